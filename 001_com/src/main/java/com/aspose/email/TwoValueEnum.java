package com.aspose.email;


final class TwoValueEnum extends Enum$SimpleEnum
{
	TwoValueEnum(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
	}
}
