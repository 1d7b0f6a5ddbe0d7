/*
 * Holds a mail client's connection settings and every protocol session it has opened, with one
 * lock guarding the session list and the default session. Subclasses build sessions in
 * createSession or createConnection(int). openNewSession connects each one, records it and reports
 * it to the client. getDefaultSession reuses the default session until it reports closed, then
 * opens a replacement and calls onSessionReplaced. Host, port and timeout are read as each session
 * opens, so a change reaches only later sessions. dispose empties the list under the lock, then
 * closes each session.
 */
package com.aspose.email;

import com.aspose.email.internal.connection.ConnectionSettings;
import com.aspose.email.internal.net.ConnectionAdapter;
import com.aspose.email.internal.protocol.ProtocolVersion;
import com.aspose.email.internal.sockets.TcpSettings;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.generic.List;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>The core of a mail client (IMAP, POP3, SMTP): its connection settings and its protocol sessions.
 * The default session is opened on first use; createConnection opens further sessions, each handed
 * out wrapped in an IConnection.</p>
 */
abstract class ConnectionManager implements IDisposable
{
	/**
	 * Shared by every manager in the process: each new manager takes the next value as its
	 * instanceId, so the first gets 1.
	 */
	private static final AtomicInteger instances = new AtomicInteger();

	private final CredentialsByHostClient client;
	private final AuthMethod2[] mechanisms;
	private final int defaultPort;
	private final int instanceId = instances.incrementAndGet();
	/**
	 * Per-manager counter: nextSessionId returns 1, then 2, then 3, independent of other managers.
	 */
	private final AtomicInteger sessionIds = new AtomicInteger();
	/**
	 * Guards sessions and the swap of defaultSession; getCapabilities and getConnectionState read
	 * the volatile defaultSession without it.
	 */
	private final Object lock = new Object();
	private final List<ProtocolSession> sessions = new List<ProtocolSession>();
	private volatile ProtocolSession defaultSession;

	private volatile String host;
	private volatile int port;
	private volatile int securityOptions = 256;
	private volatile boolean useAuthentication = true;
	private volatile boolean useDefaultCredentials;
	private volatile int connectionCheckupPeriod;
	private volatile SocksProxy socksProxy;
	/**
	 * Both timeouts start at 300000; timeout is passed to createSession for every new session,
	 * while connectionTimeout is only handed out by its getters here.
	 */
	private volatile int connectionTimeout = 300000;
	private volatile int timeout = 300000;
	private volatile NetworkCredential credentials;
	private volatile PipeliningStatus pipeliningStatus;
	private volatile boolean initialized;
	private volatile ConnectionSettings connectionSettings;
	private volatile ProtocolVersion protocolVersion;
	private volatile int messageLoadOptions;
	private volatile boolean ready;
	private volatile boolean extensionSupported;
	private volatile boolean pipeliningSupported;
	private volatile int usedSecurityMode;
	private volatile int usedSecurityOptions;

	public BindIPEndPointHandler bindIPEndPointHandler;

	protected ConnectionManager(CredentialsByHostClient client, AuthMethod2[] mechanisms, int defaultPort)
	{
		this.client = client;
		this.mechanisms = mechanisms;
		this.defaultPort = defaultPort;
		// The port starts at the protocol default and setPort can change it; getDefaultPort still
		// returns the value given here.
		this.port = defaultPort;
	}

	/**
	 * <p>The protocol name (for logs and messages); subclasses give it here or in getProtocolName.</p>
	 */
	public String getName()
	{
		// getProtocolName returns null in this class, so a subclass that overrides neither method
		// has a null name.
		return getProtocolName();
	}

	public String getProtocolName()
	{
		return null;
	}

	public CredentialsByHostClient getClient()
	{
		return client;
	}

	public AuthMethod2[] getAuthenticators()
	{
		return mechanisms;
	}

	public AuthMethod2[] getMechanisms()
	{
		return mechanisms;
	}

