/*
 * Decodes a 36-byte big-endian record that follows the skip: a four-byte index and then four
 * eight-byte longs, read in declaration order.
 */
package unnamed;

import java.io.IOException;

class TimeRange {
	int index;
	long startOffset, endOffset, sizeBytes, timestamp;

	public static TimeRange parse(byte[] buf, int skip) throws IOException {
		java.io.ByteArrayInputStream src = new java.io.ByteArrayInputStream(buf);
		java.io.DataInputStream in = new java.io.DataInputStream(src);
		BigEndianCodec coder = new BigEndianCodec();
		TimeRange obj = new TimeRange();

		// 跳过前 skip 字节
		in.read(buf, 0, skip);

		// The buffer has eight bytes so that one buffer serves both the int read and the long
		// reads.
		byte[] fld = new byte[8];

		in.read(fld, 0, 4);
		obj.index = coder.toInt(fld);

		in.read(fld, 0, 8);
		obj.startOffset = coder.toLong(fld);

		in.read(fld, 0, 8);
		obj.endOffset = coder.toLong(fld);

		in.read(fld, 0, 8);
		obj.sizeBytes = coder.toLong(fld);

		in.read(fld, 0, 8);
		obj.timestamp = coder.toLong(fld);

		src.close();
		in.close();
		return obj;
	}

	/*
	 * 获取实例占用的标准字节数。
	 */

	public static int byteSize() {
		// 4 bytes for index plus 4 × 8 for the longs gives 36, the number of bytes parse reads.
		return 36;
	}
}
