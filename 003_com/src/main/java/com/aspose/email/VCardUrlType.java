/*
 * URL type constants that VCardUrl reads and writes; with None (0), no type parameter is written.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class VCardUrlType extends Enum
{
	/** 
	 No type

	*/
	public static final int None = 0;

	/** 
	 Home

	*/
	public static final int HOME = 1;

	/** 
	 Work

	*/
	public static final int WORK = 2;

	static
	{
		register(new ThreeStateEnum(VCardUrlType.class, Integer.class));
	}
}
