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

    public String getMailboxName()
    {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(mailboxName))
        {
            mailboxName = getSession().getStateData().getCommandPrefix();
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

    @Override
    public void execute()
    {
        try
        {
            CommandBuilder bld = new CommandBuilder();
            bld.append(getMailboxName());
            bld.append(' ');
            bld.append(getName());
            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(getArguments()))
            {
                bld.append(' ');
                bld.append(getArguments());
            }
            bld.append(CRLF);
            getClient().write(bld.toBytes());
        }
        catch (RuntimeException ex)
        {
            throw new ImapException(ErrorMessages.getMessage(""), ex);
        }
        finally
        {
            this.setFinished(true);
        }
    }
}
