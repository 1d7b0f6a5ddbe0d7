/*
 * Keeps one shared table of EndpointConnection objects, keyed by endpoint authority, proxy address
 * and a same-host flag, along with static settings that are copied into each new connection.
 * getConnection reduces the endpoint to scheme and authority and asks the ProxyProvider whether
 * and where to route it. Then, holding the table's monitor, it either returns the stored entry or
 * builds, configures and stores a new one. The retry count is read from the shared Settings once,
 * when the class is loaded.
 */
package com.aspose.email.internal.reply;

import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.internal.callbacks.CertificateValidationCallback;
import com.aspose.email.internal.conversion.Operators;
import com.aspose.email.internal.dns.ProxyProvider;
import com.aspose.email.internal.configuration.Settings;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.logging.Logger;
import com.aspose.email.internal.util.StringExtensions;
import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

/** Keeps one shared EndpointConnection per endpoint and proxy. */
public class ConnectionManager
{
	private static Hashtable connections = new Hashtable();

	@Deprecated
	public static Resolver getResolver()
	{
		return defaultResolver;
	}

	public static boolean isTraceEnabled()
	{
		return traceEnabled;
	}

	public static int getCleanupInterval()
	{
		return cleanupInterval;
	}

	public static Logger getLogger()
	{
		return logger;
	}

	public static void setLogger(Logger value)
	{
		logger = value;
	}

	/**
	 Returns the shared connection for the endpoint and proxy, creating it on first use.
	 */
	public static EndpointConnection getConnection(
			UriComponents endpoint, ProxyProvider options)
	{
		// A null endpoint is rejected before any key is built or any lookup is made.
		if (endpoint == null)
			throw new ArgumentNullException(m$av.p(""));
		// Only scheme and authority enter the key, so endpoints that differ only in path or query
		// share one connection.
		UriComponents key = new UriComponents(
				StringExtensions.concat(new String[] {
						endpoint.getScheme(), m$av.p(""), endpoint.getAuthority() }));
		boolean proxied = false;
		boolean sameHost = false;
		// The proxy is used only when options are given and do not bypass this endpoint; otherwise
		// proxied and sameHost stay false.
		if (options != null && !options.isBypassed(endpoint))
		{
			proxied = true;
			// The original scheme is tested before the next line replaces endpoint with the proxy
			// address, because after that endpoint carries the proxy's scheme.
			boolean https = m$av.p("").equals(endpoint.getScheme());
			endpoint = options.getProxy(endpoint);
			if (!m$av.p("").equals(endpoint.getScheme()) && !https)
				throw new NotSupportedException(m$av.p(""));
			if (https)
			{
				if (m$av.p("").equals(endpoint.getScheme()))
					sameHost = true;
			}

		}
		// Without a proxy this equals key; with one it holds the proxy's scheme and authority.
		UriComponents resolved = new UriComponents(
				StringExtensions.concat(new String[] {
						endpoint.getScheme(), m$av.p(""), endpoint.getAuthority() }));
		EndpointConnection connection = null;
		// Direct requests pass null for the proxy part, so all of them to one authority map to the
		// same entry.
		ConnectionKey search = new ConnectionKey(key, proxied ? resolved : null, sameHost);
		// The lookup and the add happen under one lock, so two threads asking for the same key
		// cannot both create a connection.
		synchronized (connections)
		{
			connection = ArrayHelper.tryCast(connections.get_Item(search), EndpointConnection.class);
			if (connection != null)
				return connection;
			// The limit applies only when a new entry is needed, and zero disables it: with
			// maxConnections 2 and two entries, a third new key throws while the two existing keys
			// are still returned.
			if (maxConnections > 0 && connections.size() >= maxConnections)
				throw new InvalidOperationException(m$av.p(""));
			String cache = resolved.toString();
			// The session key is the numeric config value stored under the resolved endpoint's
			// text.
			int sessionKey = Operators.castToInt32(
					Long.valueOf(config.getValue(
							cache)),
					10);
			connection = new EndpointConnection(
					resolved, sessionKey, timeoutMillis);
			// The current static settings are copied in here, so later changes to them do not
			// reach connections already stored.
			connection.updateEnabled(keepAlive);
			connection.setPaused(suppressErrors);
			connection.setProxied(proxied);
			connection.setSameHost(sameHost);
			// When useCache is true, windowSize and segmentSize must be positive or this throws
			// before the add below, and nothing is stored.
			connection.configureWindow(useCache, windowSize, segmentSize);
			connections.addItem(search, connection);
		}
		return connection;
	}

	private static Resolver defaultResolver = new DefaultResolver();
	private static int retryCount = 2;
	/**
	 * Milliseconds; each connection uses it both as its bucket idle threshold and as its timer
	 * period.
	 */
	private static int timeoutMillis = 100000;
	/** Zero means no limit. */
	private static int maxConnections = 0;
	private static boolean traceEnabled = false;
	private static int cleanupInterval = 240;
	static boolean keepAlive = false;

	static boolean suppressErrors;

	static Logger logger;
	static boolean useCache;

	static int windowSize;
	static int segmentSize;
	static Settings config = new Settings(null);

	static
	{
		// Runs once at class load, after the static initialisers above it.
		if (config != null)
			retryCount = Operators.castToInt32(
					Long.valueOf(config.getValue(
							f$t.pc(""))),
					10);
	}

	private static CertificateValidationCallback fallbackHandler;
	private static CertificateValidationCallback errorHandler;

	public static CertificateValidationCallback getFallbackHandler()
	{
		return fallbackHandler;
	}

	public static CertificateValidationCallback getErrorHandler()
	{
		return errorHandler;
	}
}
