/*
 * Forwards the result of each completed asynchronous operation to
 * AsyncHelper.ApiClient.onCompleted when the callback is invoked.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

final class AsyncResultCallback extends AsyncCallback {
	@Override
	public void invoke(IAsyncResult result) {
		AsyncHelper.ApiClient.onCompleted(result);
	}
}
