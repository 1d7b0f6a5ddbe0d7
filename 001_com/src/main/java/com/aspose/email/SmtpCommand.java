package com.aspose.email;

/**
 * <p>An SMTP command: sent as its verb and argument; its reply lines (SmtpReply) are read by the
 * session's reply reader. The reply code and text are those of the last line.</p>
 */
abstract class SmtpCommand extends ImapSequenceCommand
{
	/** The line end sent after a command. */
	protected static final byte[] command = CRLF;

	protected SmtpCommand(String verb, SmtpConnection connection)
	{
		super(verb, connection);
	}

	protected SmtpCommand(String verb, SmtpConnection connection, String argument)
	{
		super(verb, connection, argument);
	}

	public SmtpConnection getConnection()
	{
		// The cast relies on both constructors taking an SmtpConnection.
		return (SmtpConnection) getClient();
	}

	public String getCommandName()
	{
		return getName();
	}

	public String getVerb()
	{
		return getName();
	}

	/** The argument sent after the verb. */
	public String getText()
	{
		return getArguments();
	}

	/** The reply lines. */
	public SmtpReply[] getResponseLines()
	{
		return getRanges();
	}

	/** The reply code (of the last reply line). */
	public int getReplyCode()
	{
		// Every line of a multi-line SMTP reply repeats the code, so the code of the last line
		// stands for the whole reply.
		return getLastSequence();
	}

	public int getResponse()
	{
		return getReplyCode();
	}

	public int getStatusCode()
	{
		return getReplyCode();
	}

	public int getResponseCode()
	{
		return getReplyCode();
	}

	/** The text of the reply lines. */
	public String getReply()
	{
		return getSequenceSet();
	}

	public String getResponseMessage()
	{
		return getReply();
	}

	public String getResponseText()
	{
		return getReply();
	}

	/**
	 * Sends the command and reads its replies on the calling thread (while the session connects,
	 * before its reply loop runs); the replies are then handled as the loop does.
	 */
	public void executeNow()
	{
		// The command is sent before the replies are read, because replies only come after the
		// command.
		execute();
		// The connection's aux stream must be an SmtpReplyReader here, or this cast throws.
		processReplies(((SmtpReplyReader) getConnection().getAuxStream()).readReplies());
		onFinish();
	}

	/** Reads the replies, then hands them to processResponse. */
	@Override
	public void onFinish()
	{
		// super.onFinish runs first, so the replies are in place before processResponse checks
		// them.
		super.onFinish();
		processResponse();
	}

	/** Checks the reply; commands give it here or in onFinish. */
	public void processResponse()
	{
	}
}
