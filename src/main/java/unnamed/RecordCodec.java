/*
 * Packs fixed-layout records into a shared byte array and unpacks them field by field, using
 * ByteCodec for ints, shorts, longs and byte runs and direct array access for single bytes. Every
 * write method returns the offset just past its last byte, so writes can be chained over one
 * buffer, as writeLongBlockArray does. Read methods return only the record, so the caller must
 * advance the offset by the record's size itself. Byte-array fields take their length from the
 * record object on both sides.
 */
package unnamed;

public class RecordCodec {
    /**
     * Places first, second and third at offset, offset+4 and offset+8 and returns offset+12;
     * starting at 100 gives 112.
     */
    public static int writeTripleRecord(IntTriple record, byte[] buffer, int offset) {
        ByteCodec.writeInt(record.first, buffer, offset);
        offset += 4;
        ByteCodec.writeInt(record.second, buffer, offset);
        offset += 4;
        ByteCodec.writeInt(record.third, buffer, offset);
        return offset + 4;
    }

    /**
     * Reads the same 12-byte layout; third comes from offset+4 after one advance, which is the
     * original offset plus 8.
     */
    public static IntTriple readTripleRecord(byte[] buffer, int offset) {
        IntTriple record = new IntTriple();
        record.first = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.second = ByteCodec.readInt(buffer, offset);
        record.third = ByteCodec.readInt(buffer, offset + 4);
        return record;
    }

    /**
     * Four 2-byte shorts back to back; starting at 10 the fields land at 10, 12, 14 and 16, and 18
     * is returned.
     */
    public static int writeShortRecord(ShortRecord record, byte[] buffer, int offset) {
        ByteCodec.writeShort(record.first, buffer, offset);
        offset += 2;
        ByteCodec.writeShort(record.second, buffer, offset);
        offset += 2;
        ByteCodec.writeShort(record.third, buffer, offset);
        offset += 2;
        ByteCodec.writeShort(record.fourth, buffer, offset);
        return offset + 2;
    }

    /**
     * Mirrors the 8-byte layout of writeShortRecord; fourth is read at offset+2 after two
     * advances, the original offset plus 6.
     */
    public static ShortRecord readShortRecord(byte[] buffer, int offset) {
        ShortRecord record = new ShortRecord();
        record.first = ByteCodec.readShort(buffer, offset);
        offset += 2;
        record.second = ByteCodec.readShort(buffer, offset);
        offset += 2;
        record.third = ByteCodec.readUnsignedShort(buffer, offset);
        record.fourth = ByteCodec.readShort(buffer, offset + 2);
        return record;
    }

    /**
     * The (byte) cast keeps only the low 8 bits of kind and the reader sign-extends, so only kinds
     * in -128..127 come back unchanged; 200 returns as -56.
     */
    public static int writeByteRecord(ByteRecord record, byte[] buffer, int offset) {
        buffer[offset] = (byte) record.kind;
        offset += 1;
        buffer[offset] = record.flagA;
        offset += 1;
        buffer[offset] = record.flagB;
        offset += 1;
        buffer[offset] = record.flagC;
        offset += 1;
        // After the four single bytes, offset and length take 4 bytes each, 12 in all, matching
        // ByteRecord.sizeInBytes.
        ByteCodec.writeInt(record.offset, buffer, offset);
        offset += 4;
        ByteCodec.writeInt(record.length, buffer, offset);
        return offset + 4;
    }

    /**
     * Single bytes are read straight from the array, so an offset past its end throws
     * ArrayIndexOutOfBoundsException; length sits at the original offset plus 8.
     */
    public static ByteRecord readByteRecord(byte[] buffer, int offset) {
        ByteRecord record = new ByteRecord();
        record.kind = buffer[offset];
        offset += 1;
        record.flagA = buffer[offset];
        offset += 1;
        record.flagB = buffer[offset];
        offset += 1;
        record.flagC = buffer[offset];
        offset += 1;
        record.offset = ByteCodec.readInt(buffer, offset);
        record.length = ByteCodec.readInt(buffer, offset + 4);
        return record;
    }

