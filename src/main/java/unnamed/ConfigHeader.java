/*
 * Decodes a fixed binary header from a byte array into public fields. It reads them in declaration
 * order through a DataInputStream and turns each four-byte group into an int with BigEndianCodec.
 */
package unnamed;

import java.io.IOException;

class ConfigHeader {
	public int recordId, channelNo, startTime, endTime, fileSize, offset;
	public int streamType, flags;
	public byte[] nameBytes = new byte[8];
	public int length;
	public byte typeCode;
	public byte[] tag = new byte[3];
	public int count;
	public byte status;
	public byte[] extra = new byte[3];
	public int[] pair = new int[2];

	/**
	 * Big-endian layout after the first skip bytes: eight ints (32), nameBytes (8), length (4),
	 * typeCode and tag (4), count (4), status (1), so 53 bytes.
	 */
	public static ConfigHeader parse(byte[] buf, int skip) throws IOException {
		java.io.ByteArrayInputStream src = new java.io.ByteArrayInputStream(buf);
		java.io.DataInputStream in = new java.io.DataInputStream(src);
		ConfigHeader obj = new ConfigHeader();
		BigEndianCodec coder = new BigEndianCodec();
		// One four-byte buffer is reused for every int field, so each read has to overwrite all
		// four bytes before they are decoded.
		byte[] fld = new byte[4];

		// 跳过前 skip 字节
		in.read(buf, 0, skip);

		in.read(fld, 0, 4);
		obj.recordId = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.channelNo = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.startTime = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.endTime = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.fileSize = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.offset = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.streamType = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.flags = coder.toInt(fld);

		in.read(obj.nameBytes, 0, obj.nameBytes.length);

		in.read(fld, 0, 4);
		obj.length = coder.toInt(fld);

		// typeCode and the three tag bytes take four bytes, so count starts 48 bytes after the
		// skip.
		obj.typeCode = in.readByte();
		in.read(obj.tag, 0, obj.tag.length);

		in.read(fld, 0, 4);
		obj.count = coder.toInt(fld);
		obj.status = in.readByte();

		in.close();
		src.close();
		return obj;
	}

}
