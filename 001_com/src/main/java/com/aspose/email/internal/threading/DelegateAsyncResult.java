package com.aspose.email.internal.threading;

import com.aspose.email.internal.async.AsyncResultBase;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

/**
 * A delegate call run in the background (see {@link com.aspose.email.internal.async.AsyncResult}).
 */
public abstract class DelegateAsyncResult extends AsyncResultBase
{
	protected DelegateAsyncResult(Delegate source, AsyncCallback callback, Object state)
	{
		// Source, callback and state go unchanged to AsyncResultBase; the class is abstract.
		super(source, callback, state);
	}
}
