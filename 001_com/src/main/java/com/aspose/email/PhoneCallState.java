package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Defines the phone call states.
*/
public final class PhoneCallState extends Enum
{
	/** 
	 Idle state.
	*/
	public static final int Idle = 0;
	/** 
	 Connecting state.
	*/
	public static final int Connecting = 1;
	/** 
	 Alerted state.
	*/
	public static final int Alerted = 2;
	/** 
	 Connected state.
	*/
	public static final int Connected = 3;
	/** 
	 Disconnected state.
	*/
	public static final int Disconnected = 4;
	/** 
	 Incoming state.
	*/
	public static final int Incoming = 5;
	/** 
	 Transferring state.
	*/
	public static final int Transferring = 6;
	/** 
	 Forwarding state.
	*/
	public static final int Forwarding = 7;

	static
	{
		register(new SimpleEightValueEnum(PhoneCallState.class, Integer.class));
	}

	private PhoneCallState()
	{
	}

}
