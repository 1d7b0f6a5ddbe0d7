package com.aspose.email;

/// <summary>
/// Represents the base class for imap commands.
/// </summary>
abstract class ImapCommandBase2 extends AsyncOperationBase
{
    private volatile String mailboxName;
    /// <summary>
    /// Initializes an instance of <see cref="ImapCommandBase2"/>.
    /// </summary>
    /// <param name="session">Reference to the current imap session.</param>
    /// <param name="name">Operation name.</param>
    public ImapCommandBase2(String name, ImapSession session)
    {
        this(name, session, null);
    }

    /// <summary>
    /// Initializes an instance of <see cref="ImapCommandBase2"/>.
    /// </summary>
    /// <param name="session">Reference to the current imap session.</param>
    /// <param name="name">Operation name.</param>
    /// <param name="arguments">Args for the imap operation.</param>
    public ImapCommandBase2(String name, ImapSession session, String arguments)
    {
        super(name, session, arguments);
    }

    /// <summary>
    /// Reference to the current imap session.
    /// </summary>
    public ImapSession getSession()
    {
        return (ImapSession)getClient();
    }

    /// <summary>
    /// The settings (server capabilities) of the session's client.
    /// </summary>
    public ImapSessionState getSettings()
    {
        return getSession().getSettings();
    }

    public String getMailboxName()
    {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mailboxName))
        {
            mailboxName = getSession().getStateData().nextTag();
        }

        return mailboxName;
    }

    public ImapCommandArgument[] getResults()
    {
        return com.aspose.email.internal.conversion.TypeCasts.castTo(super.getResult(), ImapCommandArgument[].class);
    }
    
    void setResults(ImapCommandArgument[] value)
    {
        setResult(value);
    }

    protected final com.aspose.email.internal.threading.ManualResetEvent responseEvent = new com.aspose.email.internal.threading.ManualResetEvent(false);

    /// <summary>
    /// Sends the command and waits for it.
    /// </summary>
    public void run()
    {
        begin();
        end();
    }

    /// <summary>
    /// Sends the command and reads its responses on the calling thread (while the session connects,
    /// before its response loop runs); the responses are then handled as the loop does.
    /// </summary>
    public void executeNow()
    {
        execute();
        setResults(getSession().getStateData().readCommandResponses());
        onCompleted();
    }

    public String getCommandName()
    {
        return getName();
    }

    /// <summary>
    /// The tag of the command line.
    /// </summary>
    public String getTag()
    {
        return getMailboxName();
    }

    /// <summary>
    /// The session the command lines are written to.
    /// </summary>
    public ImapSession getChannel()
    {
        return getSession();
    }

    /// <summary>
    /// The line end sent after a command line.
    /// </summary>
    protected static final String lineTerminator = "\r\n";

    public ImapCommandArgument[] getResponses()
    {
        return getResults();
    }

    public ImapCommandArgument[] getResponseList()
    {
        return getResults();
    }

    /// <summary>
    /// The session the command lines are sent through (see ImapSession.send).
    /// </summary>
    public ImapSession getTransport()
    {
        return getSession();
    }

    /// <summary>
    /// Marks the command done (no more line to send).
    /// </summary>
    public void setCompleted(boolean value)
    {
        setFinished(value);
    }

    /// <summary>
    /// Waits for the command (its error is raised).
    /// </summary>
    public void waitForCompletion()
    {
        finish();
    }

    // ---- the text sent after the command name. Subclasses give it under one of these names;
    // each default hands on to the next, the last one gives the arguments set at construction.

    @Override
    public String getArguments()
    {
        String text = buildCommand();
        return text != null ? text : super.getArguments();
    }

    public String buildCommand()
    {
        return buildCommandArgs();
    }

    public String buildCommandArgs()
    {
        return buildQueryString();
    }

    public String buildQueryString()
    {
        return getDescription();
    }

    public String getDescription()
    {
        return describe();
    }

    public String describe()
    {
        return getStatusText();
    }

    public String getStatusText()
    {
        return null;
    }

    // ---- steps of a command that takes several exchanges (single step by default)

    /// <summary>
    /// True when the command has no more step to send.
    /// </summary>
    public boolean isFinished()
    {
        return !canContinue();
    }

    public boolean canContinue()
    {
        return false;
    }

    /// <summary>
    /// Moves to the next step before it is sent.
    /// </summary>
    public void advance()
    {
        advanceState();
    }

    public void advanceState()
    {
    }

    // ---- handling of the responses. Subclasses handle them under one of these names;
    // each default hands on to the next, the last one checks the final status.

    /// <summary>
    /// Called by the response reader when the responses of the command are in.
    /// </summary>
    public void onCompleted()
    {
        onFinish();
    }

    @Override
    public void onFinish()
    {
        processResponse();
    }

    public void processResponse()
    {
        processResponses();
    }

    public void processResponses()
    {
        handleResponse();
    }

    public void handleResponse()
    {
        validateResponse();
    }

    public void validateResponse()
    {
        parseResponse();
    }

    public void parseResponse()
    {
        parseMessages();
    }

    public void parseMessages()
    {
        parseQuotas();
    }

    public void parseQuotas()
    {
        executeState();
    }

    public void executeState()
    {
        checkStatus();
    }

    public void checkStatus()
    {
        checkResponse();
    }

    /// <summary>
    /// The responses that carry a status other than OK.
    /// </summary>
    public ImapCommandArgument[] getErrors()
    {
        java.util.List<ImapCommandArgument> errors = new java.util.ArrayList<ImapCommandArgument>();
        ImapCommandArgument[] results = getResults();
        if (results != null)
        {
            for (ImapCommandArgument arg : results)
            {
                if (arg.getSequenceNumber() == 2 && arg.getKind() != 0)
                    errors.add(arg);
            }
        }
        return errors.toArray(new ImapCommandArgument[0]);
    }

    /// <summary>
    /// Raises the error of a final response other than OK.
    /// </summary>
    public void checkResponse()
    {
        ImapCommandArgument[] results = getResults();
        if (results == null || results.length == 0)
            return;
        ImapCommandArgument last = results[results.length - 1];
        if (last.getSequenceNumber() == 2 && last.getKind() != 0)
            throw new ImapException(last.getKind(), last.getEncoded());
    }

    /// <summary>
    /// Called when the reader starts waiting for the responses of the command.
    /// </summary>
    public void beginResponseWait()
    {
        responseEvent.reset();
    }

    /// <summary>
    /// Called when the responses of the command have been handled.
    /// </summary>
    public void signalDone()
    {
        responseEvent.set();
        signalCompletion();
    }

    @Override
    public void execute()
    {
        try
        {
            advance();
            CommandBuilder bld = new CommandBuilder();
            bld.append(getMailboxName());
            bld.append(' ');
            bld.append(getName());
            String arguments = getArguments();
            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(arguments))
            {
                bld.append(' ');
                bld.append(arguments);
            }
            bld.append(CRLF);
            getClient().write(bld.toBytes());
        }
        catch (RuntimeException ex)
        {
            this.setFinished(true);
            throw new ImapException(ErrorMessages.getMessage(""), ex);
        }
        if (isFinished())
            this.setFinished(true);
    }
}
