/*
 * Async callback that passes each completed operation's result on to
 * SendCallbackHandler.handleCallback.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

final class CommandAsyncCompletionCallback extends AsyncCallback {
	@Override
	public void invoke(IAsyncResult ar) {
		SendCallbackHandler.handleCallback(ar);
	}
}
