/*
 * Reads and writes an eight-byte record of two shorts and one int with ByteCodec. parse reads the
 * same layout that toBytes produces, so the two must change together.
 */
package unnamed;

import java.io.IOException;

class ShortHeader {
	short xOffset, yOffset;
	int size;

	public static ShortHeader parse(byte[] buf, int skip) throws IOException {
		java.io.ByteArrayInputStream src = new java.io.ByteArrayInputStream(buf);
		java.io.DataInputStream in = new java.io.DataInputStream(src);
		ByteCodec coder = new ByteCodec();
		ShortHeader obj = new ShortHeader();

		// 跳过前 skip 字节
		in.read(buf, 0, skip);

		byte[] fld = new byte[4];

		in.read(fld, 0, 2);
		obj.xOffset = coder.toShort(fld);

		in.read(fld, 0, 2);
		obj.yOffset = coder.toShort(fld);

		in.read(fld, 0, 4);
		obj.size = coder.toInt(fld);

		src.close();
		in.close();
		return obj;
	}

	/*
	 * 将实例转换为字节序列。
	 */
	public byte[] toBytes() throws IOException {
		byte[] buf = new byte[byteSize()];
		ByteCodec.putShort(xOffset, buf, 0);
		ByteCodec.putShort(yOffset, buf, 2);
		// size takes offsets 4 to 7, after the shorts at offsets 0 and 2.
		ByteCodec.putInt(size, buf, 4);
		return buf;
	}

	/*
	 * 获取实例占用的标准字节数。
	 */
	public static int byteSize() {
		return 8;
	}
}
