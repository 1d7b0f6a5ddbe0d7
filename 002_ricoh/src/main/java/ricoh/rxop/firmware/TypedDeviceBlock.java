package ricoh.rxop.firmware;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Typed device block (kinds 0x21 and 0x22): a 4 byte length, then the device id and the rest of
 * the block, which is skipped. The kind is set by the reader, which has already read it.
 */
final class TypedDeviceBlock {

	private final byte deviceID;
	private byte kind = 0;

	TypedDeviceBlock(DataInputStream stream) throws IOException {
		byte[] length = new byte[4];
		stream.readFully(length);
		long size = ByteReader.readUnsignedInt(length);
		deviceID = stream.readByte();
		stream.skipBytes((int) (size - 1));
	}

	void setKind(byte kind) {
		this.kind = kind;
	}

	byte getDeviceID() {
		return deviceID;
	}
}
