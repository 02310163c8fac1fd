package unnamed;

import java.io.IOException;

class Item {
	public int index, count;
	public Guid guid = new Guid();
	public byte[] reservedBytes = new byte[3];
	public byte flag;

	/**
	 * Big-endian layout: index (4), GUID (Guid.size()), count (4), three reserved bytes and flag,
	 * after the first skip bytes.
	 */
	public static Item parse(byte[] buf, int skip) throws IOException {
		java.io.ByteArrayInputStream src = new java.io.ByteArrayInputStream(buf);
		java.io.DataInputStream in = new java.io.DataInputStream(src);
		Item obj = new Item();
		BigEndianCodec coder = new BigEndianCodec();
		// Sized for a GUID and reused for the int fields, so Guid.size() must be at least 4.
		byte[] fld = new byte[Guid.size()];

		// 跳过前 skip 字节
		in.read(buf, 0, skip);

		in.read(fld, 0, 4);
		obj.index = coder.toInt(fld);

		in.read(fld, 0, Guid.size());
		obj.guid = Guid.fromBytes(fld, 0);

		in.read(fld, 0, 4);
		obj.count = coder.toInt(fld);

		in.read(obj.reservedBytes, 0, obj.reservedBytes.length);

		obj.flag = in.readByte();

		in.close();
		src.close();
		return obj;
	}

}
