package com.aspose.email;

import com.aspose.email.system.IAsyncResult;

/**
 * An asynchronous operation's result that can also report its error, be canceled and be disposed.
 */
public interface IAsyncResultExt extends IAsyncResult {

    void dispose();

    /**
     * The error is handed back as a value, not thrown, so callers choose whether to raise it.
     */
    RuntimeException getErrorInfo();

    boolean isCanceled();
}
