/*
 * Checks that URLConnectionTimeouts.set gives a URLConnection a connect timeout and a read timeout
 * of 15000 ms each. It also checks that reading from a server that accepts the connection but
 * never answers ends in SocketTimeoutException after about 15 seconds.
 */
package org.bouncycastle.x509;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

import org.junit.Test;

public class URLConnectionTimeoutsTest {

	@Test(timeout = 60000)
	public void silentServerGivesUpWithReadTimeout() throws Exception {
		// Port 0 lets the system choose a free port. The socket is bound to loopback with a
		// backlog of 1.
		try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
			// The thread accepts one connection and then sleeps, so the connection succeeds but no
			// bytes ever arrive and only the read timeout can end the request. As a daemon it does
			// not keep the JVM alive.
			Thread acceptor = new Thread(() -> {
				try (Socket s = server.accept()) {
					Thread.sleep(60000); // accepts and never answers
				} catch (Exception ignored) {
				}
			});
			acceptor.setDaemon(true);
			acceptor.start();

			URLConnection connection = new URL("http://127.0.0.1:" + server.getLocalPort() + "/crl").openConnection();
			URLConnectionTimeouts.set(connection);
			assertEquals(15000, connection.getConnectTimeout());
			assertEquals(15000, connection.getReadTimeout());
			long start = System.currentTimeMillis();
			try (InputStream in = connection.getInputStream()) {
				fail("a silent server must not answer");
			} catch (SocketTimeoutException expected) {
				// The elapsed time is rounded to whole seconds and must be 15 give or take 2, that
				// is 13 to 17 seconds, which fits within the test's 60-second limit.
				assertEquals(15, Math.round((System.currentTimeMillis() - start) / 1000.0), 2);
			}
		}
	}
}