    /**
     * Writes key, tag, both flags, offset and length at relative positions 0, 4, 6, 7, 8 and 12,
     * returning offset+16 to match MixedRecord.sizeInBytes.
     */
    public static int writeMixedRecord(MixedRecord record, byte[] buffer, int offset) {
        ByteCodec.writeInt(record.key, buffer, offset);
        offset += 4;
        ByteCodec.writeShort(record.tag, buffer, offset);
        offset += 2;
        buffer[offset] = record.flagA;
        offset += 1;
        buffer[offset] = record.flagB;
        offset += 1;
        ByteCodec.writeInt(record.offset, buffer, offset);
        offset += 4;
        ByteCodec.writeInt(record.length, buffer, offset);
        return offset + 4;
    }

    /**
     * Reads the 16-byte layout back; length is read at offset+4 once offset points at the offset
     * field, relative position 12.
     */
    public static MixedRecord readMixedRecord(byte[] buffer, int offset) {
        MixedRecord record = new MixedRecord();
        record.key = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.tag = ByteCodec.readShort(buffer, offset);
        offset += 2;
        record.flagA = buffer[offset];
        offset += 1;
        record.flagB = buffer[offset];
        offset += 1;
        record.offset = ByteCodec.readInt(buffer, offset);
        record.length = ByteCodec.readInt(buffer, offset + 4);
        return record;
    }

    /**
     * Read-only 16-byte layout: id at 0, code at 4, x and y as shorts at 8 and 10, z as an int at
     * 12; the caller advances by 16.
     */
    public static PositionRecord readPositionRecord(byte[] buffer, int offset) {
        PositionRecord record = new PositionRecord();
        record.id = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.code = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.x = ByteCodec.readShort(buffer, offset);
        offset += 2;
        record.y = ByteCodec.readShort(buffer, offset);
        record.z = ByteCodec.readInt(buffer, offset + 2);
        return record;
    }

    /**
     * Read-only 14-byte layout: two ints, then width, height and depth as shorts at relative 8, 10
     * and 12.
     */
    public static SizeRecord readSizeRecord(byte[] buffer, int offset) {
        SizeRecord record = new SizeRecord();
        record.id = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.code = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.width = ByteCodec.readShort(buffer, offset);
        offset += 2;
        record.height = ByteCodec.readShort(buffer, offset);
        record.depth = ByteCodec.readShort(buffer, offset + 2);
        return record;
    }

    /**
     * Two consecutive ints, 8 bytes, read without moving offset.
     */
    public static IntPair2 readIntPair2(byte[] buffer, int offset) {
        IntPair2 record = new IntPair2();
        record.first = ByteCodec.readInt(buffer, offset);
        record.second = ByteCodec.readInt(buffer, offset + 4);
        return record;
    }

    /**
     * Reads id, then as many ints as the new record's values array holds, so the span is 4 plus 4
     * per value; with 3 values it covers 16 bytes.
     */
    public static IntArrayRecord readIntArrayRecord(byte[] buffer, int offset) {
        IntArrayRecord record = new IntArrayRecord();
        record.id = ByteCodec.readInt(buffer, offset);
        offset += 4;
        for (int i = 0; i < record.values.length; i++) {
            record.values[i] = ByteCodec.readInt(buffer, offset);
            offset += 4;
        }
        return record;
    }

    /**
     * Copies the whole data array; its length alone decides how far the returned offset moves.
     */
    public static int writeByteBlock(ByteBlock record, byte[] buffer, int offset) {
        ByteCodec.writeBytes(record.data, buffer, offset);
        return offset + record.data.length;
    }

    /**
     * record.data receives the bytes through ByteCodec.copyBytes, so the length of the new
     * record's array fixes how many are taken.
     */
    public static ByteBlock readByteBlock(byte[] buffer, int offset) {
        ByteBlock record = new ByteBlock();
        ByteCodec.copyBytes(buffer, record.data, offset);
        offset += record.data.length;
        return record;
    }