	public Logger_2 getLogger()
	{
		// Null when there is no client; otherwise the logger the client has active at the moment
		// of the call.
		return client == null ? null : client.getActiveLogger();
	}

	public int getInstanceId()
	{
		return instanceId;
	}

	public int nextSessionId()
	{
		return sessionIds.incrementAndGet();
	}

	// ---- settings

	public String getHost()
	{
		return host;
	}

	public void setHost(String value)
	{
		host = value;
	}

	public int getPort()
	{
		return port;
	}

	public void setPort(int value)
	{
		port = value;
	}

	public int getDefaultPort()
	{
		return defaultPort;
	}

	public int getSecurityOptions()
	{
		return securityOptions;
	}

	public void setSecurityOptions(int value)
	{
		securityOptions = value;
	}

	public boolean isUseAuthentication()
	{
		return useAuthentication;
	}

	public void setUseAuthentication(boolean value)
	{
		useAuthentication = value;
	}

	public boolean isUseDefaultCredentials()
	{
		return useDefaultCredentials;
	}

	public void setUseDefaultCredentials(boolean value)
	{
		useDefaultCredentials = value;
	}

	public boolean isDefaultCredentialsEnabled()
	{
		return useDefaultCredentials;
	}

	public int getConnectionCheckupPeriod()
	{
		return connectionCheckupPeriod;
	}

	public void setConnectionCheckupPeriod(int value)
	{
		connectionCheckupPeriod = value;
	}

	public SocksProxy getSocksProxy()
	{
		return socksProxy;
	}

	public void setSocksProxy(SocksProxy value)
	{
		socksProxy = value;
	}

	public SocksProxy getProxy()
	{
		return socksProxy;
	}

	public int getConnectionTimeout()
	{
		return connectionTimeout;
	}

	public void setConnectionTimeout(int value)
	{
		connectionTimeout = value;
	}

	public int getConnectTimeout()
	{
		return connectionTimeout;
	}

	public int getTimeout()
	{
		return timeout;
	}

	public void setTimeout(int value)
	{
		timeout = value;
	}

	public int getIoTimeout()
	{
		return timeout;
	}

	public NetworkCredential getCredentials()
	{
		return credentials;
	}

	public void setCredentials(NetworkCredential value)
	{
		credentials = value;
	}

	/** The credential source the mechanisms look credentials up in. */
	public NetworkCredential getCredentialsProvider()
	{
		return credentials;
	}

	public String getUsername()
	{
		NetworkCredential c = credentials;
		// Reads the volatile field once into a local, so a concurrent setCredentials cannot swap
		// it between the null check and the call.
		return c == null ? null : c.getUserName();
	}

	public String getPassword()
	{
		NetworkCredential c = credentials;
		return c == null ? null : c.getPassword();
	}

	/**
	 * <p>True when sessions log in right after connecting: authentication is on and there is a
	 * credential (or the default credentials are used).</p>
	 */
	public boolean shouldAuthenticate()
	{
		// Example: authentication on, no credential and default credentials off gives false;
		// turning default credentials on gives true with no credential.
		return useAuthentication && (credentials != null || useDefaultCredentials);
	}

	public boolean isLoginOnConnect()
	{
		return shouldAuthenticate();
	}

	public PipeliningStatus getPipeliningStatus()
	{
		return pipeliningStatus;
	}

	public void setPipeliningStatus(PipeliningStatus value)
	{
		pipeliningStatus = value;
	}

	public boolean isInitialized()
	{
		return initialized;
	}

	/**
	 * <p>Sets the defaults that depend on the server (pipelining not known yet).</p>
	 */
	public void initialize()
	{
		// Only a missing status is created, so one set earlier by setPipeliningStatus survives and
		// a second initialize changes nothing.
		if (pipeliningStatus == null)
			pipeliningStatus = new PipeliningStatus();
		initialized = true;
	}

