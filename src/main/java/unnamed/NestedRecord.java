package unnamed;

/**
 * 4 + ShortPairBlock.sizeInBytes() = 16 bytes: id, then the inner block.
 */
class NestedRecord {
    public int id;
    public ShortPairBlock inner = new ShortPairBlock();
}
