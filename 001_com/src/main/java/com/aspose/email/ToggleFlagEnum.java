/*
 * Registers a flag enum with exactly two named constants, valued 0 and 1, whose names come from
 * StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class ToggleFlagEnum extends Enum$FlaggedEnum {

    ToggleFlagEnum(Class enumType, Class valueType) {
        super(enumType, valueType);
        String enumValue = StringDecoder.decodeString(new byte[]{});
        addConstant(enumValue, 0L);
        enumValue = StringDecoder.decodeString(new byte[]{});
        addConstant(enumValue, 1L);
    }
}
