/*
 * Registers four constants with values 0 to 3 in the SimpleEnum base, each named by a string from
 * ResourceDecoder.decodeString at construction.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class OptionKind extends Enum$SimpleEnum
{
    OptionKind(Class enumClass, Class valueClass)
    {
        super(enumClass, valueClass);
        addConstant(ResourceDecoder.decodeString(new byte[] { }), 0L);
        addConstant(ResourceDecoder.decodeString(new byte[] { }), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[] { }), 2L);
        addConstant(ResourceDecoder.decodeString(new byte[] { }), 3L);
    }
}
