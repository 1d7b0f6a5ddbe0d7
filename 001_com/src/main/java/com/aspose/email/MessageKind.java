/*
 * Integer constants for two message kinds, registered with the Enum base through
 * ImapMessageAttributes at class load.
 */
package com.aspose.email;

public final class MessageKind extends com.aspose.email.system.Enum
{
	public static final int Normal = 1;
	public static final int FolderAssociatedInformation = 2;

	static
	{
		com.aspose.email.system.Enum.register(new ImapMessageAttributes(MessageKind.class, Integer.class));
	}

	private MessageKind()
	{
	}
}
