/*
 * Carries the outcome of one monitoring pass on a folder: either the new and deleted messages that
 * were found, or the error that stopped the pass, with the folder name in both cases. Neither
 * message array is ever null, because both constructors replace a missing array with an empty one,
 * so handlers can loop over them without null checks.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;

public class ImapMonitoringEventArgs extends EventArgs
{
    private final Throwable error;

    private final ImapMessageInfo[] newMessages;

    private final ImapMessageInfo[] deletedMessages;

    private final String folderName;

    public ImapMonitoringEventArgs(String folderName, ImapMessageInfo[] newMessages, ImapMessageInfo[] deletedMessages)
    {
        this.folderName = folderName;
        this.error = null;
        this.newMessages = newMessages != null ? newMessages : new ImapMessageInfo[0];
        this.deletedMessages = deletedMessages != null ? deletedMessages : new ImapMessageInfo[0];
    }

    /**
     * Error form: getError returns the given throwable and both message arrays are empty.
     */
    public ImapMonitoringEventArgs(String folderName, Throwable error)
    {
        this.folderName = folderName;
        this.error = error;
        this.newMessages = new ImapMessageInfo[0];
        this.deletedMessages = new ImapMessageInfo[0];
    }

    public String getFolderName()
    {
        return folderName;
    }

    public Throwable getError()
    {
        return error;
    }

    public ImapMessageInfo[] getNewMessages()
    {
        return newMessages;
    }

    public ImapMessageInfo[] getDeletedMessages()
    {
        return deletedMessages;
    }
}
