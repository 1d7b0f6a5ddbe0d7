package com.aspose.email;

import com.aspose.email.internal.b.ResourceReleaser;
import com.aspose.email.internal.b.StringFormatter;
import com.aspose.email.internal.eg.StreamCopier;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * The Base class for mailbox format writer.
 */

public abstract class MboxStorageWriter implements IDisposable {
	private boolean disposed = false;
	private final boolean leaveOpen;
	private Stream stream;
	private java.io.OutputStream outputStream;
	long lastPosition = 0;

	/**
	 * Constructs an instance of MboxStorageWriter.
	 *
	 * @param stream    The data stream.
	 * @param leaveOpen If true leaves the Stream open after closing the reader; otherwise,
	 *                  false.
	 */
	MboxStorageWriter(Stream stream, boolean leaveOpen) {
		if (stream == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		this.leaveOpen = leaveOpen;
		this.stream = stream;
	}

	/**
	 * Constructs an instance of MboxStorageWriter.
	 *
	 * @param outputStream    The data stream.
	 * @param leaveOpen If true leaves the Stream open after closing the reader; otherwise,
	 *                  false.
	 */
	protected MboxStorageWriter(java.io.OutputStream outputStream, boolean leaveOpen) {
		// data is buffered in memory and copied to the output stream on flush
		this(new MemoryStream(), leaveOpen);
		this.outputStream = outputStream;
	}

	protected MboxStorageWriter(String FileName, boolean leaveOpen) {
		if (StringFormatter.isNullOrEmpty(FileName)) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}

		FileStream fileStream = null;
		try {
			// file mode 4, file access 3
			fileStream = new FileStream(FileName, 4, 3);
			this.leaveOpen = leaveOpen;
			this.stream = fileStream;
		} catch (RuntimeException ex) {
			if (fileStream != null) {
				fileStream.close();
			}

			throw ex;
		}
	}

	/**
	 * Gets an internal storage stream.
	 *
	 * @return An internal storage stream.
	 */
	Stream getStream() {
		return this.stream;
	}

	/**
	 * Gets an internal storage stream.
	 *
	 * @return An internal storage stream.
	 */
	@Deprecated
	public java.io.InputStream getBaseStream() {
		return null;
	}

	/**
	 * Writes one message to the underlying stream.
	 *
	 * @param message    The message to save.
	 * @param fromLine The From line for the message
	 */
	public abstract void writeMessage(MailMessage message, String[] fromLine);

	/**
	 * Writes one message to the underlying stream.
	 *
	 * @param message    The message to save.
	 */
	public abstract void writeMessage(MailMessage message);

	/**
	 * Releases all resources used by the current instance.
	 */
	@Override
	public void dispose() {
		flush();
		dispose(true);
		ResourceReleaser.release(this);
	}

	/**
	 * Releases unmanaged and - optionally - managed resources.
	 *
	 * @param disposing If true disposes managed resources.
	 */
	protected void dispose(boolean disposing) {
		if (!disposed) {
			if (disposing) {
				if (!leaveOpen) {
					this.stream.dispose();
				}
			}
		}
		disposed = true;
	}


	/**
	 * Flushing any buffered data into the underlying stream.
	 */
	public void flush() {
		if (outputStream != null) {
			StreamCopier.copy(stream, outputStream, lastPosition);

			lastPosition = stream.getPosition();
		} else {
			stream.flush();
		}
	}
}
