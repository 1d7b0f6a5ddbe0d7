package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

/**
 * Flagged-enum table that registers two named constants with values 0 and 1 for the enum and value
 * types passed to its constructor.
 */
final class FlaggedTwoValueEnum extends Enum$FlaggedEnum {
    FlaggedTwoValueEnum(Class enumType, Class valueType) {
        super(enumType, valueType);
        // Constants are added in value order, 0 first and then 1.
        this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 0L);
        this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
    }
}
