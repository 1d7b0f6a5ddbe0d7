package com.aspose.email;

import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class ImapClient extends CredentialsByHostClient {

	/** 
	 Begins deleting the specified messages.
	 
	 @param connection Connection this call is related to.
	 @param uids The uids of the messages to delete.
	 @param expunge Flag to permanently delete messages.
	 @param asyncCallback AsyncCallback.
	 @param state State.
	 @return IAsyncResult.
	*/
	public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, boolean expunge
			, com.aspose.email.system.AsyncCallback asyncCallback, Object state)
	{
		return beginDeleteMessagesByUids(connection, uids, 0L, expunge, asyncCallback, state);
	}

	public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long offset, boolean expunge)
	{
		return beginDeleteMessagesByUids((IConnection) null, uids, offset, expunge, (com.aspose.email.system.AsyncCallback) null, (Object)
		 null);
	}

	public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long offset, boolean expunge, com.aspose.email.system.AsyncCallback callback)
	{
		return beginDeleteMessagesByUids((IConnection) null, uids, offset, expunge, callback, null);
	}

	public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long offset, boolean expunge, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		return beginDeleteMessagesByUids((IConnection) null, uids, offset, expunge, callback, state);
	}

	public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long offset, boolean expunge)
	{
		return beginDeleteMessagesByUids(connection, uids, offset, expunge, (com.aspose.email.system.AsyncCallback) null, (Object)
		 null);
	}

	public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long offset, boolean expunge, com.aspose.email.system.AsyncCallback callback)
	{
		return beginDeleteMessagesByUids(connection, uids, offset, expunge, callback, null);
	}

	public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long offset, boolean expunge, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		ImapSession session = (ImapSession)getSession().forConnection(connection);
		return beginDeleteMessagesByUidsInternal(session, uids, offset, expunge, callback, state);
	}

	public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long offset)
	{
		return beginDeleteMessagesByUids(connection, uids, offset, null, null);
	}

	public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long offset, com.aspose.email.system.AsyncCallback callback)
	{
		return beginDeleteMessagesByUids(connection, uids, offset, callback, null);
	}

	public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long offset, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		return beginDeleteMessagesByUids(connection, uids, offset, false, callback, state);
	}

	public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequences, long offset)
	{
		return beginDeleteMessagesBySequences(connection, sequences, offset, null, null);
	}

	public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequences, long offset, com.aspose.email.system.AsyncCallback callback)
	{
		return beginDeleteMessagesBySequences(connection, sequences, offset, callback, null);
	}

	public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequences, long offset, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		ImapSession session = (ImapSession)getSession().forConnection(connection);
		return startChangeMessageFlagsBySequences(session, sequences, ImapMessageFlags.getDeleted(), 0, offset, callback, state);
	}

	public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long offset)
	{
		return beginDeleteMessagesByUids(uids, offset, null, null);
	}

	public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long offset, com.aspose.email.system.AsyncCallback callback)
	{
		return beginDeleteMessagesByUids(uids, offset, callback, null);
	}

	public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long offset, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		return beginDeleteMessagesByUids(null, uids, offset, callback, state);
	}

	public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequences, long offset)
	{
		return beginDeleteMessagesBySequences(sequences, offset, null, null);
	}

	public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequences, long offset, com.aspose.email.system.AsyncCallback callback)
	{
		return beginDeleteMessagesBySequences(sequences, offset, callback, null);
	}

	public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequences, long offset, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		return beginDeleteMessagesBySequences(null, sequences, offset, callback, state);
	}

	public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids)
	{
		return beginDeleteMessagesByUids(connection, uids, null, null);
	}

	public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, com.aspose.email.system.AsyncCallback callback)
	{
		return beginDeleteMessagesByUids(connection, uids, callback, null);
	}

	public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		return beginDeleteMessagesByUids(connection, uids, 0L, callback, state);
	}

	public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequences)
	{
		return beginDeleteMessagesBySequences(connection, sequences, null, null);
	}

	public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequences, com.aspose.email.system.AsyncCallback callback)
	{
		return beginDeleteMessagesBySequences(connection, sequences, callback, null);
	}

	public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequences, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		return beginDeleteMessagesBySequences(connection, sequences, 0L, callback, state);
	}

	public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids)
	{
		return beginDeleteMessagesByUids((IConnection) null, uids, null, null);
	}

	public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, com.aspose.email.system.AsyncCallback callback)
	{
		return beginDeleteMessagesByUids((IConnection) null, uids, callback, null);
	}

	public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		return beginDeleteMessagesByUids((IConnection) null, uids, callback, state);
	}

	public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequences)
	{
		return beginDeleteMessagesBySequences((IConnection) null, sequences, null, null);
	}

	public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequences, com.aspose.email.system.AsyncCallback callback)
	{
		return beginDeleteMessagesBySequences((IConnection) null, sequences, callback, null);
	}

	public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequences, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		return beginDeleteMessagesBySequences((IConnection) null, sequences, callback, state);
	}

	private IAsyncResult beginDeleteMessagesByUidsInternal(ImapSession session, Iterable<String> uids, long offset, boolean expunge, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		if (expunge)
		{
			DeleteByUidsTask deleteByUidsTask = new DeleteByUidsTask(this, session, uids, offset);
			return new AsyncTaskResult(StringDecoder.decode(new byte[]{}), session, deleteByUidsTask).start(callback, state);
		}
		return startChangeMessageFlagsByUids(session, uids, ImapMessageFlags.getDeleted(), 0, offset, callback, state);
	}

	private IAsyncResult beginDeleteMessagesByRangeInternal(ImapSession session, String startUid, String endUid, long offset, boolean expunge, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		if (expunge)
		{
			DeleteByRangeTask deleteByRangeTask = new DeleteByRangeTask(this, session, startUid, endUid,offset);
			return new AsyncTaskResult(StringDecoder.decode(new byte[]{}), session, deleteByRangeTask).start(callback, state);
		}
		return startChangeMessageFlagsByUidRange(session, startUid, endUid, ImapMessageFlags.getDeleted(), 0, offset, callback, state);
	}

	/** 
	 Ends asynchronous operation of deleting messages.
	 
	 @param result IAsyncResult.
	*/
	public void endDeleteMessages(IAsyncResult result)
	{
		if (ArrayHelper.isInstance(result, ImapStoreCommand.class) || ArrayHelper.isInstance(result, ImapStoreFlagsCommand.class))
		{
			endChangeMessageFlags(result);
		}
		else if (ArrayHelper.isInstance(result, AsyncTaskResult.class))
		{
			((AsyncTaskResult)result).endInvoke();
		}
		else
		{
			throw new AsposeArgumentException(ErrorText.get(""));
		}
	}

	private void deleteMessagesBySequenceRange(ImapSession session, int startIndex, int endIndex)
	{
		IAsyncResult asyncResult = startChangeMessageFlagsBySequenceRange(session, startIndex, endIndex, ImapMessageFlags.getDeleted(), 0, 0L, null, null);
		endChangeMessageFlags(asyncResult);
	}

	private void deleteMessagesByRange(ImapSession session, String startUid, String endUid, boolean expunge)
	{
		endDeleteMessage(beginDeleteMessagesByRangeInternal(session, startUid, endUid,0L, expunge, null, null));
	}

	private void deleteMessagesByUidsInternal(ImapSession session, Iterable<String> uids, boolean expunge)
	{
		endDeleteMessage(beginDeleteMessagesByUidsInternal(session, uids, 0L, expunge, null, null));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param connection The connection.
	 @param sequences The sequence numbers of the messages to delete.
	*/
	public void deleteMessagesBySequences(IConnection connection, Iterable<Integer> sequences)
	{
		endDeleteMessages(beginDeleteMessagesBySequences(connection, sequences));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param connection The connection.
	 @param uids The uids of the messages to delete.
	*/
	public void deleteMessagesByUids(IConnection connection, Iterable<String> uids)
	{
		endDeleteMessages(beginDeleteMessagesByUids(connection, uids));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param sequences The sequence numbers of the messages to delete.
	*/
	public void deleteMessagesBySequences(Iterable<Integer> sequences)
	{
		endDeleteMessages(beginDeleteMessagesBySequences(sequences));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param uids The uids of the messages to delete.
	*/
	public void deleteMessagesByUids(Iterable<String> uids)
	{
		endDeleteMessages(beginDeleteMessagesByUids(uids));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param connection Connection this call is related to.
	 @param sequences The sequence numbers of the messages to delete.
	*/
	public void deleteMessagesBySequences(IConnection connection, Iterable<Integer> sequences, long offset)
	{
		endDeleteMessages(beginDeleteMessagesBySequences(connection, sequences, offset));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param connection Connection this call is related to.
	 @param uids The uids of the messages to delete.
	*/
	public void deleteMessagesByUids(IConnection connection, Iterable<String> uids, long offset)
	{
		endDeleteMessages(beginDeleteMessagesByUids(connection, uids, offset));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param sequences The sequence numbers of the messages to delete.
	*/
	public void deleteMessagesBySequences(Iterable<Integer> sequences, long offset)
	{
		endDeleteMessages(beginDeleteMessagesBySequences(sequences, offset));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param uids The uids of the messages to delete.
	*/
	public void deleteMessagesByUids(Iterable<String> uids, long offset)
	{
		endDeleteMessages(beginDeleteMessagesByUids(uids, offset));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param uids The uids of messages to be deleted.
	 @param expunge Flag to permanently delete messages.
	*/
	public void deleteMessagesByUids(Iterable<String> uids, boolean expunge)
	{
		endDeleteMessages(beginDeleteMessagesByUids(uids, expunge));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param connection Connection this call is related to.
	 @param uids The uids of the messages.
	 @param expunge Flag to permanently delete messages.
	*/
	public void deleteMessagesByUids(IConnection connection, Iterable<String> uids, boolean expunge)
	{
		endDeleteMessages(beginDeleteMessagesByUids(connection, uids, expunge));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param uids The uids of the messages.
	 @param expunge Flag to permanently delete messages.
	*/
	public void deleteMessagesByUids(Iterable<String> uids, long offset, boolean expunge)
	{
		endDeleteMessages(beginDeleteMessagesByUids(uids, offset, expunge));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param connection Connection this call is related to.
	 @param uids The uids of the messages.
	 @param expunge Flag to permanently delete messages.
	*/
	public void deleteMessagesByUids(IConnection connection, Iterable<String> uids, long offset, boolean expunge)
	{
		endDeleteMessages(beginDeleteMessagesByUids(connection, uids, offset, expunge));
	}

	/** 
	 Deletes the specified messages from the specified range.
	 
	 @param connection Connection this call is related to.
	 @param startIndex Start message index.
	 @param endIndex End message index.
	*/
	public void deleteMessages(IConnection connection, int startIndex, int endIndex)
	{
		endDeleteMessages(beginDeleteMessages(connection, startIndex, endIndex));
	}

	/** 
	 Deletes the specified messages from the specified range.
	 
	 @param connection Connection this call is related to.
	 @param startUid Start message UID.
	 @param endUid End message UID.
	*/
	public void deleteMessages(IConnection connection, String startUid, String endUid)
	{
		endDeleteMessages(beginDeleteMessages(connection, startUid, endUid));
	}

	/** 
	 Deletes the specified messages from the specified range.
	 
	 @param startIndex Start message index.
	 @param endIndex End message index.
	*/
	public void deleteMessages(int startIndex, int endIndex)
	{
		endDeleteMessages(beginDeleteMessages(startIndex, endIndex));
	}

	/** 
	 Deletes the specified messages from the specified range.
	 
	 @param startUid Message UID in the first position
	 @param endUid Message UID in the last position
	*/
	public void deleteMessages(String startUid, String endUid)
	{
		endDeleteMessages(beginDeleteMessages(startUid, endUid));
	}

	/** 
	 Deletes the specified messages from the specified range.
	 
	 @param connection Connection this call is related to.
	 @param startIndex Start message index.
	 @param endIndex End message index.
	*/
	public void deleteMessages(IConnection connection, int startIndex, int endIndex, long offset)
	{
		endDeleteMessages(beginDeleteMessages(connection, startIndex, endIndex, offset));
	}

	/** 
	 Deletes the specified messages from the specified range.
	 
	 @param connection Connection this call is related to.
	 @param startUid Message UID in the first position
	 @param endUid Message UID in the last position
	*/
	public void deleteMessages(IConnection connection, String startUid, String endUid, long offset)
	{
		endDeleteMessages(beginDeleteMessages(connection, startUid, endUid, offset));
	}

	/** 
	 Deletes the specified messages from the specified range.
	 
	 @param startIndex Start message index.
	 @param endIndex End message index.
	*/
	public void deleteMessages(int startIndex, int endIndex, long offset)
	{
		endDeleteMessages(beginDeleteMessages(startIndex, endIndex, offset));
	}

	/** 
	 Deletes the specified messages from the specified range.
	 
	 @param startUid Message UID in the first position
	 @param endUid Message UID in the last position
	*/
	public void deleteMessages(String startUid, String endUid, long offset)
	{
		endDeleteMessages(beginDeleteMessages(startUid, endUid, offset));
	}

	/** 
	 Deletes the specified messages from the specified range.
	 
	 @param startUid Message UID in the first position
	 @param endUid Message UID in the last position
	 @param expunge Flag to permanently delete messages.
	*/
	public void deleteMessages(String startUid, String endUid, boolean expunge)
	{
		endDeleteMessages(beginDeleteMessages(startUid, endUid, expunge));
	}

	/** 
	 Deletes the specified messages from the specified range.
	 
	 @param connection Connection this call is related to.
	 @param startUid Message UID in the first position
	 @param endUid Message UID in the last position
	 @param expunge Flag to permanently delete messages.
	*/
	public void deleteMessages(IConnection connection, String startUid, String endUid, boolean expunge)
	{
		endDeleteMessages(beginDeleteMessages(connection, startUid, endUid, expunge));
	}

	/** 
	 Deletes the specified messages from the specified range.
	 
	 @param startUid Message UID in the first position
	 @param endUid Message UID in the last position
	 @param expunge Flag to permanently delete messages.
	*/
	public void deleteMessages(String startUid, String endUid, long offset, boolean expunge)
	{
		endDeleteMessages(beginDeleteMessages(startUid, endUid, offset, expunge));
	}

	/** 
	 Deletes the specified messages from the specified range.
	 
	 @param connection Connection this call is related to.
	 @param startUid Message UID in the first position
	 @param endUid Message UID in the last position
	 @param expunge Flag to permanently delete messages.
	*/
	public void deleteMessages(IConnection connection, String startUid, String endUid, long offset, boolean expunge)
	{
		endDeleteMessages(beginDeleteMessages(connection, startUid, endUid, offset, expunge));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param messagesInfo The message info set of the messages to delete.
	*/
	public void deleteMessages(IConnection connection, Iterable<ImapMessageInfo> messagesInfo)
	{
		endDeleteMessages(beginDeleteMessages(connection, messagesInfo));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param messagesInfo The message info set of the messages to delete.
	*/
	public void deleteMessages(Iterable<ImapMessageInfo> messagesInfo)
	{
		endDeleteMessages(beginDeleteMessages(messagesInfo));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param messagesInfo The message info set of the messages to delete.
	*/
	public void deleteMessages(IConnection connection, Iterable<ImapMessageInfo> messagesInfo, long offset)
	{
		endDeleteMessages(beginDeleteMessages(connection, messagesInfo, offset));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param messagesInfo The message info set of the messages to delete.
	*/
	public void deleteMessages(Iterable<ImapMessageInfo> messagesInfo, long offset)
	{
		endDeleteMessages(beginDeleteMessages(messagesInfo, offset));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param messagesInfo The message info set of the messages to delete.
	 @param expunge Flag to permanently delete messages.
	*/
	public void deleteMessages(Iterable<ImapMessageInfo> messagesInfo, boolean expunge)
	{
		endDeleteMessages(beginDeleteMessages(messagesInfo, expunge));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param connection Connection this call is related to.
	 @param messagesInfo The message info set of the messages to delete.
	 @param expunge Flag to permanently delete messages.
	*/
	public void deleteMessages(IConnection connection, Iterable<ImapMessageInfo> messagesInfo, boolean expunge)
	{
		endDeleteMessages(beginDeleteMessages(connection, messagesInfo, expunge));
	}

	/** 
	 Deletes the specified messages.
	 
	 @param messagesInfo The message info set of the messages to delete.
	 @param expunge Flag to permanently delete messages.
	*/
	public void deleteMessages(Iterable<ImapMessageInfo> messagesInfo, long offset, boolean expunge)
	{
		endDeleteMessages(beginDeleteMessages(messagesInfo, offset, expunge));
	}

	public void deleteMessages(IConnection connection, Iterable<ImapMessageInfo> messagesInfo, long offset, boolean expunge)
	{
		endDeleteMessages(beginDeleteMessages(connection, messagesInfo, offset, expunge));
	}

	private IAsyncResult beginExistFolder(IConnection connection, String folderName)
	{
		ImapSession session = (ImapSession)getSession().forConnection(connection);
		return beginCheckFolderExists(session, folderName, null, null);
	}

	private IAsyncResult beginCheckFolderExists(ImapSession session, String folderName, com.aspose.email.system.AsyncCallback callback, Object state)
	{
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
		}
		FolderExistsAsyncResult existResult = new FolderExistsAsyncResult(session, folderName);
		return existResult.start(callback, state);
	}

	/** 
	 Returns value indicating whether folder exists.
	 
	 @param result The result of start call.
	 @return <c>true</c> if specified folder exists; otherwise <c>false</c>
	*/
	public boolean endExistFolder(IAsyncResult result)
	{
		ImapFolderInfo[] _dummy = new ImapFolderInfo[]{null};
		return endExistFolder(result, _dummy);
	}

	public boolean endExistFolder(IAsyncResult result, ImapFolderInfo[] folderInfo)
	{
		if (result == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		FolderExistsAsyncResult existResult = (FolderExistsAsyncResult)result;
		try
		{
			existResult.endInvoke();
			folderInfo[0] = existResult.getFolderInfo();
			if (existResult.getFolderInfo() == null)
			{
				ImapResponse resp = (existResult.getResponses() == null || existResult.getResponses().length <= 0) ? null : existResult.getResponses()[existResult.getResponses().length - 1];
				throw (resp == null) ? new ImapException(ImapErrorText.get("")) : new ImapException(resp.getCode(), resp.getDisplayText());
			}
			return existResult.getFolderInfo() != null;
		}
		catch (AsposeException ex)
		{
			folderInfo[0] = null;
			return false;
		}
	}

	/** 
	 Indicates whether IMAP folder exists.
	 
	 @param folderName Name of the folder.
	 @return <c>true</c> if specified folder exists; otherwise <c>false</c>
	*/
	public boolean existFolder(String folderName)
	{
		return existFolder(null, folderName);
	}

	/** 
	 Indicates whether IMAP folder exists.
	 
	 @param folderName Name of the folder.
	 @param folderInfo Folder info (related to specified folder), if yes; if no, null is returned.
	 @return <c>true</c> if specified folder exists; otherwise <c>false</c>
	*/
	public boolean existFolder(String folderName, ImapFolderInfo[] folderInfo)
	{
		return existFolder((IConnection) null, folderName, folderInfo);
	}

	/** 
	 Indicates whether IMAP folder exists.
	 
	 @param connection IMAP connection to use.
	 @param folderName Name of the folder.
	 @return <c>true</c> if specified folder exists; otherwise <c>false</c>
	*/
	public boolean existFolder(IConnection connection, String folderName)
	{
		ImapFolderInfo[] dummy = new ImapFolderInfo[]{null};
		return existFolder(connection, folderName, dummy);
	}

	/** 
	 Indicates whether IMAP folder exists.
	 
	 @param connection IMAP connection to use.
	 @param folderName Name of the folder.
	 @param folderInfo Folder info (related to specified folder), if yes; if no, null is returned.
	 @return <c>true</c> if specified folder exists; otherwise <c>false</c>
	*/
	public boolean existFolder(IConnection connection, String folderName, ImapFolderInfo[] folderInfo)
	{
		IAsyncResult asyncResult = beginExistFolder(connection, folderName);
		return endExistFolder(asyncResult, folderInfo);
	}


	/**  
	 Begins an async fetch of the mail message attachment, specified by its content id.
	 
	 @param connection Connection this call is related to.
	 @param messageSequence The sequence number of the message.
	 @param contentUid The unique id of the attachment.
	 @return IAsyncResult
	*/
	public IAsyncResult beginFetchAttachment(IConnection connection, int messageSequence, String contentUid)
	{
		return beginFetchAttachment(connection, messageSequence, contentUid, null, null);
	}

	public IAsyncResult beginFetchAttachment(IConnection connection, int messageSequence, String contentUid, com.aspose.email.system.AsyncCallback asyncCallback)
	{
		return beginFetchAttachment(connection, messageSequence, contentUid, asyncCallback, null);
	}

	public IAsyncResult beginFetchAttachment(IConnection connection, int messageSequence, String contentUid, com.aspose.email.system.AsyncCallback asyncCallback, Object state)
	{
		if (messageSequence < 0)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(contentUid))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		ImapSession session = (ImapSession)getSession().forConnection(connection);
		AttachmentFetchTask fetchTask = new AttachmentFetchTask(session, messageSequence, contentUid);
		return fetchTask.start(asyncCallback, state);
	}

	public IAsyncResult beginFetchAttachment(int messageSequence, String contentUid)
	{
		return beginFetchAttachment(messageSequence, contentUid, null, null);
	}

	public IAsyncResult beginFetchAttachment(int messageSequence, String contentUid, com.aspose.email.system.AsyncCallback asyncCallback)
	{
		return beginFetchAttachment(messageSequence, contentUid, asyncCallback, null);
	}

	public IAsyncResult beginFetchAttachment(int messageSequence, String contentUid, com.aspose.email.system.AsyncCallback asyncCallback, Object state)
	{
		if (messageSequence < 0)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(contentUid))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		ImapSession session = (ImapSession)getSession().getDefault();
		AttachmentFetchTask fetchTask = new AttachmentFetchTask(session, messageSequence, contentUid);
		return fetchTask.start(asyncCallback, state);
	}

	/** 
	 Ends an async fetch of mail message attachment.
	 
	 @param result An IAsyncResult that stores the state information for this asynchronous operation.
	 @return An Attachment instance relative to the specified content id.
	 @see {@link #beginFetchAttachment(IConnection, int, String)}
	*/
	public Attachment endFetchAttachment(IAsyncResult result)
	{
		AttachmentFetchTask fetchTask = (AttachmentFetchTask)result;
		fetchTask.endInvoke();

		return fetchTask.getAttachment();
	}

	/** 
	 Fetches a mail message attachment, specified by its content id.
	 
	 @param connection Connection this call is related to.
	 @param messageSequence The sequence number of the message.
	 @param contentUid The unique id of the attachment.
	 @return An attachment instance.
	 @see {@link #beginFetchAttachment(IConnection, int, String)}
	*/
	public Attachment fetchAttachment(IConnection connection, int messageSequence, String contentUid)
	{
		IAsyncResult beginFetchAttachmentResult = beginFetchAttachment(connection, messageSequence, contentUid, null, null);
		return endFetchAttachment(beginFetchAttachmentResult);
	}

	/** 
	 Fetches a mail message attachment, specified by its content id.
	 
	 @param messageSequence The sequence number of the message.
	 @param contentUid The unique id of the attachment.
	 @return An attachment instance.
	 @see {@link #beginFetchAttachment(int, String)}
	*/
	public Attachment fetchAttachment(int messageSequence, String contentUid)
	{
		IAsyncResult beginFetchAttachmentResult = beginFetchAttachment(messageSequence, contentUid, null, null);
		return endFetchAttachment(beginFetchAttachmentResult);
	}

	/** 
	 Begins an async fetch of the mail message, specified by its UID.
	 
	 @param connection Connection this call is related to.
	 @param uid The UID of the mail message.
	 @return An IAsyncResult instance.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, String uid)
	{
		return beginFetchMessage(connection, uid, null, null);
	}

	public IAsyncResult beginFetchMessage(IConnection connection, String uid, com.aspose.email.system.AsyncCallback callback)
	{
		return beginFetchMessage(connection, uid, callback, null);
	}

	public IAsyncResult beginFetchMessage(IConnection connection, String uid, com.aspose.email.system.AsyncCallback asyncCallback, Object state)
	{
		if (StringHelper.isNullOrEmpty(uid))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		ImapSession session = (ImapSession)getSession().forConnection(connection);
		AppendMessageOperation fetch = new AppendMessageOperation(session, uid);
		return fetch.start(asyncCallback, state);
	}

	/** 
	 Begins an async fetch of the mail message, specified by its index.
	 
	 @param connection Connection this call is related to.
	 @param index The index of the mail message.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, int index)
	{
		return beginFetchMessage(connection, index, false, null, null);
	}

	/** 
	 Begins an async fetch of the mail message, specified by its index.
	 
	 @param connection Connection this call is related to.
	 @param index The index of the mail message
	 @param callback AsyncCallback
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, int index, com.aspose.email.system.AsyncCallback callback)
	{
		return beginFetchMessage(connection, index, false, callback, null);
	}

	/** 
	 Begins an async fetch of the mail message, specified by its index.
	 
	 @param connection Connection this call is related to.
	 @param index The index of the mail message.
	 @param asyncCallback AsyncCallback
	 @param state State object uses to identify method call.
	 @return An IAsyncResult instance.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, int index, com.aspose.email.system.AsyncCallback asyncCallback, Object state)
	{
		return beginFetchMessage(connection, index, false, asyncCallback, state);
	}

	/** 
	 Begins an async fetch of the mail message headers, specified by its index.
	 
	 @param connection Connection this call is related to.
	 @param index Message index.
	 @param fetchMessage If set to <c>true</c>, full message will be fetched; otherwise headers only.
	 @return An IAsyncResult instance.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, int index, boolean fetchMessage)
	{
		return beginFetchMessage(connection, index, fetchMessage, null, null);
	}

	/** 
	 Begins an async fetch of the mail message headers, specified by its index.
	 
	 @param connection Connection this call is related to.
	 @param index The index of the mail message.
	 @param fetchMessage If set to <c>true</c>, full message will be fetched; otherwise headers only.
	 @param asyncCallback AsyncCallback
	 @return An IAsyncResult instance.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, int index, boolean fetchMessage, com.aspose.email.system.AsyncCallback asyncCallback)
	{
		return beginFetchMessage(connection, index, fetchMessage, asyncCallback, null);
	}

	/** 
	 Begins an async fetch of the mail message headers, specified by its index.
	 
	 @param connection Connection this call is related to.
	 @param index Message index.
	 @param fetchMessage If set to <c>true</c>, full message will be fetched; otherwise headers only.
	 @param asyncCallback AsyncCallback
	 @param state State object uses to identify method call.
	 @return An IAsyncResult instance.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, int index, boolean fetchMessage, com.aspose.email.system.AsyncCallback asyncCallback, Object state)
	{
		if (index < 0)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
		}

		ImapSession session = (ImapSession)getSession().forConnection(connection);
		return (fetchMessage ? new MailMessageFetchTask(session, index) : new FetchMessageHeadersAsyncResult(session, index)).start(asyncCallback, state);
	}

	/** 
	 Begins an async fetch of the mail message, specified by its UID.
	 
	 @param uid The UID of the mail message.
	 @return An IAsyncResult instance.
	*/
	public IAsyncResult beginFetchMessage(String uid)
	{
		return beginFetchMessage(uid, null, null);
	}

	public IAsyncResult beginFetchMessage(String uid, com.aspose.email.system.AsyncCallback msgCallback)
	{
		return beginFetchMessage(uid, msgCallback, null);
	}

	public IAsyncResult beginFetchMessage(String uid, com.aspose.email.system.AsyncCallback msgCallback, Object state)
	{
		if (StringHelper.isNullOrEmpty(uid))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		ImapSession session = (ImapSession)getSession().getDefault();
		AppendMessageOperation fetch = new AppendMessageOperation(session, uid);
		return fetch.start(msgCallback, state);
	}

	/** 
	 Begins an async fetch of the mail message, specified by its index.
	 
	 @param index The index of the mail message.
	 @return An IAsyncResult instance.
	*/
	public IAsyncResult beginFetchMessage(int index)
	{
		return beginFetchMessage(index, false, null, null);
	}

	public IAsyncResult beginFetchMessage(int index, com.aspose.email.system.AsyncCallback msgCallback)
	{
		return beginFetchMessage(index, false, msgCallback, null);
	}
}
