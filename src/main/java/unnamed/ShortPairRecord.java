package unnamed;

/**
 * 4 + data.length = 12 bytes: two shorts, then data.
 */
class ShortPairRecord {
    public short first;
    public short second;
    public byte[] data = new byte[8];
}
