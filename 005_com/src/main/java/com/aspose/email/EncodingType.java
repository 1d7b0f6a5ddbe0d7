/*
 * Registers four named constants, valued 3, 2, 0 and 1, on the SimpleEnum base, taking their names
 * from ExceptionMessages.
 */
package com.aspose.email;

import com.aspose.email.system.Enum.SimpleEnum;

final class EncodingType extends SimpleEnum {

    EncodingType(Class enumType, Class underlyingType) {
        super(enumType, underlyingType);
        this.addConstant(ExceptionMessages.decode(""), 3L);
        this.addConstant(ExceptionMessages.decode(""), 2L);
        this.addConstant(ExceptionMessages.decode(""), 0L);
        this.addConstant(ExceptionMessages.decode(""), 1L);
    }
}
