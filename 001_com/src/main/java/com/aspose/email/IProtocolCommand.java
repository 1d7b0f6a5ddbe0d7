/*
 * A protocol command driven through execute, receive, pause, completion and release, reporting
 * timeout, cancellation and errors.
 */
package com.aspose.email;

public interface IProtocolCommand {

    void beginReceive();

    Object getErrorInfo();

    int getTimeout();

    boolean isCanceled();

    boolean isSendOnly();

    void onCompleted();

    void pause();

    void release();

    void setEntries(Object arg0);

    void execute();

    void onFinish();

}
