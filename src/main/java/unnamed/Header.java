/*
 * Decodes a 40-byte binary header that follows the skip: four single bytes, two shorts, six
 * big-endian ints and an eight-byte name, in that order.
 */
package unnamed;

import java.io.IOException;

class Header {
	public byte kind, level, flag, extFlag;
	public short xPort, yPort;
	public int frameRate, bitRate, gop, quality, resolution, reserved;
	public byte[] name = new byte[8];

	public static Header parse(byte[] buf, int skip) throws IOException {
		java.io.ByteArrayInputStream src = new java.io.ByteArrayInputStream(buf);
		java.io.DataInputStream in = new java.io.DataInputStream(src);
		Header obj = new Header();
		byte[] fld = new byte[4];
		BigEndianCodec coder = new BigEndianCodec();

		// 跳过前 skip 字节
		in.read(buf, 0, skip);

		obj.kind = in.readByte();
		obj.level = in.readByte();
		obj.flag = in.readByte();
		obj.extFlag = in.readByte();

		// Each short takes two bytes, so xPort sits at offset 4 and yPort at offset 6 after the
		// skip.
		in.read(fld, 0, 2);
		obj.xPort = coder.toShort(fld);

		in.read(fld, 0, 2);
		obj.yPort = coder.toShort(fld);

		in.read(fld, 0, 4);
		obj.frameRate = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.bitRate = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.gop = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.quality = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.resolution = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.reserved = coder.toInt(fld);

		in.read(obj.name, 0, obj.name.length);

		in.close();
		src.close();
		return obj;
	}
}
