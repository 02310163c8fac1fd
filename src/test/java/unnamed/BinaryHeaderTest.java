/*
 * Checks the header and record decoders against hand-built byte buffers, the encoders against
 * exact byte arrays, and Java serialization of Profile. Each decoding test places its record after
 * a run of junk bytes and passes that count as the offset, so a decoder that ignores its offset
 * reads junk and fails. Byte order is set per buffer to match the type: FileHeader, ShortHeader
 * and Rect16 are little-endian, the others big-endian.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class BinaryHeaderTest {
	/**
	 * The text that itemDecodesItsGuid expects from guidBytes, and that
	 * profileSurvivesSerialization feeds to Guid.fromString.
	 */
	static final String GUID = "6b1e4c3a-2f55-4d8e-9a01-3c7d2e5f8a10";

	/** A buffer of skip junk bytes followed by size zero bytes, positioned after the junk. */
	static ByteBuffer buffer(int skip, int size, ByteOrder order) {
		// The 0x7F filler is nonzero, so a parser that starts too early picks up values the
		// assertions reject; any field a test leaves unwritten stays zero.
		ByteBuffer b = ByteBuffer.allocate(skip + size).order(order);
		for (int i = 0; i < skip; i++) b.put((byte) 0x7F);
		return b;
	}

	/**
	 * Sixteen bytes that Guid.fromBytes must turn into GUID, since it reads bytes in the order of
	 * the text form.
	 */
	static byte[] guidBytes() {
		return new byte[] { 0x6b, 0x1e, 0x4c, 0x3a, 0x2f, 0x55, 0x4d, (byte) 0x8e, (byte) 0x9a, 0x01, 0x3c, 0x7d, 0x2e, 0x5f, (byte) 0x8a, 0x10 };
	}

	@Test
	public void fileHeaderDecodesAllFieldsLittleEndian() throws Exception {
		// The header spans 240 bytes after 5 junk bytes; the last field written here ends exactly
		// at relative offset 240.
		ByteBuffer b = buffer(5, 240, ByteOrder.LITTLE_ENDIAN);
		b.putInt(240).putInt(1000).putInt(0xCAFEBABE);
		// Jumps to absolute 43, which is relative 12 + 20 + 6 = 38: past the three ints and the 26
		// bytes that hold the name. Every byte skipped stays zero.
		b.put("NVR-1".getBytes()).position(5 + 12 + 20 + 6);
		b.putShort((short) 7);
		b.putInt(16).putInt(4).putInt(2).putInt(1).putInt(0x01020304); // counts; audio's upper bytes set
		b.putShort((short) 16).putShort((short) 2);
		b.putInt(0x00030001).putInt(20261216).putInt(3).putInt(8).putInt(32);
		// 5000000000 is outside the int range, so uptimeSeconds must come from a full 8-byte read.
		b.putLong(5000000000L).putInt(2);
		// Sixteen bytes stay zero before the mode bytes.
		b.position(b.position() + 16);
		b.put(new byte[] { 9, 1, 0, 0 }); // mode and timeZone
		b.putInt(60).putInt(123);
		b.put((byte) 1).put((byte) 2).put((byte) 3).put((byte) 4);
		b.putInt(1920).putInt(1080);
		b.put((byte) 5).put((byte) 6).put((byte) 7).put((byte) 8);
		// extraData starts at relative 228, and its 12 bytes end the 240-byte header, so
		// extraData[11] is its last byte.
		b.position(5 + 228);
		b.put(new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 });

		// Offset 5 skips the junk; the array is passed whole, with its leading 0x7F bytes.
		FileHeader h = FileHeader.parse(b.array(), 5);
		assertEquals(240, h.headerLength);
		assertEquals(0xCAFEBABE, h.checksum);
		assertEquals('N', h.deviceName[0]);
		assertEquals(7, h.deviceType);
		assertEquals(16, h.channelCount);
		assertEquals(0x01020304, h.audioChannelCount);
		assertEquals(16, h.videoInputCount);
		assertEquals(2, h.videoOutputCount);
		assertEquals(0x00030001, h.softwareVersion);
		assertEquals(32, h.maxConnections);
		assertEquals(5000000000L, h.uptimeSeconds);
		assertEquals(2, h.language);
		assertEquals(9, h.mode);
		// 0x109 is bytes 9 and 1 read as a little-endian short, and the first of those bytes is
		// also the mode 9 checked above.
		assertEquals(0x109, h.timeZone);
		assertEquals(123, h.ntpPort);
		assertEquals(1, h.displayMode);
		assertEquals(4, h.recordFlags);
		assertEquals(1080, h.maxHeight);
		assertEquals(8, h.saturation);
		assertEquals(12, h.extraData[11]);
	}

	@Test
	public void fileHeader2RoundTripsBigEndian() throws Exception {
		// Written big-endian, with width and height as 2-byte values: 1920 is 0x0780 and -2 is
		// 0xFFFE, which gives the last four expected bytes.
		FileHeader2 h = new FileHeader2();
		h.flags = 0x01020304;
		h.width = 1920;
		h.height = -2;
		byte[] bytes = h.toBytes();
		assertArrayEquals(new byte[] { 1, 2, 3, 4, 0x07, (byte) 0x80, (byte) 0xFF, (byte) 0xFE }, bytes);

		// Copies the 8 bytes three bytes into a larger buffer, so fromBytes must honour its
		// offset.
		byte[] buf = new byte[3 + FileHeader2.byteSize()];
		System.arraycopy(bytes, 0, buf, 3, bytes.length);
		FileHeader2 back = FileHeader2.fromBytes(buf, 3);
		assertEquals(0x01020304, back.flags);
		assertEquals(1920, back.width);
		assertEquals(-2, back.height);
	}

	@Test
	public void configHeaderDecodes53BytesBigEndian() throws Exception {
		// 53 bytes: eight ints end at 32, the 8-byte name at 40, length at 44, the type byte at
		// 45, the 3-byte tag at 48, count at 52 and status at 53.
		ByteBuffer b = buffer(2, 53, ByteOrder.BIG_ENDIAN);
		b.putInt(11).putInt(2).putInt(100).putInt(200).putInt(4096).putInt(64).putInt(1).putInt(-1);
		b.put("main.cfg".getBytes()).putInt(53).put((byte) 'C').put("abc".getBytes()).putInt(0x10000).put((byte) 1);

		ConfigHeader h = ConfigHeader.parse(b.array(), 2);
		assertEquals(11, h.recordId);
		assertEquals(200, h.endTime);
		assertEquals(-1, h.flags);
		assertEquals("main.cfg", new String(h.nameBytes));
		assertEquals(53, h.length);
		assertEquals('C', h.typeCode);
		assertEquals("abc", new String(h.tag));
		assertEquals(0x10000, h.count);
		assertEquals(1, h.status);
	}

	@Test
	public void headerDecodes40BytesBigEndian() throws Exception {
		// 40 bytes: four single bytes, two shorts, six ints, then the 8-byte name. extFlag is the
		// fourth byte, and yPort -3 shows the short is read signed.
		ByteBuffer b = buffer(1, 40, ByteOrder.BIG_ENDIAN);
		b.put((byte) 1).put((byte) 2).put((byte) 3).put((byte) 4).putShort((short) 8000).putShort((short) -3);
		b.putInt(25).putInt(4096).putInt(50).putInt(6).putInt(0x0780).putInt(9).put("stream-1".getBytes());

		Header h = Header.parse(b.array(), 1);
		assertEquals(4, h.extFlag);
		assertEquals(8000, h.xPort);
		assertEquals(-3, h.yPort);
		assertEquals(25, h.frameRate);
		assertEquals(0x0780, h.resolution);
		assertEquals(9, h.reserved);
		assertEquals("stream-1", new String(h.name));
	}

	@Test
	public void intPairDecodesVersionPair() throws Exception {
		// Offset 4 skips four junk bytes; major and minor are consecutive big-endian ints.
		ByteBuffer b = buffer(4, 8, ByteOrder.BIG_ENDIAN).putInt(2).putInt(0x0105);
		IntPair p = IntPair.parse(b.array(), 4);
		assertEquals(2, p.major);
		assertEquals(0x0105, p.minor);
	}

	@Test
	public void intTripleReadsThreeInts() throws Exception {
		ByteBuffer b = buffer(3, 12, ByteOrder.BIG_ENDIAN).putInt(1).putInt(-2).putInt(0x7F000000);
		IntTriple t = IntTriple.readFrom(b.array(), 3);
		assertEquals(1, t.first);
		assertEquals(-2, t.second);
		assertEquals(0x7F000000, t.third);
	}

	@Test
	public void itemDecodesItsGuid() throws Exception {
		// 28 bytes: the index, the 16 GUID bytes, count, three zero bytes, then the flag byte.
		ByteBuffer b = buffer(2, 28, ByteOrder.BIG_ENDIAN).putInt(3).put(guidBytes()).putInt(0x0100);
		b.put(new byte[] { 0, 0, 0 }).put((byte) 1);
		Item item = Item.parse(b.array(), 2);
		assertEquals(3, item.index);
		assertEquals(GUID, item.guid.toString());
		assertEquals(0x0100, item.count);
		assertEquals(1, item.flag);
	}

	@Test
	public void recordKeepsTimeAbove2To31Positive() throws Exception {
		// 0xF0000000 is negative as an int; the expected time of 4026531840 shows it is read as an
		// unsigned 32-bit value into a long.
		ByteBuffer b = buffer(1, 16, ByteOrder.BIG_ENDIAN).putInt(4).putInt(0xF0000000).putInt(30).putInt(1024);
		Record r = Record.parse(b.array(), 1);
		assertEquals(4, r.channel);
		assertEquals(0xF0000000L, r.time);
		assertEquals(30, r.duration);
		assertEquals(1024, r.length);
	}

	@Test
	public void shortHeaderRoundTripsLittleEndian() throws Exception {
		ShortHeader h = new ShortHeader();
		// Little-endian: 0x0102 gives 2, 1; -1 gives 0xFF, 0xFF; and 0x0A0B0C0D gives its bytes
		// lowest first.
		h.xOffset = 0x0102;
		h.yOffset = -1;
		h.size = 0x0A0B0C0D;
		byte[] bytes = h.toBytes();
		assertArrayEquals(new byte[] { 2, 1, -1, -1, 0x0D, 0x0C, 0x0B, 0x0A }, bytes);

		byte[] buf = new byte[2 + ShortHeader.byteSize()];
		System.arraycopy(bytes, 0, buf, 2, bytes.length);
		ShortHeader back = ShortHeader.parse(buf, 2);
		assertEquals(0x0102, back.xOffset);
		assertEquals(-1, back.yOffset);
		assertEquals(0x0A0B0C0D, back.size);
	}

	@Test
	public void timeRangeDecodesIndexAndFourLongs() throws Exception {
		// The buffer is sized by TimeRange.byteSize(), so the int and four longs written after it
		// must fit.
		ByteBuffer b = buffer(6, TimeRange.byteSize(), ByteOrder.BIG_ENDIAN);
		b.putInt(7).putLong(1L << 40).putLong(-1).putLong(4096).putLong(1765900000L);
		TimeRange r = TimeRange.parse(b.array(), 6);
		assertEquals(7, r.index);
		assertEquals(1L << 40, r.startOffset);
		assertEquals(-1, r.endOffset);
		assertEquals(4096, r.sizeBytes);
		assertEquals(1765900000L, r.timestamp);
	}

	@Test
	public void rect16EncodesFourLittleEndianShorts() {
		// Each short is stored lowest byte first: 640 is 0x0280, which gives 0x80 and then 2.
		Rect16 r = new Rect16();
		r.originX = 1;
		r.originY = 0x0203;
		r.width = 640;
		r.height = -1;
		assertArrayEquals(new byte[] { 1, 0, 3, 2, (byte) 0x80, 2, -1, -1 }, r.toBytes());
	}

	@Test
	public void profileSurvivesSerialization() throws Exception {
		// The write succeeds only if Profile and each value it holds are Serializable. Reference
		// has no fields, so only its class can be checked after reading back.
		Profile p = new Profile();
		p.name = "night";
		p.version = 3;
		p.enabled = true;
		p.source = new Reference();
		p.options = Guid.fromString(GUID);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new ObjectOutputStream(out).writeObject(p);

		Profile back = (Profile) new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();
		assertEquals("night", back.name);
		assertEquals(3, back.version);
		assertEquals(true, back.enabled);
		assertEquals(Reference.class, back.source.getClass());
		assertEquals(GUID, back.options.toString());
	}

	@Test
	public void skipCountIsHonouredAndGuidTextIsChecked() throws Exception {
		// This buffer has no junk, so offset 0 reads the first int and offset 4 reads the second.
		ByteBuffer b = buffer(0, 12, ByteOrder.BIG_ENDIAN).putInt(99).putInt(1).putInt(2);
		assertEquals(99, IntPair.parse(b.array(), 0).major);
		assertEquals(1, IntPair.parse(b.array(), 4).major);

		// Upper-case hex passes the pattern check, and toString gives lower case, so the round
		// trip matches GUID.
		assertEquals(GUID, Guid.fromString(GUID.toUpperCase()).toString());
		assertEquals("00000000-0000-0000-0000-000000000000", new Guid().toString());
		// Neither text matches the 8-4-4-4-12 hex pattern, so fromString returns null before
		// UUID.fromString is reached.
		assertNull(Guid.fromString(""));
		assertNull(Guid.fromString("1-2-3-4-5"));
	}
}
