package com.aspose.email;

import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.FileUtil;
import com.aspose.email.internal.culture.DateTimeFormatInfo;
import com.aspose.email.internal.interop.HeaderKeyTable;
import com.aspose.email.internal.interop.TypeCasts;
import com.aspose.email.internal.parsing.ExDateValue;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.parsing.XmlWriter;
import com.aspose.email.internal.protocol.ProtocolVersion;
import com.aspose.email.internal.streams.ActionRunner;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

public final class Pop3Client extends CredentialsByHostClient
{

	private final Object lock = new Object();

	private boolean fetchEnabled = true;

	public Pop3Client()
	{
		initialize();
	}

	

	/** 
	 Creates a POP3 client instance with the specified host 
	 
	 @param host Host name or the ip address of POP3 mail server. 
	*/
	public Pop3Client(String host)
	{
		super(host, 110);
	}

	
	/** 
	 Creates a POP3 client instance with the specified host and authentication type 
	 
	 @param host Host name or the ip address of POP3 mail server. 
	 @param authentication Authentication options for the client.
	*/
	public Pop3Client(String host, short authentication)
	{
		super(host, 110, authentication);
	}

		
	
	
	/** 
	 Creates a POP3 client instance with the specified host and port. 
	 
	 @param host Host name or the IP address of POP3 mail server.
	 @param port Remote port of mail server.
	*/
	public Pop3Client(String host, int port)
	{
		super(host, port);
	}

		
	
	
	/** 
	 Creates a POP3 client instance with the specified host, port and timeout. 
	 
	 @param host Host name or the IP address of POP3 mail server.
	 @param port Remote port of mail server.
	 @param timeout Timeout value, in milliseconds.
	*/
	public Pop3Client(String host, int port, int timeout)
	{
		super(host, port, timeout);
	}

		
	
	
	/** 
	 Creates a POP3 client instance with the specified host, user name and password. 
	 
	 @param host Host name or the IP address of POP3 mail server.
	 @param username Mail account username.
	 @param password Mail account password.
	*/
	public Pop3Client(String host, String username, String password)
	{
		super(host, 110, username, password);
	}

		
	
	
	/** 
	 Creates a POP3 client instance with the specified host, user name and password. 
	 
	 @param host Host name or the IP address of POP3 mail server.
	 @param username Mail account username.
	 @param password Mail account password.
	 @param timeout 
	*/
	public Pop3Client(String host, String username, String password, int timeout)
	{
		super(host, 110, username, password, timeout);
	}


	/** Creates a POP3 client instance with the specified host, port, user name and password.
	 @param host Host name or the IP address of POP3 mail server.
	 @param port Remote port of mail server.
	 @param username Mail account username.
	 @param password Mail account password. */
	public Pop3Client(String host, int port, String username, String password)
	{
		super(host, port, username, password);
	}
	
	/** Creates a POP3 client instance with the specified host, port, user name and password.
	 @param host Host name or the IP address of POP3 mail server.
	 @param port Remote port of mail server.
	 @param username Mail account username.
	 @param password Mail account password. 
	 @param timeoutMilis Timeout value in milliseconds*/
	public Pop3Client(String host, int port, String username, String password, int timeoutMilis)
	{
		super(host, port, username, password, timeoutMilis);
	}
		
	
	public Pop3Client(String host, int port, String username, String password, ProtocolVersion version)
	{
		super(host, port, username, password);
		getCore().setProtocolVersion(version);
	}
	
	
	public Pop3Client(String host, int port, String username, String password, ProtocolVersion version, int timeoutMilis)
	{
		super(host, port, username, password, timeoutMilis);
		getCore().setProtocolVersion(version);
	}

	
	@Override
	public int getDefaultPort()
	{
		return 110;
	}

	
	@Override
	void initialize()
	{
		setCore(new Pop3ConnectionManager(this));
		super.initialize();
	}

