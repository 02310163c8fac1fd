/*
 * Serializes four shorts into an 8-byte array through ByteCodec.putShort, two bytes each, in field
 * order.
 */
package unnamed;

class Rect16 {
	public short originX, originY, width, height;

	public byte[] toBytes() {
		byte[] buf = new byte[byteSize()];
		ByteCodec.putShort(originX, buf, 0); // offset 0-1
		ByteCodec.putShort(originY, buf, 2); // offset 2-3
		ByteCodec.putShort(width, buf, 4); // offset 4-5
		ByteCodec.putShort(height, buf, 6); // offset 6-7
		return buf;
	}

	/*
	 * 获取实例占用的标准字节数。
	 */
	public static int byteSize() {
		// This has to match the 4 × 2 bytes that toBytes writes.
		return 8;
	}
}
