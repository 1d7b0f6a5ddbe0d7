package com.aspose.email;

import com.aspose.email.internal.threading.ManualResetEvent;

/**
 * <p>A POP3 command of several steps (AUTH): each time the send loop runs it, it waits for the
 * answer to its previous line, then sends the next line (sendCommand) unless the answer ended the
 * exchange.</p>
 */
abstract class Pop3Command extends ImapSimpleCommand
{
	/** The last line the server answered. */
	protected volatile ServerResponseLine lastResponse;

	private volatile boolean success;
	private volatile boolean done;
	private final ManualResetEvent answered = new ManualResetEvent(true);

	protected Pop3Command(String name, Pop3SessionHandler session)
	{
		super(name, session);
	}

	public String getCommandName()
	{
		return getName();
	}

	public boolean isSuccess()
	{
		return success;
	}

	public void setSuccess(boolean value)
	{
		success = value;
	}

	/** The last server line. */
	public ServerResponseLine getResponse()
	{
		return lastResponse;
	}

	/** Sends the next line of the exchange. */
	public abstract void sendCommand();

	/** Waits for the answer to the line sent last. */
	public void waitForResponse()
	{
		answered.waitOne(getTimeout());
	}

	@Override
	public void execute()
	{
		waitForResponse();
		if (done || getErrorInfo() != null)
		{
			setFinished(true);
			return;
		}
		answered.reset();
		sendCommand();
	}

	@Override
	public boolean expectsResponse()
	{
		return !done;
	}

	/**
	 * <p>Records the answer: a continuation ("+") asks for the next line; any other answer ends the
	 * exchange.</p>
	 */
	@Override
	public void onCompleted()
	{
		ServerResponseLine[] entries = getEntries();
		ServerResponseLine last = entries == null || entries.length == 0 ? null : entries[entries.length - 1];
		String text = last == null || last.getText() == null ? "" : last.getText();
		if (!text.startsWith("+ ") && !text.equals("+"))
			done = true;
		onFinish();
		answered.set();
	}
}
