/*
 * Declares three int end kinds, registered with the shared enum base through EndTypeValues.
 */
package com.aspose.email;

public final class EndType extends com.aspose.email.system.Enum
{
	public static final int None = 0;

	public static final int Until = 1;

	public static final int Count = 2;

	static
	{
		register(new EndTypeValues(EndType.class, Integer.class));
	}

	private EndType()
	{
	}
}
