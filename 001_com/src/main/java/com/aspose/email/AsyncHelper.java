package com.aspose.email;

import com.aspose.email.system.IAsyncResult;

/**
 * Runs delegate calls in the background (handing on to AsyncInvoker) and holds the client told when an
 * asynchronous API call completes.
 */
public class AsyncHelper {

    /** Told of each completed asynchronous API call (AsyncResultCallback). */
    public static CompletionListener ApiClient;

    /** Receives completed asynchronous calls. */
    public interface CompletionListener {
        /**
         * Called once per completed call, on whatever thread completes it.
         */
        void onCompleted(IAsyncResult result);
    }

    /** Starts the call in the background. */
    public static IAsyncResult beginInvoke(Object call) {
        // Returns at once; the call runs in the background.
        return com.aspose.email.internal.async.AsyncInvoker.beginInvoke(call);
    }

    /** Waits for the delegate's background call to end. */
    public static void endInvoke(Object delegate, IAsyncResult result) {
        // Blocks until the background call has ended.
        com.aspose.email.internal.async.AsyncInvoker.endInvoke(delegate, result);
    }
}
