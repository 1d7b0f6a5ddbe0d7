/*
 * Opens a TCP connection to a host and port and hands out one NetworkStream over it. connect must
 * come before getStream. The stream owns the socket, and close releases both, so the client can
 * connect again.
 */
package com.aspose.email.internal.net;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * A TCP client connection: connects to a host and port and hands out the connection's stream.
 */
public class TcpClient
{
	private Socket socket;
	private NetworkStream stream;
	private int connectTimeout;

	public TcpClient()
	{
	}

	/** Sets the connect timeout in milliseconds (0: none). */
	public void setConnectTimeout(int value)
	{
		connectTimeout = value;
	}

	public void connect(String host, int port)
	{
		// Drops any previous stream and socket before reconnecting.
		close();
		Socket s = new Socket();
		try
		{
			// A timeout of 0 or less passes 0, which waits with no limit.
			s.connect(new InetSocketAddress(host, port), connectTimeout > 0 ? connectTimeout : 0);
		}
		catch (IOException e)
		{
			try
			{
				// The failed socket is closed and the field stays null, so getStream throws.
				s.close();
			}
			catch (IOException ignored)
			{
			}
			throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
		}
		socket = s;
	}

	public boolean isConnected()
	{
		return socket != null && socket.isConnected() && !socket.isClosed();
	}

	public NetworkStream getStream()
	{
		if (socket == null)
		{
			throw new com.aspose.email.system.exceptions.InvalidOperationException();
		}
		if (stream == null)
		{
			// Created once per connection, so repeated calls return the same stream until close.
			stream = new NetworkStream(socket, true);
		}
		return stream;
	}

	public void close()
	{
		if (stream != null)
		{
			stream.close();
			stream = null;
		}
		if (socket != null)
		{
			try
			{
				socket.close();
			}
			catch (IOException ignored)
			{
			}
			socket = null;
		}
	}
}
