package unnamed;

/**
 * 28 bytes: id and count, 16 data bytes, then tail.
 */
class BlockRecord {
    public int id;
    public int count;
    public byte[] data = new byte[16];
    public int tail;
}
