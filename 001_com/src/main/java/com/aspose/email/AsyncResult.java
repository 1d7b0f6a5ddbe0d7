/*
 * Tracks one asynchronous operation. complete stores the result once, signals any wait handle and
 * runs the callback, while waitForResult blocks until a result is stored. Completions are counted
 * in the low bits of completionState, beside a high marker bit. The ManualResetEvent is created
 * lazily and shared through an atomic reference. Callback nesting is counted per thread, and past
 * a depth limit the callback moves to the thread pool.
 */
package com.aspose.email;

import com.aspose.email.internal.convert.TypeCasts;
import com.aspose.email.internal.core.CompletionOptions;
import com.aspose.email.internal.core.NotSet;
import com.aspose.email.internal.threading.ManualResetEvent;
import com.aspose.email.internal.threading.ThreadPool;
import com.aspose.email.internal.threading.Timeout;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.threading.WaitHandle;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

class AsyncResult implements IAsyncResult {
    private Object owner;
    private Object asyncState;
    private AsyncCallback callback;
    private volatile Object result;
    /**
     * High bit set and low bits zero means not yet done; each completion attempt adds one to the
     * low bits.
     */
    private AtomicInteger completionState = new AtomicInteger(0x80000000);
    private boolean waited;
    private AtomicReference<ManualResetEvent> waitHandle = new AtomicReference<ManualResetEvent>();
    /**
     * Masking with the complement of this bit leaves only the completion count.
     */
    private final static int completedFlag = TypeCasts.toInt(0x80000000L, 10);

    /**
     * Each thread gets its own CallDepth, created on first use, so nesting on one thread does not
     * affect another.
     */
    private static volatile ThreadLocal<CallDepth> callDepthLocal = new ThreadLocal<CallDepth>();
    private static CallDepth currentCallDepth() {
        CallDepth value = AsyncResult.callDepthLocal.get();
        if (value == null) {
            value = new CallDepth();
            AsyncResult.callDepthLocal.set(value);
        }

        return value;
    }

    AsyncResult(Object owner, Object asyncState, AsyncCallback callback) {
        this.owner = owner;
        this.asyncState = asyncState;
        this.callback = callback;

        result = NotSet.VALUE;
    }

    @Override
    public Object getAsyncState() {
        return asyncState;
    }

    @Override
    public WaitHandle getAsyncWaitHandle() {
        // Set before the handle is fetched, so awaitResult will not close a handle that a caller
        // now holds.
        waited = true;
        ManualResetEvent handle = null;
        ManualResetEvent[] hndls = new ManualResetEvent[] { handle };
        if (completionState.get() == 0) {
            completionState.compareAndSet(0, completedFlag);
        }

        hndls[0] = waitHandle.get();

        // Repeats until some thread's handle is installed; losing the race hands back the winner's
        // handle and ends the loop.
        while (hndls[0] == null) {
            handle = null;
            ManualResetEvent[] hndlst0 = new ManualResetEvent[] { handle };
            tryInstallWaitHandle(hndlst0);
            hndls[0] = hndlst0[0];
        }

        return hndls[0];
    }

    private boolean tryInstallWaitHandle(ManualResetEvent[] hndls) {
        hndls[0] = new ManualResetEvent(false);
        boolean success = false;
        try {
            success = waitHandle.compareAndSet(null, hndls[0]);
            if (success) {
                // Signalled at once if completion already happened, because the signal in complete
                // found no handle to set.
                if (isDone())
                    hndls[0].set();

                return true;
            } else {
                // Another thread installed first, so this event is discarded and theirs is
                // adopted.
                hndls[0].close();
                hndls[0] = waitHandle.get();
                return false;
            }
        } catch (java.lang.RuntimeException ex) {
            waitHandle.set(null);
            if (hndls[0] != null) {
                hndls[0].close();
            }
            throw ex;
        }
    }

    @Override
    public boolean getCompletedSynchronously() {
        // True only when the state is exactly 0, which it then replaces with the bare marker bit.
        return this.completionState.compareAndSet(0, completedFlag);
    }

