/*
 * Enum-style holder of the save format constant, registered with the Enum registry when the class
 * loads.
 */
package com.aspose.email;

public final class MessageObjectSaveFormat extends com.aspose.email.system.Enum
{
	public static final int Msg = 0;
	
	 static 
	    {
	        com.aspose.email.system.Enum.register(new MessageObjectSaveFormatEnum(MessageObjectSaveFormat.class, Integer.class));
	    }


	    private MessageObjectSaveFormat() {}
}
