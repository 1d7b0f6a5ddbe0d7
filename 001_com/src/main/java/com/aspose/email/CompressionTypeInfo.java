/*
 * Registers two named flag constants, with values 0 and 1, for the enum type given at
 * construction.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class CompressionTypeInfo extends Enum$FlaggedEnum {
    CompressionTypeInfo(Class legacyType, Class baseType) {
        super(legacyType, baseType);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
        addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
    }
}
