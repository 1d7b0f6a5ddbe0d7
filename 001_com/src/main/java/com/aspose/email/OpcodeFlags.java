/*
 * Registers eight flag constants with the flagged-enum base: 0 and the single bits 1 through 64,
 * each under a name produced by StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class OpcodeFlags extends Enum$FlaggedEnum {
    OpcodeFlags(Class enumClass, Class underlyingType) {
        super(enumClass, underlyingType);
        // Zero is the empty combination; the rest are powers of two, so they can be combined with
        // or.
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 8L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 16L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 32L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 64L);
    }
}
