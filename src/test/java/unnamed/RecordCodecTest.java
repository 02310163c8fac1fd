/*
 * Checks RecordCodec's little-endian record layouts. The first test writes each writable record at
 * offset AT into one shared buffer, checks that the returned offset equals AT plus the record
 * size, and reads the record back at once. The second decodes read-only records from bytes laid by
 * hand with ByteBuffer. The third pins the narrowing rules for one-byte and unsigned-short fields
 * and the back-to-back layout of LongBlockArray.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class RecordCodecTest {
	/**
	 * Three is neither zero nor a multiple of 4, so a codec that ignores the offset or assumes
	 * aligned fields reads the wrong bytes.
	 */
	static final int AT = 3;

	/**
	 * Consecutive byte values starting at from: bytes(1, 4) gives 1, 2, 3, 4, so each array stands
	 * out from the zeros around it.
	 */
	static byte[] bytes(int from, int count) {
		byte[] b = new byte[count];
		for (int i = 0; i < count; i++) b[i] = (byte) (from + i);
		return b;
	}

	/** Little-endian bytes laid by hand at offset AT. */
	static ByteBuffer laid() {
		// 128 bytes hold the largest laid record, which ends at AT + 52 = 55. array() returns the
		// whole backing array, zeros before AT included.
		ByteBuffer b = ByteBuffer.allocate(128).order(ByteOrder.LITTLE_ENDIAN);
		b.position(AT);
		return b;
	}

	@Test
	public void everyWrittenRecordReadsBackAtAnOffset() {
		// One 512-byte buffer serves every record. Each read follows its own write, so bytes left
		// by earlier records beyond the current size do not matter.
		byte[] buf = new byte[512];

		IntTriple t = new IntTriple();
		t.first = 1; t.second = -2; t.third = 0x01020304;
		// Three ints take 12 bytes; the return value is the offset just past the record.
		assertEquals(AT + 12, RecordCodec.writeTripleRecord(t, buf, AT));
		// Byte AT + 8 holds 0x04, the lowest byte of third, which shows little-endian order.
		assertEquals(4, buf[AT + 8]);
		IntTriple t2 = RecordCodec.readTripleRecord(buf, AT);
		assertEquals(-2, t2.second);
		assertEquals(0x01020304, t2.third);

		ShortRecord s = new ShortRecord();
		s.first = -1; s.second = 2; s.third = 3; s.fourth = -4;
		// Four 2-byte fields give 8 bytes, even though third is an int.
		assertEquals(AT + 8, RecordCodec.writeShortRecord(s, buf, AT));
		ShortRecord s2 = RecordCodec.readShortRecord(buf, AT);
		assertEquals(-1, s2.first); assertEquals(2, s2.second); assertEquals(3, s2.third); assertEquals(-4, s2.fourth);

		ByteRecord b = new ByteRecord();
		b.kind = 5; b.flagA = 1; b.flagB = 2; b.flagC = -3; b.offset = 100; b.length = -200;
		// ByteRecord's size comes from its own sizeInBytes() rather than a number written here.
		assertEquals(AT + ByteRecord.sizeInBytes(), RecordCodec.writeByteRecord(b, buf, AT));
		ByteRecord b2 = RecordCodec.readByteRecord(buf, AT);
		assertEquals(5, b2.kind); assertEquals(-3, b2.flagC); assertEquals(100, b2.offset); assertEquals(-200, b2.length);

		MixedRecord m = new MixedRecord();
		m.key = 7; m.tag = -7; m.flagA = 1; m.flagB = 2; m.offset = 300; m.length = 400;
		assertEquals(AT + MixedRecord.sizeInBytes(), RecordCodec.writeMixedRecord(m, buf, AT));
		MixedRecord m2 = RecordCodec.readMixedRecord(buf, AT);
		assertEquals(7, m2.key); assertEquals(-7, m2.tag); assertEquals(2, m2.flagB); assertEquals(300, m2.offset); assertEquals(400, m2.length);

		ByteBlock bb = new ByteBlock();
		bb.data = bytes(10, bb.data.length);
		// Only the 8 data bytes are stored, with no length before them.
		assertEquals(AT + bb.data.length, RecordCodec.writeByteBlock(bb, buf, AT));
		assertArrayEquals(bb.data, RecordCodec.readByteBlock(buf, AT).data);

		ThreeBlockRecord tb = new ThreeBlockRecord();
		tb.id = 9; tb.size = 12;
		tb.first = bytes(1, tb.first.length); tb.second = bytes(20, tb.second.length); tb.third = bytes(40, tb.third.length);
		// id and size take 8 bytes, and the three 4-byte blocks take 12 more.
		assertEquals(AT + 8 + 12, RecordCodec.writeThreeBlockRecord(tb, buf, AT));
		ThreeBlockRecord tb2 = RecordCodec.readThreeBlockRecord(buf, AT);
		assertEquals(9, tb2.id); assertEquals(12, tb2.size);
		assertArrayEquals(tb.first, tb2.first); assertArrayEquals(tb.second, tb2.second); assertArrayEquals(tb.third, tb2.third);

		RawBlock rb = new RawBlock();
		rb.data = bytes(50, rb.data.length);
		assertEquals(AT + rb.data.length, RecordCodec.writeRawBlock(rb, buf, AT));
		assertArrayEquals(rb.data, RecordCodec.readRawBlock(buf, AT).data);

		DataBlock db = new DataBlock();
		db.data = bytes(60, db.data.length);
		assertEquals(AT + db.data.length, RecordCodec.writeDataBlock(db, buf, AT));
		assertArrayEquals(db.data, RecordCodec.readDataBlock(buf, AT).data);

		LargeRecord l = new LargeRecord();
		l.id = 1; l.kind = 2; l.count = 3;
		l.valueA = 1L << 40; l.valueB = -1; l.valueC = 3; l.valueD = 4; l.valueE = 5; l.valueF = Long.MIN_VALUE;
		l.dataA = bytes(1, 16); l.dataB = bytes(30, 16); l.dataC = bytes(70, 16);
		// 108 = 3 ints (12) + 6 longs (48) + 3 × 16 bytes (48).
		assertEquals(AT + 108, RecordCodec.writeLargeRecord(l, buf, AT));
		LargeRecord l2 = RecordCodec.readLargeRecord(buf, AT);
		// -1 and Long.MIN_VALUE check that all 64 bits, sign included, come back.
		assertEquals(3, l2.count); assertEquals(1L << 40, l2.valueA); assertEquals(-1, l2.valueB); assertEquals(Long.MIN_VALUE, l2.valueF);
		assertArrayEquals(l.dataA, l2.dataA); assertArrayEquals(l.dataB, l2.dataB); assertArrayEquals(l.dataC, l2.dataC);

		ShortIntRecord si = new ShortIntRecord();
		si.first = 1; si.second = -2; si.value = 0x7FFFFFFF;
		// Two shorts and an int make 8 bytes; 0x7FFFFFFF checks the int's top byte.
		assertEquals(AT + 8, RecordCodec.writeShortIntRecord(si, buf, AT));
		ShortIntRecord si2 = RecordCodec.readShortIntRecord(buf, AT);
		assertEquals(-2, si2.second); assertEquals(0x7FFFFFFF, si2.value);

		ShortPairRecord sp = new ShortPairRecord();
		sp.first = 11; sp.second = -12; sp.data = bytes(5, sp.data.length);
		assertEquals(AT + 4 + sp.data.length, RecordCodec.writeShortPairRecord(sp, buf, AT));
		ShortPairRecord sp2 = RecordCodec.readShortPairRecord(buf, AT);
		assertEquals(11, sp2.first); assertEquals(-12, sp2.second); assertArrayEquals(sp.data, sp2.data);

		BlockRecord br = new BlockRecord();
		br.id = 1; br.count = 2; br.data = bytes(100, 16); br.tail = -9;
		// 28 bytes: 4 each for id, count and tail, plus 16 data bytes.
		assertEquals(AT + 28, RecordCodec.writeBlockRecord(br, buf, AT));
		BlockRecord br2 = RecordCodec.readBlockRecord(buf, AT);
		assertEquals(2, br2.count); assertArrayEquals(br.data, br2.data); assertEquals(-9, br2.tail);

		BytePairRecord bp = new BytePairRecord();
		bp.first = 1; bp.second = -1; bp.value = 0x1234;
		// Two single bytes and then a short make 4 bytes.
		assertEquals(AT + 4, RecordCodec.writeBytePairRecord(bp, buf, AT));
		BytePairRecord bp2 = RecordCodec.readBytePairRecord(buf, AT);
		assertEquals(-1, bp2.second); assertEquals(0x1234, bp2.value);

		ByteQuad q = new ByteQuad();
		q.first = 1; q.second = 2; q.third = 3; q.fourth = -4;
		assertEquals(AT + 4, RecordCodec.writeByteQuad(q, buf, AT));
		ByteQuad q2 = RecordCodec.readByteQuad(buf, AT);
		assertEquals(1, q2.first); assertEquals(3, q2.third); assertEquals(-4, q2.fourth);

		IntBox ib = new IntBox();
		ib.value = -123456;
		assertEquals(AT + 4, RecordCodec.writeIntBox(ib, buf, AT));
		assertEquals(-123456, RecordCodec.readIntBox(buf, AT).value);

		ShortPairBlock pb = new ShortPairBlock();
		pb.first = 3; pb.second = 4; pb.data = bytes(90, pb.data.length);
		assertEquals(AT + ShortPairBlock.sizeInBytes(), RecordCodec.writeShortPairBlock(pb, buf, AT));
		ShortPairBlock pb2 = RecordCodec.readShortPairBlock(buf, AT);
		assertEquals(4, pb2.second); assertArrayEquals(pb.data, pb2.data);

		NestedRecord n = new NestedRecord();
		n.id = 77; n.inner.first = -5; n.inner.data = bytes(33, n.inner.data.length);
		// The inner block is written in place after id: 4 + 12 = 16 bytes.
		assertEquals(AT + 4 + ShortPairBlock.sizeInBytes(), RecordCodec.writeNestedRecord(n, buf, AT));
		NestedRecord n2 = RecordCodec.readNestedRecord(buf, AT);
		assertEquals(77, n2.id); assertEquals(-5, n2.inner.first); assertArrayEquals(n.inner.data, n2.inner.data);

		ByteOctet o = new ByteOctet();
		o.first = 1; o.fourth = 4; o.seventh = 7; o.eighth = -8;
		// Unset fields are written as zero; the set ones show that each byte lands in its own
		// slot.
		assertEquals(AT + 8, RecordCodec.writeByteOctet(o, buf, AT));
		ByteOctet o2 = RecordCodec.readByteOctet(buf, AT);
		assertEquals(1, o2.first); assertEquals(4, o2.fourth); assertEquals(7, o2.seventh); assertEquals(-8, o2.eighth);

		LongBlock lb = new LongBlock();
		// Slots 0 and 23 are the two ends this test touches; -24 checks that the sign survives.
		lb.values[0] = 1; lb.values[23] = -24;
		assertEquals(AT + LongBlock.blockSize(), RecordCodec.writeLongBlock(lb, buf, AT));
		LongBlock lb2 = RecordCodec.readLongBlock(buf, AT);
		assertEquals(1, lb2.values[0]); assertEquals(-24, lb2.values[23]);
	}

	@Test
	public void readOnlyRecordsDecodeLittleEndianBytes() {
		// Laid as int, int, short, short, int: 16 bytes.
		byte[] buf = laid().putInt(1).putInt(-2).putShort((short) 3).putShort((short) -4).putInt(0x01020304).array();
		PositionRecord p = RecordCodec.readPositionRecord(buf, AT);
		assertEquals(1, p.id); assertEquals(-2, p.code); assertEquals(3, p.x); assertEquals(-4, p.y); assertEquals(0x01020304, p.z);

		// Two ints, then three shorts: 14 bytes.
		buf = laid().putInt(5).putInt(6).putShort((short) 640).putShort((short) 480).putShort((short) 24).array();
		SizeRecord s = RecordCodec.readSizeRecord(buf, AT);
		assertEquals(5, s.id); assertEquals(6, s.code); assertEquals(640, s.width); assertEquals(480, s.height); assertEquals(24, s.depth);

		buf = laid().putInt(0x0A0B0C0D).putInt(-1).array();
		IntPair2 ip = RecordCodec.readIntPair2(buf, AT);
		assertEquals(0x0A0B0C0D, ip.first); assertEquals(-1, ip.second);

		// id, then four ints that fill values in order.
		buf = laid().putInt(9).putInt(10).putInt(20).putInt(30).putInt(40).array();
		IntArrayRecord ia = RecordCodec.readIntArrayRecord(buf, AT);
		assertEquals(9, ia.id); assertArrayEquals(new int[] { 10, 20, 30, 40 }, ia.values);

		ByteBuffer b = laid();
		// The ints run from 100 to 800, so each field's position shows in its value.
		for (int i = 1; i <= 8; i++) b.putInt(i * 100);
		OctetRecord o = RecordCodec.readOctetRecord(b.array(), AT);
		assertEquals(100, o.first); assertEquals(400, o.fourth); assertEquals(700, o.seventh); assertEquals(800, o.eighth);

		// The 4-byte prefix is copied as it is, and three ints follow.
		buf = laid().put(bytes(1, 4)).putInt(2).putInt(3).putInt(4).array();
		PrefixedRecord pr = RecordCodec.readPrefixedRecord(buf, AT);
		assertArrayEquals(bytes(1, 4), pr.prefix); assertEquals(2, pr.id); assertEquals(3, pr.count); assertEquals(4, pr.size);

		buf = laid().putInt(7).putInt(8).put(bytes(50, 8)).array();
		SizedBlock sb = RecordCodec.readSizedBlock(buf, AT);
		assertEquals(7, sb.id); assertEquals(8, sb.count); assertArrayEquals(bytes(50, 8), sb.data);

		// One int, then six longs; the longs start at AT + 4, so they are not 8-aligned.
		buf = laid().putInt(-3).putLong(1).putLong(2).putLong(3).putLong(4).putLong(1L << 50).putLong(-6).array();
		LongRecord l = RecordCodec.readLongRecord(buf, AT);
		assertEquals(-3, l.id); assertEquals(1, l.valueA); assertEquals(1L << 50, l.valueE); assertEquals(-6, l.valueF);
	}

	@Test
	public void keptRulesOfKindShortsAndLongBlocks() {
		byte[] buf = new byte[16];
		ByteRecord b = new ByteRecord();
		// kind is stored as one byte: 300 is 0x12C, and its low byte 0x2C reads back as 44.
		b.kind = 300;
		RecordCodec.writeByteRecord(b, buf, 0);
		assertEquals(44, RecordCodec.readByteRecord(buf, 0).kind);
		// 200 is 0xC8, which reads back as -56 when taken as a signed byte.
		b.kind = 200;
		RecordCodec.writeByteRecord(b, buf, 0);
		assertEquals(-56, RecordCodec.readByteRecord(buf, 0).kind);

		ShortRecord s = new ShortRecord();
		// third is written as 2 bytes and read unsigned, so 65535 survives, while first, a short,
		// keeps -1.
		s.first = -1; s.third = 65535;
		RecordCodec.writeShortRecord(s, buf, 0);
		assertEquals(-1, RecordCodec.readShortRecord(buf, 0).first);
		assertEquals(65535, RecordCodec.readShortRecord(buf, 0).third);

		LongBlockArray a = new LongBlockArray();
		a.blocks[0].values[23] = 23;
		a.blocks[1].values[0] = 100;
		a.blocks[1].values[23] = 123;
		// The buffer is exactly AT plus two blocks long, so the write must return its full length
		// and place the blocks back to back.
		buf = new byte[AT + 2 * LongBlock.blockSize()];
		assertEquals(buf.length, RecordCodec.writeLongBlockArray(a, buf, AT));
		LongBlockArray a2 = RecordCodec.readLongBlockArray(buf, AT);
		// The last value of block 0 and the first of block 1 sit side by side, so an overlap or
		// gap between blocks would change one of them.
		assertEquals(23, a2.blocks[0].values[23]);
		assertEquals(100, a2.blocks[1].values[0]);
		assertEquals(123, a2.blocks[1].values[23]);
	}
}
