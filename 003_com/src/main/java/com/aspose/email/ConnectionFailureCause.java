package com.aspose.email;

import com.aspose.email.system.Enum;

public final class ConnectionFailureCause extends Enum
{
/** 
 IVR is not available on the remote side.
*/
	public static final int None = 0;

/** 
 Remote side is busy.
*/
	public static final int UserBusy = 1;

/** 
 Remote side does not answer.
*/
	public static final int NoAnswer = 2;

/** 
 Remote side destination is not available.
*/
	public static final int Unavailable = 3;

/** 
 Failure reason is not defined.
*/
	public static final int Other = 4;

static
{
	Enum.register(new SimpleCauseEnum(ConnectionFailureCause.class, Integer.class));
}

private ConnectionFailureCause()
{
	;
}

}
