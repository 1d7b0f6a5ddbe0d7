/*
 * Holds a single constant, 0, with a name decoded from a byte table.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SingleValueEnum extends Enum$SimpleEnum
{
	SingleValueEnum(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
	}
}
