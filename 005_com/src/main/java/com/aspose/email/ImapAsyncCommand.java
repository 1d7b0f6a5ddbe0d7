package com.aspose.email;

import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;

/// <summary>
/// Represents a base class for asynchronous IMAP commands.
/// </summary>
abstract class ImapAsyncCommand extends SmtpCommand
{
    // IMAP server name, read from the session on first use.
    private volatile String serverName;

    /// <summary>
    /// Initializes a new instance of the <see cref="ImapAsyncCommand"/> class.
    /// </summary>
    /// <param name="session">The session.</param>
    public ImapAsyncCommand(String serverName, ImapSession session)
    {
        this(serverName, session, null);
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="ImapAsyncCommand"/> class.
    /// </summary>
    /// <param name="session">The session.</param>
    /// <param name="commandTag">The tag.</param>
    public ImapAsyncCommand(String serverName, ImapSession session, String commandTag)
    {
        super(serverName, session, commandTag);
    }

    /// <summary>
    /// Gets an instance of the session.
    /// </summary>
    public ImapSession getImapSession()
    {
        return (ImapSession)getConnection();
    }

    /// <summary>
    /// Gets IMAP server name.
    /// </summary>
    /// <returns>The name of the server.</returns>
    public String getServerName()
    {
        if (StringHelper.isNullOrEmpty(serverName))
        {
            serverName = getImapSession().getSession().getHost();
        }
        return serverName;
    }

    /// <summary>
    /// Gets the set of attachments.
    /// </summary>
    public ImapResponse[] getAttachments()
    {
        return ArrayHelper.castArray(super.getResults(), ImapResponse[].class);
    }
    void setAttachments(ImapResponse[] value)
    {
        setResults(value);
    }

    /// <summary>
    /// Executes the command.
    /// </summary>
    @Override
    public void execute()
    {
        try
        {
            CommandBuilder cb = new CommandBuilder();
            cb.append(getServerName());
            cb.append(' ');
            cb.append(getCommandName());
            if (!StringHelper.isNullOrEmpty(getArguments()))
            {
                cb.append(' ');
                cb.append(getArguments());
            }
            cb.append(terminator);
            getConnection().send(cb.build());
        }
        catch (RuntimeException ex)
        {
            throw new ImapException(StringMessageCatalog.getString(""), ex);
        }
        finally
        {
            setExecuted(true);
        }
    }
}
