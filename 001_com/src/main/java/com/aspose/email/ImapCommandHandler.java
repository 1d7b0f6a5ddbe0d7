package com.aspose.email;

/**
 * <p>The IMAP STARTTLS command, run while the session connects (before the stream is wrapped in TLS).</p>
 */
class ImapCommandHandler extends ImapCommandBase
{
	ImapCommandHandler(ImapSession session)
	{
		// The command is just the STARTTLS name, with no arguments and no response handling of its
		// own.
		super("STARTTLS", session);
	}
}
