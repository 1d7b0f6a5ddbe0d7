package com.aspose.email;

import com.aspose.email.internal.b.ResourceReleaser;
import com.aspose.email.internal.b.StringFormatter;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

/**
 * The Base class for mailbox storage reader.
 */

public abstract class MboxStorageReader implements IDisposable {
	private boolean disposed = false;
	private final boolean leaveOpen;
	private Stream stream;

	/**
	 * Constructs an instance of MboxStorageReader.
	 *
	 * @param stream    The data stream.
	 * @param leaveOpen If true leaves the Stream open after closing the reader; otherwise,
	 *                  false.
	 */
	MboxStorageReader(Stream stream, boolean leaveOpen) {

		if (stream == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		this.leaveOpen = leaveOpen;
		this.stream = stream;
	}

	/**
	 * Constructs an instance of MboxStorageReader.
	 *
	 * @param stream    The data stream.
	 * @param leaveOpen If true leaves the Stream open after closing the reader; otherwise,
	 *                  false.
	 */
	protected MboxStorageReader(java.io.InputStream stream, boolean leaveOpen) {
		this(Stream.fromJava(stream), leaveOpen);
	}

	/**
	 * Constructs an instance of MboxStorageReader.
	 *
	 * @param FileName Name of the mbox file.
	 * @param leaveOpen If true leaves the Stream open after closing the reader; otherwise,
	 *                  false.
	 */
	protected MboxStorageReader(String FileName, boolean leaveOpen) {
		if (StringFormatter.isNullOrEmpty(FileName)) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}

		FileStream fileStream = null;
		try {
			// file mode 3, file access 1
			fileStream = new FileStream(FileName, 3, 1);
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
	 * Reads the next message from the underlying stream and extract from line according to mbox format.
	 *
	 * @param fromLine An address and date of sender.
	 * @return Returns next message or null if the underlying stream is at the end of file.
	 */
	public abstract MailMessage readNextMessage(String[] fromLine);

	/**
	 * Reads the next message from the underlying stream.
	 *
	 * @return Returns next message or null if the underlying stream is at the end of file.
	 */
	public abstract MailMessage readNextMessage();

	/**
	 * Releases all resources used by the current instance.
	 */
	@Override
	public void dispose() {
		this.dispose(true);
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
	}}
