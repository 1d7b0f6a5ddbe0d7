/*
 * Registers three named constants, valued 0, 1 and 2, on a simple enum descriptor for the given
 * types.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class ModeEnum extends Enum.SimpleEnum
{
	ModeEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 0);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 1);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 2);
	}
}
