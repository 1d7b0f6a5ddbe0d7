/*
 * Defines the message-object save format constant Msg and registers its enum type once, when the
 * class loads.
 */
package com.aspose.email;

public final class MessageObjectSaveFormat extends com.aspose.email.system.Enum
{
	/** 
	 MSG format.
	*/
	public static final int Msg = 0;
	
	static
	{
		MessageObjectSaveFormat.register(new MessageObjectSaveFormatType(MessageObjectSaveFormat.class, Integer.class));
	}

	private MessageObjectSaveFormat() {}	
}
