/*
 * Abstract base for protocol clients that keeps connection settings, credentials and logging
 * setup; its logging setup accepts only Pop3Client, SmtpClient and ImapClient instances. Host,
 * port, timeouts, proxy and security options are checked here and then stored in a
 * ConnectionManager that is reached through getCore under its own lock. Username, password, access
 * token and token provider live in fields, and every credential setter ends in applyCredentials,
 * which sends at most one credential form, or null, to the core. The logger is rebuilt whenever
 * the file name or the date option changes, choosing between one static logger shared by all
 * instances and a per-instance logger. Constructors assign credential fields before initialize and
 * set host, port and security options after it.
 */
package com.aspose.email;

import com.aspose.email.system.NetworkCredential;
import com.aspose.email.internal.threading.NotSetSentinel;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.dns.NetworkCredential2;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Event;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotImplementedException;

public abstract class CredentialsByHostClient implements IDisposable
{
	private String logFileName;
	/**
	 * Defaults to true; changing it moves this instance off the shared logger.
	 */
	private boolean useDateInLogFileName = true;

	/**
	 * logLock guards this instance's logger choice, and staticLogLock serializes logger rebuilds
	 * across all instances because sharedLogger is static.
	 */
	private Object logLock = new Object();
	private static Object staticLogLock = new Object();
	private Logger_2 logger;
	private static Logger_2 sharedLogger;
	/**
	 * Stays true until a log file name or the date option is changed; while it is true,
	 * getActiveLogger returns the static shared logger.
	 */
	private boolean useSharedLogger = true;
	/**
	 * Guards reads and writes of core through getCore and setCore.
	 */
	private final Object coreLock = new Object();
	private ConnectionManager core;

	protected CredentialsByHostClient()
	{
		initialize();
	}

	protected CredentialsByHostClient(String host, int port)
	{
		// 256 is the security options value used by every host-and-port overload that does not
		// take one; the no-argument constructor sets no security options at all.
		this(host, port, 256);
	}

	protected CredentialsByHostClient(String host, int port, int securityOptions)
	{
		initialize();

		setHost(host);
		setPort(port);
		setSecurityOptions(securityOptions);
	}

	protected CredentialsByHostClient(String host, int port, String username, String password)
	{
		this(host, port, username, password, false, 256);
	}

	protected CredentialsByHostClient(String host, int port, String username, String password, int securityOptions)
	{
		this(host, port, username, password, false, securityOptions);
	}

	protected CredentialsByHostClient(String host, int port, String username, String password, boolean isPasswordAccessToken)
	{
		this(host, port, username, password, isPasswordAccessToken, 256);
	}

	protected CredentialsByHostClient(String host, int port, String username, String password, boolean isPasswordAccessToken, int securityOptions)
	{
		// Credentials are stored before initialize, so the applyCredentials call inside it already
		// sees them.
		this.username = username;

		// With the flag set, the password argument is kept as an access token instead, and
		// applyCredentials then builds an OAuthNetworkCredential from it.
		if (isPasswordAccessToken)
		{
			this.accessToken = password;
		}
		else
		{
			this.password = password;
		}

		initialize();

		setHost(host);
		setPort(port);
		setSecurityOptions(securityOptions);
	}

	protected CredentialsByHostClient(String host, int port, String username, ITokenProvider tokenProvider)
	{
		this(host, port, username, tokenProvider, 256);
	}

	protected CredentialsByHostClient(String host, int port, String username, ITokenProvider tokenProvider, int securityOptions)
	{
		this.username = username;
		this.tokenProvider = tokenProvider;
		initialize();

		setHost(host);
		setPort(port);
		setSecurityOptions(securityOptions);
	}

	void initialize()
	{
		// Logging is rebuilt first and credentials are applied second.
		resetLogSettings();
		applyCredentials();
	}

	public void resetLogSettings()
	{
		rebuildLogger();
	}

	String password;

	String username;

	String accessToken;

	ITokenProvider tokenProvider;