	private static final HeaderKeyTable commandMap = new HeaderKeyTable(
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}));

	private int findMessageNumber(Pop3SessionHandler session, String uniqueId)
	{
		int number = session.findSequenceNumber(uniqueId);
		if (number < 0)
		{
			throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		return number;
	}
	
	
	/** 
	 Begins an asynchronous operation of committing delete.
	*/
	public IAsyncResult beginCommitDeletes(IConnection connection)
	{
		return beginCommitDeletes(connection, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of committing delete.
	 
	 @param connection Connection to session.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginCommitDeletes(IConnection connection, AsyncCallback callback)
	{
		return beginCommitDeletes(connection, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of committing delete.
	 
	 @param connection Session object.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginCommitDeletes(IConnection connection, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		ClientConnectionOperation task = new ClientConnectionOperation(this, session);
		return new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task).begin(callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of committing delete.
	*/
	public IAsyncResult beginCommitDeletes()
	{
		return beginCommitDeletes(null, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of committing delete.
	 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginCommitDeletes(AsyncCallback callback)
	{
		return beginCommitDeletes(null, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of committing delete.
	 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginCommitDeletes(AsyncCallback callback, Object state)
	{
		return beginCommitDeletes(null, callback, state);
	}


	
	/** 
	 Finishes an asynchronous operation of committing delete.
	 
	 @param result IAsyncResult object is obtained by calling the BeginCommitDeletes function.
	*/
	public void endCommitDeletes(IAsyncResult result)
	{
		((DelegateResult) result).finish();
	}


	
	/**这个接口会删除掉在邮箱里标记为删除的邮件
	 Commits delete operation immediately.
	 
	 @param millisTimeout Time (in milliseconds) to wait for the delete operation committed.
	*/
	public void commitDeletes(int millisTimeout)
	{
		commitDeletes((IConnection) null);
		if (millisTimeout > 0)
		{
			ThreadIds.waitFor(millisTimeout);
		}
	}


	
	/** 
	 Commits delete operation immediately.
	 
	 @param connection Session object.
	*/
	public void commitDeletes(IConnection connection)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		session[0].getAuxStream().runUnderTimerLock(new Pop3ClientRefreshTask(this, session));
	}


	
	/** 
	 Commits delete operation immediately.
	*/
	public void commitDeletes()
	{
		commitDeletes((IConnection) null);
	}

	void refreshMailbox(Pop3SessionHandler session)
	{
		DefaultSession ends = new DefaultSession(session);
		ends.executeSynchronously();
		session.clearMessages();
		session.connect(getCore().getHost(), getCore().getPort());
	}
	
	
	/** 
	 Begins an asynchronous operation of deleting the specified message.
	 
	 @param connection Session object.
	 @param sequenceNumber Message number (sequence number).
	*/
	public IAsyncResult beginDeleteMessage(IConnection connection, int sequenceNumber)
	{
		return beginDeleteMessage(connection, sequenceNumber, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of deleting the specified message.
	 
	 @param connection Session object.
	 @param sequenceNumber Message number (sequence number).
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginDeleteMessage(IConnection connection, int sequenceNumber, AsyncCallback callback)
	{
		return beginDeleteMessage(connection, sequenceNumber, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of deleting the specified message.
	 
	 @param connection Session object.
	 @param sequenceNumber Message number (sequence number).
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginDeleteMessage(IConnection connection, int sequenceNumber, AsyncCallback callback, Object state)
	{
		if (sequenceNumber <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
		Pop3SessionHandler session = ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection));
		IndexedCommand[] task = new IndexedCommand[] { new IndexedCommand(session, sequenceNumber) };
		IAsyncResult[] begin = new IAsyncResult[] { null };
		session.getAuxStream().runUnderTimerLock(new Pop3BeginRequestTask(this, begin, task, callback, state));
		return begin[0];
	}


	
	/** 
	 Begins an asynchronous operation of deleting the specified message.
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	*/
	public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId)
	{
		return beginDeleteMessage(connection, uniqueId, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of deleting the specified message.
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId, AsyncCallback callback)
	{
		return beginDeleteMessage(connection, uniqueId, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of deleting the specified message.
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId, AsyncCallback callback, Object state)
	{
		if (StringUtil.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		MessageAssignTask task = new MessageAssignTask(this, session, uniqueId);
		return new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task).begin(callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of deleting the specified message.
	 
	 @param sequenceNumber Message number (sequence number).
	*/
	public IAsyncResult beginDeleteMessage(int sequenceNumber)
	{
		return beginDeleteMessage(null, sequenceNumber, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of deleting the specified message.
	 
	 @param sequenceNumber Message number (sequence number).
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginDeleteMessage(int sequenceNumber, AsyncCallback callback)
	{
		return beginDeleteMessage(null, sequenceNumber, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of deleting the specified message.
	 
	 @param sequenceNumber Message number (sequence number).
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginDeleteMessage(int sequenceNumber, AsyncCallback callback, Object state)
	{
		return beginDeleteMessage(null, sequenceNumber, callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of deleting the specified message.
	 
	 @param uniqueId Message unique id.
	*/
	public IAsyncResult beginDeleteMessage(String uniqueId)
	{
		return beginDeleteMessage(null, uniqueId, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of deleting the specified message.
	 
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginDeleteMessage(String uniqueId, AsyncCallback callback)
	{
		return beginDeleteMessage(null, uniqueId, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of deleting the specified message.
	 
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginDeleteMessage(String uniqueId, AsyncCallback callback, Object state)
	{
		return beginDeleteMessage(null, uniqueId, callback, state);
	}


	
	/** 
	 Finishes an asynchronous operation of deleting the specified message.
	 
	 @param result IAsyncResult object is obtained by calling the BeginDeleteMessage function.
	*/
	public void endDeleteMessage(IAsyncResult result)
	{
		if (TypeCasts.isInstance(result, IndexedCommand.class))
		{
			((IndexedCommand) result).finish();
		}
		else if (TypeCasts.isInstance(result, DelegateResult.class))
		{
			((DelegateResult) result).finish();
		}
		else
		{
			throw new AsposeArgumentException(ResourceStrings.decode(""));
		}
	}


	
	/** 
	 Deletes the specified message.
	 
	 @param connection Session object.
	 @param sequenceNumber Message number (sequence number).
	*/
	public void deleteMessage(IConnection connection, int sequenceNumber)
	{
		endDeleteMessage(beginDeleteMessage(connection, sequenceNumber, null, null));
	}


	
	/** 
	 Deletes the specified message.
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	*/
	public void deleteMessage(IConnection connection, String uniqueId)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		session[0].getAuxStream().runUnderTimerLock(new MessageAssignAction(this, session, uniqueId));
	}


	
	/** 
	 Deletes the specified message.
	 
	 @param sequenceNumber Message number (sequence number).
	*/
	public void deleteMessage(int sequenceNumber)
	{
		deleteMessage((IConnection) null, sequenceNumber);
	}


	
	/** 
	 Deletes the specified message.
	 
	 @param uniqueId Message unique id.
	*/
	public void deleteMessage(String uniqueId)
	{
		deleteMessage((IConnection) null, uniqueId);
	}

	void deleteMessageByUniqueId(Pop3SessionHandler session, String uniqueId)
	{
		if (StringUtil.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		int messageId = findMessageNumber(session, uniqueId);
		if (messageId == -1)
		{
			throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		IndexedCommand[] task = new IndexedCommand[] { new IndexedCommand(session, messageId) };
		task[0].end(task[0].begin());
	}


	public IAsyncResult beginDeleteMessages(IConnection connection)
	{
		return beginDeleteMessages(connection, null, null);
	}


	public IAsyncResult beginDeleteMessages(IConnection connection, AsyncCallback callback)
	{
		return beginDeleteMessages(connection, callback, null);
	}


	public IAsyncResult beginDeleteMessages(IConnection connection, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		MessageTask task = new MessageTask(this, session);
		return new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task).begin(callback, state);
	}


	public IAsyncResult beginDeleteMessages()
	{
		return beginDeleteMessages(null, null, null);
	}


	public IAsyncResult beginDeleteMessages(AsyncCallback callback)
	{
		return beginDeleteMessages(null, callback, null);
	}


	public IAsyncResult beginDeleteMessages(AsyncCallback callback, Object state)
	{
		return beginDeleteMessages(null, callback, state);
	}


	public void endDeleteMessages(IAsyncResult result)
	{
		((DelegateResult) result).finish();
	}


	
	/** 
	 Deletes all messages from a POP3 mailbox.
	 
	 @param connection Session object.
	*/
	public void deleteMessages(IConnection connection)
	{
		Pop3SessionHandler[] handler = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		handler[0].getAuxStream().runUnderTimerLock(new MessageAction(this, handler));
	}


	
	/** 
	 Deletes the POP3 messages.
	*/
	public void deleteMessages()
	{
		deleteMessages((IConnection) null);
	}

	void deleteAllMessages(Pop3SessionHandler session)
	{
		int messageCount = getMessageCountInternal(session, false) + 1;
		List indexedTasks = new List();
		for (int i = 1; i < messageCount; i++)
		{
			IndexedCommand task = new IndexedCommand(session, i);
			task.begin(null, null);
			indexedTasks.addItem(task);
		}
		for (Object item : indexedTasks)
		{
			IndexedCommand task = (IndexedCommand) item;
			task.finish();
		}
	}
	
	
	/** 
	 Asynchronously fetches the MailMessage for message having specified sequence number.
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, int sequenceNumber)
	{
		if (sequenceNumber <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
		return beginSaveByNumberCore(connection, sequenceNumber, new MemoryStream(), null, null);
	}


	
	/** 
	 Asynchronously fetches the MailMessage for message having specified sequence number.
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, int sequenceNumber, AsyncCallback callback)
	{
		if (sequenceNumber <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
		return beginSaveByNumberCore(connection, sequenceNumber, new MemoryStream(), callback, null);
	}


	
	/** 
	 Asynchronously fetches the MailMessage for message having specified sequence number.
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, int sequenceNumber, AsyncCallback callback, Object state)
	{
		if (sequenceNumber <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
		return beginSaveByNumberCore(connection, sequenceNumber, new MemoryStream(), callback, state);
	}


	
	/** 
	 Asynchronously fetches the MailMessage for message having specified unique id.
	 
	 @param connection Session object.
	 @param uniqueId Unique id of message.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, String uniqueId)
	{
		if (StringUtil.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		return beginSaveByUniqueIdCore(connection, uniqueId, new MemoryStream(), null, null);
	}


	
	/** 
	 Asynchronously fetches the MailMessage for message having specified uniqueId.
	 
	 @param connection Session object.
	 @param uniqueId Unique id of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, String uniqueId, AsyncCallback callback)
	{
		if (StringUtil.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		return beginSaveByUniqueIdCore(connection, uniqueId, new MemoryStream(), callback, null);
	}


	
	/** 
	 Asynchronously fetches the MailMessage for message having specified uniqueId.
	 
	 @param connection Session object.
	 @param uniqueId Unique id of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, String uniqueId, AsyncCallback callback, Object state)
	{
		if (StringUtil.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		return beginSaveByUniqueIdCore(connection, uniqueId, new MemoryStream(), callback, state);
	}


	
	/** 
	 Asynchronously fetches the MailMessage for message having specified sequence number.
	 
	 @param sequenceNumber Sequence number of message.
	*/
	public IAsyncResult beginFetchMessage(int sequenceNumber)
	{
		if (sequenceNumber <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
		return beginSaveNumberDefault(sequenceNumber, new MemoryStream(), null, null);
	}


	
	/** 
	 Asynchronously fetches the MailMessage for message having specified index.
	 
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginFetchMessage(int sequenceNumber, AsyncCallback callback)
	{
		if (sequenceNumber <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
		return beginSaveNumberDefault(sequenceNumber, new MemoryStream(), callback, null);
	}


	
	/** 
	 Asynchronously fetches the MailMessage for message having specified index.
	 
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginFetchMessage(int sequenceNumber, AsyncCallback callback, Object state)
	{
		if (sequenceNumber <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
		return beginSaveNumberDefault(sequenceNumber, new MemoryStream(), callback, state);
	}


	
	/** 
	 Asynchronously fetches the MailMessage for message having specified unique id.
	 
	 @param uniqueId Unique id of message.
	*/
	public IAsyncResult beginFetchMessage(String uniqueId)
	{
		if (StringUtil.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		return beginSaveUniqueIdDefault(uniqueId, new MemoryStream(), null, null);
	}


	
	/** 
	 Asynchronously fetches the MailMessage for message having specified unique id.
	 
	 @param uniqueId Unique id of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginFetchMessage(String uniqueId, AsyncCallback callback)
	{
		if (StringUtil.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		return beginSaveUniqueIdDefault(uniqueId, new MemoryStream(), callback, null);
	}


	
	/** 
	 Asynchronously fetches the MailMessage for message having specified unique id.
	 
	 @param uniqueId Unique id of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginFetchMessage(String uniqueId, AsyncCallback callback, Object state)
	{
		if (StringUtil.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		return beginSaveUniqueIdDefault(uniqueId, new MemoryStream(), callback, state);
	}


	
	/** 
	 Finishes an asynchronous operation of fetching message.
	 
	 @param result IAsyncResult object, which is returned by call of BeginFetchMessage function.
	*/
	public MailMessage endFetchMessage(IAsyncResult result)
	{
		Stream output = null;
		if (TypeCasts.isInstance(result, PopRequest.class))
		{
			PopRequest popRequest = (PopRequest) result;
			popRequest.finish();
			output = popRequest.getContent();
		}
		else if (TypeCasts.isInstance(result, DelegateResult.class))
		{
			output = (Stream) ((DelegateResult) result).finish();
		}
		else
		{
			throw new AsposeArgumentException(KeyedTextDecoder.decode(""));
		}
		return MailMessage.fromStream(output);
	}


	
	/** 
	 Fetches the MailMessage for message having specified unique id.
	 
	 @param connection Session object.
	 @param uniqueId Unique id of message.
	*/
	public MailMessage fetchMessage(IConnection connection, String uniqueId)
	{
		MemoryStream output = new MemoryStream();
		saveMessageByUniqueIdOnConnection(connection, uniqueId, output);
		return MailMessage.fromStream(output);
	}


	
	/** 
	 Fetches the MailMessage for message having specified sequence number.
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	*/
	public MailMessage fetchMessage(IConnection connection, int sequenceNumber)
	{
		MemoryStream output = new MemoryStream();
		saveMessageByNumberOnConnection(connection, sequenceNumber, output);
		return MailMessage.fromStream(output);
	}

	boolean isFetchEnabled()
	{
		synchronized (lock)
		{
			return fetchEnabled;
		}
	}
	
	
	/** 
	 Fetches the MailMessage object for the message with specified unique id.
	 
	 @param location Unique id of message.
	 @return Returns the message object.
	*/
	public MailMessage fetchMessage(String location)
	{
	    if (isFetchEnabled())
	    {
		    if (StringUtil.isNullOrEmpty(location))
		    {
			    throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		    }
		    Pop3SessionHandler session = (Pop3SessionHandler) getCore().getDefaultSession();
		    Pop3MessageReader reader = new Pop3MessageReader(session);
		    int n = findMessageNumber(session, location);
		    if (n < 1)
		    {
			    throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		    }
		    return reader.fetchMessage(Int32Parser.format(n), getCore().getMessageLoadOptions());
	    }
	    else
	    {
	    	return fetchMessage((IConnection) null, location);
	    }
	}

	
	/** 
	 Fetches the MailMessage object for the message with specified sequence number.
	 
	 @param sequenceNumber Sequence number of message to fetch.
	 @return Returns the message object or null.
	*/
	public MailMessage fetchMessage(int sequenceNumber)
	{
	    if (isFetchEnabled())
	    {
		    if (sequenceNumber < 1)
		    {
			    throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		    }
		    Pop3SessionHandler session = (Pop3SessionHandler) getCore().getDefaultSession();
		    Pop3MessageReader reader = new Pop3MessageReader(session);
		    return reader.fetchMessage(Int32Parser.format(sequenceNumber), getCore().getMessageLoadOptions());
	    }
	    else
	    {
	    	return fetchMessage((IConnection) null, sequenceNumber);
	    }
	}

	
	/** 
	 Begins an asynchronous operation of getting POP3 mailbox info.
	*/
	public IAsyncResult beginGetMailboxInfo(IConnection connection)
	{
		return beginGetMailboxInfo(connection, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting POP3 mailbox info.
	 
	 @param connection Session object.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMailboxInfo(IConnection connection, AsyncCallback callback)
	{
		return beginGetMailboxInfo(connection, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting POP3 mailbox info.
	 
	 @param connection Session object.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMailboxInfo(IConnection connection, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler handler = (connection == null) ? (Pop3SessionHandler) getCore().getDefaultSession() : (Pop3SessionHandler) getCore().getSession(connection);
		return beginMailboxInfoCommand(handler, callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of getting POP3 mailbox info.
	*/
	public IAsyncResult beginGetMailboxInfo()
	{
		return beginGetMailboxInfo((IConnection) null, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting POP3 mailbox info.
	 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMailboxInfo(AsyncCallback callback)
	{
		return beginGetMailboxInfo((IConnection) null, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting POP3 mailbox info.
	 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMailboxInfo(AsyncCallback callback, Object state)
	{
		return beginGetMailboxInfo((IConnection) null, callback, state);
	}

	private IAsyncResult beginMailboxInfoCommand(Pop3SessionHandler session, AsyncCallback callback, Object state)
	{
		Pop3StatResponse[] stat = new Pop3StatResponse[] { new Pop3StatResponse(session) };
		IAsyncResult[] begin = new IAsyncResult[] { null };
		session.getAuxStream().runUnderTimerLock(new StoreBeginOpAction(this, begin, stat, callback, state));
		return begin[0];
	}

	
	/** 
	 Finishes an asynchronous operation of getting POP3 mailbox info.
	 
	 @param result IAsyncResult object is obtained by calling the BeginGetMailboxInfo function.
	 @return Relevant Pop3MailboxInfo object.
	*/
	public Pop3MailboxInfo endGetMailboxInfo(IAsyncResult result)
	{
		Pop3StatResponse stat = (Pop3StatResponse) result;
		stat.finish();
		return new Pop3MailboxInfo(TypeCasts.convertToInt(Long.valueOf(stat.getMessageCount()), 11), stat.getMailboxSize());
	}

	
	/** 
	 Gets information about POP3 mailbox 
	 
	 @param connection Session object.
	 @return 
	*/
	public Pop3MailboxInfo getMailboxInfo(IConnection connection)
	{
		return endGetMailboxInfo(beginGetMailboxInfo(connection, null, null));
	}


	
	/** 
	 Gets information about POP3 mailbox.
	 
	 @param connection Session object.
	 @param flush You could set the flush flag to clear messages which are marked as deleted.
	 @return 
	*/
	public Pop3MailboxInfo getMailboxInfo(IConnection connection, boolean flush)
	{
		Pop3SessionHandler session = (connection == null) ? (Pop3SessionHandler) getCore().getDefaultSession() : (Pop3SessionHandler) getCore().getSession(connection);
		if (flush)
		{
			refreshMailbox(session);
		}
		return endGetMailboxInfo(beginMailboxInfoCommand(session, null, null));
	}


	
	/** 
			Gets information about POP3 mailbox.
			
			@param flush You could set the flush flag to clear messages which are marked as deleted.
			@return 
	*/
	public Pop3MailboxInfo getMailboxInfo(boolean flush)
	{
		return getMailboxInfo(null, flush);
	}


	
	/** 
	 Gets information about POP3 mailbox. 
	 
	 @return 
	*/
	public Pop3MailboxInfo getMailboxInfo()
	{
		return endGetMailboxInfo(beginGetMailboxInfo((IConnection) null, null, null));
	}


	
	/** 
	 Begins an asynchronous operation of getting POP3 mailbox size.
	 
	 @param connection Session object.
	*/
	public IAsyncResult beginGetMailboxSize(IConnection connection)
	{
		return beginGetMailboxSize(connection, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting POP3 mailbox size.
	 
	 @param connection Session object.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMailboxSize(IConnection connection, AsyncCallback callback)
	{
		return beginGetMailboxSize(connection, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting POP3 mailbox size.
	 
	 @param connection Session object.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMailboxSize(IConnection connection, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler session = (connection == null) ? (Pop3SessionHandler) getCore().getDefaultSession() : (Pop3SessionHandler) getCore().getSession(connection);
		Pop3StatResponse[] stat = new Pop3StatResponse[] { new Pop3StatResponse(session) };
		IAsyncResult[] begin = new IAsyncResult[] { null };
		session.getAuxStream().runUnderTimerLock(new StoreBeginCallAction(this, begin, stat, callback, state));
		return begin[0];
	}


	
	/** 
	 Begins an asynchronous operation of getting POP3 mailbox size.
	*/
	public IAsyncResult beginGetMailboxSize()
	{
		return beginGetMailboxSize(null, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting POP3 mailbox size.
	 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMailboxSize(AsyncCallback callback)
	{
		return beginGetMailboxSize(null, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting POP3 mailbox size.
	 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMailboxSize(AsyncCallback callback, Object state)
	{
		return beginGetMailboxSize(null, callback, state);
	}


	
	/** 
	 Finishes an asynchronous operation of getting POP3 mailbox size.
	 
	 @param result IAsyncResult object is obtained by calling the BeginGetMailboxSize function.
	 @return 
	*/
	public long endGetMailboxSize(IAsyncResult result)
	{
		Pop3StatResponse stat = (Pop3StatResponse) result;
		stat.finish();
		return stat.getMailboxSize();
	}


	
	/** 
	 Gets the POP3 mailbox size. 
	 
	 @param connection Session object.
	 @return 
	*/
	public long getMailboxSize(IConnection connection)
	{
		return endGetMailboxSize(beginGetMailboxSize(connection, null, null));
	}


	
	/**获取当前邮箱的大小. 
	 
	 @return 
	*/
	public long getMailboxSize()
	{
		return endGetMailboxSize(beginGetMailboxSize((IConnection) null, null));
	}


	
	/** 
	 Begins an asynchronous operation of getting message count in POP3 mailbox.
	 
	 @param connection Session object.
	*/
	public IAsyncResult beginGetMessageCount(IConnection connection)
	{
		return beginGetMessageCount(connection, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting message count in POP3 mailbox.
	 
	 @param connection Session object.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageCount(IConnection connection, AsyncCallback callback)
	{
		return beginGetMessageCount(connection, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting message count in POP3 mailbox.
	 
	 @param connection Session object.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageCount(IConnection connection, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		IAsyncResult[] results = new IAsyncResult[] { null };
		session[0].getAuxStream().runUnderTimerLock(new BeginConnectionOperation(this, results, session, callback, state));
		return results[0];
	}

	
	/** 
	 Begins an asynchronous operation of getting message count in POP3 mailbox.
	 
	 @param connection Session object.
	 @param flush that may be used to clear messages which are marked as deleted in 
	 @return 
	*/
	public IAsyncResult beginGetMessageCount(IConnection connection, boolean flush)
	{
		return beginGetMessageCount(connection, flush, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting message count in POP3 mailbox.
	 
	 @param connection Session object.
	 @param flush that may be used to clear messages which are marked as deleted in 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @return 
	*/
	public IAsyncResult beginGetMessageCount(IConnection connection, boolean flush, AsyncCallback callback)
	{
		return beginGetMessageCount(connection, flush, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting message count in POP3 mailbox.
	 
	 @param connection Session object.
	 @param flush that may be used to clear messages which are marked as deleted in 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	 @return 
	*/
	public IAsyncResult beginGetMessageCount(IConnection connection, boolean flush, AsyncCallback callback, Object state)
	{
		if (flush)
		{
			Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
					? (Pop3SessionHandler) getCore().getDefaultSession()
					: (Pop3SessionHandler) getCore().getSession(connection)) };
			Pop3ClientFlaggedCountOperation refreshMailbox = new Pop3ClientFlaggedCountOperation(this, session, flush);
			return new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], refreshMailbox).begin(callback, state);
		}
		return beginGetMessageCount(connection, callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of getting message count in POP3 mailbox.
	*/
	public IAsyncResult beginGetMessageCount()
	{
		return beginGetMessageCount((IConnection) null, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting message count in POP3 mailbox.
	 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageCount(AsyncCallback callback)
	{
		return beginGetMessageCount((IConnection) null, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting message count in POP3 mailbox.
	 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageCount(AsyncCallback callback, Object state)
	{
		return beginGetMessageCount((IConnection) null, callback, state);
	}

	
	/** 
	 Begins an asynchronous operation of getting message count in POP3 mailbox.
	 
	 @param flush that may be used to clear messages which are marked as deleted in 
	 @return 
	*/
	public IAsyncResult beginGetMessageCount(boolean flush)
	{
		return beginGetMessageCount(null, flush, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting message count in POP3 mailbox.
	 
	 @param flush that may be used to clear messages which are marked as deleted in 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @return 
	*/
	public IAsyncResult beginGetMessageCount(boolean flush, AsyncCallback callback)
	{
		return beginGetMessageCount(null, flush, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting message count in POP3 mailbox.
	 
	 @param flush that may be used to clear messages which are marked as deleted in 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	 @return 
	*/
	public IAsyncResult beginGetMessageCount(boolean flush, AsyncCallback callback, Object state)
	{
		return beginGetMessageCount(null, flush, callback, state);
	}


	
	/** 
	 Finishes an asynchronous operation of getting message count in POP3 mailbox.
	 
	 @param result IAsyncResult object is obtained by calling the BeginGetMessageCount function.
	 @return 
	*/
	public int endGetMessageCount(IAsyncResult result)
	{
		if (TypeCasts.isInstance(result, Pop3StatResponse.class))
		{
			Pop3StatResponse stat = (Pop3StatResponse) result;
			stat.finish();
			return TypeCasts.convertToInt(Long.valueOf(stat.getMessageCount()), 11);
		}
		else if (TypeCasts.isInstance(result, DelegateResult.class))
		{
			DelegateResult async = (DelegateResult) result;
			async.finish();
			return TypeCasts.castTo(async.getResult(), int.class).intValue();
		}
		else
		{
			throw new AsposeArgumentException(KeyedTextDecoder.decode(""));
		}
	}


	
	/** 
	 Gets the POP3 messages count. 
	 
	 @param connection Session object.
	 @return 
	*/
	public int getMessageCount(IConnection connection)
	{
		return getMessageCount(connection, false);
	}

	
	/** 
	 Gets the POP3 messages count.
	 
	 @param connection Session object.
	 @param flush 
	 @return 
	*/
	public int getMessageCount(IConnection connection, boolean flush)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		int[] messageCount = new int[] { 0 };
		session[0].getAuxStream().runUnderTimerLock(new Pop3ClientFlaggedCountTask(this, messageCount, session, flush));
		return messageCount[0];
	}


	
	/** 
			Gets the POP3 messages count. 
			 
			@return 
	*/
	public int getMessageCount()
	{
		return getMessageCount((IConnection) null, false);
	}


	
	/** 
			 Gets the POP3 messages count.
			 
			 @param flush
			 @return 
	*/
	public int getMessageCount(boolean flush)
	{
		return getMessageCount((IConnection) null, flush);
	}

	int getMessageCountInternal(Pop3SessionHandler session, boolean flush)
	{
		if (flush)
		{
			refreshMailbox(session);
		}
		return endGetMessageCount(beginMailboxStatus(session, null, null));
	}

	IAsyncResult beginMailboxStatus(Pop3SessionHandler session, AsyncCallback callback, Object state)
	{
		return new Pop3StatResponse(session).begin(callback, state);
	}
	
	
	/** 
	 Begins an asynchronous operation of getting header of POP3 message. 
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	*/
	public IAsyncResult beginGetMessageHeaders(IConnection connection, int sequenceNumber)
	{
		return beginGetMessageHeaders(connection, sequenceNumber, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting header of POP3 message. 
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageHeaders(IConnection connection, int sequenceNumber, AsyncCallback callback)
	{
		return beginGetMessageHeaders(connection, sequenceNumber, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting header of POP3 message. 
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageHeaders(IConnection connection, int sequenceNumber, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		IAsyncResult[] results = new IAsyncResult[] { null };
		session[0].getAuxStream().runUnderTimerLock(new BeginIndexedOperation(this, results, session, sequenceNumber, callback, state));
		return results[0];
	}


	
	/** 
	 Begins an asynchronous operation of getting header of POP3 message. 
	 
	 @param sequenceNumber Sequence number of message.
	*/
	public IAsyncResult beginGetMessageHeaders(int sequenceNumber)
	{
		return beginGetMessageHeaders(null, sequenceNumber, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting header of POP3 message.  
	 
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageHeaders(int sequenceNumber, AsyncCallback callback)
	{
		return beginGetMessageHeaders(null, sequenceNumber, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting header of POP3 message. 
	 
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageHeaders(int sequenceNumber, AsyncCallback callback, Object state)
	{
		return beginGetMessageHeaders(null, sequenceNumber, callback, state);
	}


	
	/** 
	 Gets POP3 message headers. 
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message
	 @return Return <see cref="HeaderCollection"/> of the specified message.
	*/
	public HeaderCollection getMessageHeaders(IConnection connection, int sequenceNumber)
	{
		return endGetMessageHeaders(beginGetMessageHeaders(connection, sequenceNumber, null, null));
	}


	
	/** 
	 Gets the message headers specified by sequenceNumber. 
	 
	 @param sequenceNumber Sequence number of message
	 @return Return <see cref="HeaderCollection"/> of the specified message.
	*/
	public HeaderCollection getMessageHeaders(int sequenceNumber)
	{
		return endGetMessageHeaders(beginGetMessageHeaders((IConnection) null, sequenceNumber, null, null));
	}


	
	IAsyncResult beginGetHeaderRange(Pop3SessionHandler session, int startIndex, int endIndex, AsyncCallback callback, Object state)
	{
		if (startIndex <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
		Pop3RetrieveCommand retrieve = new Pop3RetrieveCommand(session, StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { TypeCasts.box(Integer.valueOf(startIndex)), TypeCasts.box(Integer.valueOf(endIndex)) }));
		retrieve.begin(callback, state);
		return retrieve;
	}

	private MailMessage fetchHeaderRange(Pop3SessionHandler session, int startIndex, int endIndex)
	{
		return endHeaderFetch(beginGetHeaderRange(session, startIndex, endIndex, null, null));
	}
	
	
	/** 
	 Begins an asynchronous operation of getting header of POP3 message. 
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	*/
	public IAsyncResult beginGetMessageHeaders(IConnection connection, String uniqueId)
	{
		return beginGetMessageHeaders(connection, uniqueId, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting header of POP3 message. 
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageHeaders(IConnection connection, String uniqueId, AsyncCallback callback)
	{
		return beginGetMessageHeaders(connection, uniqueId, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting header of POP3 message. 
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageHeaders(IConnection connection, String uniqueId, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		IAsyncResult[] begin = new IAsyncResult[] { null };
		session[0].getAuxStream().runUnderTimerLock(new BeginNamedOperation(this, begin, session, uniqueId, callback, state));
		return begin[0];
	}


	
	/** 
	 Begins an asynchronous operation of getting header of POP3 message.
	 
	 @param uniqueId Message unique id.
	*/
	public IAsyncResult beginGetMessageHeaders(String uniqueId)
	{
		return beginGetMessageHeaders(null, uniqueId, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting header of POP3 message. 
	 
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageHeaders(String uniqueId, AsyncCallback callback)
	{
		return beginGetMessageHeaders(null, uniqueId, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting header of POP3 message. 
	 
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageHeaders(String uniqueId, AsyncCallback callback, Object state)
	{
		return beginGetMessageHeaders(null, uniqueId, callback, state);
	}


	
	/** 
	 Gets POP3 message headers. 
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	 @return Return <see cref="HeaderCollection"/> of the specified message.
	*/
	public HeaderCollection getMessageHeaders(IConnection connection, String uniqueId)
	{
		return endGetMessageHeaders(beginGetMessageHeaders(connection, uniqueId, null, null));
	}


	
	/** 
	 Gets POP3 message headers.
	 
	 @param uniqueId Message unique id.
	 @return Return <see cref="HeaderCollection"/> of the specified message.
	*/
	public HeaderCollection getMessageHeaders(String uniqueId)
	{
		return endGetMessageHeaders(beginGetMessageHeaders((IConnection) null, uniqueId, null, null));
	}


	
	IAsyncResult beginGetHeadersByUniqueId(Pop3SessionHandler session, String uniqueId, int size, AsyncCallback callback, Object state)
	{
		if (StringUtil.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		int seqNumber = session.findSequenceNumber(uniqueId);
		Pop3RetrieveCommand retrieve = new Pop3RetrieveCommand(session, StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { TypeCasts.box(Integer.valueOf(seqNumber)), TypeCasts.box(Integer.valueOf(size)) }));
		retrieve.begin(callback, state);
		return retrieve;
	}

	
	/** 
	 Finishes an asynchronous operation of getting headers of POP3 message. 
	 
	 @param result IAsyncResult object is obtained by calling the BeginGetMessageHeaders function.
	 @return Return <see cref="HeaderCollection"/> of the message header.
	*/
	public HeaderCollection endGetMessageHeaders(IAsyncResult result)
	{
		return endHeaderFetch(result).getHeaders();
	}

	private MailMessage endHeaderFetch(IAsyncResult result)
	{
		Pop3RetrieveCommand retrieve = (Pop3RetrieveCommand) result;
		retrieve.finish();
		return retrieve.getMailMessage();
	}

	
	
	/** 
	 Begins an asynchronous operation of getting size of POP3 message. 
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	*/
	public IAsyncResult beginGetMessageSize(IConnection connection, int sequenceNumber)
	{
		return beginGetMessageSize(connection, sequenceNumber, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting size of POP3 message. 
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageSize(IConnection connection, int sequenceNumber, AsyncCallback callback)
	{
		return beginGetMessageSize(connection, sequenceNumber, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting size of POP3 message. 
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageSize(IConnection connection, int sequenceNumber, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		IAsyncResult[] results = new IAsyncResult[] { null };
		session[0].getAuxStream().runUnderTimerLock(new BeginIndexOnlyOperation(this, results, session, sequenceNumber, callback, state));
		return results[0];
	}


	
	/** 
	 Begins an asynchronous operation of getting size of POP3 message. 
	 
	 @param sequenceNumber Sequence number of message.
	*/
	public IAsyncResult beginGetMessageSize(int sequenceNumber)
	{
		return beginGetMessageSize(null, sequenceNumber, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting size of POP3 message. 
	 
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageSize(int sequenceNumber, AsyncCallback callback)
	{
		return beginGetMessageSize(null, sequenceNumber, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting size of POP3 message.
	 
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageSize(int sequenceNumber, AsyncCallback callback, Object state)
	{
		return beginGetMessageSize(null, sequenceNumber, callback, state);
	}

	
	/** 
	 Retrieve the size of the message specified by sequence number.
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	 @return Returns message size.
	*/
	public long getMessageSize(IConnection connection, int sequenceNumber)
	{
		return endGetMessageSize(beginGetMessageSize(connection, sequenceNumber, null, null));
	}


	
	/** 
	 Retrieve the size of the message specified by sequence number.
	 
	 @param sequenceNumber Sequence number of message.
	 @return Returns message size.
	*/
	public long getMessageSize(int sequenceNumber)
	{
		return endGetMessageSize(beginGetMessageSize((IConnection) null, sequenceNumber, null, null));
	}

	
	/** 
	 Begins an asynchronous operation of getting message size of POP3 message. 
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	*/
	public IAsyncResult beginGetMessageSize(IConnection connection, String uniqueId)
	{
		return beginGetMessageSize(connection, uniqueId, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting message size of POP3 message. 
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageSize(IConnection connection, String uniqueId, AsyncCallback callback)
	{
		return beginGetMessageSize(connection, uniqueId, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting message size of POP3 message. 
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageSize(IConnection connection, String uniqueId, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		IAsyncResult[] result = new IAsyncResult[] { null };
		session[0].getAuxStream().runUnderTimerLock(new BeginNamedOnlyOperation(this, result, session, uniqueId, callback, state));
		return result[0];
	}

	
	/** 
	 Begins an asynchronous operation of getting message size of POP3 message. 
	 
	 @param uniqueId Message unique id.
	*/
	public IAsyncResult beginGetMessageSize(String uniqueId)
	{
		return beginGetMessageSize(null, uniqueId, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting message size of POP3 message.
	 
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageSize(String uniqueId, AsyncCallback callback)
	{
		return beginGetMessageSize(null, uniqueId, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting message size of POP3 message.
	 
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageSize(String uniqueId, AsyncCallback callback, Object state)
	{
		return beginGetMessageSize(null, uniqueId, callback, state);
	}


	
	/** 
	 Retrieve the size of the message specified by unique id.
	 
	 @param connection Session object.
	 @param uniqueId Unique id of message.
	 @return Returns message size.
	*/
	public long getMessageSize(IConnection connection, String uniqueId)
	{
		return endGetMessageSize(beginGetMessageSize(connection, uniqueId, null, null));
	}


	
	/** 
	 Retrieve the size of the message specified by unique id.
	 
	 @param uniqueId Unique id of message.
	 @return Returns message size.
	*/
	public long getMessageSize(String uniqueId)
	{
		return endGetMessageSize(beginGetMessageSize((IConnection) null, uniqueId, null, null));
	}


	
	/** 
	 Finishes an asynchronous operation of getting size of POP3 message. 
	 
	 @param result IAsyncResult object is obtained by calling the BeginGetMessageSize function.
	 @return Returns message size.
	*/
	public long endGetMessageSize(IAsyncResult result)
	{
		return endGetMessageInfoSingle(result).getSize();
	}


	
	/** 
	 Begins an asynchronous operation of getting uniqueId of POP3 message. 
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	*/
	public IAsyncResult beginGetMessageUniqueId(IConnection connection, int sequenceNumber)
	{
		return beginGetMessageUniqueId(connection, sequenceNumber, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting uniqueId of POP3 message. 
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageUniqueId(IConnection connection, int sequenceNumber, AsyncCallback callback)
	{
		return beginGetMessageUniqueId(connection, sequenceNumber, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting uniqueId of POP3 message.
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageUniqueId(IConnection connection, int sequenceNumber, AsyncCallback callback, Object state)
	{
		if (sequenceNumber <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
		Pop3SessionHandler session = (connection == null) ? (Pop3SessionHandler) getCore().getDefaultSession() : (Pop3SessionHandler) getCore().getSession(connection);
		Pop3BeginOperation[] task = new Pop3BeginOperation[] { new Pop3BeginOperation(session, Int32Parser.format(sequenceNumber)) };
		IAsyncResult[] result = new IAsyncResult[] { null };
		session.getAuxStream().runUnderTimerLock(new BeginTaskOperation(this, result, task, callback, state));
		return result[0];
	}


	
	/** 
	 Begins an asynchronous operation of getting uniqueId of POP3 message.  
	 
	 @param sequenceNumber Sequence number of message.
	*/
	public IAsyncResult beginGetMessageUniqueId(int sequenceNumber)
	{
		return beginGetMessageUniqueId(null, sequenceNumber, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting uniqueId of POP3 message. 
	 
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageUniqueId(int sequenceNumber, AsyncCallback callback)
	{
		return beginGetMessageUniqueId(null, sequenceNumber, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting uniqueId of POP3 message. 
	 
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageUniqueId(int sequenceNumber, AsyncCallback callback, Object state)
	{
		return beginGetMessageUniqueId(null, sequenceNumber, callback, state);
	}


	
	/** 
	 Finishes an asynchronous operation of getting POP3 message uniqueId. 
	 
	 @param result IAsyncResult object is obtained by calling the BeginGetMessageUniqueId function.
	 @return Unique id of the specified message.
	*/
	public String endGetMessageUniqueId(IAsyncResult result)
	{
		Pop3BeginOperation async = (Pop3BeginOperation) result;
		async.finish();
		Pop3MessageInfo info = (async.getMessageInfos().size() > 0) ? async.getMessageInfos().get_Item(0) : new Pop3MessageInfo();
		return info.getUniqueId();
	}


	
	/** 
	 Gets the unique id of the specified message. 
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of the message.
	 @return Unique id of the specified message.
	*/
	public String getMessageUniqueId(IConnection connection, int sequenceNumber)
	{
		return endGetMessageUniqueId(beginGetMessageUniqueId(connection, sequenceNumber, null, null));
	}


	
	/** 
	 Gets the unique id of the specified message.
	 
	 @param sequenceNumber Sequence number of the message.
	 @return Unique id of the specified message.
	*/
	public String getMessageUniqueId(int sequenceNumber)
	{
		return endGetMessageUniqueId(beginGetMessageUniqueId((IConnection) null, sequenceNumber, null, null));
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfoCollection"/> for POP3 messages. 
	 
	 @param connection Session object.
	 @param startIndex Sequence number of the first message.
	 @param endIndex Sequence number of the last message.
	*/
	public IAsyncResult beginGetMessageInfo(IConnection connection, int startIndex, int endIndex)
	{
		return beginGetMessageInfo(connection, startIndex, endIndex, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfoCollection"/> for POP3 messages. 
	 
	 @param connection Session object.
	 @param startIndex Sequence number of the first message.
	 @param endIndex Sequence number of the last message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageInfo(IConnection connection, int startIndex, int endIndex, AsyncCallback callback)
	{
		return beginGetMessageInfo(connection, startIndex, endIndex, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfoCollection"/> for POP3 messages. 
	 
	 @param connection Session object.
	 @param startIndex Sequence number of the first message.
	 @param endIndex Sequence number of the last message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageInfo(IConnection connection, int startIndex, int endIndex, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		Pop3ClientRangeOperation task = new Pop3ClientRangeOperation(this, session, startIndex, endIndex);
		return new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task).begin(callback, state);
	}

	
	/** 
	 Begins an asynchronous operation of getting POP3 message info.
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	*/
	public IAsyncResult beginGetMessageInfo(IConnection connection, int sequenceNumber)
	{
		return beginGetMessageInfo(connection, sequenceNumber, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting POP3 message info.
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageInfo(IConnection connection, int sequenceNumber, AsyncCallback callback)
	{
		return beginGetMessageInfo(connection, sequenceNumber, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting POP3 message info.
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageInfo(IConnection connection, int sequenceNumber, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		Pop3ClientIndexOperation task = new Pop3ClientIndexOperation(this, session, sequenceNumber);
		return new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task).begin(callback, state);
	}

	
	/** 
	 Begins an asynchronous operation of getting  <see cref="Pop3MessageInfoCollection"/> for POP3 message. 
	 
	 @param startIndex Sequence number of the first message.
	 @param endIndex Sequence number of the last message.
	*/
	public IAsyncResult beginGetMessageInfo(int startIndex, int endIndex)
	{
		return beginGetMessageInfo(null, startIndex, endIndex, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting  <see cref="Pop3MessageInfoCollection"/> for POP3 message. 
	 
	 @param startIndex Sequence number of the first message.
	 @param endIndex Sequence number of the last message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageInfo(int startIndex, int endIndex, AsyncCallback callback)
	{
		return beginGetMessageInfo(null, startIndex, endIndex, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfoCollection"/> for POP3 messages. 
	 
	 @param startIndex Sequence number of the first message.
	 @param endIndex Sequence number of the last message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageInfo(int startIndex, int endIndex, AsyncCallback callback, Object state)
	{
		return beginGetMessageInfo((IConnection) null, startIndex, endIndex, callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for POP3 message.
	 
	 @param sequenceNumber Sequence number of message.
	*/
	public IAsyncResult beginGetMessageInfo(int sequenceNumber)
	{
		return beginGetMessageInfo((IConnection) null, sequenceNumber, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for POP3 message.
	 
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageInfo(int sequenceNumber, AsyncCallback callback)
	{
		return beginGetMessageInfo((IConnection) null, sequenceNumber, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for POP3 message. 
	 
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageInfo(int sequenceNumber, AsyncCallback callback, Object state)
	{
		return beginGetMessageInfo((IConnection) null, sequenceNumber, callback, state);
	}

	
	/** 
	 Gets the message info of the specified message.
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of the message.
	 @return 
	*/
	public Pop3MessageInfo getMessageInfo(IConnection connection, int sequenceNumber)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { (Pop3SessionHandler) getCore().getSession(connection) };
		Pop3MessageInfo[] info = new Pop3MessageInfo[] { null };
		session[0].getAuxStream().runUnderTimerLock(new Pop3MessageInfoIndexTask(this, info, session, sequenceNumber));
		return info[0];
	}


	
	/**
		Gets the message info of the specified range of messages.
	 
		@param connection Session object.
		@param startIndex Sequence number of first message.
		@param endIndex Sequence number of last message.
		@return 
	*/
	public Pop3MessageInfo getMessageInfo(IConnection connection, int startIndex, int endIndex)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { (Pop3SessionHandler) getCore().getSession(connection) };
		Pop3MessageInfo[] info = new Pop3MessageInfo[] { null };
		session[0].getAuxStream().runUnderTimerLock(new Pop3MessageInfoRangeTask(this, info, session, startIndex, endIndex));
		return info[0];
	}


	
	/** 
	 Gets the message info of the specified message.
	 
	 @param sequenceNumber Sequence number of the message.
	 @return 
	*/
	public Pop3MessageInfo getMessageInfo(int sequenceNumber)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { (Pop3SessionHandler) getCore().getDefaultSession() };
		Pop3MessageInfo[] info = new Pop3MessageInfo[] { null };
		session[0].getAuxStream().runUnderTimerLock(new Pop3MessageInfoIndexFetchTask(this, info, session, sequenceNumber));
		return info[0];
	}


	
	/** 
	 Gets the message info of the specified range of messages. 
	 
	 @param startIndex Sequence number of first message.
	 @param endIndex Sequence number of last message.
	 @return 
	*/
	public Pop3MessageInfo getMessageInfo(int startIndex, int endIndex)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { (Pop3SessionHandler) getCore().getDefaultSession() };
		Pop3MessageInfo[] info = new Pop3MessageInfo[] { null };
		session[0].getAuxStream().runUnderTimerLock(new Pop3MessageInfoRangeFetchTask(this, info, session, startIndex, endIndex));
		return info[0];
	}

	Pop3MessageInfo getMessageInfoInternal(Pop3SessionHandler session, int sequenceNumber)
	{
		return getMessageInfoWithFlags(session, sequenceNumber, 15);
	}

	Pop3MessageInfo getMessageInfoWithFlags(Pop3SessionHandler session, int sequenceNumber, int options)
	{
		Pop3MessageInfo info = getMessageInfoBasic(session, sequenceNumber);
		if ((options & 1) != 0)
		{
			Pop3BeginOperation cmd = new Pop3BeginOperation(session, Int32Parser.format(sequenceNumber));
			cmd.executeSynchronously();
			Pop3MessageInfo inf = (cmd.getMessageInfos().size() > 0) ? cmd.getMessageInfos().get_Item(0) : new Pop3MessageInfo();
			if (inf != null && inf.getUniqueId() != null)
			{
				info.setUniqueId(inf.getUniqueId());
			}
		}
		if ((options & 8) != 0)
		{
			info.setHeaderMessage(fetchHeaderRange(session, sequenceNumber, 1));
		}
		return info;
	}

	private Pop3MessageInfo getMessageInfoBasic(Pop3SessionHandler session, int sequenceNumber)
	{
		return endGetMessageInfoSingle(beginGetMessageInfoCommand(session, sequenceNumber, null, null));
	}

	IAsyncResult beginGetMessageInfoCommand(Pop3SessionHandler session, int sequenceNumber, AsyncCallback callback, Object state)
	{
		return new Pop3MessageListReader(session, sequenceNumber).begin(callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for message with specified message uniqueId and sequenceNumber. 
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	 @param sequenceNumber Sequence number of message.
	*/
	public IAsyncResult beginGetMessageInfo(IConnection connection, String uniqueId, int sequenceNumber)
	{
		return beginGetMessageInfo(connection, uniqueId, sequenceNumber, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for message with specified message uniqueId and sequenceNumber. 
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	 @param sequenceNumber 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageInfo(IConnection connection, String uniqueId, int sequenceNumber, AsyncCallback callback)
	{
		return beginGetMessageInfo(connection, uniqueId, sequenceNumber, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for message with specified message uniqueId and sequenceNumber. 
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	 @param sequenceNumber 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageInfo(IConnection connection, String uniqueId, int sequenceNumber, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		Pop3NamedIndexOperation task = new Pop3NamedIndexOperation(this, session, uniqueId, sequenceNumber);
		return new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task).begin(callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for message with specified message uniqueId. 
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	*/
	public IAsyncResult beginGetMessageInfo(IConnection connection, String uniqueId)
	{
		return beginGetMessageInfo(connection, uniqueId, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for message with specified message uniqueId. 
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageInfo(IConnection connection, String uniqueId, AsyncCallback callback)
	{
		return beginGetMessageInfo(connection, uniqueId, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for message with specified message uniqueId. 
	 
	 @param connection Session object.
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageInfo(IConnection connection, String uniqueId, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		Pop3NamedOperation task = new Pop3NamedOperation(this, session, uniqueId);
		return new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task).begin(callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for message with specified message uniqueId and sequenceNumber. 
	 
	 @param uniqueId Message unique id.
	 @param sequenceNumber Sequence number of message.
	*/
	public IAsyncResult beginGetMessageInfo(String uniqueId, int sequenceNumber)
	{
		return beginGetMessageInfo(null, uniqueId, sequenceNumber, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for message with specified message uniqueId and sequenceNumber. 
	 
	 @param uniqueId Message unique id.
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageInfo(String uniqueId, int sequenceNumber, AsyncCallback callback)
	{
		return beginGetMessageInfo(null, uniqueId, sequenceNumber, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for message with specified message uniqueId and sequenceNumber. 
	 
	 @param uniqueId Message unique id.
	 @param sequenceNumber Sequence number of message.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageInfo(String uniqueId, int sequenceNumber, AsyncCallback callback, Object state)
	{
		return beginGetMessageInfo(null, uniqueId, sequenceNumber, callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for message with specified message uniqueId.
	 
	 @param uniqueId Message unique id.
	*/
	public IAsyncResult beginGetMessageInfo(String uniqueId)
	{
		return beginGetMessageInfo(null, uniqueId, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for message with specified message uniqueId. 
	 
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginGetMessageInfo(String uniqueId, AsyncCallback callback)
	{
		return beginGetMessageInfo(null, uniqueId, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of getting <see cref="Pop3MessageInfo"/> for message with specified message uniqueId. 
	 
	 @param uniqueId Message unique id.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginGetMessageInfo(String uniqueId, AsyncCallback callback, Object state)
	{
		return beginGetMessageInfo(null, uniqueId, callback, state);
	}


	
	/** 
	 Gets the Pop3MessageInfo of the specified message.
	 
	 @param connection Session to use.
	 @param uniqueId Message unique id.
	 @return 
	*/
	public Pop3MessageInfo getMessageInfo(IConnection connection, String uniqueId)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { (Pop3SessionHandler) getCore().getSession(connection) };
		Pop3MessageInfo[] info = new Pop3MessageInfo[] { null };
		session[0].getAuxStream().runUnderTimerLock(new Pop3MessageInfoNamedTask(this, info, session, uniqueId));
		return info[0];
	}


	
	/** 
	 Gets the Pop3MessageInfo of the specified message.
	 
	 @param connection Session to use.
	 @param uniqueId Message unique id.
	 @param sequenceNumber Sequence number of message.
	 @return 
	*/
	public Pop3MessageInfo getMessageInfo(IConnection connection, String uniqueId, int sequenceNumber)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { (Pop3SessionHandler) getCore().getSession(connection) };
		Pop3MessageInfo[] info = new Pop3MessageInfo[] { null };
		session[0].getAuxStream().runUnderTimerLock(new Pop3MessageInfoNamedIndexTask(this, info, session, uniqueId, sequenceNumber));
		return info[0];
	}


	
	/** 
	 Gets the Pop3MessageInfo of the specified message.
	 
	 @param uniqueId Message unique id.
	 @return 
	*/
	public Pop3MessageInfo getMessageInfo(String uniqueId)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { (Pop3SessionHandler) getCore().getDefaultSession() };
		Pop3MessageInfo[] info = new Pop3MessageInfo[] { null };
		session[0].getAuxStream().runUnderTimerLock(new Pop3MessageInfoNamedFetchTask(this, info, session, uniqueId));
		return info[0];
	}


	
	/** 
	 Gets the Pop3MessageInfo of the specified message.
	 
	 @param uniqueId Message unique id.
	 @param sequenceNumber Sequence number of message.
	 @return 
	*/
	public Pop3MessageInfo getMessageInfo(String uniqueId, int sequenceNumber)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { (Pop3SessionHandler) getCore().getDefaultSession() };
		Pop3MessageInfo[] info = new Pop3MessageInfo[] { null };
		session[0].getAuxStream().runUnderTimerLock(new Pop3MessageInfoNamedIndexFetchTask(this, info, session, uniqueId, sequenceNumber));
		return info[0];
	}

	Pop3MessageInfo getMessageInfoByUniqueId(Pop3SessionHandler session, String uniqueId)
	{
		return getMessageInfoByUniqueIdFlags(session, uniqueId, 15);
	}

	Pop3MessageInfo getMessageInfoByUniqueIdFlags(Pop3SessionHandler session, String uniqueId, int options)
	{
		int seqno = session.findSequenceNumber(uniqueId);
		Pop3MessageInfo info = getMessageInfoBasic(session, seqno);
		if ((options & 1) != 0)
		{
			info.setUniqueId(uniqueId);
		}
		if ((options & 8) != 0)
		{
			info.setHeaderMessage(fetchHeaderRange(session, seqno, 1));
		}
		return info;
	}

	IAsyncResult beginGetMessageInfoByUniqueId(Pop3SessionHandler session, String uniqueId, AsyncCallback callback, Object state)
	{
		int seqno = session.findSequenceNumber(uniqueId);
		return new Pop3MessageListReader(session, seqno).begin(callback, state);
	}


	
	/** 
	 Finishes an asynchronous operation of getting POP3 message info. 
	 
	 @param result IAsyncResult object is obtained by calling the appropriate Begin* method.
	 @return 
	*/
	public Pop3MessageInfo endGetMessageInfo(IAsyncResult result)
	{
		return (Pop3MessageInfo) ((DelegateResult) result).finish();
	}

	private Pop3MessageInfo endGetMessageInfoSingle(IAsyncResult result)
	{
		Pop3MessageListReader op = (Pop3MessageListReader) result;
		op.finish();
		Pop3MessageInfo info = (op.getMessageInfos().size() > 0) ? op.getMessageInfos().get_Item(0) : new Pop3MessageInfo();
		return info;
	}


	
	/** 
	 Begins an asynchronous operation of listing the POP3 messages.
	 
	 @param connection Session object.
	*/
	public IAsyncResult beginListMessages(IConnection connection)
	{
		return beginListMessages(connection, null, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of listing the POP3 messages.
	 
	 @param connection Session object.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginListMessages(IConnection connection, AsyncCallback callback)
	{
		return beginListMessages(connection, null, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of listing the POP3 messages.
	 
	 @param connection Session object.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginListMessages(IConnection connection, AsyncCallback callback, Object state)
	{
		return beginListMessages(connection, null, callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of listing the POP3 messages.
	 
	 @param connection Session object.
	 @param filter Should only list POP3 messages of the specified query.
	*/
	public IAsyncResult beginListMessages(IConnection connection, MailQuery filter)
	{
		return beginListMessages(connection, filter, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of listing the POP3 messages.
	 
	 @param connection Session object.
	 @param filter Should only list POP3 messages of the specified query.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginListMessages(IConnection connection, MailQuery filter, AsyncCallback callback)
	{
		return beginListMessages(connection, filter, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of listing the POP3 mailbox content.
	 
	 @param connection Session object.
	 @param filter Should only list POP3 messages of the specified query.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginListMessages(IConnection connection, MailQuery filter, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { ((connection == null)
				? (Pop3SessionHandler) getCore().getDefaultSession()
				: (Pop3SessionHandler) getCore().getSession(connection)) };
		Pop3QueryOperation task = new Pop3QueryOperation(this, filter, session);
		return new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task).begin(callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of listing the POP3 messages.
	*/
	public IAsyncResult beginListMessages()
	{
		return beginListMessages((IConnection) null, (MailQuery) null, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of listing the POP3 messages.
	 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginListMessages(AsyncCallback callback)
	{
		return beginListMessages((IConnection) null, (MailQuery) null, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of listing the POP3 messages.
	 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginListMessages(AsyncCallback callback, Object state)
	{
		return beginListMessages((IConnection) null, (MailQuery) null, callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of listing the POP3 messages.
	 
	 @param filter Should only list POP3 messages of the specified query.
	*/
	public IAsyncResult beginListMessages(MailQuery filter)
	{
		return beginListMessages((IConnection) null, filter, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of listing the POP3 messages.
	 
	 @param filter Should only list POP3 messages of the specified query.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginListMessages(MailQuery filter, AsyncCallback callback)
	{
		return beginListMessages((IConnection) null, filter, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of listing the POP3 mailbox content.
	 
	 @param filter Should only list POP3 messages of the specified query.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginListMessages(MailQuery filter, AsyncCallback callback, Object state)
	{
		return beginListMessages((IConnection) null, filter, callback, state);
	}


	
	/** 
	 Finishes an asynchronous operation of listing the POP3 mailbox content.
	 
	 @param result IAsyncResult object is obtained by calling one of the overloaded beginListMessages methods.
	 @return 
	*/
	public Pop3MessageInfoCollection endListMessages(IAsyncResult result)
	{
		return (Pop3MessageInfoCollection) ((DelegateResult) result).finish();
	}


	
	/**
		List all the POP3 messages.
	 
		@return 
	*/
	public Pop3MessageInfoCollection listMessages()
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { (Pop3SessionHandler) getCore().getDefaultSession() };
		Pop3MessageInfoCollection[] messages = new Pop3MessageInfoCollection[] { null };
		session[0].getAuxStream().runUnderTimerLock(new Pop3MessageInfoCollectionTask(this, messages, session));
		return messages[0];
	}


	
	/**
		List all the POP3 messages.
	 
		@param flush Flush flag for messages which are marked as deleted in POP3 mailbox.
		@return 
	*/
	public Pop3MessageInfoCollection listMessages(boolean flush)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { (Pop3SessionHandler) getCore().getDefaultSession() };
		Pop3MessageInfoCollection[] messages = new Pop3MessageInfoCollection[] { null };
		session[0].getAuxStream().runUnderTimerLock(new Pop3FlaggedCollectionTask(this, flush, session, messages));
		return messages[0];
	}


	
	/** 
	 Lists all the POP3 messages.
	 
	 @param filter Should only list POP3 messages of the specified query.
	 @return 
	*/
	public Pop3MessageInfoCollection listMessages(MailQuery filter)
	{
		if (filter == null)
		{
			throw new ArgumentNullException(
					ResourceDecoder.decodeString(new byte[] {}));
		}
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { (Pop3SessionHandler) getCore().getDefaultSession() };
		Pop3MessageInfoCollection[] messages = new Pop3MessageInfoCollection[] { null };
		session[0].getAuxStream().runUnderTimerLock(new Pop3QueryCollectionTask(this, messages, session, filter));
		return messages[0];
	}


	
	/** 
	 Lists all the POP3 message.
	 
	 @param sequenceNumber Sequence number of message.
	 @return 
	*/
	public Pop3MessageInfoCollection listMessages(int sequenceNumber)
	{
		Pop3SessionHandler[] session = new Pop3SessionHandler[] { (Pop3SessionHandler) getCore().getDefaultSession() };
		Pop3MessageInfoCollection[] messages = new Pop3MessageInfoCollection[] { null };
		session[0].getAuxStream().runUnderTimerLock(new Pop3IndexCollectionTask(this, messages, session, sequenceNumber));
		return messages[0];
	}

	Pop3MessageInfoCollection filterMessages(Pop3SessionHandler session, MailQuery filter)
	{
		if (filter == null)
		{
			throw new AsposeArgumentNullException(
					ResourceDecoder.decodeString(new byte[] {}));
		}
		Iterable messages = getMessageInfoCollection(session);
		Pop3MessageInfoCollection filteredMessages = new Pop3MessageInfoCollection();
		if (messages != null)
		{
			for (Object item : messages)
			{
				Pop3MessageInfo message = (Pop3MessageInfo) item;
				if (matchesQuery(message, filter))
				{
					filteredMessages.addItem(message);
				}
			}
		}
		return filteredMessages;
	}

	Pop3MessageInfoCollection getMessageInfoCollection(Pop3SessionHandler session)
	{
		return getMessageInfoCollectionInternal(session, 15);
	}

	Pop3MessageInfoCollection getMessageInfoCollectionInternal(Pop3SessionHandler session, int options)
	{
		Pop3MessageInfoCollection uidResponses = new Pop3MessageInfoCollection();
		if ((options & 1) != 0)
		{
			Pop3BeginOperation cmd = new Pop3BeginOperation(session);
			cmd.executeSynchronously();
			uidResponses = cmd.getMessageInfos();
		}
		Pop3MessageListReader msgResponses = new Pop3MessageListReader(session);
		msgResponses.executeSynchronously();
		Pop3MessageInfoCollection messages = msgResponses.getMessageInfos();
		if (messages == null)
		{
			messages = new Pop3MessageInfoCollection();
		}
		// Merge the shorter list into the longer one
		Pop3MessageInfoCollection source = messages;
		Pop3MessageInfoCollection dest = uidResponses;
		if (messages.size() > uidResponses.size())
		{
			source = uidResponses;
			dest = messages;
		}
		for (int i = 0; i < source.size(); i++)
		{
			if (source.get_Item(i).getUniqueId() != null)
			{
				dest.get_Item(i).setUniqueId(source.get_Item(i).getUniqueId());
			}
			if (source.get_Item(i).getSize() > 0)
			{
				dest.get_Item(i).setSize(source.get_Item(i).getSize());
			}
			if (source.get_Item(i).getSequenceNumber() > 0)
			{
				dest.get_Item(i).setSequenceNumber(source.get_Item(i).getSequenceNumber());
			}
		}
		uidResponses = dest;
		if ((options & 8) != 0)
		{
			Dictionary headerTasks = new Dictionary();
			for (int i = 0; i < uidResponses.size(); i++)
			{
				IAsyncResult result = beginGetHeaderRange(session, uidResponses.get_Item(i).getSequenceNumber(), 1, null, null);
				headerTasks.addItem(Integer.valueOf(i), result);
			}
			for (Object entry : headerTasks)
			{
				KeyValuePair item = (KeyValuePair) entry;
				MailMessage mm = endHeaderFetch((IAsyncResult) item.getValue());
				uidResponses.get_Item((Integer) item.getKey()).setHeaderMessage(mm);
			}
		}
		return uidResponses;
	}

	boolean matchesQuery(Pop3MessageInfo message, MailQuery query)
	{
		if (message == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		String dateHeader = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { QueryXmlNames.ROOT_ELEMENT, QueryXmlNames.CHILD_ELEMENT });
		ParamParser queryDocument = new ParamParser();
		MemoryStream filterStream = new MemoryStream();
		try
		{
			XmlWriter filterWriter = XmlWriter.create(filterStream);
			filterWriter.writeStartElement(QueryXmlNames.ROOT_ELEMENT);
			query.writeTo(filterWriter);
			filterWriter.writeEndElement();
			filterWriter.flush();
			filterStream.seek(0, 0);
			queryDocument.load(filterStream);
			filterWriter.close();
		}
		finally
		{
			if (filterStream != null)
			{
				filterStream.dispose();
			}
		}
		return matchesFilter(message, queryDocument.selectSingleNode(dateHeader));
	}

	private boolean matchesFilter(Pop3MessageInfo message, ExDateValue filter)
	{
		if (message == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (filter == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		boolean compareResult = false;
		if (filter.getAttributes() != null)
		{
			if (filter.getAttributes().getNamedItem(QueryXmlNames.LOGIC_ATTRIBUTE) != null)
			{
				String _property = filter.getAttributes().getNamedItem(QueryXmlNames.LOGIC_ATTRIBUTE).getValue();
				switch (commandMap.indexOf(_property))
				{
					case 0:
						// every sub-filter must match
						for (Object item : filter.getChildNodes())
						{
							ExDateValue subFilter = (ExDateValue) item;
							compareResult = matchesFilter(message, subFilter);
							if (!compareResult)
							{
								break;
							}
						}
						break;
					case 1:
						// any sub-filter may match
						for (Object item : filter.getChildNodes())
						{
							ExDateValue subFilter = (ExDateValue) item;
							compareResult = matchesFilter(message, subFilter);
							if (compareResult)
							{
								break;
							}
						}
						break;
					default:
						break;
				}
			}
			else if (filter.getAttributes().getNamedItem(QueryXmlNames.FIELD_ATTRIBUTE) != null)
			{
				compareResult = matchesCondition(message, filter);
			}
		}
		return compareResult;
	}

	private boolean matchesCondition(Pop3MessageInfo message, ExDateValue filter)
	{
		if (message == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (filter == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (filter.getAttributes() != null)
		{
			boolean caseSensitive = true;
			if (filter.getAttributes().getNamedItem(QueryXmlNames.CASE_ATTRIBUTE) != null)
			{
				boolean[] res = new boolean[] { caseSensitive };
				BooleanUtil.tryParseBoolean(filter.getAttributes().getNamedItem(QueryXmlNames.CASE_ATTRIBUTE).getValue(), res);
				caseSensitive = res[0];
			}
			if (filter.getAttributes().getNamedItem(QueryXmlNames.FIELD_ATTRIBUTE) == null)
			{
				throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
			}
			String headerField = filter.getAttributes().getNamedItem(QueryXmlNames.FIELD_ATTRIBUTE).getValue();
			if (filter.getAttributes().getNamedItem(QueryXmlNames.OPERATOR_ATTRIBUTE) == null)
			{
				throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
			}
			String _operator = filter.getAttributes().getNamedItem(QueryXmlNames.OPERATOR_ATTRIBUTE).getValue();
			if (filter.getAttributes().getNamedItem(QueryXmlNames.VALUE_ATTRIBUTE) == null)
			{
				throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
			}
			String searchValue = filter.getAttributes().getNamedItem(QueryXmlNames.VALUE_ATTRIBUTE).getValue();
			if (StringUtil.isNullOrEmpty(headerField) || StringUtil.isNullOrEmpty(_operator))
			{
				return false;
			}
			switch (commandMap.indexOf(headerField))
			{
				case 2:
					return compareStrings(message.getTo().toString(), _operator, searchValue, caseSensitive);
				case 3:
					return compareStrings(message.getCC().toString(), _operator, searchValue, caseSensitive);
				case 4:
					return compareStrings(message.getFrom().toString(), _operator, searchValue, caseSensitive);
				case 5:
					return compareStrings(message.getSubject(), _operator, searchValue, caseSensitive);
				case 6:
					boolean dateOnlyCompare = searchValue.length() < 12;
					return compareDates((dateOnlyCompare) ? message.getDateTime().getDate() : message.getDateTime().Clone(), _operator, DateTime.parse(searchValue, DateTimeFormatInfo.getInvariantInfo(), 0x10).Clone(), dateOnlyCompare);
				default:
					throw new NotSupportedException(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { headerField }));
			}
		}
		return false;
	}

	private boolean compareStrings(String headerValueLeft, String comparer, String headerValueRight, boolean caseSensitive)
	{
		String left;
		String right;
		switch (commandMap.indexOf(comparer))
		{
			case 7:
				return StringUtil.isNullOrEmpty(headerValueLeft);
			case 8:
				return !StringUtil.isNullOrEmpty(headerValueLeft);
			case 9:
				left = headerValueLeft;
				if (left == null)
				{
					left = ResourceDecoder.decodeString(new byte[0]);
				}
				right = headerValueLeft;
				if (right == null)
				{
					right = ResourceDecoder.decodeString(new byte[0]);
				}
				return (caseSensitive) ? StringUtil.indexOfFlags(left, headerValueRight, EncodingHelper2.getDefaultEncodingSize()) != -1 : StringUtil.indexOfOrdinal(right, headerValueRight) != -1;
			case 10:
				left = headerValueLeft;
				if (left == null)
				{
					left = ResourceDecoder.decodeString(new byte[0]);
				}
				right = headerValueLeft;
				if (right == null)
				{
					right = ResourceDecoder.decodeString(new byte[0]);
				}
				return (caseSensitive) ? StringUtil.indexOfFlags(left, headerValueRight, EncodingHelper2.getDefaultEncodingSize()) == -1 : StringUtil.indexOfOrdinal(right, headerValueRight) == -1;
			case 11:
				left = headerValueLeft;
				if (left == null)
				{
					left = ResourceDecoder.decodeString(new byte[0]);
				}
				right = headerValueLeft;
				if (right == null)
				{
					right = ResourceDecoder.decodeString(new byte[0]);
				}
				return (caseSensitive) ? StringUtil.equalsOptions(left, headerValueRight, EncodingHelper2.getDefaultEncodingSize()) : StringUtil.equals(right, headerValueRight);
			case 12:
				left = headerValueLeft;
				if (left == null)
				{
					left = ResourceDecoder.decodeString(new byte[0]);
				}
				right = headerValueLeft;
				if (right == null)
				{
					right = ResourceDecoder.decodeString(new byte[0]);
				}
				return (caseSensitive) ? !StringUtil.equalsOptions(left, headerValueRight, EncodingHelper2.getDefaultEncodingSize()) : !StringUtil.equals(right, headerValueRight);
			default:
				throw new NotSupportedException(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { comparer }));
		}
	}

	private boolean compareDates(DateTime firstDate, String comparer, DateTime secondDate, boolean dateOnlyCompare)
	{
		if (StringUtil.isNullOrEmpty(comparer))
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		switch (commandMap.indexOf(comparer))
		{
			case 11:
				return DateTime.op_Equality(firstDate, secondDate);
			case 12:
				return DateTime.op_Inequality(firstDate, secondDate);
			case 13:
				return DateTime.op_LessThan(firstDate, secondDate);
			case 14:
				return DateTime.op_GreaterThanOrEqual(firstDate, secondDate);
			case 15:
				return DateTime.op_GreaterThan(firstDate, secondDate);
			case 16:
				return DateTime.op_LessThanOrEqual(firstDate, secondDate);
			default:
				throw new NotSupportedException(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { comparer }));
		}
	}


	
	/** 
	 Begins an asynchronous operation of sending NOOP command to the POP3 session.
	 
	 @param connection Session object.
	*/
	public IAsyncResult beginNoop(IConnection connection)
	{
		return beginNoop(connection, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of sending NOOP command to the POP3 session.
	 
	 @param connection Session object.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginNoop(IConnection connection, AsyncCallback callback)
	{
		return beginNoop(connection, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of sending NOOP command to the POP3 session.
	 
	 @param connection Session object.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginNoop(IConnection connection, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler handler = (connection == null) ? (Pop3SessionHandler) getCore().getDefaultSession() : (Pop3SessionHandler) getCore().getSession(connection);
		NamedItemImpl[] operation = new NamedItemImpl[] { new NamedItemImpl(handler) };
		IAsyncResult[] result = new IAsyncResult[] { null };
		handler.getAuxStream().runUnderTimerLock(new Pop3BeginListTask(this, result, operation, callback, state));
		return result[0];
	}


	
	/** 
	 Begins an asynchronous operation of sending NOOP command to the POP3 session.
	*/
	public IAsyncResult beginNoop()
	{
		return beginNoop(null, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of sending NOOP command to the POP3 session.
	 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginNoop(AsyncCallback callback)
	{
		return beginNoop(null, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of sending NOOP command to the POP3 session.
	 
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginNoop(AsyncCallback callback, Object state)
	{
		return beginNoop(null, callback, state);
	}


	
	/** 
	 Finishes an asynchronous operation of sending NOOP command to the POP3 session.
	 
	 @param result IAsyncResult object is obtained by calling the one of the overloaded beginNoop methods.
	*/
	public void endNoop(IAsyncResult result)
	{
		((NamedItemImpl) result).finish();
	}


	
	/** 
	 Sends NOOP command to the POP3 session.
	 
	 @param connection Session object.
	*/
	public void noop(IConnection connection)
	{
		endNoop(beginNoop(connection, null, null));
	}


	/**
	 Sends NOOP command to the POP3 session.
	*/
	@Override
	public void noop()
	{
		endNoop(beginNoop(null, null, null));
	}

	
	@Override
	void configureConnection(ProtocolSession connection)
	{
		Pop3SessionHandler pop3Handler = (Pop3SessionHandler) connection;
		NamedItemImpl capCmd = new NamedItemImpl(pop3Handler);
		capCmd.executeSynchronously();
	}

	
	IAsyncResult beginSaveByNumber(IConnection connection, int sequenceNumber, Stream destinationStream)
	{
		return beginSaveByNumberCore(connection, sequenceNumber, destinationStream, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of writing the message with the specified sequence number to the specified stream object.
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	 @param destinationStream Destination stream.
	*/
	public IAsyncResult beginSaveMessage(IConnection connection, int sequenceNumber, OutputStream destinationStream)
	{
		IAsyncResult[] result = new IAsyncResult[1];
		ActionRunner.run(new Pop3StreamWriteTask(this, destinationStream, result, connection, sequenceNumber));
		return result[0];
	}


	
	IAsyncResult beginSaveByNumber(IConnection connection, int sequenceNumber, Stream destinationStream, AsyncCallback callback)
	{
		return beginSaveByNumberCore(connection, sequenceNumber, destinationStream, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of writing the message with the specified sequence number to the specified stream object.
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	 @param destinationStream Destination stream.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginSaveMessage(IConnection connection, int sequenceNumber, OutputStream destinationStream, AsyncCallback callback)
	{
		IAsyncResult[] result = new IAsyncResult[1];
		ActionRunner.run(new FetchIntoStreamAsync(this, destinationStream, result, connection, sequenceNumber, callback));
		return result[0];
	}


	
	IAsyncResult beginSaveByNumberCore(IConnection connection, int sequenceNumber, Stream destinationStream, AsyncCallback callback, Object state)
	{
		if (sequenceNumber <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (destinationStream == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		Pop3SessionHandler session = (Pop3SessionHandler) getCore().getSession(connection);
		PopRequest[] req = new PopRequest[] { new PopRequest(session, sequenceNumber, destinationStream) };
		IAsyncResult[] result = new IAsyncResult[] { null };
		session.getAuxStream().runUnderTimerLock(new BeginCallTask(this, result, req, callback, state));
		return result[0];
	}


	
	/** 
	 Begins an asynchronous operation of writing the message with the specified sequence number to the specified stream object.
	 
	 @param connection Session object.
	 @param sequenceNumber Sequence number of message.
	 @param destinationStream Destination stream.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginSaveMessage(IConnection connection, int sequenceNumber, OutputStream destinationStream, AsyncCallback callback, Object state)
	{
		IAsyncResult[] result = new IAsyncResult[1];
		ActionRunner.run(new FetchIntoStreamWithStateAsync(this, destinationStream, result, connection, sequenceNumber, callback, state));
		return result[0];
	}


	
	IAsyncResult beginSaveByUniqueId(IConnection connection, String uniqueId, Stream destinationStream)
	{
		return beginSaveByUniqueIdCore(connection, uniqueId, destinationStream, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of writing the message with the specified unique id to the specified stream object.
	 
	 @param connection Session object.
	 @param uniqueId Unique id of message.
	 @param destinationStream Destination stream.
	*/
	public IAsyncResult beginSaveMessage(IConnection connection, String uniqueId, OutputStream destinationStream)
	{
		IAsyncResult[] result = new IAsyncResult[1];
		ActionRunner.run(new FetchNamedIntoStreamAsync(this, destinationStream, result, connection, uniqueId));
		return result[0];
	}


	
	IAsyncResult beginSaveByUniqueId(IConnection connection, String uniqueId, Stream destinationStream, AsyncCallback callback)
	{
		return beginSaveByUniqueIdCore(connection, uniqueId, destinationStream, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of writing the message with the specified unique id to the specified stream object.
	 
	 @param connection Session object.
	 @param uniqueId Unique id of message.
	 @param destinationStream Destination stream.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginSaveMessage(IConnection connection, String uniqueId, OutputStream destinationStream, AsyncCallback callback)
	{
		IAsyncResult[] result = new IAsyncResult[1];
		ActionRunner.run(new FetchNamedIntoStreamCallbackAsync(this, destinationStream, result, connection, uniqueId, callback));
		return result[0];
	}


	
	IAsyncResult beginSaveByUniqueIdCore(IConnection connection, String uniqueId, Stream destinationStream, AsyncCallback callback, Object state)
	{
		if (StringUtil.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (destinationStream == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		Pop3SessionHandler session = (Pop3SessionHandler) getCore().getSession(connection);
		MessageStreamTask task = new MessageStreamTask(this, session, uniqueId, destinationStream);
		return new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session, task).begin(callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of writing the message with the specified unique id to the specified stream object.
	 
	 @param connection Session object.
	 @param uniqueId Unique id of message.
	 @param destinationStream Destination stream.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginSaveMessage(IConnection connection, String uniqueId, OutputStream destinationStream, AsyncCallback callback, Object state)
	{
		IAsyncResult[] result = new IAsyncResult[1];
		ActionRunner.run(new FetchNamedIntoStreamStateAsync(this, destinationStream, result, connection, uniqueId, callback, state));
		return result[0];
	}


	
	IAsyncResult beginSaveNumberDefault(int sequenceNumber, Stream destinationStream)
	{
		return beginSaveByNumberCore(null, sequenceNumber, destinationStream, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of writing the message with the specified sequence number to the specified stream object.
	 
	 @param sequenceNumber Sequence number of message.
	 @param destinationStream Destination stream.
	*/
	public IAsyncResult beginSaveMessage(int sequenceNumber, OutputStream destinationStream)
	{
		IAsyncResult[] result = new IAsyncResult[1];
		ActionRunner.run(new FetchIndexedIntoStreamAsync(this, destinationStream, result, sequenceNumber));
		return result[0];
	}


	IAsyncResult beginSaveNumberDefault(int sequenceNumber, Stream destinationStream, AsyncCallback callback)
	{
		return beginSaveByNumberCore(null, sequenceNumber, destinationStream, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of writing the message with the specified sequence number to the specified stream object.
	 
	 @param sequenceNumber Sequence number of message.
	 @param destinationStream Destination stream.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginSaveMessage(int sequenceNumber, OutputStream destinationStream, AsyncCallback callback)
	{
		IAsyncResult[] result = new IAsyncResult[1];
		ActionRunner.run(new FetchIndexedIntoStreamCallbackAsync(this, destinationStream, result, sequenceNumber, callback));
		return result[0];
	}


	
	IAsyncResult beginSaveNumberDefault(int sequenceNumber, Stream destinationStream, AsyncCallback callback, Object state)
	{
		return beginSaveByNumberCore(null, sequenceNumber, destinationStream, callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of writing the message with the specified sequence number to the specified stream object.
	 
	 @param sequenceNumber Sequence number of message.
	 @param destinationStream Destination stream.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginSaveMessage(int sequenceNumber, OutputStream destinationStream, AsyncCallback callback, Object state)
	{
		IAsyncResult[] result = new IAsyncResult[1];
		ActionRunner.run(new FetchIndexedIntoStreamStateAsync(this, destinationStream, result, sequenceNumber, callback, state));
		return result[0];
	}


	
	IAsyncResult beginSaveUniqueIdDefault(String uniqueId, Stream destinationStream)
	{
		return beginSaveByUniqueIdCore(null, uniqueId, destinationStream, null, null);
	}


	
	/** 
	 Begins an asynchronous operation of writing the message with the specified uniqueId to the specified stream object.
	 
	 @param uniqueId Unique id of message.
	 @param destinationStream Destination stream.
	*/
	public IAsyncResult beginSaveMessage(String uniqueId, OutputStream destinationStream)
	{
		IAsyncResult[] result = new IAsyncResult[1];
		ActionRunner.run(new FetchNamedSimpleAsync(this, destinationStream, result, uniqueId));
		return result[0];
	}


	IAsyncResult beginSaveUniqueIdDefault(String uniqueId, Stream destinationStream, AsyncCallback callback)
	{
		return beginSaveByUniqueIdCore(null, uniqueId, destinationStream, callback, null);
	}


	
	/** 
	 Begins an asynchronous operation of writing the message with the specified uniqueId to the specified stream object.
	 
	 @param uniqueId Unique id of message.
	 @param destinationStream Destination stream.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	*/
	public IAsyncResult beginSaveMessage(String uniqueId, OutputStream destinationStream, AsyncCallback callback)
	{
		IAsyncResult[] result = new IAsyncResult[1];
		ActionRunner.run(new FetchNamedIntoStreamWithCallbackAsync(this, destinationStream, result, uniqueId, callback));
		return result[0];
	}


	
	IAsyncResult beginSaveUniqueIdDefault(String uniqueId, Stream destinationStream, AsyncCallback callback, Object state)
	{
		return beginSaveByUniqueIdCore(null, uniqueId, destinationStream, callback, state);
	}


	
	/** 
	 Begins an asynchronous operation of writing the message with the specified uniqueId to the specified stream object.
	 
	 @param uniqueId Unique id of message.
	 @param destinationStream Destination stream.
	 @param callback An optional asynchronous callback that, if set, will be called when message fetching is complete.
	 @param state A user-defined state object that is passed to the callback procedure. Retrieve this object from within the callback.
	*/
	public IAsyncResult beginSaveMessage(String uniqueId, OutputStream destinationStream, AsyncCallback callback, Object state)
	{
		IAsyncResult[] result = new IAsyncResult[1];
		ActionRunner.run(new FetchNamedIntoStreamWithStateAsync(this, destinationStream, result, uniqueId, callback, state));
		return result[0];
	}


	
	/** 
	 Finishes an asynchronous operation of writing message data on a message specified by message unique id.
	 
	 @param result IAsyncResult object, which is returned by call of one of the overloaded beginSaveMessage methods that saves message to a output stream.
	*/
	public void endSaveMessage(IAsyncResult result)
	{
		if (TypeCasts.isInstance(result, AsyncResultBase.class))
		{
			((AsyncResultBase) result).finish();
		}
		else
		{
			throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
		}
	}


	
	void saveMessageByUniqueIdOnConnection(IConnection connection, String uniqueId, Stream output)
	{
		if (StringUtil.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (output == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		Pop3SessionHandler sh = (Pop3SessionHandler) getCore().getSession(connection);
		MessageStreamAction pmtsCommand = new MessageStreamAction(this, sh, uniqueId, output);
		sh.getAuxStream().runUnderTimerLock(pmtsCommand);
	}


	
	/** 
	 Fetch a message with the specified unique id and save to the specified stream object.
	 
	 @param uniqueId Unique id of message.
	 @param destinationStream Destination stream.
	*/
	public void saveMessage(IConnection connection, String uniqueId, OutputStream destinationStream)
	{
		ActionRunner.run(new WriteConnectionNamedToStreamAsync(this, destinationStream, connection, uniqueId));
	}


	
	/** 
	 Fetch a message with the specified unique id and save it to the specified file.
	 
	 @param uniqueId Unique id of message.
	 @param filePath File path to write the message to.
	*/
	public void saveMessage(IConnection connection, String uniqueId, String filePath)
	{
		if (StringUtil.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (StringUtil.isNullOrEmpty(filePath))
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		Pop3SessionHandler sh = (Pop3SessionHandler) getCore().getSession(connection);
		Stream[] fs = new Stream[] { FileUtil.create(filePath) };
		try
		{
			MessageStreamsAction pmtsCommand = new MessageStreamsAction(this, sh, uniqueId, fs);
			sh.getAuxStream().runUnderTimerLock(pmtsCommand);
		}
		finally
		{
			if (fs[0] != null)
			{
				fs[0].dispose();
			}
		}
	}

	
	void saveMessageByNumberOnConnection(IConnection connection, int sequenceNumber, Stream output)
	{
		if (sequenceNumber <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (output == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		Pop3SessionHandler sh = (Pop3SessionHandler) getCore().getSession(connection);
		PopRequest[] pmtsCommand = new PopRequest[] { new PopRequest(sh, sequenceNumber, output) };
		sh.getAuxStream().runUnderTimerLock(new SaveIndexedMessageTask(this, pmtsCommand));
	}

	
	/** 
	 Fetches the message specified by sequence number and saves it to the specified stream object.
	 
	 @param sequenceNumber Sequence number of message.
	 @param destinationStream Stream to write the message to.
	*/
	public void saveMessage(IConnection connection, int sequenceNumber, OutputStream destinationStream)
	{
		ActionRunner.run(new WriteIndexedToStreamAsync(this, destinationStream, connection, sequenceNumber));
	}


	
	/** 
	 Fetches the POP3 message specified by sequence number and saves it to the specified file.
	 
	 @param sequenceNumber Sequence number of message.
	 @param filePath File path to write the message to.
	*/
	public void saveMessage(IConnection connection, int sequenceNumber, String filePath)
	{
		if (sequenceNumber <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (StringUtil.isNullOrEmpty(filePath))
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		FileStream fs = FileUtil.create(filePath);
		try
		{
			Pop3SessionHandler sh = (Pop3SessionHandler) getCore().getSession(connection);
			PopRequest[] pmtsCommand = new PopRequest[] { new PopRequest(sh, sequenceNumber, fs) };
			sh.getAuxStream().runUnderTimerLock(new SaveIndexedMessageTask(this, pmtsCommand));
		}
		finally
		{
			if (fs != null)
			{
				fs.dispose();
			}
		}
	}


	
	void saveMessageByUniqueIdDefault(String uniqueId, Stream output)
	{
		saveMessageByUniqueIdOnConnection(null, uniqueId, output);
	}


	
	/// <summary>
	/// Overloaded. Saves or fetches the message from POP3 server specified by unique id
	/// and saves it to the specified stream object.
	/// </summary>
	/// <param name="uniqueId">Unique id of message.</param>
	/// <param name="output">Stream to write the message data to.</param>
	public void saveMessage(String uniqueId, OutputStream output)
	{
		ActionRunner.run(new WriteNameToStreamAsync(this, output, uniqueId));
	}


	
	/// <summary>
	/// Overloaded. Saves or fetches the message from POP3 server specified by unique id
	/// and saves it to the specified file.
	/// </summary>
	/// <param name="uniqueId">Unique id of message.</param>
	/// <param name="filePath">File storage path.</param>
	public void saveMessage(String uniqueId, String filePath)
	{
		saveMessage(null, uniqueId, filePath);
	}

	
	void saveMessageByNumberDefault(int sequenceNumber, Stream output)
	{
		saveMessageByNumberOnConnection(null, sequenceNumber, output);
	}


	public void saveMessage(int sequenceNumber, OutputStream output)
	{
		ActionRunner.run(new WriteIndexToStreamAsync(this, output, sequenceNumber));
	}


	public void saveMessage(int sequenceNumber, String filePath)
	{
		saveMessage(null, sequenceNumber, filePath);
	}

	void saveMessageByUniqueId(Pop3SessionHandler sh, String uniqueId, Stream output)
	{
		if (StringUtil.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (output == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		int uniNum = findMessageNumber(sh, uniqueId);
		if (uniNum == -1)
		{
			throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}
		PopRequest pmtsCommand = new PopRequest(sh, uniNum, output);
		pmtsCommand.executeSynchronously();
	}

	
	public IAsyncResult beginUndeleteMessages(IConnection connection)
	{
		return beginUndeleteMessages(connection, null, null);
	}


	public IAsyncResult beginUndeleteMessages(IConnection connection, AsyncCallback callback)
	{
		return beginUndeleteMessages(connection, callback, null);
	}


	public IAsyncResult beginUndeleteMessages(IConnection connection, AsyncCallback callback, Object state)
	{
		Pop3SessionHandler session = (connection == null) ? (Pop3SessionHandler) getCore().getDefaultSession() : (Pop3SessionHandler) getCore().getSession(connection);
		DefaultTextWrapper[] operation = new DefaultTextWrapper[] { new DefaultTextWrapper(session) };
		IAsyncResult[] result = new IAsyncResult[] { null };
		session.getAuxStream().runUnderTimerLock(new FetchBeginCallAction(this, result, operation, callback, state));
		return result[0];
	}


	public IAsyncResult beginUndeleteMessages()
	{
		return beginUndeleteMessages(null, null, null);
	}


	public IAsyncResult beginUndeleteMessages(AsyncCallback callback)
	{
		return beginUndeleteMessages(null, callback, null);
	}


	public IAsyncResult beginUndeleteMessages(AsyncCallback callback, Object state)
	{
		return beginUndeleteMessages(null, callback, state);
	}


	public void endUndeleteMessages(IAsyncResult result)
	{
		((DefaultTextWrapper) result).finish();
	}


	public void undeleteMessages(IConnection connection)
	{
		endUndeleteMessages(beginUndeleteMessages(connection, null, null));
	}


	
	/** 
	 Undeletes POP3 messages.
	*/
	public void undeleteMessages()
	{
		endUndeleteMessages(beginUndeleteMessages((IConnection) null, null));
	}
}
