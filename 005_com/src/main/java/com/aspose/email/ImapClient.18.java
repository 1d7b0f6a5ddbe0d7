package com.aspose.email;

import com.aspose.email.internal.strings.StringExtensions;
import com.aspose.email.internal.types.ArrayHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;

/** 
 <p>Provides IMAP client functionality.</p>
*/
public final class ImapClient extends CredentialsByHostClient
{
    /** 
 Opens a specified folder asynchronously. The operation requires user authentication.
 
 @param folder The name of the folder to open. 
    */
	@SuppressWarnings({"java:S2222"})
    public IAsyncResult beginSelectFolder(IConnection session, String folder, boolean forReadOnly, AsyncCallback callback, Object state)
	{
        if (StringExtensions.isNullOrEmpty(folder)) {
            throw new AsposeArgumentException(EncodedStrings.decode(new byte[]{}));
        }

        // the select action receives the holder, the operation the session itself
        ImapSession [] sessionHolder = new ImapSession[1];
        sessionHolder[0] = (ImapSession)getSession().getSessionFor(session);
        ImapSelectFolderAction command = new ImapSelectFolderAction(this, sessionHolder, folder, forReadOnly);

        return new ImapAsyncOperation(EncodedStrings.decode(new byte[]{}), sessionHolder[0], command).begin(callback, state);
    }

    /** 
 Ends an asynchronous folder selection.
 
 @return folderInfo 
    */
	@SuppressWarnings({"java:S2222"})
    public ImapFolderInfo endSelectFolder(IAsyncResult asyncResult)
	{
        ImapAsyncOperation asyncOperation = (ImapAsyncOperation)asyncResult;

        asyncOperation.complete();
        ImapSession session = (ImapSession)asyncOperation.getResult();

        return session.getFolderInfo();
    }

    private void openFolder(ImapSession session, String folderName, boolean forReadOnly) {
        if (StringExtensions.isNullOrEmpty(folderName))
            throw new AsposeArgumentException(EncodedStrings.decode(new byte[]{}));

        if (getAutoCommit()) {
            if(session.isFolderOpened()) {
                ImapCloseCommand command = new ImapCloseCommand(session);
                try {
                    command.execute();
                } catch (ImapException e) {
                    //this error shouldn't prevent the folder from being opened.
                }
            }
        }

        if (forReadOnly)
            new ImapExamineCommand(session, folderName).execute();
        else
            new ImapSelectCommand(session, folderName).execute();

        ImapListCommand listCommand = new ImapListCommand(session, new ImapCommandArgument[]{new ImapCommandArgument(EncodedStrings.decode(new byte[]{}))});
        listCommand.execute();
        session.getFolderInfo().setMessageCount(listCommand.getFolders().size());
    }

    void selectFolderInternal(ImapSession session, String folder)
	{
        openFolder(session, folder, false);
    }

    /** 
 Opens the specified IMAP folder to be accessed or manipulated.
 
 @param folder The IMAP folder to open. 
    */
	public void selectFolder(IConnection session, String folder)
	{
		selectFolder(session, folder, false);
	}

    /** 
 Opens the specified IMAP folder to be accessed or manipulated.
    */
	public void selectFolder(IConnection session, String folder, boolean forReadOnly)
	{
        ImapSession obj = (ImapSession) getSession().getSessionFor(session);
        openFolder(obj, folder, forReadOnly);
    }
	
    /** 
 Sub function for SelectFolder. 
 
 @param folder The IMAP folder to open. 
    */
    public void selectFolder(String folder)
	{
		selectFolder((IConnection)null, folder, false);
    }

    /** 
 Sub function for SelectFolder. 
    */
	public void selectFolder(String folder, boolean forReadOnly)
    {
		selectFolder((IConnection)null, folder, forReadOnly);
    }

    /** 
 Sets usage quota limits for resource type asynchronously. The operation requires user authentication.
    */
	public IAsyncResult beginSetQuota(String quotaRoot, String resource, int limit)
    {
        return beginSetQuota(null, quotaRoot, resource, limit, null, null);
    }

