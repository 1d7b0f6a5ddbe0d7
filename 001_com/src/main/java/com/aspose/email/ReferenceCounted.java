/*
 * An async result that completes when an atomic counter starting at 0 is decremented to -1.
 * release and invokeCallbackAndFinish both decrement, the latter after storing its result.
 */
package com.aspose.email;

import java.util.concurrent.atomic.AtomicInteger;

class ReferenceCounted extends AsyncResult {
    private AtomicInteger refCount;
    private Object value;

    ReferenceCounted(Object owner, Object asyncState, com.aspose.email.system.AsyncCallback callback) {
        super(owner, asyncState, callback);
        refCount = new AtomicInteger();
    }

    Object currentCallDepth() {
        return value;
    }

    void release() {
        releaseIfLast();
    }

    void invokeCallbackAndFinish(Object result) {
        setResult(result);
        releaseIfLast();
    }

    private void releaseIfLast() {
        if (refCount.decrementAndGet() == -1) {
            super.completeSynchronously(getResult());
        }
    }
}
