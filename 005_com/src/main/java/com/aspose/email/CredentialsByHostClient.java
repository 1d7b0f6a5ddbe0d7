package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.net.Credentials;
import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.threading.Timeout;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotImplementedException;

/** 
 Abstract base class for protocol client implementations.
 
*/
public abstract class CredentialsByHostClient implements IDisposable
{

	/**
	 Returns or sets use pipelining mode.
	 
	*/
	public PipeliningStatus getUsePipelining()
	{
		if (!getSession().isPipeliningProbed())
		{
			getSession().getCurrentConnection();
		}

		return getSession().getPipeliningStatus();
	}

	/**
	 Returns or sets use pipelining mode.
	 
	 @param value Value of <see cref="T:Aspose.Email.PipeliningStatus" /> enumeration.
	*/
	public void setUsePipelining(PipeliningStatus value)
	{
		if (!getSession().isPipeliningProbed())
		{
			getSession().getCurrentConnection();
		}

		getSession().setPipeliningStatus(value);
	}

	abstract ClientLogger createLogger();

	/**
	 Gets or sets the host
	 
	*/
	public String getHost()
	{
		return getSession().getHostName();
	}

	/**
	 Gets or sets the host
	 
	*/
	public void setHost(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}), ErrorMessages.get(""));
		}

		if (StringHelper.isNullOrEmpty(StringHelper.trim(value)))
		{
			throw new ArgumentException(ErrorMessages.get(""));
		}

		getSession().setHostName(StringHelper.trim(value));
	}

	ClientSession getSession()
	{
		synchronized(stateLock)
		{
			return session;
		}
	}

	void setSession(ClientSession value)
	{
		synchronized(stateLock)
		{
			session = value;
		}
	}

	/**
	 Returns the default port for specific protocol.
	 
	 @return The default port.
	*/
	public int getDefaultPort()
	{
		// You should override this method in your implementation and
		// specify correct default port for your protocol
		throw new NotImplementedException();
	}

	/**
	 Returns or sets the port
	 
	*/
	public int getPort()
	{
		return getSession().getSlotIndex();
	}

	/**
	 Returns or sets the port
	 
	*/
	public void setPort(int value)
	{
		if (value <= 0 || value > 65535)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[]{}), ExceptionMessages.get(""));
		}

		getSession().setSlotIndex(value);
	}

	/**
	 Returns or sets the value of security options for network connection.
	 
	*/
	public int getSecurityOptions()
	{
		return getSession().getBufferSize();
	}

	/**
	 Returns or sets the value of security options for network connection.
	 
	*/
	public void setSecurityOptions(int value)
	{
		getSession().setBufferSize(value);
	}

	/**
	 Returns or sets a value that specifies whether authentication should be used.
	 
	*/
	public boolean getUseAuthentication()
	{
		return getSession().isKeepAlive();
	}

	/**
	 Returns or sets a value that specifies whether authentication should be used.
	 
	*/
	public void setUseAuthentication(boolean value)
	{
		getSession().setKeepAlive(value);
	}

	/**
	 Returns how often connection should be checked for operation ability and OperationCanceledException thrown.
	 
	*/
	public int getConnectionCheckupPeriod()
	{
		return getSession().getIdleTimeout();
	}

	/**
	 Returns how often connection should be checked for operation ability and OperationCanceledException thrown.
	 
	*/
	public void setConnectionCheckupPeriod(int value)
	{
		getSession().setIdleTimeout(value);
	}

	/**
	 Returns or sets a value that indicates whether default credentials should be used.
	 
	*/
	public boolean getUseDefaultCredentials()
	{
		return getSession().isSslEnabled();
	}

	/**
	 Returns or sets a value that indicates whether default credentials should be used.
	 
	*/
	public void setUseDefaultCredentials(boolean tempValue)
	{
		getSession().setSslEnabled(tempValue);
	}

	/**
	 Returns the Socks proxy settings.
	 
	*/
	public SocksProxy getSocksProxy()
	{
		return getSession().getProxy();
	}

	/**
	 Sets the Socks proxy settings.
	 
	*/
	public void setSocksProxy(SocksProxy value)
	{
		getSession().setProxy(value);
	}

	/**
	 Returns or sets the connection timeout. A negative value resets it to 5 minutes.
	 
	 @value Time in milliseconds.
	*/
	public int getConnectionTimeout()
	{
		return getSession().getReceiveTimeout();
	}

	/**
	 Returns or sets the connection timeout. A negative value resets it to 5 minutes.
	 
	 @value Time in milliseconds.
	*/
	public void setConnectionTimeout(int value)
	{
		if (value < 0)
		{
			value = 5 * 60 * 1000;
		}

		getSession().setReceiveTimeout(value);
	}

	/**
	 Returns or sets the timeout.
	 
	*/
	public int getTimeout()
	{
		return getSession().getConnectTimeout();
	}

	/**
	 Returns or sets the timeout. Negative values other than the infinite timeout are rejected.
	 
	*/
	public void setTimeout(int value)
	{
		if (value < 0 && value != Timeout.INFINITE)
		{
			throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		getSession().setConnectTimeout(value);
	}

	/**
	 Gets the password.
	 
	*/
	public String getPassword()
	{
		return password;
	}

	/**
	 Sets the password.
	 
	*/
	public void setPassword(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		if (value.length() == 0)
		{
			throw new ArgumentException(ErrorMessages.get(""), ByteArrayStrings.decodeString(new byte[]{}));
		}

		this.password = value;
		accessToken = null;
		tokenProvider = null;
		applyCredentials();
	}

	/**
	 Gets the access token.
	 
	*/
	public String getAccessToken()
	{
		return accessToken;
	}

	/**
	 Sets the access token.
	 
	*/
	public void setAccessToken(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		if (value.length() == 0)
		{
			throw new ArgumentException(ErrorMessages.get(""), ByteArrayStrings.decodeString(new byte[]{}));
		}

		this.password = null;
		this.accessToken = value;
		tokenProvider = null;
		applyCredentials();
	}

	/**
	 Gets the access token provider used to obtain the OAuth2.0 access token.
	 
	*/
	public ITokenProvider getTokenProvider()
	{
		return tokenProvider;
	}

	/**
	 Sets the access token provider used to obtain the OAuth2.0 access token.
	 
	*/
	public void setTokenProvider(ITokenProvider value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		this.password = null;
		this.accessToken = null;
		this.tokenProvider = value;
		applyCredentials();
	}

	/**
	 Gets or sets the username for the host
	 
	*/
	public String getUsername()
	{
		return username;
	}

	/**
	 Gets or sets the username for the host
	 
	*/
	public void setUsername(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		if (value.length() == 0)
		{
			throw new ArgumentException(ExceptionMessages.get(""), ByteArrayStrings.decodeString(new byte[]{}));
		}

		this.username = value;
		applyCredentials();
	}

	void applyCredentials()
	{
		if (username != null && password != null)
		{
			getSession().setCredentials(new PasswordCredential(username, password));
		}
		else if (username != null && accessToken != null)
		{
			getSession().setCredentials(new OAuthNetworkCredential(username, accessToken));
		}
		else if (username != null && tokenProvider != null)
		{
			getSession().setCredentials(new OAuthNetworkCredential(username, tokenProvider));
		}
		else
		{
			getSession().setCredentials((Credentials)null);
		}
	}

	/**
	 Gets array of server capabilities.
	 
	*/
	public String[] getCapabilities()
	{
		return getSession().getCapabilities();
	}

	/**
	 Probes the connection state.
	 
	 @return The connection state.
	*/
	public int getConnectionState()
	{
		return getSession().tryReconnect();
	}

	/**
	 Event, which raising before actual connection to remote host.
	 
	*/
	public final Event<EventHandler> OnConnect = new ConnectEvent(this);

	/**
	 Assign/register BindIPEndPoint handler to make use of the connection bind address and port number
	 
	 @param handler The method to be executed  before the connection with the host is made.
	*/
	public void bindIPEndPoint(BindIPEndPointHandler handler)
	{
		getSession().bindEndpointHandler = handler;
	}

	/**
	 Aborts current asynchronous operation.
	 
	 @param asyncResult The async result.
	*/
	public void cancelAsyncOperation(IAsyncResult asyncResult)
	{
		if (ArrayHelper.isInstance(asyncResult, ClientAsyncResult.class))
		{
			((ClientAsyncResult)asyncResult).cancel();
			return;
		}

		throw new AsposeArgumentException(CipherStrings.decrypt(""));
	}

	void onStateChanged(Object sender, StateChangedEventArgs ex)
	{
	}

	abstract void configure(ClientConnection connection);

	/**
	 Creates new network connection.
	 
	 @return New instance of connection.
	*/
	public IConnection createConnection()
	{
		return getSession().acquireConnection();
	}

	public abstract void noop();

	/**
	 Curently active network connection.
	 
	*/
	private ClientSession session;

	/**
	 Synchronization object/
	 
	*/
	private final Object stateLock = new Object();

	private String password;
	private String username;
	private String accessToken;
	private ITokenProvider tokenProvider;

	EventHandler ipEndPointHandler;

	/**
	 Releases the resources used by the client.
	 
	 @param disposing true when called from dispose(); false when called from the finalizer.
	*/
	protected void dispose(boolean disposing)
	{
		session.dispose();
	}

	/**
	 
	 Performs application-defined tasks associated with freeing, releasing, or resetting unmanaged resources.
	*/
	@Override
	public void dispose()
	{
		dispose(true);
	}

	/**
	 
	 Performs application-defined tasks associated with freeing, releasing, or resetting unmanaged resources.
	*/
	@Override
	protected void finalize() throws Throwable
	{
		dispose(false);
		super.finalize();
	}

	/**
	 Initializes a new instance of the client.
	 
	*/
	protected CredentialsByHostClient()
	{
		initialize();
	}

	/**
	 Initializes a new instance of the client.
	 
	 @param pop3Host Host name to connect.
	 @param port A number of port to connect.
	*/
	protected CredentialsByHostClient(String pop3Host, int port)
	{
		this(pop3Host, port, 256);
	}

	/**
	 Initializes a new instance of the client.
	 
	 @param pop3Host The host.
	 @param port The port.
	 @param securityOptions Value of <see cref="T:Aspose.Email.SecurityOptions" /> enumeration.
	*/
	protected CredentialsByHostClient(String pop3Host, int port, int securityOptions)
	{
		initialize();
		setHost(pop3Host);
		setPort(port);
		setSecurityOptions(securityOptions);
	}

	/**
	 Initializes a new instance of the client.
	 
	 @param pop3Host Host name to connect.
	 @param port A number of port to connect.
	 @param userName The name of user to authenticate.
	 @param password The user password.
	*/
	protected CredentialsByHostClient(String pop3Host, int port, String userName, String password)
	{
		this(pop3Host, port, userName, password, false, 256);
	}

	/**
	 Initializes a new instance of the client.
	 
	 @param pop3Host The host.
	 @param port The port.
	 @param userName Name of the user.
	 @param password The password.
	 @param securityOptions SecurityOptions value.
	*/
	protected CredentialsByHostClient(String pop3Host, int port, String userName, String password, int securityOptions)
	{
		this(pop3Host, port, userName, password, false, securityOptions);
	}

	/**
	 Initializes a new instance of the client.
	 
	 @param pop3Host Host name to connect.
	 @param port A number of port to connect.
	 @param username The name of user to authenticate.
	 @param passwordOrAccessToken The user password or the OAuth2.0 access token.
	 @param isAccessToken true if passwordOrAccessToken is an OAuth2.0 access token. false if passwordOrAccessToken is  a password.
	*/
	protected CredentialsByHostClient(String pop3Host, int port, String username, String passwordOrAccessToken, boolean isAccessToken)
	{
		this(pop3Host, port, username, passwordOrAccessToken, isAccessToken, 256);
	}

	/**
	 Initializes a new instance of the client.
	 
	 @param pop3Host Host name to connect.
	 @param port A number of port to connect.
	 @param username The name of user to authenticate.
	 @param passwordOrAccessToken The user password or the OAuth2.0 access token.
	 @param isAccessToken true if passwordOrAccessToken is an OAuth2.0 access token. false if passwordOrAccessToken is  a password.
	 @param securityOptions SecurityOptions value.
	*/
	protected CredentialsByHostClient(String pop3Host, int port, String username, String passwordOrAccessToken, boolean isAccessToken, int securityOptions)
	{
		this.username = username;
		if (isAccessToken)
		{
			accessToken = passwordOrAccessToken;
		}
		else
		{
			password = passwordOrAccessToken;
		}

		initialize();
		setHost(pop3Host);
		setPort(port);
		setSecurityOptions(securityOptions);
	}

	/**
	 Initializes a new instance of the client.
	 
	 @param pop3Host Host name to connect.
	 @param port A number of port to connect.
	 @param username The name of user to authenticate.
	 @param tokenProvider The access token provider used to obtain the OAuth2.0 access token.
	*/
	protected CredentialsByHostClient(String pop3Host, int port, String username, ITokenProvider tokenProvider)
	{
		this(pop3Host, port, username, tokenProvider, 256);
	}

	/**
	 Initializes a new instance of the client.
	 
	 @param pop3Host Host name to connect.
	 @param port A number of port to connect.
	 @param username The name of user to authenticate.
	 @param tokenProvider The access token provider used to obtain the OAuth2.0 access token.
	 @param securityOptions SecurityOptions value.
	*/
	protected CredentialsByHostClient(String pop3Host, int port, String username, ITokenProvider tokenProvider, int securityOptions)
	{
		this.username = username;
		this.tokenProvider = tokenProvider;
		initialize();
		setHost(pop3Host);
		setPort(port);
		setSecurityOptions(securityOptions);
	}

	void initialize()
	{
		applyCredentials();
	}
}
