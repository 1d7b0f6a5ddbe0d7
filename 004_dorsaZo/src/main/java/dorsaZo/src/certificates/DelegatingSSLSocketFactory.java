/*
 * Implements SSLSocketFactory by forwarding every call, unchanged, to the platform default factory
 * and writing a debug log line on entry to each method. Sockets and cipher-suite lists therefore
 * come straight from SSLSocketFactory.getDefault(), with no settings of its own added.
 */
package dorsaZo.src.certificates;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DelegatingSSLSocketFactory extends SSLSocketFactory {

	private static final Logger logger = LogManager.getLogger(DelegatingSSLSocketFactory.class);

    /**
     * The platform default SSL socket factory that every method forwards to.
     */
    private SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();

    /**
     * Layers TLS over an already connected socket arg0 for host arg1 and port arg2; arg3 tells the
     * delegate whether closing the TLS socket also closes arg0.
     */
    @Override
    public Socket createSocket(final Socket arg0, final String arg1, final int arg2, final boolean arg3)
            throws IOException {
		logger.debug("Enter createSocket:");
        return delegate.createSocket(arg0, arg1, arg2, arg3);
    }

    @Override
    public String[] getDefaultCipherSuites() {
		logger.debug("Enter getDefaultCipherSuites:");
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
		logger.debug("Enter getSupportedCipherSuites:");
        return delegate.getSupportedCipherSuites();
    }

	/**
	 * These overloads open a new connection; the ones taking a local address and port also bind
	 * the socket's local end to them.
	 */
	@Override
	public Socket createSocket(String host, int port)
			throws IOException {
		logger.debug("Enter createSocket:");
		return delegate.createSocket(host, port);
	}

	@Override
	public Socket createSocket(InetAddress host, int port)
			throws IOException {
		logger.debug("Enter createSocket:");
		return delegate.createSocket(host, port);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
			throws IOException {
		logger.debug("Enter createSocket:");
		return delegate.createSocket(host, port, localHost, localPort);
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
			throws IOException {
		logger.debug("Enter createSocket:");
		return delegate.createSocket(address, port, localAddress, localPort);
	}
}