    /**
     * An 8-byte header of id and size, then the three arrays back to back; the return is offset +
     * 8 + the three lengths, and size is written as stored rather than computed from them.
     */
    public static int writeThreeBlockRecord(ThreeBlockRecord record, byte[] buffer, int offset) {
        ByteCodec.writeInt(record.id, buffer, offset);
        offset += 4;
        ByteCodec.writeInt(record.size, buffer, offset);
        offset += 4;
        ByteCodec.writeBytes(record.first, buffer, offset);
        offset += record.first.length;
        ByteCodec.writeBytes(record.second, buffer, offset);
        offset += record.second.length;
        ByteCodec.writeBytes(record.third, buffer, offset);
        return offset + record.third.length;
    }

    /**
     * Each array's length in the new record fixes where the next one starts; the size value read
     * from the header plays no part in that.
     */
    public static ThreeBlockRecord readThreeBlockRecord(byte[] buffer, int offset) {
        ThreeBlockRecord record = new ThreeBlockRecord();
        record.id = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.size = ByteCodec.readInt(buffer, offset);
        offset += 4;
        ByteCodec.copyBytes(buffer, record.first, offset);
        offset += record.first.length;
        ByteCodec.copyBytes(buffer, record.second, offset);
        offset += record.second.length;
        ByteCodec.copyBytes(buffer, record.third, offset);
        offset += record.third.length;
        return record;
    }

    /**
     * Same shape as writeByteBlock: data is copied whole and the offset moves by its length.
     */
    public static int writeRawBlock(RawBlock record, byte[] buffer, int offset) {
        ByteCodec.writeBytes(record.data, buffer, offset);
        return offset + record.data.length;
    }

    /**
     * Uses ByteCodec.readBytes rather than copyBytes; the span is record.data.length bytes.
     */
    public static RawBlock readRawBlock(byte[] buffer, int offset) {
        RawBlock record = new RawBlock();
        ByteCodec.readBytes(buffer, record.data, offset);
        offset += record.data.length;
        return record;
    }

    /**
     * Copies data whole and returns offset plus its length.
     */
    public static int writeDataBlock(DataBlock record, byte[] buffer, int offset) {
        ByteCodec.writeBytes(record.data, buffer, offset);
        return offset + record.data.length;
    }

    /**
     * Fills the new record's data array, whose length sets the span read.
     */
    public static DataBlock readDataBlock(byte[] buffer, int offset) {
        DataBlock record = new DataBlock();
        ByteCodec.readBytes(buffer, record.data, offset);
        offset += record.data.length;
        return record;
    }

    /**
     * Eight ints, 32 bytes; seventh is at offset+24 after six advances and eighth at the original
     * offset plus 28.
     */
    public static OctetRecord readOctetRecord(byte[] buffer, int offset) {
        OctetRecord record = new OctetRecord();
        record.first = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.second = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.third = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.fourth = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.fifth = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.sixth = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.seventh = ByteCodec.readInt(buffer, offset);
        record.eighth = ByteCodec.readInt(buffer, offset + 4);
        return record;
    }

    /**
     * Three ints take relative 0 to 11, six longs follow at 12, 20, 28, 36, 44 and 52, and dataA
     * starts at 60; the return is offset + 60 + the three array lengths.
     */
    public static int writeLargeRecord(LargeRecord record, byte[] buffer, int offset) {
        ByteCodec.writeInt(record.id, buffer, offset);
        offset += 4;
        ByteCodec.writeInt(record.kind, buffer, offset);
        offset += 4;
        ByteCodec.writeInt(record.count, buffer, offset);
        offset += 4;
        ByteCodec.writeLong(record.valueA, buffer, offset);
        offset += 8;
        ByteCodec.writeLong(record.valueB, buffer, offset);
        offset += 8;
        ByteCodec.writeLong(record.valueC, buffer, offset);
        offset += 8;
        ByteCodec.writeLong(record.valueD, buffer, offset);
        offset += 8;
        ByteCodec.writeLong(record.valueE, buffer, offset);
        offset += 8;
        ByteCodec.writeLong(record.valueF, buffer, offset);
        offset += 8;
        ByteCodec.writeBytes(record.dataA, buffer, offset);
        offset += record.dataA.length;
        ByteCodec.writeBytes(record.dataB, buffer, offset);
        offset += record.dataB.length;
        ByteCodec.writeBytes(record.dataC, buffer, offset);
        return offset + record.dataC.length;
    }

