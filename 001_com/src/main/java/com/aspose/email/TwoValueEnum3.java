/*
 * Enum descriptor that registers two constants with decoded names and the values 0 and 1.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class TwoValueEnum3 extends Enum$SimpleEnum
{

	TwoValueEnum3(Class enumType, Class valueType)
	{
            super(enumType, valueType);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 0L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
	}
}