	public ConnectionSettings getConnectionSettings()
	{
		return connectionSettings;
	}

	public void setConnectionSettings(ConnectionSettings value)
	{
		connectionSettings = value;
	}

	public ProtocolVersion getProtocolVersion()
	{
		return protocolVersion;
	}

	public void setProtocolVersion(ProtocolVersion value)
	{
		protocolVersion = value;
	}

	public int getMessageLoadOptions()
	{
		return messageLoadOptions;
	}

	public void setMessageLoadOptions(int value)
	{
		messageLoadOptions = value;
	}

	/**
	 * <p>TLS settings of the secure channel (null: the platform defaults).</p>
	 */
	public TcpSettings getSslProtocols()
	{
		return null;
	}

	public TcpSettings getSecurityProtocols()
	{
		return getSslProtocols();
	}

	/**
	 * <p>The server certificate check set by the caller (null: the platform check).</p>
	 */
	public ConnectionAdapter getCertificateValidation()
	{
		return null;
	}

	public ConnectionAdapter getCertificateCallback()
	{
		return getCertificateValidation();
	}

	// ---- state reported by the sessions

	public boolean isReady()
	{
		return ready;
	}

	public void setReady(boolean value)
	{
		ready = value;
	}

	public boolean isExtensionSupported()
	{
		return extensionSupported;
	}

	public void setExtensionSupported(boolean value)
	{
		extensionSupported = value;
	}

	public boolean isPipeliningSupported()
	{
		return pipeliningSupported;
	}

	public void setPipeliningSupported(boolean value)
	{
		pipeliningSupported = value;
	}

	public int getUsedSecurityMode()
	{
		return usedSecurityMode;
	}

	public void setUsedSecurityMode(int value)
	{
		usedSecurityMode = value;
	}

	public int getUsedSecurityOptions()
	{
		return usedSecurityOptions;
	}

	public void setUsedSecurityOptions(int value)
	{
		usedSecurityOptions = value;
	}

	// ---- sessions

	/**
	 * <p>Creates a protocol session (not connected yet); subclasses override this or createConnection(int).</p>
	 */
	protected ProtocolSession createSession(int timeout)
	{
		// Falls through to createConnection(int), which throws IllegalStateException, so a
		// subclass must override one of the two.
		return createConnection(timeout);
	}

	protected ProtocolSession createConnection(int timeout)
	{
		throw new IllegalStateException();
	}

	/**
	 * <p>Called when the default session has been replaced by a new one (after a broken connection).</p>
	 */
	protected void onSessionReplaced(ProtocolSession oldSession, ProtocolSession newSession)
	{
	}

	private ProtocolSession openNewSession()
	{
		// The session gets the timeout current at this moment; a later setTimeout does not reach
		// it here.
		ProtocolSession session = createSession(timeout);
		try
		{
			session.connect(host, port);
		}
		catch (RuntimeException ex)
		{
			session.dispose();
			throw ex;
		}
		synchronized (lock)
		{
			// Recorded under the lock before the client hears of it, so a connect handler finds
			// the session already listed.
			sessions.addItem(session);
		}
		// From createConnection this event runs without the lock; from getDefaultSession it runs
		// while the lock is held.
		if (client != null)
			client.handleConnect(this, new SessionEventArgs(session));
		return session;
	}

	/**
	 * <p>Opens a new session and hands it out as a connection.</p>
	 */
	public IConnection createConnection()
	{
		return new SessionConnection(openNewSession());
	}

	/**
	 * <p>The default session, opened (or reopened when closed) on demand.</p>
	 */
	@SuppressWarnings("unchecked")
	public <T extends ProtocolSession> T getDefaultSession()
	{
		ProtocolSession old;
		ProtocolSession created;
		synchronized (lock)
		{
			// Connecting happens inside the lock, so concurrent callers wait for one new default
			// session instead of each opening their own.
			if (defaultSession != null && !defaultSession.isClosed())
				return (T) defaultSession;
			old = defaultSession;
			created = openNewSession();
			defaultSession = created;
			// The closed session is dropped from the list but not disposed here.
			if (old != null)
				sessions.removeItem(old);
		}
		// Runs after the lock is released, and only when there was an earlier default, not on the
		// first open.
		if (old != null)
			onSessionReplaced(old, created);
		return (T) created;
	}

