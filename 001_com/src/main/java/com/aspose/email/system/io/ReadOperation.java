package com.aspose.email.system.io;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

/**
 * An asynchronous read of a stream: begun, then ended with the number of bytes read.
 */
public abstract class ReadOperation
{
	public abstract IAsyncResult begin(byte[] buffer, int offset, int count, AsyncCallback callback, Object state);

	/**
	 * Takes a result returned by begin and gives the number of bytes read.
	 */
	public abstract int end(IAsyncResult asyncResult);
}