    @Override
    public boolean isCompleted() {
        if (completionState.get() == 0) {
            completionState.compareAndSet(0, completedFlag);
        }

        return (completionState.get() & ~completedFlag) != 0;
    }

    boolean isDone() {
        return (completionState.get() & ~completedFlag) != 0;
    }

    Object getResult() {
        // The NotSet sentinel means no result yet and is reported as null.
        return result == NotSet.VALUE ? null : result;
    }

    void setResult(Object result) {
        this.result = result;
    }

    protected void complete(Object result, CompletionOptions options) {
        // NotSet is rejected because it marks an unset result, and awaitResult would poll on it
        // forever.
        if (result == NotSet.VALUE)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {  }));

        // only the first completion stores the result and runs the callback
        boolean success = (completionState.get() & ~completedFlag) == 0 && (completionState.incrementAndGet() & ~completedFlag) == 1;
        // Example: state 0x80000000 becomes 0x80000001, count 1, so this call wins; a second call
        // sees count 1 and skips.
        if (success) {
            if (this.result == NotSet.VALUE)
                this.result = result;


            {
                ManualResetEvent hndl = waitHandle.get();
                if (hndl != null) {
                    // ObjectDisposedException is ignored because awaitResult can close the handle
                    // it installed while this runs.
                    try {
                        hndl.set();
                    } catch (ObjectDisposedException objectdisposedex) {
                    }
                }
            }

            invokeCallback(options);
        }
    }

    void completeSynchronously(Object result) {
        complete(result, CompletionOptions.DEFAULT);
    }

    void completeWithNull() {
        complete(null, CompletionOptions.DEFAULT);
    }

    protected void invokeCallback(CompletionOptions options) {
        // deferred tells the finally block that onFinished belongs to the queued work item, not to
        // this thread.
        boolean deferred = false;
        CallDepth callDepth = currentCallDepth();
        try {
            callDepth.depth++;

            if (callback != null) {
                // deeply nested callbacks are moved to the thread pool
                if (callDepth.depth >= 50) {
                    ThreadPool.queueUserWorkItem(new AsyncResultCompletion(this));
                    deferred = true;
                } else {
                    callback.invoke(this);
                }
            }
        } finally {
            callDepth.depth--;

            if (!deferred)
                onFinished();
        }
    }

    /**
     * Runs on the pool thread for deferred callbacks; onFinished runs even if the callback throws,
     * and state is unused.
     */
    void invokeCallbackAndFinish(Object state) {
        try {
            callback.invoke(this);
        } finally {
            onFinished();
        }
    }

    /**
     * Empty hook for subclasses, called after the callback has run or been skipped.
     */
    protected void onFinished() {
    }

    Object waitForResult() {
        return awaitResult(true);
    }

    /**
     * waitComplete picks isCompleted, which may first turn a zero state into the marker, over the
     * plain isDone check.
     */
    private Object awaitResult(boolean waitComplete) {
        ManualResetEvent handle = null;

        boolean release = false;
        if (waitComplete ? !isCompleted() : !isDone()) {
            ManualResetEvent[] wh = new ManualResetEvent[] { handle };
            handle = waitHandle.get();
            // No handle yet, so one is installed, and release records whether this call owns it.
            if (handle == null) {
                release = tryInstallWaitHandle(wh);
                handle = wh[0];
            }
        }

        if (handle != null) {
            try {
                handle.waitOne(Timeout.DEFAULT, false);
            } catch (ObjectDisposedException ext) {
            } finally {
                // a handle installed here and never handed out is released again
                if (release && !waited) {
                    ManualResetEvent disposeHandle = waitHandle.get();
                    waitHandle.set(null);
                    if (!waited) {
                        disposeHandle.close();
                    }

                }
            }
        }


        // complete raises the count before it stores the result, so a caller that sees the count
        // first polls every 10 ms until the value arrives.
        while (result == NotSet.VALUE) {
            ThreadIds.waitFor(10);
        }
        return result;
    }

}
