package unnamed;

/**
 * blocks.length × LongBlock.blockSize() = 384 bytes, the blocks back to back.
 */
class LongBlockArray {
    public LongBlock[] blocks = { new LongBlock(), new LongBlock() };
}
