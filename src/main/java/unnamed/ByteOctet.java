/*
 * Eight separate bytes that RecordCodec writes and reads back as one 8-byte record.
 */
package unnamed;

/**
 * 8 bytes: eight single bytes.
 */
class ByteOctet {
    public byte first;
    public byte second;
    public byte third;
    public byte fourth;
    public byte fifth;
    public byte sixth;
    public byte seventh;
    public byte eighth;
}
