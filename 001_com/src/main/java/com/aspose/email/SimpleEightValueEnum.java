package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Simple-enum table registering eight named constants with values 0 through 7 for the given enum
 * and value types.
 */
final class SimpleEightValueEnum extends Enum$SimpleEnum {
    SimpleEightValueEnum(Class enumType, Class valueType) {
        super(enumType, valueType);
        // Added in ascending value order, one constant per value with no gaps, so the values run
        // 0, 1, 2 up to 7.
        this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 0L);
        this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
        this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 2L);
        this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 3L);
        this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 4L);
        this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 5L);
        this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 6L);
        this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 7L);
    }
}
