/*
 * Registers five flag constants: 0 and the single-bit values 1, 2, 4 and 134217728 (0x08000000,
 * bit 27), so the non-zero values combine without overlapping. Their names come from
 * StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class MessageFlags extends Enum$FlaggedEnum {
    MessageFlags(Class enumType, Class underlyingType) {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 134217728L);
    }
}
