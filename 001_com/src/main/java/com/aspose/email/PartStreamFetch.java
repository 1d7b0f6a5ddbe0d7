/*
 * Gathers the data of one message part into a single stream as IMAP results arrive. Each
 * executeState call acts on one result literal. The first call creates the stream from that
 * literal, and later calls append it to the existing stream. The complete flag, set from outside,
 * makes a call dispose the stream once its data is written. An error result of kind 2 raises an
 * ImapException, and getStatusText reports the part index through a format string.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class PartStreamFetch extends ImapOperation {
	private static final String messageFormat = ResourceDecoder.decodeString(new byte[] {});
	private volatile Stream stream;
	private volatile int partIndex;
	private volatile boolean complete;

	public PartStreamFetch(ImapSession session, int partIndex) {
		super(session);
		this.complete = false;
		this.partIndex = partIndex;
	}

	public boolean getComplete() {
		return this.complete;
	}

	public void setComplete(boolean value) {
		this.complete = value;
	}

	public Stream getStream() {
		return this.stream;
	}

	public void setStream(Stream value) {
		this.stream = value;
	}

	@Override
	public String getStatusText() {
		return StringUtil.format(messageFormat, new Object[] { TypeCasts.box(Integer.valueOf(this.partIndex)) });
	}

	// Handles the first data or status result and ignores the rest.
	@Override
	public void executeState() {
		for (int i = 0; i < getResults().length; ++i) {
			ImapCommandArgument arg = getResults()[i];
			// A missing literal is treated as an empty chunk.
			byte[] input = arg.getLiterals().size() > 0 ? arg.getLiterals().get_Item(0) : null;
			if (input == null) {
				input = new byte[0];
			}
			if (arg.getLiterals().size() <= 0) {
				input = new byte[0];
			}
			switch (getResults()[i].getSequenceNumber()) {
			case 1:
				// The first chunk becomes the stream itself, so there is nothing to copy.
				if (this.stream == null) {
					this.stream = new MemoryStream(input);
					return;
				}
				MemoryStream memoryStream = new MemoryStream(input);
				try {
					StreamHelper.copyStream(memoryStream, this.stream);
				} finally {
					if (memoryStream != null) {
						memoryStream.dispose();
					}
				}
				// If complete was set before the final chunk arrives, this call disposes the
				// stream after appending to it.
				if (this.getComplete()) {
					this.stream.dispose();
				}
				return;
			case 2:
				if (getResults()[i].getKind() == 2) {
					// On an error result the stream is disposed first, but only if the fetch was
					// marked complete.
					if (this.getComplete()) {
						this.stream.dispose();
					}
					throw new ImapException(getResults()[i].getKind(), getResults()[i].getRaw());
				}
				return;
			}
		}
	}
}
