package unnamed;

import java.nio.ByteBuffer;

/**
 * Big-endian codec: each method decodes from the first bytes of the array it is given.
 */
class BigEndianCodec {
    public int toInt(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getInt();
    }

    public short toShort(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getShort();
    }

    public long toLong(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getLong();
    }

    /**
     * The first four bytes as an int from 0 to 2^32 - 1.
     */
    public long toUnsignedInt(byte[] bytes) {
        return toInt(bytes) & 0xFFFFFFFFL;
    }

    public int bytesToInt(byte[] bytes) {
        return toInt(bytes);
    }

    public short bytesToShort(byte[] bytes) {
        return toShort(bytes);
    }

    public byte[] shortToBytes(short value) {
        return ByteBuffer.allocate(2).putShort(value).array();
    }

    /**
     * A Java int is already in big-endian order when DataOutputStream writes it, so it is returned
     * as it is.
     */
    public int convertInt(int value) {
        return value;
    }
}
