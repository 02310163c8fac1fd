package unnamed;

/**
 * 8 + 3 × 4 = 20 bytes: id and size, then three 4-byte blocks.
 */
class ThreeBlockRecord {
    public int id;
    public int size;
    public byte[] first = new byte[4];
    public byte[] second = new byte[4];
    public byte[] third = new byte[4];
}
