package ricoh.rxop.firmware;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Package preamble that may lead a firmware file: its mark, a 4 byte length and that many bytes.
 * When the file does not start with it, an IOException with an empty message tells the reader to
 * reopen the file and skip to the first block.
 */
final class OptionalBlock {

	static final byte[] MARK = { 'R', 'F', 'U', 'P' };

	OptionalBlock(DataInputStream stream) throws IOException {
		byte[] mark = new byte[MARK.length];
		stream.readFully(mark);
		for (int i = 0; i < MARK.length; i++) {
			if (mark[i] != MARK[i]) {
				throw new IOException("");
			}
		}
		byte[] length = new byte[4];
		stream.readFully(length);
		long size = ByteReader.readUnsignedInt(length);
		stream.skipBytes((int) size);
	}
}
