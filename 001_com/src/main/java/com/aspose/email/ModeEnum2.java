/*
 * Registers four named constants valued 0 to 3 with a simple, non-flag enum base, which maps each
 * name to its number.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ModeEnum2 extends Enum$SimpleEnum
{

    ModeEnum2(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 0L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 1L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 2L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 3L);
    }
}
