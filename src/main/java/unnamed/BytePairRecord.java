package unnamed;

/**
 * 4 bytes: two bytes, then a short.
 */
class BytePairRecord {
    public byte first;
    public byte second;
    public short value;
}
