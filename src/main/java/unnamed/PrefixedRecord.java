package unnamed;

/**
 * 4 + 12 = 16 bytes: a 4-byte prefix, then id, count and size.
 */
class PrefixedRecord {
    public byte[] prefix = new byte[4];
    public int id;
    public int count;
    public int size;
}
