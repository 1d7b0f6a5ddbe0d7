/*
 * Wraps one java.net.Socket. Each call catches its IOException and turns it into a code in
 * errorCode[0] instead of throwing it. Timeouts are kept in fields, applied at connect and
 * restored after each poll, so options set before connect still take effect. A poll in mode 0 may
 * read one byte ahead into pending, and receive hands that byte out first, so both calls depend on
 * this shared field.
 */
package com.aspose.email.internal.sockets;

import com.aspose.email.internal.dns.IpEndpoint;
import com.aspose.email.internal.dns.SocketBuffer;
import com.aspose.email.internal.enums.AsyncSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * The operating-system socket under AsyncSocket, for TCP stream sockets, on java.net.Socket. Each call reports
 * its outcome in errorCode[0] as a Windows Sockets error code (0 = done; 10060 timed out, 10061 refused,
 * 10065 no route, 10057 not connected, 10050 other I/O failure, 10045 not supported).
 * Options: level 0xffff SendTimeout (0x1005) / ReceiveTimeout (0x1006) in ms, SendBuffer (0x1001), ReceiveBuffer
 * (0x1002), KeepAlive (8); level 6 (TCP) NoDelay (1).
 */
public class NativeSocket
{
	private static final int WSAETIMEDOUT = 10060;
	private static final int WSAECONNREFUSED = 10061;
	private static final int WSAEHOSTUNREACH = 10065;
	private static final int WSAENOTCONN = 10057;
	private static final int WSAENETDOWN = 10050;
	private static final int WSAEOPNOTSUPP = 10045;

	/**
	 * Created unconnected. Bind, connect and close all act on this one instance, and a closed
	 * java.net.Socket cannot be connected again.
	 */
	private final Socket socket = new Socket();
	/**
	 * The connect timeout in ms, taken from option 0x1005; a value of 0 or less means no limit.
	 */
	private int sendTimeout;
	/**
	 * The read timeout in ms; a value of 0 or less means no limit.
	 */
	private int receiveTimeout;
	private boolean blocking = true;
	/**
	 * Holds one byte that poll read ahead, or -1 when there is none.
	 */
	private int pending = -1;

	NativeSocket()
	{
	}

	public Socket getJavaSocket()
	{
		return socket;
	}

	/**
	 * Writes only when the array has a slot, so a caller may pass null to ignore the code.
	 */
	private static void ok(int[] errorCode)
	{
		if (errorCode != null && errorCode.length > 0)
			errorCode[0] = 0;
	}

	private static void fail(int[] errorCode, int code)
	{
		if (errorCode != null && errorCode.length > 0)
			errorCode[0] = code;
	}

	/**
	 * Subclasses are checked in order, and any other IOException, such as a plain SocketException,
	 * maps to 10050.
	 */
	private static int codeOf(IOException e)
	{
		if (e instanceof SocketTimeoutException)
			return WSAETIMEDOUT;
		if (e instanceof ConnectException)
			return WSAECONNREFUSED;
		if (e instanceof NoRouteToHostException || e instanceof UnknownHostException)
			return WSAEHOSTUNREACH;
		return WSAENETDOWN;
	}

	private static InetSocketAddress toAddress(SocketBuffer endPoint) throws UnknownHostException
	{
		IpEndpoint ep = (IpEndpoint) endPoint;
		// getByAddress does no name lookup. It throws UnknownHostException, reported as 10065,
		// when the byte count is neither 4 nor 16.
		return new InetSocketAddress(InetAddress.getByAddress(ep.getAddress().getAddressBytes()), ep.getPort());
	}

	public void setBlocking(boolean value, int[] errorCode)
	{
		blocking = value;
		ok(errorCode);
	}

	public void bind(SocketBuffer localEndPoint, int[] errorCode)
	{
		try
		{
			socket.bind(toAddress(localEndPoint));
			ok(errorCode);
		}
		catch (IOException e)
		{
			fail(errorCode, codeOf(e));
		}
	}

	public void connect(SocketBuffer remoteEndPoint, int[] errorCode)
	{
		try
		{
			// The send timeout bounds the connect: with 5000, a host that does not answer within
			// five seconds gives 10060.
			socket.connect(toAddress(remoteEndPoint), sendTimeout > 0 ? sendTimeout : 0);
			socket.setSoTimeout(receiveTimeout > 0 ? receiveTimeout : 0);
			ok(errorCode);
		}
		catch (IOException e)
		{
			fail(errorCode, codeOf(e));
		}
	}

	public void close(int[] errorCode)
	{
		try
		{
			socket.close();
			ok(errorCode);
		}
		catch (IOException e)
		{
			fail(errorCode, codeOf(e));
		}
	}

