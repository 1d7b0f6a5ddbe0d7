package com.aspose.email;

/**
The type of the message.
*/
public final class MessageKind extends com.aspose.email.system.Enum
{
	/**
	The message is normal.
	*/
	public static final int Normal = 1;
	/**
	The message is folder associated information.
	*/
	public static final int FolderAssociatedInformation = 2;

	static {
		com.aspose.email.system.Enum.register(new MessageKindEnumRegistrar(MessageKind.class, Integer.class));
	}
	private MessageKind() {

	}
}
