package com.aspose.email;

/** 
 * Defines listing options for message listing operations.
*/
public final class ExchangeListMessagesOptions extends com.aspose.email.system.Enum
{
	/** 
	 * Do not perform special actions.
	*/
	public final static int None = 0;

	/** 
	 * List sub folder items too.
	*/
	public final static int ListRecursive = 1;

	/** 
	 * List message attachment information.
	*/
	public final static int FetchAttachmentInformation = 2;

	
	static
	{
		com.aspose.email.system.Enum.register(new ExchangeEnumDescriptor(ExchangeListMessagesOptions.class, Integer.class));		
	}

	private ExchangeListMessagesOptions()
	{
	}
}
