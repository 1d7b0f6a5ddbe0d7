package com.aspose.email;

import com.aspose.email.system.Enum;

final class PriorityEnum extends Enum.SimpleEnum
{
	PriorityEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant(bbq.a(new byte[] {}), 0);
		addConstant(bbq.a(new byte[] {}), 1);
		addConstant(bbq.a(new byte[] {}), 2);
	}
}
