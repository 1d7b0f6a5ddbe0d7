package com.aspose.email;


/**
 * <p>Asynchronous download of a whole message, chosen by its sequence number, into a stream
 * (the caller's stream, or a memory stream when none is set).</p>
 */
class FetchMessageResult extends PartStreamFetch
{
	private volatile boolean ownsStream;

	FetchMessageResult(ImapSession session, int sequenceNumber)
	{
		super(session, sequenceNumber);
	}

	public boolean isStreamOwned()
	{
		return ownsStream;
	}

	public void setOwnsStream(boolean value)
	{
		ownsStream = value;
	}

	/**
	 * <p>Waits for the download; rethrows its error.</p>
	 */
	public Object endInvoke()
	{
		Object result = finish();
		// Rewinds after the download so the caller reads from offset 0; this is skipped when
		// finish throws.
		if (getStream() != null && getStream().canSeek())
			getStream().seek(0L, 0);
		return result;
	}

	public void waitForCompletion()
	{
		// Unlike endInvoke, leaves the stream position where the download ended.
		finish();
	}
}
