package com.aspose.email.internal.core;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * The operating-system platform ids (the .NET PlatformID values) that ProductInfo.getPlatform() returns;
 * registered so that EnumExtensions.toString(PlatformId.class, id) gives the member name.
 */
public final class PlatformId extends com.aspose.email.system.Enum
{
	/**
	 * Ids 0 to 6 must stay in step with the names registered in the static block below.
	 */
	public static final int Win32S = 0;

	public static final int Win32Windows = 1;

	public static final int Win32NT = 2;

	public static final int WinCE = 3;

	public static final int Unix = 4;

	public static final int Xbox = 5;

	public static final int MacOSX = 6;

	/**
	 * Runs at class initialization. Reading these int constants alone never triggers it, because
	 * they are compile-time constants inlined at the call site.
	 */
	static
	{
		com.aspose.email.system.Enum.register(new Enum$SimpleEnum(PlatformId.class, Integer.class)
		{
			{
				addConstant("Win32S", Win32S);
				addConstant("Win32Windows", Win32Windows);
				addConstant("Win32NT", Win32NT);
				addConstant("WinCE", WinCE);
				addConstant("Unix", Unix);
				addConstant("Xbox", Xbox);
				addConstant("MacOSX", MacOSX);
			}
		});
	}

	private PlatformId()
	{
	}
}
