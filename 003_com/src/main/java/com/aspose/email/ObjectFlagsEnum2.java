/*
 * Registers eight named flag constants on a FlaggedEnum. These are zero followed by the single
 * bits 1, 2, 4, 8, 16, 32 and 64, so every combination fits in the low seven bits; for example
 * 1|4|64 = 69.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class ObjectFlagsEnum2 extends Enum$FlaggedEnum
{
    ObjectFlagsEnum2(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);
        // Zero has no bits set, so it matches only the empty combination.
        addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 1L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 4L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 8L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 16L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 32L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 64L);
    }
}
