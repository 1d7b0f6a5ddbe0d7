/*
 * Defines an enum type with four named constants holding the values 0 to 3, each registered
 * through addConstant.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.system.Enum$SimpleEnum;

final class FlagKind extends Enum$SimpleEnum
{
	FlagKind(Class enumClass, Class valueClass)
	{
		super( enumClass, valueClass);
		addConstant(Strings.decode(""), 0L);
		addConstant(Strings.decode(""), 1L);
		addConstant(Strings.decode(""), 2L);
		addConstant(Strings.decode(""), 3L);
	}

}
