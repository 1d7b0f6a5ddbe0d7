/*
 * Enum type whose constants come from IntegerKindValues, registered once at class load.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class IntegerKind extends Enum
{
	
	static
	{
		Enum.register(new IntegerKindValues(IntegerKind.class, Integer.class));
	}
	
	private IntegerKind()
	{
	}
}
