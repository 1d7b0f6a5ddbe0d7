/*
 * Builds an IMAP command that takes two mailbox names. getArguments encodes each name with IMAP's
 * modified UTF-7 and then formats both into the argument string, so non-ASCII names are sent in
 * the protocol's mailbox encoding.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class ImapMailboxPairCommand extends ImapCommandBase
{
	private volatile String firstMailbox;
	private volatile String secondMailbox;

	public ImapMailboxPairCommand(ImapSession session, String firstMailbox, String secondMailbox)
	{
		super(KeyedTextDecoder.decode(new byte[]{}), session);
		this.firstMailbox = firstMailbox;
		this.secondMailbox = secondMailbox;
	}

	@Override
	public String getArguments()
	{
		return StringUtil.format(KeyedTextDecoder.decode(new byte[]{}), new Object[]
		{
			ImapUtf7Codec.encodeUtf7(firstMailbox),
			ImapUtf7Codec.encodeUtf7(secondMailbox)
		});
	}
}
