package unnamed;

/**
 * 4 bytes: four single bytes.
 */
class ByteQuad {
    public byte first;
    public byte second;
    public byte third;
    public byte fourth;
}
