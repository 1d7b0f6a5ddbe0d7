package ricoh.rxop.firmware;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Second header block: the 4 byte length of the firmware data following the header.
 */
final class SecondBlock {

	SecondBlock(DataInputStream stream) throws IOException {
		byte[] length = new byte[4];
		stream.readFully(length);
		ByteReader.readUnsignedInt(length);
	}
}
