/*
 * IMAP command base bound to a session under a decoded command name.
 */
package com.aspose.email;

class ChainedException extends ImapCommandBase
{

	public ChainedException(ImapSession session)
	{
		super(ResourceDecoder.decodeString(new byte[] {}), session);
	}
}
