/*
 * Two constants, 0 and 1, registered with the base enum class; their names are decoded from byte
 * tables.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class TwoValueEnum extends Enum$SimpleEnum
{
	TwoValueEnum(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
	}
}
