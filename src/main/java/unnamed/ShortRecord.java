package unnamed;

/**
 * 8 bytes: four 2-byte fields; third is an int, since it is read unsigned.
 */
class ShortRecord {
    public short first;
    public short second;
    public int third;
    public short fourth;
}
