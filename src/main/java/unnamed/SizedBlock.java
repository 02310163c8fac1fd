package unnamed;

/**
 * 8 + data.length = 16 bytes: id and count, then data.
 */
class SizedBlock {
    public int id;
    public int count;
    public byte[] data = new byte[8];
}
