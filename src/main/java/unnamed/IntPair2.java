package unnamed;

/**
 * 8 bytes: two ints.
 */
class IntPair2 {
    public int first;
    public int second;
}
