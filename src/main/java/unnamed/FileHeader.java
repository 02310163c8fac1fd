/*
 * Decodes a large fixed-layout device header from a byte array, reading each field in stream order
 * through a DataInputStream. Multi-byte values are decoded with ByteCodec from one shared
 * eight-byte buffer. Single bytes come from readByte, and each byte array is filled at its
 * declared length, so the array's size sets how many bytes it consumes. Stream order differs from
 * declaration order, so the read sequence, not the field list, defines the layout.
 */
package unnamed;

import java.io.IOException;

class FileHeader implements Cloneable {
	public byte recordType, recordFlags;
	public int maxWidth, maxHeight;
	public byte colorMode, brightness, contrast, saturation;
	public int mode, headerLength, totalLength, checksum;
	public short deviceType;
	public int channelCount, alarmInCount, alarmOutCount;
	public int diskCount, audioChannelCount, videoInputCount;
	public int videoOutputCount, softwareVersion, buildDate, protocolVersion;
	public int maxUsers, maxConnections;
	public long uptimeSeconds;
	public int language, timeZone, dstOffset, ntpPort;
	public byte displayMode, audioMode;
	public byte[] deviceName = new byte[20];
	public byte[] serialNumber = new byte[6];
	public byte[] macAddress = new byte[16];
	public byte[] presetData = new byte[56];
	public byte[] passwordHash = new byte[16];
	public byte[] keyData = new byte[16];
	public byte[] extraData = new byte[12];
	public int readCounter = 0;

	/**
	 * After the first skip bytes, reads 240 bytes: 60 up to deviceType, 84 after both video counts
	 * and the three version ints, 140 after the picture bytes, and 100 in the trailing arrays.
	 */
	public static FileHeader parse(byte[] buf, int skip) throws IOException {
		java.io.ByteArrayInputStream src = new java.io.ByteArrayInputStream(buf);
		java.io.DataInputStream in = new java.io.DataInputStream(src);
		ByteCodec coder = new ByteCodec();
		FileHeader obj = new FileHeader();

		// 跳过前 skip 字节
		in.read(buf, 0, skip);

		// The buffer has eight bytes so that it can also hold the uptime long; the four-byte and
		// two-byte reads use only its front part.
		byte[] fld = new byte[8];

		in.read(fld, 0, 4);
		obj.headerLength = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.totalLength = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.checksum = coder.toInt(fld);

		// deviceName (20 bytes) and serialNumber (6 bytes) are read back to back, so deviceType
		// starts 38 bytes after the skip (12 + 20 + 6).
		in.read(obj.deviceName, 0, obj.deviceName.length);
		in.read(obj.serialNumber, 0, obj.serialNumber.length);

		in.read(fld, 0, 2);
		obj.deviceType = coder.toShort(fld);

		in.read(fld, 0, 4);
		obj.channelCount = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.alarmInCount = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.alarmOutCount = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.diskCount = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.audioChannelCount = coder.toInt(fld);

		// The buffer is zeroed before each two-byte read, so bytes left over from the previous
		// field do not end up in the int decoded from it.
		java.util.Arrays.fill(fld, (byte) 0);
		in.read(fld, 0, 2);
		obj.videoInputCount = coder.toInt(fld);

		java.util.Arrays.fill(fld, (byte) 0);
		in.read(fld, 0, 2);
		obj.videoOutputCount = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.softwareVersion = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.buildDate = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.protocolVersion = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.maxUsers = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.maxConnections = coder.toInt(fld);

		// This is the only read that fills all eight buffer bytes.
		in.read(fld, 0, 8);
		obj.uptimeSeconds = coder.toLong(fld);

		in.read(fld, 0, 4);
		obj.language = coder.toInt(fld);

		in.read(obj.macAddress, 0, obj.macAddress.length);

		in.read(fld, 0, 4);
		obj.mode = fld[0];

		obj.timeZone = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.dstOffset = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.ntpPort = coder.toInt(fld);

		// readByte throws EOFException when the buffer runs out, whereas read just returns fewer
		// bytes, so a short buffer can fail here or at any later readByte.
		obj.displayMode = in.readByte();
		obj.audioMode = in.readByte();
		obj.recordType = in.readByte();
		obj.recordFlags = in.readByte();

		in.read(fld, 0, 4);
		obj.maxWidth = coder.toInt(fld);

		in.read(fld, 0, 4);
		obj.maxHeight = coder.toInt(fld);

		obj.colorMode = in.readByte();
		obj.brightness = in.readByte();
		obj.contrast = in.readByte();
		obj.saturation = in.readByte();

		in.read(obj.presetData, 0, obj.presetData.length);
		in.read(obj.passwordHash, 0, obj.passwordHash.length);
		in.read(obj.keyData, 0, obj.keyData.length);
		in.read(obj.extraData, 0, obj.extraData.length);

		obj.readCounter = 0;

		src.close();
		in.close();
		return obj;
	}
}
