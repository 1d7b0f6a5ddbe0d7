package com.aspose.email;

import com.aspose.email.system.Enum;

public final class ConnectionState extends Enum
{
/** 
 Connection closed.
*/
	public static final int Closed = 0;

/** 
 Connection is opened or recovered after losing connection.
*/
	public static final int Open = 1;

/** 
 Connection is lost.
*/
	public static final int Broken = 16;

static
{
	Enum.register(new SimpleConnectionEnum(ConnectionState.class, Integer.class));
}

private ConnectionState()
{
	;
}

}
