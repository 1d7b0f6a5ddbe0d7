/*
 * Registers the name-to-value table for a flag enumeration with ten constants: zero plus the nine
 * single-bit values from 1 through 256.
 */
package com.aspose.email;
import com.aspose.email.system.Enum$FlaggedEnum;

import com.aspose.email.system.Enum;

final class FlagBitsEnum extends Enum$FlaggedEnum {
    FlagBitsEnum(Class enumClass, Class underlyingClass) {
        super(enumClass, underlyingClass);
        // Zero comes first as the value with no bits set. Each later value doubles, so a
        // combination such as 1|8=9 maps back to exactly one set of constants.
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 4L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 8L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 16L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 32L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 64L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 128L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 256L);
    }
}
