package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class EncodingIdEnum extends Enum$SimpleEnum
{
	EncodingIdEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 0);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 983);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 215);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 87);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 175);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 47);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 15);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 3);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 5);
		addConstant(HiddenTextDecoder.decode(new byte[] {}), 1073741824);
	}
}
