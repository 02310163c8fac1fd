/*
 * Twenty-four longs; blockSize 192 is 24 values times 8 bytes each.
 */
package unnamed;

class LongBlock {
    public long[] values = new long[24];

    public static int blockSize() {
        return 192;
    }
}