    /**
     * Reads fields at the same relative positions as writeLargeRecord; the array lengths in the
     * new LargeRecord decide where dataB and dataC begin.
     */
    public static LargeRecord readLargeRecord(byte[] buffer, int offset) {
        LargeRecord record = new LargeRecord();
        record.id = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.kind = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.count = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.valueA = ByteCodec.readLong(buffer, offset);
        offset += 8;
        record.valueB = ByteCodec.readLong(buffer, offset);
        offset += 8;
        record.valueC = ByteCodec.readLong(buffer, offset);
        offset += 8;
        record.valueD = ByteCodec.readLong(buffer, offset);
        offset += 8;
        record.valueE = ByteCodec.readLong(buffer, offset);
        offset += 8;
        record.valueF = ByteCodec.readLong(buffer, offset);
        offset += 8;
        ByteCodec.readBytes(buffer, record.dataA, offset);
        offset += record.dataA.length;
        ByteCodec.readBytes(buffer, record.dataB, offset);
        offset += record.dataB.length;
        ByteCodec.readBytes(buffer, record.dataC, offset);
        offset += record.dataC.length;
        return record;
    }

    /**
     * The prefix array comes first, so id, count and size sit at prefix.length, +4 and +8, and the
     * whole span is prefix.length + 12.
     */
    public static PrefixedRecord readPrefixedRecord(byte[] buffer, int offset) {
        PrefixedRecord record = new PrefixedRecord();
        ByteCodec.readBytes(buffer, record.prefix, offset);
        offset += record.prefix.length;
        record.id = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.count = ByteCodec.readInt(buffer, offset);
        record.size = ByteCodec.readInt(buffer, offset + 4);
        return record;
    }

    /**
     * Two shorts then an int, 8 bytes, returning offset+8.
     */
    public static int writeShortIntRecord(ShortIntRecord record, byte[] buffer, int offset) {
        ByteCodec.writeShort(record.first, buffer, offset);
        offset += 2;
        ByteCodec.writeShort(record.second, buffer, offset);
        offset += 2;
        ByteCodec.writeInt(record.value, buffer, offset);
        return offset + 4;
    }

    /**
     * value is read at offset+2 after one advance, the original offset plus 4.
     */
    public static ShortIntRecord readShortIntRecord(byte[] buffer, int offset) {
        ShortIntRecord record = new ShortIntRecord();
        record.first = ByteCodec.readShort(buffer, offset);
        offset += 2;
        record.second = ByteCodec.readShort(buffer, offset);
        record.value = ByteCodec.readInt(buffer, offset + 2);
        return record;
    }

    /**
     * Two shorts then the data array; returns offset + 4 + data.length, so 10 data bytes written
     * from 0 return 14.
     */
    public static int writeShortPairRecord(ShortPairRecord record, byte[] buffer, int offset) {
        ByteCodec.writeShort(record.first, buffer, offset);
        offset += 2;
        ByteCodec.writeShort(record.second, buffer, offset);
        offset += 2;
        ByteCodec.writeBytes(record.data, buffer, offset);
        return offset + record.data.length;
    }

    /**
     * Mirrors writeShortPairRecord; the data length comes from the new record.
     */
    public static ShortPairRecord readShortPairRecord(byte[] buffer, int offset) {
        ShortPairRecord record = new ShortPairRecord();
        record.first = ByteCodec.readShort(buffer, offset);
        offset += 2;
        record.second = ByteCodec.readShort(buffer, offset);
        offset += 2;
        ByteCodec.readBytes(buffer, record.data, offset);
        offset += record.data.length;
        return record;
    }

    /**
     * id and count, then data, then a trailing int; the total is 12 + data.length, so 20 data
     * bytes take 32.
     */
    public static int writeBlockRecord(BlockRecord record, byte[] buffer, int offset) {
        ByteCodec.writeInt(record.id, buffer, offset);
        offset += 4;
        ByteCodec.writeInt(record.count, buffer, offset);
        offset += 4;
        ByteCodec.writeBytes(record.data, buffer, offset);
        offset += record.data.length;
        ByteCodec.writeInt(record.tail, buffer, offset);
        return offset + 4;
    }

