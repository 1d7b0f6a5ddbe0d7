/*
 * Registers three named flag constants, valued 0, 1 and 2, on a flagged enum descriptor built for
 * the given enum and value types.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;
import com.aspose.email.system.Enum;

final class AccessFlagsEnum extends Enum$FlaggedEnum
{
	AccessFlagsEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 0x0);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 0x1);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 0x2);
	}
}
