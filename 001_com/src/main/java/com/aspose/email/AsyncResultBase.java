/*
 * Tracks one asynchronous protocol operation from start to result. beginExecute resets its state
 * and hands it to the session with send; the session side stores a result or an error and signals
 * the completion event. waitForResult blocks on that event for what is left of the timeout, then
 * runs the callback and returns the result or throws. Each field has its own lock object, so the
 * caller's thread and the session's thread can both use the getters and setters. The completion
 * event starts set, so a new instance counts as completed and may be begun, while a second begin
 * before completion throws.
 */
package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.threading.WaitHandle;

/// <summary>
/// Base object corresponds to the result of asynchronous operation.
/// </summary>
abstract class AsyncResultBase implements IAsyncResultExt, IAsyncResult, IDisposable
{
    /**
     * Created signaled so that isCompleted is true before the first begin. beginExecute resets it,
     * and signalCompletion, setCanceled(true), setError with a non-null value and dispose set it
     * again.
     */
    private final com.aspose.email.internal.threading.ResetEvent completionEvent = new com.aspose.email.internal.threading.ResetEvent(true);

    private final Object disposedLock = new Object();
    private volatile boolean disposed;

    private final Object callbackLock = new Object();
    private volatile AsyncCallback callback;

    private final Object stateLock = new Object();
    private volatile Object asyncState;

    private final Object resultLock = new Object();
    private volatile Object result;

    private final Object errorLock = new Object();
    private volatile RuntimeException error;

    private final Object canceledLock = new Object();
    private volatile boolean canceled;

    private final Object startTimeLock = new Object();
    private DateTime startTime = DateTime.getNow().Clone();

    private final Object timeoutLock = new Object();
    /**
     * Null until setTimeout is called; while it is null, getTimeout falls back to the timeout of
     * the session's owner.
     */
    private Integer timeoutMs;

    private volatile ProtocolSession client;
    private final String name;

    public AsyncResultBase(String name, ProtocolSession client)
    {
        this.client = client;
        this.name = name;
    }

    public String getName()
    {
        return this.name;
    }

    public int getTimeout()
    {
        synchronized (timeoutLock)
        {
            return timeoutMs == null ? getClient().getOwner().getTimeout() : timeoutMs.intValue();
        }
    }

    public void setTimeout(int value)
    {
        synchronized (timeoutLock)
        {
            // Zero or negative values become 300000 ms: setTimeout(0) and setTimeout(-5) both
            // store 300000, while setTimeout(2000) stores 2000.
            timeoutMs = value <= 0 ? 300000 : value;
        }
    }

    public DateTime getStartTime()
    {
        synchronized (startTimeLock)
        {
            return startTime;
        }
    }
    /// <summary>
    /// Sets start time of the asynchronous operation. Defaults to current time.
    /// </summary>    
    public void setStartTime(DateTime value)
    {
        synchronized (startTimeLock)
        {
            value.CloneTo(this.startTime);
        }
    }

    public ProtocolSession getClient()
    {
        return this.client;
    }

    @Override
    public boolean isCompleted()
    {
        // Polls the event with a zero wait, so it never blocks.
        return completionEvent.waitOne(0, false);
    }

    @Override
    public WaitHandle getAsyncWaitHandle()
    {
        return this.completionEvent;
    }

    @Override
    public Object getAsyncState()
    {
        synchronized (stateLock)
        {
            return this.asyncState;
        }
    }
    
    void setAsyncState(Object value)
    {
        synchronized (stateLock)
        {
            this.asyncState = value;
        }
    }

    @Override
    public boolean getCompletedSynchronously()
    {
        return false;
    }

    @Override
    public boolean isCanceled()
    {
        synchronized (canceledLock)
        {
            return canceled;
        }
    }
    
    void setCanceled(boolean value)
    {
        synchronized (canceledLock)
        {
            canceled = value;
        }
        // Only true sets the event. Setting false leaves the event unchanged, which is why
        // beginExecute resets it itself afterwards.
        if (value)
            this.completionEvent.set();
    }

    @Override
    public RuntimeException getErrorInfo()
    {
        synchronized (errorLock)
        {
            return error;
        }
    }
    
    void setError(RuntimeException value)
    {
        synchronized (errorLock)
        {
            error = value;
        }

        // Storing null, as beginExecute does, clears the error without touching the event.
        if (value != null)
            this.completionEvent.set();
    }

    public AsyncCallback getCallback()
    {
        synchronized (callbackLock)
        {
            return this.callback;
        }
    }
    
    void setCallback(AsyncCallback value)
    {
        synchronized (callbackLock)
        {
            this.callback = value;
        }
    }

    @Override
    public void dispose()
    {
        // The result is marked disposed before it is signaled. A thread woken in waitForResult
        // then sees isDisposed and returns the current result without running the callback or
        // raising a stored error.
        this.setDisposed(true);
        signalCompletion();
    }

    void notifyCallback(IAsyncResult asyncResult)
    {
        // The callback runs while callbackLock is held, so setCallback and getCallback on another
        // thread wait until it returns.
        synchronized (callbackLock)
        {
            if (this.callback != null)
                this.callback.invoke(asyncResult);
        }
    }
    public boolean isDisposed()
    {
        synchronized (disposedLock)
        {
            return disposed;
        }
    }
    
    public void setDisposed(boolean value)
    {
        synchronized (disposedLock)
        {
            disposed = value;
        }
    }
    
