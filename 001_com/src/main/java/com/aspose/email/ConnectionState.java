package com.aspose.email;

/**
 This enumeration specifies different possible States of connection to a remote host.
 
*/
public final class ConnectionState extends com.aspose.email.system.Enum
{
	/**
	 TCP socket is not connected to a remote host.
	 
	*/
	public static final int Closed = 0;
	/**
	 TCP Socket is connected to a remote host.
	 
	*/
	public static final int Open = 1;
	/**
	 TCP Socket connection is broken (lost before disconnect).
	 
	*/
	public static final int Broken = 16;
	
	static
	{
		register(new ConnectionStateInfo(ConnectionState.class, Integer.class));
	}
	
	private ConnectionState(){}
}
