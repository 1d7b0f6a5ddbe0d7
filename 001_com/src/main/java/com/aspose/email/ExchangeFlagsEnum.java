/*
 * Registers three named constants for enumType through the flagged-enum base, valued 0, 1 and 2,
 * each name coming from a decoded resource string.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class ExchangeFlagsEnum extends Enum$FlaggedEnum
{
    ExchangeFlagsEnum(Class enumType, Class valueType)
    {
        super(enumType, valueType);
        addConstant( (ResourceDecoder.decodeString(new byte[] {}))
            , Long.parseLong("0"));
        addConstant( (ResourceDecoder.decodeString(new byte[] {}))
            , Long.parseLong("1"));
        addConstant( (ResourceDecoder.decodeString(new byte[] {}))
            , Long.parseLong("2"));
    }
}
