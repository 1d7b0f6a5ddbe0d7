package org.bouncycastle.x509;

import java.net.URLConnection;

/**
 * Utility class allowing to set connection and reading timeouts to a given {@link URLConnection}.
 * For the time being, we use a constant timeout (15 seconds).
 */
class URLConnectionTimeouts {

	/**
	 * Timeout in ms.
	 */
	private static final int TIMEOUT = 15000;

	/**
	 * Sets URL connection and read timeouts to the provided {@link URLConnection}.
	 * @param pUrlConnection A {@link URLConnection}.
	 */
	static void set(URLConnection pUrlConnection) {
		// Must be set before the connection is opened or read; without these, a stalled server can
		// block the caller indefinitely since the default is zero.
		pUrlConnection.setConnectTimeout(TIMEOUT);
		pUrlConnection.setReadTimeout(TIMEOUT);
	}
}
