package ricoh.rxop.firmware;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * End block (kind 0x00): the 4 byte checksum of the header, closing it.
 */
final class EndBlock {

	EndBlock(DataInputStream stream) throws IOException {
		byte[] sum = new byte[4];
		stream.readFully(sum);
		ByteReader.readUnsignedInt(sum);
	}
}
