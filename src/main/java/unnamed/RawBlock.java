package unnamed;

/**
 * data.length = 8 bytes, with no length stored.
 */
class RawBlock {
    public byte[] data = new byte[8];
}
