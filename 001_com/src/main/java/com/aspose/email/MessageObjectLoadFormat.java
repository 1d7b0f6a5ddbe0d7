package com.aspose.email;

/**
 * Defines the format to use when loading from a MessageObject object.
 * */
public final class MessageObjectLoadFormat extends com.aspose.email.system.Enum
{
	/**
	 * An Outlook MAPI message file
	 * */
	public static final int Msg = 0;

	static
	{
		com.aspose.email.system.Enum.register(new MapiKindEnum(MessageObjectLoadFormat.class, Integer.class));
	}

	private MessageObjectLoadFormat()
	{
	}
}
