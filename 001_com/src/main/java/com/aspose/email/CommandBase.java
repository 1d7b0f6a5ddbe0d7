package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * <p>An SMTP command run while the session connects (before its reply loop runs): appendCommand
 * sends the line, then the replies are read on the calling thread.</p>
 */
abstract class CommandBase extends SmtpCommand
{
	/** The line end sent after a command. */
	protected static final String terminator = "\r\n";

	protected CommandBase(String name, SmtpConnection connection, String text)
	{
		super(name, connection, text);
	}

	public String getTag()
	{
		return getName();
	}

	public String getCommandText()
	{
		return getArguments();
	}

	public void setCompleted(boolean value)
	{
		setFinished(value);
	}

	/** Sends the command line. */
	public abstract void appendCommand();

	/** Sends the command and reads its replies. */
	@Override
	public void execute()
	{
		// The line must be sent before replies are read, or the read would wait for a reply to a
		// command never sent.
		appendCommand();
		// The cast throws ClassCastException when the aux stream is not an SmtpReplyReader.
		processReplies(((SmtpReplyReader) getConnection().getAuxStream()).readReplies());
		// Runs only when sending and reading did not throw.
		onFinish();
	}

	/** The reply lines. */
	public SmtpReply[] getReplies()
	{
		return getRanges();
	}
}
