package com.aspose.email;

import com.aspose.email.system.Enum;

public final class VCardTelephoneType extends Enum
{
	/** 
	 No type

	*/
	public static final int None = 0;

	/** 
	 Voice

	*/
	public static final int VOICE = 1;

	/** 
	 Preferred

	*/
	public static final int PREF = 2;

	/** 
	 Work

	*/
	public static final int WORK = 4;

	/** 
	 Home

	*/
	public static final int HOME = 8;

	/** 
	 FAX

	*/
	public static final int FAX = 16;

	/** 
	 Cell 

	*/
	public static final int CELL = 32;

	/** 
	 Pager

	*/
	public static final int PAGER = 64;

	/** 
	 BBS

	*/
	public static final int BBS = 128;

	/** 
	 MODEM

	*/
	public static final int MODEM = 256;

	/** 
	 Car Phone

	*/
	public static final int CAR = 512;

	/** 
	 Integrated Digital Telecommunications Systems

	*/
	public static final int ISDN = 1024;

	/** 
	 Video Telecommunication

	*/
	public static final int VIDEO = 2048;

	/** 
	 Personal Communications Service

	*/
	public static final int PCS = 4096;

	/** 
	 Voice Mailbox Number

	*/
	public static final int MSG = 8192;

	static
	{
		register(new FlagBitsEnum(VCardTelephoneType.class, Integer.class));
	}
}
