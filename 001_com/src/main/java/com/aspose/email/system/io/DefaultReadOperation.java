package com.aspose.email.system.io;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Read of a stream that does the reading when begun and reports it through the callback.
 */
class DefaultReadOperation extends ReadOperation
{
	private final Stream stream;

	DefaultReadOperation(Stream stream)
	{
		this.stream = stream;
	}

	@Override
	public IAsyncResult begin(byte[] buffer, int offset, int count, AsyncCallback callback, Object state)
	{
		CompletedOperation result;
		try
		{
			// The read runs on the calling thread before begin returns; a failure is kept and
			// thrown by end.
			result = new CompletedOperation(state, stream.read(buffer, offset, count), null);
		}
		catch (RuntimeException e)
		{
			result = new CompletedOperation(state, 0, e);
		}
		// The callback runs synchronously, before the caller gets the result back.
		if (callback != null)
			callback.invoke(result);
		return result;
	}

	@Override
	public int end(IAsyncResult asyncResult)
	{
		// Only results made by these default operations are accepted.
		if (!(asyncResult instanceof CompletedOperation))
			throw new ArgumentException();
		CompletedOperation result = (CompletedOperation) asyncResult;
		if (result.failure != null)
			throw result.failure;
		return result.count;
	}
}
