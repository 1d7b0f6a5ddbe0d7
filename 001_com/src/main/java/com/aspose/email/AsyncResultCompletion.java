/*
 * Thread-pool work item that runs a deferred AsyncResult callback and then its finish hook.
 */
package com.aspose.email;

import com.aspose.email.internal.threading.WaitCallback;

class AsyncResultCompletion extends WaitCallback {

    final AsyncResult owner;

    AsyncResultCompletion(AsyncResult owner) {
        this.owner = owner;

    }

    @Override
    public void invoke(Object state) {
        this.owner.invokeCallbackAndFinish(state);
    }

}
