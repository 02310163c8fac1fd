package unnamed;

import java.io.IOException;

class IntPair {
	int major, minor;

	/**
	 * Reads two big-endian ints, 8 bytes, after the first skip bytes.
	 */
	public static IntPair parse(byte[] buf, int skip) throws IOException {
		java.io.ByteArrayInputStream src = new java.io.ByteArrayInputStream(buf);
		java.io.DataInputStream in = new java.io.DataInputStream(src);
		BigEndianCodec coder = new BigEndianCodec();
		IntPair obj = new IntPair();

		// 跳过前 skip 字节
		in.read(buf, 0, skip);

		byte[] fld = new byte[4];

		in.read(fld, 0, 4);
		obj.major = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.minor = coder.toInt(fld);

		src.close();
		in.close();
		return obj;
	}
}
