/*
 * Runs one email validation call either directly through the abstract invoke or asynchronously:
 * beginInvoke hands the arguments to AsyncInvoker, and endInvoke waits for completion and copies
 * the out result back.
 */
package com.aspose.email;

import com.aspose.email.internal.delegates.AsyncInvoker;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

abstract class EmailValidator$ValidateDelegate extends MulticastDelegate {
    public abstract void invoke(String emailAddress, int levels, ValidationResult[] result);
    
    public final IAsyncResult beginInvoke(String emailAddress, int levels, ValidationResult[] result, AsyncCallback cb, Object state)
    {
        return AsyncInvoker.beginInvoke(new ValidateAsyncAction(this, this, cb, state, emailAddress, levels, result));
    }
    
    public final void endInvoke(ValidationResult[] result, IAsyncResult asyncResult)
    {
        AsyncInvoker.endInvoke(this, asyncResult);
        // The result is read from the stored out/ref parameter at index 0, which holds the
        // ValidationResult array the async call filled, and its first element goes to the caller's
        // array.
        result[0] = ((ValidationResult[])this.peekOutRefParam(0))[0];
    }
}
