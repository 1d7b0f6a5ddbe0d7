package com.aspose.email;

public interface IAsyncResultExt {

    void dispose();

    Object getAsyncState();

    com.aspose.email.system.threading.WaitHandle getAsyncWaitHandle();

    boolean getCompletedSynchronously();

    RuntimeException getErrorInfo();

    boolean isCanceled();

    boolean isCompleted();

}
