/*
 * Registers four named constants valued -1, 0, 1 and 2 with a simple enum base, which maps each
 * name to its number.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SimpleEnumFour extends Enum$SimpleEnum
{

    SimpleEnumFour(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), -1L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 0L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 1L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 2L);
    }
}
