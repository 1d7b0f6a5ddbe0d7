/*
 * Registers four named constants with values 0 through 3 on a simple enum type, each name taken
 * from a ConstantNameCipher.decrypt call.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.system.Enum$SimpleEnum;

final class ConstantEnum extends Enum$SimpleEnum {
    
    ConstantEnum(Class enumType, Class baseType) {
        super(enumType, baseType);
        addConstant(ConstantNameCipher.decrypt(""), 0L);
        addConstant(ConstantNameCipher.decrypt(""), 1L);
        addConstant(ConstantNameCipher.decrypt(""), 2L);
        addConstant(ConstantNameCipher.decrypt(""), 3L);
    }
}
