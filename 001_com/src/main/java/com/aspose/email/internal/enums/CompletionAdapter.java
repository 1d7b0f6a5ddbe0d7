/*
 * Bridges a threading ObjectCallback to an AsyncSocket.AsyncResult, so that when one operation's
 * callback fires, it finishes another operation's result.
 */
package com.aspose.email.internal.enums;

import com.aspose.email.internal.enums.AsyncSocket.AsyncResult;
import com.aspose.email.internal.threading.ObjectCallback;

// Forwards the callback value to the target async result.
class CompletionAdapter extends ObjectCallback {

    final AsyncResult target;
    final AsyncResult source;

    /**
     * The argument order is source, then target; swapping them would complete the wrong result.
     */
    CompletionAdapter(AsyncResult source, AsyncResult target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void invoke(Object value) {
        AsyncResult.complete(this.target, value);
    }
}
