package com.aspose.email;

import com.aspose.email.system.Enum;

final class ModeEnum extends Enum.SimpleEnum
{
	ModeEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant(bbq.a(new byte[] {}), 0);
		addConstant(bbq.a(new byte[] {}), 1);
		addConstant(bbq.a(new byte[] {}), 2);
	}
}
