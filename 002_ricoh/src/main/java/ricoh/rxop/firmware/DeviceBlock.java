package ricoh.rxop.firmware;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Device block (kind 0x01): the 1 byte id of the device the firmware is for.
 */
final class DeviceBlock {

	private final byte deviceID;

	DeviceBlock(DataInputStream stream) throws IOException {
		deviceID = (byte) ByteReader.readUnsignedByte(stream.readByte());
	}

	byte getDeviceID() {
		return deviceID;
	}
}
