/*
 * Five constants, 0 to 4, registered with the base enum class; their names are decoded from byte
 * tables.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ModeEnum extends Enum$SimpleEnum
{
	ModeEnum(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 3L);
		addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
	}
}
