package com.aspose.email;

/// <summary>
/// Represents the asynchronous pop3 operation that is sent by its name only.
/// </summary>
abstract class ImapSimpleCommand extends AsyncOperationBase
{
    private volatile boolean sendOnly;
    private final Object sendOnlyLock = new Object();
    /// <summary>
    /// Initializes the instance of <see cref="ImapSimpleCommand"/>.
    /// </summary>
    /// <param name="session">Reference to the ongoing pop3 session.</param>
    /// <param name="name">Operation name.</param>
    public ImapSimpleCommand(String name, Pop3SessionHandler session)
    {
        this(name, false, session, null);
    }

    /// <summary>
    /// Initializes the instance of <see cref="ImapSimpleCommand"/>.
    /// </summary>
    /// <param name="session">Reference to the ongoing pop3 session.</param>
    /// <param name="sendOnly">Specifies whether the operation is only sent to the server without processing the incoming reply.</param>
    /// <param name="name">Operation name.</param>
    public ImapSimpleCommand(String name, boolean sendOnly, Pop3SessionHandler session)
    {
        this(name, sendOnly, session, null);
    }

    /// <summary>
    /// Initializes the instance of <see cref="ImapSimpleCommand"/>.
    /// </summary>
    /// <param name="session">Reference to the ongoing pop3 session.</param>
    /// <param name="sendOnly">Specifies whether the operation is only sent to the server without processing the incoming reply.</param>
    /// <param name="name">Operation name.</param>
    /// <param name="arguments">Arguments for the current operation.</param>
    public ImapSimpleCommand(String name, boolean sendOnly, Pop3SessionHandler session, String arguments)
    {
        super(name, session, arguments);
        this.sendOnly = sendOnly;
    }

    public ServerResponseLine[] getEntries()
    {
        return (ServerResponseLine[])getResult();
    }
    
    void setEntries(ServerResponseLine[] value)
    {
        setResult(value);
    }

    /// <summary>
    /// Specifies whether the operation is only sent to the server without processing the incoming reply.
    /// </summary>
    public boolean isSendOnly()
    {
        synchronized (sendOnlyLock)
        {
            return sendOnly;
        }
    }

    /// <summary>
    /// Executes the asynchronous operation.
    /// </summary>
    @Override
    public void execute()
    {
        try
        {
            CommandBuilder cmd = new CommandBuilder();
            cmd.append(getName());
            cmd.append(CRLF);
            getClient().write(cmd.toBytes());
        }
        finally
        {
            this.setFinished(true);
        }
    }
}
