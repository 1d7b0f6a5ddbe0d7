package com.aspose.email;

/** 
 * Defines values that indicate the free/busy time of an Exchange server user.
*/
public final class ExchangeUserBusyness extends com.aspose.email.system.Enum
{
	/** 
	 * Specifies that the user is in a meeting.
	*/
	public final static int Busy = 0;

	/** 
	 * Specifies that the user is not in a meeting.
	*/
	public final static int Free = 1;

	/** 
	 * Specifies that the free/busy status for the user is not available.
	*/
	public final static int NoData = 2;

	/** 
	 * Specifies that user is out of office.
	*/
	public final static int OOF = 3;

	/** 
	 * Specifies that the user might be available.
	*/
	public final static int Tentative = 4;

	/** 
	 * Specifies that the user is working in a different location.
	*/
	public final static int WorkingElsewhere = 5;

	
	static
	{
		com.aspose.email.system.Enum.register(new BusynessEnum(ExchangeUserBusyness.class, Integer.class));		
	}

	private ExchangeUserBusyness()
	{
	}
}
