/*
 * Defines a flagged enum of seven constants whose values are the single bits 1 through 64, so
 * constants can be OR-combined without overlap, for example 1 | 4 = 5, with names from
 * ResourceDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class MessageFlagsEnum extends Enum$FlaggedEnum
{
    MessageFlagsEnum(Class t, Class bt)
    {
        super(t, bt);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 2L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 4L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 8L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 16L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 32L);
        addConstant(ResourceDecoder.decodeString(new byte[] {}), 64L);
    }
}
