/*
 * Wraps an already connected plain stream in a client TLS session and then reads and writes
 * through that session. connect takes the socket of the inner NetworkStream, layers an SSLSocket
 * over it and runs the handshake; read, write and flush work only after that, since each first
 * checks that the secure socket is set. During the handshake the JDK default trust manager checks
 * the server chain, and the inner CheckingTrustManager turns its outcome into an error code of 0
 * or 4 that the validation callback, when there is one, accepts or overrules. close shuts the
 * secure socket, or else the inner stream when no handshake happened and it is not to be left
 * open.
 */
package com.aspose.email.internal.net;

import com.aspose.email.internal.callbacks.CertificateValidationCallback;
import com.aspose.email.internal.sockets.TcpSettings;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;

/**
 * A TLS client stream over the connection of an inner stream. The handshake runs in {@link #connect};
 * the server certificate is checked by the JDK and the result (0: no errors, 4: the chain or the name
 * does not check) is handed to the validation callback, when one is given, for the final word.
 */
public class ConnectionStream extends Stream
{
	/**
	 * The plain stream whose socket the TLS layer is built over; connect requires it to be a
	 * NetworkStream.
	 */
	private final Stream innerStream;
	/**
	 * When false, the SSLSocket is created with autoClose set, so closing it also closes the
	 * underlying socket; before a handshake, close shuts the inner stream directly.
	 */
	private final boolean leaveInnerStreamOpen;
	/**
	 * May be null; then only a chain the platform check accepts passes.
	 */
	private final CertificateValidationCallback validation;
	/**
	 * Set only after a handshake succeeds, so non-null means connected; close clears it again.
	 */
	private SSLSocket secureSocket;
	/**
	 * The secure socket's streams, taken after the handshake and used by read, write and flush.
	 */
	private InputStream input;
	private OutputStream output;
	/**
	 * Returned by getReadTimeout; the value is applied to the secure socket or to the inner stream
	 * when it is set.
	 */
	private int readTimeout;
	private int writeTimeout;

	public ConnectionStream(Stream innerStream, boolean leaveInnerStreamOpen, CertificateValidationCallback validation)
	{
		this.innerStream = innerStream;
		this.leaveInnerStreamOpen = leaveInnerStreamOpen;
		this.validation = validation;
	}

	protected Stream getInnerStream()
	{
		return innerStream;
	}

	/** Whether the TLS handshake is done. */
	public boolean isConnected()
	{
		return secureSocket != null;
	}

