/*
 * An IMAP operation that passes a fixed string and its session to ImapCommandBase2.
 */
package com.aspose.email;

class ImapOperation extends ImapCommandBase2 {
	public ImapOperation(ImapSession session) {
		super(ResourceDecoder.decodeString(new byte[] {}), session);
	}
}
