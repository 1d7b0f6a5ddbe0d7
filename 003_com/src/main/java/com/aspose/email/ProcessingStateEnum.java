/*
 * Builds a simple enum descriptor holding six named constants with consecutive integer codes from
 * -1 to 4.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class ProcessingStateEnum extends Enum$SimpleEnum
{
	ProcessingStateEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		// The first constant takes -1, so the codes start below zero.
		addConstant(HiddenStringDecoder.decode(new byte[] {}), -1);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 0);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 1);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 2);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 3);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 4);
	}
}
