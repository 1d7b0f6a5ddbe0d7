package com.aspose.email;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * <p>Asynchronous download of a whole message, chosen by its unique id (UID FETCH ... BODY.PEEK[]),
 * into a stream (the caller's stream, or a memory stream when none is set).</p>
 */
class FetchMessageAsyncResult extends ImapCommandBase2
{
	/**
	 * Volatile, so a value written on one thread is seen by other threads without locking.
	 */
	private volatile Stream stream;
	private volatile boolean ownsStream;

	FetchMessageAsyncResult(ImapSession session, String uniqueId)
	{
		// UID makes uniqueId a unique id rather than a sequence number. BODY.PEEK[] fetches the
		// whole message without setting its \Seen flag.
		super("UID", session, "FETCH " + uniqueId + " BODY.PEEK[]");
	}

	public Stream getStream()
	{
		return stream;
	}

	public void setStream(Stream value)
	{
		stream = value;
	}

	public Stream getTargetStream()
	{
		return stream;
	}

	public boolean ownsStream()
	{
		return ownsStream;
	}

	public void setOwnsStream(boolean value)
	{
		ownsStream = value;
	}

	/**
	 * <p>Copies the literal of the untagged answer into the stream; a tagged answer other than OK
	 * raises an error.</p>
	 */
	@Override
	public void onCompleted()
	{
		ImapCommandArgument[] results = getResults();
		// No answer leaves the stream as it was.
		if (results == null)
			return;
		for (ImapCommandArgument arg : results)
		{
			if (arg.getSequenceNumber() == 1 && arg.getLiterals().size() > 0)
			{
				byte[] data = arg.getLiterals().get_Item(0);
				if (stream == null)
				{
					// The new memory stream starts at position 0, so no rewind is needed.
					stream = new MemoryStream(data);
				}
				else
				{
					// Written at the current position, then rewound when the stream can seek, so
					// reading starts at offset 0.
					stream.write(data, 0, data.length);
					if (stream.canSeek())
						stream.seek(0L, 0);
				}
			}
			else if (arg.getSequenceNumber() == 2 && arg.getKind() != 0)
			{
				// A tagged answer of kind 0 passes; any other kind fails the whole fetch.
				throw new ImapException(arg.getKind(), arg.getEncoded());
			}
		}
	}

	public void waitForCompletion()
	{
		finish();
	}
}
