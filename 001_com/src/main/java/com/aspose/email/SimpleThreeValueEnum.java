package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Simple-enum table registering three named constants with values 0, 1 and 2 for the given types.
 */
final class SimpleThreeValueEnum extends Enum$SimpleEnum {
    SimpleThreeValueEnum(Class enumType, Class valueType) {
        super(enumType, valueType);
        // Constants are added in ascending value order.
        this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 0L);
        this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
        this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 2L);
    }
}
