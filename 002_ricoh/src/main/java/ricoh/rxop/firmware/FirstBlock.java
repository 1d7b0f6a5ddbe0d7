/*
 * Checks that the stream stands at a firmware header mark, then moves the stream past the mark and
 * the 2 byte version.
 */
package ricoh.rxop.firmware;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * First header block: the mark and the 2 byte format version.
 */
final class FirstBlock {

	static final byte[] MARK = { 'R', 'F', 'W', '1' };

	FirstBlock(DataInputStream stream) throws IOException {
		byte[] mark = new byte[MARK.length];
		stream.readFully(mark);
		for (int i = 0; i < MARK.length; i++) {
			// The first byte that differs from MARK ends the read with an IOException.
			if (mark[i] != MARK[i]) {
				throw new IOException("not a firmware header");
			}
		}
		byte[] version = new byte[2];
		stream.readFully(version);
		ByteReader.readChar(version);
	}
}
