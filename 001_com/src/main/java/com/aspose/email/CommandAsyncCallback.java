/*
 * Async callback that forwards each completed operation's result to
 * ReceiveCallbackHandler.handleCallback.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

final class CommandAsyncCallback extends AsyncCallback {
	@Override
	public void invoke(IAsyncResult ar) {
		ReceiveCallbackHandler.handleCallback(ar);
	}
}