	public <T extends ProtocolSession> T openDefaultSession()
	{
		return getDefaultSession();
	}

	public <T extends ProtocolSession> T getDefaultConnection()
	{
		return getDefaultSession();
	}

	/**
	 * <p>The session open now for the client (the default one).</p>
	 */
	public <T extends ProtocolSession> T getCurrentSession()
	{
		return getDefaultSession();
	}

	/**
	 * <p>The session of a connection (null: the default session).</p>
	 */
	@SuppressWarnings("unchecked")
	public <T extends ProtocolSession> T getSession(IConnection connection)
	{
		// Null means the default session, opened if needed; only a SessionConnection made by
		// createConnection is accepted, anything else throws IllegalArgumentException.
		if (connection == null)
			return getDefaultSession();
		if (!(connection instanceof SessionConnection))
			throw new IllegalArgumentException("connection");
		return (T) ((SessionConnection) connection).getSession();
	}

	public <T extends ProtocolSession> T openSession(IConnection connection)
	{
		return getSession(connection);
	}

	public <T extends ProtocolSession> T resolve(IConnection connection)
	{
		return getSession(connection);
	}

	public <T extends ProtocolSession> T toSession(IConnection connection)
	{
		return getSession(connection);
	}

	public <T extends ProtocolSession> T getConnection(IConnection connection)
	{
		return getSession(connection);
	}

	/**
	 * <p>Closes a session.</p>
	 */
	public void release(ProtocolSession session)
	{
		// Only disposes: the session stays listed, and may stay the default, until remove is
		// called as closeSession does.
		if (session != null)
			session.dispose();
	}

	/**
	 * <p>Closes a session whose connection broke and forgets it.</p>
	 */
	public void closeSession(ProtocolSession session)
	{
		release(session);
		remove(session);
	}

	/**
	 * <p>Forgets a session.</p>
	 */
	public void remove(ProtocolSession session)
	{
		synchronized (lock)
		{
			sessions.removeItem(session);
			// With the default cleared, the next getDefaultSession opens a fresh session with no
			// old one, so onSessionReplaced is not called.
			if (defaultSession == session)
				defaultSession = null;
		}
	}

	/**
	 * <p>The server capabilities reported to the default session (empty when none is open).</p>
	 */
	public String[] getCapabilities()
	{
		ProtocolSession session = defaultSession;
		// Reads the volatile default once; no session or no tags gives a new empty array,
		// otherwise the session's own array is returned.
		return session == null || session.getTags() == null ? new String[0] : session.getTags();
	}

	public int getConnectionState()
	{
		ProtocolSession session = defaultSession;
		// No default reads as Closed; a default that reports closed reads as Broken until
		// getDefaultSession replaces it.
		if (session == null)
			return ConnectionState.Closed;
		return session.isClosed() ? ConnectionState.Broken : ConnectionState.Open;
	}

	@Override
	public void dispose()
	{
		java.util.List<ProtocolSession> open = new java.util.ArrayList<ProtocolSession>();
		synchronized (lock)
		{
			// Copies then clears under the lock and disposes outside it, so a slow close does not
			// block other threads and later calls find nothing listed.
			for (ProtocolSession session : sessions)
				open.add(session);
			sessions.clear();
			defaultSession = null;
		}
		for (ProtocolSession session : open)
		{
			try
			{
				// A RuntimeException from one session is swallowed so the remaining sessions are
				// still disposed.
				session.dispose();
			}
			catch (RuntimeException ignored)
			{
			}
		}
	}
}
