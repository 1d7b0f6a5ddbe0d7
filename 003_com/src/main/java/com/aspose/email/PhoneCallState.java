package com.aspose.email;

public final class PhoneCallState extends com.aspose.email.system.Enum
{
	/** \if domHtmlAndDomHelp 
	 * Call is stopped.
	 * \endif */
	public static final int Idle = 0;
	/** \if domHtmlAndDomHelp 
	 * Dialing.
	 * \endif */
	public static final int Connecting = 1;
	/** \if domHtmlAndDomHelp 
	 * Callee's phone is ringing.
	 * \endif */
	public static final int Alerted = 2;
	/** \if domHtmlAndDomHelp 
	 * Interlocutor has picked up.
	 * \endif */
	public static final int Connected = 3;
	/** \if domHtmlAndDomHelp 
	 * Interlocutor has hung up.
	 * \endif */
	public static final int Disconnected = 4;
	/** \if domHtmlAndDomHelp 
	 * In case of incoming call.
	 * \endif */
	public static final int Incoming = 5;
	/** \if domHtmlAndDomHelp 
	 * In case of call transferring.
	 * \endif */
	public static final int Transferring = 6;
	/** \if domHtmlAndDomHelp 
	 * In case of call forwarding.
	 * \endif */
	public static final int Forwarding = 7;

	private PhoneCallState() {}
	static { com.aspose.email.system.Enum.register(new EnumDescriptor(PhoneCallState.class, Integer.class)); }
}
