/*
 * Registers six named constants with values 0, 1, 2, 4, 8 and 128; apart from 0 each is a single
 * bit, though the type is declared as a simple enum rather than a flagged one.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class MessageStateFlags extends Enum$SimpleEnum
{
    MessageStateFlags(Class enumType, Class baseType)
    {
        super(enumType, baseType);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 0L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 1L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 2L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 4L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 8L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 128L);
    }
}
