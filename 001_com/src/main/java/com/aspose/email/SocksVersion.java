package com.aspose.email;

/**
 * Specifies the SOCKS version used by the clients and servers.
 */
public final class SocksVersion extends com.aspose.email.system.Enum {
	/**
	 * SOCKS protocol version 4
	 */
	public static final byte SocksV4 = 4;

	/**
	 * SOCKS protocol version 5
	 */
	public static final byte SocksV5 = 5;

	static {
		com.aspose.email.system.Enum.register(new ResultCode(SocksVersion.class, Byte.class));
	}

	private SocksVersion() {
	}

}