    /**
     * tail is read at offset + data.length while offset points past the 8-byte header, the same
     * spot the writer used.
     */
    public static BlockRecord readBlockRecord(byte[] buffer, int offset) {
        BlockRecord record = new BlockRecord();
        record.id = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.count = ByteCodec.readInt(buffer, offset);
        offset += 4;
        ByteCodec.readBytes(buffer, record.data, offset);
        record.tail = ByteCodec.readInt(buffer, offset + record.data.length);
        return record;
    }

    /**
     * Two raw bytes then a short, 4 bytes, returning offset+4.
     */
    public static int writeBytePairRecord(BytePairRecord record, byte[] buffer, int offset) {
        buffer[offset] = record.first;
        offset += 1;
        buffer[offset] = record.second;
        offset += 1;
        ByteCodec.writeShort(record.value, buffer, offset);
        return offset + 2;
    }

    /**
     * value is read at offset+1 after one advance, the original offset plus 2.
     */
    public static BytePairRecord readBytePairRecord(byte[] buffer, int offset) {
        BytePairRecord record = new BytePairRecord();
        record.first = buffer[offset];
        offset += 1;
        record.second = buffer[offset];
        record.value = ByteCodec.readShort(buffer, offset + 1);
        return record;
    }

    /**
     * Bytes are stored one by one, so if offset+3 lies past the buffer end,
     * ArrayIndexOutOfBoundsException is thrown after the earlier bytes are already stored.
     */
    public static int writeByteQuad(ByteQuad record, byte[] buffer, int offset) {
        buffer[offset] = record.first;
        offset += 1;
        buffer[offset] = record.second;
        offset += 1;
        buffer[offset] = record.third;
        offset += 1;
        buffer[offset] = record.fourth;
        return offset + 1;
    }

    /**
     * One int, returning offset+4.
     */
    public static int writeIntBox(IntBox record, byte[] buffer, int offset) {
        ByteCodec.writeInt(record.value, buffer, offset);
        return offset + 4;
    }

    /**
     * fourth is read at offset+1 after two advances, the original offset plus 3.
     */
    public static ByteQuad readByteQuad(byte[] buffer, int offset) {
        ByteQuad record = new ByteQuad();
        record.first = buffer[offset];
        offset += 1;
        record.second = buffer[offset];
        offset += 1;
        record.third = buffer[offset];
        record.fourth = buffer[offset + 1];
        return record;
    }

    public static IntBox readIntBox(byte[] buffer, int offset) {
        IntBox record = new IntBox();
        record.value = ByteCodec.readInt(buffer, offset);
        return record;
    }

    /**
     * Read-only: id, count, then data sized by the new record, a span of 8 + data.length.
     */
    public static SizedBlock readSizedBlock(byte[] buffer, int offset) {
        SizedBlock record = new SizedBlock();
        record.id = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.count = ByteCodec.readInt(buffer, offset);
        offset += 4;
        ByteCodec.readBytes(buffer, record.data, offset);
        offset += record.data.length;
        return record;
    }

    /**
     * Same layout as writeShortPairRecord: two shorts then data, returning offset + 4 +
     * data.length.
     */
    public static int writeShortPairBlock(ShortPairBlock record, byte[] buffer, int offset) {
        ByteCodec.writeShort(record.first, buffer, offset);
        offset += 2;
        ByteCodec.writeShort(record.second, buffer, offset);
        offset += 2;
        ByteCodec.writeBytes(record.data, buffer, offset);
        return offset + record.data.length;
    }

    /**
     * Mirrors writeShortPairBlock; the caller advances by 4 + data.length.
     */
    public static ShortPairBlock readShortPairBlock(byte[] buffer, int offset) {
        ShortPairBlock record = new ShortPairBlock();
        record.first = ByteCodec.readShort(buffer, offset);
        offset += 2;
        record.second = ByteCodec.readShort(buffer, offset);
        offset += 2;
        ByteCodec.readBytes(buffer, record.data, offset);
        offset += record.data.length;
        return record;
    }

    /**
     * Writes id, then hands offset+4 to writeShortPairBlock and returns its result, so the total
     * is 8 + inner.data.length.
     */
    public static int writeNestedRecord(NestedRecord record, byte[] buffer, int offset) {
        ByteCodec.writeInt(record.id, buffer, offset);
        return writeShortPairBlock(record.inner, buffer, offset + 4);
    }

