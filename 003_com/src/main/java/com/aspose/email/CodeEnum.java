/*
 * Registers three named constants with the values 0, 1 and 2 on a SimpleEnum for the given enum
 * and value types; the names come from decoded constants.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class CodeEnum extends Enum.SimpleEnum {
    CodeEnum(java.lang.Class enumType, java.lang.Class valueType) {
        super(enumType, valueType);
        this.addConstant(HiddenStringDecoder.decode(new byte[]{}), Long.valueOf(0L));
        this.addConstant(HiddenStringDecoder.decode(new byte[]{}), Long.valueOf(1L));
        this.addConstant(HiddenStringDecoder.decode(new byte[]{}), Long.valueOf(2L));
    }
}
