/*
 * Holds three ints and decodes them from a byte array: readFrom steps a DataInputStream past a
 * leading prefix, then reads three 4-byte values in a row with BigEndianCodec into first, second
 * and third.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class IntTriple {
    public int first;
    public int second;
    public int third;
    
    /**
     * After the first skip bytes, three 4-byte ints are read, so data must hold skip + 12
     * bytes; this matches sizeInBytes().
     */
    public static IntTriple readFrom(byte[] data, int skip) throws IOException {
        ByteArrayInputStream src = new ByteArrayInputStream(data);
        DataInputStream in = new DataInputStream(src);
        
        IntTriple result = new IntTriple();
        BigEndianCodec codec = new BigEndianCodec();
        byte[] buff = new byte[4];        
        
        // Copies the first skip bytes onto themselves, which only advances the stream to the first
        // int.
        in.read(data,0,skip);
        in.read(buff,0,4);
        result.first = codec.bytesToInt(buff);
        in.read(buff,0,4);
        result.second = codec.bytesToInt(buff);
        in.read(buff,0,4);
        result.third = codec.bytesToInt(buff);
        
        return result;
    }

    public static int sizeInBytes() {
        return 12;
    }
}
