/*
 * Registers four named values on a SimpleEnum: zero and the single bits 1, 2 and 4. All of them
 * fit within the low three bits.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SmallFlagsEnum2 extends Enum$SimpleEnum
{
    SmallFlagsEnum2(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 1L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 4L);
    }
}
