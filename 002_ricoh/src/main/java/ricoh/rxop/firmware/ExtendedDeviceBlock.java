package ricoh.rxop.firmware;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Extended device block (kind 0x11): a 2 byte length, then the device id and the rest of the
 * block, which is skipped.
 */
final class ExtendedDeviceBlock {

	private final byte deviceID;

	ExtendedDeviceBlock(DataInputStream stream) throws IOException {
		byte[] length = new byte[2];
		stream.readFully(length);
		int size = ByteReader.readChar(length);
		deviceID = stream.readByte();
		stream.skipBytes(size - 1);
	}

	byte getDeviceID() {
		return deviceID;
	}
}
