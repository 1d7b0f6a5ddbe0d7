package com.aspose.email;

/**
 * <p>The IMAP DELETE command: deletes a mailbox (name sent in modified UTF-7, quoted).</p>
 */
class ImapDeleteFolderCommand extends ImapCommandBase
{
	ImapDeleteFolderCommand(ImapSession session, String folderName)
	{
		// The name is UTF-7 encoded before quoting, so only encoded text is escaped.
		super("DELETE", session, ImapCommandText.quote(ImapUtf7Codec.encodeUtf7(folderName)));
	}
}
