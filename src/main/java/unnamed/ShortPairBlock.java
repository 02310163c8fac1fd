package unnamed;

/**
 * sizeInBytes() must equal 4 + data.length: two shorts and 8 data bytes = 12.
 */
class ShortPairBlock {
    public short first;
    public short second;
    public byte[] data = new byte[8];

    public static int sizeInBytes() {
        return 12;
    }
}
