/*
 * Registers the constants of a flag enum: 0 for no fields, then nine single-bit values from 1 to
 * 256, so each bit of a combined value has its own name.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class ContactFieldsSetInfo extends Enum$FlaggedEnum {
    ContactFieldsSetInfo(Class legacyType, Class baseType) {
        super(legacyType, baseType);
        // Zero is the empty set; with all nine bits set a combined value is 511 (1+2+4+...+256).
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 4L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 8L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 16L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 32L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 64L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 128L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 256L);
    }
}
