package unnamed;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * A 16-byte GUID, its bytes in the order of its text form; new Guid() is the all-zero GUID.
 */
class Guid implements Serializable {
    private UUID value = new UUID(0, 0);

    public static int size() {
        return 16;
    }

    public static Guid fromBytes(byte[] bytes, int offset) {
        ByteBuffer in = ByteBuffer.wrap(bytes, offset, size());
        Guid guid = new Guid();
        guid.value = new UUID(in.getLong(), in.getLong());
        return guid;
    }

    /**
     * Takes the text form without braces; returns null for text that is no GUID.
     */
    public static Guid fromString(String text) {
        if (!text.matches("\\p{XDigit}{8}-\\p{XDigit}{4}-\\p{XDigit}{4}-\\p{XDigit}{4}-\\p{XDigit}{12}")) return null;
        Guid guid = new Guid();
        guid.value = UUID.fromString(text);
        return guid;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
