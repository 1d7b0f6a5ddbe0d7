/*
 * Defines a simple, non-flag enum with four constants, 0 through 3 in ascending order, each named
 * by ResourceDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ResponsibilityEnum extends Enum$SimpleEnum
{
    ResponsibilityEnum(Class t, Class bt)
    {
        super(t, bt);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 0L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 2L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 3L);
    }
}
