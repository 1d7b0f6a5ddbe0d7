package com.aspose.email;

import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**

 
 ImapClient allows to access to message via Imap protocol.*/
public final class ImapClient extends CredentialsByHostClient
{
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param startUid The start message uid.
	 @param endUid The end message uid.
	 @param destination The destination folder.
	 @param copyByUrlAuth true if we copy messages by URLAUTH, false otherwise.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(IConnection connection, String startUid, String endUid, String destination, boolean copyByUrlAuth, AsyncCallback callback)
	{
		return beginCopyMessages(connection, startUid, endUid, destination, copyByUrlAuth, callback, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param startUid The start message uid.
	 @param endUid The end message uid.
	 @param destination The destination folder.
	 @param copyByUrlAuth true if we copy messages by URLAUTH, false otherwise.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(IConnection connection, String startUid, String endUid, String destination, boolean copyByUrlAuth, AsyncCallback callback, Object state)
	{
		if (StringHelper.isNullOrEmpty(startUid))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(endUid))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(destination))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		ImapSession session = (ImapSession) getSession().forConnection(connection);
		ImapSearchCommand op = new ImapSearchCommand(session, startUid, endUid, destination);
		return op.begin(callback, state);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param startUid The start message uid.
	 @param endUid The end message uid.
	 @param destination The destination folder.
	 @param copyByUrlAuth true if we copy messages by URLAUTH, false otherwise.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(String startUid, String endUid, String destination, boolean copyByUrlAuth)
	{
		return beginCopyMessages(null, startUid, endUid, destination, copyByUrlAuth, null, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param startUid The start message uid.
	 @param endUid The end message uid.
	 @param destination The destination folder.
	 @param copyByUrlAuth true if we copy messages by URLAUTH, false otherwise.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(String startUid, String endUid, String destination, boolean copyByUrlAuth, AsyncCallback callback)
	{
		return beginCopyMessages(null, startUid, endUid, destination, copyByUrlAuth, callback, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param startUid The start message uid.
	 @param endUid The end message uid.
	 @param destination The destination folder.
	 @param copyByUrlAuth true if we copy messages by URLAUTH, false otherwise.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(String startUid, String endUid, String destination, boolean copyByUrlAuth, AsyncCallback callback, Object state)
	{
		return beginCopyMessages(null, startUid, endUid, destination, copyByUrlAuth, callback, state);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destination)
	{
		return beginCopyMessagesBySequences(connection, sequences, destination, false, null, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destination, AsyncCallback callback)
	{
		return beginCopyMessagesBySequences(connection, sequences, destination, false, callback, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destination, AsyncCallback callback, Object state)
	{
		return beginCopyMessagesBySequences(connection, sequences, destination, false, callback, state);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequences, String destination)
	{
		return beginCopyMessagesBySequences(null, sequences, destination, false, null, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequences, String destination, AsyncCallback callback)
	{
		return beginCopyMessagesBySequences(null, sequences, destination, false, callback, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequences, String destination, AsyncCallback callback, Object state)
	{
		return beginCopyMessagesBySequences(null, sequences, destination, false, callback, state);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth Flag indicating whether URLAUTH will be used or not
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destination, boolean copyByUrlAuth)
	{
		return beginCopyMessagesBySequences(connection, sequences, destination, copyByUrlAuth, null, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth Flag indicating whether URLAUTH will be used or not
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destination, boolean copyByUrlAuth, AsyncCallback callback)
	{
		return beginCopyMessagesBySequences(connection, sequences, destination, copyByUrlAuth, callback, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth Flag indicating whether URLAUTH will be used or not
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destination, boolean copyByUrlAuth, AsyncCallback callback, Object state)
	{
		if (sequences == null)
		{
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(destination))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		ImapSession session = (ImapSession) getSession().forConnection(connection);
		ImapSequenceCommand op = new ImapSequenceCommand(session, sequences, destination);
		return op.begin(callback, state);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth Flag indicating whether URLAUTH will be used or not
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequences, String destination, boolean copyByUrlAuth)
	{
		return beginCopyMessagesBySequences(null, sequences, destination, copyByUrlAuth, null, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth Flag indicating whether URLAUTH will be used or not
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequences, String destination, boolean copyByUrlAuth, AsyncCallback callback)
	{
		return beginCopyMessagesBySequences(null, sequences, destination, copyByUrlAuth, callback, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth Flag indicating whether URLAUTH will be used or not
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequences, String destination, boolean copyByUrlAuth, AsyncCallback callback, Object state)
	{
		return beginCopyMessagesBySequences(null, sequences, destination, copyByUrlAuth, callback, state);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String destination)
	{
		return beginCopyMessagesByUids(connection, uids, destination, false, null, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String destination, AsyncCallback callback)
	{
		return beginCopyMessagesByUids(connection, uids, destination, false, callback, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String destination, AsyncCallback callback, Object state)
	{
		return beginCopyMessagesByUids(connection, uids, destination, false, callback, state);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String destination)
	{
		return beginCopyMessagesByUids(null, uids, destination, false, null, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String destination, AsyncCallback callback)
	{
		return beginCopyMessagesByUids(null, uids, destination, false, callback, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String destination, AsyncCallback callback, Object state)
	{
		return beginCopyMessagesByUids(null, uids, destination, false, callback, state);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.*/
	public final IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String destination, boolean copyByUrlAuth)
	{
		return beginCopyMessagesByUids(connection, uids, destination, copyByUrlAuth, null, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String destination, boolean copyByUrlAuth, AsyncCallback callback)
	{
		return beginCopyMessagesByUids(connection, uids, destination, copyByUrlAuth, callback, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String destination, boolean copyByUrlAuth, AsyncCallback callback, Object state)
	{
		if (uids == null)
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(destination))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		ImapSession session = (ImapSession) getSession().forConnection(connection);
		ImapSearchCommand op = new ImapSearchCommand(session, uids, destination);
		return op.begin(callback, state);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String destination, boolean copyByUrlAuth)
	{
		return beginCopyMessagesByUids(null, uids, destination, copyByUrlAuth, null, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String destination, boolean copyByUrlAuth, AsyncCallback callback)
	{
		return beginCopyMessagesByUids(null, uids, destination, copyByUrlAuth, callback, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String destination, boolean copyByUrlAuth, AsyncCallback callback, Object state)
	{
		return beginCopyMessagesByUids(null, uids, destination, copyByUrlAuth, callback, state);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messagesToProcess, String destination)
	{
		return beginCopyMessages(connection, messagesToProcess, destination, false, null, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messagesToProcess, String destination, AsyncCallback callback)
	{
		return beginCopyMessages(connection, messagesToProcess, destination, false, callback, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messagesToProcess, String destination, AsyncCallback callback, Object state)
	{
		return beginCopyMessages(connection, messagesToProcess, destination, false, callback, state);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messagesToProcess, String destination)
	{
		return beginCopyMessages(null, messagesToProcess, destination, false, null, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messagesToProcess, String destination, AsyncCallback callback)
	{
		return beginCopyMessages(null, messagesToProcess, destination, false, callback, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messagesToProcess, String destination, AsyncCallback callback, Object state)
	{
		return beginCopyMessages(null, messagesToProcess, destination, false, callback, state);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.*/
	public final IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messagesToProcess, String destination, boolean copyByUrlAuth)
	{
		return beginCopyMessages(connection, messagesToProcess, destination, copyByUrlAuth, null, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messagesToProcess, String destination, boolean copyByUrlAuth, AsyncCallback callback)
	{
		return beginCopyMessages(connection, messagesToProcess, destination, copyByUrlAuth, callback, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messagesToProcess, String destination, boolean copyByUrlAuth, AsyncCallback callback, Object state)
	{
		if (messagesToProcess == null)
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		List<String> messagesList = new List<String>();
		for (ImapMessageInfo messageInfo : messagesToProcess)
		{
			messagesList.addItem(messageInfo.getUniqueId());
		}
		if (StringHelper.isNullOrEmpty(destination))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		ImapSession session = (ImapSession) getSession().forConnection(connection);
		ImapSearchCommand op = new ImapSearchCommand(session, messagesList, destination);
		return op.begin(callback, state);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messagesToProcess, String destination, boolean copyByUrlAuth)
	{
		return beginCopyMessages(null, messagesToProcess, destination, copyByUrlAuth, null, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messagesToProcess, String destination, boolean copyByUrlAuth, AsyncCallback callback)
	{
		return beginCopyMessages(null, messagesToProcess, destination, copyByUrlAuth, callback, null);
	}
	
	/**
	 
	 Initiates an asynchronous operation to copy the specified messages from the current message folder to another folder.
	 
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messagesToProcess, String destination, boolean copyByUrlAuth, AsyncCallback callback, Object state)
	{
		return beginCopyMessages(null, messagesToProcess, destination, copyByUrlAuth, callback, state);
	}
	
	/**
	 
	 Ends an asynchronous operation.
	 
	 @param asyncResult IAsyncResult that stores state information for this asynchronious operation.
	 @return Operation result.*/
	public final String endCopyMessages(IAsyncResult asyncResult)
	{
		String result = null;
		if (ArrayHelper.isInstanceOf(asyncResult, ImapSearchCommand.class))
		{
			ImapSearchCommand op = (ImapSearchCommand) asyncResult;
			op.end();
			result = op.getCopyResult();
		}
		else if (ArrayHelper.isInstanceOf(asyncResult, ImapSequenceCommand.class))
		{
			ImapSequenceCommand op = (ImapSequenceCommand) asyncResult;
			op.end();
			result = op.getSequenceResult();
		}
		else if (ArrayHelper.isInstanceOf(asyncResult, ImapAsyncOperation.class))
		{
			ImapAsyncOperation op = (ImapAsyncOperation) asyncResult;
			op.end();
			result = (String) op.getResult();
		}
		else
		{
			throw new AsposeArgumentException(ExceptionLocalization.getLocaleMessage(""));
		}
		return result;
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param startId The start message UID.
	 @param endId The end message UID.
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.*/
	public final void copyMessages(IConnection connection, int startId, int endId, String destination, boolean copyByUrlAuth)
	{
		IAsyncResult ar = beginCopyMessages(connection, startId, endId, destination, copyByUrlAuth, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param startId The start message UID.
	 @param endId The end message UID.
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.*/
	public final void copyMessages(int startId, int endId, String destination, boolean copyByUrlAuth)
	{
		IAsyncResult ar = beginCopyMessages(null, startId, endId, destination, copyByUrlAuth, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param startId The start message UID.
	 @param endId The end message UID.
	 @param destination The destination folder.*/
	public final void copyMessages(IConnection connection, int startId, int endId, String destination)
	{
		IAsyncResult ar = beginCopyMessages(connection, startId, endId, destination, false, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param startId The start message UID.
	 @param endId The end messageUID.
	 @param destination The destination folder.*/
	public final void copyMessages(int startId, int endId, String destination)
	{
		IAsyncResult ar = beginCopyMessages(null, startId, endId, destination, false, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param startUid The start message uid.
	 @param endUid The end message uid.
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.*/
	public final void copyMessages(IConnection connection, String startUid, String endUid, String destination, boolean copyByUrlAuth)
	{
		IAsyncResult ar = beginCopyMessages(connection, startUid, endUid, destination, copyByUrlAuth, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param startUid The start message uid.
	 @param endUid The end message uid.
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.*/
	public final void copyMessages(String startUid, String endUid, String destination, boolean copyByUrlAuth)
	{
		IAsyncResult ar = beginCopyMessages(null, startUid, endUid, destination, copyByUrlAuth, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param startUid The start message uid.
	 @param endUid The end message uid.
	 @param destination The destination folder.*/
	public final void copyMessages(IConnection connection, String startUid, String endUid, String destination)
	{
		IAsyncResult ar = beginCopyMessages(connection, startUid, endUid, destination, false, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param startUid The start message uid.
	 @param endUid The end message uid.
	 @param destination The destination folder.*/
	public final void copyMessages(String startUid, String endUid, String destination)
	{
		IAsyncResult ar = beginCopyMessages(null, startUid, endUid, destination, false, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.*/
	public final void copyMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destination, boolean copyByUrlAuth)
	{
		IAsyncResult ar = beginCopyMessagesBySequences(connection, sequences, destination, copyByUrlAuth, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.*/
	public final void copyMessagesBySequences(Iterable<Integer> sequences, String destination, boolean copyByUrlAuth)
	{
		IAsyncResult ar = beginCopyMessagesBySequences(null, sequences, destination, copyByUrlAuth, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.*/
	public final void copyMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destination)
	{
		IAsyncResult ar = beginCopyMessagesBySequences(connection, sequences, destination, false, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param sequences Sequence of messages to be copied
	 @param destination The destination folder.*/
	public final void copyMessagesBySequences(Iterable<Integer> sequences, String destination)
	{
		IAsyncResult ar = beginCopyMessagesBySequences(null, sequences, destination, false, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.*/
	public final void copyMessagesByUids(IConnection connection, Iterable<String> uids, String destination, boolean copyByUrlAuth)
	{
		IAsyncResult ar = beginCopyMessagesByUids(connection, uids, destination, copyByUrlAuth, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.*/
	public final void copyMessagesByUids(Iterable<String> uids, String destination, boolean copyByUrlAuth)
	{
		IAsyncResult ar = beginCopyMessagesByUids(null, uids, destination, copyByUrlAuth, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.*/
	public final void copyMessagesByUids(IConnection connection, Iterable<String> uids, String destination)
	{
		IAsyncResult ar = beginCopyMessagesByUids(connection, uids, destination, false, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param uids Sequence of messages to be copied
	 @param destination The destination folder.*/
	public final void copyMessagesByUids(Iterable<String> uids, String destination)
	{
		IAsyncResult ar = beginCopyMessagesByUids(null, uids, destination, false, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.*/
	public final void copyMessages(IConnection connection, Iterable<ImapMessageInfo> messagesToProcess, String destination, boolean copyByUrlAuth)
	{
		IAsyncResult ar = beginCopyMessages(connection, messagesToProcess, destination, copyByUrlAuth, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.
	 @param copyByUrlAuth
	 - 
	 
	 true if we copy messages by URLAUTH, false otherwise.*/
	public final void copyMessages(Iterable<ImapMessageInfo> messagesToProcess, String destination, boolean copyByUrlAuth)
	{
		IAsyncResult ar = beginCopyMessages(null, messagesToProcess, destination, copyByUrlAuth, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param connection The connection with IMAP server.
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.*/
	public final void copyMessages(IConnection connection, Iterable<ImapMessageInfo> messagesToProcess, String destination)
	{
		IAsyncResult ar = beginCopyMessages(connection, messagesToProcess, destination, false, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Copies the specified messages from the current message folder to another folder.
	 
	 @param messagesToProcess Messages to be copied
	 @param destination The destination folder.*/
	public final void copyMessages(Iterable<ImapMessageInfo> messagesToProcess, String destination)
	{
		IAsyncResult ar = beginCopyMessages(null, messagesToProcess, destination, false, null, null);
		endCopyMessages(ar);
	}
	
	/**
	 
	 Starts an asynchronous operation to create a new folder with the specified name.
	 
	 @param connection The connection with IMAP server.
	 @param folderName Name of a folder to be created.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCreateFolder(IConnection connection, String folderName)
	{
		return beginCreateFolder(connection, folderName, null, null);
	}
	
	/**
	 
	 Starts an asynchronous operation to create a new folder with the specified name.
	 
	 @param connection The connection with IMAP server.
	 @param folderName Name of a folder to be created.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCreateFolder(IConnection connection, String folderName, AsyncCallback callback)
	{
		return beginCreateFolder(connection, folderName, callback, null);
	}
	
	/**
	 
	 Starts an asynchronous operation to create a new folder with the specified name.
	 
	 @param connection The connection with IMAP server.
	 @param folderName Name of a folder to be created.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCreateFolder(IConnection connection, String folderName, AsyncCallback callback, Object state)
	{
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		ImapSession session = (ImapSession) getSession().forConnection(connection);
		CreateFolderResult op = new CreateFolderResult(session, folderName);
		return op.begin(callback, state);
	}
	
	/**
	 
	 Starts an asynchronous operation to create a new folder with the specified name.
	 
	 @param folderName Name of a folder to be created.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCreateFolder(String folderName)
	{
		return beginCreateFolder(folderName, null, null);
	}
	
	/**
	 
	 Starts an asynchronous operation to create a new folder with the specified name.
	 
	 @param folderName Name of a folder to be created.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCreateFolder(String folderName, AsyncCallback callback)
	{
		return beginCreateFolder(folderName, callback, null);
	}
	
	/**
	 
	 Starts an asynchronous operation to create a new folder with the specified name.
	 
	 @param folderName Name of a folder to be created.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginCreateFolder(String folderName, AsyncCallback callback, Object state)
	{
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		ImapSession session = (ImapSession) getSession().getDefault();
		CreateFolderResult op = new CreateFolderResult(session, folderName);
		return op.begin(callback, state);
	}
	
	private IAsyncResult startCreateFolder(ImapSession session, String folderName, AsyncCallback callback, Object state)
	{
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		CreateFolderResult op = new CreateFolderResult(session, folderName);
		return op.begin(callback, state);
	}
	
	/**
	 
	 Ends an asynchronous operation to create a new folder.
	 
	 @param asyncResult IAsyncResult that stores state information for this asynchronous operation.*/
	public final void endCreateFolder(IAsyncResult asyncResult)
	{
		CreateFolderResult op = (CreateFolderResult) asyncResult;
		op.end();
	}
	
	/**
	 
	 Creates a new folder with the specified name.
	 
	 @param connection The connection with IMAP server.
	 @param folderName Name of a folder to be created.*/
	public final void createFolder(IConnection connection, String folderName)
	{
		IAsyncResult ar = beginCreateFolder(connection, folderName, null, null);
		endCreateFolder(ar);
	}
	
	/**
	 
	 Creates a new folder with the specified name.
	 
	 @param folderName Name of a folder to be created.*/
	public final void createFolder(String folderName)
	{
		IAsyncResult ar = beginCreateFolder(folderName, null, null);
		endCreateFolder(ar);
	}
	
	private void createFolderOn(ImapSession session, String folderName)
	{
		IAsyncResult ar = startCreateFolder(session, folderName, (AsyncCallback) null, (Object) null);
		endCreateFolder(ar);
	}
	
	/**
	 
	 Starts an asynchronous operation to delete the specified folder.
	 
	 @param connection The connection with IMAP server.
	 @param folderName Name of a folder to be deleted.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginDeleteFolder(IConnection connection, String folderName)
	{
		return beginDeleteFolder(connection, folderName, null, null);
	}
	
	/**
	 
	 Starts an asynchronous operation to delete the specified folder.
	 
	 @param connection The connection with IMAP server.
	 @param folderName Name of a folder to be deleted.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginDeleteFolder(IConnection connection, String folderName, AsyncCallback callback)
	{
		return beginDeleteFolder(connection, folderName, callback, null);
	}
	
	/**
	 
	 Starts an asynchronous operation to delete the specified folder.
	 
	 @param connection The connection with IMAP server.
	 @param folderName Name of a folder to be deleted.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginDeleteFolder(IConnection connection, String folderName, AsyncCallback callback, Object state)
	{
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		ImapSession session = (ImapSession) getSession().forConnection(connection);
		DeleteFolderResult op = new DeleteFolderResult(session, folderName);
		return op.begin(callback, state);
	}
	
	/**
	 
	 Starts an asynchronous operation to delete the specified folder.
	 
	 @param folderName Name of a folder to be deleted.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginDeleteFolder(String folderName)
	{
		return beginDeleteFolder(folderName, null, null);
	}
	
	/**
	 
	 Starts an asynchronous operation to delete the specified folder.
	 
	 @param folderName Name of a folder to be deleted.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginDeleteFolder(String folderName, AsyncCallback callback)
	{
		return beginDeleteFolder(folderName, callback, null);
	}
	
	/**
	 
	 Starts an asynchronous operation to delete the specified folder.
	 
	 @param folderName Name of a folder to be deleted.
	 @param callback An asynchronous callback, to be called when the operation is complete.
	 @param state A user defined object to qualify or contain information about an asynchronous operation.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginDeleteFolder(String folderName, AsyncCallback callback, Object state)
	{
		return startDeleteFolder((ImapSession) getSession().getDefault(), folderName, callback, state);
	}
	
	private IAsyncResult startDeleteFolder(ImapSession session, String folderName, AsyncCallback callback, Object state)
	{
		if (StringHelper.isNullOrEmpty(folderName))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		DeleteFolderResult op = new DeleteFolderResult(session, folderName);
		return op.begin(callback, state);
	}
	
	/**
	 
	 Ends an asynchronous operation to delete a folder.
	 
	 @param asyncResult IAsyncResult that stores state information for this asynchronous operation.*/
	public final void endDeleteFolder(IAsyncResult asyncResult)
	{
		DeleteFolderResult op = (DeleteFolderResult) asyncResult;
		op.end();
	}
	
	/**
	 
	 Deletes the specified folder.
	 
	 @param connection The connection with IMAP server.
	 @param folderName Name of a folder to be deleted.*/
	public final void deleteFolder(IConnection connection, String folderName)
	{
		IAsyncResult ar = beginDeleteFolder(connection, folderName, null, null);
		endDeleteFolder(ar);
	}
	
	/**
	 
	 Deletes the specified folder.
	 
	 @param folderName Name of a folder to be deleted.*/
	public final void deleteFolder(String folderName)
	{
		IAsyncResult ar = beginDeleteFolder(folderName, null, null);
		endDeleteFolder(ar);
	}
	
	/**
	 
	 Starts an asynchronous operation to delete a message.
	 
	 @param uniqueId The message unique id.
	 @param expunge true if a deleted message should be expunged, otherwise false.
	 @return Returns IAsyncResult.*/
	public final IAsyncResult beginDeleteMessage(String uniqueId, boolean expunge)
	{
		return beginDeleteMessage((IConnection) null, uniqueId, 0L, expunge, (AsyncCallback) null, null);
	}
}
