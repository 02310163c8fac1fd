package unnamed;

/**
 * 108 bytes: three ints, six longs, then three 16-byte arrays.
 */
class LargeRecord {
    public int id;
    public int kind;
    public int count;
    public long valueA;
    public long valueB;
    public long valueC;
    public long valueD;
    public long valueE;
    public long valueF;
    public byte[] dataA = new byte[16];
    public byte[] dataB = new byte[16];
    public byte[] dataC = new byte[16];
}
