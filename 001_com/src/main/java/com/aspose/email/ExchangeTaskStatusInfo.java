/*
 * Registers five named constants with the simple-enum base, valued 0 through 4 in the order added,
 * with each name decoded from a byte array when the descriptor is constructed.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ExchangeTaskStatusInfo extends Enum$SimpleEnum
{
    ExchangeTaskStatusInfo(final Class enumType, final Class underlyingType)
    {
        super(enumType, underlyingType);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 0L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 1L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 2L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 3L);
        this.addConstant(StringDecoder.decodeString(new byte[]{
        }), 4L);
    }
}
