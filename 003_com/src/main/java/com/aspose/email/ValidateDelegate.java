/*
 * Runs validation asynchronously: beginInvoke packs the arguments into a work item and starts it,
 * and endInvoke completes it and copies out the result.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

abstract class ValidateDelegate extends MulticastDelegate
{
	public abstract void invokeValidate(String emailAddress, int depth, ValidationResult[] result);

	public final IAsyncResult beginInvoke(String emailAddress, int depth, ValidationResult[] result, AsyncCallback userCallback, Object stateObject)
	{
		return AsyncInvoker.begin(new ValidateWorkItem(this, this, userCallback, stateObject, emailAddress, depth, result));
	}

	public final void endInvoke(ValidationResult[] result, IAsyncResult asyncResult)
	{
		AsyncInvoker.end(this, asyncResult);
		// Read only after AsyncInvoker.end returns, taken from the first stored out parameter into
		// the caller's array.
		result[0] = ((ValidationResult[]) peekOutRefParam(0))[0];
	}
}
