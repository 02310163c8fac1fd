package unnamed;

/**
 * 16 bytes: id and code, x and y, then z.
 */
class PositionRecord {
    public int id;
    public int code;
    public short x;
    public short y;
    public int z;
}
