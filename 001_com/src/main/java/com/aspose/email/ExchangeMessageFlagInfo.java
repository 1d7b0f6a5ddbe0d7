/*
 * Registers three flagged-enum constants valued 1, 2 and 4, one bit each, so every combination
 * stays distinct; for example, 1 | 4 = 5.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class ExchangeMessageFlagInfo extends Enum$FlaggedEnum
{
    ExchangeMessageFlagInfo(final Class enumType, final Class underlyingType)
    {
        super(enumType, underlyingType);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 1L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 2L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 4L);
    }
}
