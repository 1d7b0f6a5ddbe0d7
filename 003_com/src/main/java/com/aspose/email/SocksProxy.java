package com.aspose.email;

import com.aspose.email.system.IDisposable;
import com.aspose.email.system.io.Stream;
import com.aspose.email.internal.conversion.Converter;
import com.aspose.email.internal.streams.ProxySocket;
import com.aspose.email.internal.streams.ProxyStream;
import com.aspose.email.internal.strings.StringHelper;

/** 
 Class representing a SOCKS4 or SOCKS5 proxy server.
*/
public class SocksProxy implements IDisposable
{
	/** 
	 SocksProxy constructor.
	 Creates a new instance of SOCKS4 proxy server object.
	 
	 @param host The SOCKS4 proxy server's IP address or domain name.
	 @param port The SOCKS4 proxy server's port.
	*/
	public SocksProxy(String host, int port)
	{
		this(host, port, null, null, (byte) 1, SocksVersion.SocksV4);
	}

	/** 
	 SocksProxy constructor.
	 Creates a new instance of a proxy server object for the specified SOCKS version.
	 
	 @param host The proxy server's IP address or domain name.
	 @param port The proxy server's port.
	 @param version The SOCKS protocol version supported by the proxy server.
	*/
	public SocksProxy(String host, int port, byte version)
	{
		this(host, port, null, null, (byte) 1, version);
	}

	/** 
	 SocksProxy constructor.
	 Creates a new instance of a SOCKS4 proxy server object.
	 
	 @param host the SOCKS4 proxy server's IP address or domain name
	 @param port the SOCKS4 proxy server's port
	 @param username The username used for authorization.
	*/
	public SocksProxy(String host, int port, String username)
	{
		this(host, port, username, null, (byte) 1, SocksVersion.SocksV4);
	}

	/** 
	 SocksProxy constructor.
	 Creates a new instance of a SOCKS5 proxy server object.
	 
	 @param host The SOCKS5 proxy server's IP address or domain name.
	 @param port The SOCKS5 proxy server's port.
	 @param username The username used for authorization.
	 @param password The password used for authorization.
	*/
	public SocksProxy(String host, int port, String username, String password)
	{
		this(host, port, username, password, (byte) 3, SocksVersion.SocksV5);
	}

	/** 
	 SocksProxy constructor.
	 Creates a new instance of a SOCKS4 or SOCKS5 proxy server object.
	 
	 @param host The SOCKS4 or SOCKS5 proxy server's IP address or domain name.
	 @param port The SOCKS4 or SOCKS5 proxy server's port.
	 @param username The username used for authorization.
	 @param password The password used for authorization.
	 @param authMethod The authentication methods supported by the server.
	 @param version The SOCKS protocol version supported by the server. Possible values: SocksVersion.SocksV4 (== 4) or SocksVersion.SocksV5 (== 5).
	*/
	private SocksProxy(String host, int port, String username, String password, byte authMethod, byte version)
	{
		setSupportedAuthenticationMethods(authMethod);
		setAddress(host);
		setPort(port);
		setUsername(username);
		setPassword(password);
		setVersion(version);
	}

	private ProxySocket socket;
	private String host;
	private int port;
	private String username;
	private String password;
	private byte version;
	private byte supportedAuthenticationMethods = 1;

	/** 
	 Returns the SOCKS4 or SOCKS5 proxy server's IP address or domain name.
	*/
	public String getAddress()
	{
		return host;
	}
	/** 
	 Sets the SOCKS4 or SOCKS5 proxy server's IP address or domain name.
	 
	 @param value The proxy server's IP address or domain name.
	*/
	public void setAddress(String value)
	{
		if (StringHelper.isNullOrEmpty(value))
		{
			throw new AsposeException(StringHelper.format(ResourceStringLookup.getString(""), new Object[]{value}));
		}
		host = value;
	}

	/** 
	 Returns the SOCKS4 or SOCKS5 proxy server's port.
	*/
	public int getPort()
	{
		return port;
	}
	/** 
	 Sets the SOCKS4 or SOCKS5 proxy server's port.
	 
	 @param value The proxy server's port number.
	*/
	public void setPort(int value)
	{
		if (value < 1)
		{
			throw new AsposeException(StringHelper.format(CategoryMessages.getString(""), new Object[]{Converter.box(value)}));
		}
		port = value;
	}

	/** 
	 Returns a user name for authorization on the SOCKS4 or SOCKS5 proxy server.
	*/
	public String getUsername()
	{
		return username;
	}
	/** 
	 Sets a user name for authorization on the SOCKS4 or SOCKS5 proxy server.
	*/
	public void setUsername(String value)
	{
		username = value;
	}

