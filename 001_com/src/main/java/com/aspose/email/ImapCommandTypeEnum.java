/*
 * Registers seventeen constants with the Enum$SimpleEnum lookup tables, numbered 0 to 16 in the
 * order they are added. Each name is produced at run time by ResourceDecoder.decodeString. The
 * class stores nothing itself, so every name-to-value and value-to-name lookup rests on these
 * calls, made once in the constructor.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ImapCommandTypeEnum extends Enum$SimpleEnum {
    ImapCommandTypeEnum(Class legacyType, Class baseType) {
        super(legacyType, baseType);
        // Values run without gaps from 0L here to 16L below, in the same order as the calls.
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 3L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 4L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 5L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 6L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 7L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 8L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 9L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 10L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 11L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 12L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 13L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 14L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 15L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 16L);
    }
}
