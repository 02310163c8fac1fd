package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Little-endian codec: the instance methods decode from the first bytes of an array, the static
 * methods read and write at an offset in a shared buffer.
 */
class ByteCodec {
    private static ByteBuffer wrap(byte[] buffer) {
        return ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN);
    }

    public int toInt(byte[] bytes) {
        return readInt(bytes, 0);
    }

    public short toShort(byte[] bytes) {
        return readShort(bytes, 0);
    }

    public long toLong(byte[] bytes) {
        return readLong(bytes, 0);
    }

    public static void putShort(short value, byte[] buffer, int offset) {
        writeShort(value, buffer, offset);
    }

    public static void putInt(int value, byte[] buffer, int offset) {
        writeInt(value, buffer, offset);
    }

    /**
     * Stores the low 16 bits of value.
     */
    public static void writeShort(int value, byte[] buffer, int offset) {
        wrap(buffer).putShort(offset, (short) value);
    }

    public static void writeInt(int value, byte[] buffer, int offset) {
        wrap(buffer).putInt(offset, value);
    }

    public static void writeLong(long value, byte[] buffer, int offset) {
        wrap(buffer).putLong(offset, value);
    }

    public static short readShort(byte[] buffer, int offset) {
        return wrap(buffer).getShort(offset);
    }

    /**
     * 0 to 65535.
     */
    public static int readUnsignedShort(byte[] buffer, int offset) {
        return readShort(buffer, offset) & 0xFFFF;
    }

    public static int readInt(byte[] buffer, int offset) {
        return wrap(buffer).getInt(offset);
    }

    public static long readLong(byte[] buffer, int offset) {
        return wrap(buffer).getLong(offset);
    }

    /**
     * Copies all of from into buffer at offset.
     */
    public static void writeBytes(byte[] from, byte[] buffer, int offset) {
        System.arraycopy(from, 0, buffer, offset, from.length);
    }

    /**
     * Fills all of into from buffer at offset.
     */
    public static void readBytes(byte[] buffer, byte[] into, int offset) {
        System.arraycopy(buffer, offset, into, 0, into.length);
    }

    public static void copyBytes(byte[] buffer, byte[] into, int offset) {
        readBytes(buffer, into, offset);
    }
}