    public Object getResult()
    {
        synchronized (this.resultLock)
        {
            return this.result;
        }
    }

    public void setResult(Object applicationData)
    {
        synchronized (this.resultLock)
        {
            this.result = applicationData;
        }
    }

    public void signalCompletion()
    {
        this.completionEvent.set();
    }

    public void executeSynchronously()
    {
        this.waitForResult(this.beginWithCallback((AsyncCallback)null));
    }

    public boolean runsSynchronously()
    {
        return false;
    }

    public IAsyncResult start()
    {
        return beginExecute(null, null);
    }
    /// <summary>
    /// Starts the asynchronous operation with the optional method to call when it completes.
    /// </summary>
    public IAsyncResult beginWithCallback(AsyncCallback callback)
    {
        return beginExecute(callback, null);
    }

    public IAsyncResult beginExecute(AsyncCallback callback, Object state)
    {
        // A subclass that reports synchronous execution is not sent to the session: its waiters
        // are released at once and none of the state below is reset.
        if (this.runsSynchronously())
        {
            this.signalCompletion();
            return this;
        }

        // A disposed result cannot be started again. One whose event is still unset is taken to be
        // running, so a second begin before completion throws.
        if (isDisposed())
            throw new AsposeException(ESearchOptions$MapiMessageParseException.decrypt(""));
        if (!this.isCompleted())
            throw new AsposeException(ESearchOptions$MapiMessageParseException.decrypt(""));

        // Clears the previous run's error and cancel flag first; neither setter touches the event
        // when clearing.
        this.setError((RuntimeException)null);
        this.setCanceled(false);

        // The start time is taken here so that the elapsed time subtracted in waitForResult counts
        // from this begin. The event is reset before send so that a completion the session signals
        // after sending is not erased.
        this.setStartTime(DateTime.getNow().Clone());
        this.completionEvent.reset();

        this.setCallback(callback);
        this.setAsyncState(state);

        // Handing the operation to the session is the last step, so the callback and state are
        // already stored when it runs.
        this.getClient().send(this);

        return this;
    }
    public IAsyncResult begin()
    {
        return beginExecute(null, null);
    }

    public IAsyncResult begin(AsyncCallback callback, Object state)
    {
        return beginExecute(callback, state);
    }

    public IAsyncResult start(AsyncCallback callback, Object state)
    {
        return beginExecute(callback, state);
    }

    public IAsyncResult beginInvoke(AsyncCallback callback, Object state)
    {
        return beginExecute(callback, state);
    }

    /// <summary>
    /// Waits for the operation (see finish).
    /// </summary>
    public Object end()
    {
        return finish();
    }

    public Object end(IAsyncResult asyncResult)
    {
        return waitForResult(asyncResult);
    }

    /// <summary>
    /// Waits for the operation (see finish).
    /// </summary>
    public void complete()
    {
        finish();
    }

    public Object endExecute()
    {
        return finish();
    }

    public Object endInvoke()
    {
        return finish();
    }

    public Object endInvoke(IAsyncResult asyncResult)
    {
        return waitForResult(asyncResult);
    }

    /// <summary>
    /// Waits for asynchronous operation to complete.
    /// </summary>
    /// <returns>The asynchronous result, provided by the asynchronous operation or callback function.</returns>
    public Object finish()
    {
        return waitForResult(this);
    }

    public Object waitForResult(IAsyncResult asyncResult)
    {
        WaitHandle wait = null;

        if (asyncResult != null)
            wait = asyncResult.getAsyncWaitHandle();
        else
            wait = this.getAsyncWaitHandle();

        // Milliseconds elapsed since the start time set by beginExecute.
        int num = com.aspose.email.internal.conversion.TypeCasts.toInt32(Double.valueOf(DateTime.op_Subtraction(DateTime.getNow(), getStartTime()).getTotalMilliseconds()), 14);
        boolean signaled = true;
        int timeout = this.getTimeout();

        // The wait is what is left of the timeout. With timeout 60000 and 45000 elapsed it waits
        // 15000; with 70000 elapsed the difference is clamped to 0 and the handle is only polled.
        // A timeout of 0 or less waits without limit.
        if (timeout > 0)
        {
            num = timeout - num;
            if (num < 0) num = 0;

            signaled = wait.waitOne(num);
        }
        else
        {
            wait.waitOne();
        }

        // A result disposed during the wait skips the callback, the timeout check and the error
        // check.
        if (isDisposed())
            return this.getResult();

        // The callback runs after the wait whether or not the event was signaled, so it also runs
        // before a timeout is raised; with a null asyncResult it receives null.
        this.notifyCallback(asyncResult);
        
        // On timeout the operation is taken off the session with receive, as unregister does; the
        // message is then logged and raised as TimeoutException.
        if (!signaled)
        {
            this.getClient().receive(this);
            String message = com.aspose.email.internal.arrays.StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[]{this.name, com.aspose.email.internal.conversion.TypeCasts.toText(Integer.valueOf(timeout))});
            this.getClient().logMessage(message);
            throw new TimeoutException(message);
        }

        // An error stored by setError is rethrown as it is, the same instance on every call.
        if (this.getErrorInfo() != null)
            throw this.getErrorInfo();

        return this.getResult();
    }

    /// <summary>
    /// Unregisters this instance at the session.
    /// </summary>
    /// <remarks>Leaves the instance in undisposed state
    /// as there may be ongoing callback operations still working with the object.</remarks>
    public void unregister()
    {
        this.getClient().receive(this);
    }
}
