package com.aspose.email;

/** 
 * Defines flags which can be used during search in the Exchange folder.
*/
public final class ExchangeMessageFlag extends com.aspose.email.system.Enum
{
	/** 
	 * Is Read Field. If set, email has been read.
	*/
	public final static int IsRead = 0x00000001;

	/** 
	 * Has Attachments Field. If set, email has attachments.
	*/
	public final static int HasAttachment = 0x00000002;

	/** 
	 * Is Submitted Field. If set, email is marked as having been submitted.
	*/
	public final static int IsSubmitted = 0x00000004;

	
	static
	{
		com.aspose.email.system.Enum.register(new MessageFlagEnum(ExchangeMessageFlag.class, Integer.class));		
	}

	private ExchangeMessageFlag()
	{
	}
}
