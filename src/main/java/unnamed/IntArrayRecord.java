package unnamed;

/**
 * 4 + 4 × values.length = 20 bytes: id, then the values.
 */
class IntArrayRecord {
    public int id;
    public int[] values = new int[4];
}