	/** 
	 Returns a password for authorization on a SOCKS4 or SOCKS5 proxy server.
	*/
	public String getPassword()
	{
		return password;
	}
	/** 
	 Sets a password for authorization on a SOCKS4 or SOCKS5 proxy server.
	*/
	public void setPassword(String value)
	{
		password = value;
	}

	/** 
	 Returns the SOCKS protocol version supported by the server.
	 This can be SocksVersion.SocksV4 (equals 4) or SocksVersion.SocksV5 (equals 5).
	*/
	public byte getVersion()
	{
		return version;
	}
	/** 
	 Sets the SOCKS protocol version supported by the server.
	 Possible values are SocksVersion.SocksV4 (== 4) or SocksVersion.SocksV5 (equals 5).
	 
	 @param value The SOCKS protocol version supported by the server.
	*/
	public void setVersion(byte value)
	{
		version = value;
	}

	/** 
	 Returns the authentication methods supported by the SOCKS5 proxy server.
	*/
	public byte getSupportedAuthenticationMethods()
	{
		return supportedAuthenticationMethods;
	}
	/** 
	 Sets the authentication methods supported by the SOCKS5 proxy server.
	 
	 @param value The authentication methods.
	*/
	public void setSupportedAuthenticationMethods(byte value)
	{
		supportedAuthenticationMethods = value;
		// the username/password flag switches the proxy to SOCKS5
		if ((value & 2) == 2)
		{
			version = SocksVersion.SocksV5;
		}
	}

	/** 
	 Opens a network connection to a specified port of the specified destination host through the proxy server.
	 
	 @param destinationHost The IP address or domain name of the destination host.
	 @param destinationPort The destination port.
	 @return A stream, which can be used to send data to or receive data from the destination host through the proxy server.
	*/
	public Stream getStream(String destinationHost, int destinationPort)
	{
		closeStream();
		socket = new ProxySocket();
		socket.connect(host, port);
		ProxyStream stream = socket.getStream();
		setUpStream(stream, destinationHost, destinationPort);
		return stream;
	}

	/** 
	 Enables a proxy server for the specified stream.
	 
	 @param readWriteStream The stream that uses the proxy server.
	*/
	public void setUpStream(Stream readWriteStream, String destinationHost, int destinationPort)
	{
		switch (getVersion())
		{
			case SocksVersion.SocksV4:
				connectSocks4(readWriteStream, destinationHost, destinationPort);
				break;
			case SocksVersion.SocksV5:
				connectSocks5(readWriteStream, destinationHost, destinationPort);
				break;
		}
	}

	private void connectSocks4(Stream stream, String destinationHost, int destinationPort)
	{
		Socks4ConnectRequest connectRequest = new Socks4ConnectRequest(this, stream, Converter.convert(destinationPort, 9), destinationHost);
		connectRequest.execute();
		// 90 means the request was granted
		if (connectRequest.getStatus() != 90)
		{
			throw new AsposeException(StringHelper.format(CategoryMessages.getString(""), new Object[]{Converter.box(Byte.valueOf(connectRequest.getStatus())), Converter.box(Integer.valueOf(connectRequest.getStatus()))}));
		}

	}

	private void connectSocks5(Stream stream, String destinationHost, int destinationPort)
	{
		SocksMethodNegotiator socksMethodNegotiator = new SocksMethodNegotiator(this, stream);
		socksMethodNegotiator.execute();
		switch (socksMethodNegotiator.getMethod())
		{
			// username/password authentication
			case 2:
				SocksPasswordAuth socksPasswordAuth = new SocksPasswordAuth(this, stream);
				socksPasswordAuth.execute();
				if (!socksPasswordAuth.getSuccess())
				{
					throw new AsposeException(ResourceStringLookup.getString(""));
				}
				break;
			// no authentication
			case 0:
				break;
			default:
				throw new AsposeException(ResourceStringLookup.getString(""));
		}
		SocksConnectRequest socksConnectRequest = new SocksConnectRequest(this, stream, Converter.convert(destinationPort, 9), destinationHost);
		socksConnectRequest.execute();
		if (socksConnectRequest.getReply() != 0)
		{
			throw new AsposeException(StringHelper.format(ResourceStringLookup.getString(""), new Object[]{Converter.box(Byte.valueOf(socksConnectRequest.getReply())), Converter.box(Integer.valueOf(socksConnectRequest.getReply()))}));
		}
	}

	private void closeStream()
	{
		if (socket != null)
		{
			socket.close();
		}
		socket = null;
	}

	/** 
	 Releases all connection resources used by this SocksProxy object.
	*/
	@Override
	public void dispose()
	{
		closeStream();
	}
}
