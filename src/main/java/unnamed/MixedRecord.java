/*
 * Key, tag, two flag bytes, offset, length; 16 bytes as 4+2+1+1+4+4.
 */
package unnamed;

class MixedRecord {
    public int key;
    public short tag;
    public byte flagA;
    public byte flagB;
    public int offset;
    public int length;

    public static int sizeInBytes() {
        return 16;
    }
}
