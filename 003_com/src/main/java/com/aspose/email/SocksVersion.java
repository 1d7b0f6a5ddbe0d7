package com.aspose.email;

/** 
 Specifies a SOCKS server's version.
*/
public final class SocksVersion extends com.aspose.email.system.Enum
{
	/** 
	 Requests the use of SOCKS protocol version No 4.
	*/
	public static final byte SocksV4 = 4;
	/** 
	 Requests the use of SOCKS protocol version No 5.
	*/
	public static final byte SocksV5 = 5;
	private SocksVersion()
	{
	}
	static
	{
		com.aspose.email.system.Enum.register(new SocksVersionType(SocksVersion.class, Byte.class));
	}
}
