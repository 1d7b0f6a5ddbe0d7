/*
 * Registers four named constants with the flagged-enum base: one valued 0 and three that all carry
 * the value 1, so those three stand for the same bit when values are combined.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class ExchangeListContactsOptionsInfo extends Enum$FlaggedEnum
{
    ExchangeListContactsOptionsInfo(final Class enumType, final Class underlyingType)
    {
        super(enumType, underlyingType);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 0L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 1L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 1L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 1L);
    }
}
