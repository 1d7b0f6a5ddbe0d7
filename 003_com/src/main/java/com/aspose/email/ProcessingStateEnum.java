package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class ProcessingStateEnum extends Enum$SimpleEnum
{
	ProcessingStateEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant(bbq.a(new byte[] {}), -1);
		addConstant(bbq.a(new byte[] {}), 0);
		addConstant(bbq.a(new byte[] {}), 1);
		addConstant(bbq.a(new byte[] {}), 2);
		addConstant(bbq.a(new byte[] {}), 3);
		addConstant(bbq.a(new byte[] {}), 4);
	}
}
