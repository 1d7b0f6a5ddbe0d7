/*
 * Enum descriptor that, on construction, registers five constants with decoded names and the
 * values 0 through 4, in that order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class FiveValueEnum2 extends Enum$SimpleEnum
{

        FiveValueEnum2(Class enumType, Class valueType)
	{
            super(enumType, valueType);
            addConstant(ResourceDecoder.decodeString(new byte[] {}), 0L);
            addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
            addConstant(ResourceDecoder.decodeString(new byte[] {}), 2L);
            addConstant(ResourceDecoder.decodeString(new byte[] {}), 3L);
            addConstant(ResourceDecoder.decodeString(new byte[] {}), 4L);
	}

}
