/*
 * Fetches a whole message over IMAP as a MailMessage, step by step on a state stack. Headers come
 * first, then the body structure, then the HTML and plain text bodies if the structure has them.
 * advanceState waits on the shared wait handle for the previous step before changing states, and
 * executeState processes the results of the state on top. Before each body download,
 * parseBodyStructure sets the part number, transfer encoding and character set that state 1 uses.
 * State 1 pops itself to expose 101 or 102, which decides whether the content becomes the plain or
 * the HTML body.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.io.MemoryStream;

// States: 100 loads the headers, 2 reads the body structure,
// 101 fetches the plain text body, 102 fetches the HTML body.
class FetchMessageByIndexResult extends BodyFetchOperation {
	private volatile MailMessage message;
	private volatile BodyPart htmlPart;
	private volatile BodyPart textPart;
	private volatile Encoding encoding;

	public FetchMessageByIndexResult(ImapSession session, int sequenceNumber) {
		super(session);
		this.sequenceNumber = sequenceNumber;
	}

	public MailMessage getMessage() {
		return this.message;
	}

	@Override
	public void advanceState() {
		switch (peekState()) {
		case 0:
			this.waitHandle.reset();
			popState();
			pushState(100);
			break;
		case 1:
		case 101:
		case 102:
			this.waitHandle.waitOne();
			this.waitHandle.reset();
			popState();
			parseBodyStructure();
			// After the last body state is popped, parseBodyStructure pushes nothing, so only the
			// terminal value remains and the operation finishes.
			if (peekState() == Integer.MAX_VALUE) {
				finish();
			}
			break;
		case 2:
			this.waitHandle.waitOne();
			this.waitHandle.reset();
			popState();
			// 102 is pushed after 101, so the HTML body is fetched first and the plain text body
			// last.
			if (this.textPart != null) {
				pushState(101);
			}
			if (this.htmlPart != null) {
				pushState(102);
			}
			// With 102 or 101 now on top, this pushes state 1 to download the matching part.
			parseBodyStructure();
			break;
		case 100:
			this.waitHandle.waitOne();
			this.waitHandle.reset();
			popState();
			pushState(2);
			break;
		case 2147483647:
			finish();
			break;
		}
	}

	private void parseBodyStructure() {
		BodyPart part = null;
		// Only the part whose state is on top is prepared; for any other top state nothing is
		// pushed.
		if (peekState() == 101) {
			part = this.textPart;
		}
		if (peekState() == 102) {
			part = this.htmlPart;
		}
		if (part != null) {
			// UTF-8 is used when the part declares no character set.
			this.encoding = Encoding.getUtf8();
			if (part.getContentType() != null
					&& !StringUtil.isNullOrEmpty(part.getContentType().getCharSet())) {
				Encoding[] encodingParam = new Encoding[] { null };
				// tryGetEncodingByName returns its result through the one-element array.
				CharsetInfo.tryGetEncodingByName(part.getContentType().getCharSet(), encodingParam);
				this.encoding = encodingParam[0];
			}
			this.text = part.getPartNumber();
			this.transferEncoding = part.getEncodingType();
			pushState(1);
		}
	}

	@Override
	public String getStatusText() {
		switch (peekState()) {
		case 100:
			return StringUtil.format(ResourceDecoder.decodeString(new byte[] {}),
					new Object[] { TypeCasts.box(Integer.valueOf(this.sequenceNumber)) });
		default:
			return super.getStatusText();
		}
	}

	@Override
	public void executeState() {
		try {
			switch (peekState()) {
			case 1:
				super.executeState();
				// Popping state 1 exposes 101 or 102, which tells whether the downloaded bytes are
				// the plain text or the HTML body.
				popState();
				switch (peekState()) {
				case 101:
					this.message.setBody(this.encoding.getString(this.contentStream.toArray()));
					return;
				case 102:
					this.message.setHtmlBody(this.encoding.getString(this.contentStream.toArray()));
				default:
					return;
				}
			case 2:
				super.executeState();
				if (TypeCasts.isInstance(this.bodyPart, MultipartBody.class)) {
					// processPart returns the text and HTML parts through these one-element
					// arrays.
					BodyPart[][] mimeParts = new BodyPart[][] { { null }, { null } };
					this.message.processPart((MultipartBody) this.bodyPart, mimeParts[0], mimeParts[1]);
					this.textPart = mimeParts[0][0];
					this.htmlPart = mimeParts[1][0];
					break;
				} else {
					// A single-part body becomes either the text part or the HTML part, never
					// both; the first matching media type comparison decides.
					if (StringUtil.equalsOptions(this.bodyPart.getContentType().getMediaType(),
							ResourceDecoder.decodeString(new byte[] {}),
							(short) 5)) {
						this.textPart = this.bodyPart;
						break;
					} else {
						if (StringUtil.equalsOptions(this.bodyPart.getContentType().getMediaType(),
								ResourceDecoder.decodeString(new byte[] {}),
								(short) 5)) {
							this.htmlPart = this.bodyPart;
						}
					}
					break;
				}
			case 100:
				buildMessage();
				break;
			}
		} catch (RuntimeException ex) {
			throw new ImapException(KeyedTextDecoder.decode(""), ex);
		}
	}

	private void buildMessage() {
		this.message = new MailMessage();
		// Results are examined in order, and the first header result ends the method.
		for (int i = 0; i < getResults().length; ++i) {
			ImapCommandArgument arg = getResults()[i];
			// A result without literals is treated as empty input.
			byte[] input = arg.getLiterals().size() > 0 ? arg.getLiterals().get_Item(0) : null;
			if (input == null) {
				input = new byte[0];
			}
			if (arg.getLiterals().size() <= 0) {
				input = new byte[0];
			}
			switch (getResults()[i].getSequenceNumber()) {
			// Results with sequence number 1 are parsed as the message headers.
			case 1:
				try {
					MemoryStream stream = new MemoryStream(input);
					try {
						this.message.loadHeaders(stream);
						this.setResult(this.message);
					} finally {
						if (stream != null) {
							stream.dispose();
						}
					}
				} catch (RuntimeException ex) {
					String s = Encoding.getUtf8().getString(input);
					throw new ImapException(StringUtil.concatAll(new String[] {}));
				}
				return;
			case 2:
				// A result of kind 2 raises an ImapException with that result's kind and raw text.
				if (getResults()[i].getKind() == 2) {
					throw new ImapException(getResults()[i].getKind(), getResults()[i].getRaw());
				}
			}
		}
		// If no header result was found, the empty message is still set as the result.
		this.setResult(this.message);
	}
}
