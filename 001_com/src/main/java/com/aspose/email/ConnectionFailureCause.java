package com.aspose.email;

/**
 This enumeration defines possible reason of failure of connection to a remote host.
 
*/
public final class ConnectionFailureCause extends com.aspose.email.system.Enum
{
	/**
	 Unknown reason; the connection result represents a successful connection.
	 
	*/
	public static final int None = 0;
	/**
	 Remote host refused to accept ;  destination exists but already has 
	 maximum allowable connections.
	 
	*/
	public static final int UserBusy = 1;
	/**
	 There is no answer from remote host; may be restarting or not available.
	 
	*/
	public static final int NoAnswer = 2;
	/**
	 There is no listener on this port on remote host; may be connection 
	 not allowed from this location, this is usually a security exception.
	 
	*/
	public static final int Unavailable = 3;
	/**
	 This is not classified reason.
	 
	*/
	public static final int Other = 4;
	
	static
	{
		register(new ConnectionFailureCauseInfo(ConnectionFailureCause.class, Integer.class));
	}
	
	private ConnectionFailureCause(){}
}
