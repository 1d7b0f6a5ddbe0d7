package com.aspose.email;

import com.aspose.email.internal.globalization.DateTimeFormatInfo;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.helpers.StringPair;
import com.aspose.email.internal.io.FileHelper;
import com.aspose.email.internal.parsing.ArrayParser;
import com.aspose.email.internal.parsing.ItemNode;
import com.aspose.email.internal.parsing.XmlWriter;
import com.aspose.email.internal.settings.ClientSettings;
import com.aspose.email.internal.streams.StreamBridge;
import com.aspose.email.internal.threading.ThreadHelper;
import com.aspose.email.internal.util.BooleanParser;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.StringHelper;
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
import java.util.Iterator;

/** 
 <p>Represents the POP3 protocol client, and is capable of connecting to a POP3 server to
 retrieve, count or delete messages. This POP3 client supports TOP command, hence it is
 possible to download message headers only from the remote POP3 server.</p>
*/
public final class Pop3Client extends CredentialsByHostClient
{
	/** 
	 Logger of the client.
	*/
	static final Logger logger;
	/** 
	 Name of the logger.
	*/
	static String loggerName = ByteArrayStrings.decodeString(new byte[] { });
	/** 
	 Object to be used for locking purposes.
	*/
	private final Object syncRoot = new Object();
	/** 
	 Indicates whether messages are fetched with the local fetch command.
	*/
	private boolean localFetchEnabled = true;
	/** 
	 <p>Predefined keywords used to switch on query strings.</p>
	*/
	private static final StringPair commandKeywords;

	static
	{
		logger = LoggerManager.createLogger(loggerName);
		commandKeywords = new StringPair(ByteArrayStrings.decodeString(new byte[] { }), ByteArrayStrings.decodeString(new byte[] { }),
				ByteArrayStrings.decodeString(new byte[] { }), ByteArrayStrings.decodeString(new byte[] { }), ByteArrayStrings.decodeString(new byte[] { }),
				ByteArrayStrings.decodeString(new byte[] { }),
				ByteArrayStrings.decodeString(new byte[] { }),
				ByteArrayStrings.decodeString(new byte[] { }),
				ByteArrayStrings.decodeString(new byte[] { }),
				ByteArrayStrings.decodeString(new byte[] { }),
				ByteArrayStrings.decodeString(new byte[] { }), ByteArrayStrings.decodeString(new byte[] { }),
				ByteArrayStrings.decodeString(new byte[] { }), ByteArrayStrings.decodeString(new byte[] { }), ByteArrayStrings.decodeString(new byte[] { }),
				ByteArrayStrings.decodeString(new byte[] { }), ByteArrayStrings.decodeString(new byte[] { }));
	}

	/** 
	 Initializes a new instance of the Pop3Client class.
	*/
	public Pop3Client()
	{
		initialize();
	}

	/** 
	 Initializes a new instance of the Pop3Client class by defining the host.
	 
	 @param host the POP3 mail host.
	*/
	public Pop3Client(String host)
	{
		super(host, 110);
	}

	/** 
	 Initializes a new instance of the Pop3Client class by defining the host and SecurityOptions.
	 
	 @param host the POP3 mail host.
	 @param options
	*/
	public Pop3Client(String host, short options)
	{
		super(host, 110, options);
	}

	/** 
	 Initializes a new instance of the Pop3Client class by defining the host and port.
	 
	 @param host the POP3 mail host.
	 @param port the POP3 mail port.
	*/
	public Pop3Client(String host, int port)
	{
		super(host, port);
	}


	/** 
	 Initializes a new instance of the Pop3Client class by defining the host, port and SecurityOptions.
	 
	 @param host the POP3 mail host.
	 @param port the POP3 mail port.
	 @param options
	*/
	public Pop3Client(String host, int port, int options)
	{
		super(host, port, options);
	}


	/** 
	 Initializes a new instance of the Pop3Client class by defining the host, username and password.
	 
	 @param host the POP3 mail host.
	 @param userName User name on POP3 mail host.
	 @param password Password for user on POP3 mail host.
	*/
	public Pop3Client(String host, String userName, String password)
	{
		super(host, 110, userName, password);
	}


	/** 
	 Initializes a new instance of the Pop3Client class by defining the host, username, password and SecurityOptions.
	 
	 @param host the POP3 mail host.
	 @param userName User name on POP3 mail host.
	 @param password Password for user on POP3 mail host.
	 @param options
	*/
	public Pop3Client(String host, String userName, String password, int options)
	{
		super(host, 110, userName, password, options);
	}


	/** 
	 Initializes a new instance of the Pop3Client class by defining the host, username,
	 password and port.
	 
	 @param host the POP3 mail host.
	 @param port the POP3 mail port.
	 @param userName User name on mail host.
	 @param password Password for user on mail host.
	*/
	public Pop3Client(String host, int port, String userName, String password)
	{
		super(host, port, userName, password);
	}

	/** 
	 Initializes a new instance of the Pop3Client class by defining the host, port, username,
	 password and options.
	 
	 @param host the POP3 mail host.
	 @param port the POP3 mail port.
	 @param userName User name on mail host.
	 @param password Password for user on mail host.
	 @param options
	*/
	public Pop3Client(String host, int port, String userName, String password, int options)
	{
		super(host, port, userName, password, options);
	}

	/** 
	 Initializes a new instance of the Pop3Client class by defining the host, username,
	 password and port.
	 
	 @param host the POP3 mail host.
	 @param port the POP3 mail port.
	 @param userName User name on mail host.
	 @param password Password for user on mail host.
	 @param settings Settings for the client.
	*/
	public Pop3Client(String host, int port, String userName, String password, ClientSettings settings)
	{
		super(host, port, userName, password);
		getContext().applySettings(settings);
	}

	/** 
	 Initializes a new instance of the Pop3Client class by defining the host, username,
	 password and port.
	 
	 @param host the POP3 mail host.
	 @param port the POP3 mail port.
	 @param userName User name on mail host.
	 @param password Password for user on mail host.
	 @param settings Settings for the client.
	 @param options
	*/
	public Pop3Client(String host, int port, String userName, String password, ClientSettings settings, int options)
	{
		super(host, port, userName, password, options);
		getContext().applySettings(settings);
	}

	/** 
	 Returns : default POP3 protocol client port.
	*/
	@Override
	public int getDefaultPort()
	{
		return 110;
	}

	/** 
	 Returns the logger of the client.
	*/
	@Override
	Logger getLogger()
	{
		return logger;
	}

	/** 
	 Registers the POP3 session factory and initializes the client.
	*/
	@Override
	void initialize()
	{
		setSessionFactory(new Pop3SessionFactory(this));
		super.initialize();
	}

