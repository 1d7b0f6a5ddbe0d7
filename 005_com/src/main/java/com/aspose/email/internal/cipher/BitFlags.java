/*
 * Registers the constants of a flag-style enum through Enum$FlaggedEnum; each name comes from
 * ConstantNames.decryptString, and each value is either zero or a single bit.
 */
package com.aspose.email.internal.cipher;

import com.aspose.email.system.Enum$FlaggedEnum;

final class BitFlags extends Enum$FlaggedEnum
{
    /**
     * Adds 23 constants: 0, then the twenty single bits 1 through 524288 (2^0 to 2^19), then
     * 16777216 and 33554432 (2^24 and 2^25). No constant has a bit from 2^20 to 2^23. type and
     * underlyingType are passed to the superclass constructor.
     */
    BitFlags(Class type, Class underlyingType)
    {
        super(type, underlyingType);
        // The zero value is registered first, as the constant with no bits set.
        addConstant(ConstantNames.decryptString(""), 0L);
        addConstant(ConstantNames.decryptString(""), 1L);
        addConstant(ConstantNames.decryptString(""), 2L);
        addConstant(ConstantNames.decryptString(""), 4L);
        addConstant(ConstantNames.decryptString(""), 8L);
        addConstant(ConstantNames.decryptString(""), 16L);
        addConstant(ConstantNames.decryptString(""), 32L);
        addConstant(ConstantNames.decryptString(""), 64L);
        addConstant(ConstantNames.decryptString(""), 128L);
        addConstant(ConstantNames.decryptString(""), 256L);
        addConstant(ConstantNames.decryptString(""), 512L);
        addConstant(ConstantNames.decryptString(""), 1024L);
        addConstant(ConstantNames.decryptString(""), 2048L);
        addConstant(ConstantNames.decryptString(""), 4096L);
        addConstant(ConstantNames.decryptString(""), 8192L);
        addConstant(ConstantNames.decryptString(""), 16384L);
        addConstant(ConstantNames.decryptString(""), 32768L);
        addConstant(ConstantNames.decryptString(""), 65536L);
        addConstant(ConstantNames.decryptString(""), 131072L);
        addConstant(ConstantNames.decryptString(""), 262144L);
        addConstant(ConstantNames.decryptString(""), 524288L);
        addConstant(ConstantNames.decryptString(""), 16777216L);
        addConstant(ConstantNames.decryptString(""), 33554432L);
    }
}
