package unnamed;

import java.io.IOException;

/**
 * Big-endian record of four 4-byte fields, 16 bytes after the first skip bytes.
 */
class Record {
	public int channel;
	public long time;
	public int duration;
	public int length;

	public static Record parse(byte[] buf, int skip) throws IOException {
		java.io.ByteArrayInputStream src = new java.io.ByteArrayInputStream(buf);
		java.io.DataInputStream in = new java.io.DataInputStream(src);
		BigEndianCodec coder = new BigEndianCodec();
		byte[] fld = new byte[4];
		Record obj = new Record();

		// 跳过前 skip 字节
		in.read(buf, 0, skip);

		in.read(fld, 0, 4);
		obj.channel = coder.toInt(fld);

		// 4 字节读入 long
		in.read(fld, 0, 4);
		obj.time = coder.toUnsignedInt(fld);

		in.read(fld, 0, 4);
		obj.duration = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.length = coder.toInt(fld);

		in.close();
		src.close();
		return obj;
	}

}