	/** mode 0: readable (data waiting or closed), 1: writable (connected), 2: error. */
	public boolean poll(int mode, int microSeconds, AsyncSocket owner, int[] errorCode)
	{
		// The code is cleared first, so a plain false result still reports success; only an
		// IOException sets a code.
		ok(errorCode);
		try
		{
			switch (mode)
			{
				case 0:
				{
					if (!socket.isConnected())
						return false;
					if (pending >= 0)
						return true;
					InputStream in = socket.getInputStream();
					if (in.available() > 0)
						return true;
					// End of input or a closed socket counts as readable, so the caller goes on to
					// call receive and meets the outcome there.
					if (socket.isInputShutdown() || socket.isClosed())
						return true;
					// Waits by a timed one-byte read. Microseconds become milliseconds, at least
					// 1, because 0 would mean no limit: 500 µs gives 1 ms, 250000 µs gives 250 ms.
					socket.setSoTimeout(Math.max(1, microSeconds / 1000));
					try
					{
						// At end of stream, read returns -1, which leaves nothing pending but
						// still reports readable.
						pending = in.read();
						return true;
					}
					catch (SocketTimeoutException e)
					{
						return false;
					}
					finally
					{
						// Puts back the normal read timeout whether the wait succeeded or timed
						// out.
						socket.setSoTimeout(receiveTimeout > 0 ? receiveTimeout : 0);
					}
				}
				case 1:
					// Nothing is waited for here; the result depends only on the socket's current
					// state.
					return socket.isConnected() && !socket.isOutputShutdown();
				// Mode 2 and any unknown mode give false.
				default:
					return false;
			}
		}
		catch (IOException e)
		{
			fail(errorCode, codeOf(e));
			return false;
		}
	}

	public int send(byte[] buffer, int offset, int size, int flags, int[] errorCode)
	{
		if (!socket.isConnected())
		{
			fail(errorCode, WSAENOTCONN);
			return 0;
		}
		try
		{
			OutputStream out = socket.getOutputStream();
			out.write(buffer, offset, size);
			// The full size is returned because write blocks until every byte has been written.
			out.flush();
			ok(errorCode);
			return size;
		}
		catch (IOException e)
		{
			fail(errorCode, codeOf(e));
			return 0;
		}
	}

	/** Reads what is there (at least one byte, waiting up to the receive time-out); 0 at the end of the stream. */
	public int receive(byte[] buffer, int offset, int size, int flags, int[] errorCode)
	{
		if (!socket.isConnected())
		{
			fail(errorCode, WSAENOTCONN);
			return 0;
		}
		try
		{
			// The byte poll read ahead is returned alone, even when more would fit, which keeps
			// the bytes in order.
			if (pending >= 0 && size > 0)
			{
				buffer[offset] = (byte) pending;
				pending = -1;
				ok(errorCode);
				return 1;
			}
			int n = socket.getInputStream().read(buffer, offset, size);
			ok(errorCode);
			// read gives -1 at end of stream, and this maps it to 0.
			return n < 0 ? 0 : n;
		}
		catch (IOException e)
		{
			fail(errorCode, codeOf(e));
			return 0;
		}
	}

	/** Datagram receive: not supported on this stream socket. */
	public int receiveFrom(byte[] buffer, int offset, int size, int flags,
			com.aspose.email.internal.dns.BufferSegment[] remoteEndPoint, int[] errorCode)
	{
		fail(errorCode, WSAEOPNOTSUPP);
		return 0;
	}

	/** Datagram send: not supported on this stream socket. */
	public int sendTo(byte[] buffer, int offset, int size, int flags, SocketBuffer remoteEndPoint, int[] errorCode)
	{
		fail(errorCode, WSAEOPNOTSUPP);
		return 0;
	}

	public void setSocketOption(int level, int name, Object value, byte[] byteValue, int intValue, int[] errorCode)
	{
		// A Boolean counts as 1 or 0, so Boolean.TRUE for KeepAlive gives 1; any other value type
		// falls back to intValue.
		int v = value instanceof Number ? ((Number) value).intValue()
				: value instanceof Boolean ? (((Boolean) value) ? 1 : 0) : intValue;
		try
		{
			if (level == 0xffff)
			{
				switch (name)
				{
					case 0x1005:
						// Only stored here; it takes effect at the next connect.
						sendTimeout = v;
						break;
					case 0x1006:
						receiveTimeout = v;
						socket.setSoTimeout(v > 0 ? v : 0);
						break;
					case 0x1001:
						// Sizes of 0 or less are skipped, because Java rejects them with
						// IllegalArgumentException.
						if (v > 0)
							socket.setSendBufferSize(v);
						break;
					case 0x1002:
						if (v > 0)
							socket.setReceiveBufferSize(v);
						break;
					case 8:
						socket.setKeepAlive(v != 0);
						break;
					// Unknown option names are ignored but still report success.
					default:
						break;
				}
			}
			else if (level == 6 && name == 1)
			{
				socket.setTcpNoDelay(v != 0);
			}
			ok(errorCode);
		}
		catch (IOException e)
		{
			fail(errorCode, codeOf(e));
		}
	}

	public void setSocketOption(int level, int name, Object value, Object byteValue, int intValue, int[] errorCode)
	{
		// byteValue is dropped; the cast to byte[] on null selects the other overload.
		setSocketOption(level, name, value, (byte[]) null, intValue, errorCode);
	}
}
