/*
 * Gender codes as int constants, with 0 meaning unspecified. The class cannot be instantiated and
 * registers itself with the Enum registry when loaded.
 */
package com.aspose.email;

public final class Gender extends com.aspose.email.system.Enum
{
	/** Not specified value */
	public static final int Unspecified = 0;
	public static final int Female = 1;
	public static final int Male = 2;

	static
	{
		com.aspose.email.system.Enum.register(new TriStateEnum2(Gender.class, Integer.class));
	}

	private Gender()
	{

	}
}
