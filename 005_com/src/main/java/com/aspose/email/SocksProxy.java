/*
 * Opens TCP connections through a SOCKS proxy and runs the version 4 or version 5 handshake that
 * asks the proxy to reach a target host and port. getStream connects to the proxy's own address
 * and port, then setUpStream runs the handshake over that stream, so the returned stream already
 * leads to the target. The object holds at most one client at a time: each getStream call closes
 * the previous one, and dispose closes the current one. Version and authentication methods are
 * linked, because setting method bit 2 forces version 5.
 */
package com.aspose.email;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.io.Stream;

public class SocksProxy implements IDisposable
{
	private com.aspose.email.internal.net.TcpClient client;
	private String address;
	private int port;
	private String username;
	private String password;
	private byte version;
	private byte supportedAuthenticationMethods = (byte)1;

	public SocksProxy(String address, int port)
	{
		this(address, port, null, null, (byte)1, (byte)4);
	}

	public SocksProxy(String address, int port, byte version)
	{
		this(address, port, null, null, (byte)1, version);
	}

	public SocksProxy(String address, int port, String username)
	{
		this(address, port, username, null, (byte)1, (byte)4);
	}

	/**
	 * Methods value 3 has bit 2 set, and version 5 is also passed, so supplying a password always
	 * selects the SOCKS5 path.
	 */
	public SocksProxy(String address, int port, String username, String password)
	{
		this(address, port, username, password, (byte)3, (byte)5);
	}

	private SocksProxy(String address, int port, String username, String password,
			byte supportedAuthenticationMethods, byte version)
	{
		// Order matters here: setSupportedAuthenticationMethods may force version 5, but
		// setVersion runs last, so the version argument wins. For example, methods 3 with version
		// 4 ends at version 4.
		setSupportedAuthenticationMethods(supportedAuthenticationMethods);
		setAddress(address);
		setPort(port);
		setUsername(username);
		setPassword(password);
		setVersion(version);
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String value)
	{
		if (StringHelper.isNullOrEmpty(value)) {
			throw new AsposeException(
					StringHelper.format(FormatStrings.get(""), new Object[] { value }));
		}

		this.address = value;
	}

	public int getPort()
	{
		return port;
	}

	public void setPort(int value)
	{
		// Only values below 1 are rejected; no upper bound is checked here.
		if (value < 1) {
			throw new AsposeException(StringHelper.format(
					CipherStrings.decrypt(""),
					new Object[] { ArrayHelper.box(Integer.valueOf(value)) }));
		}

		this.port = value;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String value)
	{
		this.username = value;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String value)
	{
		this.password = value;
	}

	public byte getVersion()
	{
		return version;
	}

	public void setVersion(byte value)
	{
		this.version = value;
	}

	public byte getSupportedAuthenticationMethods()
	{
		return supportedAuthenticationMethods;
	}

	public void setSupportedAuthenticationMethods(byte value)
	{
		supportedAuthenticationMethods = value;
		// A value with bit 2 set, such as 3 (binary 11), switches to version 5. Clearing the bit
		// later does not restore the earlier version.
		if ((value & 2) == 2)
			version = 5;
	}

	public Stream getStream(String address, int port)
	{
		// Closes any earlier client first, so repeated calls don't leave older proxy connections
		// open.
		closeClient();

		client = new com.aspose.email.internal.net.TcpClient();
		// Connects to the proxy's stored address and port. The parameters name the final
		// destination, which is only sent in the handshake.
		client.connect(this.address, this.port);
		com.aspose.email.internal.net.NetworkStream stream = client.getStream();
		setUpStream(stream, address, port);

		return stream;
	}

	public void setUpStream(Stream stream, String address, int port)
	{
		// A version other than 4 or 5 runs no handshake and returns with the stream as it was.
		switch (getVersion()) {
			case 4:
				connectSocks4(stream, address, port);
				break;

			case 5:
				connectSocks5(stream, address, port);
				break;
		}
	}

	private void connectSocks4(Stream stream, String address, int port)
	{
		Socks4Handshake connectRequest = new Socks4Handshake(this, stream,
				ArrayHelper.convert(Integer.valueOf(port), 9), address);
		connectRequest.execute();

		// In SOCKS4, reply code 90 means the request was granted; any other code raises an
		// exception that shows the code.
		if (connectRequest.getReplyCode() != 90) {
			throw new AsposeException(StringHelper.format(
					CipherStrings.decrypt(""),
					new Object[] { ArrayHelper.box(Byte.valueOf(connectRequest.getReplyCode())),
							ArrayHelper.box(Integer.valueOf(connectRequest.getReplyCode())) }));
		}
	}

	private void connectSocks5(Stream stream, String address, int port)
	{
		Socks5Greeting greeting = new Socks5Greeting(this, stream);
		greeting.execute();

		// Per SOCKS5, method 0 means no authentication and method 2 means username/password; any
		// other method the proxy selects is rejected.
		switch (greeting.getSelectedMethod())
		{
			case 0:
				break;

			case 2:
				Socks5Authentication authentication = new Socks5Authentication(this, stream);
				authentication.execute();

				if (!authentication.isSucceeded()) {
					throw new AsposeException(FormatStrings.get(""));
				}

				break;

			default:
				throw new AsposeException(FormatStrings.get(""));
		}

		Socks5ConnectRequest connectRequest = new Socks5ConnectRequest(this, stream,
				ArrayHelper.convert(Integer.valueOf(port), 9), address);
		connectRequest.execute();

		// A SOCKS5 reply code of zero means success; anything else is reported with its value.
		if (connectRequest.getReplyCode() != 0) {
			throw new AsposeException(StringHelper.format(
					FormatStrings.get(""),
					new Object[] { ArrayHelper.box(Byte.valueOf(connectRequest.getReplyCode())),
							ArrayHelper.box(Integer.valueOf(connectRequest.getReplyCode())) }));
		}
	}

	private void closeClient()
	{
		if (client != null) {
			client.close();
		}
		// The field is cleared even when it was already null, so later calls see no client.
		client = null;
	}

	@Override
	public void dispose()
	{
		closeClient();
	}
}
