package com.aspose.email;

class ChainedException extends ImapCommandBase
{

	public ChainedException(ImapSession session)
	{
		super(ResourceDecoder.decode(new byte[] {}), session);
	}
}
