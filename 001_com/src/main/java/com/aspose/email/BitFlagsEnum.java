/*
 * Defines a flag set of 32 named long constants: zero plus each single bit from 1 up to 1073741824
 * (bit 30). Every name is produced at run time by ResourceDecoder rather than written as a
 * literal, and both class arguments go straight to the flagged-enum base before any constant is
 * added.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class BitFlagsEnum extends Enum$FlaggedEnum
{

    BitFlagsEnum(Class enumType, Class valueClass)
    {
        super(enumType, valueClass);
        // Zero is registered first as the value with no bits set. Each following constant doubles
        // the previous one, so no two constants share a bit and a combined value is their bitwise
        // OR, e.g. 1 | 4 | 16 = 21.
        addConstant(ResourceDecoder.decodeString(new byte[] { }), 0L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 1L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 2L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 4L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 8L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 16L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 32L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 64L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 128L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 256L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 512L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 1024L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 2048L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 4096L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 8192L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 16384L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 32768L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 65536L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 131072L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 262144L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 524288L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 1048576L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 2097152L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 4194304L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 8388608L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 16777216L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 33554432L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 67108864L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 134217728L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 268435456L);
addConstant(ResourceDecoder.decodeString(new byte[] { }), 536870912L);
// The last value is 2 to the power 30 and bit 31 is never used, so every constant, and any OR of
// them, stays below 2147483648 and fits in a positive int.
addConstant(ResourceDecoder.decodeString(new byte[] { }), 1073741824L);

    }

}
