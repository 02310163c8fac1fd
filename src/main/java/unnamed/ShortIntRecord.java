package unnamed;

/**
 * 8 bytes: two shorts, then an int.
 */
class ShortIntRecord {
    public short first;
    public short second;
    public int value;
}
