package org.bouncycastle.x509;

import java.net.URL;
import java.net.URLConnection;

/** Example: a caller in the helper's package sets the timeouts on a connection before opening it. */
public class TimeoutsExample {

	public static void main(String[] args) throws Exception {
		// Opening a connection does not connect, so nothing needs to listen at the address for the
		// timeouts to be read.
		URLConnection connection = new URL(args.length > 0 ? args[0] : "http://127.0.0.1:9/crl").openConnection();
		// This must come before anything that connects, because the timeouts only apply to a
		// connection not yet made.
		URLConnectionTimeouts.set(connection);
		System.out.println("connect timeout: " + connection.getConnectTimeout() + " ms, read timeout: "
				+ connection.getReadTimeout() + " ms");
	}
}
