/*
 * Registers eleven named constants with consecutive values 0 to 10 as a simple enum rather than a
 * flagged one, so each value stands for exactly one name and values are not meant to be combined
 * bitwise.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ErrorCategory extends Enum$SimpleEnum
{
    ErrorCategory(Class enumType, Class baseType)
    {
        super(enumType, baseType);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 0L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 1L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 2L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 3L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 4L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 5L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 6L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 7L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 8L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 9L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 10L);
    }
}
