package unnamed;

/**
 * 52 bytes: one int, then six longs.
 */
class LongRecord {
    public int id;
    public long valueA;
    public long valueB;
    public long valueC;
    public long valueD;
    public long valueE;
    public long valueF;
}
