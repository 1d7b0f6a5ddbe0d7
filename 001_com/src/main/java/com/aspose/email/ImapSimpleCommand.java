package com.aspose.email;

/// <summary>
/// Represents the asynchronous pop3 operation that is sent by its name only.
/// </summary>
abstract class ImapSimpleCommand extends AsyncOperationBase implements IProtocolCommand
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
    /// Stores the server lines read for the command.
    /// </summary>
    public void setEntries(Object value)
    {
        setResult(value);
    }

    /// <summary>
    /// The line end sent after a command (the commands name it argument or lineEnd).
    /// </summary>
    protected static final byte[] argument = CRLF;

    protected static final byte[] lineEnd = CRLF;

    public String getCommandName()
    {
        return getName();
    }

    public String getTag()
    {
        return getName();
    }

    public String getCommandText()
    {
        return getArguments();
    }

    public Pop3SessionHandler getConnection()
    {
        return (Pop3SessionHandler) getClient();
    }

    /// <summary>
    /// The argument sent after the command name.
    /// </summary>
    public String getParameter()
    {
        return getArguments();
    }

    public Pop3SessionHandler getSessionHandler()
    {
        return (Pop3SessionHandler) getClient();
    }

    /// <summary>
    /// The server lines read for the command.
    /// </summary>
    public ServerResponseLine[] getResponseLines()
    {
        return getEntries();
    }

    /// <summary>
    /// The first server line (the status line).
    /// </summary>
    public ServerResponseLine getResponse()
    {
        ServerResponseLine[] entries = getEntries();
        return entries == null || entries.length == 0 ? null : entries[0];
    }

    /// <summary>
    /// True when the command, just sent, waits for server lines (false once a command of several
    /// steps has no more line to send).
    /// </summary>
    public boolean expectsResponse()
    {
        return true;
    }

    /// <summary>
    /// Called when the receive loop starts reading the lines of the command.
    /// </summary>
    public void beginReceive()
    {
    }

    /// <summary>
    /// Called by the receive loop when the lines of the command are in (see onFinish).
    /// </summary>
    public void onCompleted()
    {
        onFinish();
    }

    /// <summary>
    /// Handles the server lines; commands give it here or in processResponse.
    /// </summary>
    @Override
    public void onFinish()
    {
        processResponse();
    }

    public void processResponse()
    {
    }

    /// <summary>
    /// Called by the receive loop when it is done with the command: wakes its waiters.
    /// </summary>
    public void release()
    {
        signalCompletion();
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
            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(getArguments()))
            {
                cmd.append(' ');
                cmd.append(getArguments());
            }
            cmd.append(CRLF);
            getClient().write(cmd.toBytes());
        }
        finally
        {
            this.setFinished(true);
        }
    }
}
