package com.aspose.email;

/// <summary>
/// Represents the base class for all asynchronous protocol operations.
/// </summary>
abstract class AsyncOperationBase extends AsyncResultBase
{
    static final byte[] CRLF = new byte[] { '\r', '\n' };

    protected final com.aspose.email.internal.threading.ResetEvent completionEvent2 = new com.aspose.email.internal.threading.ResetEvent(true);
    protected final com.aspose.email.internal.threading.ResetEvent resumeEvent = new com.aspose.email.internal.threading.ResetEvent(true);

    private volatile Object argumentsLock = new Object();
    private volatile String arguments;

    public AsyncOperationBase(String name, ProtocolSession session, String arguments)
    {
        super(name, session);
        this.arguments = arguments;
    }

    public void onStart()
    {
    }

    public void onFinish()
    {
    }

    /// <summary>
    /// Specifies whether current operation is canceled, failed or finished.
    /// </summary>
    public boolean isAborted()
    {
        synchronized (finishedLock)
        {
            return this.isCanceled() || getErrorInfo() != null || finished;
        }
    }

    private volatile Object finishedLock = new Object();
    /// <summary>
    /// Specifies whether current operation is finished.
    /// </summary>
    private volatile boolean finished;
    
    void setFinished(boolean value)
    {
        synchronized (finishedLock)
        {
            finished = value;
        }
    }

    /// <summary>
    /// Arguments for the current operation.
    /// </summary>
    public String getArguments()
    {
        synchronized (argumentsLock)
        {
            return this.arguments;
        }
    }

    /// <summary>
    /// Executes the inner operation.
    /// </summary>
    public abstract void execute();
    /// <summary>
    /// Signal completion event.
    /// </summary>
    @Override
    public void signalCompletion()
    {
        completionEvent2.set();
        if (this.isAborted())
            super.signalCompletion();
    }

    void waitForResume()
    {
        this.resumeEvent.waitOne();
    }
    public void pause()
    {
        this.resumeEvent.reset();
    }
    public void resume()
    {
        this.resumeEvent.set();
    }

    /// <summary>
    /// Records the error that stopped the operation.
    /// </summary>
    void fail(RuntimeException error)
    {
        setError(error);
    }

    private static final java.util.concurrent.atomic.AtomicInteger ids = new java.util.concurrent.atomic.AtomicInteger();
    private final int id = ids.incrementAndGet();

    /// <summary>
    /// Number of the operation (for messages).
    /// </summary>
    public int getId()
    {
        return id;
    }

    /// <summary>
    /// Waits until the operation may send its next line (the answer to the previous one is in);
    /// called by the command loop before each execute.
    /// </summary>
    public void waitForReady()
    {
    }
}
