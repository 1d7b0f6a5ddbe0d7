/*
 * Delegate for syntax-validation events: subclasses supply invoke, beginInvoke wraps sender and
 * args in a SyntaxValidatingAsyncCall started through AsyncDispatcher, and endInvoke gives the
 * returned IAsyncResult back to that dispatcher.
 */
package com.aspose.email;

import com.aspose.email.internal.async.AsyncDispatcher;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

public abstract class SyntaxValidatingEventHandler extends MulticastDelegate {
	public abstract void invoke(Object sender, SyntaxValidatingEventArgs e);

	public final IAsyncResult beginInvoke(Object sender, SyntaxValidatingEventArgs e, AsyncCallback callback, Object object) {
		return AsyncDispatcher.begin(new SyntaxValidatingAsyncCall(this, this, callback, object, sender, e));
	}

	public final void endInvoke(IAsyncResult asyncResult) {
		AsyncDispatcher.end(this, asyncResult);
	}
}
