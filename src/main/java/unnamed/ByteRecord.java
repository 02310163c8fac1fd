/*
 * Kind, three flag bytes, offset and length; RecordCodec writes it in 12 bytes.
 */
package unnamed;

class ByteRecord {
    public int kind;
    public byte flagA;
    public byte flagB;
    public byte flagC;
    public int offset;
    public int length;

    public static int sizeInBytes() {
        return 12;
    }
}
