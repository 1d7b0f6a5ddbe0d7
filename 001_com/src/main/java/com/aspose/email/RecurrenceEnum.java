/*
 * Defines a simple, non-flag enum of five constants; values 1 through 4 are registered first and 0
 * last, each name decoded by ResourceDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class RecurrenceEnum extends Enum$SimpleEnum
{
    RecurrenceEnum(Class t, Class bt)
    {
        super(t, bt);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 2L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 3L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 4L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 0L);
    }
}
