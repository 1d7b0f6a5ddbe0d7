package com.aspose.email;

import com.aspose.email.system.Enum.SimpleEnum;

final class TwoValueEnum extends SimpleEnum
{
	TwoValueEnum(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
	}
}
