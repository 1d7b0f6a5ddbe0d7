package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class MonthFlagEnum extends Enum$FlaggedEnum
{
	MonthFlagEnum(java.lang.Class enumClass, java.lang.Class intClass)
	{
		super(enumClass, intClass);
		addConstant(StringDecoder.decode(new byte[] {}), 0L);
		addConstant(StringDecoder.decode(new byte[] {}), 1L);
		addConstant(StringDecoder.decode(new byte[] {}), 2L);
		addConstant(StringDecoder.decode(new byte[] {}), 3L);
		addConstant(StringDecoder.decode(new byte[] {}), 4L);
		addConstant(StringDecoder.decode(new byte[] {}), 5L);
		addConstant(StringDecoder.decode(new byte[] {}), 6L);
		addConstant(StringDecoder.decode(new byte[] {}), 7L);
		addConstant(StringDecoder.decode(new byte[] {}), 8L);
		addConstant(StringDecoder.decode(new byte[] {}), 9L);
		addConstant(StringDecoder.decode(new byte[] {}), 10L);
		addConstant(StringDecoder.decode(new byte[] {}), 11L);
	}
}
