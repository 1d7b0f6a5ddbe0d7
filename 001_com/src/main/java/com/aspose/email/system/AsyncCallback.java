package com.aspose.email.system;

/**
 * Called when an asynchronous operation completes.
 */
public abstract class AsyncCallback extends MulticastDelegate
{
	/**
	 * ar is the result object of the operation that has finished.
	 */
	public abstract void invoke(IAsyncResult ar);
}
