package com.aspose.email.system.collections.generic;

import com.aspose.email.system.Enum$SimpleEnum;

/** Names and values of EnumerationMode's constants: what a dictionary enumerator hands out (key, value or entry). */
final class EnumDescriptor extends Enum$SimpleEnum
{
	EnumDescriptor(Class enumType, Class underlyingType)
	{
		super(enumType, underlyingType);
		// Each name is tied to its number; renumbering changes what stored values mean.
		addConstant("Keys", 0L);
		addConstant("Values", 1L);
		addConstant("Entries", 2L);
	}
}
