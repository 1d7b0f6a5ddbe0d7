package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class EncodingIdEnum extends Enum$SimpleEnum
{
	EncodingIdEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant(bbq.a(new byte[] {}), 0);
		addConstant(bbq.a(new byte[] {}), 983);
		addConstant(bbq.a(new byte[] {}), 215);
		addConstant(bbq.a(new byte[] {}), 87);
		addConstant(bbq.a(new byte[] {}), 175);
		addConstant(bbq.a(new byte[] {}), 47);
		addConstant(bbq.a(new byte[] {}), 15);
		addConstant(bbq.a(new byte[] {}), 3);
		addConstant(bbq.a(new byte[] {}), 5);
		addConstant(bbq.a(new byte[] {}), 1073741824);
	}
}
