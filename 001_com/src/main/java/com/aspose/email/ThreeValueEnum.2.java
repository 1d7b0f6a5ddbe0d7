package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ThreeValueEnum extends Enum$SimpleEnum
{
	ThreeValueEnum(Class enumType, Class underlyingType)
	{
		super(enumType, underlyingType);
		addConstant(KeyedTextDecoder.decode(new byte[]{}), 0L);
		addConstant(KeyedTextDecoder.decode(new byte[]{}), 1L);
		addConstant(KeyedTextDecoder.decode(new byte[]{}), 2L);
	}
}