	void rebuildLogger()
	{
		String defaultLoggerName = null;
		// The logger name prefix depends on the concrete client type, and any other subclass makes
		// the rebuild throw with its type name.
		if (TypeCasts.isInstanceOf(this, Pop3Client.class))
		{
			defaultLoggerName = ResourceDecoder.decodeString(new byte[]{});
		}
		else if (TypeCasts.isInstanceOf(this, SmtpClient.class))
		{
			defaultLoggerName = ResourceDecoder.decodeString(new byte[]{});
		}
		else if (TypeCasts.isInstanceOf(this, ImapClient.class))
		{
			defaultLoggerName = ResourceDecoder.decodeString(new byte[]{});
		}
		else
		{
			throw new AsposeException(ErrorMessages.getMessage(""), ObjectUtils.getTypeName(this));
		}
		// The prefix gets one of two decoded suffixes, depending on whether the shared logger is
		// in use.
		String loggerPrefix = StringUtil.concat(defaultLoggerName, (useSharedLogger ? ResourceDecoder.decodeString(new byte[]{}) : ResourceDecoder.decodeString(new byte[0])));
		// The static lock is held for the whole rebuild, and logLock is taken inside it, both here
		// and in setActiveLogger, so the two locks are always taken static first.
		synchronized (CredentialsByHostClient.staticLogLock)
		{
			synchronized (logLock)
			{
				// The per-instance logger is disposed even when a shared logger will be used
				// afterwards.
				if (logger != null)
				{
					logger.dispose();
					logger = null;
				}

				// A shared logger already exists and is reused
				if (sharedLogger != null && useSharedLogger)
				{
					return;
				}

			}

			String loggerName = StringUtil.concatAll(new String[]{});
			// Any logger already registered under this name is removed first, so createLogger
			// works on a free name.
			if (LoggerManager.containsLogger(loggerName))
			{
				LoggerManager.removeLogger(loggerName);
			}

			// With a file name set, a file appender is built with the date option and a format
			// that includes the prefix; without one, a NullAppender is used.
			if (!StringUtil.isNullOrEmpty(logFileName))
			{

				FileAppenderConfig config = new FileAppenderConfig(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{StringConstants.combinedText, StringConstants.numberedText, loggerPrefix}));

				setActiveLogger(LoggerManager.createLogger(loggerName, new FileAppender(getLogFileName(), getUseDateInLogFileName(), config)));
			}
			else
			{
				setActiveLogger(LoggerManager.createLogger(loggerName, new NullAppender()));
			}
		}

	}

	public String getLogFileName()
	{
		return logFileName;
	}

	public void setLogFileName(String value)
	{
		// Setting the same name does nothing; a new name moves this instance to its own logger and
		// rebuilds it.
		if (StringUtil.equals(logFileName, value))
		{
			return;
		}

		logFileName = value;
		useSharedLogger = false;
		rebuildLogger();

	}

	public boolean getUseDateInLogFileName()
	{
		return useDateInLogFileName;
	}

	public void setUseDateInLogFileName(boolean value)
	{
		if (useDateInLogFileName == value)
		{
			return;
		}

		useDateInLogFileName = value;
		useSharedLogger = false;
		rebuildLogger();
	}

	Logger_2 getActiveLogger()
	{
		synchronized (logLock)
		{
			// While shared, this returns the static logger, even when another instance created it.
			return (useSharedLogger)?CredentialsByHostClient.sharedLogger:logger;
		}
	}

	private void setActiveLogger(Logger_2 logger)
	{
		synchronized(logLock)
		{
			// The logger currently in the target slot (the static one when shared, otherwise this
			// instance's) is disposed before the new logger is stored in that same slot.
			Logger_2 activeLogger = (useSharedLogger)?CredentialsByHostClient.sharedLogger:CredentialsByHostClient.this.logger;
			if (activeLogger != null)
			{
				activeLogger.dispose();
			}

			if (useSharedLogger)
			{
				CredentialsByHostClient.sharedLogger = logger;
			}
			else
			{
				CredentialsByHostClient.this.logger = logger;
			}
		}
	}

	public PipeliningStatus getUsePipelining()
	{
		// Both reading and writing the pipelining status initialize the core first when it is not
		// yet initialized.
		if (!getCore().isInitialized())
		{
			getCore().initialize();
		}
		return getCore().getPipeliningStatus();
	}

	public void setUsePipelining(PipeliningStatus value)
	{
		if (!getCore().isInitialized())
		{
			getCore().initialize();
		}
		getCore().setPipeliningStatus(value);
	}

	public String getHost()
	{
		return getCore().getHost();
	}

	public void setHost(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}), MessageTextDecoder.decode(""));
		}

		// Whitespace-only hosts are rejected, and the host is stored in trimmed form.
		if (StringUtil.isNullOrEmpty(StringUtil.trim(value)))
		{
			throw new ArgumentException(MessageTextDecoder.decode(""));
		}

		getCore().setHost(StringUtil.trim(value));
	}

	ConnectionManager getCore()
	{
		synchronized (CredentialsByHostClient.this.coreLock)
		{
			return CredentialsByHostClient.this.core;
		}
	}

	void setCore(ConnectionManager value)
	{
		synchronized (CredentialsByHostClient.this.coreLock)
		{
			CredentialsByHostClient.this.core = value;
		}
	}

	public int getDefaultPort()
	{
		throw new NotImplementedException();
	}

	public int getPort()
	{
		return getCore().getPort();
	}

	public void setPort(int value)
	{
		// Accepts 1 through 65535; 0, negative values and larger values throw.
		if (value > 0 && value <= 65535)
		{
			getCore().setPort(value);
		}
		else
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), ErrorTextDecoder.decode(""));
		}
	}

	public int getSecurityOptions()
	{
		return getCore().getSecurityOptions();
	}

	public void setSecurityOptions(int value)
	{
		getCore().setSecurityOptions(value);
	}

	public boolean getUseAuthentication()
	{
		return getCore().isUseAuthentication();
	}

	public void setUseAuthentication(boolean value)
	{
		getCore().setUseAuthentication(value);
	}

	public int getConnectionCheckupPeriod()
	{
		return getCore().getConnectionCheckupPeriod();
	}

	public void setConnectionCheckupPeriod(int value)
	{
		getCore().setConnectionCheckupPeriod(value);
	}

	public boolean getUseDefaultCredentials()
	{
		return getCore().isUseDefaultCredentials();
	}

	public void setUseDefaultCredentials(boolean value)
	{
		getCore().setUseDefaultCredentials(value);
	}

	public SocksProxy getSocksProxy()
	{
		return getCore().getSocksProxy();
	}

	public void setSocksProxy(SocksProxy value)
	{
		getCore().setSocksProxy(value);
	}

	public int getConnectionTimeout()
	{
		return getCore().getConnectionTimeout();
	}

	public void setConnectionTimeout(int value)
	{
		if (value < 0)
		{
			// Any negative value is replaced with 300000 instead of being rejected; for example,
			// -1 stores 300000.
			value = 300000;
		}

		getCore().setConnectionTimeout(value);
	}

	public int getTimeout()
	{
		return getCore().getTimeout();
	}

	public void setTimeout(int value)
	{
		// Negative values throw, except the not-set sentinel, which is passed on to the core.
		if (value < 0 && value != NotSetSentinel.VALUE)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}));
		}

		getCore().setTimeout(value);
	}

	public String getPassword()
	{
		return this.password;
	}

	public void setPassword(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}
		if (value.length() == 0)
		{
			throw new ArgumentException(ErrorTextDecoder.decode(""), ResourceDecoder.decodeString(new byte[]{}));
		}

		// A password clears the access token and the token provider, so only one credential form
		// is held at a time; setAccessToken and setTokenProvider clear the other forms the same
		// way.
		this.password = value;
		this.accessToken = null;
		this.tokenProvider = null;

		applyCredentials();
	}

	public String getAccessToken()
	{
		return this.accessToken;
	}

	public void setAccessToken(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		if (value.length() == 0)
		{
			throw new ArgumentException(KeyedTextDecoder.decode(""), ResourceDecoder.decodeString(new byte[]{}));
		}

		password = null;
		accessToken = value;
		this.tokenProvider = null;

		applyCredentials();
	}

	public ITokenProvider getTokenProvider()
	{
		return this.tokenProvider;
	}

	public void setTokenProvider(ITokenProvider value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		password = null;
		accessToken = null;
		tokenProvider = value;

		applyCredentials();
	}

	public String getUsername()
	{
		return this.username;
	}

	public void setUsername(String value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		if (value.length() == 0)
		{
			throw new ArgumentException(MessageTextDecoder.decode(""), ResourceDecoder.decodeString(new byte[]{}));
		}

		this.username = value;

		applyCredentials();
	}

	void applyCredentials()
	{
		// Checked in order: password, then access token, then token provider; without a username,
		// or with none of the three, the core's credentials are set to null.
		if (this.username != null && this.password != null)
		{
			getCore().setCredentials(new ProxyCredential(this.username, this.password));
		}
		else if (this.username != null && accessToken != null)
		{
			getCore().setCredentials(new OAuthNetworkCredential(this.username, this.accessToken));
		}
		else if (this.username != null && tokenProvider != null)
		{
			getCore().setCredentials(new OAuthNetworkCredential(this.username, this.tokenProvider));
		}
		else
		{
			getCore().setCredentials((NetworkCredential)null);
		}
	}

	public String[] getCapabilities()
	{
		return getCore().getCapabilities();
	}

	public int getConnectionState()
	{
		return getCore().getConnectionState();
	}

	public void bindIPEndPoint(BindIPEndPointHandler value)
	{
		getCore().bindIPEndPointHandler = value;
	}

	public void cancelAsyncOperation(IAsyncResult asyncResult)
	{
		// Only AsyncResultBase results can be cancelled, which is done by unregistering them; any
		// other implementation throws.
		if (TypeCasts.isInstanceOf(asyncResult, AsyncResultBase.class))
		{
			AsyncResultBase asyncResultBase = (AsyncResultBase) asyncResult;
			asyncResultBase.unregister();
		}
		else
		{
			throw new AsposeArgumentException(MessageTextDecoder.decode(""));
		}
	}

	public abstract void noop();

	abstract void configureConnection(ProtocolSession session);

	public IConnection createConnection()
	{
		return getCore().createConnection();
	}

	void handleConnect(Object sender, SessionEventArgs e)
	{

	}

	public final Event<EventHandler> OnConnect = new CredentialsByHostEvent(this);

	EventHandler connectHandler;

	@Override
	public void dispose()
	{
		dispose(true);
	}

	protected void dispose(boolean disposing)
	{
		// Disposes only the per-instance logger, so the static shared logger stays available to
		// other instances.
		if (logger != null)
		{
			logger.dispose();
			logger = null;
		}

		core.dispose();
	}

	@Override
	protected void finalize() throws Throwable
	{
		// Runs the same cleanup as dispose, since dispose(boolean) does not look at its flag.
		dispose(false);
		super.finalize();
	}
}