	/** 
	 Returns Pop3Message index with given UID.
	 
	 @param session Authenticated POP3 session.
	 @param uid Message UID.
	 @return Pop3Message index with given UID.
	*/
	private int getMessageIndex(Pop3Session session, String uid)
	{
		int index = session.findSequenceNumber(uid);
		if (index < 0)
		{
			throw new AsposeArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		return index;
	}

	/** 
	 Begins asynchronous operation to commit all deletions.
	*/
	public IAsyncResult beginCommitDeletes(IConnection connection)
	{
		return beginCommitDeletes(connection, null, null);
	}

	/** 
	 Begins asynchronous operation to commit all deletions.
	 
	 @param connection Connection to POP3 server.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginCommitDeletes(IConnection connection, AsyncCallback callback)
	{
		return beginCommitDeletes(connection, callback, null);
	}

	/** 
	 Begins asynchronous operation to commit all deletions.
	 
	 @param connection Connection to POP3 server.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginCommitDeletes(IConnection connection, AsyncCallback callback, Object asyncState)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		alf operation = new alf(this, localSession);
		ClientTask task = new ClientTask(ByteArrayStrings.decodeString(new byte[] { }), localSession[0], operation);
		return task.beginExecute(callback, asyncState);
	}

	/** 
	 Begins asynchronous operation to commit all deletions.
	*/
	public IAsyncResult beginCommitDeletes()
	{
		return beginCommitDeletes((IConnection)null,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to commit all deletions.
	 
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginCommitDeletes(AsyncCallback callback)
	{
		return beginCommitDeletes((IConnection)null, callback, null);
	}

	/** 
	 Begins asynchronous operation to commit all deletions.
	 
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginCommitDeletes(AsyncCallback callback, Object asyncState)
	{
		return beginCommitDeletes((IConnection)null,callback,asyncState);
	}

	/** 
	 Ends asynchronous operation to commit all deletions.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	*/
	public void endCommitDeletes(IAsyncResult result)
	{
		ClientTask task = (ClientTask) result;
		task.endExecute();
	}

	/** 
	 Commits all messages deletions.
	 
	 @param timeout Time in milliseconds to wait after the deletions are committed.
	*/
	public void commitDeletes(int timeout)
	{
		commitDeletes((IConnection)null);
		if (timeout > 0)
		{
			ThreadHelper.sleep(timeout);
		}
	}

	/** 
	 Commits all messages deletions.
	 
	 @param connection Connection to POP3 server.
	*/
	public void commitDeletes(IConnection connection)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		localSession[0].getExecutor().run(new alr(this, localSession));
	}

	/** 
	 Commits all messages deletions.
	*/
	public void commitDeletes()
	{
		commitDeletes((IConnection)null);
	}

	/** 
	 Authenticates the POP3 connection.
	 
	 @param session Authenticated POP3 session.
	*/
	private void authenticate(Pop3Session session)
	{
		QuitCommand authCore = new QuitCommand(session);
		authCore.execute();
		session.reconnect();
		session.login(getContext().getUsername(), getContext().getPassword());
	}

	/** 
	 Begins asynchronous operation to delete message with specified index.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of message to delete on POP3 server.
	*/
	public IAsyncResult beginDeleteMessage(IConnection connection, int index)
	{
		return beginDeleteMessage(connection, index, null, null);
	}

	/** 
	 Begins asynchronous operation to delete message with specified index.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of message to delete on POP3 server.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginDeleteMessage(IConnection connection, int index, AsyncCallback callback)
	{
		return beginDeleteMessage(connection, index, callback, null);
	}

	/** 
	 Begins asynchronous operation to delete message with specified index.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of message to delete on POP3 server.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginDeleteMessage(IConnection connection, int index, AsyncCallback callback, Object asyncState)
	{
		if (index <= 0)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		Pop3Session localSession = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		final ItemParser[] localOperation = new ItemParser[1];
		localOperation[0] = new ItemParser(localSession, index);
		final IAsyncResult[] localResult = new IAsyncResult[1];
		localResult[0] = null;
		localSession.getExecutor().run(new amc(this, localResult, localOperation, callback, asyncState));
		return localResult[0];
	}

	/** 
	 Begins asynchronous operation to delete message with specified unique id.
	 
	 @param connection Connection to POP3 server.
	 @param uid Unique ID of the message to delete on POP3 server.
	*/
	public IAsyncResult beginDeleteMessage(IConnection connection, String uid)
	{
		return beginDeleteMessage(connection, uid, null, null);
	}

	/** 
	 Begins asynchronous operation to delete message with specified unique id.
	 
	 @param connection Connection to POP3 server.
	 @param uid Unique ID of the message to delete on POP3 server.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginDeleteMessage(IConnection connection, String uid, AsyncCallback callback)
	{
		return beginDeleteMessage(connection, uid, callback, null);
	}

	/** 
	 Begins asynchronous operation to delete message with specified unique id.
	 
	 @param connection Connection to POP3 server.
	 @param uid Unique ID of the message to delete on POP3 server.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginDeleteMessage(IConnection connection, String uid, AsyncCallback callback, Object asyncState)
	{
		if (StringHelper.isNullOrEmpty(uid))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		amn operation = new amn(this, localSession, uid);
		ClientTask task = new ClientTask(ByteArrayStrings.decodeString(new byte[] { }), localSession[0], operation);
		return task.beginExecute(callback, asyncState);
	}

	/** 
	 Begins asynchronous operation to delete message with specified index on the default connection.
	 
	 @param index Index of message to delete on POP3 server.
	*/
	public IAsyncResult beginDeleteMessage(int index)
	{
		return beginDeleteMessage((IConnection)null,index,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to delete message with specified index on the default connection.
	 
	 @param index Index of message to delete on POP3 server.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginDeleteMessage(int index, AsyncCallback callback)
	{
		return beginDeleteMessage((IConnection)null,index,callback,(Object)null);
	}

	/** 
	 Begins asynchronous operation to delete message with specified index on the default connection.
	 
	 @param index Index of message to delete on POP3 server.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginDeleteMessage(int index, AsyncCallback callback, Object asyncState)
	{
		return beginDeleteMessage((IConnection)null,index,callback,asyncState);
	}

	/** 
	 Begins asynchronous operation to delete message with specified unique id on the default connection.
	 
	 @param uid Unique ID of the message to delete on POP3 server.
	*/
	public IAsyncResult beginDeleteMessage(String uid)
	{
		return beginDeleteMessage((IConnection)null,uid,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to delete message with specified unique id on the default connection.
	 
	 @param uid Unique ID of the message to delete on POP3 server.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginDeleteMessage(String uid, AsyncCallback callback)
	{
		return beginDeleteMessage((IConnection)null,uid,callback,(Object)null);
	}

	/** 
	 Begins asynchronous operation to delete message with specified unique id on the default connection.
	 
	 @param uid Unique ID of the message to delete on POP3 server.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginDeleteMessage(String uid, AsyncCallback callback, Object asyncState)
	{
		return beginDeleteMessage((IConnection)null,uid,callback,asyncState);
	}

	/** 
	 Ends asynchronous operation to delete message.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	*/
	public void endDeleteMessage(IAsyncResult result)
	{
		if (ArrayHelper.isInstanceOf(result, ItemParser.class))
		{
			ItemParser deleteCommand = (ItemParser) result;
			deleteCommand.endExecute();
		}
		else
		{
			if (ArrayHelper.isInstanceOf(result, ClientTask.class))
			{
				ClientTask task = (ClientTask) result;
				task.endExecute();
			}
			else
			{
				throw new AsposeArgumentException(StringTable.lookup(""));
			}
		}
	}

	/** 
	 Deletes Pop3Message with given index on POP3 server.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of Pop3Message to delete on POP3 server.
	*/
	public void deleteMessage(IConnection connection, int index)
	{
		endDeleteMessage(beginDeleteMessage(connection, index, null, null));
	}

	/** 
	 Deletes Pop3Message with given unique id on POP3 server.
	 
	 @param connection Connection to POP3 server.
	 @param uid MessageUid of the Pop3Message on POP3 server.
	*/
	public void deleteMessage(IConnection connection, String uid)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		localSession[0].getExecutor().run(new amy(this, localSession, uid));
	}

	/** 
	 Deletes Pop3Message with given index on POP3 server via default POP3 client dedicated
	 connection.
	 
	 @param index Index of Pop3Message to delete on POP3 server.
	*/
	public void deleteMessage(int index)
	{
		deleteMessage((IConnection)null, index);
	}

	/** 
	 Deletes Pop3Message with given unique id on POP3 server via default POP3 client dedicated
	 connection.
	 
	 @param uid MessageUid of the Pop3Message on POP3 server.
	*/
	public void deleteMessage(String uid)
	{
		deleteMessage((IConnection)null, uid);
	}

	/** 
	 Marks message for deletion with specified unique ID.
	 
	 @param session Authenticated POP3 session.
	 @param uid Unique ID of the message to delete on POP3 server.
	*/
	private void deleteMessageByUid(Pop3Session session, String uid)
	{
		if (StringHelper.isNullOrEmpty(uid))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		int index = getMessageIndex(session, uid);
		if (index == -1)
		{
			throw new AsposeArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		ItemParser deleteCommand = new ItemParser(session, index);
		deleteCommand.execute();
	}

	/** 
	 Begins asynchronous operation to mark all messages for deletion.
	*/
	public IAsyncResult beginDeleteMessages(IConnection connection)
	{
		return beginDeleteMessages(connection, null, null);
	}

	/** 
	 Begins asynchronous operation to mark all messages for deletion.
	 
	 @param connection Connection to POP3 server.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginDeleteMessages(IConnection connection, AsyncCallback callback)
	{
		return beginDeleteMessages(connection, callback, null);
	}

	/** 
	 Begins asynchronous operation to mark all messages for deletion.
	 
	 @param connection Connection to POP3 server.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginDeleteMessages(IConnection connection, AsyncCallback callback, Object asyncState)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		ani operation = new ani(this, localSession);
		ClientTask task = new ClientTask(ByteArrayStrings.decodeString(new byte[] { }), localSession[0], operation);
		return task.beginExecute(callback, asyncState);
	}

	/** 
	 Begins asynchronous operation to mark all messages for deletion.
	*/
	public IAsyncResult beginDeleteMessages()
	{
		return beginDeleteMessages((IConnection)null,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to mark all messages for deletion.
	 
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginDeleteMessages(AsyncCallback callback)
	{
		return beginDeleteMessages((IConnection)null, callback, null);
	}

	/** 
	 Begins asynchronous operation to mark all messages for deletion.
	 
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginDeleteMessages(AsyncCallback callback, Object asyncState)
	{
		return beginDeleteMessages((IConnection)null,callback,asyncState);
	}

	/** 
	 Ends asynchronous operation to mark all messages for deletion.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	*/
	public void endDeleteMessages(IAsyncResult result)
	{
		ClientTask task = (ClientTask) result;
		task.endExecute();
	}

	/** 
	 Marks all messages for deletion.
	 
	 @param connection Connection to POP3 server.
	*/
	public void deleteMessages(IConnection connection)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		localSession[0].getExecutor().run(new anj(this, localSession));
	}

	/** 
	 Marks all messages for deletion.
	*/
	public void deleteMessages()
	{
		deleteMessages((IConnection)null);
	}

	/** 
	 Marks all messages in the mailbox for deletion.
	 
	 @param session Authenticated POP3 session.
	*/
	private void deleteAllMessages(Pop3Session session)
	{
		int getMessageCount = countMessages(session, false);
		List<ItemParser> deleteMarkCommands = new List<ItemParser>();
		int getCount = getMessageCount;
		for (int index = 1; index < getCount + 1; index++)
		{
			ItemParser deleteMarkCommand = new ItemParser(session, index);
			deleteMarkCommand.beginExecute(null, null);
			deleteMarkCommands.addItem(deleteMarkCommand);
		}
		for (ItemParser deleteMarkCommand : deleteMarkCommands)
		{
			deleteMarkCommand.endExecute();
		}
	}

	/** 
	 Begins asynchronous operation to fetch message by index.<p></p><p><b>Note:</b>
	 This method and its "EndFetchMessage" counterpart produce same effect as dedicated "Begin/EndSaveMessage"
	 methods in sense of retrieved message. Please use these methods only if you need to get the message
	 as object.</p>
	 
	 @param connection Connection to POP3 server.
	 @param index Index of message to fetch on POP3 server.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, int index)
	{
		if (index <= 0)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		MemoryStream message = new MemoryStream();
		return beginSaveMessageCore(connection, index, message, null, null);
	}

	/** 
	 Begins asynchronous operation to fetch message by index.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of message to fetch on POP3 server.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, int index, AsyncCallback callback)
	{
		if (index <= 0)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		MemoryStream message = new MemoryStream();
		return beginSaveMessageCore(connection, index, message, callback, null);
	}

	/** 
	 Begins asynchronous operation to fetch message by index.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of message to fetch on POP3 server.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, int index, AsyncCallback callback, Object asyncState)
	{
		if (index <= 0)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		MemoryStream message = new MemoryStream();
		return beginSaveMessageCore(connection, index, message, callback, asyncState);
	}

	/** 
	 Begins asynchronous operation to fetch message by unique ID.
	 
	 @param connection Connection to POP3 server.
	 @param uid Unique ID of the message to fetch on POP3 server.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, String uid)
	{
		if (StringHelper.isNullOrEmpty(uid))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		MemoryStream message = new MemoryStream();
		return beginSaveMessageCore(connection, uid, message, null, null);
	}

	/** 
	 Begins asynchronous operation to fetch message by unique ID.
	 
	 @param connection Connection to POP3 server.
	 @param uid Unique ID of the message to fetch on POP3 server.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, String uid, AsyncCallback callback)
	{
		if (StringHelper.isNullOrEmpty(uid))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		MemoryStream message = new MemoryStream();
		return beginSaveMessageCore(connection, uid, message, callback, null);
	}

	/** 
	 Begins asynchronous operation to fetch message by unique ID.
	 
	 @param connection Connection to POP3 server.
	 @param uid Unique ID of the message to fetch on POP3 server.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginFetchMessage(IConnection connection, String uid, AsyncCallback callback, Object asyncState)
	{
		if (StringHelper.isNullOrEmpty(uid))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		MemoryStream message = new MemoryStream();
		return beginSaveMessageCore(connection, uid, message, callback, asyncState);
	}

	/** 
	 Begins asynchronous operation to fetch message by index on the default connection.
	 
	 @param index Index of message to fetch on POP3 server.
	*/
	public IAsyncResult beginFetchMessage(int index)
	{
		if (index <= 0)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		MemoryStream message = new MemoryStream();
		return beginSaveMessageCore(index, message, null, null);
	}

	/** 
	 Begins asynchronous operation to fetch message by index on the default connection.
	 
	 @param index Index of message to fetch on POP3 server.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginFetchMessage(int index, AsyncCallback callback)
	{
		if (index <= 0)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		MemoryStream message = new MemoryStream();
		return beginSaveMessageCore(index, message, callback, null);
	}

	/** 
	 Begins asynchronous operation to fetch message by index on the default connection.
	 
	 @param index Index of message to fetch on POP3 server.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginFetchMessage(int index, AsyncCallback callback, Object asyncState)
	{
		if (index <= 0)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		MemoryStream message = new MemoryStream();
		return beginSaveMessageCore(index, message, callback, asyncState);
	}

	/** 
	 Begins asynchronous operation to fetch message by unique ID on the default connection.
	 
	 @param uid Unique ID of the message to fetch on POP3 server.
	*/
	public IAsyncResult beginFetchMessage(String uid)
	{
		if (StringHelper.isNullOrEmpty(uid))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		MemoryStream message = new MemoryStream();
		return beginSaveMessageCore(uid, message, null, null);
	}

	/** 
	 Begins asynchronous operation to fetch message by unique ID on the default connection.
	 
	 @param uid Unique ID of the message to fetch on POP3 server.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginFetchMessage(String uid, AsyncCallback callback)
	{
		if (StringHelper.isNullOrEmpty(uid))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		MemoryStream message = new MemoryStream();
		return beginSaveMessageCore(uid, message, callback, null);
	}

	/** 
	 Begins asynchronous operation to fetch message by unique ID on the default connection.
	 
	 @param uid Unique ID of the message to fetch on POP3 server.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginFetchMessage(String uid, AsyncCallback callback, Object asyncState)
	{
		if (StringHelper.isNullOrEmpty(uid))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		MemoryStream message = new MemoryStream();
		return beginSaveMessageCore(uid, message, callback, asyncState);
	}

	/** 
	 Ends asynchronous message retrieval operation.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	*/
	public MailMessage endFetchMessage(IAsyncResult result)
	{
		Stream storage = null;
		if (ArrayHelper.isInstanceOf(result, RetrCommand.class))
		{
			RetrCommand getCommand = (RetrCommand) result;
			getCommand.endExecute();
			storage = getCommand.getStream();
		}
		else
		{
			if (ArrayHelper.isInstanceOf(result, ClientTask.class))
			{
				ClientTask task = (ClientTask) result;
				storage = (Stream) task.endExecute();
			}
			else
			{
				throw new AsposeArgumentException(CipherStrings.decrypt(""));
			}
		}
		return MailMessage.loadFromStream(storage);
	}

	/** 
	 Synchronously fetches the message with specified UID.
	 
	 @param connection Connection to POP3 server.
	 @param uid Message uid.
	 @return MailMessage object.
	*/
	public MailMessage fetchMessage(IConnection connection, String uid)
	{
		MemoryStream storage = new MemoryStream();
		saveMessageByUid(connection, uid, storage);
		return MailMessage.loadFromStream(storage);
	}

	/** 
	 Synchronously fetches the message with specified index.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of the message on POP3 server.
	 @return MailMessage object.
	*/
	public MailMessage fetchMessage(IConnection connection, int index)
	{
		MemoryStream storage = new MemoryStream();
		saveMessageByNumber(connection, index, storage);
		return MailMessage.loadFromStream(storage);
	}

	/** 
	 Returns whether messages are fetched with the local fetch command.
	*/
	boolean isLocalFetchEnabled()
	{
		synchronized (syncRoot)
		{
			return this.localFetchEnabled;
		}
	}

	/** 
	 Fetches message by specified unique ID.
	 
	 @param uid Unique ID of the message to fetch on POP3 server.
	 @return Fetched message.
	*/
	public MailMessage fetchMessage(String uid)
	{
		if (isLocalFetchEnabled())
		{
			if (StringHelper.isNullOrEmpty(uid))
			{
				throw new AsposeArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
			}
			Pop3Session securitySession = (Pop3Session)getContext().getDefaultSession();
			FetchCommand getCommand = new FetchCommand(securitySession);
			int index = getMessageIndex(securitySession, uid);
			if (index < 1)
			{
				throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] { }));
			}
			return getCommand.fetch(IntegerParser.toString(index), getContext().getLoadOptions());
		}
		else
		{
			return fetchMessage((IConnection)null, uid);
		}
	}

	/** 
	 Fetches message specified by index.
	 
	 @param index Specifies index of message to fetch.
	 @return Fetched message.
	*/
	public MailMessage fetchMessage(int index)
	{
		if (isLocalFetchEnabled())
		{
			if (index < 1)
			{
				throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] { }));
			}
			Pop3Session securitySession = (Pop3Session)getContext().getDefaultSession();
			FetchCommand getCommand = new FetchCommand(securitySession);
			return getCommand.fetch(IntegerParser.toString(index), getContext().getLoadOptions());
		}
		else
		{
			return fetchMessage((IConnection)null, index);
		}
	}

	/** 
	 Begins asynchronous operation to get mailbox statistics.
	*/
	public IAsyncResult beginGetMailboxInfo(IConnection connection)
	{
		return beginGetMailboxInfo(connection, null, null);
	}

	/** 
	 Begins asynchronous operation to get mailbox statistics.
	*/
	public IAsyncResult beginGetMailboxInfo(IConnection connection, AsyncCallback callback)
	{
		return beginGetMailboxInfo(connection, callback, null);
	}

	/** 
	 Begins asynchronous operation to get mailbox statistics.
	*/
	public IAsyncResult beginGetMailboxInfo(IConnection connection, AsyncCallback callback, Object asyncState)
	{
		Pop3Session localSession = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		return beginGetMailboxInfoCore(localSession, callback, asyncState);
	}

	/** 
	 Begins asynchronous operation to get mailbox statistics.
	*/
	public IAsyncResult beginGetMailboxInfo()
	{
		return beginGetMailboxInfo((IConnection)null,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to get mailbox statistics.
	*/
	public IAsyncResult beginGetMailboxInfo(AsyncCallback callback)
	{
		return beginGetMailboxInfo((IConnection)null,callback,(Object)null);
	}

	/** 
	 Begins asynchronous operation to get mailbox statistics.
	*/
	public IAsyncResult beginGetMailboxInfo(AsyncCallback callback, Object asyncState)
	{
		return beginGetMailboxInfo((IConnection)null,callback,asyncState);
	}

	/** 
	 Begins asynchronous operation to get mailbox statistics.
	 
	 @param session Authenticated POP3 session.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	private IAsyncResult beginGetMailboxInfoCore(Pop3Session session, AsyncCallback callback, Object asyncState)
	{
		StatCommand[] localResult = new StatCommand[1];
		localResult[0] = new StatCommand(session);
		IAsyncResult[] asyncResult = new IAsyncResult[1];
		asyncResult[0] = null;
		session.getExecutor().run(new ank(this, asyncResult, localResult, callback, asyncState));
		return asyncResult[0];
	}

	/** 
	 Ends asynchronous operation to get mailbox statistics.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	*/
	public Pop3MailboxInfo endGetMailboxInfo(IAsyncResult result)
	{
		StatCommand statCommand = (StatCommand) result;
		statCommand.endExecute();
		return new Pop3MailboxInfo(ArrayHelper.castToInt(Long.valueOf(statCommand.getMessageCount()), 11), statCommand.getMailboxSize());
	}

	/** 
	 Gets the mailbox statistics: total mail folder size and number of messages
	 in mailbox without downloading all messages via "STAT" command.
	 
	 @param connection Connection to POP3 server.
	 @return Pop3MailboxInfo object.
	*/
	public Pop3MailboxInfo getMailboxInfo(IConnection connection)
	{
		IAsyncResult beginResult = beginGetMailboxInfo(connection, null, null);
		Pop3MailboxInfo fstInfo = endGetMailboxInfo(beginResult);
		return fstInfo;
	}

	/** 
	 Gets the mailbox statistics: total mail folder size and number of messages
	 in mailbox without downloading all messages via "STAT" command.
	 
	 @param connection Connection to POP3 server.
	 @param forceAuthenticate Specifies whether the client reauthenticates before the request.
	 @return Pop3MailboxInfo object.
	*/
	public Pop3MailboxInfo getMailboxInfo(IConnection connection, boolean forceAuthenticate)
	{
		Pop3Session localSession = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		if (forceAuthenticate)
		{
			authenticate(localSession);
		}
		IAsyncResult beginResult = beginGetMailboxInfoCore(localSession, null, null);
		Pop3MailboxInfo fstInfo = endGetMailboxInfo(beginResult);
		return fstInfo;
	}

	/** 
	 Gets the mailbox statistics: total mail folder size and number of messages
	 in mailbox without downloading all messages via "STAT" command.
	 
	 @param forceAuthenticate Specifies whether the client reauthenticates before the request.
	 @return Pop3MailboxInfo object.
	*/
	public Pop3MailboxInfo getMailboxInfo(boolean forceAuthenticate)
	{
		return getMailboxInfo((IConnection)null, forceAuthenticate);
	}

	/** 
	 Gets the mailbox statistics: total mail folder size and number of messages
	 in mailbox without downloading all messages via "STAT" command.
	*/
	public Pop3MailboxInfo getMailboxInfo()
	{
		return getMailboxInfo((IConnection)null);
	}

	/** 
	 Begins asynchronous operation to get total size of mailbox.
	*/
	public IAsyncResult beginGetMailboxSize(IConnection connection)
	{
		return beginGetMailboxSize(connection, null, null);
	}

	/** 
	 Begins asynchronous operation to get total size of mailbox.
	*/
	public IAsyncResult beginGetMailboxSize(IConnection connection, AsyncCallback callback)
	{
		return beginGetMailboxSize(connection, callback, null);
	}

	/** 
	 Begins asynchronous operation to get total size of mailbox.
	*/
	public IAsyncResult beginGetMailboxSize(IConnection connection, AsyncCallback callback, Object asyncState)
	{
		Pop3Session localSession = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		StatCommand[] localResult = new StatCommand[1];
		localResult[0] = new StatCommand(localSession);
		IAsyncResult[] asyncResult = new IAsyncResult[1];
		asyncResult[0] = null;
		localSession.getExecutor().run(new anl(this, asyncResult, localResult, callback, asyncState));
		return asyncResult[0];
	}

	/** 
	 Begins asynchronous operation to get total size of mailbox.
	*/
	public IAsyncResult beginGetMailboxSize()
	{
		return beginGetMailboxSize((IConnection)null,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to get total size of mailbox.
	*/
	public IAsyncResult beginGetMailboxSize(AsyncCallback callback)
	{
		return beginGetMailboxSize((IConnection)null,callback,(Object)null);
	}

	/** 
	 Begins asynchronous operation to get total size of mailbox.
	*/
	public IAsyncResult beginGetMailboxSize(AsyncCallback callback, Object asyncState)
	{
		return beginGetMailboxSize((IConnection)null,callback,asyncState);
	}

	/** 
	 Ends asynchronous operation to get total size of mailbox.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	*/
	public long endGetMailboxSize(IAsyncResult result)
	{
		StatCommand statCommand = (StatCommand) result;
		statCommand.endExecute();
		return statCommand.getMailboxSize();
	}

	/** 
	 Gets the total size of all messages in mailbox without downloading all messages via "STAT" command.
	 
	 @param connection Connection to POP3 server.
	 @return Total mail folder size.
	*/
	public long getMailboxSize(IConnection connection)
	{
		IAsyncResult beginResult = beginGetMailboxSize(connection, null, null);
		long fstInfo = endGetMailboxSize(beginResult);
		return fstInfo;
	}

	/** 
	 Gets the total size of all messages in mailbox without downloading all messages via "STAT" command.
	 
	 @return Total mail folder size.
	*/
	public long getMailboxSize()
	{
		return getMailboxSize((IConnection)null);
	}

	/** 
	 Begins asynchronous operation to get total messages count in mailbox.
	 
	 @param connection Connection to POP3 server.
	*/
	public IAsyncResult beginGetMessageCount(IConnection connection)
	{
		return beginGetMessageCount(connection, null, null);
	}

	/** 
	 Begins asynchronous operation to get total messages count in mailbox.
	 
	 @param connection Connection to POP3 server.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginGetMessageCount(IConnection connection, AsyncCallback callback)
	{
		return beginGetMessageCount(connection, callback, null);
	}

	/** 
	 Begins asynchronous operation to get total messages count in mailbox.
	 
	 @param connection Connection to POP3 server.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginGetMessageCount(IConnection connection, AsyncCallback callback, Object asyncState)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		final IAsyncResult[] asyncResult = new IAsyncResult[1];
		asyncResult[0] = null;
		localSession[0].getExecutor().run(new alh(this, asyncResult, localSession, callback, asyncState));
		return asyncResult[0];
	}

	/** 
	 Begins asynchronous operation to get total messages count in mailbox.
	 
	 @param connection Connection to POP3 server.
	 @param forceAuthenticate Specifies whether the client reauthenticates before the request.
	*/
	public IAsyncResult beginGetMessageCount(IConnection connection, boolean forceAuthenticate)
	{
		return beginGetMessageCount(connection, forceAuthenticate, null, null);
	}

	/** 
	 Begins asynchronous operation to get total messages count in mailbox.
	 
	 @param connection Connection to POP3 server.
	 @param forceAuthenticate Specifies whether the client reauthenticates before the request.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginGetMessageCount(IConnection connection, boolean forceAuthenticate, AsyncCallback callback)
	{
		return beginGetMessageCount(connection, forceAuthenticate, callback, null);
	}

	/** 
	 Begins asynchronous operation to get total messages count in mailbox.
	 
	 @param connection Connection to POP3 server.
	 @param forceAuthenticate Specifies whether the client reauthenticates before the request.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginGetMessageCount(IConnection connection, final boolean forceAuthenticate, AsyncCallback callback, Object asyncState)
	{
		if (forceAuthenticate)
		{
			final Pop3Session[] localSession = new Pop3Session[1];
			localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
			ali operation = new ali(this, localSession, forceAuthenticate);
			ClientTask task = new ClientTask(ByteArrayStrings.decodeString(new byte[] { }), localSession[0], operation);
			return task.beginExecute(callback, asyncState);
		}
		else
		{
			return beginGetMessageCount(connection, callback, asyncState);
		}
	}

	/** 
	 Begins asynchronous operation to get total messages count in mailbox.
	*/
	public IAsyncResult beginGetMessageCount()
	{
		return beginGetMessageCount((IConnection)null,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to get total messages count in mailbox.
	 
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginGetMessageCount(AsyncCallback callback)
	{
		return beginGetMessageCount((IConnection)null,callback,(Object)null);
	}

	/** 
	 Begins asynchronous operation to get total messages count in mailbox.
	 
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginGetMessageCount(AsyncCallback callback, Object asyncState)
	{
		return beginGetMessageCount((IConnection)null,callback,asyncState);
	}

	/** 
	 Begins asynchronous operation to get total messages count in mailbox.
	 
	 @param forceAuthenticate Specifies whether the client reauthenticates before the request.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	public IAsyncResult beginGetMessageCount(boolean forceAuthenticate)
	{
		return beginGetMessageCount((IConnection)null,forceAuthenticate,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to get total messages count in mailbox.
	 
	 @param forceAuthenticate Specifies whether the client reauthenticates before the request.
	 @param callback AsyncCallback delegate.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	public IAsyncResult beginGetMessageCount(boolean forceAuthenticate, AsyncCallback callback)
	{
		return beginGetMessageCount((IConnection)null,forceAuthenticate,callback,(Object)null);
	}

	/** 
	 Begins asynchronous operation to get total messages count in mailbox.
	 
	 @param forceAuthenticate Specifies whether the client reauthenticates before the request.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	public IAsyncResult beginGetMessageCount(boolean forceAuthenticate, AsyncCallback callback, Object asyncState)
	{
		return beginGetMessageCount((IConnection)null,forceAuthenticate,callback,asyncState);
	}

	/** 
	 Ends asynchronous operation to get total messages count in mailbox.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	*/
	public int endGetMessageCount(IAsyncResult result)
	{
		if (ArrayHelper.isInstanceOf(result, StatCommand.class))
		{
			StatCommand statCommand = (StatCommand) result;
			statCommand.endExecute();
			return ArrayHelper.castToInt(Long.valueOf(statCommand.getMessageCount()), 11);
		}
		else
		{
			if (ArrayHelper.isInstanceOf(result, ClientTask.class))
			{
				ClientTask task = (ClientTask) result;
				task.endExecute();
				return ArrayHelper.unbox(task.getResult(), int.class).intValue();
			}
			else
			{
				throw new AsposeArgumentException(StringTable.lookup(""));
			}
		}
	}

	/** 
	 Gets the number of messages in mailbox without downloading all messages via "STAT" command.
	 
	 @param connection Connection to POP3 server.
	 @return Number of messages in mail folder.
	*/
	public int getMessageCount(IConnection connection)
	{
		return getMessageCount(connection, false);
	}

	/** 
	 Gets the number of messages in mailbox without downloading all messages via "STAT" command.
	 
	 @return Number of messages in mail folder.
	*/
	public int getMessageCount(IConnection connection, boolean forceAuthenticate)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		final int[] retVal = new int[1];
		retVal[0] = 0;
		localSession[0].getExecutor().run(new alj(this, retVal, localSession, forceAuthenticate));
		return retVal[0];
	}

	/** 
	 Gets the number of messages in mailbox without downloading all messages via "STAT" command.
	 
	 @return Number of messages in mail folder.
	*/
	public int getMessageCount()
	{
		return getMessageCount((IConnection)null,false);
	}

	/** 
	 Gets the number of messages in mailbox without downloading all messages via "STAT" command.
	 
	 @param forceAuthenticate Specifies whether the client reauthenticates before the request.
	 @return int Number of messages in mail folder.
	*/
	public int getMessageCount(boolean forceAuthenticate)
	{
		return getMessageCount((IConnection)null, forceAuthenticate);
	}

	/** 
	 Gets the number of messages via "STAT" command.
	 
	 @param session Authenticated POP3 session.
	 @param forceAuthenticate Specifies whether the client reauthenticates before the request.
	 @return Number of messages.
	*/
	private int countMessages(Pop3Session session, boolean forceAuthenticate)
	{
		if (forceAuthenticate)
		{
			authenticate(session);
		}
		IAsyncResult beginResult = beginGetMessageCountCore(session, null, null);
		int fstInfo = endGetMessageCount(beginResult);
		return fstInfo;
	}

	/** 
	 Begins asynchronous operation to get total mailbox messages count via "STAT" command.
	 
	 @param session Authenticated POP3 session.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	private IAsyncResult beginGetMessageCountCore(Pop3Session session, AsyncCallback callback, Object asyncState)
	{
		StatCommand command = new StatCommand(session);
		return command.beginExecute(callback, asyncState);
	}

	/** 
	 Begins asynchronous operation to retrieve message headers via TOP command.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of the message headers to retrieve.
	*/
	public IAsyncResult beginGetMessageHeaders(IConnection connection, int index)
	{
		return beginGetMessageHeaders(connection, index, null, null);
	}

	/** 
	 Begins asynchronous operation to retrieve message headers via TOP command.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of the message headers to retrieve.
	 @param callback The callback to call when the asynchronous operation is complete.
	*/
	public IAsyncResult beginGetMessageHeaders(IConnection connection, int index, AsyncCallback callback)
	{
		return beginGetMessageHeaders(connection, index, callback, null);
	}

	/** 
	 Begins asynchronous operation to retrieve message headers via TOP command.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of the message headers to retrieve.
	 @param callback The callback to call when the asynchronous operation is complete.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginGetMessageHeaders(IConnection connection, int index, AsyncCallback callback, Object asyncState)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		final int localIndex = index;
		final IAsyncResult[] localResult = new IAsyncResult[1];
		localResult[0] = null;
		localSession[0].getExecutor().run(new alk(this, localResult, localSession, localIndex, callback, asyncState));
		return localResult[0];
	}

	/** 
	 Begins asynchronous operation to retrieve message headers via TOP command on default connection.
	 
	 @param index Index of the message headers to retrieve.
	*/
	public IAsyncResult beginGetMessageHeaders(int index)
	{
		return beginGetMessageHeaders((IConnection)null,index,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to retrieve message headers via TOP command on default connection.
	 
	 @param index Index of the message headers to retrieve.
	 @param callback The callback to call when the asynchronous operation is complete.
	*/
	public IAsyncResult beginGetMessageHeaders(int index, AsyncCallback callback)
	{
		return beginGetMessageHeaders((IConnection)null,index,callback,(Object)null);
	}

	/** 
	 Begins asynchronous operation to retrieve message headers via TOP command on default connection.
	 
	 @param index Index of the message headers to retrieve.
	 @param callback The callback to call when the asynchronous operation is complete.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginGetMessageHeaders(int index, AsyncCallback callback, Object asyncState)
	{
		return beginGetMessageHeaders((IConnection)null,index,callback,asyncState);
	}

	/** 
	 Retrieves message headers via TOP command.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of the message headers to retrieve.
	 @return Headers of the message.
	*/
	public HeaderCollection getMessageHeaders(IConnection connection, int index)
	{
		IAsyncResult beginResult = beginGetMessageHeaders(connection, index, null, null);
		HeaderCollection fstInfo = endGetMessageHeaders(beginResult);
		return fstInfo;
	}

	/** 
	 Retrieves message headers via TOP command.
	 
	 @param index Index of the message headers to retrieve.
	 @return Headers of the message.
	*/
	public HeaderCollection getMessageHeaders(int index)
	{
		return getMessageHeaders((IConnection)null, index);
	}

	/** 
	 Begins asynchronous operation to get message headers with TOP command.
	 
	 @param session Authenticated POP3 session.
	 @param index Index of the message headers to retrieve.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	private IAsyncResult beginGetHeadersByNumber(Pop3Session session, int index, int noteToClient, AsyncCallback callback, Object asyncState)
	{
		if (index <= 0)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		TopCommand command = new TopCommand(session,
				StringHelper.format(ByteArrayStrings.decodeString(new byte[] { }),
				new Object[] { ArrayHelper.box(Integer.valueOf(index)),
				ArrayHelper.box(Integer.valueOf(noteToClient)) }));
		command.beginExecute(callback, asyncState);
		return command;
	}

	/** 
	 Get the raw message by number.
	 
	 @param session Authenticated POP3 session.
	 @param messageNumber Number of the message on POP3 server.
	 @param getHeadersOnly Value passed to the TOP command.
	 @return Message object.
	*/
	private MailMessage getRawMessageByNumber(Pop3Session session, int messageNumber, int getHeadersOnly)
	{
		IAsyncResult getResult = beginGetHeadersByNumber(session, messageNumber, getHeadersOnly, null, null);
		MailMessage commandResult = endGetHeadersCore(getResult);
		return commandResult;
	}

	/** 
	 Begins asynchronous operation to retrieve message headers via TOP command.
	 
	 @param connection Connection to POP3 server.
	 @param uid Unique ID of the message.
	*/
	public IAsyncResult beginGetMessageHeaders(IConnection connection, String uid)
	{
		return beginGetMessageHeaders(connection, uid, null, null);
	}

	/** 
	 Begins asynchronous operation to retrieve message headers via TOP command.
	 
	 @param connection Connection to POP3 server.
	 @param uid Unique ID of the message.
	 @param callback The callback to call when the asynchronous operation is complete.
	*/
	public IAsyncResult beginGetMessageHeaders(IConnection connection, String uid, AsyncCallback callback)
	{
		return beginGetMessageHeaders(connection, uid, callback, null);
	}

	/** 
	 Begins asynchronous operation to retrieve message headers via TOP command.
	 
	 @param connection Connection to POP3 server.
	 @param uid Unique ID of the message.
	 @param callback The callback to call when the asynchronous operation is complete.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginGetMessageHeaders(IConnection connection, String uid, AsyncCallback callback, Object asyncState)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		final String localUid = uid;
		final IAsyncResult[] localResult = new IAsyncResult[1];
		localResult[0] = null;
		localSession[0].getExecutor().run(new all(this, localResult, localSession, localUid, callback, asyncState));
		return localResult[0];
	}

	/** 
	 Begins asynchronous operation to retrieve message headers via TOP command.
	 
	 @param uid Unique ID of the message.
	*/
	public IAsyncResult beginGetMessageHeaders(String uid)
	{
		return beginGetMessageHeaders((IConnection)null,uid,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to retrieve message headers via TOP command.
	 
	 @param uid Unique ID of the message.
	 @param callback The callback to call when the asynchronous operation is complete.
	*/
	public IAsyncResult beginGetMessageHeaders(String uid, AsyncCallback callback)
	{
		return beginGetMessageHeaders((IConnection)null,uid,callback,(Object)null);
	}

	/** 
	 Begins asynchronous operation to retrieve message headers via TOP command.
	 
	 @param uid Unique ID of the message.
	 @param callback The callback to call when the asynchronous operation is complete.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginGetMessageHeaders(String uid, AsyncCallback callback, Object asyncState)
	{
		return beginGetMessageHeaders((IConnection)null,uid,callback,asyncState);
	}

	/** 
	 Retrieves message headers via TOP command.
	 
	 @param connection Connection to POP3 server.
	 @param uid Unique ID of the message.
	 @return Headers of the message.
	*/
	public HeaderCollection getMessageHeaders(IConnection connection, String uid)
	{
		IAsyncResult beginResult = beginGetMessageHeaders(connection, uid, null, null);
		HeaderCollection fstInfo = endGetMessageHeaders(beginResult);
		return fstInfo;
	}

	/** 
	 Retrieves message headers via TOP command.
	 
	 @param uid Unique ID of the message.
	 @return Headers of the message.
	*/
	public HeaderCollection getMessageHeaders(String uid)
	{
		IAsyncResult beginResult = beginGetMessageHeaders((IConnection)null,uid,(AsyncCallback)null,(Object)null);
		HeaderCollection fstInfo = endGetMessageHeaders(beginResult);
		return fstInfo;
	}

	/** 
	 Begins asynchronous operation to get message headers with TOP command.
	 
	 @param session Authenticated POP3 session.
	 @param uid Unique ID of the message.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	private IAsyncResult beginGetHeadersByUid(Pop3Session session, String uid, int getHeadersOnly, AsyncCallback callback, Object asyncState)
	{
		if (StringHelper.isNullOrEmpty(uid))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		int index = session.findSequenceNumber(uid);
		TopCommand command = new TopCommand(session,
				StringHelper.format(ByteArrayStrings.decodeString(new byte[] { }),
				new Object[] { ArrayHelper.box(Integer.valueOf(index)),
				ArrayHelper.box(Integer.valueOf(getHeadersOnly)) }));
		command.beginExecute(callback, asyncState);
		return command;
	}

	/** 
	 Ends asynchronous operation to retrieve message headers with TOP command.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	*/
	public HeaderCollection endGetMessageHeaders(IAsyncResult result)
	{
		MailMessage commandResult = endGetHeadersCore(result);
		return commandResult.getHeaders();
	}

	/** 
	 Ends asynchronous operation to retrieve message headers.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	*/
	private MailMessage endGetHeadersCore(IAsyncResult result)
	{
		TopCommand command = (TopCommand) result;
		command.endExecute();
		return command.getMessage();
	}

	/** 
	 Begins asynchronous operation to get message size (by message index) via "LIST" command.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of the message to get size of.
	*/
	public IAsyncResult beginGetMessageSize(IConnection connection, int index)
	{
		return beginGetMessageSize(connection, index, null, null);
	}

	/** 
	 Begins asynchronous operation to get message size (by message index) via "LIST" command.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of the message to get size of.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginGetMessageSize(IConnection connection, int index, AsyncCallback callback)
	{
		return beginGetMessageSize(connection, index, callback, null);
	}

	/** 
	 Begins asynchronous operation to get message size (by message index) via "LIST" command.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of the message to get size of.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginGetMessageSize(IConnection connection, int index, AsyncCallback callback, Object asyncState)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		final int localIndex = index;
		final IAsyncResult[] localResult = new IAsyncResult[1];
		localResult[0] = null;
		localSession[0].getExecutor().run(new alm(this, localResult, localSession, localIndex, callback, asyncState));
		return localResult[0];
	}

	/** 
	 Begins asynchronous operation to get message size (by message index) via "LIST" command.
	 
	 @param index Index of the message to get size of.
	*/
	public IAsyncResult beginGetMessageSize(int index)
	{
		return beginGetMessageSize((IConnection)null,index,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to get message size (by message index) via "LIST" command.
	 
	 @param index Index of the message to get size of.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginGetMessageSize(int index, AsyncCallback callback)
	{
		return beginGetMessageSize((IConnection)null,index,callback,(Object)null);
	}

	/** 
	 Begins asynchronous operation to get message size (by message index) via "LIST" command.
	 
	 @param index Index of the message to get size of.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginGetMessageSize(int index, AsyncCallback callback, Object asyncState)
	{
		return beginGetMessageSize((IConnection)null,index,callback,asyncState);
	}

	/** 
	 Gets the size of the message by message index via "LIST" command.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of the message to get size of.
	*/
	public long getMessageSize(IConnection connection, int index)
	{
		IAsyncResult beginResult = beginGetMessageSize(connection, index, null, null);
		long fstInfo = endGetMessageSize(beginResult);
		return fstInfo;
	}

	/** 
	 Gets the size of the message by message index via "LIST" command.
	*/
	public long getMessageSize(int index)
	{
		IAsyncResult beginResult = beginGetMessageSize((IConnection)null,index,(AsyncCallback)null,(Object)null);
		long fstInfo = endGetMessageSize(beginResult);
		return fstInfo;
	}

	/** 
	 Begins asynchronous operation to get message size (by message UID) via "LIST" command.
	 
	 @param connection Connection to POP3 server.
	 @param uid Unique ID of the message to get size of.
	*/
	public IAsyncResult beginGetMessageSize(IConnection connection, String uid)
	{
		return beginGetMessageSize(connection, uid, null, null);
	}

	/** 
	 Begins asynchronous operation to get message size (by message UID) via "LIST" command.
	 
	 @param connection Connection to POP3 server.
	 @param uid Unique ID of the message to get size of.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginGetMessageSize(IConnection connection, String uid, AsyncCallback callback)
	{
		return beginGetMessageSize(connection, uid, callback, null);
	}

	/** 
	 Begins asynchronous operation to get message size (by message UID) via "LIST" command.
	 
	 @param connection Connection to POP3 server.
	 @param uid Unique ID of the message to get size of.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginGetMessageSize(IConnection connection, String uid, AsyncCallback callback, Object asyncState)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		final String localUid = uid;
		final IAsyncResult[] localResult = new IAsyncResult[1];
		localResult[0] = null;
		localSession[0].getExecutor().run(new aln(this, localResult, localSession, localUid, callback, asyncState));
		return localResult[0];
	}

	/** 
	 Begins asynchronous operation to get message size (by message UID) via "LIST" command.
	 
	 @param uid Unique ID of the message to get size of.
	*/
	public IAsyncResult beginGetMessageSize(String uid)
	{
		return beginGetMessageSize((IConnection)null,uid,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to get message size (by message UID) via "LIST" command.
	 
	 @param uid Unique ID of the message to get size of.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginGetMessageSize(String uid, AsyncCallback callback)
	{
		return beginGetMessageSize((IConnection)null,uid,callback,(Object)null);
	}

	/** 
	 Begins asynchronous operation to get message size (by message UID) via "LIST" command.
	 
	 @param uid Unique ID of the message to get size of.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginGetMessageSize(String uid, AsyncCallback callback, Object asyncState)
	{
		return beginGetMessageSize((IConnection)null,uid,callback,asyncState);
	}

	/** 
	 Gets the size of the message by message UID via "LIST" command.
	 
	 @param connection Connection to POP3 server.
	 @param uid Unique ID of the message to get size of.
	*/
	public long getMessageSize(IConnection connection, String uid)
	{
		IAsyncResult beginResult = beginGetMessageSize(connection, uid, null, null);
		long fstInfo = endGetMessageSize(beginResult);
		return fstInfo;
	}

	/** 
	 Gets the size of the message by message UID via "LIST" command.
	*/
	public long getMessageSize(String uid)
	{
		IAsyncResult beginResult = beginGetMessageSize((IConnection)null,uid,(AsyncCallback)null,(Object)null);
		long fstInfo = endGetMessageSize(beginResult);
		return fstInfo;
	}

	/** 
	 Ends asynchronous operation to get message size via "LIST" command.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	 @return Returns the size of the message.
	*/
	public long endGetMessageSize(IAsyncResult result)
	{
		Pop3MessageInfo infoCommand = endGetMessageInfoCore(result);
		return infoCommand.getSize();
	}

	/** 
	 Begins asynchronous operation to get unique ID of the message with given index via "UIDL" command.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of the message to get UID of.
	*/
	public IAsyncResult beginGetMessageUniqueId(IConnection connection, int index)
	{
		return beginGetMessageUniqueId(connection, index, null, null);
	}

	/** 
	 Begins asynchronous operation to get unique ID of the message with given index via "UIDL" command.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of the message to get UID of.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginGetMessageUniqueId(IConnection connection, int index, AsyncCallback callback)
	{
		return beginGetMessageUniqueId(connection, index, callback, null);
	}

	/** 
	 Begins asynchronous operation to get unique ID of the message with given index via "UIDL" command.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of the message to get UID of.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginGetMessageUniqueId(IConnection connection, int index, AsyncCallback callback, Object asyncState)
	{
		if (index <= 0)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		Pop3Session localSession = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		final UidlCommand[] localCommand = new UidlCommand[1];
		localCommand[0] = new UidlCommand(localSession, IntegerParser.toString(index));
		final IAsyncResult[] asyncResult = new IAsyncResult[1];
		asyncResult[0] = null;
		localSession.getExecutor().run(new alo(this, asyncResult, localCommand, callback, asyncState));
		return asyncResult[0];
	}

	/** 
	 Begins asynchronous operation to get unique ID of the message with given index via "UIDL" command.
	 
	 @param index Index of the message to get UID of.
	*/
	public IAsyncResult beginGetMessageUniqueId(int index)
	{
		return beginGetMessageUniqueId((IConnection)null,index,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to get unique ID of the message with given index via "UIDL" command.
	 
	 @param index Index of the message to get UID of.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginGetMessageUniqueId(int index, AsyncCallback callback)
	{
		return beginGetMessageUniqueId((IConnection)null,index,callback,(Object)null);
	}

	/** 
	 Begins asynchronous operation to get unique ID of the message with given index via "UIDL" command.
	 
	 @param index Index of the message to get UID of.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginGetMessageUniqueId(int index, AsyncCallback callback, Object asyncState)
	{
		return beginGetMessageUniqueId((IConnection)null,index,callback,asyncState);
	}

	/** 
	 Ends asynchronous operation to get unique ID of the message with given index via "UIDL" command.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	 @return Returns the unique ID of the message.
	*/
	public String endGetMessageUniqueId(IAsyncResult result)
	{
		UidlCommand uidCommand = (UidlCommand) result;
		uidCommand.endExecute();
		Pop3MessageInfo singleInfo = uidCommand.getMessages().size() > 0 ? (Pop3MessageInfo) uidCommand.getMessages().get_Item(0) : new Pop3MessageInfo();
		return singleInfo.getUniqueId();
	}

	/** 
	 Gets the unique ID of the message with given index via "UIDL" command.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of the message to get UID of.
	 @return Returns the unique ID of the message.
	*/
	public String getMessageUniqueId(IConnection connection, int index)
	{
		IAsyncResult beginResult = beginGetMessageUniqueId(connection, index, null, null);
		String fstInfo = endGetMessageUniqueId(beginResult);
		return fstInfo;
	}

	/** 
	 Gets the unique ID of the message with given index via "UIDL" command.
	*/
	public String getMessageUniqueId(int index)
	{
		IAsyncResult beginResult = beginGetMessageUniqueId((IConnection)null,index,(AsyncCallback)null,(Object)null);
		String fstInfo = endGetMessageUniqueId(beginResult);
		return fstInfo;
	}

	public IAsyncResult beginGetMessageInfo(IConnection connection, int index, int flags)
	{
		return beginGetMessageInfo(connection, index, flags, null, null);
	}

	public IAsyncResult beginGetMessageInfo(IConnection connection, int index, int flags, AsyncCallback callback)
	{
		return beginGetMessageInfo(connection, index, flags, callback, null);
	}

	public IAsyncResult beginGetMessageInfo(IConnection connection, final int index, final int flags, AsyncCallback callback, Object asyncState)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		alp operation = new alp(this, localSession, index, flags);
		ClientTask task = new ClientTask(ByteArrayStrings.decodeString(new byte[] { }), localSession[0], operation);
		return task.beginExecute(callback, asyncState);
	}

	public IAsyncResult beginGetMessageInfo(IConnection connection, int index)
	{
		return beginGetMessageInfo(connection, index, null, null);
	}

	public IAsyncResult beginGetMessageInfo(IConnection connection, int index, AsyncCallback callback)
	{
		return beginGetMessageInfo(connection, index, callback, null);
	}

	public IAsyncResult beginGetMessageInfo(IConnection connection, final int index, AsyncCallback callback, Object asyncState)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		alq operation = new alq(this, localSession, index);
		ClientTask task = new ClientTask(ByteArrayStrings.decodeString(new byte[] { }), localSession[0], operation);
		return task.beginExecute(callback, asyncState);
	}

	public IAsyncResult beginGetMessageInfo(int index, int flags)
	{
		return beginGetMessageInfo((IConnection)null,index,flags,(AsyncCallback)null,(Object)null);
	}

	public IAsyncResult beginGetMessageInfo(int index, int flags, AsyncCallback callback)
	{
		return beginGetMessageInfo((IConnection)null,index,flags,callback,(Object)null);
	}

	public IAsyncResult beginGetMessageInfo(int index, int flags, AsyncCallback callback, Object asyncState)
	{
		return beginGetMessageInfo((IConnection)null,index,flags,callback,asyncState);
	}

	public IAsyncResult beginGetMessageInfo(int index)
	{
		return beginGetMessageInfo((IConnection)null,index,(AsyncCallback)null,(Object)null);
	}

	public IAsyncResult beginGetMessageInfo(int index, AsyncCallback callback)
	{
		return beginGetMessageInfo((IConnection)null,index,callback,(Object)null);
	}

	public IAsyncResult beginGetMessageInfo(int index, AsyncCallback callback, Object asyncState)
	{
		return beginGetMessageInfo((IConnection)null,index,callback,asyncState);
	}

	public Pop3MessageInfo getMessageInfo(IConnection connection, int messageIndex)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (Pop3Session)getContext().getSession(connection);
		final Pop3MessageInfo[] retVal = new Pop3MessageInfo[1];
		retVal[0] = null;
		localSession[0].getExecutor().run(new als(this, retVal, localSession, messageIndex));
		return retVal[0];
	}

	public Pop3MessageInfo getMessageInfo(IConnection connection, int messageIndex, int flags)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (Pop3Session)getContext().getSession(connection);
		final Pop3MessageInfo[] retVal = new Pop3MessageInfo[1];
		retVal[0] = null;
		localSession[0].getExecutor().run(new alt(this, retVal, localSession, messageIndex, flags));
		return retVal[0];
	}

	public Pop3MessageInfo getMessageInfo(int messageIndex)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (Pop3Session)getContext().getDefaultSession();
		final Pop3MessageInfo[] retVal = new Pop3MessageInfo[1];
		retVal[0] = null;
		localSession[0].getExecutor().run(new alu(this, retVal, localSession, messageIndex));
		return retVal[0];
	}

	public Pop3MessageInfo getMessageInfo(int messageIndex, int flags)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (Pop3Session)getContext().getDefaultSession();
		final Pop3MessageInfo[] retVal = new Pop3MessageInfo[1];
		retVal[0] = null;
		localSession[0].getExecutor().run(new alv(this, retVal, localSession, messageIndex, flags));
		return retVal[0];
	}

	/** 
	 Returns info about message fetched by specified index.
	 
	 @param session Authenticated POP3 session.
	 @param index Message index.
	 @return Information about message.
	*/
	private Pop3MessageInfo getMessageInfoByNumber(Pop3Session session, int index)
	{
		return getMessageInfoDetailed(session, index, 15);
	}

	/** 
	 Retrieves info about a message specified by index with the specified flags.
	 
	 @param session Authenticated POP3 session.
	 @param index Message index.
	 @param flags The flags specifying data to be retrieved about the message.
	 @return Information about message.
	*/
	private Pop3MessageInfo getMessageInfoDetailed(Pop3Session session, int index, int flags)
	{
		Pop3MessageInfo messageInfo = getMessageInfoCore(session, index);
		if ((flags & 1) != 0)
		{
			UidlCommand messageUIDCommand = new UidlCommand(session, IntegerParser.toString(index));
			messageUIDCommand.execute();
			Pop3MessageInfo uidInfo = messageUIDCommand.getMessages().size() > 0 ? (Pop3MessageInfo) messageUIDCommand.getMessages().get_Item(0) : new Pop3MessageInfo();
			if (uidInfo != null && uidInfo.getUniqueId() != null)
			{
				messageInfo.setUniqueId(uidInfo.getUniqueId());
			}
		}
		if ((flags & 8) != 0)
		{
			messageInfo.setMessage(getRawMessageByNumber(session, index, 1));
		}
		return messageInfo;
	}

	private Pop3MessageInfo getMessageInfoCore(Pop3Session session, int index)
	{
		IAsyncResult beginResult = beginGetMessageInfoCore(session, index, null, null);
		Pop3MessageInfo fstInfo = endGetMessageInfoCore(beginResult);
		return fstInfo;
	}

	/** 
	 Begins asynchronous operation to get message info via "LIST" command.
	 
	 @param session Authenticated POP3 session.
	 @param index Index of the message.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	private IAsyncResult beginGetMessageInfoCore(Pop3Session session, int index, AsyncCallback callback, Object asyncState)
	{
		ListCommand command = new ListCommand(session, index);
		return command.beginExecute(callback, asyncState);
	}

	public IAsyncResult beginGetMessageInfo(IConnection connection, String uid, int flags)
	{
		return beginGetMessageInfo(connection, uid, flags, null, null);
	}

	public IAsyncResult beginGetMessageInfo(IConnection connection, String uid, int flags, AsyncCallback callback)
	{
		return beginGetMessageInfo(connection, uid, flags, callback, null);
	}

	public IAsyncResult beginGetMessageInfo(IConnection connection, final String uid, final int flags, AsyncCallback callback, Object asyncState)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		alw operation = new alw(this, localSession, uid, flags);
		ClientTask task = new ClientTask(ByteArrayStrings.decodeString(new byte[] { }), localSession[0], operation);
		return task.beginExecute(callback, asyncState);
	}

	public IAsyncResult beginGetMessageInfo(IConnection connection, String uid)
	{
		return beginGetMessageInfo(connection, uid, null, null);
	}

	public IAsyncResult beginGetMessageInfo(IConnection connection, String uid, AsyncCallback callback)
	{
		return beginGetMessageInfo(connection, uid, callback, null);
	}

	public IAsyncResult beginGetMessageInfo(IConnection connection, final String uid, AsyncCallback callback, Object asyncState)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		alx operation = new alx(this, localSession, uid);
		ClientTask task = new ClientTask(ByteArrayStrings.decodeString(new byte[] { }), localSession[0], operation);
		return task.beginExecute(callback, asyncState);
	}

	public IAsyncResult beginGetMessageInfo(String uid, int flags)
	{
		return beginGetMessageInfo((IConnection)null,uid,flags,(AsyncCallback)null,(Object)null);
	}

	public IAsyncResult beginGetMessageInfo(String uid, int flags, AsyncCallback callback)
	{
		return beginGetMessageInfo((IConnection)null,uid,flags,callback,(Object)null);
	}

	public IAsyncResult beginGetMessageInfo(String uid, int flags, AsyncCallback callback, Object asyncState)
	{
		return beginGetMessageInfo((IConnection)null,uid,flags,callback,asyncState);
	}

	public IAsyncResult beginGetMessageInfo(String uid)
	{
		return beginGetMessageInfo((IConnection)null,uid,(AsyncCallback)null,(Object)null);
	}

	public IAsyncResult beginGetMessageInfo(String uid, AsyncCallback callback)
	{
		return beginGetMessageInfo((IConnection)null,uid,callback,(Object)null);
	}

	public IAsyncResult beginGetMessageInfo(String uid, AsyncCallback callback, Object asyncState)
	{
		return beginGetMessageInfo((IConnection)null,uid,callback,asyncState);
	}

	public Pop3MessageInfo getMessageInfo(IConnection connection, String uid)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (Pop3Session)getContext().getSession(connection);
		final Pop3MessageInfo[] retVal = new Pop3MessageInfo[1];
		retVal[0] = null;
		localSession[0].getExecutor().run(new aly(this, retVal, localSession, uid));
		return retVal[0];
	}

	public Pop3MessageInfo getMessageInfo(IConnection connection, String uid, int flags)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (Pop3Session)getContext().getSession(connection);
		final Pop3MessageInfo[] retVal = new Pop3MessageInfo[1];
		retVal[0] = null;
		localSession[0].getExecutor().run(new alz(this, retVal, localSession, uid, flags));
		return retVal[0];
	}

	public Pop3MessageInfo getMessageInfo(String uid)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (Pop3Session)getContext().getDefaultSession();
		final Pop3MessageInfo[] retVal = new Pop3MessageInfo[1];
		retVal[0] = null;
		localSession[0].getExecutor().run(new ama(this, retVal, localSession, uid));
		return retVal[0];
	}

	public Pop3MessageInfo getMessageInfo(String uid, int flags)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (Pop3Session)getContext().getDefaultSession();
		final Pop3MessageInfo[] retVal = new Pop3MessageInfo[1];
		retVal[0] = null;
		localSession[0].getExecutor().run(new amb(this, retVal, localSession, uid, flags));
		return retVal[0];
	}

	/** 
	 Returns info about message fetched by specified unique identifier.
	 
	 @param session Authenticated POP3 session.
	 @param uid Unique identifier of the message.
	 @return Information about message.
	*/
	private Pop3MessageInfo getMessageInfoByUid(Pop3Session session, String uid)
	{
		return getMessageInfoWithFlags(session, uid, 15);
	}

	/** 
	 Retrieves info about a message specified by the message uid with the specified flags.
	 
	 @param session Authenticated POP3 session.
	 @param uid Unique identifier of the message.
	 @param flags The flags specifying data to be retrieved about the message.
	 @return Information about message.
	*/
	private Pop3MessageInfo getMessageInfoWithFlags(Pop3Session session, String uid, int flags)
	{
		int index = session.findSequenceNumber(uid);
		Pop3MessageInfo messageInfo = getMessageInfoCore(session, index);
		if ((flags & 1) != 0)
		{
			messageInfo.setUniqueId(uid);
		}
		if ((flags & 8) != 0)
		{
			messageInfo.setMessage(getRawMessageByNumber(session, index, 1));
		}
		return messageInfo;
	}


	/** 
	 Begins asynchronous operation to get info about message specified by unique identifier.
	 
	 @param session Authenticated POP3 session.
	 @param uid Unique identifier of the message.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	private IAsyncResult beginGetMessageInfoByUid(Pop3Session session, String uid, AsyncCallback callback, Object asyncState)
	{
		int index = session.findSequenceNumber(uid);
		return beginGetMessageInfoCore(session, index, callback, asyncState);
	}

	public Pop3MessageInfo endGetMessageInfo(IAsyncResult result)
	{
		ClientTask task = (ClientTask) result;
		return (Pop3MessageInfo) task.endExecute();
	}

	/** 
	 Ends asynchronous operation to get info about message.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	 @return Information about message.
	*/
	private Pop3MessageInfo endGetMessageInfoCore(IAsyncResult result)
	{
		ListCommand command = (ListCommand) result;
		command.endExecute();
		return command.getMessages().size() > 0 ? (Pop3MessageInfo) command.getMessages().get_Item(0) : new Pop3MessageInfo();
	}

	/** 
	 Begins asynchronous operation to list messages.
	 
	 @param connection Connection to POP3 server.
	*/
	public IAsyncResult beginListMessages(IConnection connection)
	{
		return beginListMessages(connection, null, null, null);
	}

	/** 
	 Begins asynchronous operation to list messages.
	 
	 @param connection Connection to POP3 server.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginListMessages(IConnection connection, AsyncCallback callback)
	{
		return beginListMessages(connection, null, callback, null);
	}

	/** 
	 Begins asynchronous operation to list messages.
	 
	 @param connection Connection to POP3 server.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginListMessages(IConnection connection, AsyncCallback callback, Object asyncState)
	{
		return beginListMessages(connection, null, callback, asyncState);
	}

	/** 
	 Begins asynchronous operation to list messages matching the specified MailQuery.
	 
	 @param connection Connection to POP3 server.
	 @param query Mail query to find messages.
	*/
	public IAsyncResult beginListMessages(IConnection connection, MailQuery query)
	{
		return beginListMessages(connection, query, null, null);
	}

	/** 
	 Begins asynchronous operation to list messages matching the specified MailQuery.
	 
	 @param connection Connection to POP3 server.
	 @param query Mail query to find messages.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginListMessages(IConnection connection, MailQuery query, AsyncCallback callback)
	{
		return beginListMessages(connection, query, callback, null);
	}

	/** 
	 Begins asynchronous operation to list messages matching the specified MailQuery.
	 
	 @param connection Connection to POP3 server.
	 @param query Mail query to find messages.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginListMessages(IConnection connection, final MailQuery query, AsyncCallback callback, Object asyncState)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		amd operation = new amd(this, query, localSession);
		ClientTask task = new ClientTask(ByteArrayStrings.decodeString(new byte[] { }), localSession[0], operation);
		return task.beginExecute(callback, asyncState);
	}

	/** 
	 Begins asynchronous operation to list messages.
	*/
	public IAsyncResult beginListMessages()
	{
		return beginListMessages((IConnection)null, (MailQuery)null, (AsyncCallback)null, (Object)null);
	}

	/** 
	 Begins asynchronous operation to list messages.
	 
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginListMessages(AsyncCallback callback)
	{
		return beginListMessages((IConnection)null, (MailQuery)null, callback, (Object)null);
	}

	/** 
	 Begins asynchronous operation to list messages.
	 
	 @param callback AsyncCallback delegate.
	 @param state An object that contains state information for this request.
	*/
	public IAsyncResult beginListMessages(AsyncCallback callback, Object state)
	{
		return beginListMessages((IConnection)null, (MailQuery)null, callback, state);
	}

	/** 
	 Begins asynchronous operation to list messages matching the specified MailQuery.
	 
	 @param query Mail query to find messages.
	*/
	public IAsyncResult beginListMessages(MailQuery query)
	{
		return beginListMessages((IConnection)null, query, (AsyncCallback)null, (Object)null);
	}

	/** 
	 Begins asynchronous operation to list messages matching the specified MailQuery.
	 
	 @param query Mail query to find messages.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginListMessages(MailQuery query, AsyncCallback callback)
	{
		return beginListMessages((IConnection)null, query, callback, (Object)null);
	}

	/** 
	 Begins asynchronous operation to list messages matching the specified MailQuery.
	 
	 @param query Mail query to find messages.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginListMessages(MailQuery query, AsyncCallback callback, Object asyncState)
	{
		return beginListMessages((IConnection)null, query, callback, asyncState);
	}

	/** 
	 Ends asynchronous operation to list messages.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	 @return Collection of message infos.
	*/
	public Pop3MessageInfoCollection endListMessages(IAsyncResult result)
	{
		ClientTask syncResult = (ClientTask) result;
		return (Pop3MessageInfoCollection) syncResult.endExecute();
	}



	/** 
	 Gets messages collection of all messages in mail folder.
	 
	 @return Messages collection object.
	*/
	public Pop3MessageInfoCollection listMessages()
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (Pop3Session)getContext().getDefaultSession();
		final Pop3MessageInfoCollection[] retVal = new Pop3MessageInfoCollection[1];
		retVal[0] = null;
		localSession[0].getExecutor().run(new ame(this, retVal, localSession));
		return retVal[0];
	}

	/** 
	 Lists messages collection of all messages in mail folder.
	 
	 @param refresh Whether messages collection should be reloaded.
	 @return Messages collection object.
	*/
	public Pop3MessageInfoCollection listMessages(boolean refresh)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (Pop3Session)getContext().getDefaultSession();
		final Pop3MessageInfoCollection[] retVal = new Pop3MessageInfoCollection[1];
		retVal[0] = null;
		localSession[0].getExecutor().run(new amf(this, refresh, localSession, retVal));
		return retVal[0];
	}

	/** 
	 Gets messages collection of the mail folder filtered by specified query.
	 
	 @param query A query to filter messages collection.
	 @return Collection of messages filtered by specified query.
	*/
	public Pop3MessageInfoCollection listMessages(MailQuery query)
	{
		if (query == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (Pop3Session)getContext().getDefaultSession();
		final Pop3MessageInfoCollection[] retVal = new Pop3MessageInfoCollection[1];
		retVal[0] = null;
		localSession[0].getExecutor().run(new amg(this, retVal, localSession, query));
		return retVal[0];
	}

	/** 
	 Gets messages collection of all available POP3 messages.
	 
	 @return POP3 message info objects collection.
	*/
	public Pop3MessageInfoCollection listMessages(int flags)
	{
		final Pop3Session[] localSession = new Pop3Session[1];
		localSession[0] = (Pop3Session)getContext().getDefaultSession();
		final Pop3MessageInfoCollection[] retVal = new Pop3MessageInfoCollection[1];
		retVal[0] = null;
		localSession[0].getExecutor().run(new amh(this, retVal, localSession, flags));
		return retVal[0];
	}

	/** 
	 Lists all available messages and returns their collection filtered by specified query.
	 
	 @param session Authenticated POP3 session.
	 @param query Query to filter messages.
	 @return Messages collection object.
	*/
	private Pop3MessageInfoCollection filterMessages(Pop3Session session, MailQuery query)
	{
		if (query == null)
		{
			throw new AsposeArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		Iterable<Pop3MessageInfo> filteredMessages = listMessagesCore(session);
		Pop3MessageInfoCollection result = new Pop3MessageInfoCollection();
		if (filteredMessages != null)
		{
			for (Pop3MessageInfo message : filteredMessages)
			{
				if (matchesQuery(message, query))
				{
					result.addItem(message);
				}
			}
		}
		return result;
	}

	/** 
	 Lists all messages of the mailbox.
	 
	 @param session Authenticated POP3 session.
	 @return Collection of Pop3MessageInfo objects.
	*/
	final Pop3MessageInfoCollection listMessagesCore(Pop3Session session)
	{
		return listMessagesWithFlags(session, 15);
	}

	/** 
	 Lists all messages of the mailbox.
	 
	 @param session Authenticated POP3 session.
	 @param flags The query specifying the type of attributes to retrieve.
	 @return Collection of Pop3MessageInfo objects.
	*/
	private Pop3MessageInfoCollection listMessagesWithFlags(Pop3Session session, int flags)
	{
		Pop3MessageInfoCollection uniqueIds = new Pop3MessageInfoCollection();
		if ((flags & 1) != 0)
		{
			UidlCommand listUIDCommand = new UidlCommand(session);
			listUIDCommand.execute();
			uniqueIds = listUIDCommand.getMessages();
		}
		ListCommand listCommand = new ListCommand(session);
		listCommand.execute();
		Pop3MessageInfoCollection mailSizes = listCommand.getMessages();
		if (mailSizes == null)
		{
			mailSizes = new Pop3MessageInfoCollection();
		}
		// The larger collection receives the data of the smaller one.
		Pop3MessageInfoCollection messages = uniqueIds;
		Pop3MessageInfoCollection messageSeqNumbers = mailSizes;
		if (mailSizes.size() > uniqueIds.size())
		{
			messages = mailSizes;
			messageSeqNumbers = uniqueIds;
		}
		for (int k = 0; k < messageSeqNumbers.size(); k++)
		{
			if (messageSeqNumbers.get_Item(k).getUniqueId() != null)
			{
				messages.get_Item(k).setUniqueId(messageSeqNumbers.get_Item(k).getUniqueId());
			}
			if (messageSeqNumbers.get_Item(k).getSize() > 0)
			{
				messages.get_Item(k).setSize(messageSeqNumbers.get_Item(k).getSize());
			}
			if (messageSeqNumbers.get_Item(k).getSequenceNumber() > 0)
			{
				messages.get_Item(k).setSequenceNumber(messageSeqNumbers.get_Item(k).getSequenceNumber());
			}
		}
		if ((flags & 8) != 0)
		{
			Dictionary<Integer, IAsyncResult> requests = new Dictionary<Integer, IAsyncResult>();
			for (int i = 0; i < messages.size(); i++)
			{
				IAsyncResult res = beginGetHeadersByNumber(session, messages.get_Item(i).getSequenceNumber(), 1, null, null);
				requests.addItem(Integer.valueOf(i), res);
			}
			for (KeyValuePair<Integer, IAsyncResult> res : requests)
			{
				MailMessage message = endGetHeadersCore(res.getValue());
				messages.get_Item(res.getKey()).setMessage(message);
			}
		}
		return messages;
	}

	/** 
	 Compares the message against the query and returns indication of whether it satisfies the query.
	 
	 @param message Current message info.
	 @param query The query specifying searched messages.
	 @return True if searched data is found, else False.
	*/
	boolean matchesQuery(Pop3MessageInfo message, MailQuery query)
	{
		if (message == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		String filterQuery = StringHelper.format(ByteArrayStrings.decodeString(new byte[] { }),
				new Object[] { MailQueryXml.ROOT, MailQueryXml.FILTER });
		ArrayParser parser = new ArrayParser();
		MemoryStream mem = new MemoryStream();
		try
		{
			XmlWriter writer = XmlWriter.create(mem);
			writer.writeStartElement(MailQueryXml.ROOT);
			query.writeTo(writer);
			writer.writeEndElement();
			writer.flush();
			mem.seek(0L, 0);
			parser.load(mem);
			writer.close();
		}
		finally
		{
			if (mem != null)
			{
				mem.dispose();
			}
		}
		ItemNode root = parser.selectSingleNode(filterQuery);
		boolean isFiltered = matchesFilter(message, root);
		return isFiltered;
	}

	/** 
	 Verifies the message properties against the query filter.
	 
	 @param myMessage Current message info.
	 @param filter The query specifying the filter.
	 @return True if searched data is found, else False.
	*/
	private boolean matchesFilter(Pop3MessageInfo myMessage, ItemNode filter)
	{
		if (myMessage == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		if (filter == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		boolean matched = false;
		if (filter.getAttributes() != null)
		{
			if (filter.getAttributes().getNamedItem(MailQueryXml.LOGIC_TYPE) != null)
			{
				String filterType = filter.getAttributes().getNamedItem(MailQueryXml.LOGIC_TYPE).getValue();
				switch (commandKeywords.indexOf(filterType))
				{
					case 0:
					{
						Iterator iterator = filter.getChildNodes().iterator();
						while (iterator.hasNext())
						{
							boolean condMatched = matchesFilter(myMessage, (ItemNode) iterator.next());
							if (condMatched)
							{
								matched = true;
							}
							else
							{
								matched = false;
								break;
							}
						}
						break;
					}
					case 1:
					{
						Iterator iterator = filter.getChildNodes().iterator();
						while (iterator.hasNext())
						{
							boolean condMatched = matchesFilter(myMessage, (ItemNode) iterator.next());
							if (condMatched)
							{
								matched = true;
								break;
							}
							else
							{
								matched = false;
							}
						}
						break;
					}
					default:
						break;
				}
			}
			else
			{
				if (filter.getAttributes().getNamedItem(MailQueryXml.FIELD) != null)
				{
					matched = matchesCondition(myMessage, filter);
				}
			}
		}
		return matched;
	}

	/** 
	 Verifies the message against the conditional properties stored in nodeFilter.
	 
	 @param myMessage Current message info.
	 @param nodeFilter Filter node with two operands.
	 @return True if searched data is found, else False.
	*/
	private boolean matchesCondition(Pop3MessageInfo myMessage, ItemNode nodeFilter)
	{
		if (myMessage == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		if (nodeFilter == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		if (nodeFilter.getAttributes() != null)
		{
			boolean ignoreCase = true;
			if (nodeFilter.getAttributes().getNamedItem(MailQueryXml.IGNORE_CASE) != null)
			{
				final boolean[] parsed = new boolean[] { ignoreCase };
				BooleanParser.tryParse(nodeFilter.getAttributes().getNamedItem(MailQueryXml.IGNORE_CASE).getValue(), parsed);
				ignoreCase = parsed[0];
			}
			String fieldName = null;
			if (nodeFilter.getAttributes().getNamedItem(MailQueryXml.FIELD) != null)
			{
				fieldName = nodeFilter.getAttributes().getNamedItem(MailQueryXml.FIELD).getValue();
			}
			else
			{
				throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
			}
			String operation = null;
			if (nodeFilter.getAttributes().getNamedItem(MailQueryXml.OPERATION) != null)
			{
				operation = nodeFilter.getAttributes().getNamedItem(MailQueryXml.OPERATION).getValue();
			}
			else
			{
				throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
			}
			String keyword = null;
			if (nodeFilter.getAttributes().getNamedItem(MailQueryXml.VALUE) != null)
			{
				keyword = nodeFilter.getAttributes().getNamedItem(MailQueryXml.VALUE).getValue();
			}
			else
			{
				throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
			}
			if (!StringHelper.isNullOrEmpty(fieldName) && !StringHelper.isNullOrEmpty(operation))
			{
				switch (commandKeywords.indexOf(fieldName))
				{
					case 2:
						return compareString(myMessage.getTo().toString(), operation, keyword, ignoreCase);
					case 3:
						return compareString(myMessage.getCC().toString(), operation, keyword, ignoreCase);
					case 4:
						return compareString(myMessage.getFrom().toString(), operation, keyword, ignoreCase);
					case 5:
						return compareString(myMessage.getSubject(), operation, keyword, ignoreCase);
					case 6:
						boolean compareDates = keyword.length() < 12;
						DateTime cmpDate = compareDates ? myMessage.getMessageDate().getDate() : myMessage.getMessageDate().Clone();
						return compareDate(cmpDate, operation, DateTime.parse(keyword, DateTimeFormatInfo.getInvariantInfo(), 16).Clone(), compareDates);
					default:
						throw new NotSupportedException(StringHelper.format(ByteArrayStrings.decodeString(new byte[] { }), new Object[] { fieldName }));
				}
			}
		}
		return false;
	}

	/** 
	 Compares string by operation type, returns result of execution.
	 
	 @param x The String object.
	 @param op String keyword specifying operator command.
	 @param y The String object.
	 @param ignoreCase Indicator of respecting letter size (upper case or lower case).
	 @return Result of string comparison.
	*/
	private boolean compareString(String x, String op, String y, boolean ignoreCase)
	{
		switch (commandKeywords.indexOf(op))
		{
			case 7:
				return StringHelper.isNullOrEmpty(x);
			case 8:
				return !StringHelper.isNullOrEmpty(x);
			case 9:
				return ignoreCase ? StringHelper.indexOf(x == null ? ByteArrayStrings.decodeString(new byte[0]) : x, y, (short)3) != -1 : StringHelper.indexOf(x == null ? ByteArrayStrings.decodeString(new byte[0]) : x, y) != -1;
			case 10:
				return ignoreCase ? StringHelper.indexOf(x == null ? ByteArrayStrings.decodeString(new byte[0]) : x, y, (short)3) == -1 : StringHelper.indexOf(x == null ? ByteArrayStrings.decodeString(new byte[0]) : x, y) == -1;
			case 11:
				return ignoreCase ? StringHelper.areEqual(x == null ? ByteArrayStrings.decodeString(new byte[0]) : x, y, (short)3) : StringHelper.areEqual(x == null ? ByteArrayStrings.decodeString(new byte[0]) : x, y);
			case 12:
				return ignoreCase ? !StringHelper.areEqual(x == null ? ByteArrayStrings.decodeString(new byte[0]) : x, y, (short)3) : !StringHelper.areEqual(x == null ? ByteArrayStrings.decodeString(new byte[0]) : x, y);
			default:
				throw new NotSupportedException(StringHelper.format(ByteArrayStrings.decodeString(new byte[] { }), new Object[] { op }));
		}
	}

	/** 
	 Compares dates by operation type, returns result of execution.
	 
	 @param x The DateTime object.
	 @param op String keyword specifying operator command.
	 @param y The DateTime object.
	 @param dateOnly Flag indicating whether only dates are compared.
	 @return Result of date-value comparison.
	*/
	private boolean compareDate(DateTime x, String op, DateTime y, boolean dateOnly)
	{
		if (StringHelper.isNullOrEmpty(op))
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		switch (commandKeywords.indexOf(op))
		{
			case 11:
				return DateTime.op_Equality(x, y);
			case 12:
				return DateTime.op_Inequality(x, y);
			case 13:
				return DateTime.op_LessThan(x, y);
			case 14:
				return DateTime.op_GreaterThanOrEqual(x, y);
			case 15:
				return DateTime.op_GreaterThan(x, y);
			case 16:
				return DateTime.op_LessThanOrEqual(x, y);
			default:
				throw new NotSupportedException(StringHelper.format(ByteArrayStrings.decodeString(new byte[] { }), new Object[] { op }));
		}
	}

	/** 
	 Begins asynchronous operation to check connection state and prevent connection timeout via Noop command.
	 
	 @param connection Connection to POP3 server.
	*/
	public IAsyncResult beginNoop(IConnection connection)
	{
		return beginNoop(connection, null, null);
	}

	/** 
	 Begins asynchronous operation to check connection state and prevent connection timeout via Noop command.
	 
	 @param connection Connection to POP3 server.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginNoop(IConnection connection, AsyncCallback callback)
	{
		return beginNoop(connection, callback, null);
	}

	/** 
	 Begins asynchronous operation to check connection state and prevent connection timeout via Noop command.
	 
	 @param connection Connection to POP3 server.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginNoop(IConnection connection, AsyncCallback callback, Object asyncState)
	{
		Pop3Session localSession = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		NoopCommand[] localOperation = new NoopCommand[1];
		localOperation[0] = new NoopCommand(localSession);
		IAsyncResult[] localResult = new IAsyncResult[1];
		localResult[0] = null;
		localSession.getExecutor().run(new ami(this, localResult, localOperation, callback, asyncState));
		return localResult[0];
	}

	/** 
	 Begins asynchronous operation to check connection state and prevent connection timeout via Noop command.
	*/
	public IAsyncResult beginNoop()
	{
		return beginNoop((IConnection)null,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to check connection state and prevent connection timeout via Noop command.
	 
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginNoop(AsyncCallback callback)
	{
		return beginNoop((IConnection)null,callback,(Object)null);
	}

	/** 
	 Begins asynchronous operation to check connection state and prevent connection timeout via Noop command.
	 
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginNoop(AsyncCallback callback, Object asyncState)
	{
		return beginNoop((IConnection)null,callback,asyncState);
	}

	/** 
	 Ends asynchronous operation to check connection state via Noop command.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	*/
	public void endNoop(IAsyncResult result)
	{
		NoopCommand command = (NoopCommand) result;
		command.endExecute();
	}

	/** 
	 Pings the remote host to avoid closing and breaking connection due to timeout.
	 
	 @param connection Connection to remote host.
	*/
	public void noop(IConnection connection)
	{
		endNoop(beginNoop(connection, null, null));
	}

	/** 
	 Pings the remote host to avoid closing and breaking connection due to timeout.
	*/
	@Override
	public void noop()
	{
		endNoop(beginNoop(null, null, null));
	}

	/** 
	 Sends Noop command to the server keeping already established connection alive.
	 
	 @param protocol The protocol object.
	*/
	@Override
	void noopInternal(ImapProtocolBase protocol)
	{
		Pop3Session securityProtocol = (Pop3Session) protocol;
		NoopCommand command = new NoopCommand(securityProtocol);
		command.execute();
	}


	/** 
	 Begins asynchronous operation to save message with specified index.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of message to save on POP3 server.
	 @param stream Stream to save message to.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	IAsyncResult beginSaveMessageCore(IConnection connection, int index, Stream stream)
	{
		return beginSaveMessageCore(connection, index, stream, null, null);
	}

	/** 
	 Begins asynchronous operation to save message with specified index.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of message to save on POP3 server.
	 @param stream Stream to save message to.
	*/
	public IAsyncResult beginSaveMessage(IConnection connection, final int index, final OutputStream stream)
	{
		final IAsyncResult[] result = new IAsyncResult[1];
		StreamBridge.invoke(new amj(this, stream, result, connection, index));
		return result[0];
	}

	/** 
	 Begins asynchronous operation to save message with specified index.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of message to save on POP3 server.
	 @param stream Stream to save message to.
	 @param callback AsyncCallback delegate.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	IAsyncResult beginSaveMessageCore(IConnection connection, int index, Stream stream, AsyncCallback callback)
	{
		return beginSaveMessageCore(connection, index, stream, callback, null);
	}

	/** 
	 Begins asynchronous operation to save message with specified index.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of message to save on POP3 server.
	 @param stream Stream to save message to.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginSaveMessage(IConnection connection, final int index, final OutputStream stream, final AsyncCallback callback)
	{
		final IAsyncResult[] result = new IAsyncResult[1];
		StreamBridge.invoke(new amk(this, stream, result, connection, index, callback));
		return result[0];
	}

	/** 
	 Begins asynchronous operation to save message with specified index.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of message to save on POP3 server.
	 @param message Stream to save message to.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	IAsyncResult beginSaveMessageCore(IConnection connection, final int index, final Stream message, AsyncCallback callback, Object asyncState)
	{
		if (index <= 0)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		if (message == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		Pop3Session localSession = (Pop3Session)getContext().getSession(connection);
		RetrCommand[] localOperation = new RetrCommand[1];
		localOperation[0] = new RetrCommand(localSession, index, message);
		IAsyncResult[] localResult = new IAsyncResult[1];
		localResult[0] = null;
		localSession.getExecutor().run(new aml(this, localResult, localOperation, callback, asyncState));
		return localResult[0];
	}

	/** 
	 Begins asynchronous operation to save message with specified index.
	 
	 @param connection Connection to POP3 server.
	 @param index Index of message to save on POP3 server.
	 @param stream Stream to save message to.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginSaveMessage(IConnection connection, final int index, final OutputStream stream, final AsyncCallback callback, final Object asyncState)
	{
		final IAsyncResult[] result = new IAsyncResult[1];
		StreamBridge.invoke(new amm(this, stream, result, connection, index, callback, asyncState));
		return result[0];
	}

	/** 
	 Begins asynchronous operation to save message with specified UID.
	 
	 @param connection Connection to POP3 server.
	 @param uniqueId UID of the mail message to save on POP3 server.
	 @param stream Stream to save message to.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	IAsyncResult beginSaveMessageCore(IConnection connection, String uniqueId, Stream stream)
	{
		return beginSaveMessageCore(connection, uniqueId, stream, null, null);
	}

	/** 
	 Begins asynchronous operation to save message with specified UID.
	 
	 @param connection Connection to POP3 server.
	 @param uniqueId UID of the mail message to save on POP3 server.
	 @param stream Stream to save message to.
	*/
	public IAsyncResult beginSaveMessage(IConnection connection, final String uniqueId, final OutputStream stream)
	{
		final IAsyncResult[] result = new IAsyncResult[1];
		StreamBridge.invoke(new amo(this, stream, result, connection, uniqueId));
		return result[0];
	}

	/** 
	 Begins asynchronous operation to save message with specified UID.
	 
	 @param connection Connection to POP3 server.
	 @param uniqueId UID of the mail message to save on POP3 server.
	 @param stream Stream to save message to.
	 @param callback AsyncCallback delegate.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	IAsyncResult beginSaveMessageCore(IConnection connection, String uniqueId, Stream stream, AsyncCallback callback)
	{
		return beginSaveMessageCore(connection, uniqueId, stream, callback, null);
	}

	/** 
	 Begins asynchronous operation to save message with specified UID.
	 
	 @param connection Connection to POP3 server.
	 @param uniqueId UID of the mail message to save on POP3 server.
	 @param stream Stream to save message to.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginSaveMessage(IConnection connection, final String uniqueId, final OutputStream stream, final AsyncCallback callback)
	{
		final IAsyncResult[] result = new IAsyncResult[1];
		StreamBridge.invoke(new amp(this, stream, result, connection, uniqueId, callback));
		return result[0];
	}

	/** 
	 Begins asynchronous operation to save message with specified UID.
	 
	 @param connection Connection to POP3 server.
	 @param uniqueId UID of the mail message to save on POP3 server.
	 @param outputStream Stream to save message to.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	IAsyncResult beginSaveMessageCore(IConnection connection, final String uniqueId, final Stream outputStream, AsyncCallback callback, Object asyncState)
	{
		if (StringHelper.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		if (outputStream == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		Pop3Session localSession = (Pop3Session)getContext().getSession(connection);
		amq operation = new amq(this, localSession, uniqueId, outputStream);
		ClientTask task = new ClientTask(ByteArrayStrings.decodeString(new byte[] { }), localSession, operation);
		return task.beginExecute(callback, asyncState);
	}

	/** 
	 Begins asynchronous operation to save message with specified UID.
	 
	 @param connection Connection to POP3 server.
	 @param uniqueId UID of the mail message to save on POP3 server.
	 @param stream Stream to save message to.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginSaveMessage(IConnection connection, final String uniqueId, final OutputStream stream, final AsyncCallback callback, final Object asyncState)
	{
		final IAsyncResult[] result = new IAsyncResult[1];
		StreamBridge.invoke(new amr(this, stream, result, connection, uniqueId, callback, asyncState));
		return result[0];
	}

	/** 
	 Begins asynchronous operation to save message with specified index.
	 
	 @param index Index of message to save on POP3 server.
	 @param stream Stream to save message to.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	IAsyncResult beginSaveMessageCore(int index, Stream stream)
	{
		return beginSaveMessageCore(null, index, stream, null, null);
	}

	/** 
	 Begins asynchronous operation to save message with specified index.
	 
	 @param index Index of message to save on POP3 server.
	 @param stream Stream to save message to.
	*/
	public IAsyncResult beginSaveMessage(final int index, final OutputStream stream)
	{
		final IAsyncResult[] result = new IAsyncResult[1];
		StreamBridge.invoke(new ams(this, stream, result, index));
		return result[0];
	}

	/** 
	 Begins asynchronous operation to save message with specified index.
	 
	 @param index Index of message to save on POP3 server.
	 @param stream Stream to save message to.
	 @param callback AsyncCallback delegate.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	IAsyncResult beginSaveMessageCore(int index, Stream stream, AsyncCallback callback)
	{
		return beginSaveMessageCore(null, index, stream, callback, null);
	}

	/** 
	 Begins asynchronous operation to save message with specified index.
	 
	 @param index Index of message to save on POP3 server.
	 @param stream Stream to save message to.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginSaveMessage(final int index, final OutputStream stream, final AsyncCallback callback)
	{
		final IAsyncResult[] result = new IAsyncResult[1];
		StreamBridge.invoke(new amt(this, stream, result, index, callback));
		return result[0];
	}

	/** 
	 Begins asynchronous operation to save message with specified index.
	 
	 @param index Index of message to save on POP3 server.
	 @param stream Stream to save message to.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	IAsyncResult beginSaveMessageCore(int index, Stream stream, AsyncCallback callback, Object asyncState)
	{
		return beginSaveMessageCore(null, index, stream, callback, asyncState);
	}

	/** 
	 Begins asynchronous operation to save message with specified index.
	 
	 @param index Index of message to save on POP3 server.
	 @param stream Stream to save message to.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginSaveMessage(final int index, final OutputStream stream, final AsyncCallback callback, final Object asyncState)
	{
		final IAsyncResult[] result = new IAsyncResult[1];
		StreamBridge.invoke(new amu(this, stream, result, index, callback, asyncState));
		return result[0];
	}

	/** 
	 Begins asynchronous operation to save message with specified UID.
	 
	 @param uniqueId UID of the mail message to save on POP3 server.
	 @param stream Stream to save message to.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	IAsyncResult beginSaveMessageCore(String uniqueId, Stream stream)
	{
		return beginSaveMessageCore(null, uniqueId, stream, null, null);
	}

	/** 
	 Begins asynchronous operation to save message with specified UID.
	 
	 @param uniqueId UID of the mail message to save on POP3 server.
	 @param stream Stream to save message to.
	*/
	public IAsyncResult beginSaveMessage(final String uniqueId, final OutputStream stream)
	{
		final IAsyncResult[] result = new IAsyncResult[1];
		StreamBridge.invoke(new amv(this, stream, result, uniqueId));
		return result[0];
	}

	/** 
	 Begins asynchronous operation to save message with specified UID.
	 
	 @param uniqueId UID of the mail message to save on POP3 server.
	 @param stream Stream to save message to.
	 @param callback AsyncCallback delegate.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	IAsyncResult beginSaveMessageCore(String uniqueId, Stream stream, AsyncCallback callback)
	{
		return beginSaveMessageCore(null, uniqueId, stream, callback, null);
	}

	/** 
	 Begins asynchronous operation to save message with specified UID.
	 
	 @param uniqueId UID of the mail message to save on POP3 server.
	 @param stream Stream to save message to.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginSaveMessage(final String uniqueId, final OutputStream stream, final AsyncCallback callback)
	{
		final IAsyncResult[] result = new IAsyncResult[1];
		StreamBridge.invoke(new amw(this, stream, result, uniqueId, callback));
		return result[0];
	}

	/** 
	 Begins asynchronous operation to save message with specified UID.
	 
	 @param uniqueId UID of the mail message to save on POP3 server.
	 @param stream Stream to save message to.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	 @return IAsyncResult object, which represents operation in progress.
	*/
	IAsyncResult beginSaveMessageCore(String uniqueId, Stream stream, AsyncCallback callback, Object asyncState)
	{
		return beginSaveMessageCore(null, uniqueId, stream, callback, asyncState);
	}

	/** 
	 Begins asynchronous operation to save message with specified UID.
	 
	 @param uniqueId UID of the mail message to save on POP3 server.
	 @param stream Stream to save message to.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginSaveMessage(final String uniqueId, final OutputStream stream, final AsyncCallback callback, final Object asyncState)
	{
		final IAsyncResult[] result = new IAsyncResult[1];
		StreamBridge.invoke(new amx(this, stream, result, uniqueId, callback, asyncState));
		return result[0];
	}

	/** 
	 Ends asynchronous operation to save message.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	*/
	public void endSaveMessage(IAsyncResult result)
	{
		if (ArrayHelper.isInstanceOf(result, SaveMessageTask.class))
		{
			SaveMessageTask syncResult = (SaveMessageTask) result;
			syncResult.endExecute();
		}
		else
		{
			throw new AsposeArgumentException(StringTable.lookup(""));
		}
	}

	/** 
	 Saves the message with given UID to the stream.
	 
	 @param connection Connection to POP3 server.
	 @param uniqueId Unique id of message to save on POP3 server.
	 @param stream Stream to save message to.
	*/
	void saveMessageByUid(IConnection connection, String uniqueId, Stream stream)
	{
		if (StringHelper.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		if (stream == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		Pop3Session localSession = (Pop3Session)getContext().getSession(connection);
		localSession.getExecutor().run(new amz(this, localSession, uniqueId, stream));
	}

	/** 
	 Saves the message with given UID to the specified output stream.
	 
	 @param connection Connection to POP3 server.
	 @param uniqueId Unique id of message to save on POP3 server.
	 @param stream Stream to save message to.
	*/
	public void saveMessage(IConnection connection, final String uniqueId, final OutputStream stream)
	{
		StreamBridge.invoke(new ana(this, stream, connection, uniqueId));
	}

	/** 
	 Saves the message to the specified file.
	 
	 @param connection Connection to POP3 server.
	 @param uniqueId Unique id of message to save on POP3 server.
	 @param fileName File name to save the message to.
	*/
	public void saveMessage(IConnection connection, String uniqueId, String fileName)
	{
		if (StringHelper.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		if (StringHelper.isNullOrEmpty(fileName))
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		Pop3Session localSession = (Pop3Session)getContext().getSession(connection);
		final Stream[] fs = new Stream[1];
		fs[0] = FileHelper.create(fileName);
		try
		{
			localSession.getExecutor().run(new anb(this, localSession, uniqueId, fs));
		}
		finally
		{
			if (fs[0] != null)
			{
				fs[0].dispose();
			}
		}
	}

	/** 
	 Saves the message with specified index to the stream.
	 
	 @param messageNumber Message index to save.
	 @param stream Stream to save message to.
	*/
	void saveMessageByNumber(IConnection connection, int messageNumber, Stream stream)
	{
		if (messageNumber <= 0)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		if (stream == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		Pop3Session localSession = (Pop3Session)getContext().getSession(connection);
		RetrCommand[] localOperation = new RetrCommand[1];
		localOperation[0] = new RetrCommand(localSession, messageNumber, stream);
		localSession.getExecutor().run(new anc(this, localOperation));
	}

	/** 
	 Saves the message with specified index to the specified output stream.
	 
	 @param messageNumber Message index to save.
	 @param stream Stream to save message to.
	*/
	public void saveMessage(IConnection connection, final int messageNumber, final OutputStream stream)
	{
		StreamBridge.invoke(new and(this, stream, connection, messageNumber));
	}

	/** 
	 Saves the message to the specified file.
	 
	 @param messageNumber Message number to save.
	 @param fileName File name to save the message to.
	*/
	public void saveMessage(IConnection connection, int messageNumber, String fileName)
	{
		if (messageNumber <= 0)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		if (StringHelper.isNullOrEmpty(fileName))
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		final FileStream fs = FileHelper.create(fileName);
		try
		{
			Pop3Session localSession = (Pop3Session)getContext().getSession(connection);
			RetrCommand[] localOperation = new RetrCommand[1];
			localOperation[0] = new RetrCommand(localSession, messageNumber, fs);
			localSession.getExecutor().run(new ane(this, localOperation));
		}
		finally
		{
			if (fs != null)
			{
				fs.dispose();
			}
		}
	}

	/** 
	 Saves the message with specified UID on POP3 server on default connection.
	 
	 @param uniqueId Unique id of message to save on POP3 server.
	 @param stream Stream to save message to.
	*/
	void saveMessageByUidDefault(String uniqueId, Stream stream)
	{
		saveMessageByUid(null, uniqueId, stream);
	}

	/** 
	 Saves the message with specified UID on POP3 server on default connection.
	 
	 @param uniqueId Unique id of message to save on POP3 server.
	 @param stream Stream to save message to.
	*/
	public void saveMessage(final String uniqueId, final OutputStream stream)
	{
		StreamBridge.invoke(new anf(this, stream, uniqueId));
	}

	/** 
	 Saves the message with specified UID on POP3 server.
	 
	 @param uniqueId Unique id of message to save on POP3 server.
	 @param fileName File name to save the message to.
	*/
	public void saveMessage(String uniqueId, String fileName)
	{
		saveMessage(null,uniqueId,fileName);
	}

	/** 
	 Saves the message with specified index on POP3 server on default connection.
	 
	 @param messageNumber Message number to save.
	 @param stream Stream to save message to.
	*/
	void saveMessageByNumberDefault(int messageNumber, Stream stream)
	{
		saveMessageByNumber(null, messageNumber, stream);
	}

	/** 
	 Saves the message with specified index on POP3 server on default connection.
	 
	 @param messageNumber Message number to save.
	 @param stream Stream to save message to.
	*/
	public void saveMessage(final int messageNumber, final OutputStream stream)
	{
		StreamBridge.invoke(new ang(this, stream, messageNumber));
	}

	/** 
	 Saves the message with specified index on POP3 server.
	 
	 @param messageNumber Message number to save.
	 @param fileName File name to save the message to.
	*/
	public void saveMessage(int messageNumber, String fileName)
	{
		saveMessage(null,messageNumber,fileName);
	}

	/** 
	 Saves the message with given UID to the stream.
	 
	 @param uniqueId Unique id of message to save on POP3 server.
	 @param stream Stream to save message to.
	*/
	private void saveMessageByUidCore(Pop3Session session, String uniqueId, Stream stream)
	{
		if (StringHelper.isNullOrEmpty(uniqueId))
		{
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		if (stream == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		int index = getMessageIndex(session, uniqueId);
		if (index == -1)
		{
			throw new AsposeArgumentException(ByteArrayStrings.decodeString(new byte[] { }));
		}
		RetrCommand saveCommand = new RetrCommand(session, index, stream);
		saveCommand.execute();
	}


	/** 
	 Begins asynchronous operation to restore all messages marked for deletion.
	*/
	public IAsyncResult beginUndeleteMessages(IConnection connection)
	{
		return beginUndeleteMessages(connection, null, null);
	}

	/** 
	 Begins asynchronous operation to restore all messages marked for deletion.
	 
	 @param connection Connection to POP3 server.
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginUndeleteMessages(IConnection connection, AsyncCallback callback)
	{
		return beginUndeleteMessages(connection, callback, null);
	}

	/** 
	 Begins asynchronous operation to restore all messages marked for deletion.
	 
	 @param connection Connection to POP3 server.
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginUndeleteMessages(IConnection connection, AsyncCallback callback, Object asyncState)
	{
		Pop3Session localSession = (connection == null ? (Pop3Session)getContext().getDefaultSession() : (Pop3Session)getContext().getSession(connection));
		RsetCommand[] localOperation = new RsetCommand[1];
		localOperation[0] = new RsetCommand(localSession);
		IAsyncResult[] localResult = new IAsyncResult[1];
		localResult[0] = null;
		localSession.getExecutor().run(new anh(this, localResult, localOperation, callback, asyncState));
		return localResult[0];
	}

	/** 
	 Begins asynchronous operation to restore all messages marked for deletion.
	*/
	public IAsyncResult beginUndeleteMessages()
	{
		return beginUndeleteMessages((IConnection)null,(AsyncCallback)null,(Object)null);
	}

	/** 
	 Begins asynchronous operation to restore all messages marked for deletion.
	 
	 @param callback AsyncCallback delegate.
	*/
	public IAsyncResult beginUndeleteMessages(AsyncCallback callback)
	{
		return beginUndeleteMessages((IConnection)null,callback,(Object)null);
	}

	/** 
	 Begins asynchronous operation to restore all messages marked for deletion.
	 
	 @param callback AsyncCallback delegate.
	 @param asyncState An object that contains state information for this request.
	*/
	public IAsyncResult beginUndeleteMessages(AsyncCallback callback, Object asyncState)
	{
		return beginUndeleteMessages((IConnection)null,callback,asyncState);
	}

	/** 
	 Ends asynchronous operation to restore all messages marked for deletion.
	 
	 @param result IAsyncResult object, which represents status of the operation.
	*/
	public void endUndeleteMessages(IAsyncResult result)
	{
		RsetCommand command = (RsetCommand) result;
		command.endExecute();
	}

	/** 
	 Restores all messages marked for deletion.
	*/
	public void undeleteMessages(IConnection connection)
	{
		endUndeleteMessages(beginUndeleteMessages(connection, null, null));
	}

	/** 
	 Restores all messages marked for deletion.
	*/
	public void undeleteMessages()
	{
		endUndeleteMessages(beginUndeleteMessages((IConnection)null,(AsyncCallback)null));
	}

}
