package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Contains values for vCard versions.

*/
public final class VCardVersion extends Enum
{
	/** 
	 vCard version 2.1

	*/
	public static final int V21 = 0;

	static
	{
		register(new SingleStateEnum(VCardVersion.class, Integer.class));
	}
}
