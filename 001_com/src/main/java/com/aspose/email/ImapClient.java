package com.aspose.email;
import com.aspose.email.internal.connection.ConnectionSettings;
import com.aspose.email.internal.headers.HeaderKeyTable;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.Dictionary;
import java.util.ArrayList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.internal.folders.FolderPathUtil;
import com.aspose.email.internal.runtime.TypeCheck;
import com.aspose.email.internal.tasks.ActionRunner;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;
import java.io.InputStream;
import java.io.OutputStream;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.internal.threading.MonitorFlag;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.internal.parsing.ExDateValue;
import com.aspose.email.internal.parsing.ParamAttribute;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.parsing.ParamWriter;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import java.util.Iterator;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.culture.DateTimeFormatInfo;
import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.strings.StringExtensions;
import com.aspose.email.internal.text.AddressSplitter;

/**
*This class represents the IMAP client protocol.
*/
public final class ImapClient extends com.aspose.email.CredentialsByHostClient
{
	Dictionary<String, FolderMonitor> sessions = new Dictionary<String, FolderMonitor>();
	Object syncLock = new Object();

	private boolean autoCommit = true;

	private static final HeaderKeyTable headerKeyTable = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}), StringResourceDecoder.decode(""), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), StringResourceDecoder.decode(""), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), StringResourceDecoder.decode(""), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), StringResourceDecoder.decode(""), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), StringResourceDecoder.decode(""), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));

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
		return ((ImapSessionState) getCore()).getSessionName();
	}

	public void setDelimiter(String value)
	{
		((ImapSessionState) getCore()).setSessionName(value);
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
		if (state.getCondStoreSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getCondStoreSupported().booleanValue();
		}
	}

	public void setCondstoreSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setCondStoreSupported(Boolean.valueOf(value));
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
		if (state.getEsearchSupported() == null)
		{
			return false;
		}
		else
		{
			return state.getEsearchSupported().booleanValue();
		}
	}

	public void setESearchSupported(boolean value)
	{
		ImapSessionState state = (ImapSessionState) getCore();
		state.ensureLoaded();
		state.setEsearchSupported(Boolean.valueOf(value));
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
		return ((ImapSessionState) getCore()).isIdentificationEnabled();
	}

	public void setExchangeIdAutomatically(boolean value)
	{
		((ImapSessionState) getCore()).setIdentificationEnabled(value);
	}

	/**
	 the information that sent to server, if ExchangeIdAutomatically is set to true.
	*/
	public ImapIdentificationInfo getClientIdentificationInfo()
	{
		return ((ImapSessionState) getCore()).getIdentificationInfo();
	}

	public void setClientIdentificationInfo(ImapIdentificationInfo value)
	{
		((ImapSessionState) getCore()).setIdentificationInfo(value);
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
		return ImapSessionState.getDefaultName();
	}

	public static void setDefaultFolder(String value)
	{
		ImapSessionState.setDefaultName(value);
	}

	/**
	 Gets or sets the current folder.
	*/
	public ImapFolderInfo getCurrentFolder()
	{
		return ((ImapSession) getCore().getDefaultSession()).getFolderInfo();
	}

	public void setCurrentFolder(ImapFolderInfo value)
	{
		((ImapSession) getCore().getDefaultSession()).setFolderInfo(value);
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
		if (getAutoCommit() && session.getFolderInfo() != null)
		{
			endUnselectFolder(beginUnselectFolderInternal(session, false, null, null));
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
		java.util.List<String> uids = new ArrayList<String>();
		for (ImapMessageInfo messageInfo : messages)
		{
			uids.add(messageInfo.getUniqueId());
		}

		ImapSession imapSession = (ImapSession) getCore().getSession(session);

		return beginStoreFlagsByUids(imapSession, uids, messageFlags, 0, unchangedSince, requestCallback, state);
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

		return beginStoreFlagsByUids(imapSession, uids, messageFlags, 0, unchangedSince, requestCallback, state);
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

		return beginStoreFlagsBySequences(imapSession, sequences, messageFlags, 0, unchangedSince, requestCallback, state);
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

		return beginStoreFlags(imapSession, startUid, endUid, messageFlags, 0, unchangedSince, requestCallback, state);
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

		return beginStoreFlags(imapSession, startSequence, endSequence, messageFlags, 0, unchangedSince, requestCallback, state);
	}



	/**
     * Initiates an asynchronous operation to select a folder. Call endSelectFolder
     * to complete the operation and get information about the selected folder.
     * 
     * @param connection
     *            Connection to use.
     * @param folderName
     *            Full name of folder to select.
     * @param readOnly
     *            Selects the folder in read-only mode if true.
     * @param callback
     *            AsyncCallback delegate.
     * @param state
     *            User-defined state object.
     * @return IAsyncResult object that references the asynchronous operation.
     */
    public IAsyncResult beginSelectFolder(IConnection connection, String folderName, boolean readOnly,
                                          AsyncCallback callback, Object state)
    {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName))
            throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[]{}));

      
        com.aspose.email.ImapSession[] sessions = new com.aspose.email.ImapSession[]{(ImapSession) this.getCore().getSession(connection)};
        com.aspose.email.ImapBatchFlagUpdate batchRequest;
        
        batchRequest = new com.aspose.email.ImapBatchFlagUpdate(this, sessions, folderName, readOnly);
        
        // wrap the request into an asynchronous result bound to the session
        DelegateResult asyncRes = new  DelegateResult(
                        ResourceDecoder.decodeString(new byte[]{}), 
                                    sessions[0], batchRequest);
        return asyncRes.beginInvoke(callback, state);
    }

	/**
     * Ends an asynchronous operation to select a folder. Blocks the caller thread
     * until the operation is completed.
     * 
     * @param asyncResult
     *            IAsyncResult object returned by beginSelectFolder().
     * @return ImapFolderInfo object that contains information about the folder
     *         that was selected.
     */
    public ImapFolderInfo endSelectFolder(IAsyncResult asyncResult)
    {
        DelegateResult result = (DelegateResult)asyncResult;
        result.endInvoke();
        com.aspose.email.ImapSession iSession = (com.aspose.email.ImapSession)result.getClient();

        return iSession.getFolderInfo();
    }

	/**
     * Selects a folder.
     * 
     * @param session
     *            Session to use.
     * @param folderName
     *            Full name of folder to select.
     * @param bReadOnly
     *            if true - selects the specified mailbox in read-only mode,
     *            if false - select folder in read-write mode.
     */
    void selectFolderInternal(com.aspose.email.ImapSession session, String folderName, boolean bReadOnly)
    {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName))
        {
            throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
         if (this.getAutoCommit() && session.isLoaded())
         {
         // if we previously opened some folder, we should close it
           com.aspose.email.ImapSelectCommand2 imapSelectCloseFolderCommand = new com.aspose.email.ImapSelectCommand2(session);
        	  try 
        	  {
                  imapSelectCloseFolderCommand.run();
             } 
        	  catch (ImapException exception) 
        	  {
           }
         } 
         
         if(bReadOnly)
         {
             NamedEntry imapEntryCommand = new NamedEntry(session, folderName);
             imapEntryCommand.run();
         }
         else
         {
           ImapFolderStatusCommand imapFolderStatusCommand = new ImapFolderStatusCommand(session, folderName);
           imapFolderStatusCommand.run();
         }
         // search the folder and store the number of matched messages
         // as its new message count
         
         TextValueHolder searchCriteria = new TextValueHolder(ResourceDecoder.decodeString(new byte[]{}));
           com.aspose.email.ImapCommandProcessor imapSearchCommand = new com.aspose.email.ImapCommandProcessor(session, 
           new com.aspose.email.TextValueHolder[] {
             searchCriteria
           });
           
           imapSearchCommand.run();

         session.getFolderInfo().setNewMessageCount(imapSearchCommand.getMatchedIds().size());
         session.getFolderInfo().setReadOnly(bReadOnly);
         
    }

	void selectFolderReadWrite(com.aspose.email.ImapSession session, String folderName)
    {
        // Selects the folder in read-write mode
        this.selectFolderInternal(session, folderName, false);
    }

	public void selectFolder(IConnection connection, String folderName)
    {
        selectFolder(connection, folderName, false);
    }

	public void selectFolder(IConnection connection, String folderName, boolean readOnly)
    {
        selectFolderInternal((ImapSession) getCore().getSession(connection), folderName, readOnly);
    }

	public void selectFolder(String folderName, boolean readOnly)
    {
        selectFolder((IConnection) null, folderName, readOnly);
    }

	public void selectFolder(String folderName)
    {
        selectFolder((IConnection) null, folderName, false);
    }

	// //// Set the quota limits on the specified quota root
	public IAsyncResult beginSetQuota(String quotaRoot, String resource, int limit)
    {
        return beginSetQuota((IConnection) null, quotaRoot, resource, limit, null, null);
    }

	public IAsyncResult beginSetQuota(String quotaRoot, String resource, int limit, AsyncCallback callback)
    {
        return this.beginSetQuota((IConnection) null, quotaRoot, resource, limit, callback, null);
    }

	public IAsyncResult beginSetQuota(String quotaRoot, String resource, int limit, AsyncCallback callback,
                                      Object state)
    {
        return beginSetQuota((IConnection) null, quotaRoot, resource, limit, callback, state);
    }

	public IAsyncResult beginSetQuota(IConnection connection, String quotaRoot, String resource, int limit)
    {
        return beginSetQuota(connection, quotaRoot, resource, limit, null, null);
    }

	public IAsyncResult beginSetQuota(IConnection connection, String quotaRoot, String resource, int limit,
                                      AsyncCallback callback)
    {
        return beginSetQuota(connection, quotaRoot, resource, limit, callback, null);
    }

	public IAsyncResult beginSetQuota(IConnection connection, String quotaRoot, String resource, int limit,
                                      AsyncCallback callback, Object state)
    {
        com.aspose.email.ImapSession session = (ImapSession) getCore().getSession(connection);
        ImapFormattedCommand command = new  ImapFormattedCommand(session, quotaRoot,
                                                                                               resource, limit);
        return command.beginInvoke(callback, state);
    }

	public ImapQuota[] endSetQuota(IAsyncResult asyncResult)
    {
        ImapFormattedCommand command = (ImapFormattedCommand)asyncResult;

        command.endInvoke();
        return command.getQuotas();
    }

	public ImapQuota[] setQuota(IConnection connection, String quotaRoot, String resource, int limit)
    {
        return endSetQuota(beginSetQuota(connection, quotaRoot, resource, limit, null, null));
    }

	public ImapQuota[] setQuota(String quotaRoot, String resource, int limit)
    {
        return endSetQuota(this.beginSetQuota((IConnection) null, quotaRoot, resource, limit, null, null));
    }

	// //// Subscribe to folder
	public IAsyncResult beginSubscribeFolder(IConnection connection, String folderName)
    {
        return this.beginSubscribeFolder(connection, folderName, null, null);
    }

	public IAsyncResult beginSubscribeFolder(IConnection connection, String folderName, AsyncCallback callback)
    {
        return this.beginSubscribeFolder(connection, folderName, callback, null);
    }

	public IAsyncResult beginSubscribeFolder(IConnection connection, String folderName, AsyncCallback callback,
                                             Object state)
    {
        // validate argument
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        // initialize command object
        com.aspose.email.ImapSession session = (ImapSession) getCore().getSession(connection);
         FormattedException command = new  FormattedException(session, folderName);
        // start the command asynchronously
        return command.beginInvoke(callback, state);
    }

	public IAsyncResult beginSubscribeFolder(String folderName)
    {
        return this.beginSubscribeFolder(folderName, null, null);
    }

	public IAsyncResult beginSubscribeFolder(String folderName, AsyncCallback callback)
    {
        return this.beginSubscribeFolder(folderName, callback, null);
    }

	public IAsyncResult beginSubscribeFolder(String folderName, AsyncCallback callback, Object state)
    {
        // validate argument
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        // initialize command object
        com.aspose.email.ImapSession session = (ImapSession) getCore().getDefaultSession();
         FormattedException command = new  FormattedException(session, folderName);
        // start the command asynchronously
        return command.beginInvoke(callback, state);
    }

	public void endSubscribeFolder(IAsyncResult asyncResult)
    {
        FormattedException command = (FormattedException)asyncResult;
        command.endInvoke();
    }

	public void subscribeFolder(IConnection connection, String folderName)
    {
        this.endSubscribeFolder(this.beginSubscribeFolder(connection, folderName, null, null));
    }

	public void subscribeFolder(String folderName)
    {
        this.endSubscribeFolder(this.beginSubscribeFolder(folderName, null, null));
    }

	public IAsyncResult beginUndeleteMessage(IConnection connection, String messageIdentifier, 
                                             long unchangedSinceModSeq)
    {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), messageIdentifier,
                ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, null, null);
    }

	public IAsyncResult beginUndeleteMessage(IConnection connection, String messageIdentifier,
                                             long unchangedSinceModSeq, AsyncCallback callback)
    {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), messageIdentifier,
                ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, callback, null);
    }

	public IAsyncResult beginUndeleteMessage(IConnection connection, String messageIdentifier,
                                             long unchangedSinceModSeq, AsyncCallback callback, Object state)
    {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), messageIdentifier,
                ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, callback, state);
    }

	public IAsyncResult beginUndeleteMessage(IConnection connection, int messageIndex, 
                                             long unchangedSinceModSeq)
    {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), messageIndex,
                ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, null, null);
    }

	public IAsyncResult beginUndeleteMessage(IConnection connection, int messageIndex,
                                             long unchangedSinceModSeq, AsyncCallback callback)
    {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), messageIndex,
                ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, callback, null);
    }

	public IAsyncResult beginUndeleteMessage(IConnection connection, int messageIndex,
                                             long unchangedSinceModSeq, AsyncCallback callback, Object state)
    {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), messageIndex,
                ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, callback, state);
    }

	public IAsyncResult beginUndeleteMessage(String messageIdentifier, long unchangedSinceModSeq)
    {
        return beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIdentifier, ImapMessageFlags.getDeleted(), 1,
                                     unchangedSinceModSeq, null, null);
    }

	public IAsyncResult beginUndeleteMessage(String messageIdentifier, long unchangedSinceModSeq,
                                             AsyncCallback callback)
    {
        return beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIdentifier, ImapMessageFlags.getDeleted(), 1,
                                     unchangedSinceModSeq, callback, null);
    }

	public IAsyncResult beginUndeleteMessage(String messageIdentifier, long unchangedSinceModSeq,
                                             AsyncCallback callback, Object state)
    {
        return beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIdentifier, ImapMessageFlags.getDeleted(), 1,
                                     unchangedSinceModSeq, callback, state);
    }

	public IAsyncResult beginUndeleteMessage(int messageIndex, long unchangedSinceModSeq)
    {
        return beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIndex, ImapMessageFlags.getDeleted(), 1,
                                          unchangedSinceModSeq, null, null);
    }

	public IAsyncResult beginUndeleteMessage(int messageIndex, long unchangedSinceModSeq,
                                             AsyncCallback callback)
    {
        return beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIndex, ImapMessageFlags.getDeleted(), 1,
                                          unchangedSinceModSeq, callback, null);
    }

	public IAsyncResult beginUndeleteMessage(int messageIndex, long unchangedSinceModSeq,
                                             AsyncCallback callback, Object state)
    {
        return beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIndex, ImapMessageFlags.getDeleted(), 1,
                                          unchangedSinceModSeq, callback, state);
    }

	public IAsyncResult beginUndeleteMessage(IConnection connection, String messageIdentifier)
    {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), messageIdentifier, ImapMessageFlags.getDeleted(), 1, 0L, null, null);
    }

	public IAsyncResult beginUndeleteMessage(IConnection connection, String messageIdentifier,
                                             AsyncCallback callback)
    {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), messageIdentifier, ImapMessageFlags.getDeleted(), 1, 0L, callback, null);
    }

	public IAsyncResult beginUndeleteMessage(IConnection connection, String messageIdentifier,
                                             AsyncCallback callback, Object state)
    {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), messageIdentifier, ImapMessageFlags.getDeleted(), 1, 0L, callback, state);
    }

	public IAsyncResult beginUndeleteMessage(IConnection connection, int messageIndex)
    {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), messageIndex, ImapMessageFlags.getDeleted(), 1, 0L, null, null);
    }

	public IAsyncResult beginUndeleteMessage(IConnection connection, int messageIndex, AsyncCallback callback)
    {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), messageIndex, ImapMessageFlags.getDeleted(), 1, 0L, callback, null);
    }

	public IAsyncResult beginUndeleteMessage(IConnection connection, int messageIndex,
                                             AsyncCallback callback, Object state)
    {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), messageIndex, ImapMessageFlags.getDeleted(), 1, 0L, callback, state);
    }

	public IAsyncResult beginUndeleteMessage(String messageIdentifier)
    {
        return beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIdentifier, ImapMessageFlags.getDeleted(), 1, 0L, null, null);
    }

	public IAsyncResult beginUndeleteMessage(String messageIdentifier, AsyncCallback callback)
    {
        return beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIdentifier, ImapMessageFlags.getDeleted(), 1, 0L, callback, null);
    }

	public IAsyncResult beginUndeleteMessage(String messageIdentifier, AsyncCallback callback, Object state)
    {
        return beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIdentifier, ImapMessageFlags.getDeleted(), 1, 0L, callback, state);
    }

	public IAsyncResult beginUndeleteMessage(int messageIndex)
    {
        return beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIndex, ImapMessageFlags.getDeleted(), 1, 0L, null, null);
    }

	public IAsyncResult beginUndeleteMessage(int messageIndex, AsyncCallback callback)
    {
        return beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIndex, ImapMessageFlags.getDeleted(), 1, 0L, callback, null);
    }

	public IAsyncResult beginUndeleteMessage(int messageIndex, AsyncCallback callback, Object state)
    {
        return beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIndex, ImapMessageFlags.getDeleted(), 1, 0L, callback, state);
    }

	public void endUndeleteMessage(IAsyncResult asyncResult)
    {
        this.endChangeMessageFlags(asyncResult);
    }

	public void undeleteMessage(IConnection connection, int messageIndex)
    {
        endUndeleteMessage(beginStoreFlags((ImapSession) getCore().getSession(connection), messageIndex,
                                                      ImapMessageFlags.getDeleted(), 1, 0L, null, null));
    }

	public void undeleteMessage(IConnection connection, String messageIdentifier)
    {
        endUndeleteMessage(beginStoreFlags((ImapSession) getCore().getSession(connection), messageIdentifier,
                                                 ImapMessageFlags.getDeleted(), 1, 0L, null, null));
    }

	public void undeleteMessage(int messageIndex)
    {
        endUndeleteMessage(beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIndex,
                                                      ImapMessageFlags.getDeleted(), 1, 0L, null, null));
    }

	public void undeleteMessage(String messageIdentifier)
    {
        endUndeleteMessage(beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIdentifier,
                                                 ImapMessageFlags.getDeleted(), 1, 0L, null, null));
    }

	public void undeleteMessage(IConnection connection, int messageIndex, long unchangedSinceModSeq)
    {
        endUndeleteMessage(beginStoreFlags((ImapSession) getCore().getSession(connection), messageIndex,
                                                      ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq,
                                                      null, null));
    }

	public void undeleteMessage(IConnection connection, String messageIdentifier, 
                                long unchangedSinceModSeq)
    {
        endUndeleteMessage(beginStoreFlags((ImapSession) getCore().getSession(connection), messageIdentifier,
                                                 ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, null, null));
    }

	public void undeleteMessage(int messageIndex, long unchangedSinceModSeq)
    {
        endUndeleteMessage(beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIndex,
                                                      ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, null, null));
    }

	public void undeleteMessage(String messageIdentifier, long unchangedSinceModSeq) 
    {
        endUndeleteMessage(beginStoreFlags((ImapSession) getCore().getDefaultSession(), messageIdentifier,
                                                 ImapMessageFlags.getDeleted(), 1, unchangedSinceModSeq, null, null));
    }

	// //// Unselect the selected folder, optionally with expunge
	public IAsyncResult beginUnselectFolder(IConnection connection, boolean expunge)
    {
        return beginUnselectFolder(connection, expunge, null, null);
    }

	public IAsyncResult beginUnselectFolder(IConnection connection, boolean expunge, AsyncCallback callback)
    {
        return beginUnselectFolder(connection, expunge, callback, null);
    }

	public IAsyncResult beginUnselectFolder(IConnection connection, boolean expunge,
                                            AsyncCallback callback, Object state)
    {
        return beginUnselectFolderInternal((ImapSession) getCore().getSession(connection), expunge, callback, state);
    }

	public IAsyncResult beginUnselectFolder(boolean expunge)
    {
        return beginUnselectFolder((IConnection) null, expunge, null, null);
    }

	public IAsyncResult beginUnselectFolder(boolean expunge, AsyncCallback callback)
    {
        return beginUnselectFolder((IConnection) null, expunge, callback, null);
    }

	public IAsyncResult beginUnselectFolder(boolean expunge, AsyncCallback callback, Object state)
    {
        return beginUnselectFolder((IConnection) null, expunge, callback, state);
    }

	public IAsyncResult beginUnselectFolder(IConnection connection)
    {
        return beginUnselectFolder(connection, false, null, null);
    }

	public IAsyncResult beginUnselectFolder(IConnection connection, AsyncCallback callback)
    {
        return beginUnselectFolder(connection, false, callback, null);
    }

	public IAsyncResult beginUnselectFolder(IConnection connection, AsyncCallback callback, Object state)
    {
        return beginUnselectFolder(connection, false, callback, state);
    }

	public IAsyncResult beginUnselectFolder()
    {
        return beginUnselectFolder((IConnection) null, false, null, null);
    }

	public IAsyncResult beginUnselectFolder(AsyncCallback callback)
    {
        return beginUnselectFolder((IConnection) null, false, callback, null);
    }

	public IAsyncResult beginUnselectFolder(AsyncCallback callback, Object state)
    {
        return beginUnselectFolder((IConnection) null, false, callback, state);
    }

	private IAsyncResult beginUnselectFolderInternal(com.aspose.email.ImapSession session,
                                              boolean expunge, AsyncCallback callback, Object state)
    {
        com.aspose.email.ImapCommandBase2 command = (expunge)
                ? (com.aspose.email.ImapCommandBase2)new com.aspose.email.ImapStatusCheckCommand(session)
                : new com.aspose.email.ImapSelectCommand2(session);
        // execute as async
        return command.beginInvoke(callback, state);
    }

	public void endUnselectFolder(IAsyncResult asyncResult)
    {
        com.aspose.email.ImapCommandBase2 command = null;
        if (com.aspose.email.internal.types.TypeCasts.isInstanceOf(asyncResult, com.aspose.email.ImapStatusCheckCommand.class))
            command = (com.aspose.email.ImapStatusCheckCommand)asyncResult;
        else if (com.aspose.email.internal.types.TypeCasts.isInstanceOf(asyncResult, com.aspose.email.ImapSelectCommand2.class))
            command = (com.aspose.email.ImapSelectCommand2)asyncResult;
        else
            throw new AsposeArgumentException(ErrorTextDecoder.decode(""));
        command.endInvoke();
    }

	public void unselectFolder(IConnection connection)
    {
        endUnselectFolder(beginUnselectFolder(connection, null, null));
    }

	public void unselectFolder()
    {
        endUnselectFolder(beginUnselectFolder(null, null, null));
    }

	public void unselectFolder(IConnection connection, boolean expunge)
    {
        endUnselectFolder(beginUnselectFolder(connection, expunge, null, null));
    }

	public void unselectFolder(boolean expunge)
    {
        endUnselectFolder(beginUnselectFolder((IConnection) null, expunge, null, null));
    }

	// //// Unsubscribe from folder
	public IAsyncResult beginUnsubscribeFolder(IConnection connection, String folderName)
    {
        return this.beginUnsubscribeFolder(connection, folderName, null, null);
    }

	public IAsyncResult beginUnsubscribeFolder(IConnection connection, String folderName,
                                               AsyncCallback callback)
    {
        return this.beginUnsubscribeFolder(connection, folderName, callback, null);
    }

	public IAsyncResult beginUnsubscribeFolder(IConnection connection, String folderName,
                                               AsyncCallback callback, Object state)
    {
        // validate argument
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        // initialize command object
        com.aspose.email.ImapSession session = (ImapSession) getCore().getSession(connection);
         ImapSelectCommand3 command = new  ImapSelectCommand3(session, folderName);
        // start the command asynchronously
        return command.beginInvoke(callback, state);
    }

	public IAsyncResult beginUnsubscribeFolder(String folderName)
    {
        return this.beginUnsubscribeFolder(folderName, null, null);
    }

	public IAsyncResult beginUnsubscribeFolder(String folderName, AsyncCallback callback)
    {
        return this.beginUnsubscribeFolder(folderName, callback, null);
    }

	public IAsyncResult beginUnsubscribeFolder(String folderName, AsyncCallback callback, Object state)
    {
        // validate argument
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        
        // initialize command object
        com.aspose.email.ImapSession session = (ImapSession) getCore().getDefaultSession();
        ImapSelectCommand3 command = new  ImapSelectCommand3(session, folderName);
        // start the command asynchronously
        return command.beginInvoke(callback, state);
    }

	public void endUnsubscribeFolder(IAsyncResult asyncResult)
    {
        ImapSelectCommand3 command = (ImapSelectCommand3)asyncResult;
        command.endInvoke();
    }

	public void unsubscribeFolder(IConnection connection, String folderName)
    {
        this.endUnsubscribeFolder(this.beginUnsubscribeFolder(connection, folderName, null, null));
    }

	public void unsubscribeFolder(String folderName)
    {
        this.endUnsubscribeFolder(this.beginUnsubscribeFolder(folderName, null, null));
    }


	void syncFolders(ImapSession session, PersonalStorage storage, ImapFolderInfoCollection folders, int updateOptions) {
		if (storage == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		} else if (folders == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		} else if (session == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		} else if (folders.size() == 0) {
			return;
		}

		ImapFolderInfo currentFolder = session.getFolderInfo();
		try {
			for (ImapFolderInfo folder : folders)
				syncFolderByInfo(session, storage, folder, updateOptions);
		} finally {
			if (currentFolder != null)
				selectFolderReadWrite(session, currentFolder.getName());
		}
	}

	private void syncFolder(ImapSession session, PersonalStorage storage, FolderInfo source, ImapFolderInfo destination, int updateOptions) {
		if (storage == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		} else if (source == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
		String parentName = destination == null ? StringExtensions.EMPTY : StringExtensions.format(EncodedStrings.decode(new byte[]{}), new Object[]{destination.getName(), destination.getParentFolder()});
		ImapFolderInfo folder = findFolderInfo(session, parentName, source.getDisplayName());
		if (folder == null) {
			String folderName = StringExtensions.format(EncodedStrings.decode(new byte[]{}), new Object[]{parentName, source.getDisplayName()});
			createFolderInternal(session, folderName);
			folder = findFolderInfo(session, parentName, source.getDisplayName());
		}

		syncFolderContents(session, storage, source, folder, updateOptions, true);
	}

	private void syncFolderContents(ImapSession session, PersonalStorage storage, FolderInfo source, ImapFolderInfo destination, int updateOptions, boolean allFolders) {
		if (storage == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		} else if (source == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		FolderInfoCollection childFolders = source.getSubFolders();

		// flag 2: remove server folders that have no counterpart in the storage
		if ((updateOptions & 2) == 2)
			deleteStaleFolders(session, childFolders, listFoldersWithSession(session, destination.getName(), false), destination.getName());

		// flag 1: recurse into subfolders
		if (allFolders || (updateOptions & 1) == 1) {
			for (FolderInfo folder : childFolders)
				syncFolder(session, storage, folder, destination, updateOptions);
		}

		MessageInfoCollection messageInfos = source.getContents();
		selectFolderReadWrite(session, destination.getName());
		ImapMessageInfoCollection stdMessageInfos = fetchMessagesRecursive(session, null, false, null);

		List<IAsyncResult> results = new List<IAsyncResult>();

		for (MessageInfo messageInfo : messageInfos) {
			boolean mailMessageExists = false;
			MapiMessage message = storage.extractMessage(messageInfo);
			for (ImapMessageInfo stdMessageInfo : stdMessageInfos) {
				if (com.aspose.email.internal.arrays.StringUtil.equals(stdMessageInfo.getSubject(), message.getSubject())
						&& (DateTime.op_Equality(stdMessageInfo.getSentDateTime().toUniversalTime(), DateTime.fromJava(message.getClientSubmitTime()).toUniversalTime())
						|| DateTime.op_Equality(stdMessageInfo.getSentDateTime(), DateTime.MinValue))) {
					mailMessageExists = true;
					break;
				}
			}
			if (!mailMessageExists) {
				MailMessage mailMessage = TransferProviderRegistry.getInstance()
						.getProvider(message.getMessageClass())
						.convertToMailMessage(message);

				results.addItem(startAppendMessage(session, destination.getName(), mailMessage, null, null));
			}
		}

		for (IAsyncResult result : results)
			endAppendMessage(result);

		// flag 4: remove server messages that have no counterpart in the storage
		if ((updateOptions & 4) == 4) {
			List<IAsyncResult> deleteResults = new List<IAsyncResult>();
			for (ImapMessageInfo stdMessageInfo : stdMessageInfos) {
				boolean mapiMessageExists = false;
				for (MessageInfo messageInfo : messageInfos) {
					MapiMessage message = storage.extractMessage(messageInfo);
					if (com.aspose.email.internal.arrays.StringUtil.equals(stdMessageInfo.getSubject(), message.getSubject())
							&& (DateTime.op_Equality(stdMessageInfo.getSentDateTime().toUniversalTime(), DateTime.fromJava(message.getClientSubmitTime()).toUniversalTime())
							|| DateTime.op_Equality(stdMessageInfo.getSentDateTime(), DateTime.MinValue))) {
						mapiMessageExists = true;
						break;
					}
				}

				if (!mapiMessageExists) {
					IAsyncResult result = beginDeleteByUid(session, stdMessageInfo.getUniqueId());
					deleteResults.addItem(result);
				}
			}

			for (IAsyncResult deleteResult : deleteResults) {
				endDeleteMessage(deleteResult);
			}
		}
	}

	private void syncFolderByInfo(ImapSession session, PersonalStorage storage, ImapFolderInfo folderInfo, int updateOptions) {
		if (storage == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		String parentFolder = StringExtensions.isNullOrEmpty(folderInfo.getParentFolder()) ?
				EncodedStrings.decode(new byte[]{}) : folderInfo.getParentFolder();

		String[] folderPath = AddressSplitter.split(folderInfo.getName(), parentFolder);
		FolderInfo targetFolder = storage.getRootFolder();

		for (String folder : folderPath) {
			targetFolder = targetFolder.getSubFolder(folder);

			if (targetFolder == null)
				return;
		}

		syncFolderContents(session, storage, targetFolder, folderInfo, updateOptions, false);
	}

	private void deleteStaleFolders(ImapSession session, FolderInfoCollection serverFolders, ImapFolderInfoCollection localFolders, String root) {
		List<IAsyncResult> results = new List<IAsyncResult>();

		for (int i = 0; i < localFolders.size(); i++) {
			boolean staleFolderFound = false;
			ImapFolderInfo localFolderInfo = localFolders.get_Item(i);
			for (FolderInfo serverFolder : serverFolders) {
				String folderName = StringExtensions.format(EncodedStrings.decode(new byte[]{}), new Object[]{root, localFolderInfo.getParentFolder(), serverFolder.getDisplayName()});
				if (com.aspose.email.internal.arrays.StringUtil.equals(localFolderInfo.getName(), folderName)) {
					staleFolderFound = true;
					break;
				}
			}

			if (!staleFolderFound)
				results.addItem(beginDeleteFolderInternal(session, localFolderInfo.getName(), null, null));
		}

		for (IAsyncResult result : results)
			endDeleteFolder(result);
	}

	/*
	   Begin Save Messages
	  */
	IAsyncResult startSaveMessage(IConnection connection, String folderName, Stream stream) {
		return startSaveMessage(connection, folderName, stream, null, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, String folderName, OutputStream stream) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByUidOnConnection(this, stream, r_, connection, folderName));
		return r_[0];
	}

	IAsyncResult startSaveMessage(IConnection connection, String folderName, Stream stream, AsyncCallback callback) {
		return startSaveMessage(connection, folderName, stream, callback, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, String folderName, OutputStream stream, AsyncCallback callback) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByUidOnConnectionWithCallback(this, stream, r_, connection, folderName, callback));
		return r_[0];
	}

	IAsyncResult startSaveMessage(IConnection connection, String folderName, Stream stream, AsyncCallback callback, Object state) {
		if (stream == null)
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (StringExtensions.isNullOrEmpty(folderName))
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getSession(connection);
		FetchMessageAsyncResult result = new FetchMessageAsyncResult(session, folderName);

		result.setStream(stream);
		return result.begin(callback, state);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, String folderName, OutputStream stream, AsyncCallback callback, Object state) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByUidOnConnectionWithState(this, stream, r_, connection, folderName, callback, state));
		return r_[0];
	}

	IAsyncResult startSaveMessageByIndex(IConnection connection, int messageIndex, Stream stream) {
		return startSaveMessageByIndex(connection, messageIndex, stream, null, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream stream) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByIndexOnConnection(this, stream, r_, connection, messageIndex));
		return r_[0];
	}

	IAsyncResult startSaveMessageByIndex(IConnection connection, int messageIndex, Stream stream, AsyncCallback callback) {
		return startSaveMessageByIndex(connection, messageIndex, stream, callback, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream stream, AsyncCallback callback) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByIndexOnConnectionWithCallback(this, stream, r_, connection, messageIndex, callback));
		return r_[0];
	}

	IAsyncResult startSaveMessageByIndex(IConnection connection, int messageIndex, Stream stream, AsyncCallback callback, Object state) {
		if (stream == null)
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (messageIndex < 0)
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getSession(connection);
		FetchMessageResult result = new FetchMessageResult(session, messageIndex);

		result.setStream(stream);
		return result.begin(callback, state);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream stream, AsyncCallback callback, Object state) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByIndexOnConnectionWithState(this, stream, r_, connection, messageIndex, callback, state));
		return r_[0];
	}

	public IAsyncResult beginSaveMessage(IConnection connection, String folderName, String fileName) {
		return beginSaveMessage(connection, folderName, fileName, null, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, String folderName, String fileName, AsyncCallback callback) {
		return beginSaveMessage(connection, folderName, fileName, callback, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, String folderName, String fileName, AsyncCallback callback, Object state) {
		if (StringExtensions.isNullOrEmpty(fileName))
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (StringExtensions.isNullOrEmpty(folderName))
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getSession(connection);
		FetchMessageAsyncResult result = new FetchMessageAsyncResult(session, folderName);

		result.setStream(FileHelper.createFileStream(fileName));
		result.setOwnsStream(true);

		return result.begin(callback, state);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, String fileName) {
		return beginSaveMessage(connection, messageIndex, fileName, null, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, String fileName, AsyncCallback callback) {
		return beginSaveMessage(connection, messageIndex, fileName, callback, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, String fileName, AsyncCallback callback, Object state) {
		if (StringExtensions.isNullOrEmpty(fileName))
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (messageIndex < 0)
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getSession(connection);
		FetchMessageResult result = new FetchMessageResult(session, messageIndex);

		result.setStream(FileHelper.createFileStream(fileName));
		result.setOwnsStream(true);

		return result.begin(callback, state);
	}

	IAsyncResult startSaveMessageDefault(String uniqueId, Stream stream) {
		return startSaveMessageDefault(uniqueId, stream, null, null);
	}

	public IAsyncResult beginSaveMessage(String uniqueId, OutputStream stream) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByUid(this, stream, r_, uniqueId));
		return r_[0];
	}

	IAsyncResult startSaveMessageDefault(String uniqueId, Stream stream, AsyncCallback callback) {
		return startSaveMessageDefault(uniqueId, stream, callback, null);
	}

	public IAsyncResult beginSaveMessage(String uniqueId, OutputStream stream, AsyncCallback callback) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByUidWithCallback(this, stream, r_, uniqueId, callback));
		return r_[0];
	}

	IAsyncResult startSaveMessageDefault(String uniqueId, Stream stream, AsyncCallback callback, Object state) {
		if (stream == null)
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (StringExtensions.isNullOrEmpty(uniqueId))
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getDefaultSession();
		FetchMessageAsyncResult result = new FetchMessageAsyncResult(session, uniqueId);

		result.setStream(stream);
		return result.begin(callback, state);
	}

	public IAsyncResult beginSaveMessage(String uniqueId, OutputStream stream, AsyncCallback callback, Object state) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByUidWithState(this, stream, r_, uniqueId, callback, state));
		return r_[0];
	}

	IAsyncResult startSaveMessageDefaultByIndex(int messageIndex, Stream stream) {
		return startSaveMessageDefaultByIndex(messageIndex, stream, null, null);
	}

	public IAsyncResult beginSaveMessage(int messageIndex, OutputStream stream) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByIndex(this, stream, r_, messageIndex));
		return r_[0];
	}

	IAsyncResult startSaveMessageDefaultByIndex(int messageIndex, Stream stream, AsyncCallback callback) {
		return startSaveMessageDefaultByIndex(messageIndex, stream, callback, null);
	}

	public IAsyncResult beginSaveMessage(int messageIndex, OutputStream stream, AsyncCallback callback) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByIndexWithCallback(this, stream, r_, messageIndex, callback));
		return r_[0];
	}

	IAsyncResult startSaveMessageDefaultByIndex(int messageIndex, Stream stream, AsyncCallback callback, Object state) {
		if (stream == null)
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (messageIndex < 0)
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getDefaultSession();
		FetchMessageResult result = new FetchMessageResult(session, messageIndex);

		result.setStream(stream);
		return result.begin(callback, state);
	}

	public IAsyncResult beginSaveMessage(int messageIndex, OutputStream stream, AsyncCallback callback, Object state) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByIndexWithState(this, stream, r_, messageIndex, callback, state));
		return r_[0];
	}

	public IAsyncResult beginSaveMessage(String uniqueId, String fileName) {
		return beginSaveMessage(uniqueId, fileName, null, null);
	}

	public IAsyncResult beginSaveMessage(String uniqueId, String fileName, AsyncCallback callback) {
		return beginSaveMessage(uniqueId, fileName, callback, null);
	}

	public IAsyncResult beginSaveMessage(String uniqueId, String fileName, AsyncCallback callback, Object state) {
		if (StringExtensions.isNullOrEmpty(fileName))
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (StringExtensions.isNullOrEmpty(uniqueId))
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getDefaultSession();
		FetchMessageAsyncResult result = new FetchMessageAsyncResult(session, uniqueId);

		result.setStream(FileHelper.createFileStream(fileName));
		result.setOwnsStream(true);

		return result.begin(callback, state);
	}

	public IAsyncResult beginSaveMessage(int messageIndex, String fileName) {
		return beginSaveMessage(messageIndex, fileName, null, null);
	}

	public IAsyncResult beginSaveMessage(int messageIndex, String fileName, AsyncCallback callback) {
		return beginSaveMessage(messageIndex, fileName, callback, null);
	}

	public IAsyncResult beginSaveMessage(int messageIndex, String fileName, AsyncCallback callback, Object state) {
		if (StringExtensions.isNullOrEmpty(fileName))
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (messageIndex < 0)
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getDefaultSession();
		FetchMessageResult result = new FetchMessageResult(session, messageIndex);

		result.setStream(FileHelper.createFileStream(fileName));
		result.setOwnsStream(true);

		return result.begin(callback, state);
	}

	public void endSaveMessage(IAsyncResult asyncResult) {
		FetchMessageResult fetchMessageResult;
		FetchMessageAsyncResult fetchMessageAsyncResult;

		if (TypeCasts.isInstanceOf(asyncResult, FetchMessageResult.class)) {
			fetchMessageResult = (FetchMessageResult) asyncResult;
			fetchMessageResult.waitForCompletion();
			if (fetchMessageResult.isStreamOwned())
				fetchMessageResult.getStream().dispose();
		} else if (TypeCasts.isInstanceOf(asyncResult, FetchMessageAsyncResult.class)) {
			fetchMessageAsyncResult = (FetchMessageAsyncResult) asyncResult;
			fetchMessageAsyncResult.waitForCompletion();
			if (fetchMessageAsyncResult.ownsStream())
				fetchMessageAsyncResult.getTargetStream().dispose();
		} else
			throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
	}

	void saveMessageSync(IConnection connection, int messageIndex, Stream stream) {
		IAsyncResult asyncResult = startSaveMessageByIndex(connection, messageIndex, stream, null, null);
		endSaveMessage(asyncResult);
	}

	public void saveMessage(IConnection connection, int messageIndex, OutputStream stream) {
		ActionRunner.run(new SaveByIndexOnConnection(this, stream, connection, messageIndex));
	}

	void saveMessageSync(IConnection connection, String uniqueId, Stream stream) {
		IAsyncResult asyncResult = startSaveMessage(connection, uniqueId, stream, null, null);
		endSaveMessage(asyncResult);
	}

	public void saveMessage(IConnection connection, String uniqueId, OutputStream stream) {
		ActionRunner.run(new SaveByUidOnConnection(this, stream, connection, uniqueId));
	}

	public void saveMessage(IConnection connection, String uniqueId, String fileName) {
		IAsyncResult asyncResult = beginSaveMessage(connection, uniqueId, fileName, null, null);
		endSaveMessage(asyncResult);
	}

	public void saveMessage(IConnection connection, int messageIndex, String fileName) {
		IAsyncResult asyncResult = beginSaveMessage(connection, messageIndex, fileName, null, null);
		endSaveMessage(asyncResult);
	}

	void saveMessageDefaultSync(int messageIndex, Stream stream) {
		IAsyncResult asyncResult = startSaveMessageDefaultByIndex(messageIndex, stream, null, null);
		endSaveMessage(asyncResult);
	}

	public void saveMessage(int messageIndex, OutputStream stream) {
		ActionRunner.run(new ImapFetchWriter(this, stream, messageIndex));
	}

	void saveMessageDefaultSync(String uniqueId, Stream stream) {
		IAsyncResult asyncResult = startSaveMessageDefault(uniqueId, stream, null, null);
		endSaveMessage(asyncResult);
	}

	public void saveMessage(String uniqueId, OutputStream stream) {
		ActionRunner.run(new ImapStringWriter(this, stream, uniqueId));
	}

	public void saveMessage(String uniqueId, String fileName) {
		IAsyncResult asyncResult = beginSaveMessage(uniqueId, fileName, null, null);
		endSaveMessage(asyncResult);
	}

	public void saveMessage(int messageIndex, String fileName) {
		IAsyncResult asyncResult = beginSaveMessage(messageIndex, fileName, null, null);
		endSaveMessage(asyncResult);
	}

	/*
	   Begin select folder
	  */
	public IAsyncResult beginSelectFolder(String name) {
		return beginSelectFolder(null, name, false, null, null);
	}

	public IAsyncResult beginSelectFolder(String name, AsyncCallback cb) {
		return beginSelectFolder(null, name, false, cb, null);
	}

	public IAsyncResult beginSelectFolder(String name, AsyncCallback cb, Object state) {
		return beginSelectFolder(null, name, false, cb, state);
	}

	public IAsyncResult beginSelectFolder(String name, boolean readonly, AsyncCallback cb, Object state) {
		return beginSelectFolder(null, name, readonly, cb, state);
	}

	public IAsyncResult beginSelectFolder(IConnection connection, String name) {
		return beginSelectFolder(connection, name, false, null, null);
	}

	public IAsyncResult beginSelectFolder(IConnection connection, String name, AsyncCallback cb) {
		return beginSelectFolder(connection, name, false, cb, null);
	}

	public IAsyncResult beginSelectFolder(IConnection connection, String name, AsyncCallback cb, Object state) {
		return beginSelectFolder(connection, name, false, cb, state);
	}


	public IAsyncResult beginRestore(final IConnection connection, final PersonalStorage personalStorage, int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
            if (personalStorage == null) {
                throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
            }

            final ImapSession[] outputImpl = {(ImapSession) getCore().getSession(connection)};
            final StorageTask row = new StorageTask(this, outputImpl, personalStorage, clientAPIAndVersion);
            return new AsyncTaskRunner(HiddenStringDecoder.decode(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);
        }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final String localRootPath, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        return beginRestore(connection, localRootPath, progressStorage, clientAPIAndVersion, null, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final String localRootPath, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback) {
        
        return beginRestore(connection, localRootPath, progressStorage, clientAPIAndVersion, clientCallback, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final String localRootPath, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
        
        if (StringExtensions.isNullOrEmpty(localRootPath)) {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getSession(connection)};
        final FileStorageFolderTask row = new FileStorageFolderTask(this, localRootPath, outputImpl, progressStorage, clientAPIAndVersion);
        return new AsyncTaskRunner(HiddenStringDecoder.decode(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);
    }

	IAsyncResult beginRestoreFromStream(final IConnection connection, final com.aspose.email.system.io.Stream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion)
    {
        return beginRestoreFromStream(connection, inputStream, progressStorage, clientAPIAndVersion, null, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param inputStream Stream with the restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final java.io.InputStream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        return beginRestoreFromStream(connection, Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion);
    }

	IAsyncResult beginRestoreFromStream(final IConnection connection, final com.aspose.email.system.io.Stream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestoreFromStream(connection, inputStream, progressStorage, clientAPIAndVersion, clientCallback, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param inputStream Stream with the restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final java.io.InputStream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback) {
        
        return beginRestoreFromStream(connection, Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion, clientCallback);
    }

	IAsyncResult beginRestoreFromStream(final IConnection connection, final com.aspose.email.system.io.Stream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state)
    {
        if (inputStream == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (!inputStream.canRead())
        {
            throw new NotSupportedException(HiddenStringDecoder.decode(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getSession(connection)};
        final StreamStorageFolderTask row = new StreamStorageFolderTask(this, inputStream, outputImpl, progressStorage, clientAPIAndVersion);
        return new AsyncTaskRunner(HiddenStringDecoder.decode(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);

    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param inputStream Stream with the restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.
    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final java.io.InputStream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
        
        return beginRestoreFromStream(connection, Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion, clientCallback, state);
    }

	public IAsyncResult beginRestore(final IConnection connection, final PersonalStorage personalStorage, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion)
    {
        return beginRestore(connection, personalStorage, progressStorage, clientAPIAndVersion, null, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param personalStorage The {@link PersonalStorage} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final PersonalStorage personalStorage, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestore(connection, personalStorage, progressStorage, clientAPIAndVersion, clientCallback, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param connection Reference to the {@link IConnection} instance.
    @param personalStorage The {@link PersonalStorage} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.
    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final IConnection connection, final PersonalStorage personalStorage, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state)
    {
        if (personalStorage == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (progressStorage == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getSession(connection)};
        final NonEmptyStorageFolderTask row = new NonEmptyStorageFolderTask(this, progressStorage, outputImpl, personalStorage, clientAPIAndVersion);
        return new AsyncTaskRunner(HiddenStringDecoder.decode(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final String localRootPath, final int clientAPIAndVersion)
    {
        return beginRestore(localRootPath, clientAPIAndVersion, null, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final String localRootPath, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestore(localRootPath, clientAPIAndVersion, clientCallback, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final String localRootPath, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
        
        if (StringExtensions.isNullOrEmpty(localRootPath))
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getDefaultSession()};
        final FileStorageTask row = new FileStorageTask(this, localRootPath, outputImpl, clientAPIAndVersion);
        return new AsyncTaskRunner(HiddenStringDecoder.decode(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);

    }

	IAsyncResult beginRestoreFromStream(final com.aspose.email.system.io.Stream inputStream, final int clientAPIAndVersion)
    {
        return beginRestoreFromStream(inputStream, clientAPIAndVersion, null, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param inputStream The {@link java.io.InputStream} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final java.io.InputStream inputStream, final int clientAPIAndVersion) {
        
        return beginRestoreFromStream(Stream.fromJava(inputStream), clientAPIAndVersion);
    }

	IAsyncResult beginRestoreFromStream(final com.aspose.email.system.io.Stream inputStream, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestoreFromStream(inputStream, clientAPIAndVersion, clientCallback, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param inputStream The {@link java.io.InputStream} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final java.io.InputStream inputStream, final int clientAPIAndVersion, AsyncCallback clientCallback) {
        
        return beginRestoreFromStream(Stream.fromJava(inputStream), clientAPIAndVersion, clientCallback);
    }

	IAsyncResult beginRestoreFromStream(final com.aspose.email.system.io.Stream inputStream, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state)
    {
        if (inputStream == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (!inputStream.canRead())
        {
            throw new NotSupportedException(HiddenStringDecoder.decode(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getDefaultSession()};
        final StreamStorageIndexTask row = new StreamStorageIndexTask(this, inputStream, outputImpl, clientAPIAndVersion);
        return new AsyncTaskRunner(HiddenStringDecoder.decode(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);

    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param inputStream The {@link java.io.InputStream} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final java.io.InputStream inputStream, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
        
        return beginRestoreFromStream(Stream.fromJava(inputStream), clientAPIAndVersion, clientCallback, state);
    }

	public IAsyncResult beginRestore(final PersonalStorage personalStorage, final int clientAPIAndVersion)
    {
        return beginRestore(personalStorage, clientAPIAndVersion, null, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final PersonalStorage personalStorage, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestore(personalStorage, clientAPIAndVersion, clientCallback, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final PersonalStorage personalStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
        
        if (personalStorage == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getDefaultSession()};
        final StorageIndexTask row = new StorageIndexTask(this, outputImpl, personalStorage, clientAPIAndVersion);
        return new AsyncTaskRunner(HiddenStringDecoder.decode(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);

    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final String localRootPath, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion)
    {
        return beginRestore(localRootPath, progressStorage, clientAPIAndVersion, null, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final String localRootPath, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestore(localRootPath, progressStorage, clientAPIAndVersion, clientCallback, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final String localRootPath, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
        
        if (StringExtensions.isNullOrEmpty(localRootPath))
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getDefaultSession()};
        final FileStorageFolderRunTask row = new FileStorageFolderRunTask(this, localRootPath, outputImpl, progressStorage, clientAPIAndVersion);
        return new AsyncTaskRunner(HiddenStringDecoder.decode(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);

    }

	IAsyncResult beginRestoreFromStream(final com.aspose.email.system.io.Stream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion)
    {
        return beginRestoreFromStream(inputStream, progressStorage, clientAPIAndVersion, null, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param inputStream The {@link java.io.InputStream} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final java.io.InputStream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        return beginRestoreFromStream(Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion);
    }

	IAsyncResult beginRestoreFromStream(final com.aspose.email.system.io.Stream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestoreFromStream(inputStream, progressStorage, clientAPIAndVersion, clientCallback, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param inputStream The {@link java.io.InputStream} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final java.io.InputStream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback) {
        
        return beginRestoreFromStream(Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion, clientCallback);
    }

	IAsyncResult beginRestoreFromStream(final com.aspose.email.system.io.Stream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state)
    {
        if (inputStream == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (!inputStream.canRead())
        {
            throw new NotSupportedException(HiddenStringDecoder.decode(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getDefaultSession()};
        final StreamFolderRunTask row = new StreamFolderRunTask(this, inputStream, outputImpl, progressStorage, clientAPIAndVersion);
        return new AsyncTaskRunner(HiddenStringDecoder.decode(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);

    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param inputStream The {@link java.io.InputStream} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final java.io.InputStream inputStream, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state) {
        
        return beginRestoreFromStream(Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion, clientCallback, state);
    }

	public IAsyncResult beginRestore(final PersonalStorage personalStorage, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion)
    {
        return beginRestore(personalStorage, progressStorage, clientAPIAndVersion, null, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final PersonalStorage personalStorage, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback)
    {
        return beginRestore(personalStorage, progressStorage, clientAPIAndVersion, clientCallback, null);
    }

	/**
    Begins an asynchronous operation to restore the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.
    @param clientCallback The optional user method called when the operation is complete.
    @param state an object containing state information for this asynchronous request, or null.

    @return The asynchronous operation status.*/
    public IAsyncResult beginRestore(final PersonalStorage personalStorage, final ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion, AsyncCallback clientCallback, Object state)
    {
        if (personalStorage == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (progressStorage == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        final ImapSession[] outputImpl = {(ImapSession) getCore().getDefaultSession()};
        final NonEmptyFolderRunTask row = new NonEmptyFolderRunTask(this, progressStorage, outputImpl, personalStorage, clientAPIAndVersion);
        return new AsyncTaskRunner(HiddenStringDecoder.decode(new byte[]{}), outputImpl[0], row).beginInvoke(clientCallback, state);

    }

	/**
    Ends an asynchronous operation to restore the contents of the specified folder to the server.

    @param asyncResult An {@link IAsyncResult} reference pointing to the status of the pending asynchronous request.*/
    public void endRestore(IAsyncResult asyncResult) {
        
        if (asyncResult instanceof AsyncTaskRunner) {
            ((AsyncTaskRunner) asyncResult).endInvoke();
        } else {
            throw new AsposeArgumentException(ErrorMessages.get(""));
        }
    }

	/**
    Restores the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(IConnection connection, String localRootPath, int clientAPIAndVersion) {
        
        if (StringExtensions.isNullOrEmpty(localRootPath))
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }

        ImapSession session = (ImapSession) this.getCore().getSession(connection);

        PersonalStorage storage = PersonalStorage.fromFile(localRootPath, false);
        try {
            this.restoreFolders(session, storage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

	void restoreFromStreamInternal(IConnection connection, final com.aspose.email.system.io.Stream inputStream, final int clientAPIAndVersion)
    {
        if (inputStream == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (!inputStream.canRead())
        {
            throw new NotSupportedException(HiddenStringDecoder.decode(new byte[]{}));
        }

        ImapSession session = (ImapSession) this.getCore().getSession(connection);


        PersonalStorage storage = PersonalStorage.open(inputStream, false);
        try {
            this.restoreFolders(session, storage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

	/**
    Restores the contents of the specified folder to the server.

    @param inputStream Stream with the restore folder.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(IConnection connection, java.io.InputStream inputStream, final int clientAPIAndVersion) {
        
        restoreFromStreamInternal(connection, Stream.fromJava(inputStream), clientAPIAndVersion);
    }

	/**
    Restores the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(IConnection connection, PersonalStorage personalStorage, final int clientAPIAndVersion) {
        
        if (personalStorage == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getSession(connection);
        this.restoreFolders(session, personalStorage, clientAPIAndVersion);
    }

	/**
    Restores the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(IConnection connection, String localRootPath, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        if (StringExtensions.isNullOrEmpty(localRootPath))
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getSession(connection);

        PersonalStorage storage = PersonalStorage.fromFile(localRootPath, false);
        try {
            this.syncFolders(session, storage, progressStorage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

	void restoreFromStreamInternal(IConnection connection, Stream inputStream, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        if (inputStream == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (!inputStream.canRead())
        {
            throw new NotSupportedException(HiddenStringDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getSession(connection);

        PersonalStorage storage = PersonalStorage.open(inputStream, false);
        try {
            this.syncFolders(session, storage, progressStorage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

	/**
    Restores the contents of the specified folder to the server.

    @param inputStream Stream with the restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(IConnection connection, java.io.InputStream inputStream, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        restoreFromStreamInternal(connection, Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion);
    }

	/**
    Restores the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(IConnection connection, PersonalStorage personalStorage, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        if (personalStorage == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (progressStorage == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (progressStorage.size() == 0)
        {
            return;
        }
        ImapSession session = (ImapSession) this.getCore().getSession(connection);

        this.syncFolders(session, personalStorage, progressStorage, clientAPIAndVersion);
    }

	/**
    Restores the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(String localRootPath, final int clientAPIAndVersion) {
        
        if (StringExtensions.isNullOrEmpty(localRootPath))
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getDefaultSession();

        PersonalStorage storage = PersonalStorage.fromFile(localRootPath, false);
        try {
            this.restoreFolders(session, storage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

	void restoreFromStreamInternal(Stream inputStream, final int clientAPIAndVersion)
    {
        if (inputStream == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (!inputStream.canRead())
        {
            throw new NotSupportedException(HiddenStringDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getDefaultSession();

        PersonalStorage storage = PersonalStorage.open(inputStream, false);
        try {
            this.restoreFolders(session, storage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

	/**
    Restores the contents of the specified folder to the server.

    @param inputStream Stream with the restore folder.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(java.io.InputStream inputStream, final int clientAPIAndVersion) {
        
        restoreFromStreamInternal(Stream.fromJava(inputStream), clientAPIAndVersion);
    }

	/**
    Restores the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(PersonalStorage personalStorage, final int clientAPIAndVersion) {
        
        if (personalStorage == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getDefaultSession();
        this.restoreFolders(session, personalStorage, clientAPIAndVersion);
    }

	/**
    Restores the contents of the specified folder to the server.

    @param localRootPath Path to the local copy of restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(String localRootPath, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        if (StringExtensions.isNullOrEmpty(localRootPath))
        {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getDefaultSession();

        PersonalStorage storage = PersonalStorage.fromFile(localRootPath, false);
        try {
            this.syncFolders(session, storage, progressStorage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

	void restoreFromStreamInternal(Stream inputStream, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        if (inputStream == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (!inputStream.canRead())
        {
            throw new NotSupportedException(HiddenStringDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) this.getCore().getDefaultSession();

        PersonalStorage storage = PersonalStorage.open(inputStream, false);
        try {
            this.syncFolders(session, storage, progressStorage, clientAPIAndVersion);
        } finally {
            if (storage != null) {
                storage.dispose();
            }
        }
    }

	/**
    Restores the contents of the specified folder to the server.

    @param inputStream Stream with the restore folder.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(java.io.InputStream inputStream, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        restoreFromStreamInternal(Stream.fromJava(inputStream), progressStorage, clientAPIAndVersion);
    }

	/**
    Restores the contents of the specified folder to the server.

    @param personalStorage The {@link PersonalStorage} instance.
    @param progressStorage A {@link ImapFolderInfoCollection} instance.
    @param clientAPIAndVersion A value specifying how the email messages should be saved when restoring.*/
    public void restore(PersonalStorage personalStorage, ImapFolderInfoCollection progressStorage, final int clientAPIAndVersion) {
        
        if (personalStorage == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (progressStorage == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (progressStorage.size() == 0)
        {
            return;
        }
        ImapSession session = (ImapSession) this.getCore().getDefaultSession();

        this.syncFolders(session, personalStorage, progressStorage, clientAPIAndVersion);
    }

	void restoreFolders(final ImapSession session, final PersonalStorage personalStorage, final int clientAPIAndVersion)
    {
        if (personalStorage == null)
        {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }
        ImapFolderInfo selectedFolder = session.getFolderInfo();
        try
        {
            for (FolderInfo info : personalStorage.getRootFolder().getSubFolders())
            {
                // skip the top-level folder whose display name matches the excluded one
                if (StringExtensions.equalsOptions(info.getDisplayName(), HiddenStringDecoder.decode(new byte[]{}), (short) 5))
                {
                    continue;
                }

                syncFolder(session, personalStorage, info, null, clientAPIAndVersion);
            }
        }
        finally
        {
            if (selectedFolder != null)
            {
                this.selectFolderReadWrite(session, selectedFolder.getName());
            }
        }
    }


	public IAsyncResult beginRemoveMessageFlags(int index, int endIndex, ImapMessageFlags flags, long uid, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(null, index, endIndex, flags, uid, callback, state);
    }

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, String uniqueId, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(connection, folder, uniqueId, flags, 0L, null, null);
    }

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, String uniqueId, ImapMessageFlags flags,
	                                            AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, folder, uniqueId, flags, 0L, callback, null);
    }

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, String uniqueId, ImapMessageFlags flags,
	                                            AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(connection, folder, uniqueId, flags, 0L, callback, state);
    }

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, int endIndex, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(connection, index, endIndex, flags, 0L, null, null);
    }

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, int endIndex, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, index, endIndex, flags, 0L, callback, null);
    }

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, int endIndex, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(connection, index, endIndex, flags, 0L, callback, state);
    }

	public IAsyncResult beginRemoveMessageFlags(String folder, String uniqueId, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(null, folder, uniqueId, flags, 0L, null, null);
    }

	public IAsyncResult beginRemoveMessageFlags(String folder, String uniqueId, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags(null, folder, uniqueId, flags, 0L, callback, null);
    }

	public IAsyncResult beginRemoveMessageFlags(String folder, String uniqueId, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(null, folder, uniqueId, flags, 0L, callback, state);
    }

	public IAsyncResult beginRemoveMessageFlags(int index, int endIndex, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(null, index, endIndex, flags, 0L, null, null);
    }

	public IAsyncResult beginRemoveMessageFlags(int index, int endIndex, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags(null, index, endIndex, flags, 0L, callback, null);
    }

	public IAsyncResult beginRemoveMessageFlags(int index, int endIndex, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(null, index, endIndex, flags, 0L, callback, state);
    }

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long totalMessagesCount) {
        return beginRemoveMessageFlags(connection, index, flags, totalMessagesCount, null, null);
    }

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, index, flags, totalMessagesCount, callback, null);
    }

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback, Object state) {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), index, flags, 1, totalMessagesCount, callback, state);
    }

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, ImapMessageFlags flags, long totalMessagesCount) {
        return beginRemoveMessageFlags(connection, folder, flags, totalMessagesCount, null, null);
    }

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, folder, flags, totalMessagesCount, callback, null);
    }

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback, Object state) {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), folder, flags, 1, totalMessagesCount, callback, state);
    }

	public IAsyncResult beginRemoveMessageFlags(int index, ImapMessageFlags flags, long totalMessagesCount) {
        return beginRemoveMessageFlags(null, index, flags, totalMessagesCount, null, null);
    }

	public IAsyncResult beginRemoveMessageFlags(int index, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback) {
        return beginRemoveMessageFlags(null, index, flags, totalMessagesCount, callback, null);
    }

	public IAsyncResult beginRemoveMessageFlags(int index, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(null, index, flags, totalMessagesCount, callback, state);
    }

	public IAsyncResult beginRemoveMessageFlags(String folder, ImapMessageFlags flags, long totalMessagesCount) {
        return beginRemoveMessageFlags((IConnection) null, folder, flags, totalMessagesCount, null, null);
    }

	public IAsyncResult beginRemoveMessageFlags(String folder, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback) {
        return beginRemoveMessageFlags((IConnection) null, folder, flags, totalMessagesCount, callback, null);
    }

	public IAsyncResult beginRemoveMessageFlags(String folder, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags((IConnection) null, folder, flags, totalMessagesCount, callback, state);
    }

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, ImapMessageFlags flags) {
		return beginRemoveMessageFlags(connection, index, flags, 0L, null, null);
	}

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, ImapMessageFlags flags, AsyncCallback callback) {
		return beginRemoveMessageFlags(connection, index, flags, 0L, callback, null);
	}

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginRemoveMessageFlags(connection, index, flags, 0L, callback, state);
	}

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, ImapMessageFlags flags) {
		return beginRemoveMessageFlags(connection, folder, flags, 0L, null, null);
	}

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, ImapMessageFlags flags, AsyncCallback callback) {
		return beginRemoveMessageFlags(connection, folder, flags, 0L, callback, null);
	}

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginRemoveMessageFlags(connection, folder, flags, 0L, callback, state);
	}

	public IAsyncResult beginRemoveMessageFlags(int index, ImapMessageFlags flags) {
		return beginRemoveMessageFlags(null, index, flags, 0L, null, null);
	}

	public IAsyncResult beginRemoveMessageFlags(int index, ImapMessageFlags flags, AsyncCallback callback) {
		return beginRemoveMessageFlags(null, index, flags, 0L, callback, null);
	}

	public IAsyncResult beginRemoveMessageFlags(int index, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginRemoveMessageFlags(null, index, flags, 0L, callback, state);
	}

	public IAsyncResult beginRemoveMessageFlags(String folder, ImapMessageFlags flags) {
		return beginRemoveMessageFlags((IConnection) null, folder, flags, 0L, null, null);
	}

	public IAsyncResult beginRemoveMessageFlags(String folder, ImapMessageFlags flags, AsyncCallback callback) {
		return beginRemoveMessageFlags((IConnection) null, folder, flags, 0L, callback, null);
	}

	public IAsyncResult beginRemoveMessageFlags(String folder, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginRemoveMessageFlags((IConnection) null, folder, flags, 0L, callback, state);
	}

	public void endRemoveMessageFlags(IAsyncResult asyncResult) {
        endChangeMessageFlags(asyncResult);
    }

	public void removeMessageFlags(IConnection connection, int index, ImapMessageFlags flags) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, index, flags));
    }

	public void removeMessageFlags(IConnection connection, String folder, ImapMessageFlags flags) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, folder, flags));
    }

	public void removeMessageFlags(int index, ImapMessageFlags flags) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(index, flags));
    }

	public void removeMessageFlags(String folder, ImapMessageFlags flags) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(folder, flags));
    }

	public void removeMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long totalMessagesCount) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, index, flags, totalMessagesCount));
    }

	public void removeMessageFlags(IConnection connection, String folder, ImapMessageFlags flags, long totalMessagesCount) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, folder, flags, totalMessagesCount));
    }

	public void removeMessageFlags(int index, ImapMessageFlags flags, long totalMessagesCount) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(index, flags, totalMessagesCount));
    }

	public void removeMessageFlags(String folder, ImapMessageFlags flags, long totalMessagesCount) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(folder, flags, totalMessagesCount));
    }

	public void removeMessageFlags(String folder, String uniqueId, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlags(folder, uniqueId, flags, null, null));
    }

	public void removeMessageFlags(int index, int endIndex, ImapMessageFlags flags) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(index, endIndex, flags, null, null));
    }

	public void removeMessageFlags(IConnection connection, String folder, String uniqueId, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlags(connection, folder, uniqueId, flags, null, null));
    }

	public void removeMessageFlags(IConnection connection, int index, int endIndex, ImapMessageFlags flags) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, index, endIndex, flags, null, null));
    }

	public void removeMessageFlags(String folder, String uniqueId, ImapMessageFlags flags, long totalMessagesCount) {
        endRemoveMessageFlags(beginRemoveMessageFlags(folder, uniqueId, flags, totalMessagesCount, null, null));
    }

	public void removeMessageFlags(int index, int endIndex, ImapMessageFlags flags, long totalMessagesCount) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(index, endIndex, flags, totalMessagesCount, null, null));
    }

	public void removeMessageFlags(IConnection connection, String folder, String uniqueId, ImapMessageFlags flags, long totalMessagesCount) {
        endRemoveMessageFlags(beginRemoveMessageFlags(connection, folder, uniqueId, flags, totalMessagesCount, null, null));
    }

	public void removeMessageFlags(IConnection connection, int index, int endIndex, ImapMessageFlags flags, long totalMessagesCount) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, index, endIndex, flags, totalMessagesCount, null, null));
    }

	public void removeMessageFlagsByUids(Iterable<String> uidsList, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlagsByUids(uidsList, flags, null, null));
    }

	public void removeMessageFlagsBySequences(Iterable<Integer> sequenceNumbers, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlagsBySequences(sequenceNumbers, flags, null, null));
    }

	public void removeMessageFlagsByUids(IConnection connection, Iterable<String> uidsList, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlagsByUids(connection, uidsList, flags, null, null));
    }

	public void removeMessageFlagsBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlagsBySequences(connection, sequenceNumbers, flags, null, null));
    }

	public void removeMessageFlagsByUids(Iterable<String> uidsList, ImapMessageFlags flags, long totalMessagesCount) {
        endRemoveMessageFlags(beginRemoveMessageFlagsByUids(uidsList, flags, totalMessagesCount, null, null));
    }

	public void removeMessageFlagsBySequences(Iterable<Integer> sequenceNumbers, ImapMessageFlags flags, long totalMessagesCount) {
        endRemoveMessageFlags(beginRemoveMessageFlagsBySequences(sequenceNumbers, flags, totalMessagesCount, null, null));
    }

	public void removeMessageFlagsByUids(IConnection connection, Iterable<String> uidsList, ImapMessageFlags flags, long totalMessagesCount) {
        endRemoveMessageFlags(beginRemoveMessageFlagsByUids(connection, uidsList, flags, totalMessagesCount, null, null));
    }

	public void removeMessageFlagsBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, ImapMessageFlags flags, long totalMessagesCount) {
        endRemoveMessageFlags(beginRemoveMessageFlagsBySequences(connection, sequenceNumbers, flags, totalMessagesCount, null, null));
    }

	public void removeMessageFlags(Iterable<ImapMessageInfo> messageInfoList, ImapMessageFlags flags) {
		this.endRemoveMessageFlags(this.beginRemoveMessageFlags(messageInfoList, flags, null, null));
	}

	public void removeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messageInfoList, ImapMessageFlags flags) {
		this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, messageInfoList, flags, null, null));
	}

	public void removeMessageFlags(Iterable<ImapMessageInfo> messageInfoList, ImapMessageFlags flags, long totalMessagesCount) {
		this.endRemoveMessageFlags(this.beginRemoveMessageFlags(messageInfoList, flags, totalMessagesCount, null, null));
	}

	public void removeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messageInfoList, ImapMessageFlags flags, long totalMessagesCount) {
		this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, messageInfoList, flags, totalMessagesCount, null, null));
	}

	public IAsyncResult beginRenameFolder(IConnection connection, String folder, String newFolder) {
        return beginRenameFolder(connection, folder, newFolder, null, null);
    }

	public IAsyncResult beginRenameFolder(IConnection connection, String folder, String newFolder, AsyncCallback callback) {
        return beginRenameFolder(connection, folder, newFolder, callback, null);
    }

	public IAsyncResult beginRenameFolder(IConnection connection, String folder, String newFolder, AsyncCallback callback, Object state) {
        if (StringUtil.isNullOrEmpty(folder)) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }

        if (StringUtil.isNullOrEmpty(newFolder)) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }

        ImapSession session = (ImapSession) getCore().getSession(connection);
        ImapMailboxPairCommand task = new ImapMailboxPairCommand(session, folder, newFolder);
        return task.begin();
    }

	public IAsyncResult beginRenameFolder(String folder, String newFolder) {
        return beginRenameFolder(folder, newFolder, null, null);
    }

	public IAsyncResult beginRenameFolder(String folder, String newFolder, AsyncCallback callback) {
        return beginRenameFolder(folder, newFolder, callback, null);
    }

	public IAsyncResult beginRenameFolder(String folder, String newFolder, AsyncCallback callback, Object state) {
        if (StringUtil.isNullOrEmpty(folder)) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }

        if (StringUtil.isNullOrEmpty(newFolder)) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }

        ImapSession session = (ImapSession) getCore().getDefaultSession();
        ImapMailboxPairCommand task = new ImapMailboxPairCommand(session, folder, newFolder);
        return task.begin();
    }

	public void endRenameFolder(IAsyncResult asyncResult) {
        ImapMailboxPairCommand task = (ImapMailboxPairCommand) asyncResult;
        task.end();
    }

	public void renameFolder(IConnection connection, String folder, String newFolder) {
        endRenameFolder(beginRenameFolder(connection, folder, newFolder, null, null));
    }

	public void renameFolder(String folder, String newFolder) {
        endRenameFolder(beginRenameFolder(folder, newFolder, null, null));
    }

	public IAsyncResult beginRequestCheckpoint(IConnection connection) {
        return this.beginRequestCheckpoint(connection, null, null);
    }

	public IAsyncResult beginRequestCheckpoint(IConnection connection, AsyncCallback callback) {
        return this.beginRequestCheckpoint(connection, callback, null);
    }

	public IAsyncResult beginRequestCheckpoint(IConnection connection, AsyncCallback callback, Object state) {
        ImapSession session = (ImapSession) getCore().getSession(connection);
        ImapStatusCheckCommand task = new ImapStatusCheckCommand(session);
        return task.begin(callback, state);
    }

	public IAsyncResult beginRequestCheckpoint() {
        return beginRequestCheckpoint((IConnection) null, null);
    }

	public IAsyncResult beginRequestCheckpoint(AsyncCallback callback) {
        return beginRequestCheckpoint(callback, null);
    }

	public IAsyncResult beginRequestCheckpoint(AsyncCallback callback, Object state) {
        ImapSession session = (ImapSession) getCore().getDefaultSession();
        ImapStatusCheckCommand task = new ImapStatusCheckCommand(session);
        return task.begin(callback, state);
    }

	public void endRequestCheckpoint(IAsyncResult asyncResult) {
        ImapStatusCheckCommand task = (ImapStatusCheckCommand) asyncResult;
        task.end();
    }

	public void requestCheckpoint(IConnection connection) {
        endRequestCheckpoint(beginRequestCheckpoint(connection, null, null));
    }

	public void requestCheckpoint() {
        endRequestCheckpoint(beginRequestCheckpoint((IConnection) null, null));
    }

	public IAsyncResult beginRestore(IConnection connection, String folder, int restoreType) {
        return beginRestore(connection, folder, restoreType, null, null);
    }

	public IAsyncResult beginRestore(IConnection connection, String folder, int restoreType, AsyncCallback callback) {
        return beginRestore(connection, folder, restoreType, callback, null);
    }

	public IAsyncResult beginRestore(IConnection connection, String folder, int restoreType, AsyncCallback callback, Object state) {
        if (StringUtil.isNullOrEmpty(folder)) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        ImapSession[] sessions = new ImapSession[1];
        sessions[0] = (ImapSession) getCore().getSession(connection);

        StorageFileImportTask task = new StorageFileImportTask(this, folder, sessions, restoreType);
        AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(StringDecoder.decodeString(new byte[]{}), sessions[0], task);
        return asyncTaskRunner.begin(callback, state);
    }

	IAsyncResult restoreFromStream(IConnection connection, Stream inputStream, int restoreType) {
        return restoreFromStream(connection, inputStream, restoreType, null, null);
    }

	public IAsyncResult beginRestore(IConnection connection, InputStream inputStream, int restoreType) {
        return this.restoreFromStream(connection, Stream.fromJava(inputStream), restoreType);
    }

	IAsyncResult restoreFromStream(IConnection connection, Stream inputStream, int restoreType, AsyncCallback callback) {
        return restoreFromStream(connection, inputStream, restoreType, callback, null);
    }

	public IAsyncResult beginRestore(IConnection connection, InputStream inputStream, int restoreType, AsyncCallback callback) {
        return this.restoreFromStream(connection, Stream.fromJava(inputStream), restoreType, callback);
    }

	IAsyncResult restoreFromStream(IConnection connection, Stream inputStream, int restoreType, AsyncCallback callback, Object state) {
        if (inputStream == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        if (!inputStream.canRead()) {
            throw new NotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }

        ImapSession[] sessions = new ImapSession[1];
        sessions[0] = (ImapSession) getCore().getSession(connection);

        StreamStorageTask task = new StreamStorageTask(this, inputStream, sessions, restoreType);
        AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(StringDecoder.decodeString(new byte[]{}), sessions[0], task);
        return asyncTaskRunner.begin(callback, state);
    }

	public IAsyncResult beginRestore(IConnection connection, InputStream inputStream, int restoreType, AsyncCallback callback, Object state) {
        return this.restoreFromStream(connection, Stream.fromJava(inputStream), restoreType, callback, state);
    }

	public IAsyncResult beginRestore(IConnection connection, PersonalStorage storage, int restoreType) {
        return beginRestore(connection, storage, restoreType, null, null);
    }

	public IAsyncResult beginRestore(IConnection connection, PersonalStorage storage, int restoreType, AsyncCallback callback) {
        return beginRestore(connection, storage, restoreType, callback, null);
    }


	/**
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(IConnection connection,
            Iterable<ImapMessageInfo> msgs,
            String destFolderName) {
        return beginMoveMessages(connection, msgs, destFolderName, false, null, null);
    }

	/**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(IConnection connection,
            Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            AsyncCallback callback) {
        return beginMoveMessages(connection, msgs, destFolderName, false, callback, null);
    }

	/**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(IConnection connection,
            Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            AsyncCallback callback,
            Object state) {
        return beginMoveMessages(connection, msgs, destFolderName, false, callback, state);
    }

	/**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> msgs,
            String destFolderName) {
        return beginMoveMessages(null, msgs, destFolderName, false, null, null);
    }

	/**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            AsyncCallback callback) {
        return beginMoveMessages(null, msgs, destFolderName, false, callback, null);
    }

	/**
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            AsyncCallback callback,
            Object state) {
        return beginMoveMessages(null, msgs, destFolderName, false, callback, state);
    }

	/**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(IConnection connection,
            Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            boolean expunge) {
        return beginMoveMessages(connection, msgs, destFolderName, expunge, null, null);
    }

	/**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(IConnection connection,
            Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            boolean expunge,
            AsyncCallback callback) {
        return beginMoveMessages(connection, msgs, destFolderName, expunge, callback, null);
    }

	/**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(IConnection connection,
            Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            boolean expunge,
            AsyncCallback callback,
            Object state) {

        if (msgs == null) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        java.util.List uids = new ArrayList<>();

        for (ImapMessageInfo msg : msgs) {
            uids.add(msg.getUniqueId());
        }

        if (com.aspose.email.internal.text.StringHelper.isNullOrEmpty(destFolderName)) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        ImapSession[] sessionArray = new ImapSession[1];
        sessionArray[0] = (ImapSession) getCore().getSession(connection);

        if (sessionArray[0].getSettings().getMoveSupported() != null && sessionArray[0].getSettings().getMoveSupported()) {
            return new ImapSelectCommand(sessionArray[0], uids, destFolderName).start(callback, state);
        } else {
            SetMessageFlagsListTask task = new SetMessageFlagsListTask(this, sessionArray, uids, destFolderName, expunge);
            return new DelegateResult(StringDecoder.decodeString(new byte[]{}), sessionArray[0], task).start(callback, state);
        }
    }

	/**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            boolean expunge) {
        return beginMoveMessages(null, msgs, destFolderName, expunge, null, null);
    }

	/**
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            boolean expunge,
            AsyncCallback callback) {
        return beginMoveMessages(null, msgs, destFolderName, expunge, callback, null);
    }

	/**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            boolean expunge,
            AsyncCallback callback,
            Object state) {
        return beginMoveMessages(null, msgs, destFolderName, expunge, callback, state);
    }

	/**
     * end of async function beginMoveMessages
     * 
     * @param result
     *            Async Result
     */
    public String endMoveMessages(IAsyncResult result) {
        String val = null;
        if (com.aspose.email.internal.types.TypeHelper.isInstance(result, ImapSelectCommand.class)) {
            ImapSelectCommand selectCmd = (ImapSelectCommand) result;
            selectCmd.complete();
            val = selectCmd.getResult3();
        } else if (com.aspose.email.internal.types.TypeHelper.isInstance(result, ImapUidSetCommand.class)) {
            ImapUidSetCommand uidCmd = (ImapUidSetCommand) result;
            uidCmd.complete();
            val = uidCmd.getResult();
        } else if (com.aspose.email.internal.types.TypeHelper.isInstance(result, DelegateResult.class)) {
            DelegateResult cid = (DelegateResult) result;
            cid.complete();
            val = (String) cid.getResult();
        } else {
            throw new AsposeArgumentException(KeyedTextDecoder.decode(""));
        }
        return val;
    }

	/**
     * 
     * it will move a range of messages from id to id plus num.
     * 
     * @param id
     *            the id of the first message to be moved.
     * @param num
     *            how many messages will be moved
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessages(IConnection connection, int id, int num, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessages(connection, id, num, destFolderName, expunge, null, null));
    }

	/**
     * 
     * it will move a range of messages from id to id plus num.
     * 
     * @param id
     *            the id of the first message to be moved.
     * @param num
     *            how many messages will be moved
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessages(int id, int num, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessages((IConnection) null, id, num, destFolderName, expunge, null, null));
    }

	/**
     * 
     * it will move a range of messages from id to id plus num.
     * 
     * @param id
     *            the id of the first message to be moved.
     * @param num
     *            how many messages will be moved
     * @param destFolderName
     *            folder full name which is move to
     * 
     */
    public void moveMessages(IConnection connection, int id, int num, String destFolderName) {
        endMoveMessages(beginMoveMessages(connection, id, num, destFolderName, false, null, null));
    }

	/**
     * 
     * it will move a range of messages from id to id plus num.
     * 
     * @param id
     *            the id of the first message to be moved.
     * @param num
     *            how many messages will be moved
     * @param destFolderName
     *            folder full name which is move to
     * 
     */
    public void moveMessages(int id, int num, String destFolderName) {
        endMoveMessages(beginMoveMessages((IConnection) null, id, num, destFolderName, false, null, null));
    }

	/**
     * 
     * it will move a range of messages from startUid to endUid.
     * 
     * @param startUid
     *            the uid of the first message to be moved.
     * @param endUid
     *            the uid of the end message to be moved
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessages(IConnection connection, String startUid, String endUid, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessages(connection, startUid, endUid, destFolderName, expunge, null, null));
    }

	/**
     * 
     * it will move a range of messages from startUid to endUid.
     * 
     * @param startUid
     *            the uid of the first message to be moved.
     * @param endUid
     *            the uid of the end message to be moved
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessages(String startUid, String endUid, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessages((IConnection) null, startUid, endUid, destFolderName, expunge, null, null));
    }

	/**
     * 
     * it will move a range of messages from startUid to endUid.
     * 
     * @param startUid
     *            the uid of the first message to be moved.
     * @param endUid
     *            the uid of the end message to be moved
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessages(IConnection connection, String startUid, String endUid, String destFolderName) {
        endMoveMessages(beginMoveMessages(connection, startUid, endUid, destFolderName, false, null, null));
    }

	/**
     * 
     * it will move a range of messages from startUid to endUid.
     * 
     * @param startUid
     *            the uid of the first message to be moved.
     * @param endUid
     *            the uid of the end message to be moved
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessages(String startUid, String endUid, String destFolderName) {
        endMoveMessages(beginMoveMessages((IConnection) null, startUid, endUid, destFolderName, false, null, null));
    }

	/**
     * 
     * it will move a list of messages
     * 
     * @param ids
     *            IDs of the messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessagesBySequences(IConnection connection, Iterable<Integer> ids, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessagesBySequences(connection, ids, destFolderName, expunge, null, null));
    }

	/**
     * 
     * it will move a list of messages
     * 
     * @param ids
     *            IDs of the messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessagesBySequences(Iterable<Integer> ids, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessagesBySequences((IConnection) null, ids, destFolderName, expunge, null, null));
    }

	/**
     * 
     * it will move a list of messages
     * 
     * @param ids
     *            IDs of the messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessagesBySequences(IConnection connection, Iterable<Integer> ids, String destFolderName) {
        endMoveMessages(beginMoveMessagesBySequences(connection, ids, destFolderName, false, null, null));
    }

	/**
     * 
     * it will move a list of messages
     * 
     * @param ids
     *            IDs of the messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessagesBySequences(Iterable<Integer> ids, String destFolderName) {
        endMoveMessages(beginMoveMessagesBySequences((IConnection) null, ids, destFolderName, false, null, null));
    }

	/**
     * 
     * it will move a list of messages
     * 
     * @param uids
     *            unique ids of the messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessagesByUids(IConnection connection, Iterable<String> uids, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessagesByUids(connection, uids, destFolderName, expunge, null, null));
    }

	/**
     * 
     * it will move a list of messages
     * 
     * @param uids
     *            unique ids of the messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessagesByUids(Iterable<String> uids, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessagesByUids((IConnection) null, uids, destFolderName, expunge, null, null));
    }

	/**
     * 
     * it will move a list of messages
     * 
     * @param uids
     *            unique ids of messages to be moved
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessagesByUids(IConnection connection, Iterable<String> uids, String destFolderName) {
        endMoveMessages(beginMoveMessagesByUids(connection, uids, destFolderName, false, null, null));
    }

	/**
     * 
     * it will move a list of messages
     * 
     * @param uids
     *            unique ids of messages to be moved
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessagesByUids(Iterable<String> uids, String destFolderName) {
        endMoveMessages(beginMoveMessagesByUids((IConnection) null, uids, destFolderName, false, null, null));
    }

	/**
     * 
     * it will move a list of messages
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessages(IConnection connection, Iterable<ImapMessageInfo> msgs, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessages(connection, msgs, destFolderName, expunge, null, null));
    }

	/**
     * 
     * it will move a list of messages
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessages(Iterable<ImapMessageInfo> msgs, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessages((IConnection) null, msgs, destFolderName, expunge, null, null));
    }

	/**
     * 
     * it will move a list of messages
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessages(IConnection connection, Iterable<ImapMessageInfo> msgs, String destFolderName) {
        endMoveMessages(beginMoveMessages(connection, msgs, destFolderName, false, null, null));
    }

	/**
     * 
     * it will move a list of messages
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessages(Iterable<ImapMessageInfo> msgs, String destFolderName) {
        endMoveMessages(beginMoveMessages((IConnection) null, msgs, destFolderName, false, null, null));
    }

	/**
     * 
     * Send no operation to ImapClient
     */
    public IAsyncResult beginNoop(IConnection connection) {
        return beginNoop(connection, null, null);
    }

	/**
     * 
     * Send no operation to ImapClient
     * 
     * @param callback
     * Callback function
     */
    public IAsyncResult beginNoop(IConnection connection, AsyncCallback callback) {
        return beginNoop(connection, callback, null);
    }

	/**
     * 
     * Send no operation to ImapClient
     * 
     * @param callback
     * Callback function
     * @param state
     * An object containing information to be used by the callback method
     */
    public IAsyncResult beginNoop(IConnection connection,
            AsyncCallback callback,
            Object state) {

        ImapSession session = (ImapSession) getCore().getSession(connection);

        ImapRawCommand cmd = new ImapRawCommand(session);
        return cmd.start(callback, state);
    }

	/**
     * 
     * Send no operation to ImapClient.
     * 
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginNoop() {
        return beginNoop((IConnection) null, null);
    }

	/**
     * 
     * 
     * Send no operation to ImapClient.
     * 
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginNoop(AsyncCallback callback) {
        return beginNoop(callback, null);
    }

	/**
     * 
     * 
     * Send no operation to ImapClient.
     * 
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginNoop(AsyncCallback callback, Object state) {
        ImapSession session = (ImapSession) getCore().getDefaultSession();

        ImapRawCommand cmd = new ImapRawCommand(session);
        return cmd.start(callback, state);
    }

	/**
     * 
     * 
     * End of async function beginNoop.
     * 
     * @param result
     *            Async result
     */
    public void endNoop(IAsyncResult result) {
        ImapRawCommand cmd = (ImapRawCommand) result;
        cmd.end();
    }

	/**
     * 
     * Send no operation to ImapClient.
     */
    public void noop(IConnection connection) {
        endNoop(beginNoop(connection, null, null));
    }

	/**
     * 
     * Send no operation to ImapClient.
     */
    @Override
    public void noop() {
        endNoop(beginNoop((IConnection) null, null));
    }

	@Override
    void configureConnection(ProtocolSession protocolSession) {
        ImapRawCommand cmd = new ImapRawCommand((ImapSession) protocolSession);
        cmd.run();
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, 
            Iterable<ImapMessageInfo> msgs,
            ImapMessageFlags flags,
            long changedSince) {
        return beginRemoveMessageFlags(connection, msgs, flags, changedSince, null, null);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, 
            Iterable<ImapMessageInfo> msgs,
            ImapMessageFlags flags,
            long changedSince,
            AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, msgs, flags, changedSince, callback, null);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, 
            Iterable<ImapMessageInfo> msgs,
            ImapMessageFlags flags,
            long changedSince,
            AsyncCallback callback,
            Object state) {

        com.aspose.email.system.collections.generic.List uids = new com.aspose.email.system.collections.generic.List<>();
        for (ImapMessageInfo msg : msgs) {
            uids.addItem(msg.getUniqueId());
        }

        // store type 1 is used by all flag-removing requests
        return beginStoreFlagsByUids((ImapSession) getCore().getSession(connection), uids,
                flags, 1, changedSince, callback, state);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> msgs,
            ImapMessageFlags flags,
            long changedSince) {
        return beginRemoveMessageFlags((IConnection) null, msgs, flags, changedSince, null, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> msgs,
            ImapMessageFlags flags,
            long changedSince,
            AsyncCallback callback) {
        return beginRemoveMessageFlags((IConnection) null, msgs, flags, changedSince, callback, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> msgs,
            ImapMessageFlags flags,
            long changedSince,
            AsyncCallback callback,
            Object state) {
        return beginRemoveMessageFlags((IConnection) null, msgs, flags, changedSince, callback, state);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable<ImapMessageInfo> msgs, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(connection, msgs, flags, 0L, null, null);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable<ImapMessageInfo> msgs, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, msgs, flags, 0L, callback, null);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable<ImapMessageInfo> msgs, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(connection, msgs, flags, 0L, callback, state);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> msgs, ImapMessageFlags flags) {
        return beginRemoveMessageFlags((IConnection) null, msgs, flags, 0L, null, null);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> msgs, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags((IConnection) null, msgs, flags, 0L, callback, null);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> msgs, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags((IConnection) null, msgs, flags, 0L, callback, state);
    }

	/**
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlagsByUids(connection, uids, flags, changedSince, null, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlagsByUids(connection, uids, flags, changedSince, callback, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @param state
     * An object containing information to be used by the callback method
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, long changedSince, AsyncCallback callback, Object state) {
        return beginStoreFlagsByUids((ImapSession) getCore().getSession(connection), uids, flags,
                1, changedSince, callback, state);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlagsBySequences(connection, ids, flags, changedSince, null, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlagsBySequences(connection, ids, flags, changedSince, callback, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method
     * 
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags, long changedSince, AsyncCallback callback, Object state) {
        return beginStoreFlagsBySequences((ImapSession) getCore().getSession(connection), ids, flags,
                1, changedSince, callback, state);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, changedSince, null, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, changedSince, callback, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long changedSince, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, changedSince, callback, state);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlagsBySequences(null, ids, flags, changedSince, null, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlagsBySequences(null, ids, flags, changedSince, callback, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method
     * 
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags, long changedSince, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlagsBySequences((IConnection) null, ids, flags, changedSince, callback, state);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags) {
        return beginRemoveMessageFlagsByUids(connection, uids, flags, 0L, null, null);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlagsByUids(connection, uids, flags, 0L, callback, null);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlagsByUids(connection, uids, flags, 0L, callback, state);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags) {
        return beginRemoveMessageFlagsBySequences(connection, ids, flags, 0L, null, null);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlagsBySequences(connection, ids, flags, 0L, callback, null);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlagsBySequences(connection, ids, flags, 0L, callback, state);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags) {
        return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, 0L, null, null);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, 0L, callback, null);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, 0L, callback, state);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags) {
        return beginRemoveMessageFlagsBySequences(null, ids, flags, 0L, null, null);
    }

	/**
     * 
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlagsBySequences(null, ids, flags, 0L, callback, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method
     * 
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlagsBySequences(null, ids, flags, 0L, callback, state);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param startUid
     *            start unique id
     * @param endUid
     *            end unique id
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlags(connection, startUid, endUid, flags, changedSince, null, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param startUid
     *            start unique id
     * @param endUid
     *            end unique id
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, startUid, endUid, flags, changedSince, callback, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param startUid
     *            start unique id
     * @param endUid
     *            end unique id
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags, long changedSince, AsyncCallback callback, Object state) {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), startUid, endUid,
                flags, 1, changedSince, callback, state);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param startID
     *            the starting id
     * @param endID
     *            the ending id
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int startID, int endID, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlags(connection, startID, endID, flags, changedSince, null, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param startID
     *            the starting id
     * @param endID
     *            the ending id
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int startID, int endID, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, startID, endID, flags, changedSince, callback, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param startID
     *            the starting id
     * @param endID
     *            the ending id
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int startID, int endID, ImapMessageFlags flags, long changedSince, AsyncCallback callback, Object state) {
        return beginStoreFlags((ImapSession) getCore().getSession(connection), startID, endID,
                flags, 1, changedSince, callback, state);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param startUid
     *            unique id of the first message
     * @param endUid
     *            unique id of the end message
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlags(null, startUid, endUid, flags, changedSince, null, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param startUid
     *            unique id of the first message
     * @param endUid
     *            unique id of the end message
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlags(null, startUid, endUid, flags, changedSince, callback, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param startUid
     *            unique id of the first message
     * @param endUid
     *            unique id of the end message
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long changedSince, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(null, startUid, endUid, flags, changedSince, callback, state);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param startID
     *            the starting id
     * @param endID
     *            the ending id
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(int startID, int endID, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlags(null, startID, endID, flags, changedSince, null, null);
    }

	/**
     * 
     * it will remove message flags
     * 
     * @param startID
     *            the starting id
     * @param endID
     *            the ending id
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(int startID, int endID, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlags(null, startID, endID, flags, changedSince, callback, null);
    }


	/**
     * Asynchronously moves the specified message from source folder to
     * destination folder.
     * 
     * @param sourceFolder Source folder name.
     * @param destinationFolder Destination folder name.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessage(IConnection connection, String sourceFolder, String destinationFolder) {
        return beginMoveMessage(connection, sourceFolder, destinationFolder, false, null, null);
    }

	public final IAsyncResult beginMoveMessage(IConnection connection, String sourceFolder, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessage(connection, sourceFolder, destinationFolder, false, callback, null);
    }

	public final IAsyncResult beginMoveMessage(IConnection connection, String sourceFolder, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessage(connection, sourceFolder, destinationFolder, false, callback, state);
    }

	public final IAsyncResult beginMoveMessage(IConnection connection, int messageIndex, String destinationFolder) {
        return beginMoveMessage(connection, messageIndex, destinationFolder, false, null, null);
    }

	public final IAsyncResult beginMoveMessage(IConnection connection, int messageIndex, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessage(connection, messageIndex, destinationFolder, false, callback, null);
    }

	public final IAsyncResult beginMoveMessage(IConnection connection, int messageIndex, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessage(connection, messageIndex, destinationFolder, false, callback, state);
    }

	public final IAsyncResult beginMoveMessage(String sourceFolder, String destinationFolder) {
        return beginMoveMessage(null, sourceFolder, destinationFolder, false, null, null);
    }

	public final IAsyncResult beginMoveMessage(String sourceFolder, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessage(null, sourceFolder, destinationFolder, false, callback, null);
    }

	public final IAsyncResult beginMoveMessage(String sourceFolder, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessage(null, sourceFolder, destinationFolder, false, callback, state);
    }

	public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolder) {
        return beginMoveMessage(null, messageIndex, destinationFolder, false, null, null);
    }

	public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessage(null, messageIndex, destinationFolder, false, callback, null);
    }

	public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessage(null, messageIndex, destinationFolder, false, callback, state);
    }

	/**
     * Moves the specified message from source folder to destination folder.
     * 
     * @param sourceFolder Source folder name.
     * @param destinationFolder Destination folder name.
     * @param expunge Permanently remove messages from the selected mailbox.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessage(IConnection connection, String sourceFolder, String destinationFolder, boolean expunge) {
        return beginMoveMessage(connection, sourceFolder, destinationFolder, expunge, null, null);
    }

	public final IAsyncResult beginMoveMessage(IConnection connection, String sourceFolder, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessage(connection, sourceFolder, destinationFolder, expunge, callback, null);
    }

	public final IAsyncResult beginMoveMessage(IConnection connection, String sourceFolder, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(sourceFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(destinationFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        ImapSession[] session = new ImapSession[1];
        session[0] = (ImapSession) getCore().getSession(connection);
        
        if (session[0].getSettings().getUidPlusSupported() != null && session[0].getSettings().getUidPlusSupported()) {
            return new ImapSelectCommand(session[0], sourceFolder, destinationFolder).beginExecute(callback, state);
        } else {
            CopyMessagesTask task = new CopyMessagesTask(this, session, sourceFolder, destinationFolder, expunge);
            DelegateResult result = new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task);
            return result.beginExecute(callback, state);
        }
    }

	/**
     * Asynchronously moves the specified message from source folder to
     * destination folder.
     * 
     * @param messageIndex Index of the message.
     * @param destinationFolder Destination folder name.
     * @param expunge Permanently remove messages from the selected mailbox.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessage(IConnection connection, int messageIndex, String destinationFolder, boolean expunge) {
        return beginMoveMessage(connection, messageIndex, destinationFolder, expunge, null, null);
    }

	public final IAsyncResult beginMoveMessage(IConnection connection, int messageIndex, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessage(connection, messageIndex, destinationFolder, expunge, callback, null);
    }

	public final IAsyncResult beginMoveMessage(IConnection connection, int messageIndex, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        if (messageIndex < 0) {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(destinationFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        ImapSession[] session = new ImapSession[1];
        session[0] = (ImapSession) getCore().getSession(connection);
        if (session[0].getSettings().getUidPlusSupported() != null && session[0].getSettings().getUidPlusSupported()) {
            return new ImapUidSetCommand(session[0], messageIndex, destinationFolder).beginExecute(callback, state);
        } else {
            MoveMessageTask task = new MoveMessageTask(this, session, messageIndex, destinationFolder, expunge);
            DelegateResult result = new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task);
            return result.beginExecute(callback, state);
        }
    }

	/**
     * Moves the specified message from source folder to destination folder.
     * 
     * @param sourceFolder Source folder name.
     * @param destinationFolder Destination folder name.
     * @param expunge Permanently remove messages from the selected mailbox.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessage(String sourceFolder, String destinationFolder, boolean expunge) {
        return beginMoveMessage(null, sourceFolder, destinationFolder, expunge, null, null);
    }

	public final IAsyncResult beginMoveMessage(String sourceFolder, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessage(null, sourceFolder, destinationFolder, expunge, callback, null);
    }

	public final IAsyncResult beginMoveMessage(String sourceFolder, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        return beginMoveMessage(null, sourceFolder, destinationFolder, expunge, callback, state);
    }

	public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolder, boolean expunge) {
        return beginMoveMessage(null, messageIndex, destinationFolder, expunge, null, null);
    }

	public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessage(null, messageIndex, destinationFolder, expunge, callback, null);
    }

	public final IAsyncResult beginMoveMessage(int messageIndex, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        return beginMoveMessage(null, messageIndex, destinationFolder, expunge, callback, state);
    }

	/**
     * Finishes asynchronous operation for message move operation.
     * 
     * @param asyncResult The asynchronous result.
     * @return uid for the moved message
     */
    public final String endMoveMessage(IAsyncResult asyncResult) {
        if (TypeCasts.isInstance(asyncResult, ImapSelectCommand.class)) {
            ImapSelectCommand command = (ImapSelectCommand) asyncResult;
            command.complete();
            return command.getResult3();
        }
        
        if (TypeCasts.isInstance(asyncResult, ImapUidSetCommand.class)) {
            ImapUidSetCommand command = (ImapUidSetCommand) asyncResult;
            command.complete();
            return command.getResult();
        }
        
        if (TypeCasts.isInstance(asyncResult, DelegateResult.class)) {
            DelegateResult result = (DelegateResult) asyncResult;
            result.complete();
            return (String) result.getResult();
        }
        
        throw new AsposeArgumentException(ErrorTextDecoder.decode(""));
    }

	/**
     * Moves the specified message from source folder to destination
     * folder.
     * 
     * @param messageIndex Index of the message.
     * @param destinationFolder Destination folder name.
     * @param expunge Permanently remove messages from the selected mailbox
     * @return uid for the moved message
     */
    public final String moveMessage(IConnection connection, int messageIndex, String destinationFolder, boolean expunge) {
        return endMoveMessage(beginMoveMessage(connection, messageIndex, destinationFolder, expunge, null, null));
    }

	/**
     * Moves the specified message from source folder to destination
     * folder.
     * 
     * @param sourceFolder Source folder name.
     * @param destinationFolder Destination folder name.
     * @param expunge Permanently remove messages from the selected mailbox.
     * @return uid for the moved message
     */
    public final String moveMessage(IConnection connection, String sourceFolder, String destinationFolder, boolean expunge) {
        return endMoveMessage(beginMoveMessage(connection, sourceFolder, destinationFolder, expunge, null, null));
    }

	public final String moveMessage(int messageIndex, String destinationFolder, boolean expunge) {
        return endMoveMessage(beginMoveMessage(null, messageIndex, destinationFolder, expunge, null, null));
    }

	public final String moveMessage(String sourceFolder, String destinationFolder, boolean expunge) {
        return endMoveMessage(beginMoveMessage(null, sourceFolder, destinationFolder, expunge, null, null));
    }

	public final String moveMessage(IConnection connection, int messageIndex, String destinationFolder) {
        return endMoveMessage(beginMoveMessage(connection, messageIndex, destinationFolder, false, null, null));
    }

	public final String moveMessage(IConnection connection, String sourceFolder, String destinationFolder) {
        return endMoveMessage(beginMoveMessage(connection, sourceFolder, destinationFolder, false, null, null));
    }

	public final String moveMessage(int messageIndex, String destinationFolder) {
        return endMoveMessage(beginMoveMessage(null, messageIndex, destinationFolder, false, null, null));
    }

	public final String moveMessage(String sourceFolder, String destinationFolder) {
        return endMoveMessage(beginMoveMessage(null, sourceFolder, destinationFolder, false, null, null));
    }

	/**
     * Asynchronously moves range of messages from source folder to destination
     * folder.
     * 
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param destinationFolder Destination folder name.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int endIndex, String destinationFolder) {
        return beginMoveMessages(connection, startIndex, endIndex, destinationFolder, false, null, null);
    }

	public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int endIndex, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessages(connection, startIndex, endIndex, destinationFolder, false, callback, null);
    }

	public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int endIndex, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessages(connection, startIndex, endIndex, destinationFolder, false, callback, state);
    }

	public final IAsyncResult beginMoveMessages(int startIndex, int endIndex, String destinationFolder) {
        return beginMoveMessages(null, startIndex, endIndex, destinationFolder, false, null, null);
    }

	public final IAsyncResult beginMoveMessages(int startIndex, int endIndex, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessages(null, startIndex, endIndex, destinationFolder, false, callback, null);
    }

	public final IAsyncResult beginMoveMessages(int startIndex, int endIndex, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessages(null, startIndex, endIndex, destinationFolder, false, callback, state);
    }

	/**
     * Asynchronously moves the specified range of messages from source folder to
     * destination folder.
     * 
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param destinationFolder Destination folder.
     * @param expunge Permanently remove messages from the selected mailbox
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int endIndex, String destinationFolder, boolean expunge) {
        return beginMoveMessages(connection, startIndex, endIndex, destinationFolder, expunge, null, null);
    }

	public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int endIndex, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessages(connection, startIndex, endIndex, destinationFolder, expunge, callback, null);
    }

	public final IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int endIndex, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (endIndex < 0) {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(destinationFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        ImapSession[] session = new ImapSession[1];
        session[0] = (ImapSession) getCore().getSession(connection);
        if (session[0].getSettings().getUidPlusSupported() != null && session[0].getSettings().getUidPlusSupported()) {
            return new ImapUidSetCommand(session[0], startIndex, endIndex, destinationFolder).beginExecute(callback, state);
        } else {
            MoveMessagesRangeTask task = new MoveMessagesRangeTask(this, session, startIndex, endIndex, destinationFolder, expunge);
            DelegateResult result = new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task);
            return result.beginExecute(callback, state);
        }
    }

	public final IAsyncResult beginMoveMessages(int startIndex, int endIndex, String destinationFolder, boolean expunge) {
        return beginMoveMessages(null, startIndex, endIndex, destinationFolder, expunge, null, null);
    }

	public final IAsyncResult beginMoveMessages(int startIndex, int endIndex, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessages(null, startIndex, endIndex, destinationFolder, expunge, callback, null);
    }

	public final IAsyncResult beginMoveMessages(int startIndex, int endIndex, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        return beginMoveMessages(null, startIndex, endIndex, destinationFolder, expunge, callback, state);
    }

	/**
     * Asynchronously moves the list of the messages to the destination
     * folder.
     * 
     * @param sourceFolder Source folder name.
     * @param destinationFolder Destination folder name.
     * @param messagesUidList Unique ids of the messages.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessages(IConnection connection, String sourceFolder, String destinationFolder, String messagesUidList) {
        return beginMoveMessages(connection, sourceFolder, destinationFolder, messagesUidList, false, null, null);
    }

	public final IAsyncResult beginMoveMessages(IConnection connection, String sourceFolder, String destinationFolder, String messagesUidList, AsyncCallback callback) {
        return beginMoveMessages(connection, sourceFolder, destinationFolder, messagesUidList, false, callback, null);
    }

	public final IAsyncResult beginMoveMessages(IConnection connection, String sourceFolder, String destinationFolder, String messagesUidList, AsyncCallback callback, Object state) {
        return beginMoveMessages(connection, sourceFolder, destinationFolder, messagesUidList, false, callback, state);
    }

	public final IAsyncResult beginMoveMessages(String sourceFolder, String destinationFolder, String messagesUidList) {
        return beginMoveMessages(null, sourceFolder, destinationFolder, messagesUidList, false, null, null);
    }

	public final IAsyncResult beginMoveMessages(String sourceFolder, String destinationFolder, String messagesUidList, AsyncCallback callback) {
        return beginMoveMessages(null, sourceFolder, destinationFolder, messagesUidList, false, callback, null);
    }

	public final IAsyncResult beginMoveMessages(String sourceFolder, String destinationFolder, String messagesUidList, AsyncCallback callback, Object state) {
        return beginMoveMessages(null, sourceFolder, destinationFolder, messagesUidList, false, callback, state);
    }

	/**
     * Asynchronously moves the list of the messages to the destination
     * folder.
     * 
     * @param sourceFolder Source folder name.
     * @param destinationFolder Destination folder name.
     * @param messagesUidList Unique ids of the messages.
     * @param expunge Permanently remove messages from the selected mailbox.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessages(IConnection connection, String sourceFolder, String destinationFolder, String messagesUidList, boolean expunge) {
        return beginMoveMessages(connection, sourceFolder, destinationFolder, messagesUidList, expunge, null, null);
    }

	public final IAsyncResult beginMoveMessages(IConnection connection, String sourceFolder, String destinationFolder, String messagesUidList, boolean expunge, AsyncCallback callback) {
        return beginMoveMessages(connection, sourceFolder, destinationFolder, messagesUidList, expunge, callback, null);
    }

	public final IAsyncResult beginMoveMessages(IConnection connection, String sourceFolder, String destinationFolder, String messagesUidList, boolean expunge, AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(sourceFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(destinationFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(messagesUidList)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        ImapSession[] session = new ImapSession[1];
        session[0] = (ImapSession) getCore().getSession(connection);
        if (session[0].getSettings().getUidPlusSupported() != null && session[0].getSettings().getUidPlusSupported()) {
            return new ImapSelectCommand(session[0], sourceFolder, destinationFolder, messagesUidList).beginExecute(callback, state);
        } else {
            CopyMessagesToFolderTask task = new CopyMessagesToFolderTask(this, session, sourceFolder, destinationFolder, messagesUidList, expunge);
            DelegateResult result = new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task);
            return result.beginExecute(callback, state);
        }
    }

	public final IAsyncResult beginMoveMessages(String sourceFolder, String destinationFolder, String messagesUidList, boolean expunge) {
        return beginMoveMessages(null, sourceFolder, destinationFolder, messagesUidList, expunge, null, null);
    }

	public final IAsyncResult beginMoveMessages(String sourceFolder, String destinationFolder, String messagesUidList, boolean expunge, AsyncCallback callback) {
        return beginMoveMessages(null, sourceFolder, destinationFolder, messagesUidList, expunge, callback, null);
    }

	public final IAsyncResult beginMoveMessages(String sourceFolder, String destinationFolder, String messagesUidList, boolean expunge, AsyncCallback callback, Object state) {
        return beginMoveMessages(null, sourceFolder, destinationFolder, messagesUidList, expunge, callback, state);
    }

	/**
     * Asynchronously moves messages specified by sequences to the
     * destination folder.
     * 
     * @param sequences List of seqence indexes to move.
     * @param destinationFolder Destination folder name.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationFolder) {
        return beginMoveMessagesBySequences(connection, sequences, destinationFolder, false, null, null);
    }

	public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessagesBySequences(connection, sequences, destinationFolder, false, callback, null);
    }

	public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessagesBySequences(connection, sequences, destinationFolder, false, callback, state);
    }

	public final IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationFolder) {
        return beginMoveMessagesBySequences(null, sequences, destinationFolder, false, null, null);
    }

	public final IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessagesBySequences(null, sequences, destinationFolder, false, callback, null);
    }

	public final IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessagesBySequences(null, sequences, destinationFolder, false, callback, state);
    }

	/**
     * Asynchronously moves messages specified by sequences to the
     * destination folder.
     * 
     * @param sequences List of seqence indexes to move.
     * @param destinationFolder Destination folder name.
     * @param expunge Permanently remove messages from the selected mailbox.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationFolder, boolean expunge) {
        return beginMoveMessagesBySequences(connection, sequences, destinationFolder, expunge, null, null);
    }

	public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessagesBySequences(connection, sequences, destinationFolder, expunge, callback, null);
    }

	public final IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        if (sequences == null) {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(destinationFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        ImapSession[] session = new ImapSession[1];
        session[0] = (ImapSession) getCore().getSession(connection);
        if (session[0].getSettings().getUidPlusSupported() != null && session[0].getSettings().getUidPlusSupported()) {
            return new ImapUidSetCommand(session[0], sequences, destinationFolder).beginExecute(callback, state);
        } else {
            DeleteMessagesTask task = new DeleteMessagesTask(this, session, sequences, destinationFolder, expunge);
            DelegateResult result = new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task);
            return result.beginExecute(callback, state);
        }
    }

	public final IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationFolder, boolean expunge) {
        return beginMoveMessagesBySequences(null, sequences, destinationFolder, expunge, null, null);
    }

	public final IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessagesBySequences(null, sequences, destinationFolder, expunge, callback, null);
    }

	public final IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        return beginMoveMessagesBySequences(null, sequences, destinationFolder, expunge, callback, state);
    }

	/**
     * Asynchronously moves messages specified by unique identifiers to the
     * destination folder.
     * 
     * @param uids unique identifiers of messages to move.
     * @param destinationFolder Destination folder name.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationFolder) {
        return beginMoveMessagesByUids(connection, uids, destinationFolder, false, null, null);
    }

	public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessagesByUids(connection, uids, destinationFolder, false, callback, null);
    }

	public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessagesByUids(connection, uids, destinationFolder, false, callback, state);
    }

	public final IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationFolder) {
        return beginMoveMessagesByUids(null, uids, destinationFolder, false, null, null);
    }

	public final IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationFolder, AsyncCallback callback) {
        return beginMoveMessagesByUids(null, uids, destinationFolder, false, callback, null);
    }

	public final IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationFolder, AsyncCallback callback, Object state) {
        return beginMoveMessagesByUids(null, uids, destinationFolder, false, callback, state);
    }

	/**
     * Asynchronously moves messages specified by unique identifiers to the
     * destination folder.
     * 
     * @param uids unique identifiers of messages to move.
     * @param destinationFolder Destination folder name.
     * @param expunge Permanently remove messages from the selected mailbox.
     * @return Asynchronous operation.
     */
    public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationFolder, boolean expunge) {
        return beginMoveMessagesByUids(connection, uids, destinationFolder, expunge, null, null);
    }

	public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessagesByUids(connection, uids, destinationFolder, expunge, callback, null);
    }

	public final IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        if (uids == null) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(destinationFolder)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
        }
        
        ImapSession[] session = new ImapSession[1];
        session[0] = (ImapSession) getCore().getSession(connection);
        if (session[0].getSettings().getUidPlusSupported() != null && session[0].getSettings().getUidPlusSupported()) {
            return new ImapSelectCommand(session[0], uids, destinationFolder).beginExecute(callback, state);
        } else {
            SetMessageFlagsTask task = new SetMessageFlagsTask(this, session, uids, destinationFolder, expunge);
            DelegateResult result = new DelegateResult(ResourceDecoder.decodeString(new byte[] {}), session[0], task);
            return result.beginExecute(callback, state);
        }
    }

	public final IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationFolder, boolean expunge) {
        return beginMoveMessagesByUids(null, uids, destinationFolder, expunge, null, null);
    }

	public final IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationFolder, boolean expunge, AsyncCallback callback) {
        return beginMoveMessagesByUids(null, uids, destinationFolder, expunge, callback, null);
    }

	public final IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationFolder, boolean expunge, AsyncCallback callback, Object state) {
        return beginMoveMessagesByUids(null, uids, destinationFolder, expunge, callback, state);
    }


	private void appendSearchCondition(com.aspose.email.internal.parsing.ExDateValue dateValue,
            com.aspose.email.system.collections.generic.List<TextValueHolder> statusItems, Encoding encoding) {
        if (dateValue == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (dateValue.getAttributes() != null) {
            if (dateValue.getAttributes().getNamedItem(QueryXmlNames.FIELD_ATTRIBUTE) == null) {
                throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
            }
            String field = dateValue.getAttributes().getNamedItem(QueryXmlNames.FIELD_ATTRIBUTE).getValue();

            if (dateValue.getAttributes().getNamedItem(QueryXmlNames.OPERATOR_ATTRIBUTE) == null) {
                throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
            }
            String operation = dateValue.getAttributes().getNamedItem(QueryXmlNames.OPERATOR_ATTRIBUTE).getValue();

            if (dateValue.getAttributes().getNamedItem(QueryXmlNames.VALUE_ATTRIBUTE) == null) {
                throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
            }
            String value = dateValue.getAttributes().getNamedItem(QueryXmlNames.VALUE_ATTRIBUTE).getValue();

            if (dateValue.getAttributes().getNamedItem(QueryXmlNames.CASE_ATTRIBUTE) != null) {
                dateValue.getAttributes().getNamedItem(QueryXmlNames.CASE_ATTRIBUTE).getValue();
            }

            TextValueHolder byteData = null;
            if (statusItems.size() > 0) {
                byteData = statusItems.get_Item(statusItems.size() - 1);
                if (TypeCasts.is(byteData, ByteDataText.class)) {
                    byteData = new TextValueHolder();
                    statusItems.addItem(byteData);
                }
            } else {
                byteData = new TextValueHolder();
                statusItems.addItem(byteData);
            }

            if (StringUtil.isNullOrEmpty(field) || StringUtil.isNullOrEmpty(operation)) {
                return;
            }

            switch (headerKeyTable.indexOf(field)) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    byte[] data = null;
                    if (encoding != null) {
                        byteData.setNode(encoding);
                        if (byteData.getNode() != null) {
                            data = byteData.getNode().getBytes(value);
                        }
                    }

                    switch (headerKeyTable.indexOf(operation)) {
                        case 22:
                            if (byteData.getNode() != null) {
                                byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringUtil.toUpperInvariant(field),
                                        TypeCasts.box(Integer.valueOf(data.length))});
                                statusItems.addItem(new ByteDataText(data, byteData.getNode()));
                            } else {
                                byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringUtil.toUpperInvariant(field), value});
                            }
                            break;
                        case 23:
                            if (byteData.getNode() != null) {
                                byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{SearchKeywords.not,
                                        StringUtil.toUpperInvariant(field), TypeCasts.box(Integer.valueOf(data.length))});
                                statusItems.addItem(new ByteDataText(data, byteData.getNode()));
                            } else {
                                byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringUtil.toUpperInvariant(field), value,
                                        SearchKeywords.not});
                            }
                            break;
                        default:
                            throw new NotSupportedException(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{operation}));
                    }
                    break;
                case 8:
                case 9:
                    boolean hasTime = value.length() > 12;

                    DateTime dateTime = DateTime.parse(value, DateTimeFormatInfo.getInvariantInfo()).Clone();
                    String dateValueStr = dateTime.toString(HiddenStringDecoder.decode(new byte[]{}), CultureInfo.forName(HiddenStringDecoder.decode(new byte[]{})));
                    switch (headerKeyTable.indexOf(operation)) {
                        case 24:
                            byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{dateValueStr,
                                    HiddenStringDecoder.decode(new byte[]{}).equals(field) ? SearchKeywords.on : SearchKeywords.sentOn});
                            break;
                        case 25:
                            if (!hasTime) {
                                byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{dateValueStr, SearchKeywords.not,
                                        HiddenStringDecoder.decode(new byte[]{}).equals(field) ? SearchKeywords.on : SearchKeywords.sentOn});
                            }
                            break;
                        case 26:
                            if (hasTime) {
                                dateTime.addDays(1.0).CloneTo(dateTime);
                                dateValueStr = dateTime.toString(HiddenStringDecoder.decode(new byte[]{}), CultureInfo.forName(HiddenStringDecoder.decode(new byte[]{})));
                            }
                            byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{dateValueStr,
                                    HiddenStringDecoder.decode(new byte[]{}).equals(field) ? SearchKeywords.before : SearchKeywords.sentBefore});
                            break;
                        case 27:
                            dateTime.addDays(1.0).CloneTo(dateTime);
                            dateValueStr = dateTime.toString(HiddenStringDecoder.decode(new byte[]{}), CultureInfo.forName(HiddenStringDecoder.decode(new byte[]{})));
                            byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{dateValueStr,
                                    HiddenStringDecoder.decode(new byte[]{}).equals(field) ? SearchKeywords.before : SearchKeywords.sentBefore});
                            break;
                        case 28:
                            byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{dateValueStr,
                                    HiddenStringDecoder.decode(new byte[]{}).equals(field) ? SearchKeywords.since : SearchKeywords.sentSince});
                            break;
                        case 29:
                            if (!hasTime) {
                                dateTime.addDays(1.0).CloneTo(dateTime);
                                dateValueStr = dateTime.toString(HiddenStringDecoder.decode(new byte[]{}), CultureInfo.forName(HiddenStringDecoder.decode(new byte[]{})));
                            }
                            byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{dateValueStr,
                                    HiddenStringDecoder.decode(new byte[]{}).equals(field) ? SearchKeywords.since : SearchKeywords.sentSince});
                            break;
                        default:
                            throw new NotSupportedException(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{operation}));
                    }
                    break;
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    if (MimeConstants.equalsOperation.equals(operation)) {
                        byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}).equals(value) ? HiddenStringDecoder.decode(new byte[]{}) : HiddenStringDecoder.decode(new byte[]{}),
                                new Object[]{StringUtil.toUpperInvariant(field)});
                    }
                    break;
                case 15:
                case 16:
                case 17:
                    if (MimeConstants.equalsOperation.equals(operation)) {
                        byteData.getBuffer().append(HiddenStringDecoder.decode(new byte[]{}).equals(value) ? StringUtil.toUpperInvariant(field)
                                : StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringUtil.toLowerInvariant(field), SearchKeywords.not}));
                    }
                    break;
                case 18:
                    byteData.setName(value);
                    break;
                case 19:
                case 20:
                    byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{field, value});
                    break;
                case 21:
                    switch (headerKeyTable.indexOf(operation)) {
                        case 26:
                            byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{value, SearchKeywords.smaller});
                            break;
                        case 29:
                            byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{value, SearchKeywords.larger});
                            break;
                        default:
                            throw new NotSupportedException(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{operation}));
                    }
                    break;
                case 34:
                    byteData.getBuffer().appendFormat(MimeConstants.equalsOperation.equals(operation) ? HiddenStringDecoder.decode(new byte[]{}) : HiddenStringDecoder.decode(new byte[]{}),
                            new Object[]{StringUtil.toLowerInvariant(field), value});
                    break;
                default:
                    if (StringUtil.startsWith(field, HiddenStringDecoder.decode(new byte[]{})) && MimeConstants.equalsOperation.equals(operation)) {
                        byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringUtil.split(field, ':')[1], value,
                                SearchKeywords.headerSuffix});
                    } else if (StringUtil.startsWith(field, HiddenStringDecoder.decode(new byte[]{}), EncodingHelper2.getDefaultEncodingSize())
                            && MimeConstants.equalsOperation.equals(operation)) {
                        byteData.getBuffer().appendFormat(HiddenStringDecoder.decode(new byte[]{}), new Object[]{field, value});
                    } else {
                        throw new NotSupportedException(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{field}));
                    }
                    break;
            }
        }
    }

	private boolean matches(ImapMessageInfo message, MailQuery query) {
        if (message == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        String paramString = StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{QueryXmlNames.ROOT_ELEMENT, QueryXmlNames.CHILD_ELEMENT});
        com.aspose.email.internal.parsing.ParamParser paramParser = new com.aspose.email.internal.parsing.ParamParser();
        MemoryStream stream = new MemoryStream();
        try {
            com.aspose.email.internal.parsing.QueryWriter sw = com.aspose.email.internal.parsing.QueryWriter.create(stream);
            sw.writeStartElement(QueryXmlNames.ROOT_ELEMENT);
            query.write(sw);
            sw.writeEndElement();
            sw.flush();
            stream.seek(0L, 0);
            paramParser.load(stream);
            sw.close();
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }

        return matchesNode(message, paramParser.selectNode(paramString));
    }

	private boolean matchesNode(ImapMessageInfo message, com.aspose.email.internal.parsing.ExDateValue dateValue) {
        if (message == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (dateValue == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        boolean result = false;
        if (dateValue.getAttributes() != null) {
            String operation;
            if (dateValue.getAttributes().getNamedItem(QueryXmlNames.LOGIC_ATTRIBUTE) != null) {
                operation = dateValue.getAttributes().getNamedItem(QueryXmlNames.LOGIC_ATTRIBUTE).getValue();
                switch (headerKeyTable.indexOf(operation)) {
                    case 30:
                        // stops at the first child that does not match
                        for (Iterator iterator = dateValue.getChildNodes().iterator(); iterator.hasNext(); ) {
                            result = matchesNode(message, (com.aspose.email.internal.parsing.ExDateValue) iterator.next());
                            if (!result) {
                                break;
                            }
                        }
                        break;
                    case 31:
                        // stops at the first child that matches
                        for (Iterator iterator = dateValue.getChildNodes().iterator(); iterator.hasNext(); ) {
                            result = matchesNode(message, (com.aspose.email.internal.parsing.ExDateValue) iterator.next());
                            if (result) {
                                break;
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else if (dateValue.getAttributes().getNamedItem(QueryXmlNames.FIELD_ATTRIBUTE) != null) {
                result = matchesCondition(message, dateValue);
            }
        }

        return result;
    }

	private boolean matchesCondition(ImapMessageInfo message, com.aspose.email.internal.parsing.ExDateValue dateValue) {
        if (message == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (dateValue == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (dateValue.getAttributes() != null) {
            boolean useCulture = true;

            if (dateValue.getAttributes().getNamedItem(QueryXmlNames.CASE_ATTRIBUTE) != null) {
                boolean[] valueBooleanArray = new boolean[1];
                valueBooleanArray[0] = useCulture;
                BooleanUtil.tryParseBoolean(dateValue.getAttributes().getNamedItem(QueryXmlNames.CASE_ATTRIBUTE).getValue(), valueBooleanArray);
                useCulture = valueBooleanArray[0];
            }

            if (dateValue.getAttributes().getNamedItem(QueryXmlNames.FIELD_ATTRIBUTE) == null) {
                throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
            }
            String field = dateValue.getAttributes().getNamedItem(QueryXmlNames.FIELD_ATTRIBUTE).getValue();

            if (dateValue.getAttributes().getNamedItem(QueryXmlNames.OPERATOR_ATTRIBUTE) == null) {
                throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
            }
            String operation = dateValue.getAttributes().getNamedItem(QueryXmlNames.OPERATOR_ATTRIBUTE).getValue();
            if (dateValue.getAttributes().getNamedItem(QueryXmlNames.VALUE_ATTRIBUTE) == null) {
                throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
            }
            String value = dateValue.getAttributes().getNamedItem(QueryXmlNames.VALUE_ATTRIBUTE).getValue();

            if (StringUtil.isNullOrEmpty(field) || StringUtil.isNullOrEmpty(operation)) {
                return false;
            }

            switch (headerKeyTable.indexOf(field)) {
                case 1:
                    return matchesText(message.getTo().toString(), operation, value, useCulture);
                case 5:
                    return matchesText(message.getCC().toString(), operation, value, useCulture);
                case 6:
                    return matchesText(message.getFrom().toString(), operation, value, useCulture);
                case 7:
                    return matchesText(message.getSubject(), operation, value, useCulture);
                case 8:
                case 9:
                    DateTime dt2 = DateTime.parse(value, DateTimeFormatInfo.getInvariantInfo()).Clone();
                    DateTime dt1 = HiddenStringDecoder.decode(new byte[]{}).equals(field) ? message.getInternalDateTime() : message.getSentDateTime().Clone();
                    int hasTime = value.length() > 12 ? 1 : 0;
                    return matchesDate(dt1.Clone(), operation, dt2.Clone(), hasTime);
                default:
                    if (!useCulture) {
                        throw new NotSupportedException(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{field}));
                    } else {
                        return true;
                    }
            }
        }

        return false;
    }

	private boolean matchesText(String str1, String operation, String value, boolean useCulture) {
        switch (headerKeyTable.indexOf(operation)) {
            case 22:
                String text = str1;
                if (text == null) {
                    text = HiddenStringDecoder.decode(new byte[0]);
                }
                String text2 = str1;
                if (text2 == null) {
                    text2 = HiddenStringDecoder.decode(new byte[0]);
                }
                return useCulture ? (StringUtil.indexOf(text, value, EncodingHelper2.getDefaultEncodingSize()) != -1) : (StringUtil.indexOfOrdinal(text2, value) != -1);
            case 23:
                String text3 = str1;
                if (text3 == null) {
                    text3 = HiddenStringDecoder.decode(new byte[0]);
                }
                String text4 = str1;
                if (text4 == null) {
                    text4 = HiddenStringDecoder.decode(new byte[0]);
                }
                return useCulture ? (StringUtil.indexOf(text3, value, EncodingHelper2.getDefaultEncodingSize()) == -1) : (StringUtil.indexOfOrdinal(text4, value) == -1);
            case 24:
                String text5 = str1;
                if (text5 == null) {
                    text5 = HiddenStringDecoder.decode(new byte[0]);
                }
                String text6 = str1;
                if (text6 == null) {
                    text6 = HiddenStringDecoder.decode(new byte[0]);
                }
                return useCulture ? StringUtil.equalsOptions(text5, value, EncodingHelper2.getDefaultEncodingSize()) : StringUtil.equals(text6, value);
            case 25:
                String text7 = str1;
                if (text7 == null) {
                    text7 = HiddenStringDecoder.decode(new byte[0]);
                }
                String text8 = str1;
                if (text8 == null) {
                    text8 = HiddenStringDecoder.decode(new byte[0]);
                }
                return useCulture ? !StringUtil.equalsOptions(text7, value, EncodingHelper2.getDefaultEncodingSize()) : !StringUtil.equals(text8, value);
            case 32:
                return StringUtil.isNullOrEmpty(str1);
            case 33:
                return !StringUtil.isNullOrEmpty(str1);
            default:
                throw new NotSupportedException(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{operation}));
        }
    }

	private boolean matchesDate(DateTime dt1, String operation, DateTime dt2, int hasTime) {
        // without a time part only the dates are compared, otherwise the values are cut to whole minutes
        if (hasTime == 0) {
            dt1.getDate().CloneTo(dt1);
            dt2.getDate().CloneTo(dt2);
        } else {
            dt1 = new DateTime(dt1.getYear(), dt1.getMonth(), dt1.getDay(), dt1.getHour(), dt1.getMinute(), 0);
            dt2 = new DateTime(dt2.getYear(), dt2.getMonth(), dt2.getDay(), dt2.getHour(), dt2.getMinute(), 0);
        }

        if (StringUtil.isNullOrEmpty(operation)) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        switch (headerKeyTable.indexOf(operation)) {
            case 24:
                return DateTime.op_Equality(dt1, dt2);
            case 25:
                return DateTime.op_Inequality(dt1, dt2);
            case 26:
                return DateTime.op_LessThan(dt1, dt2);
            case 27:
                return DateTime.op_LessThanOrEqual(dt1, dt2);
            case 28:
                return DateTime.op_GreaterThanOrEqual(dt1, dt2);
            case 29:
                return DateTime.op_GreaterThan(dt1, dt2);
            default:
                throw new NotSupportedException(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{operation}));
        }
    }


	public final IAsyncResult beginListMessages(String folderName, MailQuery query, int count,
            AsyncCallback cb) {
        return beginListMessages(folderName, query, count, cb, null);
    }

	public final IAsyncResult beginListMessages(String folderName, MailQuery query, int count,
            AsyncCallback cb, Object stateObject) {
				ImapSession[] s = {(ImapSession)getCore().getCurrentSession()};
				SearchMessagesPageTask task = new SearchMessagesPageTask(this, s, folderName, query, count);
				AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(StringDecoder.decodeString(new byte[]{}), s[0], task);
				return asyncTaskRunner.begin(cb, stateObject);
    }

	// 
	// Begins an asynchronous call to List Messages from the IMAP server.
	public final IAsyncResult beginListMessages() {
        return beginListMessages((String) null, null, null);
    }

	// 
	// Begins an asynchronous call to List Messages from the IMAP server.
	//
	// the callback.
	public final IAsyncResult beginListMessages(AsyncCallback cb) {
        return beginListMessages((String) null, cb, null);
    }

	// 
	// Begins an asynchronous call to List Messages from the IMAP server.
	// 
	// the callback.
	// the state object.
	public final IAsyncResult beginListMessages(AsyncCallback cb,
            Object stateObject) {
        return beginListMessages((String) null, cb, stateObject);
    }

	// 
	// Begins an asynchronous call to List Messages from the IMAP server.
	// 
	// Folder name.
	public final IAsyncResult beginListMessages(String folderName) {
        return beginListMessages(folderName, null, null);
    }

	public final IAsyncResult beginListMessages(String folderName,
            AsyncCallback cb) {
    		ImapSession[] s = {(ImapSession)getCore().getCurrentSession()};
				GetMessageInfosTask task = new GetMessageInfosTask(this, s, folderName);
				AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(StringDecoder.decodeString(new byte[]{}), s[0], task);
				return asyncTaskRunner.begin(cb, null);
    }

	public final IAsyncResult beginListMessages(String folderName,
            AsyncCallback cb, Object stateObject) {
    		ImapSession[] s = {(ImapSession)getCore().getCurrentSession()};
				GetFolderInfosTask task = new GetFolderInfosTask(this, s, folderName);
				AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(StringDecoder.decodeString(new byte[]{}), s[0], task);
				return asyncTaskRunner.begin(cb, stateObject);
    }

	// 
	// Get Messages result from the asynchronous call - beginListMessages.
	//
	// IAsyncResult implementation which represents the result of asynchronous call.  
	public final ImapMessageInfoCollection endListMessages(IAsyncResult asyncResult) {
        AsyncTaskRunner task = (AsyncTaskRunner) asyncResult;
        return (ImapMessageInfoCollection) task.getResult();
    }

	public final ImapMessageInfoCollection listMessages(IConnection connection) {
        return listMessages(connection, null, false);
    }

	public final ImapMessageInfoCollection listMessages(IConnection connection,
            boolean recursive) {
        return listMessages(connection, null, recursive);
    }

	public final ImapMessageInfoCollection listMessages(IConnection connection,
            String folderName) {
        return listMessages(connection, folderName, false);
    }

	public final ImapMessageInfoCollection listMessages(IConnection connection,
            String folderName, boolean recursive) {
        return fetchMessagesRecursive(((ImapSession)getCore().getSession(connection)), folderName, recursive, null);
    }

	public final ImapMessageInfoCollection listMessages(IConnection connection,
            int count) {
        return fetchLastMessages(((ImapSession)getCore().getSession(connection)), count);
    }

	public final ImapMessageInfoCollection listMessages(IConnection connection,
            MailQuery query) {
        return listMessages(connection, query, 0);
    }

	public final ImapMessageInfoCollection listMessages(IConnection connection, String folderName,
                                                        MailQuery query, int count) {
        return fetchMessagesByQuery(((ImapSession)getCore().getSession(connection)), folderName, query, count);
    }

	public final ImapMessageInfoCollection listMessages(IConnection connection, MailQuery query, int count) {
        return fetchMessagesByQuery(((ImapSession)getCore().getSession(connection)), null, query, count);
    }

	// 
	// List Messages from the IMAP server with non-recursive mode.
	public final ImapMessageInfoCollection listMessages() {
        return listMessages((String) null, false);
    }

	// 
	// Lists messages with a specified field list.
	// 
	//Field list.
	public final ImapMessageInfoCollection listMessages(Iterable<String> fieldList) {
        return listMessages((String) null, false, fieldList);
    }

	// 
	// List Messages from the IMAP server.
	// 
	// a bool value indicating recursive or not
	public final ImapMessageInfoCollection listMessages(boolean recursive) {
        return listMessages((String) null, recursive);
    }

	public final ImapMessageInfoCollection listMessages(String folderName) {
        return listMessages(folderName, false);
    }

	public final ImapMessageInfoCollection listMessages(String folderName,
            boolean recursive) {
        return fetchMessagesRecursive(((ImapSession)getCore().getCurrentSession()), folderName, recursive, null);
    }

	// 
	// Lists messages from a folder with a field list.
	// 
	// A folder name.
	// Indicates the listing method.
	// A field list.
	public final ImapMessageInfoCollection listMessages(String folderName,  boolean recursive,
            Iterable<String> fieldList) {
        return fetchMessagesRecursive(((ImapSession)getCore().getCurrentSession()), folderName, recursive, fieldList);
    }

	// 
	// List the last number of messages.
	// 
	// the number of messages will be listed.
	public final ImapMessageInfoCollection listMessages(int count) {
        return fetchLastMessages(((ImapSession)getCore().getCurrentSession()), count);
    }

	// 
	// Lists messages that were received since the given date.
	// 
	// The start date.
	public final ImapMessageInfoCollection listMessages(long sinceDate) {
        return fetchMessagesSince(((ImapSession)getCore().getCurrentSession()), sinceDate);
    }

	// 
	// Lists messages that were received since the given date.
	// 
	// The IMAP connection.
	// The start date.
	public final ImapMessageInfoCollection listMessages(IConnection connection, long sinceDate) {
        return fetchMessagesSince(((ImapSession)getCore().getSession(connection)), sinceDate);
    }

	// 
	// Lists messages by specifying a message query.
	// 
	// the query condition defined in MailQuery class.
	public final ImapMessageInfoCollection listMessages(MailQuery query) {
        return listMessages(query, 0);
    }

	// 
	// Lists messages in a folder by specifying a message query.
	// 
	// A folder name.
	// The message query.
	// The max count of the message list defined in query.
	public final ImapMessageInfoCollection listMessages(String folderName, MailQuery query,
                                                        int count) {
        return fetchMessagesByQuery(((ImapSession)getCore().getCurrentSession()), folderName, query, count);
    }

	public final ImapMessageInfoCollection listMessages(MailQuery query, int count) {
        return fetchMessagesByQuery(((ImapSession)getCore().getCurrentSession()), null, query, count);
    }

	private ImapMessageInfoCollection fetchMessagesByQuery(ImapSession session, String folderName, MailQuery query, int count) {
        return fetchFilteredMessages(session, folderName, query, count, 0);
    }

	private ImapMessageInfoCollection fetchFilteredMessages(ImapSession session, String folderName,
            MailQuery query, int count, long sinceDate) {
        String attachedFolder = session.getFolderInfo() == null ? null : session
                .getFolderInfo().getName();
        if (attachedFolder == null) {
            selectFolderReadWrite(session, folderName == null ? StringDecoder.decodeString(new byte[]{}) : folderName);
        } else if (!StringUtil.equals(folderName, attachedFolder)) {
            if (folderName == null) {
                folderName = attachedFolder;
            } else {
                selectFolderReadWrite(session, folderName);
            }
        }

        TextValueHolder[] searchKeys = buildSearchTerms(query);

        ImapCommandProcessor command = new ImapCommandProcessor(session,
                searchKeys);
        command.run();

        List messageId = command.getMatchedIds();
        ImapMessageInfoCollection messages = new ImapMessageInfoCollection();
        int i = 0;
        while ((count <= 1 || messages.size() < count) && i < messageId.size()) {
            while ((count <= 1 || messages.size() < count)
                    && i < messageId.size()) {
                int id = (Integer) messageId.get_Item(i++);
                ImapFetchCommand4 currCommand = new ImapFetchCommand4(session, id, sinceDate);
                currCommand.run();

                ImapMessageInfoCollection currList = currCommand.getMessageInfos();
                ImapMessageInfo message = currList.get_Item(0);
                if (matches(message, query)) {
                    messages.add(message);
                }
            }
        }

        return messages;
    }

	ImapMessageInfoCollection fetchAllMessages(ImapSession session) {
        return fetchMessageRangeWithFields(session, 1, -1, 0, null);
    }

	private ImapMessageInfoCollection fetchMessagesWithFields(ImapSession session,
            Iterable<String> fieldList) {
        return fetchMessageRangeWithFields(session, 1, -1, 0, fieldList);
    }

	private ImapMessageInfoCollection fetchMessagesSince(ImapSession session, long sinceDate) {
        return fetchMessageRangeWithFields(session, 1, -1, sinceDate, null);
    }

	private ImapMessageInfoCollection fetchMessageRange(ImapSession session, int start, int end) {
        return fetchMessageRangeWithFields(session, start, end, 0, null);
    }

	private ImapMessageInfoCollection fetchMessageRangeWithFields(ImapSession session,
                                                                  int start, int end, long sinceDate,
                                                                  Iterable<String> fieldList) {
        ImapFetchCommand4 fetchCommand = new ImapFetchCommand4(session, start, end, sinceDate,
                fieldList);
        fetchCommand.run();
        return fetchCommand.getMessageInfos();
    }

	ImapMessageInfoCollection fetchMessagesRecursive(ImapSession session,
                                String folderName, boolean recursive,
                                Iterable<String> fieldList) {

        String attachedFolder = session.getFolderInfo() == null ? null
                : session.getFolderInfo().getName();
        if (attachedFolder == null) {
            if (folderName == null) {
                folderName = StringDecoder.decodeString(new byte[]{});
            }
            selectFolderReadWrite(session, folderName);
        } else if (!StringUtil.equals(folderName, attachedFolder)) {
            if (folderName == null) {
                folderName = attachedFolder;
            } else {
                selectFolderReadWrite(session, folderName);
            }
        }

        ImapMessageInfoCollection messages = fetchMessagesWithFields(session,
                fieldList);
        if (recursive) {
            ImapFolderInfoCollection folders = listFoldersWithSession(session, folderName,
                false);
            for (ImapFolderInfo subFolder : folders) {
                Iterable<ImapMessageInfo> subMessages = fetchMessagesRecursive(
                            session, subFolder.getName(), recursive, fieldList);
                for (ImapMessageInfo message : subMessages) {
                    messages.add(message);
                }
            }
            // re-select the starting folder after walking the subfolders
            selectFolderReadWrite(session, folderName);
        }
        return messages;
    }

	private ImapMessageInfoCollection fetchLastMessages(ImapSession session, int count) {
        if (count < 1)
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}));

        ImapFolderStatusCommand2 statusCommand = new ImapFolderStatusCommand2(session,
                session.getFolderInfo().getName());
        statusCommand.run();
        int msgCount = statusCommand.getFolderInfo().getTotalMessageCount();
        if (count >= msgCount) {
            return fetchAllMessages(session);
        }

        ImapMessageInfoCollection messages = fetchMessageRange(session, msgCount
                - count + 1, msgCount);
        int loaded = count - messages.size();
        while (loaded > 0) {
            statusCommand = new ImapFolderStatusCommand2(session, session
                    .getFolderInfo().getName());
            statusCommand.run();
            if (count >= statusCommand.getFolderInfo().getTotalMessageCount())
                return fetchAllMessages(session);

            int start = msgCount + 1;
            msgCount += loaded;
            ImapMessageInfoCollection addMessages = fetchMessageRange(session,
                    start, msgCount);
            for (int i = 0; i < addMessages.size(); i++) {
                messages.add(addMessages.get_Item(i));
            }
            loaded -= addMessages.size();
        }
        return messages;
    }

	TextValueHolder[] buildSearchTerms(MailQuery query) {
        String searchInfo = StringUtil.format(StringDecoder.decodeString(new byte[]{}),
                new Object[]{QueryXmlNames.ROOT_ELEMENT, QueryXmlNames.CHILD_ELEMENT});

        ParamParser mimeParser = new ParamParser();
        MemoryStream commentStream = new MemoryStream();
        try {
            ParamWriter commentWriter = ParamWriter.create(commentStream);
            commentWriter.startElement(QueryXmlNames.ROOT_ELEMENT);
            query.writeTo(commentWriter);
            commentWriter.endElement();
            commentWriter.flush();

            commentStream.seek(0L, 0);
            mimeParser.load(commentStream);
            commentWriter.close();
        } finally {
            if (commentStream != null) {
                commentStream.dispose();
            }
        }

        List<TextValueHolder> searchKeys = new List<TextValueHolder>();
        Encoding enc = null;
        for (ParamAttribute mimeStream : (Iterable<ParamAttribute>) mimeParser.getRoot().getAttributes()) {
            switch (headerKeyTable.indexOf(StringUtil.toLowerInvariant(mimeStream.getName()))) {
                default:
                    break;

                case 0: {
                    enc = Encoding.getEncoding(mimeStream.getValue());
                    break;
                }
            }
        }

        ExDateValue node = mimeParser.selectNode(searchInfo);
        collectSearchTerms(node, searchKeys, enc);

        AccessControlTarget currToken = searchKeys.get_Item(searchKeys.size() - 1).getBuffer();
        while(currToken.length() != 0 && currToken.charAt(currToken.length() - 1) == ' ') {
            currToken.remove(currToken.length() - 1, 1);
        }

        return searchKeys.toArray(new TextValueHolder[0]);
    }

	private void collectSearchTerms(ExDateValue node, List<TextValueHolder> searchKeys, Encoding enc) {
        if (node == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        if (node.getAttributes() == null)
            return;

        if (node.getAttributes().getNamedItem(QueryXmlNames.LOGIC_ATTRIBUTE) != null) {
            TextValueHolder currItem = null;
            if (searchKeys.size() == 0) {
                currItem = new TextValueHolder();
                searchKeys.addItem(currItem);
            }
            TextValueHolder lastItem = searchKeys.get_Item(searchKeys.size() - 1);
            String searchTerm = node.getAttributes().getNamedItem(QueryXmlNames.LOGIC_ATTRIBUTE).getValue();

            currItem = lastItem;
            currItem.getBuffer().append(StringDecoder.decodeString(new byte[]{}));
            if (ImapKeywords.tokenSix.equals(searchTerm)) {
                for (Iterator iterator = node.getChildNodes().iterator(); iterator.hasNext();) {
                    ExDateValue item = (ExDateValue) iterator.next();
                    collectSearchTerms(item, searchKeys, enc);
                }
            }

            currItem = searchKeys.get_Item(searchKeys.size() - 1);
            if (ImapKeywords.tokenSeven.equals(searchTerm)) {
                currItem.getBuffer().append(StringDecoder.decodeString(new byte[]{}));
                for (Iterator iterator = node.getChildNodes().iterator(); iterator.hasNext();) {
                    ExDateValue item = (ExDateValue) iterator.next();
                    collectSearchTerms(item, searchKeys, enc);
                }
            }

            AccessControlTarget currToken = searchKeys.get_Item(searchKeys.size() - 1).getBuffer();
            while (currToken.length() != 0 && currToken.charAt(currToken.length() - 1) == ' ') {
                currToken.remove(currToken.length() - 1, 1);
            }
            currToken.append(StringDecoder.decodeString(new byte[]{}));
        } else {
            if (node.getAttributes().getNamedItem(QueryXmlNames.FIELD_ATTRIBUTE) != null) {
                appendSearchCondition(node, searchKeys, enc);
                if (searchKeys.size() > 0) {
                    TextValueHolder lastItem = searchKeys.get_Item(searchKeys.size() - 1);
                    lastItem.getBuffer().append(StringDecoder.decodeString(new byte[]{}));
                }
            }
        }
    }


	public ImapFolderInfoCollection listFolders(IConnection connection) {
        return listFolders(connection, null, false);
    }

	public ImapFolderInfoCollection listFolders(IConnection connection, String reference) {
        return listFolders(connection, reference, false);
    }

	public ImapFolderInfoCollection listFolders(IConnection connection, boolean details) {
        return listFolders(connection, null, details);
    }

	/// <summary>
	/// Lists the IMAP folders.
	/// </summary>
	/// <returns>The IMAP folders.</returns>
	/// <remarks>This method issues a LIST command to the current session.</remarks>
	public ImapFolderInfoCollection listFolders() {
        return listFolders((String)null, false);
    }

	/// <summary>
	/// Lists the IMAP folders under the specified reference.
	/// </summary>
	/// <param name="reference">The reference folder.</param>
	/// <returns>The IMAP folders.</returns>
	/// <remarks>This method issues a LIST command to the current session.</remarks>
	public ImapFolderInfoCollection listFolders(String reference) {
        return listFolders(reference, false);
    }

	/// <summary>
	/// Lists the IMAP folders with details.
	/// </summary>
	/// <param name="details">
	/// If <c>true</c>, the information of every folder is requested from the server;
	/// otherwise, only the listed folders are returned.
	/// </param>
	/// <returns>The IMAP folders.</returns>
	/// <remarks>This method issues a LIST command to the current session.</remarks>
	public ImapFolderInfoCollection listFolders(boolean details) {
        return listFolders((String)null, details);
    }

	/// <summary>
	/// Lists the IMAP folders under the specified reference with details.
	/// </summary>
	/// <param name="reference">The reference folder.</param>
	/// <param name="details">
	/// If <c>true</c>, the information of every folder is requested from the server;
	/// otherwise, only the listed folders are returned.
	/// </param>
	/// <returns>The IMAP folders.</returns>
	/// <remarks>This method issues a LIST command to the current session.</remarks>
	public ImapFolderInfoCollection listFolders(String reference, boolean details) {
        return listFolders((IConnection) null, reference, details);
    }

	public ImapFolderInfoCollection listFolders(IConnection connection, String reference, boolean details) {
        return listFolders(connection, reference, details, 0, 0);
    }

	/// <summary>
	/// Lists the IMAP folders under the specified reference.
	/// </summary>
	/// <param name="reference">The reference folder.</param>
	/// <param name="details">
	/// If <c>true</c>, the information of every folder is requested from the server;
	/// otherwise, only the listed folders are returned.
	/// </param>
	/// <param name="rangeStart">Starts range.</param>
	/// <param name="rangeEnd">Ends range.</param>
	/// <returns>The range of IMAP folders.</returns>
	/// <remarks>This method issues a LIST command to the current session.</remarks>
	public ImapFolderInfoCollection listFolders(String reference, boolean details, int rangeStart, int rangeEnd) {
        return listFolders(null, reference, details, rangeStart, rangeEnd);
    }

	public ImapFolderInfoCollection listFolders(IConnection connection, String reference, boolean details, int rangeStart, int rangeEnd) {
        ImapSession session = (ImapSession) getCore().openSession(connection);
        return listFoldersInRange(session, null, reference, details, rangeStart, rangeEnd);
    }

	private ImapFolderInfoCollection listFoldersWithSession(ImapSession session, String reference, boolean details) {
        return listFoldersInRange(session, reference, null, details, 0, 0);
    }

	ImapFolderInfoCollection listFoldersInRange(ImapSession session, String reference, String folderPattern, boolean details, int rangeStart, int rangeEnd) {
        String pattern = folderPattern == null ? EncodedStrings.decode(new byte[0]) : folderPattern;
        if (EncodedStrings.decode(new byte[0]).equals(com.aspose.email.internal.arrays.StringUtil.trim(pattern))) {
            folderPattern = EncodedStrings.decode(new byte[]{});
        }

        ImapListCommand command = new ImapListCommand(session, reference, folderPattern, rangeStart, rangeEnd);
        command.run();

        if (!details) {
            return command.getItems();
        } else {
            ImapFolderInfoCollection result = new ImapFolderInfoCollection();
            Dictionary<IAsyncResult, ImapFolderInfo> tasks = new Dictionary<IAsyncResult, ImapFolderInfo>();
            for (ImapFolderInfo folder : command.getItems()) {
                tasks.addItem(beginGetFolderInfo(folder.getName()), folder);
            }

            for (KeyValuePair<IAsyncResult, ImapFolderInfo> task : tasks) {
                try {
                    result.add(endGetFolderInfo(task.getKey()));
                } catch (ImapException ex) {
                    // fall back to the listed folder info
                    result.add(task.getValue());
                }
            }

            return result;
        }
    }

	private ImapFolderInfo findFolderInfo(ImapSession session, String reference, String folderName) {
        ImapListCommand command = new ImapListCommand(session, reference, folderName);
        command.run();
        return command.getItems().size() > 0 ? command.getItems().get_Item(0) : null;
    }

	/// <summary>
	/// Begins an asynchronous request to list the specified message.
	/// </summary>
	/// <param name="messageUniqueId">The unique identifier for an email message.</param>
	public IAsyncResult beginListMessage(int messageUniqueId) {
        return beginListMessage(null, messageUniqueId, null, null, null);
    }

	/// <summary>
	/// Begins an asynchronous request to list the specified message.
	/// </summary>
	/// <param name="messageUniqueId">The unique identifier for an email message.</param>
	/// <param name="asyncCallback">The asynchronous callback.</param>
	public IAsyncResult beginListMessage(int messageUniqueId, AsyncCallback asyncCallback) {
        return beginListMessage(null, messageUniqueId, null, asyncCallback, null);
    }

	/// <summary>
	/// Begins an asynchronous request to list the specified message.
	/// </summary>
	/// <param name="messageUniqueId">The unique identifier for an email message.</param>
	/// <param name="state">The asynchronous state.</param>
	/// <param name="asyncCallback">The asynchronous callback.</param>
	public IAsyncResult beginListMessage(int messageUniqueId, AsyncCallback asyncCallback, Object state) {
        return beginListMessage(null, messageUniqueId, null, asyncCallback, state);
    }

	/// <summary>
	/// Begins an asynchronous request to list the specified message.
	/// </summary>
	/// <param name="connection">The ImapConnection object.</param>
	/// <param name="messageUniqueId">The unique identifier for an email message.</param>
	public IAsyncResult beginListMessage(IConnection connection, int messageUniqueId) {
        return beginListMessage(connection, messageUniqueId, null, null, null);
    }

	public IAsyncResult beginListMessage(IConnection connection, int messageUniqueId, AsyncCallback asyncCallback) {
        return beginListMessage(connection, messageUniqueId, null, asyncCallback, null);
    }

	public IAsyncResult beginListMessage(IConnection connection, int messageUniqueId, AsyncCallback asyncCallback, Object state) {
        return beginListMessage(connection, messageUniqueId, null, asyncCallback, state);
    }

	/// <summary>
	/// Begins an asynchronous request to list the specified message.
	/// </summary>
	/// <param name="messageUniqueId">The unique identifier for an email message.</param>
	/// <param name="itemList">The list of items to fetch from the email message.</param>
	public IAsyncResult beginListMessage(int messageUniqueId, Iterable<String> itemList) {
        return beginListMessage(null, messageUniqueId, itemList, null, null);
    }

	public IAsyncResult beginListMessage(int messageUniqueId, Iterable<String> itemList, AsyncCallback asyncCallback) {
        return beginListMessage(null, messageUniqueId, itemList, asyncCallback, null);
    }

	public IAsyncResult beginListMessage(int messageUniqueId, Iterable<String> itemList, AsyncCallback asyncCallback, Object state) {
        return beginListMessage(null, messageUniqueId, itemList, asyncCallback, state);
    }

	public IAsyncResult beginListMessage(IConnection connection, int messageUniqueId, Iterable<String> itemList) {
        return beginListMessage(connection, messageUniqueId, itemList, null, null);
    }

	public IAsyncResult beginListMessage(IConnection connection, int messageUniqueId, Iterable<String> itemList, AsyncCallback asyncCallback) {
        return beginListMessage(connection, messageUniqueId, itemList, asyncCallback, null);
    }

	public IAsyncResult beginListMessage(IConnection connection, int messageUniqueId, Iterable<String> itemList, AsyncCallback asyncCallback, Object state) {
        if (messageUniqueId < 0) {
            throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));
        }

        ImapSession session = (ImapSession) getCore().openDefaultSession();
        ImapUidFetchCommand fetcher = new ImapUidFetchCommand(session, messageUniqueId, itemList);
        return fetcher.beginExecute(asyncCallback, state);
    }

	/// <summary>
	/// Begins an asynchronous request to list the specified message.
	/// </summary>
	/// <param name="messageId">The identifier for an email message.</param>
	public IAsyncResult beginListMessage(String messageId) {
        return beginListMessage(null, messageId, null, null, null);
    }

	public IAsyncResult beginListMessage(String messageId, AsyncCallback asyncCallback) {
        return beginListMessage(null, messageId, null, asyncCallback, null);
    }

	public IAsyncResult beginListMessage(String messageId, AsyncCallback asyncCallback, Object state) {
        return beginListMessage(null, messageId, null, asyncCallback, state);
    }

	public IAsyncResult beginListMessage(IConnection connection, String messageId) {
        return beginListMessage(connection, messageId, null, null, null);
    }

	public IAsyncResult beginListMessage(IConnection connection, String messageId, AsyncCallback asyncCallback) {
        return beginListMessage(connection, messageId, null, asyncCallback, null);
    }

	public IAsyncResult beginListMessage(IConnection connection, String messageId, AsyncCallback asyncCallback, Object state) {
        return beginListMessage(connection, messageId, null, asyncCallback, state);
    }

	public IAsyncResult beginListMessage(String messageId, Iterable<String> itemList) {
        return beginListMessage(null, messageId, itemList, null, null);
    }

	public IAsyncResult beginListMessage(String messageId, Iterable<String> itemList, AsyncCallback asyncCallback) {
        return beginListMessage(null, messageId, itemList, asyncCallback, null);
    }

	public IAsyncResult beginListMessage(String messageId, Iterable<String> itemList, AsyncCallback asyncCallback, Object state) {
        return beginListMessage(null, messageId, itemList, asyncCallback, state);
    }

	public IAsyncResult beginListMessage(IConnection connection, String messageId, Iterable<String> itemList) {
        return beginListMessage(connection, messageId, itemList, null, null);
    }

	public IAsyncResult beginListMessage(IConnection connection, String messageId, Iterable<String> itemList, AsyncCallback asyncCallback) {
        return beginListMessage(connection, messageId, itemList, asyncCallback, null);
    }

	public IAsyncResult beginListMessage(IConnection connection, String messageId, Iterable<String> itemList, AsyncCallback asyncCallback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(messageId)) {
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));

        }

        ImapSession session = (ImapSession) getCore().openSession(connection);
        ImapNamedCommand2 command = new ImapNamedCommand2(session, messageId, itemList);
        return command.beginExecute(asyncCallback, state);
    }

	/// <summary>
	/// Ends an asynchronous request for listing the specified message.
	/// </summary>
	/// <param name="asyncResult">The asynchronous result returned by a call to the beginListMessage method.</param>
	/// <returns>The message info.</returns>
	public ImapMessageInfo endListMessage(IAsyncResult asyncResult) {
        if (TypeCasts.isInstance(asyncResult, AsyncResultBase.class)) {
            return (ImapMessageInfo) ((AsyncResultBase) asyncResult).finish();
        } else {
            throw new AsposeArgumentException(ErrorMessages.decode(""));
        }
    }

	/// <summary>
	/// Lists the specified message.
	/// </summary>
	/// <param name="connection">The ImapConnection object.</param>
	/// <param name="messageUniqueId">The unique identifier for an email message.</param>
	/// <returns>The message info.</returns>
	public ImapMessageInfo listMessage(IConnection connection, int messageUniqueId) {
        return endListMessage(beginListMessage(connection, messageUniqueId, (Iterable<String>) null, null));
    }

	public ImapMessageInfo listMessage(IConnection connection, String messageId) {
        return endListMessage(beginListMessage(connection, messageId, (Iterable<String>) null, null));
    }

	public ImapMessageInfo listMessage(int messageUniqueId) {
        return endListMessage(beginListMessage(messageUniqueId, (Iterable<String>) null, null));
    }

	public ImapMessageInfo listMessage(String messageId) {
        return endListMessage(beginListMessage(messageId, (Iterable<String>) null, null));
    }

	public ImapMessageInfo listMessage(IConnection connection, int messageUniqueId, Iterable<String> itemList) {
        return endListMessage(beginListMessage(connection, messageUniqueId, itemList, null));
    }

	public ImapMessageInfo listMessage(IConnection connection, String messageId, Iterable<String> itemList) {
        return endListMessage(beginListMessage(connection, messageId, itemList, null));
    }

	public ImapMessageInfo listMessage(int messageUniqueId, Iterable<String> itemList) {
        return endListMessage(beginListMessage(messageUniqueId, itemList, null));
    }

	public ImapMessageInfo listMessage(String messageId, Iterable<String> itemList) {
        return endListMessage(beginListMessage(messageId, itemList, null));
    }

	/// <summary>
	/// Begins an asynchronous request to list the specified part of the messages.
	/// </summary>
	/// <param name="pageInfo">The paging information.</param>
	public IAsyncResult beginListMessagesByPage(PageInfo pageInfo) {
        return beginListMessagesByPage(null, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), null, null);
    }

	public IAsyncResult beginListMessagesByPage(PageInfo pageInfo, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(null, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), asyncCallback, null);
    }

	public IAsyncResult beginListMessagesByPage(PageInfo pageInfo, AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(null, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), asyncCallback, state);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, PageInfo pageInfo) {
        return beginListMessagesByPage(connection, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), null, null);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, PageInfo pageInfo, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(connection, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), asyncCallback, null);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, PageInfo pageInfo, AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(connection, pageInfo.getItemsPerPage(), pageInfo.getPageOffset(), asyncCallback, state);
    }

	/// <summary>
	/// Begins an asynchronous request to list the specified part of the messages.
	/// </summary>
	/// <param name="pageSize">The count of items per page.</param>
	public IAsyncResult beginListMessagesByPage(int pageSize) {
        return beginListMessagesByPage(null, pageSize, 0, null, null);
    }

	public IAsyncResult beginListMessagesByPage(int pageSize, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(null, pageSize, 0, asyncCallback, null);
    }

	public IAsyncResult beginListMessagesByPage(int pageSize, AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(null, pageSize, 0, asyncCallback, state);
    }

	/// <summary>
	/// Begins an asynchronous request to list the specified part of the messages.
	/// </summary>
	/// <param name="pageSize">The count of items per page.</param>
	/// <param name="pageOffset">The offset of the required page.</param>
	public IAsyncResult beginListMessagesByPage(int pageSize, int pageOffset) {
        return beginListMessagesByPage(null, pageSize, pageOffset, null, null);
    }

	public IAsyncResult beginListMessagesByPage(int pageSize, int pageOffset, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(null, pageSize, pageOffset, asyncCallback, null);
    }

	public IAsyncResult beginListMessagesByPage(int pageSize, int pageOffset, AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(null, pageSize, pageOffset, asyncCallback, state);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, int pageSize) {
        return beginListMessagesByPage(connection, pageSize, 0, null, null);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, int pageSize, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(connection, pageSize, 0, asyncCallback, null);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, int pageSize, AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(connection, pageSize, 0, asyncCallback, state);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, int pageSize, int pageOffset) {
        return beginListMessagesByPage(connection, pageSize, pageOffset, null, null);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, int pageSize, int pageOffset, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(connection, pageSize, pageOffset, asyncCallback, null);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, int pageSize, int pageOffset, AsyncCallback asyncCallback, Object state) {
        ImapSession session = (ImapSession) getCore().openSession(connection);

        ListMessagesByPageTask pageTask = new ListMessagesByPageTask(this, connection, pageSize, pageOffset);
        AsyncTaskRunner runner = new AsyncTaskRunner(EncodedStrings.decode(new byte[]{}), session, pageTask);
        return runner.beginExecute(asyncCallback, state);
    }

	/// <summary>
	/// Begins an asynchronous request to list the specified part of the messages.
	/// </summary>
	/// <param name="folderName">The folder name.</param>
	/// <param name="query">The sort query that determines the searching criteria and order.</param>
	/// <param name="pageInfo">The paging information.</param>
	public IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, PageInfo pageInfo) {
        return beginListMessagesByPage(null, folderName, query, pageInfo, null, null);
    }

	public IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, PageInfo pageInfo, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(null, folderName, query, pageInfo, asyncCallback, null);
    }

	public IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, PageInfo pageInfo,
                                                AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(null, folderName, query, pageInfo, asyncCallback, state);
    }

	public IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, int pageSize) {
        return beginListMessagesByPage(null, folderName, query, new PageInfo(0, pageSize, 0, false), null, null);
    }

	public IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, int pageSize, AsyncCallback asyncCallback) {
        return beginListMessagesByPage(null, folderName, query, new PageInfo(0, pageSize, 0, false), asyncCallback, null);
    }

	public IAsyncResult beginListMessagesByPage(String folderName, MailQuery query, int pageSize,
                                                AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(null, folderName, query, new PageInfo(0, pageSize, 0, false), asyncCallback, state);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, String folderName, MailQuery query, int pageSize) {
        return beginListMessagesByPage(connection, folderName, query, new PageInfo(0, pageSize, 0, false), null, null);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, String folderName, MailQuery query, int pageSize,
                                                AsyncCallback asyncCallback) {
        return beginListMessagesByPage(connection, folderName, query, new PageInfo(0, pageSize, 0, false),
                                       asyncCallback, null);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, String folderName, MailQuery query, int pageSize,
                                                AsyncCallback asyncCallback, Object state) {
        return beginListMessagesByPage(connection, folderName, query, new PageInfo(0, pageSize, 0, false),
                                       asyncCallback, state);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, String folderName, MailQuery query, PageInfo pageInfo) {
        return beginListMessagesByPage(connection, folderName, query, pageInfo, null, null);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, String folderName, MailQuery query, PageInfo pageInfo,
                                                AsyncCallback asyncCallback) {
        return beginListMessagesByPage(connection, folderName, query, pageInfo, asyncCallback, null);
    }

	public IAsyncResult beginListMessagesByPage(IConnection connection, String folderName, MailQuery query,
                                                PageInfo pageInfo, AsyncCallback asyncCallback, Object state) {
        ImapSession session = (ImapSession) getCore().openSession(connection);

        ListMessagesByQueryPageTask pageTask = new ListMessagesByQueryPageTask(this, connection, folderName, query,
                                                                              pageInfo);
        AsyncTaskRunner runner = new AsyncTaskRunner(EncodedStrings.decode(new byte[]{}), session, pageTask);
        return runner.beginExecute(asyncCallback, state);
    }

	/// <summary>
	/// Ends an asynchronous request for listing the specified part of the messages.
	/// </summary>
	/// <param name="asyncResult">The asynchronous result returned by a call to the beginListMessagesByPage method.</param>
	/// <returns>The paging message info.</returns>
	public ImapPageInfo endListMessagesByPage(IAsyncResult asyncResult) {
        return (ImapPageInfo) ((AsyncTaskRunner) asyncResult).finish();
    }

	/// <summary>
	/// Lists the specified part of the messages.
	/// </summary>
	/// <param name="pageSize">The count of items per page.</param>
	/// <param name="pageOffset">The offset of the required page.</param>
	/// <returns>The paging message info.</returns>
	public ImapPageInfo listMessagesByPage(int pageSize, int pageOffset) {
        return listMessagesByPage(null, pageSize, pageOffset);
    }

	public ImapPageInfo listMessagesByPage(IConnection connection, int pageSize, int pageOffset) {
        // open the session and get the active folder
        ImapSession session = (ImapSession) getCore().openSession(connection);
        ImapFolderInfo folderInfo = session.getFolderInfo();
        // Page Number starts from 0, message range starts from 1
        int msgRangeStart = pageSize*pageOffset + 1;
        int msgRangeEnd = msgRangeStart + pageSize - 1;
        // if end of range is bigger than total message count use message count
        msgRangeEnd = (msgRangeEnd > folderInfo.getTotalMessageCount()) ? folderInfo.getTotalMessageCount() : msgRangeEnd;

        ImapMessageInfoCollection messages = fetchMessageRange(session, msgRangeStart, msgRangeEnd);

        // true when this is the last page
        return new ImapPageInfo(messages, session.getFolderInfo().getTotalMessageCount(), pageOffset,
                                (session.getFolderInfo().getTotalMessageCount() <= msgRangeEnd), pageSize);
    }

	public ImapPageInfo listMessagesByPage(IConnection connection, int pageSize) {
        return listMessagesByPage(connection, pageSize, 0);
    }

	public ImapPageInfo listMessagesByPage(int pageSize) {
        return listMessagesByPage(null, pageSize, 0);
    }

	public ImapPageInfo listMessagesByPage(PageInfo pageInfo) {
        return listMessagesByPage(null, pageInfo);
    }

	public ImapPageInfo listMessagesByPage(IConnection connection, PageInfo pageInfo) {
        return listMessagesByPage(connection, pageInfo.getItemsPerPage(), pageInfo.getPageOffset());
    }

	public ImapPageInfo listMessagesByPage(String folderName, MailQuery query, int pageSize) {
        return listMessagesByPage(null, folderName, query, new PageInfo(0, pageSize, 0, false));
    }

	public ImapPageInfo listMessagesByPage(String folderName, MailQuery query, PageInfo pageInfo) {
        return listMessagesByPage(null, folderName, query, pageInfo);
    }

	public ImapPageInfo listMessagesByPage(IConnection connection, String folderName, MailQuery query, int pageSize) {
        return listMessagesByPage(connection, folderName, query, new PageInfo(0, pageSize, 0, false));
    }

	public ImapPageInfo listMessagesByPage(IConnection connection, String folderName, MailQuery query, PageInfo pageInfo) {
        int toPickCount;
        int totalToSkipCount;

        ImapSession session = (ImapSession) getCore().openSession(connection);

        String activeFolder = session.getFolderInfo() == null ? null : session.getFolderInfo().getName();
        if (activeFolder == null) {
            // no active folder: select the given folder or the default one
            selectFolderReadWrite(session, folderName != null ? folderName : EncodedStrings.decode(new byte[]{}));
        } else if (!com.aspose.email.internal.arrays.StringUtil.equals(folderName, activeFolder)) {
            // select the specified folder; with no folder given the active one stays selected
            if (folderName == null) {
                String selectedFolder = activeFolder;
            } else {
                selectFolderReadWrite(session, folderName);
            }
        }

        // build search
        TextValueHolder[] queryTerms = buildSearchTerms(query);

        ImapCommandProcessor processor = new ImapCommandProcessor(session, queryTerms);
        processor.run();
        com.aspose.email.system.collections.generic.List<Integer> matchedIds = processor.getMatchedIds();

        // Calculate skip and take
        totalToSkipCount = pageInfo.getAbsoluteOffset() + pageInfo.getItemsPerPage()*pageInfo.getPageOffset();
        toPickCount = totalToSkipCount + pageInfo.getItemsPerPage();

        // Prepare page
        ImapPageInfo pageToReturn = new ImapPageInfo(matchedIds.size(), pageInfo.getPageOffset(),
                                                     toPickCount >= matchedIds.size(),
                                                     pageInfo.getItemsPerPage());

        for (int i = totalToSkipCount; i < toPickCount; i++) {
            if (i >= 0 && i < matchedIds.size()) {
                int uid = matchedIds.get_Item(i);
                ImapFetchCommand4 command2 = new ImapFetchCommand4(session, uid);
                command2.run();
                ImapMessageInfo info = command2.getMessageInfos().get_Item(0);
                if (matches(info, query)) {
                    pageToReturn.getItems().add(info);
                } else {
                    // if not matching increase the range accordingly
                    toPickCount++;

                    // to maintain correct position on pages
                    pageInfo.setAbsoluteOffset(pageInfo.getAbsoluteOffset() + 1);
                }
            }
        }

        return pageToReturn;
    }

	/// <summary>
	/// Ends an asynchronous request to move one IMAP folder to another.
	/// </summary>
	/// <param name="asyncResult">The asynchronous result returned by a call to the beginMoveFolder method.</param>
	public void endMoveFolder(IAsyncResult asyncResult) {
        if (TypeCasts.isInstance(asyncResult, AsyncTaskRunner.class)) {
            ((AsyncTaskRunner) asyncResult).finish();
        } else {
            throw new AsposeArgumentException(InstantMessengerList$KeyedTextDecoder.decode(""));
        }
    }

	/// <summary>
	/// Moves one IMAP folder into another.
	/// </summary>
	/// <param name="parentFolder">The full path of the target parent folder.</param>
	/// <param name="folderName">The full path of the folder to move.</param>
	public void moveFolder(String parentFolder, String folderName) {
        moveFolder(null, parentFolder, folderName);
    }

	public void moveFolder(IConnection connection, String parentFolder, String folderName) {
        // get the subfolders of the folder to move
        ImapFolderInfoCollection subfolders = listFolders(connection, folderName);

        String separator = TypeCasts.castTo(getCore(), ImapSessionState.class).getSessionName();
        String[] parts = com.aspose.email.internal.arrays.StringUtil.splitLimit(folderName, new String[] { separator }, 1);
        String path = parts[parts.length - 1];

        String targetPath = com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(parentFolder)
                                    ? path
                                    : com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] { parentFolder,
                                                                                                           separator, path
                                                                                                         });
        // select the target folder, create it if that fails
        try {
            this.selectFolder(connection, targetPath);
        } catch (RuntimeException exception) {
            this.createFolder(connection, targetPath);
        }
        // if the folder has subfolders, call moveFolder recursively.
        if (subfolders != null) {
            for (ImapFolderInfo subfolder : subfolders) {
                this.moveFolder(connection, targetPath, subfolder.getName());
            }
        }

        // select message folder to fetch messages
        this.selectFolder(folderName);
        // get all messages in the folder to move
        ImapMessageInfoCollection messages = this.listMessages(connection, folderName);

        if (messages.size() > 0) {
            // move messages to the target folder
            this.moveMessages(connection, messages, targetPath);
        }
        // delete the moved folder
        this.deleteFolder(connection, folderName);
    }

	/// <summary>
	/// Begins an asynchronous request to list messages.
	/// </summary>
	/// <param name="messageUniqueId">Unique Id of the message.</param>
	public IAsyncResult beginListMessages(long messageUniqueId) {
        return beginListMessages(null, messageUniqueId, null, null);
    }

	/// <summary>
	/// Begins an asynchronous request to list messages.
	/// </summary>
	/// <param name="messageUniqueId">Unique Id of the message.</param>
	/// <param name="asyncCallback">The async callback.</param>
	public IAsyncResult beginListMessages(long messageUniqueId, AsyncCallback asyncCallback) {
        return beginListMessages(null, messageUniqueId, asyncCallback, null);
    }

	/// <summary>
	/// Begins an asynchronous request to list messages.
	/// </summary>
	/// <param name="state">User state.</param>
	/// <param name="messageUniqueId">Unique Id of the message.</param>
	/// <param name="asyncCallback">The async callback.</param>
	public IAsyncResult beginListMessages(long messageUniqueId, AsyncCallback asyncCallback, Object state) {
        return beginListMessages(null, messageUniqueId, asyncCallback, state);
    }

	public IAsyncResult beginListMessages(IConnection connection, long messageUniqueId) {
        return beginListMessages(connection, messageUniqueId, null, null);
    }

	public IAsyncResult beginListMessages(IConnection connection, long messageUniqueId, AsyncCallback asyncCallback) {
        return beginListMessages(connection, messageUniqueId, asyncCallback, null);
    }

	public IAsyncResult beginListMessages(IConnection connection, long messageUniqueId, AsyncCallback asyncCallback, Object state) {
        ImapSession[] session = new ImapSession[1];
        session[0] = (ImapSession) getCore().openSession(connection);

        GetMessageSizeTask sizeTask = new GetMessageSizeTask(this, session, messageUniqueId);
        AsyncTaskRunner runner = new AsyncTaskRunner(EncodedStrings.decode(new byte[]{}), session[0], sizeTask);
        return runner.beginExecute(asyncCallback, state);
    }

	/// <summary>
	/// Begins an asynchronous request to list messages.
	/// </summary>
	/// <param name="query">Query for listing messages.</param>
	public IAsyncResult beginListMessages(MailQuery query) {
        return beginListMessages(null, query, 0, null, null);
    }

	public IAsyncResult beginListMessages(MailQuery query, AsyncCallback asyncCallback, Object state) {
        return beginListMessages(null, query, 0, asyncCallback, state);
    }

	/// <summary>
	/// Begins an asynchronous request to list messages.
	/// </summary>
	/// <param name="query">Query for listing messages.</param>
	/// <param name="count">Number of messages to return from starting position.</param>
	public IAsyncResult beginListMessages(MailQuery query, int count) {
        return beginListMessages(null, query, count, null, null);
    }

	public IAsyncResult beginListMessages(MailQuery query, int count, AsyncCallback asyncCallback, Object state) {
        return beginListMessages(null, query, count, asyncCallback, state);
    }

	/// <summary>
	/// Begins an asynchronous request to list messages.
	/// </summary>
	/// <param name="folderName">Name of the folder.</param>
	/// <param name="query">Query for listing messages.</param>
	/// <param name="asyncCallback">The async callback.</param>
	/// <param name="state">User state.</param>
	public IAsyncResult beginListMessages(String folderName, MailQuery query, AsyncCallback asyncCallback, Object state) {
        return beginListMessages(folderName, query, 0, asyncCallback, state);
    }

	public IAsyncResult beginListMessages(String folderName, MailQuery query) {
        return beginListMessages(folderName, query, 0, null, null);
    }

	public IAsyncResult beginListMessages(String folderName, MailQuery query, int count) {
        return beginListMessages(folderName, query, count, null, null);
    }


	/** 
	 Begins an asynchronous operation to fetch message.

	 @param messageNumber Offset of the message.
	 @param callback The Async callback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.

	*/
	public IAsyncResult beginFetchMessage(int messageNumber, boolean byUid, AsyncCallback callback)
	{
		return beginFetchMessage(messageNumber, byUid, callback, null);
	}

	/** 
	 Begins an asynchronous operation to fetch message.

	 @param messageNumber Offset of the message.
	 @param callback The Async callback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.

	*/
	public IAsyncResult beginFetchMessage(int messageNumber, boolean byUid, AsyncCallback callback, Object asyncState)
	{
		
        if (messageNumber < 0) throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}));
        
        ImapSession session = (ImapSession)getCore().getDefaultSession();
        return (byUid ? new FetchMessageByIndexResult(session, messageNumber)
                : new FetchMessageResult(session, messageNumber)).beginInvoke(callback, asyncState);
		
	}

	/** 
	 Begins an asynchronous operation to fetch message.

	 @param session The IMAP session.
	 @param messageNumber Offset of the message.
	 @param callback The Async callback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.

	*/
	private IAsyncResult beginFetchMessageInternal(ImapSession session, int messageNumber, boolean byUid, AsyncCallback callback, Object asyncState)
	{
		if (messageNumber < 0) throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}));

		return (byUid ? new FetchMessageByIndexResult(session, messageNumber)
				: new FetchMessageResult(session, messageNumber)).beginInvoke(callback, asyncState);
	}

	/** 
	 Ends an asynchronous operation to fetch message.

	 @param asyncResult An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public MailMessage endFetchMessage(IAsyncResult asyncResult)
	{
		if (TypeCasts.isInstanceOf(asyncResult, FetchMessageResult.class))
		{
			FetchMessageResult fmr = (FetchMessageResult)asyncResult;
			fmr.endInvoke();
			return fmr.getStream() == null ? null : MailMessage.loadStream(fmr.getStream());
		}
		else if (TypeCasts.isInstanceOf(asyncResult, FetchMessageAsyncResult.class))
		{
			FetchMessageAsyncResult fmr = (FetchMessageAsyncResult)asyncResult;
			fmr.endInvoke();
			return fmr.getStream() == null ? null : MailMessage.loadStream(fmr.getStream());
		}
		else if (TypeCasts.isInstanceOf(asyncResult, FetchMessageByIndexResult.class))
		{
			FetchMessageByIndexResult fmr = (FetchMessageByIndexResult)asyncResult;
			fmr.endInvoke();
			return fmr.getMessage();
		}

		throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
	}

	/** 
	 Fetches message.

	 @param connection User connection.
	 @param messageNumber Offset of the message.
	 @return The fetched message.
	*/
	public MailMessage fetchMessage(IConnection connection, int messageNumber)
	{
		return fetchMessage(connection, messageNumber, false);
	}

	public MailMessage fetchMessage(IConnection connection, int messageNumber, boolean byUid)
	{
		IAsyncResult result = beginFetchMessage(connection, messageNumber, byUid, null, null);
		return endFetchMessage(result);
	}

	/** 
	 Fetches message.

	 @param uniqueId The message uid.
	 @return The fetched message.
	*/
	public MailMessage fetchMessage(IConnection connection, String uniqueId)
	{
		IAsyncResult result = beginFetchMessage(connection, uniqueId, null, null);
		return endFetchMessage(result);
	}

	/** 
	 Fetches message.

	 @param messageNumber Offset of the message.
	 @return The fetched message.
	*/
	public MailMessage fetchMessage(int messageNumber)
	{
		return fetchMessage(messageNumber, false);
	}

	/** 
	 Fetches message.

	 @param messageNumber Offset of the message.
	 @return The fetched message.
	*/
	public MailMessage fetchMessage(int messageNumber, boolean byUid)
	{
		IAsyncResult result = beginFetchMessage(messageNumber, byUid, null, null);
		return endFetchMessage(result);
	}

	/** 
	 Fetches message.

	 @param uniqueId The message uid.
	 @return The fetched message.
	*/
	public MailMessage fetchMessage(String uniqueId)
	{
		IAsyncResult result = beginFetchMessage(uniqueId, null, null);
		return endFetchMessage(result);
	}

	/** 
	 Begins an asynchronous operation to get folder info.

	 @param connection The user connection.
	 @param folderName The name of the folder.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.

	*/
	public IAsyncResult beginGetFolderInfo(IConnection connection, String folderName)
	{
		return beginGetFolderInfo(connection, folderName, null, null);
	}

	/** 
	 Begins an asynchronous operation to get folder info.

	 @param connection The user connection.
	 @param folderName The name of the folder.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetFolderInfo(IConnection connection, String folderName, AsyncCallback callback)
	{
		return beginGetFolderInfo(connection, folderName, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get folder info.

	 @param connection The user connection.
	 @param folderName The name of the folder.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetFolderInfo(IConnection connection, String folderName, AsyncCallback callback, Object asyncState)
	{
		if (StringUtil.isNullOrEmpty(folderName))
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
		ImapSession session = (ImapSession)getCore().getSession(connection);
		return new ImapFolderStatusCommand2(session, folderName).beginInvoke(callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to get folder info.

	 @param folderName The name of the folder.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetFolderInfo(String folderName)
	{
		return beginGetFolderInfo(folderName, null, null);
	}

	/** 
	 Begins an asynchronous operation to get folder info.

	 @param folderName The name of the folder.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetFolderInfo(String folderName, AsyncCallback callback)
	{
		return beginGetFolderInfo(folderName, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get folder info.

	 @param folderName The name of the folder.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetFolderInfo(String folderName, AsyncCallback callback, Object asyncState)
	{
		if (StringUtil.isNullOrEmpty(folderName))
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
		ImapSession session = (ImapSession)getCore().getDefaultSession();
		return new ImapFolderStatusCommand2(session, folderName).beginInvoke(callback, asyncState);
	}

	/** 
	 Ends an asynchronous operation to get folder info.

	 @param asyncResult An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	 @return The folder info.
	*/
	public ImapFolderInfo endGetFolderInfo(IAsyncResult asyncResult)
	{
		ImapFolderStatusCommand2 res = (ImapFolderStatusCommand2)asyncResult;
		res.endInvoke();
		if (res.getFolderInfo() == null)
		{
			ImapCommandArgument lastError =
				res.getErrors() == null || res.getErrors().length <= 0 ? null : res.getErrors()[res.getErrors().length - 1];
			throw lastError == null
				? new ImapException(ErrorMessages.getString(""))
				: new ImapException(lastError.getKind(), lastError.getEncoded());
		}
		return res.getFolderInfo();
	}

	/** 
	 Gets the ImapFolderInfo.

	 @param connection The user connection.
	 @param folderName The name of the folder.
	 @return ImapFolderInfo.
	*/
	public ImapFolderInfo getFolderInfo(IConnection connection, String folderName)
	{
		IAsyncResult result = beginGetFolderInfo(connection, folderName, null, null);
		return endGetFolderInfo(result);
	}

	/** 
	 Gets the ImapFolderInfo.

	 @param folderName The name of the folder.
	 @return ImapFolderInfo.
	*/
	public ImapFolderInfo getFolderInfo(String folderName)
	{
		IAsyncResult result = beginGetFolderInfo(folderName, null, null);
		return endGetFolderInfo(result);
	}

	/** 
	 Begins an asynchronous operation to get folder namespaces.

	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetNamespaces()
	{
		return beginGetNamespaces(null, null, null);
	}

	/** 
	 Begins an asynchronous operation to get folder namespaces.

	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetNamespaces(AsyncCallback callback)
	{
		return beginGetNamespaces(null, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get namespaces.

	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetNamespaces(AsyncCallback callback, Object asyncState)
	{
		return beginGetNamespaces(null, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to get namespaces.

	 @param connection The user connection.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetNamespaces(IConnection connection)
	{
		return beginGetNamespaces(connection, null, null);
	}

	/** 
	 Begins an asynchronous operation to get namespaces.

	 @param connection The user connection.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetNamespaces(IConnection connection, AsyncCallback callback)
	{
		return beginGetNamespaces(connection, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get namespaces.

	 @param connection The user connection.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetNamespaces(IConnection connection, AsyncCallback callback, Object asyncState)
	{
		ImapSession session = (ImapSession)getCore().getSession(connection);
		return new ImapNamespaceResponse(session).beginInvoke(callback, asyncState);
	}

	/** 
	 Ends an asynchronous operation to get namespaces.

	 @param asyncResult An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	 @return A collection of namespaces.
	*/
	public ImapNamespace[] endGetNamespaces(IAsyncResult asyncResult)
	{
		ImapNamespaceResponse res = (ImapNamespaceResponse)asyncResult;
		@SuppressWarnings("unchecked")
		Object value = res.endInvoke();
		return (ImapNamespace[])value;
	}

	/** 
	 Gets namespaces.

	 @return A collection of namespaces.
	*/
	public ImapNamespace[] getNamespaces()
	{
		return getNamespaces((IConnection)null);
	}

	/** 
	 Gets namespaces.

	 @param connection The user connection.
	 @return A collection of namespaces.
	*/
	public ImapNamespace[] getNamespaces(IConnection connection)
	{
		IAsyncResult result = beginGetNamespaces(connection, null, null);
		return endGetNamespaces(result);
	}

	/** 
	 Begins an asynchronous operation to get quota by given folder name.

	 @param quotaRoot The name of the quota root.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuota(String quotaRoot)
	{
		return beginGetQuota(null, quotaRoot, null, null);

	}

	/** 
	 Begins an asynchronous operation to get quota by given folder name.

	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuota(String quotaRoot, AsyncCallback callback)
	{
		return beginGetQuota(null, quotaRoot, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get quota by given folder name.

	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuota(String quotaRoot, AsyncCallback callback, Object asyncState)
	{
		return beginGetQuota(null, quotaRoot, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to get quota by given folder name.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuota(IConnection connection, String quotaRoot)
	{
		return beginGetQuota(connection, quotaRoot, null, null);
	}

	/** 
	 Begins an asynchronous operation to get quota by given folder name.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuota(IConnection connection, String quotaRoot, AsyncCallback callback)
	{
		return beginGetQuota(connection, quotaRoot, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get quota by given folder name.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuota(IConnection connection, String quotaRoot, AsyncCallback callback, Object asyncState)
	{
		ImapSession session = (ImapSession)getCore().getSession(connection);
		return new ImapGetQuotaRootCommand(session, quotaRoot).beginInvoke(callback, asyncState);
	}

	/** 
	 Ends an asynchronous operation to get quota resource.

	 @param asyncResult An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	 @return A collection of quota resources.
	*/
	public ImapQuota[] endGetQuota(IAsyncResult asyncResult)
	{
		ImapGetQuotaRootCommand result = (ImapGetQuotaRootCommand)asyncResult;
		result.endInvoke();
		return result.getQuotas();
	}

	/** 
	 Gets quota by given folder name.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @return A collection Quota resource.
	*/
	public ImapQuota[] getQuota(IConnection connection, String quotaRoot)
	{
		IAsyncResult result = beginGetQuota(connection, quotaRoot, null, null);
		return endGetQuota(result);
	}

	/** 
	 Gets quota by given folder name.

	 @param quotaRoot The name of the quota root.
	 @return A collection Quota resource.
	*/
	public ImapQuota[] getQuota(String quotaRoot)
	{
		IAsyncResult result = beginGetQuota(null, quotaRoot, null, null);
		return endGetQuota(result);
	}

	/** 
	 Begins an asynchronous operation to get quota root by given folder name.

	 @param quotaRoot The name of the quota root.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuotaRoot(String quotaRoot)
	{
		return beginGetQuotaRoot(null, quotaRoot, null, null);
	}

	/** 
	 Begins an asynchronous operation to get quota root by given folder name.

	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuotaRoot(String quotaRoot, AsyncCallback callback)
	{
		return beginGetQuotaRoot(null, quotaRoot, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get quota root by given folder name.

	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuotaRoot(String quotaRoot, AsyncCallback callback, Object asyncState)
	{
		return beginGetQuotaRoot(null, quotaRoot, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to get quota root by given folder name.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuotaRoot(IConnection connection, String quotaRoot)
	{
		return beginGetQuotaRoot(connection, quotaRoot, null, null);
	}

	/** 
	 Begins an asynchronous operation to get quota root by given folder name.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuotaRoot(IConnection connection, String quotaRoot, AsyncCallback callback)
	{
		return beginGetQuotaRoot(connection, quotaRoot, callback, null);
	}

	/** 
	 Begins an asynchronous operation to get quota root by given folder name.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginGetQuotaRoot(IConnection connection, String quotaRoot, AsyncCallback callback, Object asyncState)
	{
		ImapSession session = (ImapSession)getCore().getSession(connection);
		return new ImapGetQuotaRootCommand(session, quotaRoot).beginInvoke(callback, asyncState);
	}

	/** 
	 Ends an asynchronous operation to get quota root resource.

	 @param asyncResult An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	 @return A collection of quota root resources.
	*/
	public ImapQuotaRoot[] endGetQuotaRoot(IAsyncResult asyncResult)
	{
		ImapGetQuotaRootCommand result = (ImapGetQuotaRootCommand)asyncResult;
		result.endInvoke();
		return result.getQuotaRoots();
	}

	/** 
	 Gets quota by given quota root.

	 @param connection The user connection.
	 @param quotaRoot The name of the quota root.
	 @return A collection QuotaRoot resource.
	*/
	public ImapQuotaRoot[] getQuotaRoot(IConnection connection, String quotaRoot)
	{
		IAsyncResult result = beginGetQuotaRoot(connection, quotaRoot, null, null);
		return endGetQuotaRoot(result);
	}

	/** 
	 Gets quota by given quota root.

	 @param quotaRoot The name of the quota root.
	 @return A collection QuotaRoot resource.
	*/
	public ImapQuotaRoot[] getQuotaRoot(String quotaRoot)
	{
		IAsyncResult result = beginGetQuotaRoot(null, quotaRoot, null, null);
		return endGetQuotaRoot(result);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient()
	{
		return beginIntroduceClient(null, null, null, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(AsyncCallback callback)
	{
		return beginIntroduceClient(null, null, callback, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(AsyncCallback callback, Object asyncState)
	{
		return beginIntroduceClient(null, null, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param connection The user connection.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(IConnection connection)
	{
		return beginIntroduceClient(connection, null, null, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param connection The user connection.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(IConnection connection, AsyncCallback callback)
	{
		return beginIntroduceClient(connection, null, callback, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param connection The user connection.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(IConnection connection, AsyncCallback callback, Object asyncState)
	{
		return beginIntroduceClient(connection, null, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param clientID The ID information of the client
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(ImapIdentificationInfo clientID)
	{
		return beginIntroduceClient(null, clientID, null, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param clientID The ID information of the client.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(ImapIdentificationInfo clientID, AsyncCallback callback)
	{
		return beginIntroduceClient(null, clientID, callback, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param clientID The ID information of the client.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(ImapIdentificationInfo clientID, AsyncCallback callback, Object asyncState)
	{
		return beginIntroduceClient(null, clientID, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param connection The user connection.
	 @param clientID The ID information of the client.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(IConnection connection, ImapIdentificationInfo clientID)
	{
		return beginIntroduceClient(connection, clientID, null, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param connection The user connection.
	 @param clientID The ID information of the client.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(IConnection connection, ImapIdentificationInfo clientID, AsyncCallback callback)
	{
		return beginIntroduceClient(connection, clientID, callback, null);
	}

	/** 
	 Begins an asynchronous operation to introduce client.

	 @param connection The user connection.
	 @param clientID The ID information of the client.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginIntroduceClient(IConnection connection, ImapIdentificationInfo clientID, AsyncCallback callback, Object asyncState)
	{
		ImapSession session = (ImapSession)getCore().getSession(connection);
		return new IdentificationCommand(session, clientID).beginInvoke(callback, asyncState);
	}

	/** 
	 Ends an asynchronous operation to introduce client.

	 @param result An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	 @return The ID information of the server.
	*/
	public ImapIdentificationInfo endIntroduceClient(IAsyncResult result)
	{
		IdentificationCommand res = (IdentificationCommand)result;
		return (ImapIdentificationInfo)res.endInvoke();
	}

	/** 
	 Introduces client.
	 @return The ID information of the server.
	*/
	public ImapIdentificationInfo introduceClient()
	{
		return introduceClient((IConnection)null, (ImapIdentificationInfo)null);
	}

	/** 
	 Introduces client.

	 @param connection The user connection.
	 @return The ID information of the server.
	*/
	public ImapIdentificationInfo introduceClient(IConnection connection)
	{
		return introduceClient(connection, (ImapIdentificationInfo)null);
	}

	/** 
	 Introduces client.

	 @param clientID The ID information about the client.
	 @return The ID information of the server.
	*/
	public ImapIdentificationInfo introduceClient(ImapIdentificationInfo clientID)
	{
		return introduceClient((IConnection)null, clientID);
	}

	/** 
	 Introduces client.

	 @param connection The user connection.
	 @param clientID The ID information about the client.
	 @return The ID information of the server.
	*/
	public ImapIdentificationInfo introduceClient(IConnection connection, ImapIdentificationInfo clientID)
	{
		IAsyncResult result = beginIntroduceClient(connection, clientID, null, null);
		return endIntroduceClient(result);
	}

	/** 
	 Starts monitoring of the folder.

	 @param callback Called when folder content has been changed.
	*/
	public void startMonitoring(ImapMonitoringEventHandler callback)
	{
		startMonitoring(ResourceDecoder.decodeString(new byte[]{}), callback);
	}

	/** 
	 Starts monitoring of the folder.

	 @param callback Called when folder content has been changed.
	*/
	public void startMonitoring(String folderName, ImapMonitoringEventHandler callback)
	{
		if (StringUtil.isNullOrEmpty(folderName))
		{
			throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		if (callback == null)
		{
			throw new AsposeArgumentNullException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		final String[] str = new String[1];
		str[0] = StringUtil.toLowerInvariant(folderName);

		synchronized (syncLock)
		{
			if (sessions.containsKey(str[0]))
				throw new ImapException(ResourceDecoder.decodeString(new byte[]{}));
		}

		MonitorFlag m = new MonitorFlag(false);
		final MonitorFlag[] flags = new MonitorFlag[] { m };
		ImapSession session = (ImapSession)getCore().getDefaultSession();
		MonitorLoopTask monitor = new MonitorLoopTask(this, flags, str);
		AsyncTaskRunner taskRunner = new AsyncTaskRunner(ResourceDecoder.decodeString(new byte[]{}), session, monitor);
		taskRunner.start();

		MonitorStartTask monitorThread = new MonitorStartTask(this, folderName, str, callback, flags);
		taskRunner = new AsyncTaskRunner(ResourceDecoder.decodeString(new byte[]{}), session, monitorThread);
		taskRunner.start();
	}

	/** 
	 Compares the previous and the current message lists of a folder and collects the added and the deleted messages.
	*/
	private ImapMonitoringEventArgs createMonitoringEventArgs(String folderName, ImapMessageInfoCollection actualList, ImapMessageInfoCollection received)
	{
		Dictionary dict = new Dictionary<String, ImapMessageInfo>();
		Dictionary temp = new Dictionary<String, ImapMessageInfo>();
		List addedIds = new List<>();
		List deletedIds = new List<>();
		for (ImapMessageInfo im : actualList)
		{
			dict.addItem(im.getUniqueId(), im);
		}

		for (ImapMessageInfo info : received)
		{
			temp.addItem(info.getUniqueId(), info);
		}
		for (ImapMessageInfo item : actualList)
		{
			if (!temp.containsKey(item.getUniqueId()))
			{
				deletedIds.addItem(item);
			}
		}
		for (ImapMessageInfo item : received)
		{
			if (!dict.containsKey(item.getUniqueId()))
			{
				addedIds.addItem(item);
			}
		}
		return new ImapMonitoringEventArgs(folderName, (ImapMessageInfo[])addedIds.toArray(new ImapMessageInfo[0]), (ImapMessageInfo[])deletedIds.toArray(new ImapMessageInfo[0]));
	}

	/** 
	 Stops monitoring of the folder.

	 @param folderName The name of the monitored folder.
	*/
	public void stopMonitoring(String folderName)
	{
		if (StringUtil.isNullOrEmpty(folderName))
		{
			throw new AsposeArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		synchronized (syncLock)
		{
			String name = StringUtil.toLowerInvariant(folderName);
			if (sessions.containsKey(name))
			{
				FolderMonitor session = sessions.get_Item(name);
				sessions.removeItemByKey(name);
				session.startMonitoring();
			}
		}
	}

	/** 
	 Stops monitoring of all registered folders.
	*/
	public void stopMonitoring()
	{
		synchronized (syncLock)
		{
			FolderMonitor[] m = new FolderMonitor[sessions.size()];
			sessions.getValues().copyToTArray(m, 0);

			sessions.clear();

			for (FolderMonitor session : m)
			{
				session.startMonitoring();
			}
		}
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders()
	{
		return beginListFolders((String)null, false, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(AsyncCallback callback)
	{
		return beginListFolders((String)null, false, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(AsyncCallback callback, Object asyncState)
	{
		return beginListFolders((String)null, false, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(boolean getSubscribedOnly)
	{
		return beginListFolders((String)null, getSubscribedOnly, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(boolean getSubscribedOnly, AsyncCallback callback)
	{
		return beginListFolders((String)null, getSubscribedOnly, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(boolean getSubscribedOnly, AsyncCallback callback, Object asyncState)
	{
		return beginListFolders((String)null, getSubscribedOnly, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName)
	{
		return beginListFolders(folderName, false, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, AsyncCallback callback)
	{
		return beginListFolders(folderName, false, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, AsyncCallback callback, Object asyncState)
	{
		return beginListFolders(folderName, false, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, boolean getSubscribedOnly)
	{
		return beginListFolders(folderName, getSubscribedOnly, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, boolean getSubscribedOnly, AsyncCallback callback)
	{
		return beginListFolders(folderName, getSubscribedOnly, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, boolean getSubscribedOnly, AsyncCallback callback, Object asyncState)
	{
		ImapSession session = (ImapSession)getCore().getDefaultSession();
		return beginListFoldersInternal(session, folderName, getSubscribedOnly, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection)
	{
		return beginListFolders(connection, (String)null, false, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, AsyncCallback callback)
	{
		return beginListFolders(connection, (String)null, false, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, AsyncCallback callback, Object asyncState)
	{
		return beginListFolders(connection, (String)null, false, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, boolean getSubscribedOnly)
	{
		return beginListFolders(connection, (String)null, getSubscribedOnly, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, boolean getSubscribedOnly, AsyncCallback callback)
	{
		return beginListFolders(connection, (String)null, getSubscribedOnly, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, boolean getSubscribedOnly, AsyncCallback callback, Object asyncState)
	{

		return beginListFolders(connection, (String)null, getSubscribedOnly, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName)
	{
		return beginListFolders(connection, folderName, false, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, AsyncCallback callback)
	{
		return beginListFolders(connection, folderName, false, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, AsyncCallback callback, Object asyncState)
	{
		return beginListFolders(connection, folderName, false, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, boolean getSubscribedOnly)
	{
		return beginListFolders(connection, folderName, getSubscribedOnly, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, boolean getSubscribedOnly, AsyncCallback callback)
	{
		return beginListFolders(connection, folderName, getSubscribedOnly, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, boolean getSubscribedOnly, AsyncCallback callback, Object asyncState)
	{
		ImapSession session = (ImapSession)getCore().getSession(connection);
		return beginListFoldersInternal(session, folderName, getSubscribedOnly, callback, asyncState);

	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param startIndex Offset of a folder info in search result collection for starting position of requested folders info collection slice.
	 @param recordCount The maximum count of the records in requested collection slice.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, boolean getSubscribedOnly, int startIndex, int recordCount)
	{
		return beginListFolders((IConnection)null, folderName, getSubscribedOnly, startIndex, recordCount, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param startIndex Offset of a folder info in search result collection for starting position of requested folders info collection slice.
	 @param recordCount The maximum count of the records in requested collection slice.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, boolean getSubscribedOnly, int startIndex, int recordCount, AsyncCallback callback)
	{
		return beginListFolders((IConnection)null, folderName, getSubscribedOnly, startIndex, recordCount, callback, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param startIndex Offset of a folder info in search result collection for starting position of requested folders info collection slice.
	 @param recordCount The maximum count of the records in requested collection slice.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(String folderName, boolean getSubscribedOnly, int startIndex, int recordCount, AsyncCallback callback, Object asyncState)
	{
		return beginListFoldersInternal((ImapSession)getCore().getDefaultSession(), folderName, getSubscribedOnly, startIndex, recordCount, callback, asyncState);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param startIndex Offset of a folder info in search result collection for starting position of requested folders info collection slice.
	 @param recordCount The maximum count of the records in requested collection slice.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, boolean getSubscribedOnly, int startIndex, int recordCount)
	{
		return beginListFolders(connection, folderName, getSubscribedOnly, startIndex, recordCount, null, null);
	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param startIndex Offset of a folder info in search result collection for starting position of requested folders info collection slice.
	 @param recordCount The maximum count of the records in requested collection slice.
	 @param callback The AsyncCallback.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, boolean getSubscribedOnly, int startIndex, int recordCount, AsyncCallback callback)
	{
		return beginListFolders(connection, folderName, getSubscribedOnly, startIndex, recordCount, callback, null);

	}

	/** 
	 Begins an asynchronous operation to list folders.

	 @param connection The user connection.
	 @param folderName The name of the folder where searching starts.
	 @param getSubscribedOnly Only the folders that exist in subscribed list.
	 @param startIndex Offset of a folder info in search result collection for starting position of requested folders info collection slice.
	 @param recordCount The maximum count of the records in requested collection slice.
	 @param callback The AsyncCallback.
	 @param asyncState A user-defined object that qualifies or contains information about an asynchronous operation.
	 @return An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	*/
	public IAsyncResult beginListFolders(IConnection connection, String folderName, boolean getSubscribedOnly, int startIndex, int recordCount, AsyncCallback callback, Object asyncState)
	{
		ImapSession session = (ImapSession)getCore().getSession(connection);
		return beginListFoldersInternal(session, folderName, getSubscribedOnly, startIndex, recordCount, callback, asyncState);
	}

	private IAsyncResult beginListFoldersInternal(ImapSession session, String folderName, boolean getSubscribedOnly, AsyncCallback callback, Object asyncState)
	{
		return beginListFoldersInternal(session, folderName, getSubscribedOnly, 0, 0, callback, asyncState);
	}

	private IAsyncResult beginListFoldersInternal(ImapSession session, String folderName, boolean getSubscribedOnly, int startIndex, int recordCount, AsyncCallback callback, Object asyncState)
	{
		if (getSubscribedOnly)
		{
			ListFoldersSubscribeTask monitor = new ListFoldersSubscribeTask(this, session, folderName, getSubscribedOnly, startIndex, recordCount);
			AsyncTaskRunner taskRunner = new AsyncTaskRunner(ResourceDecoder.decodeString(new byte[]{}), session, monitor);
			return taskRunner.beginInvoke(callback, asyncState);
		}
		else
		{
			return new ImapListCommand(session, folderName, ResourceDecoder.decodeString(new byte[]{})).beginInvoke(callback, asyncState);
		}
	}

	/** 
	 Ends an asynchronous operation to list folders.

	 @param asyncResult An <see cref="IAsyncResult">IAsncResult</see> that represents the asynchronous operation, which could still be pending.
	 @return A collection of <see cref="ImapFolderInfo">ImapFolderInfo</see>
	*/
	public ImapFolderInfoCollection endListFolders(IAsyncResult asyncResult)
	{
		if (TypeCasts.isInstanceOf(asyncResult, ImapListCommand.class))
		{
			ImapListCommand result = (ImapListCommand)asyncResult;
			result.endInvoke();
			return result.getItems();
		}
		else if (TypeCasts.isInstanceOf(asyncResult, AsyncTaskRunner.class))
		{
			@SuppressWarnings("unchecked")
			Object value = ((AsyncTaskRunner)asyncResult).endInvoke();
			return (ImapFolderInfoCollection)value;
		}

		throw new AsposeArgumentException(ArgumentErrorMessages.getString(""));
	}


	/**
     * Requests removal of the messages with the given UIDs asynchronously.
     * @param uids UIDs of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the mailbox.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long modificationId, boolean expunge) {
        return beginDeleteMessagesByUids((IConnection) null, uids, modificationId, expunge, null, null);
    }

	/**
     * Requests removal of the messages with the given UIDs asynchronously.
     * @param uids UIDs of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the mailbox.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long modificationId, boolean expunge, AsyncCallback callback) {
        return beginDeleteMessagesByUids((IConnection) null, uids, modificationId, expunge, callback, null);
    }

	/**
     * Requests removal of the messages with the given UIDs asynchronously.
     * @param uids UIDs of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the mailbox.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long modificationId, boolean expunge, AsyncCallback callback, Object state) {
        return beginDeleteMessagesByUids((IConnection) null, uids, modificationId, expunge, callback, state);
    }

	/**
     * Requests messages removal on the specified connection in asynchronous mode.
     * @param connection The method allows to reuse a previously established connection.
     * @param uids UIDs of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the mailbox.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId, boolean expunge) {
        return beginDeleteMessagesByUids(connection, uids, modificationId, expunge, null, null);
    }

	/**
     * Requests messages removal on the specified connection in asynchronous mode.
     * @param connection The method allows to reuse a previously established connection.
     * @param uids UIDs of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the mailbox.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId, boolean expunge, AsyncCallback callback) {
        return beginDeleteMessagesByUids(connection, uids, modificationId, expunge, callback, null);
    }

	/**
     * Requests messages removal on the specified connection in asynchronous mode.
     * @param connection The method allows to reuse a previously established connection.
     * @param uids UIDs of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the mailbox.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId, boolean expunge, AsyncCallback callback, Object state) {
        final ImapSession session = (ImapSession) getCore().openSession(connection);
        return startDeleteUids(session, uids, modificationId, expunge, callback, state);
    }

	/**
     * Initializes BeginDeleteMessage operation.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId) {
        return beginDeleteMessagesByUids(connection, uids, modificationId, null, null);
    }

	/**
     * Initializes BeginDeleteMessage operation.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId, AsyncCallback callback) {
        return beginDeleteMessagesByUids(connection, uids, modificationId, callback, null);
    }

	/**
     * Initializes BeginDeleteMessage operation.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId, AsyncCallback callback, Object state) {
        return beginDeleteMessagesByUids(connection, uids, modificationId, false, callback, state);
    }

	/**
     * Requests messages removal on the specified connection in asynchronous mode.
     * @param connection The method allows to reuse a previously established connection.
     * @param sequenceSet Sequence set of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequenceSet, long modificationId) {
        return beginDeleteMessagesBySequences(connection, sequenceSet, modificationId, null, null);
    }

	/**
     * Requests messages removal on the specified connection in asynchronous mode.
     * @param connection The method allows to reuse a previously established connection.
     * @param sequenceSet Sequence set of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequenceSet, long modificationId, AsyncCallback callback) {
        return beginDeleteMessagesBySequences(connection, sequenceSet, modificationId, callback, null);
    }

	/**
     * Requests messages removal on the specified connection in asynchronous mode.
     * @param connection The method allows to reuse a previously established connection.
     * @param sequenceSet Sequence set of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequenceSet, long modificationId, AsyncCallback callback, Object state) {
        final ImapSession session = (ImapSession) getCore().openSession(connection);
        return beginStoreFlagsBySequences(session, sequenceSet, ImapMessageFlags.getDeleted(), 0, modificationId,
                callback, state);
    }

	public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long modificationId) {
        return beginDeleteMessagesByUids(uids, modificationId, null, null);
    }

	public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long modificationId, AsyncCallback callback) {
        return beginDeleteMessagesByUids(uids, modificationId, callback, null);
    }

	public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long modificationId, AsyncCallback callback, Object state) {
        return beginDeleteMessagesByUids(null, uids, modificationId, callback, state);
    }

	/**
     * Requests messages removal in asynchronous mode.
     * @param sequenceSet Sequence set of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequenceSet, long modificationId) {
        return beginDeleteMessagesBySequences(sequenceSet, modificationId, null, null);
    }

	/**
     * Requests messages removal in asynchronous mode.
     * @param sequenceSet Sequence set of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequenceSet, long modificationId, AsyncCallback callback) {
        return beginDeleteMessagesBySequences(sequenceSet, modificationId, callback, null);
    }

	/**
     * Requests messages removal in asynchronous mode.
     * @param sequenceSet Sequence set of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequenceSet, long modificationId, AsyncCallback callback, Object state) {
        return beginDeleteMessagesBySequences(null, sequenceSet, modificationId, callback, state);
    }

	public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids) {
        return beginDeleteMessagesByUids(connection, uids, null, null);
    }

	public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, AsyncCallback callback) {
        return beginDeleteMessagesByUids(connection, uids, callback, null);
    }

	/**
     * Marks the specified messages as deleted.
     * @param connection The method allows to reuse a previously established connection.
     * @param uids UIDs of the messages to be removed.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, AsyncCallback callback, Object state) {
        return beginDeleteMessagesByUids(connection, uids, 0, callback, state);
    }

	/**
     * Marks the specified messages as deleted.
     * @param connection The method allows to reuse a previously established connection.
     * @param sequencesOrUids Sequence numbers of the messages to be removed.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequencesOrUids) {
        return beginDeleteMessagesBySequences(connection, sequencesOrUids, null, null);
    }

	/**
     * Marks the specified messages as deleted.
     * @param connection The method allows to reuse a previously established connection.
     * @param sequencesOrUids Sequence numbers of the messages to be removed.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequencesOrUids, AsyncCallback callback) {
        return beginDeleteMessagesBySequences(connection, sequencesOrUids, callback, null);
    }

	/**
     * Marks the specified messages as deleted.
     * @param connection The method allows to reuse a previously established connection.
     * @param sequencesOrUids Sequence numbers of the messages to be removed.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequencesOrUids, AsyncCallback callback, Object state) {
        return beginDeleteMessagesBySequences(connection, sequencesOrUids, 0, callback, state);
    }

	/**
     * Initializes BeginDeleteMessage operation.
     */
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids) {
        return beginDeleteMessagesByUids((IConnection) null, uids, null, null);
    }

	/**
     * Initializes BeginDeleteMessage operation.
     */
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, AsyncCallback callback) {
        return beginDeleteMessagesByUids((IConnection) null, uids, callback, null);
    }

	/**
     * Initializes BeginDeleteMessage operation.
     */
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, AsyncCallback callback, Object state) {
        return beginDeleteMessagesByUids((IConnection) null, uids, callback, state);
    }

	public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequencesOrUids) {
        return beginDeleteMessagesBySequences((IConnection) null, sequencesOrUids, null, null);
    }

	public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequencesOrUids, AsyncCallback callback) {
        return beginDeleteMessagesBySequences((IConnection) null, sequencesOrUids, callback, null);
    }

	/**
     * Initializes BeginDeleteMessage operation.
     */
    public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequencesOrUids, AsyncCallback callback, Object state) {
        return beginDeleteMessagesBySequences((IConnection) null, sequencesOrUids, callback, state);
    }

	// With expunge the messages are removed by a delegate operation, otherwise they are only flagged as deleted.
	private IAsyncResult startDeleteUids(ImapSession session, Iterable<String> uids, long modificationId, boolean expunge,
                                         AsyncCallback callback, Object state) {
        if (expunge) {
            ImapDeleteMessagesAction action = new ImapDeleteMessagesAction(this, session, uids, modificationId);
            return new DelegateResult(EncodedStrings.decode(new byte[]{}), session, action).begin(callback,
                    state);
        } else
            return beginStoreFlagsByUids(session, uids, ImapMessageFlags.getDeleted(), 0, modificationId, callback,
                    state);
    }

	private IAsyncResult startDeleteUidRange(ImapSession session, String firstUid, String lastUid, long modificationId,
                                             boolean expunge, AsyncCallback callback, Object state) {
        if (expunge) {
            ImapMoveMessageAction delMsg = new ImapMoveMessageAction(this, session, firstUid, lastUid, modificationId);
            return new DelegateResult(EncodedStrings.decode(new byte[]{}), session, delMsg).begin(callback,
                    state);
        } else
            return beginStoreFlags(session, firstUid, lastUid, ImapMessageFlags.getDeleted(),
                    0, modificationId, callback, state);
    }

	/**
     * Finishes the asynchronous delete operation.
     * @param result The result of executing the asynchronous delete operation
     */
    public void endDeleteMessages(IAsyncResult result) {
        if (!TypeCasts.isInstance(result, ImapStoreCommand2.class) && !TypeCasts.isInstance(result, ImapStoreCommand.class)) {
            if (!TypeCasts.isInstance(result, DelegateResult.class)) {
                throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
            }
            ((DelegateResult) result).finish();
        } else {
            endChangeMessageFlags(result);
        }
    }

	/**
     * Deletes messages with given sequence number range.
     * @param connection The method allows to reuse a previously established connection.
     * @param firstSequence The sequence number of the first message to delete.
     * @param lastSequence The sequence number of the last message to delete.
     */
    public void deleteMessages(IConnection connection, int firstSequence, int lastSequence)
    {
        endDeleteMessages(beginDeleteMessages(connection, firstSequence, lastSequence));
    }

	/**
     * Deletes messages with given UID range.
     * @param connection The method allows to reuse a previously established connection.
     * @param firstUid The UID of the first message to be removed.
     * @param lastUid The UID of the last message to be removed.
     */
    public void deleteMessages(IConnection connection, String firstUid, String lastUid)
    {
        endDeleteMessages(beginDeleteMessages(connection, firstUid, lastUid));
    }

	/**
     * Deletes messages with given sequence number range.
     * @param firstSequence The sequence number of the first message to delete.
     * @param lastSequence The sequence number of the last message to delete.
     */
    public void deleteMessages(int firstSequence, int lastSequence)
    {
        endDeleteMessages(beginDeleteMessages(firstSequence, lastSequence));
    }

	/**
     * Deletes messages with given UID range.
     * @param firstUid The first UID from the range of messages to delete.
     * @param lastUid The last UID from the range of messages to delete.
     */
    public void deleteMessages(String firstUid, String lastUid)
    {
        endDeleteMessages(beginDeleteMessages(firstUid, lastUid));
    }

	/**
     * Deletes messages with given sequence number range.
     * @param connection The method allows to reuse a previously established connection.
     * @param firstSequence The sequence number of the first message to delete.
     * @param lastSequence The sequence number of the last message to delete.
     * @param modificationId The modification sequence value.
     */
    public void deleteMessages(IConnection connection, int firstSequence, int lastSequence, final long modificationId)
    {
        endDeleteMessages(beginDeleteMessages(connection, firstSequence, lastSequence, modificationId));
    }

	/**
     * Deletes messages with given UID range.
     * @param connection The method allows to reuse a previously established connection.
     * @param firstUid The UID of the first message to delete.
     * @param lastUid The UID of the last message to delete.
     * @param modificationId The modification sequence value.
     */
    public void deleteMessages(IConnection connection, String firstUid, String lastUid, final long modificationId)
    {
        endDeleteMessages(beginDeleteMessages(connection, firstUid, lastUid, modificationId));
    }

	/**
     * Deletes messages with given sequence number range.
     * @param firstSequence The sequence number of the first message to delete.
     * @param lastSequence The sequence number of the last message to delete.
     * @param modificationId The modification sequence value.
     */
    public void deleteMessages(int firstSequence, int lastSequence, long modificationId)
    {
        endDeleteMessages(beginDeleteMessages(firstSequence, lastSequence, modificationId));
    }

	/**
     * Deletes messages by given UID range from IMAP folder.
     * @param firstUid The UID of the first message to delete.
     * @param lastUid The UID of the last message to delete.
     * @param modificationId The modification sequence value.
     */
    public void deleteMessages(String firstUid, String lastUid, long modificationId)
    {
        endDeleteMessages(beginDeleteMessages(firstUid, lastUid, modificationId));
    }

	/**
     * Deletes messages by given UID range from IMAP folder.
     * @param firstUid The UID of the first message to delete.
     * @param lastUid The UID of the last message to delete.
     * @param expunge If this value is <b>true</b>, messages are expunged from the folder.
     */
    public void deleteMessages(String firstUid, String lastUid, boolean expunge)
    {
        endDeleteMessages(beginDeleteMessages(firstUid, lastUid, expunge));
    }

	/**
     * Deletes messages by given UID range from IMAP folder.
     * @param connection The method allows to reuse a previously established connection.
     * @param firstUid The UID of the first message to delete.
     * @param lastUid The UID of the last message to delete.
     * @param expunge If this value is <b>true</b>, messages are expunged from the folder.
     */
    public void deleteMessages(IConnection connection, String firstUid, String lastUid, boolean expunge)
    {
        endDeleteMessages(beginDeleteMessages(connection, firstUid, lastUid, expunge));
    }

	/**
     * Deletes messages by given UID range from IMAP folder.
     * @param firstUid The UID of the first message to delete.
     * @param lastUid The UID of the last message to delete.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the folder.
     */
    public void deleteMessages(String firstUid, String lastUid, long modificationId, boolean expunge)
    {
        endDeleteMessages(beginDeleteMessages(firstUid, lastUid, modificationId, expunge));
    }

	/**
     * Deletes messages by given UID range from IMAP folder.
     * @param connection The method allows to reuse a previously established connection.
     * @param firstUid The UID of the first message to delete.
     * @param lastUid The UID of the last message to delete.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the folder.
     */
    public void deleteMessages(IConnection connection, String firstUid, String lastUid, long modificationId,
                               boolean expunge) {
        endDeleteMessages(beginDeleteMessages(connection, firstUid, lastUid, modificationId, expunge));
    }

	public void deleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages)
    {
        endDeleteMessages(beginDeleteMessages(connection, messages));
    }

	public void deleteMessages(Iterable<ImapMessageInfo> messages)
    {
        endDeleteMessages(beginDeleteMessages(messages));
    }

	public void deleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modificationId)
    {
        endDeleteMessages(beginDeleteMessages(connection, messages, modificationId));
    }

	public void deleteMessages(Iterable<ImapMessageInfo> messages, long modificationId)
    {
        endDeleteMessages(beginDeleteMessages(messages, modificationId));
    }

	public void deleteMessages(Iterable<ImapMessageInfo> messages, boolean expunge)
    {
        endDeleteMessages(beginDeleteMessages(messages, expunge));
    }

	public void deleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages,
                               boolean expunge)
    {
        endDeleteMessages(beginDeleteMessages(connection, messages, expunge));
    }

	public void deleteMessages(Iterable<ImapMessageInfo> messages, long modificationId,
                               boolean expunge)
    {
        endDeleteMessages(beginDeleteMessages(messages, modificationId, expunge));
    }

	public void deleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modificationId,
                               boolean expunge)
    {
        endDeleteMessages(beginDeleteMessages(connection, messages, modificationId, expunge));
    }

	void deleteSequenceRange(ImapSession session, int firstSequence, int lastSequence)
    {
        endChangeMessageFlags(beginStoreFlags(session, firstSequence, lastSequence,
                ImapMessageFlags.getDeleted(), 0, 0L, null, null));
    }

	void deleteUidRange(ImapSession session, String firstUid, String lastUid, boolean expunge)
    {
        endDeleteMessage(startDeleteUidRange(session, firstUid, lastUid, 0, expunge, null, null));
    }

	void deleteUids(ImapSession session, Iterable<String> uids, boolean expunge)
    {
        endDeleteMessage(startDeleteUids(session, uids, 0, expunge, null, null));
    }

	/**
     * Marks the specified messages as deleted.
     * @param connection The method allows to reuse a previously established connection.
     * @param sequencesOrUids Sequence numbers of the messages to be removed.
     */
    public void deleteMessagesBySequences(IConnection connection, Iterable<Integer> sequencesOrUids) {
        endDeleteMessages(beginDeleteMessagesBySequences(connection, sequencesOrUids));
    }

	public void deleteMessagesByUids(IConnection connection, Iterable<String> uids) {
        endDeleteMessages(beginDeleteMessagesByUids(connection, uids));
    }

	public void deleteMessagesBySequences(Iterable<Integer> sequencesOrUids) {
        endDeleteMessages(beginDeleteMessagesBySequences(sequencesOrUids));
    }

	public void deleteMessagesByUids(Iterable<String> uids) {
        endDeleteMessages(beginDeleteMessagesByUids(uids));
    }

	public void deleteMessagesBySequences(IConnection connection, Iterable<Integer> sequencesOrUids,
                                          long modificationId) {
        endDeleteMessages(beginDeleteMessagesBySequences(connection, sequencesOrUids, modificationId));
    }

	public void deleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId) {
        endDeleteMessages(beginDeleteMessagesByUids(connection, uids, modificationId));
    }

	public void deleteMessagesBySequences(Iterable<Integer> sequencesOrUids, long modificationId) {
        endDeleteMessages(beginDeleteMessagesBySequences(sequencesOrUids, modificationId));
    }

	public void deleteMessagesByUids(Iterable<String> uids, long modificationId) {
        endDeleteMessages(beginDeleteMessagesByUids(uids, modificationId));
    }

	public void deleteMessagesByUids(Iterable<String> uids, boolean expunge) {
        endDeleteMessages(beginDeleteMessagesByUids(uids, expunge));
    }

	public void deleteMessagesByUids(IConnection connection, Iterable<String> uids, boolean expunge) {
        endDeleteMessages(beginDeleteMessagesByUids(connection, uids, expunge));
    }

	public void deleteMessagesByUids(Iterable<String> uids, long modificationId, boolean expunge) {
        endDeleteMessages(beginDeleteMessagesByUids(uids, modificationId, expunge));
    }

	public void deleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId,
                                     boolean expunge) {
        endDeleteMessages(beginDeleteMessagesByUids(connection, uids, modificationId, expunge));
    }

	/**
     * Starts checking the existence of an IMAP folder in the remote location asynchronously.
     * @param connection The method allows to reuse a previously established connection.
     * @param folder Name of the remote IMAP folder, which existence should be checked.
     */
    private IAsyncResult requestExistFolder(IConnection connection, String folder) {
        return startExistFolder((ImapSession) getCore().openSession(connection), folder, null, null);
    }

	private IAsyncResult startExistFolder(ImapSession session, String folder, AsyncCallback callback, Object state) {
        if (StringUtil.isNullOrEmpty(folder))
            throw new AsposeArgumentException(EncodedStrings.decode(new byte[]{}));

        return new ImapFolderStatusCommand2(session, folder).begin(callback, state);
    }

	/**
     * Finishes the asynchronous folder existence check.
     * @param result The result of the asynchronous folder existence check
     */
    public boolean endExistFolder(IAsyncResult result) { return endExistFolder(result, new ImapFolderInfo[1]); }

	public boolean endExistFolder(IAsyncResult result,
                                  ImapFolderInfo[] info) {
        if (result == null)
            throw new AsposeArgumentNullException(EncodedStrings.decode(new byte[]{}));
        ImapFolderStatusCommand2 async = (ImapFolderStatusCommand2) result;
        try {
            async.finish();
            info[0] = async.getFolderInfo();
            if (async.getFolderInfo() == null) {
                ImapCommandArgument error = ((async.getResults() != null) && (async.getResults().length > 0))
                        ? async.getResults()[async.getResults().length - 1]
                        : null;
                throw (error == null)
                        ? new ImapException(InstantMessengerList$KeyedTextDecoder.decodeText(""))
                        : new ImapException(error.getKind(), error.getEncoded());
            }
            return (async.getFolderInfo() != null);
        } catch (AsposeException ex) {
            info[0] = null;
            return false;
        }
    }

	/**
     * Indicates the existence of an IMAP folder in the remote location.
     * @param folderName Name of the remote IMAP folder, which existence should be checked.
     * @return Returns true, if the remote folder exists; otherwise false.
     */
    public boolean existFolder(String folderName) {
        return existFolder((IConnection) null, folderName);
    }

	/**
     * Indicates the existence of an IMAP folder in the remote location. The returned folder information
     * contains information about the specified folder.
     * @param folderName Name of the remote IMAP folder, which existence should be checked.
     * @param info Output parameter. Information of the remote IMAP folder, which existence should be checked.
     * @return Returns true, if the remote folder exists; otherwise false.
     */
    public boolean existFolder(String folderName, ImapFolderInfo[] info) {
        return existFolder((IConnection) null, folderName, info);
    }

	/**
     * Indicate the existence of an IMAP folder in the remote location.
     * @param connection The method allows to reuse a previously established connection.
     * @param folderName Name of the remote IMAP folder, which existence should be checked.
     * @return Returns true, if the remote folder exists; otherwise false.
     */
    public boolean existFolder(IConnection connection, String folderName) {
        return existFolder(connection, folderName, new ImapFolderInfo[1]);
    }

	/**
     * Indicate the existence of an IMAP folder in the remote location.
     * @param connection The method allows to reuse a previously established connection.
     * @param folderName Name of the remote IMAP folder, which existence should be checked.
     * @param info Output parameter. Information of the remote IMAP folder, which existence should be checked.
     * @return Returns true, if the remote folder exists; otherwise false.
     */
    public boolean existFolder(IConnection connection, String folderName, ImapFolderInfo[] info) {
        return endExistFolder(requestExistFolder(connection, folderName), info);
    }

	/**
     * Asynchronously fetches attachment of the specified message from the remote message store.
     * @param connection The method allows to reuse a previously established connection.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchAttachment(IConnection connection, int messageIndex, String contentId) {
        return beginFetchAttachment(connection, messageIndex, contentId, null, null);
    }

	/**
     * Asynchronously fetches attachment of the specified message from the remote message store.
     * @param connection The method allows to reuse a previously established connection.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchAttachment(IConnection connection, int messageIndex, String contentId,
                                             AsyncCallback callback) {
        return beginFetchAttachment(connection, messageIndex, contentId, callback, null);
    }

	/**
     * Asynchronously fetches attachment of the specified message from the remote message store.
     * @param connection The method allows to reuse a previously established connection.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchAttachment(IConnection connection, int messageIndex, String contentId,
                                             AsyncCallback callback, Object state) {
        if (messageIndex < 0)
            throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));

        if (StringUtil.isNullOrEmpty(contentId))
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
        final ImapSession session = (ImapSession) getCore().openSession(connection);
        return new AttachmentFetch(session, messageIndex, contentId).start(callback, state);
    }

	/**
     * Asynchronously fetches attachment of the specified message from the remote IMAP server using the default
     * connection.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchAttachment(int messageIndex, String contentId) {
        return beginFetchAttachment(messageIndex, contentId, null, null);
    }

	/**
     * Asynchronously fetches attachment of the specified message from the remote IMAP server using the default
     * connection.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchAttachment(int messageIndex, String contentId, AsyncCallback callback) {
        return beginFetchAttachment(messageIndex, contentId, callback, null);
    }

	/**
     * Asynchronously fetches attachment of the specified message from the remote IMAP server using the default
     * connection.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchAttachment(int messageIndex, String contentId,
                                             AsyncCallback callback, Object state) {
        if (messageIndex < 0)
            throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));

        if (StringUtil.isNullOrEmpty(contentId))
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
        final ImapSession session = (ImapSession) getCore().openDefaultSession();
        return new AttachmentFetch(session, messageIndex, contentId).start(callback, state);
    }

	/**
     * Finishes processing of the asynchronous fetch operation for remote message attachment.
     * @param result The result of executing BeginFetchAttachment operation
     */
    public Attachment endFetchAttachment(IAsyncResult result) {
        AttachmentFetch async = (AttachmentFetch) result;
        async.finish();
        return async.getAttachment();
    }

	/**
     * Fetches attachment of the specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     */
    public Attachment fetchAttachment(IConnection connection, int messageIndex, String contentId) {
        return endFetchAttachment(beginFetchAttachment(connection, messageIndex, contentId, null, null));
    }

	/**
     * Fetches attachment of the specified message from the remote IMAP server.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     */
    public Attachment fetchAttachment(int messageIndex, String contentId) {
        return endFetchAttachment(beginFetchAttachment(messageIndex, contentId, null, null));
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param uid UID of the remote message, which should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, String uid) {
        return beginFetchMessage(connection, uid, null, null);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param uid UID of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, String uid, AsyncCallback callback) {
        return beginFetchMessage(connection, uid, callback, null);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param uid UID of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, String uid,
                                          AsyncCallback callback, Object state) {
        if (StringUtil.isNullOrEmpty(uid))
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
        final ImapSession session = (ImapSession) getCore().openSession(connection);
        final ImapFetchCommand command = new ImapFetchCommand(session, uid);
        return command.start(callback, state);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param index Zero-based index of the remote message, which should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, int index) {
        return beginFetchMessage(connection, index, false, null, null);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param index Zero-based index of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, int index, AsyncCallback callback) {
        return beginFetchMessage(connection, index, false, callback, null);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param index Zero-based index of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, int index, AsyncCallback callback, Object state) {
        return beginFetchMessage(connection, index, false, callback, state);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param index Zero-based index of the remote message, which should be fetched.
     * @param fullMessage Indicates that full message should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, int index, boolean fullMessage) {
        return beginFetchMessage(connection, index, fullMessage, null, null);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param index Zero-based index of the remote message, which should be fetched.
     * @param fullMessage Indicates that full message should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, int index, boolean fullMessage,
                                          AsyncCallback callback) {
        return beginFetchMessage(connection, index, fullMessage, callback, null);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param index Zero-based index of the remote message, which should be fetched.
     * @param fullMessage Indicates that full message should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, int index, boolean fullMessage,
                                          AsyncCallback callback, Object state) {
        if (index < 0)
            throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));

        final ImapSession session = (ImapSession) getCore().openSession(connection);
        return (fullMessage ? new FetchMessageResult(session, index) : new FetchMessageByIndexResult(session, index))
                .start(callback, state);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param uid UID of the remote message, which should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(String uid) {
        return beginFetchMessage(uid, null, null);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param uid UID of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(String uid, AsyncCallback callback) {
        return beginFetchMessage(uid, callback, null);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param uid UID of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(String uid, AsyncCallback callback,
                                          Object state) {
        if (StringUtil.isNullOrEmpty(uid))
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
        final ImapSession session = (ImapSession) getCore().openDefaultSession();
        final ImapFetchCommand command = new ImapFetchCommand(session, uid);
        return command.start(callback, state);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param sequenceNumber Zero-based index of the remote message, which should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(int sequenceNumber) {
        return beginFetchMessage(sequenceNumber, false, null, null);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param sequenceNumber Zero-based index of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(int sequenceNumber, AsyncCallback callback) {
        return beginFetchMessage(sequenceNumber, false, callback, null);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param sequenceNumber Zero-based index of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(int sequenceNumber, AsyncCallback callback, Object state) {
        return beginFetchMessage(sequenceNumber, false, callback, state);
    }

	/**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param sequenceNumber Zero-based index of the remote message, which should be fetched.
     * @param fullMessage Indicates that full message should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(int sequenceNumber, boolean fullMessage) {
        return beginFetchMessage(sequenceNumber, fullMessage, null, null);
    }


	/**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage((IConnection)null, uid, (long)0, expunge, callback, state);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, boolean expunge)
    {
        
        return beginDeleteMessage(connection, uid, (long)0, expunge, null, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessage(connection, uid, (long)0, expunge, callback, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage(connection, uid, (long)0, expunge, callback, state);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, long modSeq, boolean expunge)
    {
        
        return beginDeleteMessage((IConnection)null, uid, modSeq, expunge, null, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, long modSeq, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessage((IConnection)null, uid, modSeq, expunge, callback, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, long modSeq, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage((IConnection)null, uid, modSeq, expunge, callback, state);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, long modSeq, boolean expunge)
    {
        
        return beginDeleteMessage(connection, uid, modSeq, expunge, null, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, long modSeq, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessage(connection, uid, modSeq, expunge, callback, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, long modSeq, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return startDeleteUid((ImapSession)getCore().toSession(connection), uid, modSeq, expunge, callback, state);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, long modSeq)
    {
        
        return beginDeleteMessage(connection, uid, modSeq, null, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessage(connection, uid, modSeq, callback, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage(connection, uid, modSeq, false, callback, state);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, int index, long modSeq)
    {
        
        return beginDeleteMessage(connection, index, modSeq, null, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, int index, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessage(connection, index, modSeq, callback, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, int index, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginStoreFlags((ImapSession)getCore().toSession(connection) , index, ImapMessageFlags.getDeleted(), 0, modSeq, callback, state);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, long modSeq)
    {
        
        return beginDeleteMessage(uid, modSeq, null, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessage(uid, modSeq, callback, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage(null, uid, modSeq, callback, state);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(int index, long modSeq)
    {
        
        return beginDeleteMessage(index, modSeq, null, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(int index, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessage(index, modSeq, callback, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(int index, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage(null, index, modSeq, callback, state);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid)
    {
        
        return beginDeleteMessage(connection, uid, null, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, AsyncCallback callback)
    {
        
        return beginDeleteMessage(connection, uid, callback, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage(connection, uid, (long)0, callback, state);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, int index)
    {
        
        return beginDeleteMessage(connection, index, null, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, int index, AsyncCallback callback)
    {
        
        return beginDeleteMessage(connection, index, callback, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, int index, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage(connection, index, (long)0, callback, state);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid)
    {
        
        return beginDeleteMessage((IConnection)null, uid, null, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, AsyncCallback callback)
    {
        
        return beginDeleteMessage((IConnection)null, uid, callback, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage((IConnection)null, uid, callback, state);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param index Message index.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(int index)
    {
        
        return beginDeleteMessage((IConnection)null, index, null, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param index Message index.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(int index, AsyncCallback callback)
    {
        
        return beginDeleteMessage((IConnection)null, index, callback, null);
    }

	/**
     * Begins marks specified message as deleted.
     *
     * @param index Message index.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(int index, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage((IConnection)null, index, callback, state);
    }

	private IAsyncResult beginDeleteByUid(ImapSession session, String uid)
    {
        
        return beginStoreFlags(session, uid, ImapMessageFlags.getDeleted(), 0, 0L, null, null);
    }

	private IAsyncResult startDeleteUid(ImapSession session, String uid, long modSeq, boolean expunge, AsyncCallback callback, Object state)
    {
        if (expunge)
        {
            // Expunging runs as a separate delegate operation instead of a plain flag change
            ImapDeleteMessageAction deleteAction = new ImapDeleteMessageAction(this, session, uid, modSeq);
            return new DelegateResult(EncodedText.decode(new byte[]{}), session, deleteAction).beginInvoke(callback, state);
        }
        
        return beginStoreFlags(session, uid, ImapMessageFlags.getDeleted(), 0, modSeq, callback, state);
    }

	/**
     * Completes the asynchronous operation.
     *
     * @param result Represents an asynchronous message resetting flags operation.
     
    */
    
    public void endDeleteMessage(IAsyncResult result)
    {
        
        if (TypeCasts.isInstance(result, ImapStoreCommand2.class)
            || TypeCasts.isInstance(result, ImapStoreCommand.class))
        {
            endChangeMessageFlags(result);
        }
        else
        {
            if (TypeCasts.isInstance(result, DelegateResult.class))
            {
                ((DelegateResult) result).complete();
            }
            else
            {
                throw new AsposeArgumentException(ErrorMessages.get(""));
            }
        }
    }

	void deleteMessageByUid(ImapSession session, String uid, boolean expunge)
    {
        
        endDeleteMessage(startDeleteUid(session, uid, (long)0, expunge, null, null));
    }

	void deleteMessageByIndex(ImapSession session, int index)
    {
        
        endDeleteMessage(beginStoreFlags(session, index, ImapMessageFlags.getDeleted(), 0, 0L, null, null));
    }

	private void deleteMessagesByIndexes(ImapSession session, Iterable<Integer> indexes)
    {
        
        endDeleteMessage(beginStoreFlagsBySequences(session, indexes, ImapMessageFlags.getDeleted(), 0, 0L, null, null));
    }

	/**
     * Marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     
    */
    
    public void deleteMessage(IConnection connection, int index)
    {
        
        endDeleteMessage(beginDeleteMessage(connection, index));
    }

	/**
     * Marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     
    */
    
    public void deleteMessage(IConnection connection, String uid)
    {
        
        endDeleteMessage(beginDeleteMessage(connection, uid));
    }

	/**
     * Marks specified message as deleted.
     *
     * @param index Message index.
     
    */
    
    public void deleteMessage(int index)
    {
        
        endDeleteMessage(beginDeleteMessage(index));
    }

	/**
     * Marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     
    */
    
    public void deleteMessage(String uid)
    {
        
        endDeleteMessage(beginDeleteMessage(uid));
    }

	/**
     * Marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     
    */
    
    public void deleteMessage(IConnection connection, int index, long modSeq)
    {
        
        endDeleteMessage(beginDeleteMessage(connection, index, modSeq));
    }

	/**
     * Marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     
    */
    
    public void deleteMessage(IConnection connection, String uid, long modSeq)
    {
        
        endDeleteMessage(beginDeleteMessage(connection, uid, modSeq));
    }

	/**
     * Marks specified message as deleted.
     *
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     
    */
    
    public void deleteMessage(int index, long modSeq)
    {
        
        endDeleteMessage(beginDeleteMessage(index, modSeq));
    }

	/**
     * Marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     
    */
    
    public void deleteMessage(String uid, long modSeq)
    {
        
        endDeleteMessage(beginDeleteMessage(uid, modSeq));
    }

	/**
     * Marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param expunge Whether to expunge selected folder.
     
    */
    
    public void deleteMessage(String uid, boolean expunge)
    {
        
        endDeleteMessage(beginDeleteMessage(uid, expunge));
    }

	/**
     * Marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param expunge Whether to expunge selected folder.
     
    */
    
    public void deleteMessage(IConnection connection, String uid, boolean expunge)
    {
        
        endDeleteMessage(beginDeleteMessage(connection, uid, expunge));
    }

	/**
     * Marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     
    */
    
    public void deleteMessage(String uid, long modSeq, boolean expunge)
    {
        
        endDeleteMessage(beginDeleteMessage(uid, modSeq, expunge));
    }

	/**
     * Marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     
    */
    
    public void deleteMessage(IConnection connection, String uid, long modSeq, boolean expunge)
    {
        
        endDeleteMessage(beginDeleteMessage(connection, uid, modSeq, expunge));
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, boolean expunge)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, (long)0, expunge, null, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, (long)0, expunge, callback, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, (long)0, expunge, callback, state);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, boolean expunge)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, (long)0, expunge, null, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, (long)0, expunge, callback, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, (long)0, expunge, callback, state);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, long modSeq, boolean expunge)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, modSeq, expunge, null, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, long modSeq, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, modSeq, expunge, callback, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, long modSeq, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, modSeq, expunge, callback, state);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, long modSeq, boolean expunge)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, modSeq, expunge, null, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, long modSeq, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, modSeq, expunge, callback, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, long modSeq, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return startDeleteUidRange((ImapSession)getCore().toSession(connection), startUid, endUid, modSeq, expunge, callback, state);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, long modSeq)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, modSeq, null, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, modSeq, callback, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, modSeq, false, callback, state);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, int startIndex, int endIndex, long modSeq)
    {
        
        return beginDeleteMessages(connection, startIndex, endIndex, modSeq, null, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, int startIndex, int endIndex, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, startIndex, endIndex, modSeq, callback, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, int startIndex, int endIndex, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginStoreFlags((ImapSession)getCore().toSession(connection), startIndex, endIndex, ImapMessageFlags.getDeleted(), 0, modSeq, callback, state);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, long modSeq)
    {
        
        return beginDeleteMessages(startUid, endUid, modSeq, null, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessages(startUid, endUid, modSeq, callback, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(null, startUid, endUid, modSeq, callback, state);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(int startIndex, int endIndex, long modSeq)
    {
        
        return beginDeleteMessages(startIndex, endIndex, modSeq, null, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(int startIndex, int endIndex, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessages(startIndex, endIndex, modSeq, callback, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(int startIndex, int endIndex, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(null, startIndex, endIndex, modSeq, callback, state);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, null, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, callback, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, (long)0, callback, state);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, int startIndex, int endIndex)
    {
        
        return beginDeleteMessages(connection, startIndex, endIndex, null, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, int startIndex, int endIndex, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, startIndex, endIndex, callback, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, int startIndex, int endIndex, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(connection, startIndex, endIndex, (long)0, callback, state);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, null, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, AsyncCallback callback)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, callback, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, callback, state);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startIndex Start index.
     * @param endIndex End index.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(int startIndex, int endIndex)
    {
        
        return beginDeleteMessages((IConnection)null, startIndex, endIndex, null, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(int startIndex, int endIndex, AsyncCallback callback)
    {
        
        return beginDeleteMessages((IConnection)null, startIndex, endIndex, callback, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(int startIndex, int endIndex, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages((IConnection)null, startIndex, endIndex, callback, state);
    }

	/**
     * Access to marks range of messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long modSeq)
    {
        
        return beginDeleteMessages(messages, modSeq, null, null);
    }

	/**
     * Access to marks range of messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessages(messages, modSeq, callback, null);
    }

	/**
     * Access to marks range of messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(null, messages, modSeq, callback, state);
    }

	/**
     * Access to marks range of messages as deleted.
     *
     * @param messages Messages descriptors.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages)
    {
        
        return beginDeleteMessages((IConnection)null, messages, null, null);
    }

	/**
     * Access to marks range of messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, AsyncCallback callback)
    {
        
        return beginDeleteMessages((IConnection)null, messages, callback, null);
    }

	/**
     * Access to marks range of messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages((IConnection)null, messages, callback, state);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages)
    {
        
        return beginDeleteMessages(connection, messages, null, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, messages, callback, null);
    }

	/**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(connection, messages, (long)0, callback, state);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, boolean expunge)
    {
        
        return beginDeleteMessages(null, messages, (long)0, expunge, null, null);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages(null, messages, (long)0, expunge, callback, null);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(null, messages, (long)0, expunge, callback, state);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, boolean expunge)
    {
        
        return beginDeleteMessages(connection, messages, (long)0, expunge, null, null);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, messages, (long)0, expunge, callback, null);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(connection, messages, (long)0, expunge, callback, state);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long modSeq, boolean expunge)
    {
        
        return beginDeleteMessages(null, messages, modSeq, expunge, null, null);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long modSeq, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages(null, messages, modSeq, expunge, callback, null);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long modSeq, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(null, messages, modSeq, expunge, callback, state);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modSeq, boolean expunge)
    {
        
        return beginDeleteMessages(connection, messages, modSeq, expunge, null, null);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modSeq, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, messages, modSeq, expunge, callback, null);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modSeq, boolean expunge, AsyncCallback callback, Object state)
    {
        
        com.aspose.email.system.collections.generic.List<String> uids = new com.aspose.email.system.collections.generic.List<String>();
        for (ImapMessageInfo message : messages)
        {
            uids.addItem(message.getUniqueId());
            
        }
        return startDeleteUids((ImapSession)getCore().toSession(connection), uids, modSeq, expunge, callback, state);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modSeq)
    {
        
        return beginDeleteMessages(connection, messages, modSeq, null, null);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, messages, modSeq, callback, null);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(connection, messages, modSeq, false, callback, state);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param uids Selected messages.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, boolean expunge)
    {
        
        return beginDeleteMessagesByUids((IConnection)null, uids, (long)0, expunge, null, null);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param uids Selected messages.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessagesByUids((IConnection)null, uids, (long)0, expunge, callback, null);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param uids Selected messages.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessagesByUids((IConnection)null, uids, (long)0, expunge, callback, state);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param uids Selected messages.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, boolean expunge)
    {
        
        return beginDeleteMessagesByUids(connection, uids, (long)0, expunge, null, null);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param uids Selected messages.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessagesByUids(connection, uids, (long)0, expunge, callback, null);
    }

	/**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param uids Selected messages.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessagesByUids(connection, uids, (long)0, expunge, callback, state);
    }


	public IAsyncResult beginCopyMessages(IConnection connection, String startUid, String endUid, String folderName, boolean useUidPlus,
            AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(startUid)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(endUid)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        ImapSession session = (ImapSession) getCore().getSession(connection);
        return new ImapCopyCommand(session, startUid, endUid, folderName).begin(callback, state);
    }

	public IAsyncResult beginCopyMessages(String startUid, String endUid, String folderName, boolean useUidPlus) {
        return beginCopyMessages(null, startUid, endUid, folderName, useUidPlus, null, null);
    }

	public IAsyncResult beginCopyMessages(String startUid, String endUid, String folderName, boolean useUidPlus, AsyncCallback callback) {
        return beginCopyMessages(null, startUid, endUid, folderName, useUidPlus, callback, null);
    }

	public IAsyncResult beginCopyMessages(String startUid, String endUid, String folderName, boolean useUidPlus, AsyncCallback callback, Object state) {
        return beginCopyMessages(null, startUid, endUid, folderName, useUidPlus, callback, state);
    }

	public IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName) {
        return beginCopyMessagesBySequences(connection, sequenceNumbers, folderName, false, null, null);
    }

	public IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName,
            AsyncCallback callback) {
        return beginCopyMessagesBySequences(connection, sequenceNumbers, folderName, false, callback, null);
    }

	public IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName,
            AsyncCallback callback, Object state) {
        return beginCopyMessagesBySequences(connection, sequenceNumbers, folderName, false, callback, state);
    }

	public IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName) {
        return beginCopyMessagesBySequences(null, sequenceNumbers, folderName, false, null, null);
    }

	public IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName, AsyncCallback callback) {
        return beginCopyMessagesBySequences(null, sequenceNumbers, folderName, false, callback, null);
    }

	public IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName, AsyncCallback callback,
            Object state) {
        return beginCopyMessagesBySequences(null, sequenceNumbers, folderName, false, callback, state);
    }

	public IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName,
            boolean useUidPlus) {
        return beginCopyMessagesBySequences(connection, sequenceNumbers, folderName, useUidPlus, null, null);
    }

	public IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName,
            boolean useUidPlus, AsyncCallback callback) {
        return beginCopyMessagesBySequences(connection, sequenceNumbers, folderName, useUidPlus, callback, null);
    }

	public IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName,
            boolean useUidPlus, AsyncCallback callback, Object state) {
        if (sequenceNumbers == null) {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        ImapSession session = (ImapSession) getCore().getSession(connection);
        return new ImapUidSetCommand(session, sequenceNumbers, folderName).begin(callback, state);
    }

	public IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName, boolean useUidPlus) {
        return beginCopyMessagesBySequences(null, sequenceNumbers, folderName, useUidPlus, null, null);
    }

	public IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName, boolean useUidPlus,
            AsyncCallback callback) {
        return beginCopyMessagesBySequences(null, sequenceNumbers, folderName, useUidPlus, callback, null);
    }

	public IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName, boolean useUidPlus,
            AsyncCallback callback, Object state) {
        return beginCopyMessagesBySequences(null, sequenceNumbers, folderName, useUidPlus, callback, state);
    }

	public IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName) {
        return beginCopyMessagesByUids(connection, uids, folderName, false, null, null);
    }

	public IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName,
            AsyncCallback callback) {
        return beginCopyMessagesByUids(connection, uids, folderName, false, callback, null);
    }

	public IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName,
            AsyncCallback callback, Object state) {
        return beginCopyMessagesByUids(connection, uids, folderName, false, callback, state);
    }

	public IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String folderName) {
        return beginCopyMessagesByUids(null, uids, folderName, false, null, null);
    }

	public IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String folderName, AsyncCallback callback) {
        return beginCopyMessagesByUids(null, uids, folderName, false, callback, null);
    }

	public IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String folderName, AsyncCallback callback, Object state) {
        return beginCopyMessagesByUids(null, uids, folderName, false, callback, state);
    }

	public IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName, boolean useUidPlus) {
        return beginCopyMessagesByUids(connection, uids, folderName, useUidPlus, null, null);
    }

	public IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName, boolean useUidPlus,
            AsyncCallback callback) {
        return beginCopyMessagesByUids(connection, uids, folderName, useUidPlus, callback, null);
    }

	public IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName, boolean useUidPlus,
            AsyncCallback callback, Object state) {
        if (uids == null) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        ImapSession session = (ImapSession) getCore().getSession(connection);
        return new ImapCopyCommand(session, uids, folderName).begin(callback, state);
    }

	public IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String folderName, boolean useUidPlus) {
        return beginCopyMessagesByUids(null, uids, folderName, useUidPlus, null, null);
    }

	public IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String folderName, boolean useUidPlus, AsyncCallback callback) {
        return beginCopyMessagesByUids(null, uids, folderName, useUidPlus, callback, null);
    }

	public IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String folderName, boolean useUidPlus, AsyncCallback callback,
            Object state) {
        return beginCopyMessagesByUids(null, uids, folderName, useUidPlus, callback, state);
    }

	public IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName) {
        return beginCopyMessages(connection, messages, folderName, false, null, null);
    }

	public IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName,
            AsyncCallback callback) {
        return beginCopyMessages(connection, messages, folderName, false, callback, null);
    }

	public IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName,
            AsyncCallback callback, Object state) {
        return beginCopyMessages(connection, messages, folderName, false, callback, state);
    }

	public IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messages, String folderName) {
        return beginCopyMessages(null, messages, folderName, false, null, null);
    }

	public IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messages, String folderName, AsyncCallback callback) {
        return beginCopyMessages(null, messages, folderName, false, callback, null);
    }

	public IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messages, String folderName, AsyncCallback callback,
            Object state) {
        return beginCopyMessages(null, messages, folderName, false, callback, state);
    }

	public IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName,
            boolean useUidPlus) {
        return beginCopyMessages(connection, messages, folderName, useUidPlus, null, null);
    }

	public IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName,
            boolean useUidPlus, AsyncCallback callback) {
        return beginCopyMessages(connection, messages, folderName, useUidPlus, callback, null);
    }

	public IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName,
            boolean useUidPlus, AsyncCallback callback, Object state) {
        if (messages == null) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        // Copy is done by the unique ids of the given messages
        com.aspose.email.system.collections.generic.List list = new com.aspose.email.system.collections.generic.List<>();
        for (ImapMessageInfo info : messages) {
            list.addItem(info.getUniqueId());
        }
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        ImapSession session = (ImapSession) getCore().getSession(connection);
        return new ImapCopyCommand(session, list, folderName).begin(callback, state);
    }

	public IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messages, String folderName, boolean useUidPlus) {
        return beginCopyMessages(null, messages, folderName, useUidPlus, null, null);
    }

	public IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messages, String folderName, boolean useUidPlus,
            AsyncCallback callback) {
        return beginCopyMessages(null, messages, folderName, useUidPlus, callback, null);
    }

	public IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messages, String folderName, boolean useUidPlus,
            AsyncCallback callback, Object state) {
        return beginCopyMessages(null, messages, folderName, useUidPlus, callback, state);
    }

	public String endCopyMessages(IAsyncResult result) {
        String copyResult;
        if (com.aspose.email.internal.types.TypeUtil.isInstanceOf(result, ImapCopyCommand.class)) {
            ImapCopyCommand command = (ImapCopyCommand) result;
            command.end();
            copyResult = command.getResult();
        } else if (com.aspose.email.internal.types.TypeUtil.isInstanceOf(result, ImapUidSetCommand.class)) {
            ImapUidSetCommand command = (ImapUidSetCommand) result;
            command.end();
            copyResult = command.getResult();
        } else {
            if (!com.aspose.email.internal.types.TypeUtil.isInstanceOf(result, AsyncResultBase.class)) {
                throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
            }
            AsyncResultBase operation = (AsyncResultBase) result;
            operation.end();
            copyResult = (String) operation.getResult();
        }
        return copyResult;
    }

	public void copyMessages(IConnection connection, int startIndex, int endIndex, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessages(connection, startIndex, endIndex, folderName, useUidPlus, null, null));
    }

	public void copyMessages(int startIndex, int endIndex, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessages(null, startIndex, endIndex, folderName, useUidPlus, null, null));
    }

	public void copyMessages(IConnection connection, int startIndex, int endIndex, String folderName) {
        endCopyMessages(beginCopyMessages(connection, startIndex, endIndex, folderName, false, null, null));
    }

	public void copyMessages(int startIndex, int endIndex, String folderName) {
        endCopyMessages(beginCopyMessages(null, startIndex, endIndex, folderName, false, null, null));
    }

	public void copyMessages(IConnection connection, String startUid, String endUid, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessages(connection, startUid, endUid, folderName, useUidPlus, null, null));
    }

	public void copyMessages(String startUid, String endUid, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessages(null, startUid, endUid, folderName, useUidPlus, null, null));
    }

	public void copyMessages(IConnection connection, String startUid, String endUid, String folderName) {
        endCopyMessages(beginCopyMessages(connection, startUid, endUid, folderName, false, null, null));
    }

	public void copyMessages(String startUid, String endUid, String folderName) {
        endCopyMessages(beginCopyMessages(null, startUid, endUid, folderName, false, null, null));
    }

	public void copyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessagesBySequences(connection, sequenceNumbers, folderName, useUidPlus, null, null));
    }

	public void copyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessagesBySequences(null, sequenceNumbers, folderName, useUidPlus, null, null));
    }

	public void copyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName) {
        endCopyMessages(beginCopyMessagesBySequences(connection, sequenceNumbers, folderName, false, null, null));
    }

	public void copyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName) {
        endCopyMessages(beginCopyMessagesBySequences(null, sequenceNumbers, folderName, false, null, null));
    }

	public void copyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessagesByUids(connection, uids, folderName, useUidPlus, null, null));
    }

	public void copyMessagesByUids(Iterable<String> uids, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessagesByUids(null, uids, folderName, useUidPlus, null, null));
    }

	public void copyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName) {
        endCopyMessages(beginCopyMessagesByUids(connection, uids, folderName, false, null, null));
    }

	public void copyMessagesByUids(Iterable<String> uids, String folderName) {
        endCopyMessages(beginCopyMessagesByUids(null, uids, folderName, false, null, null));
    }

	public void copyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessages(connection, messages, folderName, useUidPlus, null, null));
    }

	public void copyMessages(Iterable<ImapMessageInfo> messages, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessages(null, messages, folderName, useUidPlus, null, null));
    }

	public void copyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName) {
        endCopyMessages(beginCopyMessages(connection, messages, folderName, false, null, null));
    }

	public void copyMessages(Iterable<ImapMessageInfo> messages, String folderName) {
        endCopyMessages(beginCopyMessages(null, messages, folderName, false, null, null));
    }

	public IAsyncResult beginCreateFolder(IConnection connection, String folderName) {
        return beginCreateFolder(connection, folderName, null, null);
    }

	public IAsyncResult beginCreateFolder(IConnection connection, String folderName, AsyncCallback callback) {
        return beginCreateFolder(connection, folderName, callback, null);
    }

	public IAsyncResult beginCreateFolder(IConnection connection, String folderName, AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        ImapSession session = (ImapSession) getCore().getSession(connection);
        return new ImapCreateFolderCommand(session, folderName).begin(callback, state);
    }

	public IAsyncResult beginCreateFolder(String folderName) {
        return beginCreateFolder(folderName, null, null);
    }

	public IAsyncResult beginCreateFolder(String folderName, AsyncCallback callback) {
        return beginCreateFolder(folderName, callback, null);
    }

	public IAsyncResult beginCreateFolder(String folderName, AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        ImapSession session = (ImapSession) getCore().getDefaultSession();
        return new ImapCreateFolderCommand(session, folderName).begin(callback, state);
    }

	private IAsyncResult beginCreateFolderInternal(ImapSession session, String folderName, AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        return new ImapCreateFolderCommand(session, folderName).begin(callback, state);
    }

	public void endCreateFolder(IAsyncResult result) {
        ((ImapCreateFolderCommand) result).end();
    }

	public void createFolder(IConnection connection, String folderName) {
        endCreateFolder(beginCreateFolder(connection, folderName, null, null));
    }

	public void createFolder(String folderName) {
        endCreateFolder(beginCreateFolder(folderName, null, null));
    }

	private void createFolderInternal(ImapSession session, String folderName) {
        endCreateFolder(beginCreateFolderInternal(session, folderName, (AsyncCallback) null, (Object) null));
    }

	public IAsyncResult beginDeleteFolder(IConnection connection, String folderName) {
        return beginDeleteFolder(connection, folderName, null, null);
    }

	public IAsyncResult beginDeleteFolder(IConnection connection, String folderName, AsyncCallback callback) {
        return beginDeleteFolder(connection, folderName, callback, null);
    }

	public IAsyncResult beginDeleteFolder(IConnection connection, String folderName, AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        ImapSession session = (ImapSession) getCore().getSession(connection);
        return new ImapDeleteFolderCommand(session, folderName).begin(callback, state);
    }

	public IAsyncResult beginDeleteFolder(String folderName) {
        return beginDeleteFolder(folderName, null, null);
    }

	public IAsyncResult beginDeleteFolder(String folderName, AsyncCallback callback) {
        return beginDeleteFolder(folderName, callback, null);
    }

	public IAsyncResult beginDeleteFolder(String folderName, AsyncCallback callback, Object state) {
        return beginDeleteFolderInternal((ImapSession) getCore().getDefaultSession(), folderName, callback, state);
    }

	private IAsyncResult beginDeleteFolderInternal(ImapSession session, String folderName, AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        return new ImapDeleteFolderCommand(session, folderName).begin(callback, state);
    }

	public void endDeleteFolder(IAsyncResult result) {
        ((ImapDeleteFolderCommand) result).end();
    }

	public void deleteFolder(IConnection connection, String folderName) {
        endDeleteFolder(beginDeleteFolder(connection, folderName, null, null));
    }

	public void deleteFolder(String folderName) {
        endDeleteFolder(beginDeleteFolder(folderName, null, null));
    }

	public IAsyncResult beginDeleteMessage(String uniqueId, boolean commitDeletions) {
        return beginDeleteMessage((IConnection) null, uniqueId, 0L, commitDeletions, (AsyncCallback) null, null);
    }

	public IAsyncResult beginDeleteMessage(String uniqueId, boolean commitDeletions, AsyncCallback callback) {
        return beginDeleteMessage((IConnection) null, uniqueId, 0L, commitDeletions, callback, null);
    }


	public void changeMessageFlags(IConnection connection, int firstId, int lastId, ImapMessageFlags flags, long flagsMask) {
        endChangeMessageFlags(beginChangeMessageFlags(connection, firstId, lastId, flags, flagsMask, null, null));
    }

	public void changeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags) {
        endChangeMessageFlags(beginChangeMessageFlagsByUids(uids, flags, null, null));
    }

	public void changeMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags) {
        endChangeMessageFlags(beginChangeMessageFlagsBySequences(ids, flags, null, null));
    }

	public void changeMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags) {
        endChangeMessageFlags(beginChangeMessageFlagsByUids(connection, uids, flags, null, null));
    }

	public void changeMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags) {
        endChangeMessageFlags(beginChangeMessageFlagsBySequences(connection, ids, flags, null, null));
    }

	public void changeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long flagsMask) {
        endChangeMessageFlags(beginChangeMessageFlagsByUids(uids, flags, flagsMask, null, null));
    }

	public void changeMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags, long flagsMask) {
        endChangeMessageFlags(beginChangeMessageFlagsBySequences(ids, flags, flagsMask, null, null));
    }

	public void changeMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, long flagsMask) {
        endChangeMessageFlags(beginChangeMessageFlagsByUids(connection, uids, flags, flagsMask, null, null));
    }

	public void changeMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags, long flagsMask) {
        endChangeMessageFlags(beginChangeMessageFlagsBySequences(connection, ids, flags, flagsMask, null, null));
    }

	public void changeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
        endChangeMessageFlags(beginChangeMessageFlags(messages, flags, null, null));
    }

	public void changeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
        endChangeMessageFlags(beginChangeMessageFlags(connection, messages, flags, null, null));
    }

	/**
     * Sets the flags of the given messages.
     *
     * @param messages Messages.
     * @param flags    Flags.
     */
    public void changeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long flagsMask) {
        endChangeMessageFlags(beginChangeMessageFlags(messages, flags, flagsMask, null, null));
    }

	/**
     * Sets the flags of the given messages on the specified connection.
     *
     * @param connection Connection.
     * @param messages   Messages.
     * @param flags      Flags.
     */
    public void changeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long flagsMask) {
        endChangeMessageFlags(beginChangeMessageFlags(connection, messages, flags, flagsMask, null, null));
    }

	/**
     * Begins to set capabilities, client will use on the specified connection.
     *
     * @param capabilities Client capabilities.
     * @return Async result.
     */
    public IAsyncResult beginClientCapabilities(java.lang.String... capabilities) {
        return beginClientCapabilities(null, capabilities, null, null);
    }

	/**
     * Begins to set capabilities, client will use on the specified connection.
     *
     * @param capabilities Client capabilities.
     * @param callback     Callback.
     * @return Async result.
     */
    public IAsyncResult beginClientCapabilities(java.lang.String[] capabilities, AsyncCallback callback) {
        return beginClientCapabilities(null, capabilities, callback, null);
    }

	/**
     * Begins to set capabilities, client will use on the specified connection.
     *
     * @param capabilities Client capabilities.
     * @param callback     Callback.
     * @param state        State object.
     * @return Async result.
     */
    public IAsyncResult beginClientCapabilities(java.lang.String[] capabilities, AsyncCallback callback, Object state) {
        return beginClientCapabilities(null, capabilities, callback, state);
    }

	/**
     * Begins to set capabilities, client will use on the specified connection.
     *
     * @param connection   Connection.
     * @param capabilities Client capabilities.
     * @return Async result.
     */
    public IAsyncResult beginClientCapabilities(IConnection connection, java.lang.String... capabilities) {
        return beginClientCapabilities(connection, capabilities, null, null);
    }

	/**
     * Begins to set capabilities, client will use on the specified connection.
     *
     * @param connection   Connection.
     * @param capabilities Client capabilities.
     * @param callback     Callback.
     * @return Async result.
     */
    public IAsyncResult beginClientCapabilities(IConnection connection, String[] capabilities, AsyncCallback callback) {
        return beginClientCapabilities(connection, capabilities, callback, null);
    }

	/**
     * Begins to set capabilities, client will use on the specified connection.
     *
     * @param connection   Connection.
     * @param capabilities Client capabilities.
     * @param callback     Callback.
     * @param state        State.
     * @return Async result.
     */
    public IAsyncResult beginClientCapabilities(IConnection connection, String[] capabilities, AsyncCallback callback, Object state) {
        ImapSession session = (ImapSession) getCore().resolve(connection);
        return new ImapSearchCommand2(session, Array.toGenericList(capabilities)).beginExecute(callback, state);
    }

	public String[] endClientCapabilities(IAsyncResult asyncResult) {
        ImapSearchCommand2 command = (ImapSearchCommand2) asyncResult;
        command.complete();
        return (String[]) command.getResult();
    }

	/**
     * Sets capabilities, client will use.
     *
     * @param capabilities Client capabilities.
     * @return Server capabilities.
     */
    public String[] clientCapabilities(java.lang.String... capabilities) {
        return endClientCapabilities(beginClientCapabilities(null, capabilities, null, null));
    }

	/**
     * Sets capabilities, client will use on the specified connection.
     *
     * @param connection   Connection.
     * @param capabilities Client capabilities.
     * @return Server capabilities.
     */
    public String[] clientCapabilities(IConnection connection, java.lang.String... capabilities) {
        return endClientCapabilities(beginClientCapabilities(connection, capabilities, null, null));
    }

	/**
     * Begins the process of permanent deletion all messages marked with Deleted
     * flag in the current folder.
     *
     * @return Asynchronous result.
     */
    public IAsyncResult beginCommitDeletes(IConnection connection, int timeout) {
        return beginCommitDeletes(connection, timeout, null, null);
    }

	public IAsyncResult beginCommitDeletes(IConnection connection) {
        return beginCommitDeletes(connection, 0, null, null);
    }

	public IAsyncResult beginCommitDeletes(IConnection connection, AsyncCallback completed) {
        return beginCommitDeletes(connection, 0, completed, null);
    }

	public IAsyncResult beginCommitDeletes(IConnection connection, AsyncCallback completed, Object stateObject) {
        return beginCommitDeletes(connection, 0, completed, stateObject);
    }

	public IAsyncResult beginCommitDeletes(IConnection connection, int timeout, AsyncCallback completed, Object stateObject) {
        ImapSession session = (ImapSession) getCore().resolve(connection);
        if (session.getFolderInfo() == null) {
            throw new InvalidOperationException(ErrorMessages.message(new byte[]{}));
        }
        return new ImapFlagCommand(session, timeout).start();
    }

	public IAsyncResult beginCommitDeletes(int timeout) {
        return beginCommitDeletes(null, timeout, null, null);
    }

	public IAsyncResult beginCommitDeletes() {
        return beginCommitDeletes(null, 0, null, null);
    }

	public IAsyncResult beginCommitDeletes(AsyncCallback completed) {
        return beginCommitDeletes(null, 0, completed, null);
    }

	public IAsyncResult beginCommitDeletes(AsyncCallback completed, Object stateObject) {
        return beginCommitDeletes(null, 0, completed, stateObject);
    }

	public IAsyncResult beginCommitDeletes(int timeout, AsyncCallback completed, Object stateObject) {
        return beginCommitDeletes(null, timeout, completed, stateObject);
    }

	public IAsyncResult beginCommitDeletes(Iterable<String> uids) {
        return beginCommitDeletes(null, uids, null, null);
    }

	public IAsyncResult beginCommitDeletes(Iterable<String> uids, AsyncCallback completed) {
        return beginCommitDeletes((IConnection) null, uids, completed, null);
    }

	public IAsyncResult beginCommitDeletes(Iterable<String> uids, AsyncCallback completed, Object stateObject) {
        return beginCommitDeletes((IConnection) null, uids, completed, stateObject);
    }

	public IAsyncResult beginCommitDeletes(IConnection connection, Iterable<String> uids) {
        return beginCommitDeletes(connection, uids, null, null);
    }

	public IAsyncResult beginCommitDeletes(IConnection connection, Iterable<String> uids, AsyncCallback completed) {
        return beginCommitDeletes(connection, uids, completed, null);
    }

	public IAsyncResult beginCommitDeletes(IConnection connection, Iterable<String> uids, AsyncCallback completed, Object stateObject) {
        ImapSession session = (ImapSession) getCore().resolve(connection);
        return new ImapAsyncCommand(session, uids).beginExecute(completed, stateObject);
    }

	public IAsyncResult beginCommitDeletes(String firstId, String lastId) {
        return beginCommitDeletes(null, firstId, lastId, null, null);
    }

	public IAsyncResult beginCommitDeletes(String firstId, String lastId, AsyncCallback completed) {
        return beginCommitDeletes(null, firstId, lastId, completed, null);
    }

	public IAsyncResult beginCommitDeletes(String firstId, String lastId, AsyncCallback completed, Object stateObject) {
        return beginCommitDeletes(null, firstId, lastId, completed, stateObject);
    }

	public IAsyncResult beginCommitDeletes(IConnection connection, String firstId, String lastId) {
        return beginCommitDeletes(connection, firstId, lastId, null, null);
    }

	public IAsyncResult beginCommitDeletes(IConnection connection, String firstId, String lastId, AsyncCallback completed) {
        return beginCommitDeletes(connection, firstId, lastId, completed, null);
    }

	public IAsyncResult beginCommitDeletes(IConnection connection, String firstId, String lastId, AsyncCallback completed, Object stateObject) {
        ImapSession session = (ImapSession) getCore().resolve(connection);
        return new ImapAsyncCommand(session, firstId, lastId).beginExecute(completed, stateObject);
    }

	public IAsyncResult beginCommitDeletes(String firstId) {
        return beginCommitDeletes(null, firstId, (String) null, null, null);
    }

	public IAsyncResult beginCommitDeletes(String firstId, AsyncCallback completed) {
        return beginCommitDeletes((IConnection) null, firstId, completed, null);
    }

	public IAsyncResult beginCommitDeletes(String firstId, AsyncCallback completed, Object stateObject) {
        return beginCommitDeletes((IConnection) null, firstId, completed, stateObject);
    }

	public IAsyncResult beginCommitDeletes(IConnection connection, String firstId) {
        return beginCommitDeletes(connection, firstId, (String) null, null, null);
    }

	public IAsyncResult beginCommitDeletes(IConnection connection, String firstId, AsyncCallback completed) {
        return beginCommitDeletes(connection, firstId, completed, null);
    }

	public IAsyncResult beginCommitDeletes(IConnection connection, String firstId, AsyncCallback completed, Object stateObject) {
        ImapSession session = (ImapSession) getCore().resolve(connection);
        return new ImapAsyncCommand(session, firstId).beginExecute(completed, stateObject);
    }

	public void endCommitDeletes(IAsyncResult asyncResult) {
        if (TypeCasts.isInstanceOf(asyncResult, ImapFlagCommand.class)) {
            ImapFlagCommand command = (ImapFlagCommand) asyncResult;
            command.complete();
        } else if (TypeCasts.isInstanceOf(asyncResult, ImapAsyncCommand.class)) {
            ImapAsyncCommand command = (ImapAsyncCommand) asyncResult;
            command.complete();
        } else {
            throw new AsposeArgumentException(ErrorMessages.decode(""));
        }
    }

	public void commitDeletes(IConnection connection) {
        commitDeletes(connection, 0/*timeout*/);
    }

	public void commitDeletes(IConnection connection, int timeout) {
        endCommitDeletes(beginCommitDeletes(connection, timeout));
    }

	/**
     * Permanently deletes all messages marked with Deleted flag in the current
     * folder.
     */
    public void commitDeletes() {
        commitDeletes(0/*timeout*/);
    }

	/**
     * Permanently deletes all messages marked with Deleted flag in the current
     * folder.
     */
    public void commitDeletes(int timeout) {
        endCommitDeletes(beginCommitDeletes(timeout));
    }

	/**
     * Permanently deletes the given messages.
     *
     * @param uids UIDs of messages to delete.
     */
    public void commitDeletes(Iterable<String> uids) {
        endCommitDeletes(beginCommitDeletes(uids));
    }

	/**
     * Permanently deletes messages with the given UIDs.
     *
     * @param uid1 UID of the first message to delete.
     * @param uid2 UID of the second message to delete.
     */
    public void commitDeletes(String uid1, String uid2) {
        endCommitDeletes(beginCommitDeletes(uid1, uid2));
    }

	/**
     * Permanently deletes single or multiple messages.
     *
     * @param uids UIDs of messages to delete.
     */
    public void commitDeletes(String uids) {
        endCommitDeletes(beginCommitDeletes(uids));
    }

	public void commitDeletes(IConnection connection, Iterable<String> uids) {
        endCommitDeletes(beginCommitDeletes(connection, uids));
    }

	public void commitDeletes(IConnection connection, String uids) {
        endCommitDeletes(beginCommitDeletes(connection, uids));
    }

	void executeCommitDeletes(ImapSession session, String uids) {
        ImapAsyncCommand command = new ImapAsyncCommand(session, uids);
        command.run();
    }

	void executeCommitDeletes(ImapSession session, Iterable<String> uids) {
        ImapAsyncCommand command = new ImapAsyncCommand(session, uids);
        command.run();
    }

	void executeCommitDeletesRange(ImapSession session, String uid1, String uid2) {
        ImapAsyncCommand command = new ImapAsyncCommand(session, uid1, uid2);
        command.run();
    }

	/**
     * Permanently deletes messages with the given UIDs.
     *
     * @param uid1 UID of the first message to delete.
     * @param uid2 UID of the second message to delete.
     */
    public void commitDeletes(IConnection connection, String uid1, String uid2) {
        endCommitDeletes(beginCommitDeletes(connection, uid1, uid2));
    }

	/**
     * Begins process of copying of the specified message to the given IMAP
     * destination folder by it's unique identifier.
     *
     * @param messageUID   Message's unique identifier.
     * @param destFolder   Destination folder name.
     * @return Asynchronous result.
     */
    public IAsyncResult beginCopyMessage(IConnection connection, String messageUID, String destFolder) {
        return beginCopyMessage(connection, messageUID, destFolder, null, null);
    }

	public IAsyncResult beginCopyMessage(IConnection connection, String messageUID, String destFolder, AsyncCallback completed) {
        return beginCopyMessage(connection, messageUID, destFolder, completed, null);
    }

	public IAsyncResult beginCopyMessage(IConnection connection, String messageUID, String destFolder, AsyncCallback completed, Object stateObject) {
        if (StringUtil.isNullOrEmpty(messageUID)) {
            throw new ArgumentException(ErrorMessages.message(new byte[]{}));
        }

        if (StringUtil.isNullOrEmpty(destFolder)) {
            throw new ArgumentException(ErrorMessages.message(new byte[]{}));
        }

        ImapSession session = (ImapSession) getCore().resolve(connection);
        return new ImapSearchCommand(session, messageUID, destFolder).beginExecute(completed, stateObject);
    }

	public IAsyncResult beginCopyMessage(IConnection connection, int sequenceNumber, String destFolder) {
        return beginCopyMessage(connection, sequenceNumber, destFolder, null, null);
    }

	public IAsyncResult beginCopyMessage(IConnection connection, int sequenceNumber, String destFolder, AsyncCallback completed) {
        return beginCopyMessage(connection, sequenceNumber, destFolder, completed, null);
    }

	public IAsyncResult beginCopyMessage(IConnection connection, int sequenceNumber, String destFolder, AsyncCallback completed, Object stateObject) {
        if (sequenceNumber < 0) {
            throw new ArgumentOutOfRangeException(ErrorMessages.message(new byte[]{}));
        }

        if (StringUtil.isNullOrEmpty(destFolder)) {
            throw new ArgumentException(ErrorMessages.message(new byte[]{}));
        }

        ImapSession session = (ImapSession) getCore().resolve(connection);
        return new ImapFetchCommand2(session, sequenceNumber, destFolder).beginExecute(completed, stateObject);
    }

	/**
     * Begins process of copying of the specified message to the given IMAP
     * destination folder by it's unique identifier.
     *
     * @param messageUID   Message's unique identifier.
     * @param destFolder   Destination folder name.
     * @return Asynchronous result.
     */
    public IAsyncResult beginCopyMessage(String messageUID, String destFolder) {
        return beginCopyMessage((IConnection) null, messageUID, destFolder, null, null);
    }

	public IAsyncResult beginCopyMessage(String messageUID, String destFolder, AsyncCallback completed) {
        return beginCopyMessage((IConnection) null, messageUID, destFolder, completed, null);
    }

	public IAsyncResult beginCopyMessage(String messageUID, String destFolder, AsyncCallback completed, Object stateObject) {
        return beginCopyMessage((IConnection) null, messageUID, destFolder, completed, stateObject);
    }

	public IAsyncResult beginCopyMessage(int sequenceNumber, String destFolder) {
        return beginCopyMessage((IConnection) null, sequenceNumber, destFolder, null, null);
    }

	public IAsyncResult beginCopyMessage(int sequenceNumber, String destFolder, AsyncCallback completed) {
        return beginCopyMessage((IConnection) null, sequenceNumber, destFolder, completed, null);
    }

	public IAsyncResult beginCopyMessage(int sequenceNumber, String destFolder, AsyncCallback completed, Object stateObject) {
        return beginCopyMessage((IConnection) null, sequenceNumber, destFolder, completed, stateObject);
    }

	/**
     * Finish process of copying of the specified message to the given IMAP
     * destination folder by it's unique identifier.
     *
     * @param asyncResult  Asynchronous result.
     * @return Message's copy new unique identifier.
     */
    public String endCopyMessage(IAsyncResult asyncResult) {
        if (TypeCasts.isInstanceOf(asyncResult, ImapFetchCommand2.class)) {
            ImapFetchCommand2 command = (ImapFetchCommand2) asyncResult;
            command.complete();
            return command.getResultValue();
        } else if (TypeCasts.isInstanceOf(asyncResult, ImapSearchCommand.class)) {
            ImapSearchCommand command = (ImapSearchCommand) asyncResult;
            command.complete();
            return command.getResult2();
        } else {
            throw new AsposeArgumentException(InstantMessengerList$KeyedTextDecoder.decode(""));
        }
    }

	// The session-level calls of the asynchronous move/list tasks (CopyMessagesTask, CopyMessagesToFolderTask,
	// GetMessageSizeTask, SearchMessagesPageTask), under the names those tasks use.
	String copyMessage(ImapSession session, String messageUid, String destinationFolder) {
        return executeCopyMessage(session, messageUid, destinationFolder);
    }

	String copyMessages(ImapSession session, String firstUid, String lastUid, String destinationFolder) {
        return executeCopyMessagesByUidRange(session, firstUid, lastUid, destinationFolder);
    }

	ImapMessageInfoCollection getMessageSizeInternal(ImapSession session, long sinceValue) {
        return fetchMessagesSince(session, sinceValue);
    }

	ImapMessageInfoCollection searchMessagesInternal(ImapSession session, String folderName, MailQuery query, int count) {
        return fetchMessagesByQuery(session, folderName, query, count);
    }

	private String executeCopyMessage(ImapSession session, String messageUID, String destFolder) {
        ImapSearchCommand command = new ImapSearchCommand(session, messageUID, destFolder);
        command.run();
        return command.getResult2();
    }

	String executeCopyMessageBySequence(ImapSession session, int sequenceNumber, String destinationFolder) {
        ImapFetchCommand2 command = new ImapFetchCommand2(session, sequenceNumber, destinationFolder);
        command.run();
        return command.getResultValue();
    }

	String executeCopyMessagesBySequenceRange(ImapSession session, int firstId, int lastId, String destinationFolder) {
        ImapFetchCommand2 command = new ImapFetchCommand2(session, firstId, lastId, destinationFolder);
        command.run();
        return command.getResultValue();
    }

	private String executeCopyMessagesBySequences(ImapSession session, Iterable<Integer> sequenceNumbers, String destinationFolder) {
        ImapFetchCommand2 command = new ImapFetchCommand2(session, sequenceNumbers, destinationFolder);
        command.run();
        return command.getResultValue();
    }

	private String executeCopyMessagesByUidRange(ImapSession session, String firstId, String lastId, String destinationFolder) {
        ImapSearchCommand command = new ImapSearchCommand(session, firstId, lastId, destinationFolder);
        command.run();
        return command.getResult2();
    }

	String executeCopyMessagesByUids(ImapSession session, Iterable<String> uids, String destinationFolder) {
        ImapSearchCommand command = new ImapSearchCommand(session, uids, destinationFolder);
        command.run();
        return command.getResult2();
    }

	/**
     * Copies the specified message to the given IMAP destination folder.
     *
     * @param sequenceNumber Sequence number of message to copy.
     * @param destinationFolder Name of the destination folder.
     * @return UID of the copied message.
     */
    public String copyMessage(IConnection connection, int sequenceNumber, String destinationFolder) {
        return endCopyMessage(beginCopyMessage(connection, sequenceNumber, destinationFolder, null, null));
    }

	/**
     * Copies the specified message to the given IMAP destination folder.
     *
     * @param messageUID       UID of message to copy.
     * @param destinationFolder Name of the destination folder.
     * @return UID of the copied message.
     */
    public String copyMessage(IConnection connection, String messageUID, String destinationFolder) {
        return endCopyMessage(beginCopyMessage(connection, messageUID, destinationFolder, null, null));
    }

	/**
     * Copies the specified message to the given IMAP destination folder.
     *
     * @param sequenceNumber Sequence number of message to copy.
     * @param destinationFolder Name of the destination folder.
     * @return UID of the copied message.
     */
    public String copyMessage(int sequenceNumber, String destinationFolder) {
        return endCopyMessage(beginCopyMessage((IConnection) null, sequenceNumber, destinationFolder, null, null));
    }

	/**
     * Copies the specified message to the given IMAP destination folder.
     *
     * @param messageUID       UID of message to copy.
     * @param destinationFolder Name of the destination folder.
     * @return UID of the copied message.
     */
    public String copyMessage(String messageUID, String destinationFolder) {
        return endCopyMessage(beginCopyMessage((IConnection) null, messageUID, destinationFolder, null, null));
    }

	/**
     * Begins process of copying messages by their sequence numbers to the given IMAP
     * destination mailbox.
     *
     * @param sequenceNumber1   First message's sequence number.
     * @param sequenceNumber2   Second message's sequence number.
     * @param destinationFolder Destination folder name.
     */
    public IAsyncResult beginCopyMessages(IConnection connection, int sequenceNumber1, int sequenceNumber2, String destinationFolder) {
        return beginCopyMessages(connection, sequenceNumber1, sequenceNumber2, destinationFolder, false, null, null);
    }

	public IAsyncResult beginCopyMessages(IConnection connection, int sequenceNumber1, int sequenceNumber2, String destinationFolder, AsyncCallback completed) {
        return beginCopyMessages(connection, sequenceNumber1, sequenceNumber2, destinationFolder, false, completed, null);
    }

	public IAsyncResult beginCopyMessages(IConnection connection, int sequenceNumber1, int sequenceNumber2, String destinationFolder, AsyncCallback completed, Object stateObject) {
        return beginCopyMessages(connection, sequenceNumber1, sequenceNumber2, destinationFolder, false, completed, stateObject);
    }

	public IAsyncResult beginCopyMessages(int sequenceNumber1, int sequenceNumber2, String destinationFolder) {
        return beginCopyMessages(null, sequenceNumber1, sequenceNumber2, destinationFolder, false, null, null);
    }

	public IAsyncResult beginCopyMessages(int sequenceNumber1, int sequenceNumber2, String destinationFolder, AsyncCallback completed) {
        return beginCopyMessages(null, sequenceNumber1, sequenceNumber2, destinationFolder, false, completed, null);
    }

	public IAsyncResult beginCopyMessages(int sequenceNumber1, int sequenceNumber2, String destinationFolder, AsyncCallback completed, Object stateObject) {
        return beginCopyMessages(null, sequenceNumber1, sequenceNumber2, destinationFolder, false, completed, stateObject);
    }

	public IAsyncResult beginCopyMessages(IConnection connection, int sequenceNumber1, int sequenceNumber2, String destinationFolder, boolean useUidCommand) {
        return beginCopyMessages(connection, sequenceNumber1, sequenceNumber2, destinationFolder, useUidCommand, null, null);
    }

	public IAsyncResult beginCopyMessages(IConnection connection, int sequenceNumber1, int sequenceNumber2, String destinationFolder, boolean useUidCommand, AsyncCallback completed) {
        return beginCopyMessages(connection, sequenceNumber1, sequenceNumber2, destinationFolder, useUidCommand, completed, null);
    }

	public IAsyncResult beginCopyMessages(IConnection connection, int sequenceNumber1, int sequenceNumber2, String destinationFolder, boolean useUidCommand, AsyncCallback completed, Object stateObject) {
        if (sequenceNumber1 < 0) {
            throw new ArgumentOutOfRangeException(ErrorMessages.message(new byte[]{}));
        }

        if (sequenceNumber2 < 0) {
            throw new ArgumentOutOfRangeException(ErrorMessages.message(new byte[]{}));
        }

        if (StringUtil.isNullOrEmpty(destinationFolder)) {
            throw new ArgumentException(ErrorMessages.message(new byte[]{}));
        }

        ImapSession session = (ImapSession) getCore().resolve(connection);
        return new ImapFetchCommand2(session, sequenceNumber1, sequenceNumber2, destinationFolder).beginExecute(completed, stateObject);
    }

	/**
     * Begins process of copying messages by their sequence numbers to the given IMAP
     * destination mailbox.
     *
     * @param sequenceNumber1   First message's sequence number.
     * @param sequenceNumber2   Second message's sequence number.
     * @param destinationFolder Destination folder name.
     */
    public IAsyncResult beginCopyMessages(int sequenceNumber1, int sequenceNumber2, String destinationFolder, boolean useUidCommand) {
        return beginCopyMessages(null, sequenceNumber1, sequenceNumber2, destinationFolder, useUidCommand, null, null);
    }

	public IAsyncResult beginCopyMessages(int sequenceNumber1, int sequenceNumber2, String destinationFolder, boolean useUidCommand, AsyncCallback completed) {
        return beginCopyMessages(null, sequenceNumber1, sequenceNumber2, destinationFolder, useUidCommand, completed, null);
    }

	public IAsyncResult beginCopyMessages(int sequenceNumber1, int sequenceNumber2, String destinationFolder, boolean useUidCommand, AsyncCallback completed, Object stateObject) {
        return beginCopyMessages(null, sequenceNumber1, sequenceNumber2, destinationFolder, useUidCommand, completed, stateObject);
    }

	/**
     * Begins process of copying messages by their UIDs to the given IMAP destination
     * mailbox.
     *
     * @param uid1              First message's UID.
     * @param uid2              Second message's UID.
     * @param destinationFolder Destination folder name.
     */
    public IAsyncResult beginCopyMessages(IConnection connection, String uid1, String uid2, String destinationFolder) {
        return beginCopyMessages(connection, uid1, uid2, destinationFolder, false, null, null);
    }

	public IAsyncResult beginCopyMessages(IConnection connection, String uid1, String uid2, String destinationFolder, AsyncCallback completed) {
        return beginCopyMessages(connection, uid1, uid2, destinationFolder, false, completed, null);
    }

	public IAsyncResult beginCopyMessages(IConnection connection, String uid1, String uid2, String destinationFolder, AsyncCallback completed, Object stateObject) {
        return beginCopyMessages(connection, uid1, uid2, destinationFolder, false, completed, stateObject);
    }

	public IAsyncResult beginCopyMessages(String uid1, String uid2, String destinationFolder) {
        return beginCopyMessages(null, uid1, uid2, destinationFolder, false, null, null);
    }

	public IAsyncResult beginCopyMessages(String uid1, String uid2, String destinationFolder, AsyncCallback completed) {
        return beginCopyMessages(null, uid1, uid2, destinationFolder, false, completed, null);
    }

	public IAsyncResult beginCopyMessages(String uid1, String uid2, String destinationFolder, AsyncCallback completed, Object stateObject) {
        return beginCopyMessages(null, uid1, uid2, destinationFolder, false, completed, stateObject);
    }

	/**
     * Begins process of copying messages by their UIDs to the given IMAP destination
     * mailbox.
     *
     * @param uid1              First message's UID.
     * @param uid2              Second message's UID.
     * @param destinationFolder Destination folder name.
     */
    public IAsyncResult beginCopyMessages(IConnection connection, String uid1, String uid2, String destinationFolder, boolean useUidCommand) {
        return beginCopyMessages(connection, uid1, uid2, destinationFolder, useUidCommand, null, null);
    }

	public IAsyncResult beginCopyMessages(IConnection connection, String uid1, String uid2, String destinationFolder, boolean useUidCommand, AsyncCallback completed) {
        return beginCopyMessages(connection, uid1, uid2, destinationFolder, useUidCommand, completed, null);
    }


	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uids UID (Unique identifier) of messages.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlagsByUids((IConnection)null, uids, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uids UID (Unique identifier) of messages.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlagsByUids((IConnection)null, uids, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param sequences sequence of messages.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags flags)
	{
		return beginChangeMessageFlagsBySequences(null, sequences, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param sequences sequence of messages.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlagsBySequences(null, sequences, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param sequences sequence of messages.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlagsBySequences(null, sequences, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags(connection, uidStart, uidEnd, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, uidStart, uidEnd, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginStoreFlags((ImapSession) getCore().getSession(connection), uidStart, uidEnd, flags, 2, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int start, int end, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags(connection, start, end, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int start, int end, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, start, end, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int start, int end, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginStoreFlags((ImapSession) getCore().getSession(connection), start, end, flags, 2, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags(null, uidStart, uidEnd, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags(null, uidStart, uidEnd, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(null, uidStart, uidEnd, flags, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int start, int end, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags(null, start, end, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int start, int end, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags(null, start, end, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int start, int end, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(null, start, end, flags, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags(connection, uidStart, uidEnd, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, uidStart, uidEnd, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(connection, uidStart, uidEnd, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int start, int end, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags(connection, start, end, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int start, int end, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, start, end, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int start, int end, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(connection, start, end, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags(null, uidStart, uidEnd, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags(null, uidStart, uidEnd, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(null, uidStart, uidEnd, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int start, int end, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags(null, start, end, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int start, int end, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags(null, start, end, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int start, int end, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(null, start, end, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags(connection, uid, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, uid, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginStoreFlags((ImapSession) getCore().getSession(connection), uid, flags, 2, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags(connection, index, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, index, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginStoreFlags((ImapSession) getCore().getSession(connection), index, flags, 2, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags((IConnection)null, uid, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags((IConnection)null, uid, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags((IConnection)null, uid, flags, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int index, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags(null, index, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int index, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags(null, index, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int index, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(null, index, flags, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags(connection, uid, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, uid, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(connection, uid, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int index, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags(connection, index, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int index, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, index, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int index, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(connection, index, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags((IConnection)null, uid, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags((IConnection)null, uid, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags((IConnection)null, uid, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int index, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags(null, index, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int index, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags(null, index, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int index, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(null, index, flags, 0L, callback, state);
	}

	private IAsyncResult beginStoreFlags(ImapSession imapSession, int index, ImapMessageFlags flags, int mode, long modSeq, AsyncCallback callback, Object state)
	{
		if (index < 0)
		{
			throw new ArgumentOutOfRangeException(ByteStringDecoder.decode(new byte[]{}));
		}

		ImapStoreCommand cmd = new ImapStoreCommand(imapSession, index, mode, flags, modSeq);

		if (cmd.getFlagsAction() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		return cmd.beginExecute(callback, state);
	}

	private IAsyncResult beginStoreFlags(ImapSession imapSession, String uid, ImapMessageFlags flags, int mode, long modSeq, AsyncCallback callback, Object state)
	{
		if (StringUtil.isNullOrEmpty(uid))
		{
			throw new AsposeArgumentException(ResourceText$Decoder.decode(""));
		}

		ImapStoreCommand2 cmd = new ImapStoreCommand2(imapSession, uid, mode, flags, modSeq);

		if (cmd.getMode() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		return cmd.beginExecute(callback, state);
	}

	private IAsyncResult beginStoreFlags(ImapSession imapSession, int start, int end, ImapMessageFlags flags, int mode, long modSeq, AsyncCallback callback, Object state)
	{
		if (start < 0)
		{
			throw new ArgumentOutOfRangeException(ByteStringDecoder.decode(new byte[]{}));
		}

		if (end < 0)
		{
			throw new ArgumentOutOfRangeException(ByteStringDecoder.decode(new byte[]{}));
		}

		ImapStoreCommand cmd = new ImapStoreCommand(imapSession, start, end, mode, flags, modSeq);

		if (cmd.getFlagsAction() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		return cmd.beginExecute(callback, state);
	}

	private IAsyncResult beginStoreFlags(ImapSession imapSession, String start, String end, ImapMessageFlags flags, int mode, long modSeq, AsyncCallback callback, Object state)
	{
		if (StringUtil.isNullOrEmpty(start) || StringUtil.isNullOrEmpty(end))
		{
			throw new AsposeArgumentException(ResourceText$Decoder.decode(""));
		}

		ImapStoreCommand2 cmd = new ImapStoreCommand2(imapSession, start, end, mode, flags, modSeq);

		if (cmd.getMode() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		return cmd.beginExecute(callback, state);
	}

	private IAsyncResult beginStoreFlagsBySequences(ImapSession imapSession, Iterable<Integer> sequences, ImapMessageFlags flags, int mode, long modSeq, AsyncCallback callback, Object state)
	{
		if (sequences == null)
		{
			throw new ArgumentOutOfRangeException(ByteStringDecoder.decode(new byte[]{}));
		}

		ImapStoreCommand cmd = new ImapStoreCommand(imapSession, sequences, mode, flags, modSeq);

		if (cmd.getFlagsAction() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		return cmd.beginExecute(callback, state);
	}

	private IAsyncResult beginStoreFlagsByUids(ImapSession imapSession, Iterable<String> uids, ImapMessageFlags flags, int mode, long modSeq, AsyncCallback callback, Object state)
	{
		if (uids == null)
		{
			throw new AsposeArgumentException(ByteStringDecoder.decode(new byte[]{}));
		}

		ImapStoreCommand2 cmd = new ImapStoreCommand2(imapSession, uids, mode, flags, modSeq);

		if (cmd.getMode() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		return cmd.beginExecute(callback, state);
	}

	/**
	 * <p>This method is used to end changing the message flags.</p>
	 *
	 * @param asyncResult An IAsyncResult that represents this operation
	 */
	public final void endChangeMessageFlags(IAsyncResult asyncResult)
	{
        if (TypeCasts.isInstance(asyncResult, ImapStoreCommand2.class))
        {
            ((ImapStoreCommand2) asyncResult).endExecute();
        }
        else if (TypeCasts.isInstance(asyncResult, ImapStoreCommand.class))
        {
            ((ImapStoreCommand) asyncResult).endExecute();
        }
        else
        {
            throw new AsposeArgumentException(ResourceText$Decoder.decode(""));
        }
	}

	void storeFlags(ImapSession imapSession, String uid, ImapMessageFlags flags, int mode, long modSeq)
	{
		if (StringUtil.isNullOrEmpty(uid))
		{
			throw new AsposeArgumentException(InstantMessengerList$KeyedTextDecoder.decode(""));
		}

		ImapStoreCommand2 cmd = new ImapStoreCommand2(imapSession, uid, mode, flags, modSeq);

		if (cmd.getMode() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		cmd.run();
	}

	void storeFlags(ImapSession imapSession, String start, String end, ImapMessageFlags flags, int mode, long modSeq)
	{
		if (StringUtil.isNullOrEmpty(start) || StringUtil.isNullOrEmpty(end))
		{
			throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
		}

		ImapStoreCommand2 cmd = new ImapStoreCommand2(imapSession, start, end, mode, flags, modSeq);

		if (cmd.getMode() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		cmd.run();
	}

	void storeFlags(ImapSession imapSession, Iterable<String> uids, ImapMessageFlags flags, int mode, long modSeq)
	{
		if (uids == null)
		{
			throw new AsposeArgumentException(ByteStringDecoder.decode(new byte[]{}));
		}

		ImapStoreCommand2 cmd = new ImapStoreCommand2(imapSession, uids, mode, flags, modSeq);

		if (cmd.getMode() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		cmd.run();
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(String uid, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(uid, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(int index, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(index, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, uid, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(IConnection connection, int index, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, index, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 */
	public final void changeMessageFlags(String uid, ImapMessageFlags flags, long modSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(uid, flags, modSeq, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 */
	public final void changeMessageFlags(int index, ImapMessageFlags flags, long modSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(index, flags, modSeq, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 */
	public final void changeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long modSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, uid, flags, modSeq, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 */
	public final void changeMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long modSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, index, flags, modSeq, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(uidStart, uidEnd, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(int start, int end, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(start, end, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, uidStart, uidEnd, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(IConnection connection, int start, int end, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, start, end, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 */
	public final void changeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(uidStart, uidEnd, flags, modSeq, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 */
	public final void changeMessageFlags(int start, int end, ImapMessageFlags flags, long modSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(start, end, flags, modSeq, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 */
	public final void changeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, uidStart, uidEnd, flags, modSeq, null, null));
	}


	public IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderList, String pstFileName, int options, AsyncCallback callback, Object state) {
		if (StringUtil.isNullOrEmpty(pstFileName))
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		ImapSession[] sessions = new ImapSession[1];
		sessions[0] = (ImapSession) getCore().openSession(connection);
		AsyncTaskRunner actionResult = new AsyncTaskRunner(
				ResourceDecoder.decodeString(new byte[] {}),
				sessions[0], new FolderStorageExportTask(this, pstFileName,
						sessions, folderList, options));
		return actionResult.start(callback, state);
	}

	IAsyncResult beginBackupToStream(IConnection connection, ImapFolderInfoCollection folderList, Stream pstStream, int options) {
		return beginBackupToStream(connection, folderList, pstStream, options, null, null);
	}

	public IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderList, InputStream stream, int options) {
		return beginBackupToStream(connection, folderList, Stream.fromJava(stream), options);
	}

	IAsyncResult beginBackupToStream(IConnection connection, ImapFolderInfoCollection folderList, Stream pstStream, int options,
			AsyncCallback callback) {
		return beginBackupToStream(connection, folderList, pstStream, options, callback, null);
	}

	public IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderList, InputStream stream, int options,
			AsyncCallback callback) {
		return beginBackupToStream(connection, folderList, Stream.fromJava(stream), options, callback);
	}

	IAsyncResult beginBackupToStream(IConnection connection, ImapFolderInfoCollection folderList, Stream pstStream, int options,
			AsyncCallback callback, Object state) {
		if (folderList == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (pstStream == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (!pstStream.canWrite()) {
			throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
		}
		ImapSession[] sessions = new ImapSession[1];
		sessions[0] = (ImapSession) getCore().openSession(connection);
		AsyncTaskRunner actionResult = new AsyncTaskRunner(
				ResourceDecoder.decodeString(new byte[] {}),
				sessions[0], new FolderStorageImportTask(this, pstStream,
						sessions, folderList, options));
		return actionResult.start(callback, state);
	}

	public IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderList, InputStream stream, int options,
			AsyncCallback callback, Object state) {
		return beginBackupToStream(connection, folderList, Stream.fromJava(stream), options, callback, state);
	}

	public IAsyncResult beginBackup(ImapFolderInfoCollection folderList, String pstFileName, int options) {
		return beginBackup(folderList, pstFileName, options, null, null);
	}

	public IAsyncResult beginBackup(ImapFolderInfoCollection folderList, String pstFileName, int options, AsyncCallback callback) {
		return beginBackup(folderList, pstFileName, options, callback, null);
	}

	public IAsyncResult beginBackup(ImapFolderInfoCollection folderList, String pstFileName, int options, AsyncCallback callback,
			Object state) {
		if (StringUtil.isNullOrEmpty(pstFileName))
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		ImapSession[] sessions = new ImapSession[1];
		sessions[0] = (ImapSession) getCore().getDefaultSession();
		AsyncTaskRunner actionResult = new AsyncTaskRunner(
				ResourceDecoder.decodeString(new byte[] {}),
				sessions[0], new FolderStorageExportTask(this, pstFileName,
						sessions, folderList, options));
		return actionResult.start(callback, state);
	}

	IAsyncResult beginBackupToStream(ImapFolderInfoCollection folderList, Stream pstStream, int options) {
		return beginBackupToStream(folderList, pstStream, options, null, null);
	}

	public IAsyncResult beginBackup(ImapFolderInfoCollection folderList, InputStream stream, int options) {
		return beginBackupToStream(folderList, Stream.fromJava(stream), options);
	}

	IAsyncResult beginBackupToStream(ImapFolderInfoCollection folderList, Stream pstStream, int options, AsyncCallback callback) {
		return beginBackupToStream(folderList, pstStream, options, callback, null);
	}

	public IAsyncResult beginBackup(ImapFolderInfoCollection folderList, InputStream stream, int options,
			AsyncCallback callback) {
		return beginBackupToStream(folderList, Stream.fromJava(stream), options, callback);
	}

	IAsyncResult beginBackupToStream(ImapFolderInfoCollection folderList, Stream pstStream, int options, AsyncCallback callback,
			Object state) {
		if (folderList == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (pstStream == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (!pstStream.canWrite()) {
			throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
		}
		ImapSession[] sessions = new ImapSession[1];
		sessions[0] = (ImapSession) getCore().getDefaultSession();
		AsyncTaskRunner actionResult = new AsyncTaskRunner(
				ResourceDecoder.decodeString(new byte[] {}),
				sessions[0], new FolderStorageImportTask(this, pstStream,
						sessions, folderList, options));
		return actionResult.start(callback, state);
	}

	public IAsyncResult beginBackup(ImapFolderInfoCollection folderList, InputStream stream, int options,
			AsyncCallback callback, Object state) {
		return beginBackupToStream(folderList, Stream.fromJava(stream), options, callback, state);
	}

	public void endBackup(IAsyncResult result) {
		if (TypeCheck.isInstance(result, AsyncTaskRunner.class)) {
			((AsyncTaskRunner) result).endInvoke();
			return;
		}
		throw new AsposeArgumentException(InstantMessengerList$TextDecoder.decode(""));
	}

	// sync backup
	public void backup(IConnection connection, ImapFolderInfoCollection folderList, String pstFileName, int options) {
		if (StringUtil.isNullOrEmpty(pstFileName))
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		ImapSession m_session = (ImapSession) this.getCore().openSession(
				connection);
		PersonalStorage pst = null;
		try {
			pst = PersonalStorage.create(pstFileName, 0);
			backupFolders(m_session, folderList, pst, options);
		} finally {
			if (pst != null) {
				pst.dispose();
			}
		}
	}

	/**
	 * Backups the specified folder to the specified stream in PST format.
	 * 
	 * @param connection
	 *            The connection.
	 * @param folderList
	 *            The collection with folder information.
	 * @param pstStream
	 *            The PST stream.
	 * @param options
	 *            Determines which folders to save.
	 */
	void backupToStream(IConnection connection,
			ImapFolderInfoCollection folderList, Stream pstStream, int options) {
		if (folderList == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (pstStream == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (!pstStream.canWrite()) {
			throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
		}
		ImapSession session = (ImapSession) this.getCore().openSession(
				connection);
		PersonalStorage pst = null;
		try {
			pst = PersonalStorage.create2(pstStream, 0);
			backupFolders(session, folderList, pst, options);
		} finally {
			if (pst != null) {
				pst.dispose();
			}
		}
	}

	/**
	 * Saves the folders from the logged user's mailbox to a PST file.
	 * 
	 * @param connection
	 *            The connection.
	 * @param folderList
	 *            The list to store the folders to save.
	 * @param output
	 *            The output stream.
	 * @param options
	 *            Determines which folders to save.
	 */
	public void backup(IConnection connection,
            ImapFolderInfoCollection folderList, OutputStream output,
            int options) {
        ConnectionFolderWriteTask task;
        task = new ConnectionFolderWriteTask(this, output, connection,
                folderList, options);
        ActionRunner.run(task);
    }

	// sync backup without IConnection
	public void backup(ImapFolderInfoCollection folderList, String pstFileName,
			int options) {
		if (StringUtil.isNullOrEmpty(pstFileName))
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		ImapSession m_session = (ImapSession) this.getCore()
				.getDefaultSession();
		PersonalStorage pst = null;
		try {
			pst = PersonalStorage.create(pstFileName, 0);
			backupFolders(m_session, folderList, pst, options);
		} finally {
			if (pst != null) {
				pst.dispose();
			}
		}
	}

	/**
	 * Saves the folders from the logged user's mailbox to a PST stream.
	 * 
	 * @param folderList
	 *            The list to store the folders to save.
	 * @param pstStream
	 *            Where to save the PST.
	 * @param options
	 *            Determines which folders to save.
	 */
	void backupToStream(ImapFolderInfoCollection folderList, Stream pstStream,
			int options) {
		if (folderList == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (pstStream == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (!pstStream.canWrite()) {
			throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
		}
		ImapSession session = (ImapSession) this.getCore()
				.getDefaultSession();
		PersonalStorage pst = null;
		try {
			pst = PersonalStorage.create2(pstStream, 0);
			backupFolders(session, folderList, pst, options);
		} finally {
			if (pst != null) {
				pst.dispose();
			}
		}
	}

	/**
	 * Saves the folders from the logged user's mailbox to a PST stream.
	 * 
	 * @param folderList
	 *            The list to store the folders to save.
	 * @param output
	 *            The output stream.
	 * @param options
	 *            Determines which folders to save.
	 */
	public void backup(ImapFolderInfoCollection folderList,
            OutputStream output, int options) {
        ActionRunner.run(new ImapFolderListWriter(this, output, folderList, options));
    }

	/**
	 * Backs up the folders into the storage (the task handlers' name for backupFolders).
	 */
	/**
	 * The monitoring event data for a folder: the messages (by unique id) that came in and the
	 * ones that went since the previous listing.
	 */
	ImapMonitoringEventArgs createMonitoringArgs(String folderName, ImapMessageInfoCollection previous, ImapMessageInfoCollection current) {
		java.util.Set<String> before = new java.util.HashSet<String>();
		java.util.Set<String> now = new java.util.HashSet<String>();
		if (previous != null)
			for (ImapMessageInfo info : previous)
				before.add(info.getUniqueId());
		java.util.List<ImapMessageInfo> added = new java.util.ArrayList<ImapMessageInfo>();
		if (current != null)
			for (ImapMessageInfo info : current) {
				now.add(info.getUniqueId());
				if (!before.contains(info.getUniqueId()))
					added.add(info);
			}
		java.util.List<ImapMessageInfo> removed = new java.util.ArrayList<ImapMessageInfo>();
		if (previous != null)
			for (ImapMessageInfo info : previous)
				if (!now.contains(info.getUniqueId()))
					removed.add(info);
		return new ImapMonitoringEventArgs(folderName, added.toArray(new ImapMessageInfo[0]), removed.toArray(new ImapMessageInfo[0]));
	}

	// ---- names under which the task/writer classes call the operations above

	static void restoreFromStorage(ImapClient client, ImapSession session, PersonalStorage storage, int options) {
		client.restoreFolders(session, storage, options);
	}

	static void restoreFoldersFromStorage(ImapClient client, ImapSession session, PersonalStorage storage, ImapFolderInfoCollection folders, int options) {
		client.syncFolders(session, storage, folders, options);
	}

	IAsyncResult beginWrite(IConnection connection, String uniqueId, Stream stream) {
		return startSaveMessage(connection, uniqueId, stream);
	}

	IAsyncResult beginWrite(IConnection connection, String uniqueId, Stream stream, AsyncCallback callback) {
		return startSaveMessage(connection, uniqueId, stream, callback);
	}

	IAsyncResult beginWrite(IConnection connection, String uniqueId, Stream stream, AsyncCallback callback, Object state) {
		return startSaveMessage(connection, uniqueId, stream, callback, state);
	}

	IAsyncResult beginWrite(IConnection connection, int messageIndex, Stream stream) {
		return startSaveMessageByIndex(connection, messageIndex, stream);
	}

	IAsyncResult beginWrite(IConnection connection, int messageIndex, Stream stream, AsyncCallback callback) {
		return startSaveMessageByIndex(connection, messageIndex, stream, callback);
	}

	IAsyncResult beginWrite(IConnection connection, int messageIndex, Stream stream, AsyncCallback callback, Object state) {
		return startSaveMessageByIndex(connection, messageIndex, stream, callback, state);
	}

	IAsyncResult beginWrite(String uniqueId, Stream stream) {
		return startSaveMessageDefault(uniqueId, stream);
	}

	IAsyncResult beginWrite(String uniqueId, Stream stream, AsyncCallback callback) {
		return startSaveMessageDefault(uniqueId, stream, callback);
	}

	IAsyncResult beginWrite(String uniqueId, Stream stream, AsyncCallback callback, Object state) {
		return startSaveMessageDefault(uniqueId, stream, callback, state);
	}

	IAsyncResult beginWrite(int messageIndex, Stream stream) {
		return startSaveMessageDefaultByIndex(messageIndex, stream);
	}

	IAsyncResult beginWrite(int messageIndex, Stream stream, AsyncCallback callback) {
		return startSaveMessageDefaultByIndex(messageIndex, stream, callback);
	}

	IAsyncResult beginWrite(int messageIndex, Stream stream, AsyncCallback callback, Object state) {
		return startSaveMessageDefaultByIndex(messageIndex, stream, callback, state);
	}

	void write(IConnection connection, int messageIndex, Stream stream) {
		saveMessageSync(connection, messageIndex, stream);
	}

	void write(IConnection connection, String uniqueId, Stream stream) {
		saveMessageSync(connection, uniqueId, stream);
	}

	void saveMessageByUniqueId(String uniqueId, Stream stream) {
		saveMessageDefaultSync(uniqueId, stream);
	}

	void writeFolders(IConnection connection, ImapFolderInfoCollection folders, Stream stream, int options) {
		backupToStream(connection, folders, stream, options);
	}

	void backupToStorage(ImapSession imapSession, ImapFolderInfoCollection folderList, PersonalStorage pst, int options) {
		backupFolders(imapSession, folderList, pst, options);
	}

	static void backupToStorage(ImapClient client, ImapSession imapSession, ImapFolderInfoCollection folderList, PersonalStorage pst, int options) {
		client.backupFolders(imapSession, folderList, pst, options);
	}

	private void backupFolders(ImapSession imapSession,
			ImapFolderInfoCollection folderList, PersonalStorage pst,
			int options) {
		if (folderList == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (pst == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (folderList.size() == 0)
			return;
		// clone the collection because if saving subfolders folderList changes.
		if ((options & 1) == 1) {
			ImapFolderInfoCollection temp = new ImapFolderInfoCollection();
			for (ImapFolderInfo item : folderList)
				temp.add(item);
			folderList = temp;
		}
		try {
			for (int i = 0; i < folderList.size(); i++) {
				backupFolder(imapSession, folderList, i, pst, options);
			}
		} finally {
			ImapFolderInfo folderInfo = imapSession.getFolderInfo();
			if (folderInfo != null)
				executeCommitDeletes(imapSession, folderInfo.getName());
		}
	}

	private void backupFolder(ImapSession imapSession,
			ImapFolderInfoCollection folderList, int folderIndex,
			PersonalStorage pst, int options) {
		if (folderList == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (folderIndex < 0 || folderIndex >= folderList.size()) {
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (pst == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		ImapFolderInfo folder = folderList.get_Item(folderIndex);
		for (int i = 0; i < folderIndex; i++) {
			if (StringUtil.equalsOptions(folderList.get_Item(i).getName(),
					folder.getName(), (short) 5))
				return;
		}
		String parentPath = StringUtil
				.isNullOrEmpty(folder.getParentFolder()) ? ResourceDecoder.decodeString(new byte[] {}) : folder.getParentFolder();
		String[] folNames = FolderPathUtil.split(folder.getName(), parentPath);
		FolderInfo fi = pst.getRootFolder();
		for (String item : folNames) {
			FolderInfo tempFolder = fi.getSubFolder(item);
			if (tempFolder == null) {
				tempFolder = fi.addSubFolder(item);
			}
			fi = tempFolder;
		}
		if (folder.getSelectable()) {
			this.executeCommitDeletes(imapSession, folder.getName());
			Iterable<ImapMessageInfo> list = fetchMessagesRecursive(imapSession, null, false, null);
			com.aspose.email.system.collections.generic.List<IAsyncResult> results = new com.aspose.email.system.collections.generic.List<IAsyncResult>();
			for (ImapMessageInfo currInfo : list) {
				results.addItem(beginFetchMessageInternal(imapSession,
						currInfo.getSequenceNumber(), false, null, null));
			}
			for (IAsyncResult result : results) {
				MailMessage message = endFetchMessage(result);
				fi.addMessage(MapiMessage.fromMailMessage(message,
						MapiConversionOptions.getUnicodeFormat()));
			}
		}
		// when the subfolders flag is set list inner folders
		if ((options & 1) == 1) {
			for (ImapFolderInfo subfolder : listFoldersWithSession(imapSession,
					folder.getName(), false)) {
				folderList.add(subfolder);
			}
		}
	}

	public IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long modifiedSinceModSeq) {
		return beginChangeMessageFlags(connection, messages, flags,
				modifiedSinceModSeq, null, null);
	}

	public IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback) {
		return beginChangeMessageFlags(connection, messages, flags,
				modifiedSinceModSeq, callback, null);
	}

	// Changes the flags of emails whose UID is stored in the messages
	// collection.
	public IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback, Object state) {
		com.aspose.email.system.collections.generic.List<String> messageIds = new com.aspose.email.system.collections.generic.List<String>();
		for (ImapMessageInfo currInfo : messages) {
			messageIds.addItem(currInfo.getUniqueId());
		}
		ImapSession session = (ImapSession) this.getCore().openSession(
				connection);
		return beginStoreFlagsByUids(session, messageIds, flags, 2,
				modifiedSinceModSeq, callback, state);
	}

	public IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long modifiedSinceModSeq) {
		return beginChangeMessageFlags((IConnection) null, messages, flags,
				modifiedSinceModSeq, null, null);
	}

	public IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback) {
		return beginChangeMessageFlags((IConnection) null, messages, flags,
				modifiedSinceModSeq, callback, null);
	}

	public IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback, Object state) {
		return beginChangeMessageFlags((IConnection) null, messages, flags,
				modifiedSinceModSeq, callback, state);
	}

	public IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
		return beginChangeMessageFlags(connection, messages, flags, 0,
				null, null);
	}

	public IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callback) {
		return beginChangeMessageFlags(connection, messages, flags, 0,
				callback, null);
	}

	public IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginChangeMessageFlags(connection, messages, flags, 0,
				callback, state);
	}

	public IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
		return beginChangeMessageFlags((IConnection) null, messages, flags, 0, null, null);
	}

	public IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callback) {
		return beginChangeMessageFlags((IConnection) null, messages, flags, 0, callback,
				null);
	}

	public IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginChangeMessageFlags((IConnection) null, messages, flags, 0, callback,
				state);
	}

	/**
	 * Change message flags via UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(IConnection connection, Iterable<String> messageIds, ImapMessageFlags flags, long modifiedSinceModSeq) {
		return beginChangeMessageFlagsByUids(connection, messageIds, flags, modifiedSinceModSeq,
				null, null);
	}

	/**
	 * Starts an asynchronous change message flags by UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(IConnection connection, Iterable<String> messageIds, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback) {
		return beginChangeMessageFlagsByUids(connection, messageIds, flags, modifiedSinceModSeq,
				callback, null);
	}

	/**
	 * Starts an asynchronous change message flags by UID
	 * 
	 * @param connection
	 *            The connection.
	 * @param messageIds
	 *            The unique IDs of the messages.
	 * @param flags
	 *            The message flags.
	 * @param modifiedSinceModSeq
	 *            The modified since modification sequence number.
	 * @param callback
	 *            The callback.
	 * @param state
	 *            The state
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(IConnection connection, Iterable<String> messageIds, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback, Object state) {
		ImapSession session = (ImapSession) this.getCore().openSession(
				connection);
		return beginStoreFlagsByUids(session, messageIds, flags, 2,
				modifiedSinceModSeq, callback, state);
	}

	/**
	 * Change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, long modifiedSinceModSeq) {
		return beginChangeMessageFlagsBySequences(connection, messageSeqNumbers, flags, modifiedSinceModSeq, null, null);
	}

	/**
	 * Starts an asynchronous change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback) {
		return beginChangeMessageFlagsBySequences(connection, messageSeqNumbers,
				flags, modifiedSinceModSeq, callback, null);
	}

	/**
	 * Change message flags via message sequence numbers.
	 * 
	 * @param messageSeqNumbers
	 *            The sequence numbers of the messages.
	 * @param flags
	 *            Custom flags of the messages.
	 * @param modifiedSinceModSeq
	 *            The modified since mod sequence number.
	 * @param callback
	 *            The callback.
	 * @param state
	 *            The state
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback, Object state) {
		ImapSession session = (ImapSession) this.getCore().openSession(
				connection);
		return beginStoreFlagsBySequences(session, messageSeqNumbers, flags,
				2, modifiedSinceModSeq, callback, state);
	}

	/**
	 * Change message flags via UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> messageIds, ImapMessageFlags flags, long modifiedSinceModSeq) {
		return beginChangeMessageFlagsByUids((IConnection) null, messageIds, flags,
				modifiedSinceModSeq, null, null);
	}

	/**
	 * Starts an asynchronous change message flags by UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> messageIds, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback) {
		return beginChangeMessageFlagsByUids((IConnection) null, messageIds, flags,
				modifiedSinceModSeq, callback, null);
	}

	/**
	 * Starts an asynchronous change message flags by UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> messageIds, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback, Object state) {
		return beginChangeMessageFlagsByUids((IConnection) null, messageIds, flags,
				modifiedSinceModSeq, callback, state);
	}

	/**
	 * Change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, long modifiedSinceModSeq) {
		return beginChangeMessageFlagsBySequences(null, messageSeqNumbers, flags, modifiedSinceModSeq, null, null);
	}

	/**
	 * Starts an asynchronous change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback) {
		return beginChangeMessageFlagsBySequences(null, messageSeqNumbers,
				flags, modifiedSinceModSeq, callback, null);
	}

	/**
	 * Starts an asynchronous change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback, Object state) {
		return beginChangeMessageFlagsBySequences(null, messageSeqNumbers,
				flags, modifiedSinceModSeq, callback, state);
	}

	/**
	 * Change message flags via UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(IConnection connection, Iterable<String> messageIds, ImapMessageFlags flags) {
		return beginChangeMessageFlagsByUids(connection, messageIds, flags, 0, null, null);
	}

	/**
	 * Starts an asynchronous change message flags by UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(IConnection connection, Iterable<String> messageIds, ImapMessageFlags flags, AsyncCallback callback) {
		return beginChangeMessageFlagsByUids(connection, messageIds, flags, 0,
				callback, null);
	}

	/**
	 * Starts an asynchronous change message flags by UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(IConnection connection, Iterable<String> messageIds, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginChangeMessageFlagsByUids(connection, messageIds, flags, 0,
				callback, state);
	}

	/**
	 * Change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags) {
		return beginChangeMessageFlagsBySequences(connection, messageSeqNumbers, flags, 0, null, null);
	}

	/**
	 * Starts an asynchronous change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, AsyncCallback callback) {
		return beginChangeMessageFlagsBySequences(connection,
				messageSeqNumbers, flags, 0, callback, null);
	}

	/**
	 * Starts an asynchronous change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginChangeMessageFlagsBySequences(connection,
				messageSeqNumbers, flags, 0, callback, state);
	}

	/**
	 * Change message flags via UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> messageIds, ImapMessageFlags flags) {
		return beginChangeMessageFlagsByUids((IConnection) null, messageIds, flags, 0, null,
				null);
	}


	/**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags, long unmodifiedSince)
    {
        return this.beginAddMessageFlags(null, uidFrom, uidTo, flags, unmodifiedSince, null, null);
    }

	/**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(null, uidFrom, uidTo, flags, unmodifiedSince, callback, null);
    }

	/**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(null, uidFrom, uidTo, flags, unmodifiedSince, callback, state);
    }

	/**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags, long unmodifiedSince)
    {
        return this.beginAddMessageFlags(null, messagesFrom, messagesTo, flags, unmodifiedSince, null, null);
    }

	/**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(null, messagesFrom, messagesTo, flags, unmodifiedSince, callback, null);
    }

	/**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(null, messagesFrom, messagesTo, flags, unmodifiedSince, callback, state);
    }

	/**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param connection Connection Object
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uidFrom, String uidTo, ImapMessageFlags flags)
    {
        return this.beginAddMessageFlags(connection, uidFrom, uidTo, flags, 0L, null, null);
    }

	/**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param connection Connection Object
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uidFrom, String uidTo, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(connection, uidFrom, uidTo, flags, 0L, callback, null);
    }

	/**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param connection Connection Object
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uidFrom, String uidTo, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(connection, uidFrom, uidTo, flags, 0L, callback, state);
    }

	/**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param connection Connection Object
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int messagesFrom, int messagesTo, ImapMessageFlags flags)
    {
        return this.beginAddMessageFlags(connection, messagesFrom, messagesTo, flags, 0L, null, null);
    }

	/**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param connection Connection Object
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int messagesFrom, int messagesTo, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(connection, messagesFrom, messagesTo, flags, 0L, callback, null);
    }

	/**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param connection Connection Object
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int messagesFrom, int messagesTo, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(connection, messagesFrom, messagesTo, flags, 0L, callback, state);
    }

	/**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags)
    {
        return this.beginAddMessageFlags(null, uidFrom, uidTo, flags, 0L, null, null);
    }

	/**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(null, uidFrom, uidTo, flags, 0L, callback, null);
    }

	/**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(null, uidFrom, uidTo, flags, 0L, callback, state);
    }

	/**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags)
    {
        return this.beginAddMessageFlags(null, messagesFrom, messagesTo, flags, 0L, null, null);
    }

	/**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(null, messagesFrom, messagesTo, flags, 0L, callback, null);
    }

	/**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(null, messagesFrom, messagesTo, flags, 0L, callback, state);
    }

	/**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int sequence, ImapMessageFlags flags, long unmodifiedSince)
    {
        return this.beginAddMessageFlags(null, sequence, flags, unmodifiedSince, null, null);
    }

	/**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int sequence, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(null, sequence, flags, unmodifiedSince, callback, null);
    }

	/**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int sequence, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(null, sequence, flags, unmodifiedSince, callback, state);
    }

	/**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uid, ImapMessageFlags flags, long unmodifiedSince)
    {
        return this.beginAddMessageFlags(
        				(IConnection)null, 
        				uid, 
        				flags, 
        				unmodifiedSince, 
        				null, 
        				null);
    }

	/**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uid, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(
        				(IConnection)null, 
        				uid, 
        				flags, 
        				unmodifiedSince, 
        				callback, 
        				null);
    }

	/**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uid, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(
        				(IConnection)null, 
        				uid, 
        				flags, 
        				unmodifiedSince, 
        				callback, 
        				state);
    }

	/**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param connection Connection Object
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags, long unmodifiedSince)
    {
        return this.beginAddMessageFlags(connection, sequence, flags, unmodifiedSince, null, null);
    }

	/**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param connection Connection Object
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(connection, sequence, flags, unmodifiedSince, callback, null);
    }

	/**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param connection Connection Object
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback, Object state)
    {
        return this.beginStoreFlags(
        		(ImapSession) this.getCore().openSession(connection), 
        		sequence, 
        		flags, 
        		0, 
        		unmodifiedSince,
        		callback, 
        		state);
    }

	/**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param connection Connection Object
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags, long unmodifiedSince)
    {
        return this.beginAddMessageFlags(connection, uid, flags, unmodifiedSince, null, null);
    }

	/**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param connection Connection Object
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(connection, uid, flags, unmodifiedSince, callback, null);
    }

	/**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param connection Connection Object
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback, Object state)
    {
        return this.beginStoreFlags(
        		(ImapSession) this.getCore().openSession(connection), 
        		uid, 
        		flags, 
        		0,
        		unmodifiedSince, 
        		callback, 
        		state);
    }

	/**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param connection Connection Object
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags)
    {
        return this.beginAddMessageFlags(connection, sequence, flags, 0L, null, null);
    }

	/**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param connection Connection Object
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(connection, sequence, flags, 0L, callback, null);
    }

	/**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param connection Connection Object
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(connection, sequence, flags, 0L, callback, state);
    }

	/**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param connection Connection Object
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags)
    {
        return this.beginAddMessageFlags(connection, uid, flags, 0L, null, null);
    }

	/**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param connection Connection Object
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(connection, uid, flags, 0L, callback, null);
    }

	/**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param connection Connection Object
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(connection, uid, flags, 0L, callback, state);
    }

	/**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int sequence, ImapMessageFlags flags)
    {
    	return this.beginAddMessageFlags(null, sequence, flags, 0L, null, null);
    }

	/**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int sequence, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(null, sequence, flags, 0L, callback, null);
    }

	/**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int sequence, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(null, sequence, flags, 0L, callback, state);
    }

	/**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uid, ImapMessageFlags flags)
    {
        return this.beginAddMessageFlags(
        		(IConnection)null, 
        		uid, 
        		flags, 
        		0L, 
        		null, 
        		null);
    }

	/**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uid, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(
        						(IConnection)null, 
        						uid, 
        						flags, 
        						0L, 
        						callback, 
        						null);
    }

	/**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uid, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(
        						(IConnection)null, 
        						uid, 
        						flags, 
        						0L, 
        						callback, 
        						state);
    }

	/**
     * 
     * End Asynchronous operation.
     * @param iAsyncResult Awaitable task to finish
     */
    public void endAddMessageFlags
    	(IAsyncResult iAsyncResult)
    {
        this.endChangeMessageFlags(iAsyncResult);
    }

	/**
     * 
     * Synchronously adds flags to the message specified by sequence.
     * @param sequence sequence number of message.
     * @param flags Message flags.
     * @param connection Connection object.
     */
    public void addMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, sequence, flags));
    }

	/**
     * 
     * Synchronously adds flags for a message specified by UID.
     * @param flags Flags to be added
     * @param uid Uid of message.
     * @param connection Connection to server
     */
    public void addMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, uid, flags));
    }

	/**
     * 
     * Synchronously adds flags to the message specified by sequence.
     * @param sequence sequence number of message.
     * @param flags Message flags.
     */
    public void addMessageFlags
    	(int sequence, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(sequence, flags));
    }

	/**
     * 
     * Synchronously adds flags for a message specified by UID.
     * @param uid Uid of message.
     * @param flags Message flags.
     */
    public void addMessageFlags
    	(String uid, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(uid, flags));
    }

	/**
     * 
     * Synchronously adds flags to the message specified by sequence.
     * @param connection Connection to server
     * @param sequence sequence number of message.
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified since
     */
    public void addMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, sequence, flags, unmodifiedSince));
    }

	/**
     * 
     * Synchronously adds flags for a message specified by UID.
     * @param connection Connection to server
     * @param uid Uid of message.
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified since
     */
    public void addMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, uid, flags, unmodifiedSince));
    }

	/**
     * 
     * Synchronously adds flags to the message specified by sequence.
     * @param sequence sequence number of message.
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified since
     */
    public void addMessageFlags
    	(int sequence, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(sequence, flags, unmodifiedSince));
    }

	/**
     * 
     * Synchronously adds flags for a message specified by UID.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified since
     * @param uid Uid of message.
     */
    public void addMessageFlags
    	(String uid, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(uid, flags, unmodifiedSince));
    }

	/**
     * 
     * Synchronously adds flags to the messages specified by a range of UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Message flags.
     */
    public void addMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(uidFrom, uidTo, flags, null, null));
    }

	/**
     * 
     * Synchronously adds flags to the messages specified by a range of sequences.
     * @param messagesFrom Start message sequence.
     * @param messagesTo End message sequence.
     * @param flags Message flags.
     */
    public void addMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(messagesFrom, messagesTo, flags, null, null));
    }

	/**
     * 
     * Synchronously adds flags to the messages specified by a range of UIDs.
     * @param connection Connection to server
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Message flags.
     */
    public void addMessageFlags
    	(IConnection connection, String uidFrom, String uidTo, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(
        										connection, 
        										uidFrom, 
        										uidTo, 
        										flags, 
        										null, 
        										null));
    }

	/**
     * 
     * Synchronously adds flags to the messages specified by a range of sequences.
     * @param messagesFrom Start message sequence.
     * @param messagesTo End message sequence.
     * @param flags Message flags.
     * @param connection Connection to server
     */
    public void addMessageFlags
    	(IConnection connection, int messagesFrom, int messagesTo, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(
        										connection, 
        										messagesFrom, 
        										messagesTo, 
        										flags, 
        										null, 
        										null));
    }

	/**
     * 
     * Synchronously adds flags to the messages specified by a range of UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified since
     */
    public void addMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(
        										uidFrom, 
        										uidTo, 
        										flags, 
        										unmodifiedSince, 
        										null, 
        										null));
    }

	/**
     * 
     * Synchronously adds flags to the messages specified by a range of sequences.
     * @param messagesFrom Start message sequence.
     * @param messagesTo End message sequence.
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified since
     */
    public void addMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(
        							messagesFrom, 
        							messagesTo, 
        							flags, 
        							unmodifiedSince, 
        							null, 
        							null));
    }

	/**
     * 
     * Synchronously adds flags to the messages specified by a range of UIDs.
     * @param connection Connection to server
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified since
     */
    public void addMessageFlags
    	(IConnection connection, String uidFrom, String uidTo, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(
        			this.beginAddMessageFlags(
        									connection, 
        									uidFrom, 
        									uidTo, 
        									flags, 
        									unmodifiedSince,
        									null, 
        									null));
    }

	/**
     * 
     * Synchronously adds flags to the messages specified by a range of sequences.
     * @param messagesFrom Start message sequence.
     * @param messagesTo End message sequence.
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified since
     * @param connection Connection to server
     */
    public void addMessageFlags
    	(IConnection connection, int messagesFrom, int messagesTo, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(
    			this.beginAddMessageFlags(
    							connection, 
    							messagesFrom, 
    							messagesTo, 
    							flags,
    							unmodifiedSince, 
    							null, 
    							null));
    }

	/**
     * 
     * Synchronously adds the value to the specified flags to the messages identified by a collection of UIDs.
     * @param flags Flags to be added
     * @param uids UID of message(s).
     */
    public void addMessageFlagsByUids
    	(Iterable<String> uids, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlagsByUids(uids, flags, null, null));
    }

	/**
     * 
     * Synchronously adds the value specified to messages identified by a collection of sequences.
     * @param flags Flags to be added
     * @param sequences Message sequences.
     */
    public void addMessageFlagsBySequences
    	(Iterable<Integer> sequences, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlagsBySequences(sequences, flags, null, null));
    }

	/**
     * 
     * Synchronously adds the value to the specified flags to the messages identified by a collection of UIDs.
     * @param flags Flags to be added
     * @param uids UID of message(s).
     * @param connection Connection Object
     */
    public void addMessageFlagsByUids
    	(IConnection connection, Iterable<String> uids, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlagsByUids(connection, uids, flags, null, null));
    }

	/**
     * 
     * Synchronously adds the value specified to messages identified by a collection of sequences.
     * @param sequences Message sequences.
     * @param flags Flags to be added
     * @param connection Connection Object
     */
    public void addMessageFlagsBySequences
    	(IConnection connection, Iterable<Integer> sequences, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlagsBySequences(connection, sequences, flags, null, null));
    }

	/**
     * 
     * Synchronously adds the value to the specified flags to the messages identified by a collection of UIDs.
     * @param flags Flags to be added
     * @param uids UID of message(s).
     * @param unmodifiedSince Unmodified Since
     */
    public void addMessageFlagsByUids
    	(Iterable<String> uids, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlagsByUids(uids, flags, unmodifiedSince, null, null));
    }

	/**
     * 
     * Synchronously adds the value specified to messages identified by a collection of sequences.
     * @param flags Flags to be added
     * @param sequences Message sequences.
     * @param unmodifiedSince Unmodified Since
     */
    public void addMessageFlagsBySequences
    	(Iterable<Integer> sequences, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlagsBySequences(sequences, flags, unmodifiedSince, null, null));
    }

	/**
     * 
     * Synchronously adds the value to the specified flags to the messages identified by a collection of UIDs.
     * @param flags Flags to be added
     * @param uids UID of message(s).
     * @param unmodifiedSince Unmodified Since
     * @param connection Connection Object
     */
    public void addMessageFlagsByUids
    	(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(
        		this.beginAddMessageFlagsByUids(
        								connection, 
        								uids, 
        								flags, 
        								unmodifiedSince, 
        								null, 
        								null));
    }

	/**
     * 
     * Synchronously adds the value specified to messages identified by a collection of sequences.
     * @param sequences Message sequences.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param connection Connection Object
     */
    public void addMessageFlagsBySequences
    	(IConnection connection, Iterable<Integer> sequences, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(
        			this.beginAddMessageFlagsBySequences(
        								connection, 
        								sequences, 
        								flags,
        								unmodifiedSince, 
        								null, 
        								null));
    }

	/**
     * 
     * Synchronously adds the specified flags to the messages.
     * @param messages MessageInfo objects
     * @param flags Message flags.
     */
    public void addMessageFlags
    	(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(messages, flags, null, null));
    }

	/**
	 * 
	 * Synchronously adds the specified flags to the messages.
	 * @param messages MessageInfo objects
	 * @param flags Message flags.
	 * @param connection Connection to server
	 */
    public void addMessageFlags
    	(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, messages, flags, null, null));
    }

	/**
     * 
     * Synchronously adds the specified flags to the messages.
     * @param messages MessageInfo objects
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified Since
     */
    public void addMessageFlags
    	(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(messages, flags, unmodifiedSince, null, null));
    }

	/**
     * 
     * Synchronously adds the specified flags to the messages.
     * @param messages MessageInfo objects
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified Since
     * @param connection Connection to server
     */
    public void addMessageFlags
    	(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(
        					connection, 
        					messages, 
        					flags, 
        					unmodifiedSince, 
        					null, 
        					null ));
    }

	/**
     * 
     * Asynchronous operation to append a message to currently selected folder with
     * a file specified by fileName.
     * @param connection Connection Object
     * @param fileName Full path to message file.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage
    	(IConnection connection, String fileName)
    {
        return this.beginAppendMessage(connection, null, fileName, null, null);
    }

	/**
     * 
     * Asynchronous operation to append a message to an existing folder with
     * a file specified by fileName.
     * @param connection Connection Object
     * @param folderName Name of folder, where to append the message.
     * @param fileName Full path to message file.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage
    	(IConnection connection, String folderName, String fileName)
    {
        return this.beginAppendMessage(connection, folderName, fileName, null, null);
    }

	/**
     * 
     * Asynchronous operation to append a message to a folder with
     * a file specified by fileName.
     * @param fileName Full path to message file.
     * @param callback An AsyncCallback delegate.
     * @param folderName Name of folder, where to append the message. 
     * @param connection Connection Object
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage
    	(IConnection connection, String folderName, String fileName, AsyncCallback callback)
    {
        return this.beginAppendMessage(connection, folderName, fileName, callback, null);
    }

	/**
     * 
     * Asynchronous operation to append a message with a file specified by fileName
     * to an existing folder.
     * @param callback An AsyncCallback delegate.
     * @param fileName Full path to message file.
     * @param folderName Name of folder, where to append the message. 
     * @param connection Connection Object
     * @param state The Asynchronous task data object.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage(IConnection connection, String folderName, String fileName, AsyncCallback callback, Object state) {
        if (StringUtil.isNullOrEmpty(fileName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ImapSession session = (ImapSession) this.getCore().openSession(connection);
        byte[] buf = new byte[1024];
        MemoryStream ms = new MemoryStream();
        
        FileStream fs = FileHelper.openFile(fileName);
        try {
            int read;

            while ((read = fs.read(buf, 0, buf.length))>0) {
                ms.write(buf, 0, read);
            }
        } finally {
            if (fs != null) {
                fs.dispose();
            }
        }

        ms.seek(0L, 0);

        return this.startAppendStream(session, ms, folderName, ImapMessageFlags.isRead(), null, null);
    }

	/**
     * 
     * Asynchronous operation to append a message to currently selected folder with
     * a MailMessage object.
     * @param connection Connection Object
     * @param message MailMessage to be appended
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage
    	(IConnection connection, MailMessage message)
    {
    	return this.beginAppendMessage(connection, null, message, null, null);
    }

	/**
     * 
     * Asynchronous operation to append a message with a MailMessage object.
     * @param connection Connection Object
     * @param message MailMessage to be appended
     * @param folderName Name of folder, where to append the message. 
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage
    	(IConnection connection, String folderName, MailMessage message) 
    {
    	return this.beginAppendMessage(connection, folderName, message, null, null);
    }

	/**
     * 
     * Asynchronous operation to append a message with a MailMessage object.
     * @param connection Connection Object
     * @param callback An AsyncCallback delegate.
     * @param message MailMessage to be appended
     * @param folderName Name of folder, where to append the message.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage
    	(IConnection connection, String folderName, MailMessage message, AsyncCallback callback)
    {
        return this.beginAppendMessage(connection, folderName, message, callback, null);
    }

	/**
     * 
     * Asynchronous operation to append a message to an existing folder with
     * a MailMessage object
     * @param folderName Name of folder, where to append the message. 
     * @param callback An AsyncCallback delegate.
     * @param connection Connection Object
     * @param message MailMessage to be appended
     * @param state The Asynchronous task data object.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage(IConnection connection, String folderName, MailMessage message, AsyncCallback callback, Object state) {
        if (message == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ImapSession session = (ImapSession) this.getCore().openSession(connection);
        
        MemoryStream ms = new MemoryStream();
        message.saveEml(ms);
        ms.seek(0L, 0);

        return this.startAppendStreamAt(session, ms, folderName, ImapMessageFlags.isRead(), message.getDateTime(), null, null);
    }

	/**
     * 
     * Asynchronous operation to append a message file to the currently selected folder
     * @param fileName Full path to message file.
     * @return Associated asynchronous operation
     */
    public IAsyncResult beginAppendMessage
    	(String fileName)
    {
        return this.beginAppendMessage((String)null, fileName, null, null);
    }

	/**
     * 
     * Asynchronous operation to append a message to specified by name folder with a file path
     * @param folderName Name of folder, where to append the message.
     * @param fileName The message file
     * @return Associated asynchronous operation
     */
    public IAsyncResult beginAppendMessage(String folderName, String fileName) {
        return this.beginAppendMessage(folderName, fileName, null, null);
    }

	/**
     * 
     * Asynchronous operation to append a message to specified by name folder with a file path
     * @param folderName Name of folder, where to append the message.
     * @param fileName The message file
     * @param callback The AsyncCallback of the action
     * @return Associated asynchronous operation
     */
    public IAsyncResult beginAppendMessage(String folderName, String fileName, AsyncCallback callback) {
        return this.beginAppendMessage(folderName, fileName, callback, null);
    }

	/**
     * 
     * Asynchronous operation to append a message to specified by name folder with a file path
     * @param folderName Name of folder, where to append the message.
     * @param fileName The message file
     * @param callback The AsyncCallback of the action
     * @param state The Asynchronous task data object.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage(String folderName, String fileName, AsyncCallback callback, Object state) {
        if (StringUtil.isNullOrEmpty(fileName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ImapSession session = (ImapSession) this.getCore().getDefaultSession();
        byte[] buf = new byte[1024];
        MemoryStream ms = new MemoryStream();
        
        FileStream fs = FileHelper.openFile(fileName);
        try {
            int read;

            while ((read = fs.read(buf, 0, buf.length))> 0) {
                ms.write(buf, 0, read);
            }
        } finally {
            if (fs != null) {
                fs.dispose();
            }
        }

        ms.seek(0L, 0);

        return this.startAppendStream(session, ms, folderName, ImapMessageFlags.isRead(), null, null);
    }

	/**
     * 
     * Asynchronous operation to append a message to a currently selected folder
     * @param message MailMessage to be appended
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage
    	(MailMessage message)
    {
        return this.beginAppendMessage((String)null, message, null, null);
    }

	/**
     * 
     * Asynchronous operation to append a message to a specified folder
     * @param message MailMessage to be appended
     * @param folderName Name of folder, where to append the message.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage(String folderName, MailMessage message) {
        return this.beginAppendMessage(folderName, message, null, null);
    }

	/**
     * 
     * Asynchronous operation to append a message to a specified folder
     * @param callback An AsyncCallback delegate.
     * @param message MailMessage to be appended
     * @param folderName Name of folder, where to append the message.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage(String folderName, MailMessage message, AsyncCallback callback) {
        return this.beginAppendMessage(folderName, message, callback, null);
    }

	/**
     * 
     * Asynchronous operation to append a message with a MailMessage object
     * to be appended to an existing folder.
     * @param folderName Name of folder, where to append the message.
     * @param message MailMessage to be appended
     * @param callback An AsyncCallback delegate.
     * @param state The Asynchronous task data object.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage(String folderName, MailMessage message, AsyncCallback callback, Object state) {
        if (message == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        return this.startAppendMessage((ImapSession) this.getCore().getDefaultSession(), folderName, message, callback, state);
    }

	private IAsyncResult startAppendMessage(ImapSession session, String folderName, MailMessage message, AsyncCallback callback, Object state) {
        if (message == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        MemoryStream ms = new MemoryStream();
        message.saveEml(ms);
        ms.seek(0L, 0);

        return this.startAppendStreamAt(session, ms, folderName, ImapMessageFlags.isRead(), message.getDateTime(), null, null);
    }

	private IAsyncResult startAppendStream(ImapSession session, Stream ms, String folderName, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return this.startAppendStreamAt(session, ms, folderName, flags, DateTime.MinValue.Clone(), callback, state);
    }

	private IAsyncResult startAppendStreamAt(ImapSession session, Stream ms, String folderName, ImapMessageFlags flags, DateTime date, AsyncCallback callback, Object state) {
        String fname = folderName;
        if (fname == null) {
            fname = ResourceDecoder.decodeString(new byte[0]);
        }

        // A missing or blank folder name falls back to the session's current folder
        if (StringUtil.isNullOrEmpty(StringUtil.trim(fname))) {
            folderName = session.getFolderInfo() == null ? ResourceDecoder.decodeString(new byte[]{}) : session.getFolderInfo().getName();
        }

        return new ImapAppendCommand(session, folderName, flags, date, ms).start(callback, state);
    }

	/**
     * 
     * Ends an asynchronous append message operation to the designated folder
     * on the server.
     * @param iAsyncResult Associated asynchronous operation
     * @return The assigned UID of appended message.
     */
    public String endAppendMessage
    	(IAsyncResult iAsyncResult)
    {
        ImapAppendCommand cmd = (ImapAppendCommand)iAsyncResult;
        cmd.waitForCompletion();

        ImapStatusResponse response = cmd.getResult();
        if (response.getStatusCode() != 0) {
            throw new ImapException(response.getStatusCode(), response.getStatusText());
        }

        return response.buildLiteralString();
    }

	/**
     * 
     * Appends a message to the currently selected folder.
     * @param connection Connection Object
     * @param message Message to be added.
     * @return The assigned UID of appended message.
     */
    public String appendMessage
    	(IConnection connection, MailMessage message)
    {
        return this.endAppendMessage(this.beginAppendMessage(connection, message));
    }

	/**
     * 
     * Appends a message to an existing folder.
     * @param connection Connection Object
     * @param message Message to be added.
     * @param folderName Destination folder.
     * @return A string which is the literal uid of appended message.
     */
    public String appendMessage(IConnection connection, String folderName, MailMessage message) {
        return this.endAppendMessage(this.beginAppendMessage(connection, folderName, message, null, null));
    }

	/**
     * 
     * Appends a message file to the currently selected folder.
     * @param fileName Path to the message file
     * @param connection Connection Object
     * @return literal uid of append message.
     */
    public String appendMessage
    	(IConnection connection, String fileName)
    {
        return this.endAppendMessage(this.beginAppendMessage(connection, fileName));
    }

	/**
     * 
     * Appends a message to an existing folder.
     * @param connection Connection Object
     * @param folderName The destination folder.
     * @param fileName Path to the message file
     * @return literal uid of append message.
     */
    public String appendMessage(IConnection connection, String folderName, String fileName) {
        return this.endAppendMessage(this.beginAppendMessage(connection, folderName, fileName, null, null));
    }

	/**
     * 
     * Appends a message to the currently selected folder.
     * @param message The MailMessage to be appended
     *@return literal uid of append message.
     */
    public String appendMessage
    	(MailMessage message)
    {
        return this.endAppendMessage(this.beginAppendMessage(message));
    }

	/**
     * 
     * Appends a message to an existing folder.
     * @param folderName The destination folder
     * @param message The MailMessage to be appended
     *@return literal uid of append message.
     */
    public String appendMessage(String folderName, MailMessage message) {
        return this.endAppendMessage(this.beginAppendMessage(folderName, message, null, null));
    }

	/**
     * 
     * Appends a message file to the currently selected folder.
     * @param fileName Path to the message file
     *@return literal uid of append message.
     */
    public String appendMessage
    	(String fileName)
    {
        return this.endAppendMessage(this.beginAppendMessage(fileName));
    }

	/**
     * 
     * Appends a message file to the folder specified by name.
     * @param folderName The destination folder.
     * @param fileName Path to the message file
     *@return literal uid of append message.
     */
    public String appendMessage(String folderName, String fileName) {
        return this.endAppendMessage(this.beginAppendMessage(folderName, fileName, null, null));
    }

	/**
     * 
     * Asynchronous operation to backup data on server by providing a set of options.
     * @param connection Connection Object
     * @param fic Folders to back up
     * @param destination The directory where files will be backed up to
     * @param options Backup options
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginBackup
    	(IConnection connection, ImapFolderInfoCollection fic, String destination, int options)
    {
        return this.beginBackup(connection, fic, destination, options, null, null);
    }

	/**
     * 
     * Asynchronous operation to backup data on server by providing a set of options.
     * @param connection Connection Object
     * @param fic Folders to back up
     * @param destination The directory where files will be backed up to
     * @param options Backup options
     * @param callback The AsyncCallback of the action
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginBackup
    	(IConnection connection, ImapFolderInfoCollection fic, String destination, int options, AsyncCallback callback)
    {
        return this.beginBackup(connection, fic, destination, options, callback, null);
    }
}
