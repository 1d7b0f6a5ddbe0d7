/*
 * Builds an IMAP command on the session whose argument comes from a ResourceDecoder format string
 * filled with the mailbox name encoded by ImapUtf7Codec.encodeUtf7.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

class FormattedException extends ImapCommandBase
{
	public FormattedException(ImapSession session, String mailboxName)
	{		
		super(ResourceDecoder.decodeString(new byte[] {}), session, StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] {ImapUtf7Codec.encodeUtf7(mailboxName)}));
	}
}
