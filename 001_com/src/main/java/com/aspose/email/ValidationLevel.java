/*
 * Enum-like type that registers three constants with underlying values 0, 1 and 2. Their names are
 * produced at construction by StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ValidationLevel extends Enum$SimpleEnum {
    ValidationLevel(Class enumType, Class underlyingType) {
        super(enumType, underlyingType);
        this.addConstant(com.aspose.email.StringDecoder.decodeString(new byte[]{}), 0L);
        this.addConstant(com.aspose.email.StringDecoder.decodeString(new byte[]{}), 1L);
        this.addConstant(com.aspose.email.StringDecoder.decodeString(new byte[]{}), 2L);
    }
}