	/**
	 * Runs the client side of the TLS handshake with the given server.
	 *
	 * @param targetHost The server name the certificate must carry.
	 * @param settings TLS settings (null: the platform defaults).
	 * @param protocols The protocol versions asked for (the platform's enabled versions are used).
	 * @param checkRevocation Whether revocation is checked (the platform's setting is used).
	 */
	public void connect(String targetHost, TcpSettings settings, int protocols, boolean checkRevocation)
	{
		// A second call after a successful handshake does nothing, so the same socket is never
		// wrapped twice.
		if (secureSocket != null)
		{
			return;
		}
		// Only a NetworkStream exposes the raw socket that SSLSocket layering needs; any other
		// inner stream gets NotSupportedException.
		if (!(innerStream instanceof NetworkStream))
		{
			throw new NotSupportedException();
		}
		Socket socket = ((NetworkStream) innerStream).getSocket();
		try
		{
			SSLContext context = SSLContext.getInstance("TLS");
			// Null key managers mean no client certificate is offered; null for the random source
			// lets the platform pick its default.
			context.init(null, new TrustManager[]{new CheckingTrustManager(platformTrustManager())}, null);
			// The factory layers TLS over the connected socket; targetHost is the name sent to the
			// server and checked against its certificate, and autoClose is the inverse of
			// leaveInnerStreamOpen.
			SSLSocket s = (SSLSocket) context.getSocketFactory().createSocket(socket, targetHost, socket.getPort(), !leaveInnerStreamOpen);
			SSLParameters parameters = s.getSSLParameters();
			// HTTPS endpoint identification makes the JDK check that the certificate matches
			// targetHost, so a name mismatch reaches the checking trust manager as a
			// CertificateException and becomes error code 4.
			parameters.setEndpointIdentificationAlgorithm("HTTPS");
			s.setSSLParameters(parameters);
			s.setUseClientMode(true);
			// Blocks until the handshake ends; a rejection from the trust manager surfaces here as
			// an IOException. The fields are set only afterwards, so a failed handshake leaves the
			// stream unconnected.
			s.startHandshake();
			input = s.getInputStream();
			output = s.getOutputStream();
			secureSocket = s;
		}
		catch (IOException e)
		{
			// Both failure kinds become the library's IOException with the original exception kept
			// as cause.
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
		catch (GeneralSecurityException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	/**
	 * Initialising the factory with a null KeyStore selects the JDK default trust store; the first
	 * X509ExtendedTrustManager found is returned, and GeneralSecurityException is thrown when
	 * there is none.
	 */
	public static X509ExtendedTrustManager platformTrustManager() throws GeneralSecurityException
	{
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		factory.init((KeyStore) null);
		for (TrustManager manager : factory.getTrustManagers())
		{
			if (manager instanceof X509ExtendedTrustManager)
			{
				return (X509ExtendedTrustManager) manager;
			}
		}
		throw new GeneralSecurityException();
	}

	/** Asks the platform check, then lets the validation callback decide. */
	private final class CheckingTrustManager extends X509ExtendedTrustManager
	{
		private final X509ExtendedTrustManager platform;

		CheckingTrustManager(X509ExtendedTrustManager platform)
		{
			this.platform = platform;
		}

		/**
		 * Example: platform check passes, errors is 0, accepted with no callback; platform fails,
		 * errors is 4, rejected with no callback, but a callback returning true accepts the chain
		 * anyway. The callback receives this stream and nulls for the certificate and chain.
		 */
		private void decide(CertificateException failure) throws CertificateException
		{
			int errors = failure == null ? 0 : 4;
			boolean accepted = validation == null ? errors == 0 : validation.delegateAccept(ConnectionStream.this, null, null, errors);
			if (!accepted)
			{
				// Rethrowing the platform's exception keeps its reason; a callback veto of a chain
				// without errors throws a bare CertificateException.
				throw failure != null ? failure : new CertificateException();
			}
		}

		/**
		 * Each of the three server overloads runs the matching platform check, keeps any failure
		 * instead of throwing, and leaves the verdict to decide.
		 */
		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException
		{
			CertificateException failure = null;
			try
			{
				platform.checkServerTrusted(chain, authType, socket);
			}
			catch (CertificateException e)
			{
				failure = e;
			}
			decide(failure);
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException
		{
			CertificateException failure = null;
			try
			{
				platform.checkServerTrusted(chain, authType, engine);
			}
			catch (CertificateException e)
			{
				failure = e;
			}
			decide(failure);
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
		{
			CertificateException failure = null;
			try
			{
				platform.checkServerTrusted(chain, authType);
			}
			catch (CertificateException e)
			{
				failure = e;
			}
			decide(failure);
		}

		/**
		 * Client-side checks go straight to the platform with no callback.
		 */
		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException
		{
			platform.checkClientTrusted(chain, authType, socket);
		}

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException
		{
			platform.checkClientTrusted(chain, authType, engine);
		}

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException
		{
			platform.checkClientTrusted(chain, authType);
		}

		@Override
		public X509Certificate[] getAcceptedIssuers()
		{
			return platform.getAcceptedIssuers();
		}
	}

	/**
	 * Read, write and flush call this first, so using the stream before connect throws
	 * InvalidOperationException.
	 */
	private void ensureConnected()
	{
		if (secureSocket == null)
		{
			throw new com.aspose.email.system.exceptions.InvalidOperationException();
		}
	}

	@Override
	public boolean canRead()
	{
		// True only between a successful connect and close.
		return secureSocket != null && !secureSocket.isClosed();
	}

	@Override
	public boolean canSeek()
	{
		return false;
	}

	@Override
	public boolean canWrite()
	{
		return secureSocket != null && !secureSocket.isClosed();
	}

	@Override
	public boolean canTimeout()
	{
		return true;
	}

	@Override
	public long getLength()
	{
		throw new NotSupportedException();
	}

	@Override
	public long getPosition()
	{
		throw new NotSupportedException();
	}

	@Override
	public void setPosition(long value)
	{
		throw new NotSupportedException();
	}

	@Override
	public int getReadTimeout()
	{
		return readTimeout;
	}

	@Override
	public void setReadTimeout(int value)
	{
		readTimeout = value;
		if (secureSocket != null)
		{
			try
			{
				// A negative value becomes 0, which for SO_TIMEOUT means no limit; for example -1
				// gives an unbounded wait.
				secureSocket.setSoTimeout(value < 0 ? 0 : value);
			}
			catch (IOException e)
			{
				throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
			}
		}
		else
		{
			// Before the handshake the value goes to the inner stream.
			innerStream.setReadTimeout(value);
		}
	}

	@Override
	public int getWriteTimeout()
	{
		return writeTimeout;
	}

	@Override
	public void setWriteTimeout(int value)
	{
		writeTimeout = value;
	}

	@Override
	public void flush()
	{
		ensureConnected();
		try
		{
			output.flush();
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	@Override
	public int read(byte[] buffer, int offset, int count)
	{
		ensureConnected();
		// A zero count returns 0 without touching the socket.
		if (count == 0)
		{
			return 0;
		}
		try
		{
			int n = input.read(buffer, offset, count);
			// End of stream (-1 from the JDK stream) is reported to callers as 0.
			return n < 0 ? 0 : n;
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	@Override
	public void write(byte[] buffer, int offset, int count)
	{
		ensureConnected();
		try
		{
			output.write(buffer, offset, count);
		}
		catch (IOException e)
		{
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
	}

	@Override
	public long seek(long offset, int origin)
	{
		throw new NotSupportedException();
	}

	@Override
	public void setLength(long value)
	{
		throw new NotSupportedException();
	}

	@Override
	public void close()
	{
		try
		{
			if (secureSocket != null)
			{
				// Clearing the field before closing makes isConnected, canRead and canWrite false
				// even if close fails, and a second close skips this branch; close errors are
				// ignored.
				SSLSocket s = secureSocket;
				secureSocket = null;
				try
				{
					s.close();
				}
				catch (IOException ignored)
				{
				}
			}
			else if (!leaveInnerStreamOpen)
			{
				// No handshake happened, so the inner stream is closed here unless the caller
				// asked to keep it open.
				innerStream.close();
			}
		}
		finally
		{
			// The finally block runs the base close even when closing the inner stream throws.
			super.close();
		}
	}
}
