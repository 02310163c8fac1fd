package unnamed;

/**
 * 4 bytes: one int.
 */
class IntBox {
    public int value;
}
