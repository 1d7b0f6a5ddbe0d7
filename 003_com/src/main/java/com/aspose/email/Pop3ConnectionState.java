/*
 * Holds three deprecated POP3 connection states as int constants, registered with
 * Pop3ConnectionStateEnum at class load; the class has no instances.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * This enum determines Pop3 connection state
 * */
@Deprecated
public final class Pop3ConnectionState extends Enum
{
	public static final int Authentication = 0;
	public static final int Transaction = 1;
	public static final int Update = 2;
	
	static
	{
		register(new Pop3ConnectionStateEnum(Pop3ConnectionState.class, Integer.class));
	}
	
	private Pop3ConnectionState()	{}
}