    /**
     * Reads id and then the inner block at offset+4; the caller advances by 4 plus the inner
     * block's span.
     */
    public static NestedRecord readNestedRecord(byte[] buffer, int offset) {
        NestedRecord record = new NestedRecord();
        record.id = ByteCodec.readInt(buffer, offset);
        record.inner = readShortPairBlock(buffer, offset + 4);
        ShortPairBlock.sizeInBytes();
        return record;
    }

    /**
     * Eight raw bytes, returning offset+8.
     */
    public static int writeByteOctet(ByteOctet record, byte[] buffer, int offset) {
        buffer[offset] = record.first;
        offset += 1;
        buffer[offset] = record.second;
        offset += 1;
        buffer[offset] = record.third;
        offset += 1;
        buffer[offset] = record.fourth;
        offset += 1;
        buffer[offset] = record.fifth;
        offset += 1;
        buffer[offset] = record.sixth;
        offset += 1;
        buffer[offset] = record.seventh;
        offset += 1;
        buffer[offset] = record.eighth;
        return offset + 1;
    }

    /**
     * eighth comes from offset+1 after six advances, the original offset plus 7.
     */
    public static ByteOctet readByteOctet(byte[] buffer, int offset) {
        ByteOctet record = new ByteOctet();
        record.first = buffer[offset];
        offset += 1;
        record.second = buffer[offset];
        offset += 1;
        record.third = buffer[offset];
        offset += 1;
        record.fourth = buffer[offset];
        offset += 1;
        record.fifth = buffer[offset];
        offset += 1;
        record.sixth = buffer[offset];
        offset += 1;
        record.seventh = buffer[offset];
        record.eighth = buffer[offset + 1];
        return record;
    }

    /**
     * Feeds each returned offset into the next writeLongBlock call; two blocks from 0 fill 0 to
     * 191 and 192 to 383, and 384 is returned.
     */
    public static int writeLongBlockArray(LongBlockArray record, byte[] buffer, int offset) {
        for (int i = 0; i < record.blocks.length; i++) {
            offset = writeLongBlock(record.blocks[i], buffer, offset);
        }
        return offset;
    }

    /**
     * Steps by LongBlock.blockSize() instead of a returned offset, which lines up only while 24
     * longs of 8 bytes equal 192.
     */
    public static LongBlockArray readLongBlockArray(byte[] buffer, int offset) {
        LongBlockArray record = new LongBlockArray();
        for (int i = 0; i < record.blocks.length; i++) {
            record.blocks[i] = readLongBlock(buffer, offset);
            offset += LongBlock.blockSize();
        }
        return record;
    }

    /**
     * Each of the 24 values takes 8 bytes, so the returned offset is offset+192.
     */
    public static int writeLongBlock(LongBlock record, byte[] buffer, int offset) {
        for (int i = 0; i < record.values.length; i++) {
            ByteCodec.writeLong(record.values[i], buffer, offset);
            offset += 8;
        }
        return offset;
    }

    /**
     * Reads values.length longs, 8 bytes apart, into a new block.
     */
    public static LongBlock readLongBlock(byte[] buffer, int offset) {
        LongBlock record = new LongBlock();
        for (int i = 0; i < record.values.length; i++) {
            record.values[i] = ByteCodec.readLong(buffer, offset);
            offset += 8;
        }
        return record;
    }

    /**
     * One int then six longs, 52 bytes: valueA at relative 4 and valueF at offset+8 after five
     * advances, relative 44.
     */
    public static LongRecord readLongRecord(byte[] buffer, int offset) {
        LongRecord record = new LongRecord();
        record.id = ByteCodec.readInt(buffer, offset);
        offset += 4;
        record.valueA = ByteCodec.readLong(buffer, offset);
        offset += 8;
        record.valueB = ByteCodec.readLong(buffer, offset);
        offset += 8;
        record.valueC = ByteCodec.readLong(buffer, offset);
        offset += 8;
        record.valueD = ByteCodec.readLong(buffer, offset);
        offset += 8;
        record.valueE = ByteCodec.readLong(buffer, offset);
        record.valueF = ByteCodec.readLong(buffer, offset + 8);
        return record;
    }
}
