package unnamed;

/**
 * data.length = 8 bytes, with no length stored.
 */
class DataBlock {
    public byte[] data = new byte[8];
}
