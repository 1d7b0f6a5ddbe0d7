package com.aspose.email.internal.async;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

/**
 * A delegate call run in the background (see {@link AsyncResult}).
 */
public class AsyncDelegateCall extends AsyncResultBase
{
	public AsyncDelegateCall(Delegate asyncDelegate, AsyncCallback callback, Object asyncState)
	{
		// Only passes the delegate, callback and state to AsyncResultBase.
		super(asyncDelegate, callback, asyncState);
	}
}
