/*
 * Registers three constants with values 0, 1 and 2 for a plain, non-flag enumeration, each named
 * by a decoded resource string.
 */
package com.aspose.email;
import com.aspose.email.system.Enum$SimpleEnum;

import com.aspose.email.system.Enum;

final class SimpleStateEnum extends Enum$SimpleEnum {
    SimpleStateEnum(Class enumClass, Class underlyingClass) {
        super(enumClass, underlyingClass);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
        this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
    }
}
