package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class ProcessingStateEnum extends Enum$SimpleEnum
{
	ProcessingStateEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), -1);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 0);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 1);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 2);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 3);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 4);
	}
}
