package com.aspose.email.system.io;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

/**
 * An asynchronous write to a stream: begun, then ended.
 */
public abstract class WriteOperation
{
	public abstract IAsyncResult begin(byte[] buffer, int offset, int count, AsyncCallback callback, Object state);

	public abstract void end(IAsyncResult asyncResult);
}
