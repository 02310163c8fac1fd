/*
 * Eight ints that RecordCodec.readOctetRecord decodes from 32 little-endian bytes, in field order.
 */
package unnamed;

/**
 * 32 bytes: eight ints.
 */
class OctetRecord {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;
    public int seventh;
    public int eighth;
}
