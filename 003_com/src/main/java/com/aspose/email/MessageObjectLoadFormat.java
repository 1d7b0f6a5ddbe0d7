package com.aspose.email;

/**
 * Specifies format for loading MessageObject.
 * 
 */
public final class MessageObjectLoadFormat extends com.aspose.email.system.Enum
{
	/**
	 * Microsoft Office Outlook File format (*.msg file).
	 */
	public static final int Msg = 0;

	/**
	 * Prevents instances of this class from being created.
	 */
	private MessageObjectLoadFormat() {

	}


	static {
		com.aspose.email.system.Enum.register(new MessageObjectLoadFormatEnumRegistrar(MessageObjectLoadFormat.class, Integer.class));
	}
}
