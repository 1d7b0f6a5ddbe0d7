/*
 * Fetches one attachment of an IMAP message in two steps driven by a state stack. First it fetches
 * the message's body structure and finds the part that matches the given identifier. Then it
 * fetches that part's content and wraps it as an Attachment. advanceState waits on the shared wait
 * handle for the previous step, then pops and pushes states, while executeState processes the
 * results of the state on top. The located part's number and transfer encoding reach the inherited
 * fetch through the text and transferEncoding fields.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.exceptions.ArgumentException;

class AttachmentFetch extends BodyFetchOperation {
	private volatile String partId;
	private volatile BodyPart alternateViewEntity;
	private volatile Attachment attachment;

	public AttachmentFetch(ImapSession session, int sequenceNumber, String partId) {
		super(session);
		// A null or empty identifier is rejected at once, because the identifier is the only key
		// used to find the part.
		if (StringUtil.isNullOrEmpty(partId)) {
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		this.sequenceNumber = sequenceNumber;
		this.partId = partId;
	}

	public Attachment getAttachment() {
		return this.attachment;
	}

	@Override
	public void advanceState() {
		// State 0 pushes 2 (structure), state 2 pushes 1 (content) once the part is known, and a
		// top value of Integer.MAX_VALUE finishes the operation.
		switch (peekState()) {
		case 0:
			this.waitHandle.reset();
			popState();
			pushState(2);
			break;
		case 1:
			this.waitHandle.waitOne();
			popState();
			break;
		case 2:
			this.waitHandle.waitOne();
			popState();
			this.waitHandle.reset();
			// These two fields tell the inherited fetch in state 1 which part to download and what
			// transfer encoding it has.
			this.text = this.alternateViewEntity.getPartNumber();
			this.transferEncoding = this.alternateViewEntity.getEncodingType();
			pushState(1);
			break;
		case 2147483647:
			finish();
			break;
		}
	}

	@Override
	public void executeState() {
		try {
			switch (peekState()) {
			case 1:
				super.executeState();
				// When the part has no content type, the attachment is built from the part's name
				// instead.
				this.attachment = (this.alternateViewEntity.getContentType() == null)
						? new Attachment(this.contentStream, this.alternateViewEntity.getName())
						: new Attachment(this.contentStream, this.alternateViewEntity.getContentType());
				popState();
				break;
			case 2:
				super.executeState();
				MultipartBody multipart = TypeCasts.castAs(this.bodyPart, MultipartBody.class);
				if (multipart == null) {
					throw new ImapException(
							ResourceDecoder.decodeString(new byte[] {}),
							ResourceDecoder.decodeString(new byte[] {}));
				}
				// The identifier is tried first as a content type and then as a part name; the
				// fetch fails only if neither matches.
				this.alternateViewEntity = multipart.findByContentType(this.partId);
				if (this.alternateViewEntity == null) {
					this.alternateViewEntity = multipart.findByName(this.partId);
					if (this.alternateViewEntity == null) {
						throw new ImapException(StringUtil.format(
								ResourceDecoder.decodeString(new byte[] {}),
								new Object[] { this.partId }));
					}
				}
				break;
			}
		} catch (RuntimeException ex) {
			// Runtime failures are rethrown as an ImapException that carries the original as its
			// cause.
			throw new ImapException(ErrorTextDecoder.decode(""), ex);
		}
	}
}
