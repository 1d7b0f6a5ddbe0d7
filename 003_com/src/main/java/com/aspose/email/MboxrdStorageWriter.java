package com.aspose.email;

import com.aspose.email.internal.ac.Encoding;
import com.aspose.email.internal.ac.TextBuilder;
import com.aspose.email.internal.k.Culture;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

/**
 * MBOX rd format is a quoted MBOX format, storage writer.
 */

public final class MboxrdStorageWriter extends MboxStorageWriter {

	MboxrdStorageWriter(Stream stream, boolean leaveOpen) {
		super(stream, leaveOpen);
	}

	/**
	 * Constructs an instance of MBoxrdStorageWriter class with the underlying stream.
	 *
	 * @param stream    The data stream.
	 * @param leaveOpen If true leaves the Stream open after closing the reader; otherwise,
	 *                  false.
	 */
	public MboxrdStorageWriter(java.io.OutputStream stream, boolean leaveOpen) {
		super(stream, leaveOpen);
	}

	public MboxrdStorageWriter(String FileName, boolean leaveOpen) {
		super(FileName, leaveOpen);
	}

	/**
	 * Writes one message to the underlying stream.
	 *
	 * @param message    The message to save.
	 * @param fromLine The From line for the message
	 */
	@Override
	public void writeMessage(MailMessage message, String[] fromLine) {
		fromLine[0] = writeFromLine(getStream(), message);
		message.writeTo(getStream());

		getStream().writeByte((byte) '\r');
		getStream().writeByte((byte) '\n');
	}

	/**
	 * Constructs an instance of MBoxrdStorageWriter class.
	 *
	 * @param fileName Name of the file.
	 */
	public MboxrdStorageWriter(String fileName) {
		// file mode 3
		this(new FileStream(fileName, 3), false);
	}

	/**
	 * Writes one message to the underlying stream.
	 *
	 * @param message The message to save.
	 */
	@Override
	public void writeMessage(MailMessage message) {
		this.writeFromLine(getStream(), message);
		message.writeTo(getStream());

		getStream().writeByte((byte) '\r');
		getStream().writeByte((byte) '\n');
	}

	private String writeFromLine(Stream stream, MailMessage message) {
		TextBuilder fromLine = new TextBuilder();
		fromLine.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{message.getDateTime().toString(StringDecoder.decode(new byte[]{}), Culture.getInvariant())});

		byte[] fromlineBuffer = Encoding.getDefault().encode(fromLine.toString());
		stream.write(fromlineBuffer, 0, fromlineBuffer.length);
		return fromLine.toString();
	}
}
