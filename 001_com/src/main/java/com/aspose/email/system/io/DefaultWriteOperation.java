package com.aspose.email.system.io;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Write to a stream that does the writing when begun and reports it through the callback.
 */
class DefaultWriteOperation extends WriteOperation
{
	private final Stream stream;

	DefaultWriteOperation(Stream stream)
	{
		this.stream = stream;
	}

	@Override
	public IAsyncResult begin(byte[] buffer, int offset, int count, AsyncCallback callback, Object state)
	{
		CompletedOperation result;
		try
		{
			stream.write(buffer, offset, count);
			// A write either takes all count bytes or throws, so count is recorded as given.
			result = new CompletedOperation(state, count, null);
		}
		catch (RuntimeException e)
		{
			// Kept so that the stream's failure surfaces from end rather than from begin.
			result = new CompletedOperation(state, 0, e);
		}
		if (callback != null)
			callback.invoke(result);
		return result;
	}

	@Override
	public void end(IAsyncResult asyncResult)
	{
		if (!(asyncResult instanceof CompletedOperation))
			throw new ArgumentException();
		CompletedOperation result = (CompletedOperation) asyncResult;
		// Rethrows the same exception object the write raised.
		if (result.failure != null)
			throw result.failure;
	}
}
