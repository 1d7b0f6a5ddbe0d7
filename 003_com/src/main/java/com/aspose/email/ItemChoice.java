/*
 * Four int constants, 0 to 3, in a class that cannot be instantiated; the static block registers
 * it as an OrdinalEnum over Integer.
 */
package com.aspose.email;

public final class ItemChoice extends com.aspose.email.system.Enum
{
	private ItemChoice()
	{
	}

	public static final int PrimarySmtpAddress = 0;

	public static final int PrincipalName = 1;

	public static final int SID = 2;

	public static final int SmtpAddress = 3;

	static
	{
		com.aspose.email.system.Enum.register(new OrdinalEnum(ItemChoice.class, Integer.class));
	}
}
