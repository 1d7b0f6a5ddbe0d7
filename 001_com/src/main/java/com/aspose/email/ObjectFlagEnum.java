/*
 * Defines a simple, non-flag enum of seven constants registered out of numeric order; besides 3,
 * 2, 0, 1 and -1 it holds 268435456 (0x10000000) and -2147483648, the 32-bit sign bit 0x80000000.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ObjectFlagEnum extends Enum$SimpleEnum
{
    ObjectFlagEnum(Class t, Class bt)
    {
        super(t, bt);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 3L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 2L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 0L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 268435456L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), -2147483648L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), -1L);
    }
}
