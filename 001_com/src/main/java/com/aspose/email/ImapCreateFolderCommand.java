package com.aspose.email;

/**
 * <p>The IMAP CREATE command: creates a mailbox (name sent in modified UTF-7, quoted).</p>
 */
class ImapCreateFolderCommand extends ImapCommandBase
{
	ImapCreateFolderCommand(ImapSession session, String folderName)
	{
		// The name is UTF-7 encoded before quoting, so only encoded text is escaped.
		super("CREATE", session, ImapCommandText.quote(ImapUtf7Codec.encodeUtf7(folderName)));
	}
}
