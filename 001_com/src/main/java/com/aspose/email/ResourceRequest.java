/*
 * An IMAP command whose one argument is the given name, UTF-7 encoded.
 */
package com.aspose.email;

class ResourceRequest extends ImapCommandBase
{
	public ResourceRequest(ImapSession session, String name)
	{
		super(ResourceDecoder.decodeString(new byte[] {}), session, ImapUtf7Codec.encodeUtf7(name));
	}
}