    /** 
 Sets usage quota limits for resource type asynchronously. The operation requires user authentication.
 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginSetQuota(String quotaRoot, String resource, int limit, AsyncCallback callback)
    {
        return beginSetQuota(null, quotaRoot, resource, limit, callback, null);
    }

    /** 
 Sets usage quota limits for resource type asynchronously. The operation requires user authentication.
 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param asyncState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginSetQuota(String quotaRoot, String resource, int limit, AsyncCallback callback, Object asyncState)
    {
        return beginSetQuota(null, quotaRoot, resource, limit, callback, asyncState);
    }

    /** 
 Sets usage quota limits for a resource type. The operation requires user authentication.
    */
	public IAsyncResult beginSetQuota(IConnection connection, String quotaRoot, String resource, int limit)
    {
        return beginSetQuota(connection, quotaRoot, resource, limit, null, null);
    }

    /** 
 Sets usage quota limits for a resource type. The operation requires user authentication.
 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginSetQuota(IConnection connection, String quotaRoot, String resource, int limit,
									  AsyncCallback callback)
	{
		return beginSetQuota(connection, quotaRoot, resource, limit, callback, null);
	}

    /** 
 Sets usage quota limits for a resource type. The operation requires user authentication.
 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginSetQuota(IConnection connection, String quotaRoot, String resource, int limit,
									  AsyncCallback callback, Object clientState)
    {
        ImapSession imapSession = (ImapSession)getSession().getSessionFor(connection);

        ImapSetQuotaCommand setQuotaCommand = new ImapSetQuotaCommand(imapSession, quotaRoot, resource, limit);
        return setQuotaCommand.begin(callback, clientState);
    }

    /** 
 Ends a pending asynchronous set quota request. 
    */
	public ImapQuota[] endSetQuota(IAsyncResult asyncResult)
    {
        ImapSetQuotaCommand setQuotaCommand = (ImapSetQuotaCommand)asyncResult;
        setQuotaCommand.complete();

        return setQuotaCommand.getQuotas();
    }

    /** 
 Sets usage quota limits for a resource type. The operation requires user authentication.
    */
	public ImapQuota[] setQuota(String quotaRoot, String resource, int limit)
    {
        return endSetQuota(beginSetQuota((IConnection)null, quotaRoot, resource, limit, null, null));
    }

    /** 
 Sets usage quota limits for a resource type. The operation requires user authentication.
    */
	public ImapQuota[] setQuota(IConnection connection, String quotaRoot, String resource, int limit)
    {
        return endSetQuota(beginSetQuota(connection, quotaRoot, resource, limit, null, null));
    }

    /** 
 Subscribes a folder to the folder manifest 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param folder which is to subscribe. 
    */
	public IAsyncResult beginSubscribeFolder(IConnection connection, String folder)
    {
        return beginSubscribeFolder(connection, folder, null, null);
    }

    /** 
 Subscribes a folder to the folder manifest 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param folder which is to subscribe. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginSubscribeFolder(IConnection connection, String folder, AsyncCallback callback)
	{
		return beginSubscribeFolder(connection, folder, callback, null);
	}

    /** 
 Subscribes a folder to the folder manifest 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param folder which is to subscribe. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginSubscribeFolder(IConnection connection, String folder, AsyncCallback callback,
											 Object clientState)
    {
        if (StringExtensions.isNullOrEmpty(folder))
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
        ImapSession session = (ImapSession)getSession().getSessionFor(connection);

        ImapSubscribeCommand command = new ImapSubscribeCommand(session, folder);
        return command.begin(callback, clientState);
    }

    /** 
 Subscribes a folder to the folder manifest 
 
 @param folder which is to subscribe. 
    */
	public IAsyncResult beginSubscribeFolder(String folder)
    {
        return beginSubscribeFolder(folder, null, null);
    }

