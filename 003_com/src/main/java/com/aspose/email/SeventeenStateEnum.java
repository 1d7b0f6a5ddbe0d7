/*
 * Registers seventeen named constants with the values 0 through 16 in the Enum$SimpleEnum base,
 * each name coming from StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class SeventeenStateEnum extends Enum$SimpleEnum
{
    /**
     * The enum and value types go to the base constructor first, so the registrations below run on
     * an initialized base.
     */
    SeventeenStateEnum(Class enumType, Class valueType)
    {
        super(enumType, valueType);
        // Values start at 0 and rise by one per call, with no gaps.
        addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 1L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 3L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 4L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 5L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 6L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 7L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 8L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 9L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 10L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 11L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 12L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 13L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 14L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 15L);
        // This is the last and highest value, 16, which makes seventeen entries in all.
        addConstant(StringDecoder.decodeString(new byte[] {}), 16L);
    }
}
