package com.aspose.email;

import com.aspose.email.internal.ac.Encoding;
import com.aspose.email.internal.ad.StringValidator;
import com.aspose.email.internal.b.NumberFormatter;
import com.aspose.email.internal.b.StringFormatter;
import com.aspose.email.internal.g.DebugLogger;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Mail storage reader in mboxrd format.
 * This reader reads message one by one.
 */

public final class MboxrdStorageReader extends MboxStorageReader {
	private static final byte[] fromLine = new byte[]{};
	private static final String fromMarker = StringDecoder.decode(new byte[]{});

	MboxrdStorageReader(Stream stream, boolean leaveOpen) {
		super(stream, leaveOpen);
	}

	/**
	 * Constructs an instance of mboxrdStorageReader.
	 *
	 * @param stream    The data stream.
	 * @param leaveOpen If true leaves the Stream open after closing the reader; otherwise,
	 *                  false.
	 */
	public MboxrdStorageReader(java.io.InputStream stream, boolean leaveOpen) {
		this(Stream.fromJava(stream), leaveOpen);
	}

	/**
	 * Constructs an instance of mboxrdStorageReader.
	 *
	 * @param FileName Name of the mbox file.
	 * @param leaveOpen If true leaves the Stream open after closing the reader; otherwise,
	 *                  false.
	 */
	public MboxrdStorageReader(String FileName, boolean leaveOpen) {
		super(FileName, leaveOpen);
	}

	/**
	 * Reads the next message from the underlying stream and extract from line according to mbox format.
	 *
	 * @param fromLine An address and date of sender.
	 * @return Returns next message or null if the underlying stream is at the end of file.
	 */
	@Override
	public MailMessage readNextMessage(String[] fromLine) {
		return readMessageInto(fromLine);
	}

	@Override
	public MailMessage readNextMessage() {
		String[] fromLine = new String[] { StringFormatter.EMPTY };
		return readMessageInto(fromLine);
	}

	public int getTotalItemsCount() {
		int count = 0;
		long oldPos = getStream().getPosition();
		byte[] line = readLine(getStream());

		while (line != null) {
			if (startsWith(line, fromLine)) {
				boolean f = isFromLine(line);
				if (f) {
					count++;
				}
			}

			line = readLine(getStream());
		}

		getStream().setPosition(oldPos);
		return count;
	}

	private MailMessage readMessageInto(String[] fromLine) {

		fromLine[0] = StringFormatter.EMPTY;
		long newPos = 0;
		boolean onBody = false;
		MemoryStream msgStream = new MemoryStream();
		try {
			byte[] currentLine = readLine(getStream());
			while (currentLine != null) {
				if (startsWith(currentLine, MboxrdStorageReader.fromLine)) {
					if (isFromLine(currentLine)) {
						onBody = true;

						DebugLogger.log(StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), NumberFormatter.toText(getStream().getPosition())}));

						// Were we already reading a message?
						// If so, this indicates that our message is complete now.
						// So we go back to the beginning of the From line and return the message.
						if ((msgStream.getLength() > 0)) {
							getStream().setPosition(newPos);
							break;
						}
						// Otherwise this is our first From line, so we remember it.
						else {
							fromLine[0] = Encoding.getDefault().decode(currentLine);
						}


					}
				}
				if (onBody) {
					// Don't add the From line (we already remembered it) and any From line in the body as well.
					if (!(startsWith(currentLine, MboxrdStorageReader.fromLine) && isFromLine(currentLine))) {
						msgStream.write(currentLine, 0, currentLine.length);
					}
				}
				newPos = getStream().getPosition();
				currentLine = readLine(getStream());
			}

			if (msgStream.getLength() <= 0) {
				return null;
			}

			return MailMessage.load(msgStream, new EmlLoadOptions());
		} finally {
			if (msgStream != null) {
				msgStream.dispose();
			}
		}
	}

	private static boolean isFromLine(byte[] line) {
		if (line == null) {
			return false;
		}
		return StringValidator.startsWith(Encoding.getDefault().decode(line), fromMarker);
	}

	private static byte[] readLine(Stream stream) {
		int b = 0;
		List<Byte> bytes = new List<Byte>(100);

		while ((b = stream.readByte()) != -1) {
			bytes.addItem((byte) b);
			if (b == '\n') {
				break;
			}
		}
		if (bytes.size() > 0) {
			byte[] result = new byte[bytes.size()];
			Array.copy(Array.boxing(bytes.toArray(new Byte[0])), 0, Array.boxing(result), 0, result.length);
			return result;
		}

		return null;
	}

	private static boolean startsWith(byte[] value, byte[] comparison) {
		if (value == null) {
			return false;
		}
		if (value.length < comparison.length) {
			return false;
		}

		for (int i = 0; i < comparison.length; i++) {
			if (value[i] != comparison[i]) {
				return false;
			}
		}

		return true;
	}
}
