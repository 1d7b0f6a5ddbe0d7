package com.aspose.email;

/**
 * <p>The IMAP NOOP command: keeps the connection alive and lets the server report changes.</p>
 */
class ImapRawCommand extends ImapCommandBase
{
	ImapRawCommand(ImapSession session)
	{
		// NOOP takes no arguments, so only the command word and session are passed.
		super("NOOP", session);
	}
}
