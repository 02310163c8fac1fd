package unnamed;

/**
 * 14 bytes: id and code, then three shorts.
 */
class SizeRecord {
    public int id;
    public int code;
    public short width;
    public short height;
    public short depth;
}
