package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class OrdinalEnum extends Enum$SimpleEnum
{
	OrdinalEnum(java.lang.Class enumClass, java.lang.Class intClass)
	{
		super(enumClass, intClass);
		addConstant(StringDecoder.decode(new byte[] {}), 0L);
		addConstant(StringDecoder.decode(new byte[] {}), 1L);
		addConstant(StringDecoder.decode(new byte[] {}), 2L);
		addConstant(StringDecoder.decode(new byte[] {}), 3L);
	}
}
