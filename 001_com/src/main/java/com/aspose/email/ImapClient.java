package com.aspose.email;
import com.aspose.email.internal.connection.ConnectionSettings;
import com.aspose.email.internal.headers.HeaderKeyTable;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.Dictionary;
import java.util.ArrayList;
import java.util.List;

/**
*This class represents the IMAP client protocol.
*/
public final class ImapClient extends com.aspose.email.CredentialsByHostClient
{
	Dictionary<String, ImapPipelinedCommand> sessions = new Dictionary<String, ImapPipelinedCommand>();
	Object syncLock = new Object();

	private boolean autoCommit = true;

	private static final HeaderKeyTable headerKeyTable = new HeaderKeyTable(ResourceDecoder.decode(new byte[]{}), StringResourceDecoder.decode(""), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), StringResourceDecoder.decode(""), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), StringResourceDecoder.decode(""), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), StringResourceDecoder.decode(""), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), StringResourceDecoder.decode(""), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}), ResourceDecoder.decode(new byte[]{}));

	/**
	Initialize a new instance of the object.
	*/
	public ImapClient()
	{
		initialize();
	}

	/**
	Initialize a new instance of the object by specifying the server address.
		@param host IMAP server host for connection.
	*/
	public ImapClient(String host)
	{
		super(host, 143);
	}

	/**
	Initialize a new instance of the object by specifying the server address and the SecurityOptions.
		@param host IMAP server host for connection.
		@param securityOptions The SecurityOptions to use for secure connections.
	*/
	public ImapClient(String host, short securityOptions)
	{
		super(host, 143, securityOptions);
	}

	/**
	Initialize a new instance of the object by specifying the server address and port.
		@param host IMAP server host for connection.
		@param port IMAP server port for connection.
	*/
	public ImapClient(String host, int port)
	{
		super(host, port);
	}

	/**
	Initialize a new instance of the object by specifying the server address, port, and SecurityOptions.
		@param host IMAP server host for connection.
		@param port IMAP server port for connection.
		@param securityOptions The SecurityOptions to use for secure connections.
	*/
	public ImapClient(String host, int port, int securityOptions)
	{
		super(host, port, securityOptions);
	}

	/**
	Initialize a new instance of the object by specifying the server address, user name, and password.
		@param host IMAP server host for connection.
		@param username Indicates the user name to use to access IMAP server content.
		@param password Indicates the password to use to access IMAP server content.
	*/
	public ImapClient(String host, String username, String password)
	{
		super(host, 143, username, password);
	}

	/**
	Initialize a new instance of the object by specifying the server address, user name, password, and SecurityOptions.
		@param host IMAP server host for connection.
		@param username Indicates the user name to use to access IMAP server content.
		@param password Indicates the password to use to access IMAP server content.
		@param securityOptions The SecurityOptions to use for secure connections.
	*/
	public ImapClient(String host, String username, String password, int securityOptions)
	{
		super(host, 143, username, password, securityOptions);
	}

	/**
	Initialize a new instance of the object by specifying the server address, port, user name, and password.
		@param host IMAP server host for connection.
		@param port IMAP server port for connection.
		@param username Indicates the user name to use to access IMAP server content.
		@param password Indicates the password to use to access IMAP server content.
	*/
	public ImapClient(String host, int port, String username, String password)
	{
		super(host, port, username, password);
	}

	/**
	Initialize a new instance of the object by specifying the server address, port, user name, password, and SecurityOptions.
		@param host IMAP server host for connection.
		@param port IMAP server port for connection.
		@param username Indicates the user name to use to access IMAP server content.
		@param password Indicates the password to use to access IMAP server content.
		@param securityOptions The SecurityOptions to use for secure connections.
	*/
	public ImapClient(String host, int port, String username, String password, int securityOptions)
	{
		super(host, port, username, password, securityOptions);
	}

	/**
	Initialize a new instance of the object by specifying the server address, port, user name, password, and connection settings.
		@param host IMAP server host for connection.
		@param port IMAP server port for connection.
		@param username Indicates the user name to use to access IMAP server content.
		@param password Indicates the password to use to access IMAP server content.
		@param settings Connection settings.
	*/
	public ImapClient(String host, int port, String username, String password, ConnectionSettings settings)
	{
		super(host, port, username, password);
		getCore().setConnectionSettings(settings);
	}

	/**
	Initialize a new instance of the object by specifying the server address, port, user name, password, connection settings, and SecurityOptions.
		@param host IMAP server host for connection.
		@param port IMAP server port for connection.
		@param username Indicates the user name to use to access IMAP server content.
		@param password Indicates the password to use to access IMAP server content.
		@param settings Connection settings.
		@param securityOptions The SecurityOptions to use for secure connections.
	*/
	public ImapClient(String host, int port, String username, String password, ConnectionSettings settings, int securityOptions)
	{
		super(host, port, username, password, securityOptions);
		getCore().setConnectionSettings(settings);
	}

	/**
	Initialize a new instance of the object by specifying the server address, user name, password, and specify to use SSL.
		@param host IMAP server host for connection.
		@param username Indicates the user name to use to access IMAP server content.
		@param password Indicates the password to use to access IMAP server content.
		@param useSsl Specify whether to use SSL.
	*/
	public ImapClient(String host, String username, String password, boolean useSsl)
	{
		super(host, 143, username, password, useSsl);
	}

	/**
	Initialize a new instance of the object by specifying the server address, user name, password, specify to use SSL, and SecurityOptions.
		@param host IMAP server host for connection.
		@param username Indicates the user name to use to access IMAP server content.
		@param password Indicates the password to use to access IMAP server content.
		@param useSsl Specify whether to use SSL.
		@param securityOptions The SecurityOptions to use for secure connections.
	*/
	public ImapClient(String host, String username, String password, boolean useSsl, int securityOptions)
	{
		super(host, 143, username, password, useSsl, securityOptions);
	}

	/**
	Initialize a new instance of the object by specifying the server address, port, user name, password, and specify to use SSL.
		@param host IMAP server host for connection.
		@param port IMAP server port for connection.
		@param username Indicates the user name to use to access IMAP server content.
		@param password Indicates the password to use to access IMAP server content.
		@param useSsl Specify whether to use SSL.
	*/
	public ImapClient(String host, int port, String username, String password, boolean useSsl)
	{
		super(host, port, username, password, useSsl);
	}

	/**
	Initialize a new instance of the object by specifying the server address, port, user name, password, specify to use SSL, and SecurityOptions.
		@param host IMAP server host for connection.
		@param port IMAP server port for connection.
		@param username Indicates the user name to use to access IMAP server content.
		@param password Indicates the password to use to access IMAP server content.
		@param useSsl Specify whether to use SSL.
		@param securityOptions The SecurityOptions to use for secure connections.
	*/
	public ImapClient(String host, int port, String username, String password, boolean useSsl, int securityOptions)
	{
		super(host, port, username, password, useSsl, securityOptions);
	}

	/**
	Initialize a new instance of the object by specifying the IMAP server address, user name, and the ITokenProvider used to obtain an authentication token for accessing IMAP server content.
		@param host IMAP server address for connection.
		@param username Indicates the user name for the service account holding the IMAP mailbox, in the format user@domain.
		@param tokenProvider Class used to obtain an authentication token for accessing IMAP server content.
	*/
	public ImapClient(String host, String username, ITokenProvider tokenProvider)
	{
		super(host, 143, username, tokenProvider);
	}

	/**
	Initialize a new instance of the object by specifying the IMAP server address, user name, ITokenProvider used to obtain an authentication token for accessing IMAP server content, and SecurityOptions.
		@param host IMAP server address for connection.
		@param username Indicates the user name for the service account holding the IMAP mailbox, in the format user@domain.
		@param tokenProvider Class used to obtain an authentication token for accessing IMAP server content.
		@param securityOptions The SecurityOptions to use for secure connections.
	*/
	public ImapClient(String host, String username, ITokenProvider tokenProvider, int securityOptions)
	{
		super(host, 143, username, tokenProvider, securityOptions);
	}

	/**
	Initialize a new instance of the object by specifying the IMAP server address, port, user name, and the ITokenProvider used to obtain an authentication token for accessing IMAP server content.
		@param host IMAP server address for connection.
		@param port IMAP server port for connection.
		@param username Indicates the user name for the service account holding the IMAP mailbox, in the format user@domain.
		@param tokenProvider Class used to obtain an authentication token for accessing IMAP server content.
	*/
	public ImapClient(String host, int port, String username, ITokenProvider tokenProvider)
	{
		super(host, port, username, tokenProvider);
	}

	/**
	Initialize a new instance of the object by specifying the IMAP server address, port, user name, ITokenProvider used to obtain an authentication token for accessing IMAP server content, and SecurityOptions.
		@param host IMAP server address for connection.
		@param port IMAP server port for connection.
		@param username Indicates the user name for the service account holding the IMAP mailbox, in the format user@domain.
		@param tokenProvider Class used to obtain an authentication token for accessing IMAP server content.
		@param securityOptions The SecurityOptions to use for secure connections.
	*/
	public ImapClient(String host, int port, String username, ITokenProvider tokenProvider, int securityOptions)
	{
		super(host, port, username, tokenProvider, securityOptions);
	}

	/**
	 Gets or sets hierarchy delimiter for the mailbox.
	*/
	public String getDelimiter()
	{
		return ((ImapSessionState) getCore()).getDelimiter();
	}

	public void setDelimiter(String value)
	{
		((ImapSessionState) getCore()).setDelimiter(value);
	}

	/**
	 Gets or sets the AutoCommit.
	*/
	public boolean getAutoCommit()
	{
		return autoCommit;
	}

	public void setAutoCommit(boolean value)
	{
		autoCommit = value;
	}

	/**
	 Show if the server supports the QUOTA. returns TRUE if the server supports QUOTA.
	*/
	public boolean getQuotaSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getQuotaSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getQuotaSupported().booleanValue();
		}
	}

	public void setQuotaSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setQuotaSupported(Boolean.valueOf(value));
	}

	/**
	 Show if the server supports the LIST-EXTENDED. returns TRUE if the server supports LIST-EXTENDED.
	*/
	public boolean getExtendedListSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getExtendedListSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getExtendedListSupported().booleanValue();
		}
	}

	public void setExtendedListSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setExtendedListSupported(Boolean.valueOf(value));
	}

	/**
	 Show if the server supports the SPECIAL-USE. returns TRUE if the server supports SPECIAL-USE.
	*/
	public boolean getSpecialUseSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getSpecialUseSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getSpecialUseSupported().booleanValue();
		}
	}

	public void setSpecialUseSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setSpecialUseSupported(Boolean.valueOf(value));
	}

	/**
	 Show if the server supports the ID. returns TRUE if the server supports ID.
	*/
	public boolean getIdSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getIdSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getIdSupported().booleanValue();
		}
	}

	public void setIdSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setIdSupported(Boolean.valueOf(value));
	}

	/**
	 Show if the server supports the NAMESPACE. returns TRUE if the server supports NAMESPACE.
	*/
	public boolean getNamespaceSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getNamespaceSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getNamespaceSupported().booleanValue();
		}
	}

	public void setNamespaceSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setNamespaceSupported(Boolean.valueOf(value));
	}

	/**
	 Show if the server supports the UNSELECT command. returns TRUE if the server supports UNSELECT.
	*/
	public boolean getUnselectSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getUnselectSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getUnselectSupported().booleanValue();
		}
	}

	public void setUnselectSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setUnselectSupported(Boolean.valueOf(value));
	}

	/**
	 Show if the server supports the MOVE. return TRUE if the server supports MOVE.
	*/
	public boolean getMoveSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getMoveSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getMoveSupported().booleanValue();
		}
	}

	public void setMoveSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setMoveSupported(Boolean.valueOf(value));
	}

	/**
	 Show if the server supports the CONDSTORE. returns TRUE if the server supports CONDSTORE.
	*/
	public boolean getCondstoreSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getCondstoreSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getCondstoreSupported().booleanValue();
		}
	}

	public void setCondstoreSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setCondstoreSupported(Boolean.valueOf(value));
	}

	/**
	 Show if the server supports the QRESYNC. returns TRUE if the server supports QRESYNC.
	*/
	public boolean getQresyncSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getQresyncSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getQresyncSupported().booleanValue();
		}
	}

	public void setQresyncSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setQresyncSupported(Boolean.valueOf(value));
	}

	/**
	 Show if the server supports the ANNOTATE. returns TRUE if the server supports ANNOTATE.
	*/
	public boolean getAnnotateSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getAnnotateSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getAnnotateSupported().booleanValue();
		}
	}

	public void setAnnotateSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setAnnotateSupported(Boolean.valueOf(value));
	}

	/**
	 Show if the server supports the UIDPLUS. returns TRUE if the server supports UIDPLUS.
	*/
	public boolean getUidPlusSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getUidPlusSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getUidPlusSupported().booleanValue();
		}
	}

	public void setUidPlusSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setUidPlusSupported(Boolean.valueOf(value));
	}

	/**
	 Show if the server supports the ENABLE. returns TRUE if the server supports ENABLE.
	*/
	public boolean getEnableSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getEnableSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getEnableSupported().booleanValue();
		}
	}

	public void setEnableSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setEnableSupported(Boolean.valueOf(value));
	}

	/**
	 Show if the server supports the LIST-EXTENDED CHILDREN. returns TRUE if the server supports LIST-EXTENDED CHILDREN.
	*/
	public boolean getChildrenSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getChildrenSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getChildrenSupported().booleanValue();
		}
	}

	public void setChildrenSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setChildrenSupported(Boolean.valueOf(value));
	}

	/**
	 Show if the server supports the ESEARCH. returns TRUE if the server supports ESEARCH.
	*/
	public boolean getESearchSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getESearchSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getESearchSupported().booleanValue();
		}
	}

	public void setESearchSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setESearchSupported(Boolean.valueOf(value));
	}

	/**
	 Show if the server supports the COMPRESS.
	*/
	public boolean getCompressSupported()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		if (state.getCompressSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getCompressSupported().booleanValue();
		}
	}

	public void setCompressSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setCompressSupported(Boolean.valueOf(value));
	}

	/**
	 Indicates involved compression scheme supported by the server.
	*/
	public int getServerSupportedCompression()
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		return state.getServerSupportedCompression();
	}

	/**
	 Whether send ID automatically after the server greeting.
	*/
	public boolean getExchangeIdAutomatically()
	{
		return ((ImapSessionState) getCore()).getExchangeIdAutomatically();
	}

	public void setExchangeIdAutomatically(boolean value)
	{
		((ImapSessionState) getCore()).setExchangeIdAutomatically(value);
	}

	/**
	 the information that sent to server, if ExchangeIdAutomatically is set to true.
	*/
	public ImapIdentificationInfo getClientIdentificationInfo()
	{
		return ((ImapSessionState) getCore()).getClientIdentificationInfo();
	}

	public void setClientIdentificationInfo(ImapIdentificationInfo value)
	{
		((ImapSessionState) getCore()).setClientIdentificationInfo(value);
	}

	/**
	 the information sent from server.
	*/
	public ImapIdentificationInfo getServerIdentificationInfo()
	{
		return ((ImapSessionState) getCore()).getServerIdentificationInfo();
	}

	@Override
	public int getDefaultPort()
	{
		return 143;
	}

	public static String getDefaultFolder()
	{
		return ImapSessionState.getDefaultFolder();
	}

	public static void setDefaultFolder(String value)
	{
		ImapSessionState.setDefaultFolder(value);
	}

	/**
	 Gets or sets the current folder.
	*/
	public ImapFolderInfo getCurrentFolder()
	{
		return ((ImapSession) getCore().getDefaultSession()).getCurrentFolder();
	}

	public void setCurrentFolder(ImapFolderInfo value)
	{
		((ImapSession) getCore().getDefaultSession()).setCurrentFolder(value);
	}

	@Override
	void initialize()
	{
		setCore(new ImapSessionState(this));
		super.initialize();
	}

	@Override
	void handleConnect(Object sender, SessionEventArgs args)
	{
		ImapSession session = (ImapSession) args.getSession();

		// With auto-commit on, a selected folder is unselected
		if (getAutoCommit() && session.getCurrentFolder() != null)
		{
			endUnselectFolder(startUnselectFolder(session, false, null, null));
		}
	}

	@Override
	public void dispose()
	{
		stopMonitoring();
		super.dispose();
	}


	public IAsyncResult beginAddMessageFlags(IConnection session, Iterable<ImapMessageInfo> messages, ImapMessageFlags messageFlags, long unchangedSince)
	{
		return beginAddMessageFlags(session, messages, messageFlags, unchangedSince, null, null);
	}

	public IAsyncResult beginAddMessageFlags(IConnection session, Iterable<ImapMessageInfo> messages, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback)
	{
		return beginAddMessageFlags(session, messages, messageFlags, unchangedSince, requestCallback, null);
	}

	public IAsyncResult beginAddMessageFlags(IConnection session, Iterable<ImapMessageInfo> messages, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback, Object state)
	{
		List<String> uids = new ArrayList<String>();
		for (ImapMessageInfo messageInfo : messages)
		{
			uids.add(messageInfo.getUniqueId());
		}

		ImapSession imapSession = (ImapSession) getCore().getSession(session);

		return changeMessageFlagsByUids(imapSession, uids, messageFlags, 0, unchangedSince, requestCallback, state);
	}

	public IAsyncResult beginAddMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags messageFlags, long unchangedSince)
	{
		return beginAddMessageFlags((IConnection)null, messages, messageFlags, unchangedSince, null, null);
	}

	public IAsyncResult beginAddMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback)
	{
		return beginAddMessageFlags((IConnection)null, messages, messageFlags, unchangedSince, requestCallback, null);
	}

	public IAsyncResult beginAddMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback, Object state)
	{
		return beginAddMessageFlags((IConnection)null, messages, messageFlags, unchangedSince, requestCallback, state);
	}

	public IAsyncResult beginAddMessageFlags(IConnection session, Iterable<ImapMessageInfo> messages, ImapMessageFlags messageFlags)
	{
		return beginAddMessageFlags(session, messages, messageFlags, 0L, null, null);
	}

	public IAsyncResult beginAddMessageFlags(IConnection session, Iterable<ImapMessageInfo> messages, ImapMessageFlags messageFlags, AsyncCallback requestCallback)
	{
		return beginAddMessageFlags(session, messages, messageFlags, 0L, requestCallback, null);
	}

	public IAsyncResult beginAddMessageFlags(IConnection session, Iterable<ImapMessageInfo> messages, ImapMessageFlags messageFlags, AsyncCallback requestCallback, Object state)
	{
		return beginAddMessageFlags(session, messages, messageFlags, 0L, requestCallback, state);
	}

	public IAsyncResult beginAddMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags messageFlags)
	{
		return beginAddMessageFlags((IConnection)null, messages, messageFlags, 0L, null, null);
	}

	public IAsyncResult beginAddMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags messageFlags, AsyncCallback requestCallback)
	{
		return beginAddMessageFlags((IConnection)null, messages, messageFlags, 0L, requestCallback, null);
	}

	public IAsyncResult beginAddMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags messageFlags, AsyncCallback requestCallback, Object state)
	{
		return beginAddMessageFlags((IConnection)null, messages, messageFlags, 0L, requestCallback, state);
	}

	public IAsyncResult beginAddMessageFlagsByUids(IConnection session, Iterable<String> uids, ImapMessageFlags messageFlags, long unchangedSince)
	{
		return beginAddMessageFlagsByUids(session, uids, messageFlags, unchangedSince, null, null);
	}

	public IAsyncResult beginAddMessageFlagsByUids(IConnection session, Iterable<String> uids, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback)
	{
		return beginAddMessageFlagsByUids(session, uids, messageFlags, unchangedSince, requestCallback, null);
	}

	public IAsyncResult beginAddMessageFlagsByUids(IConnection session, Iterable<String> uids, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback, Object state)
	{
		ImapSession imapSession = (ImapSession) getCore().getSession(session);

		return changeMessageFlagsByUids(imapSession, uids, messageFlags, 0, unchangedSince, requestCallback, state);
	}

	public IAsyncResult beginAddMessageFlagsBySequences(IConnection session, Iterable<Integer> sequences, ImapMessageFlags messageFlags, long unchangedSince)
	{
		return beginAddMessageFlagsBySequences(session, sequences, messageFlags, unchangedSince, null, null);
	}

	public IAsyncResult beginAddMessageFlagsBySequences(IConnection session, Iterable<Integer> sequences, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback)
	{
		return beginAddMessageFlagsBySequences(session, sequences, messageFlags, unchangedSince, requestCallback, null);
	}

	public IAsyncResult beginAddMessageFlagsBySequences(IConnection session, Iterable<Integer> sequences, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback, Object state)
	{
		ImapSession imapSession = (ImapSession) getCore().getSession(session);

		return changeMessageFlagsBySequences(imapSession, sequences, messageFlags, 0, unchangedSince, requestCallback, state);
	}

	public IAsyncResult beginAddMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags messageFlags, long unchangedSince)
	{
		return beginAddMessageFlagsByUids((IConnection)null, uids, messageFlags, unchangedSince, null, null);
	}

	public IAsyncResult beginAddMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback)
	{
		return beginAddMessageFlagsByUids((IConnection)null, uids, messageFlags, unchangedSince, requestCallback, null);
	}

	public IAsyncResult beginAddMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback, Object state)
	{
		return beginAddMessageFlagsByUids((IConnection)null, uids, messageFlags, unchangedSince, requestCallback, state);
	}

	public IAsyncResult beginAddMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags messageFlags, long unchangedSince)
	{
		return beginAddMessageFlagsBySequences((IConnection)null, sequences, messageFlags, unchangedSince, null, null);
	}

	public IAsyncResult beginAddMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback)
	{
		return beginAddMessageFlagsBySequences((IConnection)null, sequences, messageFlags, unchangedSince, requestCallback, null);
	}

	public IAsyncResult beginAddMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback, Object state)
	{
		return beginAddMessageFlagsBySequences((IConnection)null, sequences, messageFlags, unchangedSince, requestCallback, state);
	}

	public IAsyncResult beginAddMessageFlagsByUids(IConnection session, Iterable<String> uids, ImapMessageFlags messageFlags)
	{
		return beginAddMessageFlagsByUids(session, uids, messageFlags, 0L, null, null);
	}

	public IAsyncResult beginAddMessageFlagsByUids(IConnection session, Iterable<String> uids, ImapMessageFlags messageFlags, AsyncCallback requestCallback)
	{
		return beginAddMessageFlagsByUids(session, uids, messageFlags, 0L, requestCallback, null);
	}

	public IAsyncResult beginAddMessageFlagsByUids(IConnection session, Iterable<String> uids, ImapMessageFlags messageFlags, AsyncCallback requestCallback, Object state)
	{
		return beginAddMessageFlagsByUids(session, uids, messageFlags, 0L, requestCallback, state);
	}

	public IAsyncResult beginAddMessageFlagsBySequences(IConnection session, Iterable<Integer> sequences, ImapMessageFlags messageFlags)
	{
		return beginAddMessageFlagsBySequences(session, sequences, messageFlags, 0L, null, null);
	}

	public IAsyncResult beginAddMessageFlagsBySequences(IConnection session, Iterable<Integer> sequences, ImapMessageFlags messageFlags, AsyncCallback requestCallback)
	{
		return beginAddMessageFlagsBySequences(session, sequences, messageFlags, 0L, requestCallback, null);
	}

	public IAsyncResult beginAddMessageFlagsBySequences(IConnection session, Iterable<Integer> sequences, ImapMessageFlags messageFlags, AsyncCallback requestCallback, Object state)
	{
		return beginAddMessageFlagsBySequences(session, sequences, messageFlags, 0L, requestCallback, state);
	}

	public IAsyncResult beginAddMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags messageFlags)
	{
		return beginAddMessageFlagsByUids((IConnection)null, uids, messageFlags, 0L, null, null);
	}

	public IAsyncResult beginAddMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags messageFlags, AsyncCallback requestCallback)
	{
		return beginAddMessageFlagsByUids((IConnection)null, uids, messageFlags, 0L, requestCallback, null);
	}

	public IAsyncResult beginAddMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags messageFlags, AsyncCallback requestCallback, Object state)
	{
		return beginAddMessageFlagsByUids((IConnection)null, uids, messageFlags, 0L, requestCallback, state);
	}

	public IAsyncResult beginAddMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags messageFlags)
	{
		return beginAddMessageFlagsBySequences((IConnection)null, sequences, messageFlags, 0L, null, null);
	}

	public IAsyncResult beginAddMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags messageFlags, AsyncCallback requestCallback)
	{
		return beginAddMessageFlagsBySequences((IConnection)null, sequences, messageFlags, 0L, requestCallback, null);
	}

	public IAsyncResult beginAddMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags messageFlags, AsyncCallback requestCallback, Object state)
	{
		return beginAddMessageFlagsBySequences((IConnection)null, sequences, messageFlags, 0L, requestCallback, state);
	}

	public IAsyncResult beginAddMessageFlags(IConnection session, String startUid, String endUid, ImapMessageFlags messageFlags, long unchangedSince)
	{
		return beginAddMessageFlags(session, startUid, endUid, messageFlags, unchangedSince, null, null);
	}

	public IAsyncResult beginAddMessageFlags(IConnection session, String startUid, String endUid, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback)
	{
		return beginAddMessageFlags(session, startUid, endUid, messageFlags, unchangedSince, requestCallback, null);
	}

	public IAsyncResult beginAddMessageFlags(IConnection session, String startUid, String endUid, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback, Object state)
	{
		ImapSession imapSession = (ImapSession) getCore().getSession(session);

		return changeMessageFlagsByUidRange(imapSession, startUid, endUid, messageFlags, 0, unchangedSince, requestCallback, state);
	}

	public IAsyncResult beginAddMessageFlags(IConnection session, int startSequence, int endSequence, ImapMessageFlags messageFlags, long unchangedSince)
	{
		return beginAddMessageFlags(session, startSequence, endSequence, messageFlags, unchangedSince, null, null);
	}

	public IAsyncResult beginAddMessageFlags(IConnection session, int startSequence, int endSequence, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback)
	{
		return beginAddMessageFlags(session, startSequence, endSequence, messageFlags, unchangedSince, requestCallback, null);
	}

	public IAsyncResult beginAddMessageFlags(IConnection session, int startSequence, int endSequence, ImapMessageFlags messageFlags, long unchangedSince, AsyncCallback requestCallback, Object state)
	{
		ImapSession imapSession = (ImapSession) getCore().getSession(session);

		return changeMessageFlagsBySequenceRange(imapSession, startSequence, endSequence, messageFlags, 0, unchangedSince, requestCallback, state);
	}

}
