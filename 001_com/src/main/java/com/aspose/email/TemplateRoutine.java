/*
 * Wraps a template callable behind invoke and runs it in the background through AsyncInvoker. The
 * background call hands its answer to keepResult, and endInvoke waits and then returns it through
 * peekResult.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

public abstract class TemplateRoutine extends MulticastDelegate {

	public abstract Object invoke(Object[] args);

	public final IAsyncResult beginInvoke(Object[] args, AsyncCallback callback, Object state)
	{
		return com.aspose.email.internal.async.AsyncInvoker.beginInvoke(new TemplateRoutineAsyncCall(this, this, callback, state, args));
	}

	public final Object endInvoke(IAsyncResult result)
	{
		com.aspose.email.internal.async.AsyncInvoker.endInvoke(this, result);
		// The returned value is whatever keepResult last stored, read after endInvoke has
		// returned.
		return com.aspose.email.internal.conversion.TypeCasts.cast(peekResult(), Object.class);
	}

	// The answer of the last background call (TemplateRoutineAsyncCall), read by endInvoke.
	private volatile Object lastResult;

	void keepResult(Object result)
	{
		lastResult = result;
	}

	@Override
	protected Object peekResult()
	{
		return lastResult;
	}
}
