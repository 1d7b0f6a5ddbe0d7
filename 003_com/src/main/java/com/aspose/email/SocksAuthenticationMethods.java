/*
 * Byte constants for SOCKS authentication choices, registered with Enum at class load through a
 * SocksAuthenticationMethodsType descriptor typed to Byte.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class SocksAuthenticationMethods extends Enum
{
	public static final byte NoAuthentication = 1;
	public static final byte PlainText = 2;
	
	static
	{
		Enum.register(new SocksAuthenticationMethodsType(SocksAuthenticationMethods.class, Byte.class));
	}

	private SocksAuthenticationMethods()
	{
	}	
	
}
