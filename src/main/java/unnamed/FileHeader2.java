/*
 * Encodes an 8-byte header of flags, width and height into a byte array and decodes it back.
 * toBytes writes a 4-byte int and two 2-byte shorts through a DataOutputStream, while fromBytes
 * passes over a caller-given prefix and decodes the same three fields with BigEndianCodec.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FileHeader2 
{
    public int flags;
    public short width;
    public short height;
    
    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream writer = new DataOutputStream(out);
        BigEndianCodec codec = new BigEndianCodec();
        // flags
        flags = codec.convertInt(flags); 
        // flags now holds convertInt's result, so each toBytes call changes the field itself;
        // writeInt then emits it high byte first.
        writer.writeInt(flags);
        writer.write(codec.shortToBytes(width),0,2);
        writer.write(codec.shortToBytes(height),0,2);
        out.close();
        writer.close();
        return out.toByteArray();
    }
    
    /**
     * readBuffer must hold skip + 8 bytes so that flags, width and height all come from the
     * stream.
     */
    public static FileHeader2 fromBytes(byte[] readBuffer, int skip) throws IOException {
        ByteArrayInputStream bin = new ByteArrayInputStream(readBuffer);
        DataInputStream reader = new DataInputStream(bin);

        byte[] buffer = new byte[8];
        BigEndianCodec codec = new BigEndianCodec();
                
        // The read of skip bytes that follows copies the stream onto the same array at the same
        // positions, so it only moves the stream forward to the flags.
        FileHeader2 result = new FileHeader2();
        // Skip the first skip bytes
        reader.read(readBuffer, 0, skip);
        reader.read(buffer,0,4);
        result.flags = codec.bytesToInt(buffer);

        reader.read(buffer,0,2);
        result.width = codec.bytesToShort(buffer);

        reader.read(buffer,0,2);
        result.height = codec.bytesToShort(buffer);

        return result;
    }
            
    public static int byteSize() {
        return 8;
    }
}
