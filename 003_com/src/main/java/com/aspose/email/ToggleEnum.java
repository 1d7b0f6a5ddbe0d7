/*
 * Registers two named constants, valued 0 and 1, on a simple enum descriptor for the given enum
 * and value types.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class ToggleEnum extends Enum$SimpleEnum
{
	ToggleEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 0);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 1);
	}
}
