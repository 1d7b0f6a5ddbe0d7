/*
 * Integer constants for the pipelining mode choices Auto, Enabled and Disabled, registered with
 * the Enum helper when the class loads.
 */
package com.aspose.email;

public final class PipeliningMode
	extends com.aspose.email.system.Enum
{
	public final static int Auto = 0;
	public final static int Enabled = 1;
	public final static int Disabled = 2;

	static
	{ 
		com.aspose.email.system.Enum.register(new EnumInfo(PipeliningMode.class, java.lang.Integer.class));
	}

	private PipeliningMode()
	{
	}
}
