package com.aspose.email;

/**
 * <p>The POP3 DELE command: marks the message with the given number deleted (a "-ERR" answer raises
 * an error).</p>
 */
class IndexedCommand extends Pop3ResponseBase
{
	IndexedCommand(Pop3SessionHandler session, int messageNumber)
	{
		// The number goes out as decimal text: 3 gives "DELE 3".
		super("DELE", session, Integer.toString(messageNumber));
	}

	@Override
	public void onFinish()
	{
		super.onFinish();
		// Any answer that is not OK raises. A missing text gives an empty message.
		if (!this.response.isOk())
			throw new Pop3Exception(this.response.getText() == null ? "" : this.response.getText());
	}
}
