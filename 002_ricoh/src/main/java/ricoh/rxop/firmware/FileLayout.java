package ricoh.rxop.firmware;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Where the header of a firmware file starts: the offset of the first block's mark, found by
 * reading the file on its own so that the given stream is left untouched. Bytes before it (a
 * foreign preamble) are skipped when the optional block is not there.
 */
final class FileLayout {

	private int skipLength = 0;

	FileLayout(File file, DataInputStream stream) throws IOException {
		byte[] mark = FirstBlock.MARK;
		InputStream in = new BufferedInputStream(new FileInputStream(file));
		try {
			int matched = 0;
			int offset = 0;
			int b;
			while ((b = in.read()) != -1) {
				offset++;
				if (b == (mark[matched] & 0xFF)) {
					matched++;
					if (matched == mark.length) {
						skipLength = offset - mark.length;
						return;
					}
				} else {
					matched = (b == (mark[0] & 0xFF)) ? 1 : 0;
				}
			}
		} finally {
			in.close();
		}
	}

	int getSkipLength() {
		return skipLength;
	}
}