    /** 
 Subscribes a folder to the folder manifest 
 
 @param folder which is to subscribe. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginSubscribeFolder(String folder, AsyncCallback callback)
    {
        return beginSubscribeFolder(folder, callback, null);
    }

    /** 
 Subscribes a folder to the folder manifest 
 
 @param folder which is to subscribe. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginSubscribeFolder(String folder, AsyncCallback callback, Object clientState)
    {
        if (StringExtensions.isNullOrEmpty(folder))
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
        ImapSession session = (ImapSession) getSession().getDefaultSession();

        ImapSubscribeCommand command = new ImapSubscribeCommand(session, folder);
        return command.begin(callback, clientState);
    }

    /** 
 Subscribes a folder to the folder manifest 
    */
	public void endSubscribeFolder(IAsyncResult asyncResult)
    {
        ImapSubscribeCommand command = (ImapSubscribeCommand)asyncResult;
        command.complete();
    }

    /** 
 Subscribes a folder to the folder manifest 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param folder which is to subscribe. 
    */
	public void subscribeFolder(IConnection connection, String folder)
    {
        endSubscribeFolder(beginSubscribeFolder(connection, folder, null, null));
    }

    /** 
 Subscribes a folder to the folder manifest 
 
 @param folder which is to subscribe. 
    */
	public void subscribeFolder(String folder)
    {
        endSubscribeFolder(beginSubscribeFolder(folder, null, null));
    }


    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param folderName The folder for message to be undeleted from. 
 @param messageUid The UID of message to be undeleted 
    */
	public IAsyncResult beginUndeleteMessage(IConnection connection, String folderName, long messageUid)
	{
		return startChangeMessageFlagsByUid(
			(ImapSession)getSession().getSessionFor(connection),
			folderName,
			ImapMessageFlags.getDeleted(), 1, messageUid, null, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param folderName The folder for message to be undeleted from. 
 @param messageUid The UID of message to be undeleted 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginUndeleteMessage(IConnection connection, String folderName, long messageUid,
                                             AsyncCallback callback)
	{
		return startChangeMessageFlagsByUid(
			(ImapSession)getSession().getSessionFor(connection),
			folderName,
			ImapMessageFlags.getDeleted(), 1, messageUid, callback, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param folderName The folder for message to be undeleted from. 
 @param messageUid The UID of message to be undeleted 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginUndeleteMessage(IConnection connection, String folderName, long messageUid,
                                             AsyncCallback callback, Object clientState)
    {
        return startChangeMessageFlagsByUid(
            (ImapSession)getSession().getSessionFor(connection),
            folderName,
            ImapMessageFlags.getDeleted(), 1, messageUid, callback, clientState);
    }

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param sequenceNumber The sequence number of message to be undeleted 
 @param messageUid The UID of message to be undeleted 
    */
	public IAsyncResult beginUndeleteMessage(IConnection connection, int sequenceNumber, long messageUid)
	{
		return startChangeMessageFlagsBySequence(
			(ImapSession)getSession().getSessionFor(connection),
			sequenceNumber,
			ImapMessageFlags.getDeleted(), 1, messageUid, null, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param sequenceNumber The sequence number of message to be undeleted 
 @param messageUid The UID of message to be undeleted 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginUndeleteMessage(IConnection connection, int sequenceNumber, long messageUid,
                                             AsyncCallback callback)
	{
		return startChangeMessageFlagsBySequence(
			(ImapSession)getSession().getSessionFor(connection),
			sequenceNumber,
			ImapMessageFlags.getDeleted(), 1, messageUid, callback, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param sequenceNumber The sequence number of message to be undeleted 
 @param messageUid The UID of message to be undeleted 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginUndeleteMessage(IConnection connection, int sequenceNumber, long messageUid,
                                             AsyncCallback callback, Object clientState)
    {
        return startChangeMessageFlagsBySequence(
            (ImapSession)getSession().getSessionFor(connection),
            sequenceNumber,
            ImapMessageFlags.getDeleted(), 1, messageUid, callback, clientState);
    }

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param folderName The folder for message to be undeleted from. 
 @param messageUid The UID of message to be undeleted 
    */
	public IAsyncResult beginUndeleteMessage(String folderName, long messageUid)
	{
		return startChangeMessageFlagsByUid(
			(ImapSession)getSession().getDefaultSession(),
			folderName,
			ImapMessageFlags.getDeleted(), 1, messageUid, null, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param folderName The folder for message to be undeleted from. 
 @param messageUid The UID of message to be undeleted 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginUndeleteMessage(String folderName, long messageUid, AsyncCallback callback)
	{
		return startChangeMessageFlagsByUid(
			(ImapSession)getSession().getDefaultSession(),
			folderName,
			ImapMessageFlags.getDeleted(), 1, messageUid, callback, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param folderName The folder for message to be undeleted from. 
 @param messageUid The UID of message to be undeleted 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginUndeleteMessage(String folderName, long messageUid, AsyncCallback callback, Object clientState)
    {
        return startChangeMessageFlagsByUid(
            (ImapSession) getSession().getDefaultSession(),
            folderName,
            ImapMessageFlags.getDeleted(), 1, messageUid, callback, clientState);
    }

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param sequenceNumber The sequence number of message to be undeleted 
 @param messageUid The UID of message to be undeleted 
    */
	public IAsyncResult beginUndeleteMessage(int sequenceNumber, long messageUid)
	{
		return startChangeMessageFlagsBySequence(
			(ImapSession)getSession().getDefaultSession(),
			sequenceNumber,
			ImapMessageFlags.getDeleted(), 1, messageUid, null, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param sequenceNumber The sequence number of message to be undeleted 
 @param messageUid The UID of message to be undeleted 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginUndeleteMessage(int sequenceNumber, long messageUid, AsyncCallback callback)
	{
		return startChangeMessageFlagsBySequence(
			(ImapSession)getSession().getDefaultSession(),
			sequenceNumber,
			ImapMessageFlags.getDeleted(), 1, messageUid, callback, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param sequenceNumber The sequence number of message to be undeleted 
 @param messageUid The UID of message to be undeleted 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginUndeleteMessage(int sequenceNumber, long messageUid, AsyncCallback callback, Object clientState)
    {
        return startChangeMessageFlagsBySequence(
            (ImapSession) getSession().getDefaultSession(),
            sequenceNumber,
            ImapMessageFlags.getDeleted(), 1, messageUid, callback, clientState);
    }

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param folderName The folder for message to be undeleted from. 
    */
	public IAsyncResult beginUndeleteMessage(IConnection connection, String folderName)
	{
		return startChangeMessageFlagsByUid(
			(ImapSession)getSession().getSessionFor(connection),
			folderName,
			ImapMessageFlags.getDeleted(), 1, 0L, null, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param folderName The folder for message to be undeleted from. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginUndeleteMessage(IConnection connection, String folderName, AsyncCallback callback)
	{
		return startChangeMessageFlagsByUid(
			(ImapSession)getSession().getSessionFor(connection),
			folderName,
			ImapMessageFlags.getDeleted(), 1, 0L, callback, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param folderName The folder for message to be undeleted from. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginUndeleteMessage(IConnection connection, String folderName, AsyncCallback callback,
                                             Object clientState)
    {
        return startChangeMessageFlagsByUid(
            (ImapSession)getSession().getSessionFor(connection),
            folderName,
            ImapMessageFlags.getDeleted(), 1, 0L, callback, clientState);
    }

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param sequenceNumber The sequence number of message to be undeleted 
    */
	public IAsyncResult beginUndeleteMessage(IConnection connection, int sequenceNumber)
	{
		return startChangeMessageFlagsBySequence(
			(ImapSession)getSession().getSessionFor(connection),
			sequenceNumber,
			ImapMessageFlags.getDeleted(), 1, 0L, null, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param sequenceNumber The sequence number of message to be undeleted 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginUndeleteMessage(IConnection connection, int sequenceNumber, AsyncCallback callback)
	{
		return startChangeMessageFlagsBySequence(
			(ImapSession)getSession().getSessionFor(connection),
			sequenceNumber,
			ImapMessageFlags.getDeleted(), 1, 0L, callback, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param sequenceNumber The sequence number of message to be undeleted 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginUndeleteMessage(IConnection connection, int sequenceNumber, AsyncCallback callback,
                                             Object clientState)
    {
        return startChangeMessageFlagsBySequence(
            (ImapSession)getSession().getSessionFor(connection),
            sequenceNumber,
            ImapMessageFlags.getDeleted(), 1, 0L, callback, clientState);
    }

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param folderName The folder for message to be undeleted from. 
    */
	public IAsyncResult beginUndeleteMessage(String folderName)
	{
		return startChangeMessageFlagsByUid(
			(ImapSession)getSession().getDefaultSession(),
			folderName,
			ImapMessageFlags.getDeleted(), 1, 0L, null, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param folderName The folder for message to be undeleted from. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginUndeleteMessage(String folderName, AsyncCallback callback)
	{
		return startChangeMessageFlagsByUid(
			(ImapSession)getSession().getDefaultSession(),
			folderName,
			ImapMessageFlags.getDeleted(), 1, 0L, callback, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param folderName The folder for message to be undeleted from. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginUndeleteMessage(String folderName, AsyncCallback callback, Object clientState)
    {
        return startChangeMessageFlagsByUid(
            (ImapSession) getSession().getDefaultSession(),
            folderName,
            ImapMessageFlags.getDeleted(), 1, 0L, callback, clientState);
    }

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param sequenceNumber The sequence number of message to be undeleted 
    */
	public IAsyncResult beginUndeleteMessage(int sequenceNumber)
	{
		return startChangeMessageFlagsBySequence(
			(ImapSession)getSession().getDefaultSession(),
			sequenceNumber,
			ImapMessageFlags.getDeleted(), 1, 0L, null, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param sequenceNumber The sequence number of message to be undeleted 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginUndeleteMessage(int sequenceNumber, AsyncCallback callback)
	{
		return startChangeMessageFlagsBySequence(
			(ImapSession)getSession().getDefaultSession(),
			sequenceNumber,
			ImapMessageFlags.getDeleted(), 1, 0L, callback, null);
	}

    /** 
 Removes \Deleted flag from message with specified UID. 
 
 @param sequenceNumber The sequence number of message to be undeleted 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginUndeleteMessage(int sequenceNumber, AsyncCallback callback, Object clientState)
    {
        return startChangeMessageFlagsBySequence(
            (ImapSession) getSession().getDefaultSession(),
            sequenceNumber,
            ImapMessageFlags.getDeleted(), 1, 0L, callback, clientState);
    }

    /** 
 Stops an asynchronous undelete message operation. 
    */
	public void endUndeleteMessage(IAsyncResult asyncResult)
    {
        endChangeMessageFlags(asyncResult);
    }

    /** 
 Undeletes a message with specified sequence number. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param sequenceNumber The sequence number of message to be undeleted 
    */
	public void undeleteMessage(IConnection connection, int sequenceNumber)
	{
		endUndeleteMessage(startChangeMessageFlagsBySequence(
			(ImapSession)getSession().getSessionFor(connection),
			sequenceNumber,
			ImapMessageFlags.getDeleted(), 1, 0L, null, null));
	}

    /** 
 Undeletes a message with specified UID. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param messageUid The UID of the message to be undeleted 
    */
	public void undeleteMessage(IConnection connection, String messageUid)
	{
		endUndeleteMessage(startChangeMessageFlagsByUid(
			(ImapSession)getSession().getSessionFor(connection),
			messageUid,
			ImapMessageFlags.getDeleted(), 1, 0L, null, null));
	}

    /** 
 Undeletes a message with specified sequence number. 
 
 @param sequenceNumber The sequence number of message to be undeleted 
    */
	public void undeleteMessage(int sequenceNumber)
	{
		endUndeleteMessage(startChangeMessageFlagsBySequence(
			(ImapSession)getSession().getDefaultSession(),
			sequenceNumber,
			ImapMessageFlags.getDeleted(), 1, 0L, null, null));
	}

    /** 
 Undeletes a message with specified UID. 
 
 @param messageUid The UID of the message to be undeleted 
    */
	public void undeleteMessage(String messageUid)
	{
		endUndeleteMessage(startChangeMessageFlagsByUid(
			(ImapSession)getSession().getDefaultSession(),
			messageUid,
			ImapMessageFlags.getDeleted(), 1, 0L, null, null));
	}

    /** 
 Undeletes a message with specified UID. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param sequenceNumber The sequence number of message to be undeleted 
 @param messageUid The UID of message to be undeleted 
    */
	public void undeleteMessage(IConnection connection, int sequenceNumber, long messageUid)
	{
		endUndeleteMessage(startChangeMessageFlagsBySequence(
			(ImapSession)getSession().getSessionFor(connection),
			sequenceNumber,
			ImapMessageFlags.getDeleted(), 1, messageUid, null, null));
	}

    /** 
 Undeletes a message
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param messageUid The UID of message to be undeleted 
    */
	public void undeleteMessage(IConnection connection, String folderName, long messageUid)
	{
		endUndeleteMessage(startChangeMessageFlagsByUid(
			(ImapSession)getSession().getSessionFor(connection),
			folderName,
			ImapMessageFlags.getDeleted(), 1, messageUid, null, null));
	}

    /** 
 Undeletes a message with specified sequence number.
 
 @param sequenceNumber The sequence number of message to be undeleted 
 @param messageUid The UID of message to be undeleted 
    */
	public void undeleteMessage(int sequenceNumber, long messageUid)
	{
		endUndeleteMessage(startChangeMessageFlagsBySequence(
			(ImapSession)getSession().getDefaultSession(),
			sequenceNumber,
			ImapMessageFlags.getDeleted(), 1, messageUid, null, null));
	}

    /** 
 Undeletes a message with specified UID. 
 
 @param messageUid The UID of message to be undeleted
    */
	public void undeleteMessage(String folderName, long messageUid)
	{
		endUndeleteMessage(startChangeMessageFlagsByUid(
			(ImapSession)getSession().getDefaultSession(),
			folderName,
			ImapMessageFlags.getDeleted(), 1, messageUid, null, null));
	}

    /** 
 Starts an UNSELECT command to unselect the folder, or status command to get folder status info
 while disconnected in Selected state true if status command should be used. 
 
 @param connection This optional connection argument allows using shared connection. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginUnselectFolder(IConnection connection, boolean useStatus, AsyncCallback callback,
                                            Object clientState)
    {
        return startUnselectFolder((ImapSession)getSession().getSessionFor(connection), useStatus, callback, clientState);
    }

    /** 
 Starts an UNSELECT command to unselect the folder, or status command to get folder status info
 while disconnected in Selected state true if status command should be used. 
 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginUnselectFolder(boolean useStatus, AsyncCallback callback, Object clientState)
    {
        return beginUnselectFolder((IConnection)null, useStatus, callback, clientState);
    }

    /** 
 Starts an UNSELECT command to unselect the folder, or status command to get folder status info
 while disconnected in Selected state true if status command should be used. 
 
 @param connection This optional connection argument allows using shared connection. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginUnselectFolder(IConnection connection, boolean useStatus, AsyncCallback callback)
	{
		return beginUnselectFolder(connection, useStatus, callback, null);
	}

    /** 
 Starts an UNSELECT command to unselect the folder, or status command to get folder status info
 while disconnected in Selected state true if status command should be used. 
 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginUnselectFolder(boolean useStatus, AsyncCallback callback)
    {
        return beginUnselectFolder((IConnection)null, useStatus, callback, null);
    }

    /** 
 Starts an UNSELECT command to unselect the folder, or status command to get folder status info
 while disconnected in Selected state true if status command should be used. 
 
 @param connection This optional connection argument allows using shared connection. 
    */
	public IAsyncResult beginUnselectFolder(IConnection connection, boolean useStatus)
	{
		return beginUnselectFolder(connection, useStatus, null, null);
	}

    /** 
 Starts an UNSELECT command to unselect the folder, or status command to get folder status info
 while disconnected in Selected state true if status command should be used. 
    */
	public IAsyncResult beginUnselectFolder(boolean useStatus)
    {
        return beginUnselectFolder((IConnection)null, useStatus, null, null);
    }

    /** 
 Starts an UNSELECT command to unselect the folder, or status command to get folder status info
 while disconnected in Selected state 
 
 @param connection This optional connection argument allows using shared connection. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginUnselectFolder(IConnection connection, AsyncCallback callback, Object clientState)
    {
        return beginUnselectFolder(connection, false, callback, clientState);
    }

    /** 
 Starts an UNSELECT command to unselect the folder, or status command to get folder status info
 while disconnected in Selected state
 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginUnselectFolder(AsyncCallback callback, Object clientState)
	{
		return beginUnselectFolder((IConnection)null, false, callback, clientState);
	}

    /** 
 Starts an UNSELECT command to unselect the folder, or status command to get folder status info
 while disconnected in Selected state
 
 @param connection This optional connection argument allows using shared connection. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginUnselectFolder(IConnection connection, AsyncCallback callback)
    {
        return beginUnselectFolder(connection, false, callback, null);
    }

    /** 
 Starts an UNSELECT command to unselect the folder, or status command to get folder status info
 while disconnected in Selected state
 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginUnselectFolder(AsyncCallback callback)
    {
        return beginUnselectFolder((IConnection)null, false, callback, null);
    }

    /** 
 Starts an UNSELECT command to unselect the folder, or status command to get folder status info
 while disconnected in Selected state
 
 @param connection This optional connection argument allows using shared connection. 
    */
	public IAsyncResult beginUnselectFolder(IConnection connection)
	{
		return beginUnselectFolder(connection, false, null, null);
	}

    /** 
 Starts an UNSELECT command to unselect the folder, or status command to get folder status info
 while disconnected in Selected state
    */
	public IAsyncResult beginUnselectFolder()
    {
        return beginUnselectFolder((IConnection)null, false, null, null);
    }

    private IAsyncResult startUnselectFolder(ImapSession session, boolean useStatus, AsyncCallback callback,
                                             Object clientState)
    {
        ImapAsyncCommand command = useStatus ?
                (ImapAsyncCommand) new ImapStatusCommand(session) : new ImapCloseCommand(session);

        return command.begin(callback, clientState);
    }

    /** 
 Stops an asynchronous unselect folder operation. 
    */
	@SuppressWarnings({"java:S2222"})
    public void endUnselectFolder(IAsyncResult asyncResult)
	{
        ImapAsyncCommand command = null;
        if (ArrayHelper.isInstanceOf(asyncResult, ImapStatusCommand.class))
            command = asyncResult instanceof ImapStatusCommand ? (ImapStatusCommand) asyncResult : null;
        else if (ArrayHelper.isInstanceOf(asyncResult, ImapCloseCommand.class))
            command = asyncResult instanceof ImapCloseCommand ? (ImapCloseCommand) asyncResult : null;
        else
            throw new AsposeArgumentException(ResourceStrings.Messages.get(""));

        command.complete();
    }

    /** 
 Unselects the currently selected folder to release any resources allocated on a server side. 
 
 @param connection This optional connection argument allows using shared connection. 
    */
	public void unselectFolder(IConnection connection)
    {
        endUnselectFolder(beginUnselectFolder(connection, null, null));
    }

    /** 
 Unselects the currently selected folder to release any resources allocated on a server side. 
    */
	public void unselectFolder()
    {
        endUnselectFolder(beginUnselectFolder((IConnection)null, null, null));
    }

    /** 
 Unselects the currently selected folder to release any resources allocated on a server side. 
 
 @param connection This optional connection argument allows using shared connection. 
 @param useStatus true if status command should be used. 
    */
	public void unselectFolder(IConnection connection, boolean useStatus)
    {
        endUnselectFolder(beginUnselectFolder(connection, useStatus, null, null));
    }

    /** 
 Unselects the currently selected folder and updates status info while disconnected (in Selected) state. 
 
 @param useStatus true if status command should be used. 
    */
	public void unselectFolder(boolean useStatus)
    {
        endUnselectFolder(beginUnselectFolder((IConnection)null, useStatus, null, null));
    }

    /** 
 Unsubscribe a folder to the folder manifest asynchronously. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param folder which is to unsubscribe. 
    */
	public IAsyncResult beginUnsubscribeFolder(IConnection connection, String folder)
    {
        return beginUnsubscribeFolder(connection, folder, null, null);
    }

    /** 
 Unsubscribe a folder to the folder manifest asynchronously. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param folder which is to unsubscribe. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginUnsubscribeFolder(IConnection connection, String folder, AsyncCallback callback)
	{
		return beginUnsubscribeFolder(connection, folder, callback, null);
	}

    /** 
 Unsubscribe a folder to the folder manifest asynchronously. 
 
 @param connection Send this optional connection argument if you use shared connection. 
 @param folder which is to unsubscribe. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginUnsubscribeFolder(IConnection connection, String folder, AsyncCallback callback,
											   Object clientState)
    {
        if (StringExtensions.isNullOrEmpty(folder))
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
        ImapSession session = (ImapSession)getSession().getSessionFor(connection);

        ImapUnsubscribeCommand command = new ImapUnsubscribeCommand(session, folder);
        return command.begin(callback, clientState);
    }

    /** 
 Unsubscribe a folder to the folder manifest asynchronously. 
 
 @param folder which is to unsubscribe. 
    */
	public IAsyncResult beginUnsubscribeFolder(String folder)
    {
        return beginUnsubscribeFolder(folder, null, null);
    }

    /** 
 Unsubscribe a folder to the folder manifest asynchronously. 
 
 @param folder which is to unsubscribe. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
    */
	public IAsyncResult beginUnsubscribeFolder(String folder, AsyncCallback callback)
	{
		return beginUnsubscribeFolder(folder, callback, null);
	}

    /** 
 Unsubscribe a folder to the folder manifest asynchronously. 
 
 @param folder which is to unsubscribe. 
 @param callback The method to be called when the operation is complete.The default value is NULL, which indicates that no callback method is used. 
 @param clientState A user-specified object that contains state information that is associated with the asynchronous operation.The default value is NULL, which indicates that no additional state information is used. 
    */
	public IAsyncResult beginUnsubscribeFolder(String folder, AsyncCallback callback, Object clientState)
    {
        if (StringExtensions.isNullOrEmpty(folder))
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
        ImapSession session = (ImapSession) getSession().getDefaultSession();

        ImapUnsubscribeCommand command = new ImapUnsubscribeCommand(session, folder);
        return command.begin(callback, clientState);
    }

    /** 
 Stops an asynchronous unsubscribe folder operation. 
    */
	public void endUnsubscribeFolder(IAsyncResult asyncResult)
    {
        ImapUnsubscribeCommand command = (ImapUnsubscribeCommand)asyncResult;
        command.complete();
    }

    /** 
 Unsubscribe a folder to the folder manifest. 
 
 @param connection This optional connection argument allows using shared connection. 
 @param folder which is to unsubscribe. 
    */
	public void unsubscribeFolder(IConnection connection, String folder)
    {
        endUnsubscribeFolder(beginUnsubscribeFolder(connection, folder, null, null));
    }

    /** 
 Unsubscribe a folder to the folder manifest. 
 
 @param folder which is to unsubscribe. 
    */
	public void unsubscribeFolder(String folder)
    {
        endUnsubscribeFolder(beginUnsubscribeFolder(folder, null, null));
    }
}
