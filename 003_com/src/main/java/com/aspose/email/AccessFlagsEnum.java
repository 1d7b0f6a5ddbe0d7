package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;
import com.aspose.email.system.Enum;

final class AccessFlagsEnum extends Enum$FlaggedEnum
{
	AccessFlagsEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 0x0);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 0x1);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 0x2);
	}
}
