package com.aspose.email;

/// <summary>
/// Represents the base class for smtp command, which operates with UID ranges of messages.
/// </summary>
abstract class ImapSequenceCommand extends AsyncOperationBase
{
    private volatile int lastSequence = 0;
    private final com.aspose.email.internal.encoding.AccessControlTarget sequenceBuilder = new com.aspose.email.internal.encoding.AccessControlTarget();

    /// <summary>
    /// Initializes an instance of <see cref="ImapSequenceCommand"/>.
    /// </summary>
    /// <param name="session">Reference to the current smtp session.</param>
    /// <param name="name">Operation name.</param>
    public ImapSequenceCommand(String name, SmtpConnection session)
    {
        this(name, session, null);
    }

    /// <summary>
    /// Initializes an instance of <see cref="ImapSequenceCommand"/>.
    /// </summary>
    /// <param name="session">Reference to the current smtp session.</param>
    /// <param name="name">Operation name.</param>
    /// <param name="arguments">Args for the smtp operation.</param>
    public ImapSequenceCommand(String name, SmtpConnection session, String arguments)
    {
        super(name, session, arguments);
    }

    /// <summary>
    /// Invoked after communication has been finished.
    /// </summary>
    @Override
    public void onFinish()
    {
        if (getRanges() == null || getRanges().length == 0)
            throw new SmtpException(ESearchOptions$MapiMessageParseException.decrypt(""));

        sequenceBuilder.setLength(0);
        for (SmtpReply range : getRanges())
            sequenceBuilder.appendLine(range.getText());

        lastSequence = getRanges()[getRanges().length - 1].getCode();
    }

    /// <summary>
    /// Last sequence in the UID list.
    /// </summary>
    public int getLastSequence()
    {
        return lastSequence;
    }

    /// <summary>
    /// Parsed sequence set.
    /// </summary>
    public String getSequenceSet()
    {
        return sequenceBuilder.toString();
    }

    /// <summary>
    /// Gets Ranges of UIDs for messages.
    /// </summary>
    public SmtpReply[] getRanges()
    {
        return com.aspose.email.internal.conversion.TypeCasts.castTo(getResult(), SmtpReply[].class);
    }
    
    void setRanges(SmtpReply[] value)
    {
        setResult(value);
    }

    /// <summary>
    /// Moves a command of several steps to its next step (single step by default).
    /// </summary>
    public void process()
    {
    }

    /// <summary>
    /// Stores the reply lines read for the command.
    /// </summary>
    void processReplies(SmtpReply[] replies)
    {
        setRanges(replies);
    }

    @Override
    public void execute()
    {
        CommandBuilder bld = new CommandBuilder();
        bld.append(getName());
        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(getArguments()))
        {
            bld.append(' ');
            bld.append(getArguments());
        }
        bld.append(CRLF);
        getClient().write(bld.toBytes());

        this.setFinished(true);
    }

}
