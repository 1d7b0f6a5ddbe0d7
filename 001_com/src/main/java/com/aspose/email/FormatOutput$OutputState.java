/*
 * Lists the four byte states of a FormatOutput stack entry, numbered 0 to 3 in the order an entry
 * passes through them, and registers them with the Enum registry.
 */
package com.aspose.email;

public final class FormatOutput$OutputState extends com.aspose.email.system.Enum
{
	public final static byte NotStarted = 0;
	public final static byte Started = 1;
	public final static byte EndPending = 2;
	public final static byte Ended = 3;

	private FormatOutput$OutputState()
	{
	}

	static
	{
		com.aspose.email.system.Enum.register(new OutputStateEnum(FormatOutput$OutputState.class, Byte.class));
	}
}
