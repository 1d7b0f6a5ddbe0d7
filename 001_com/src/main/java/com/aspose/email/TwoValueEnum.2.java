package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class TwoValueEnum extends Enum$SimpleEnum
{
	TwoValueEnum(Class enumType, Class underlyingType)
	{
		super(enumType, underlyingType);
		addConstant(KeyedTextDecoder.decode(new byte[]{}), 0L);
		addConstant(KeyedTextDecoder.decode(new byte[]{}), 1L);
	}
}
