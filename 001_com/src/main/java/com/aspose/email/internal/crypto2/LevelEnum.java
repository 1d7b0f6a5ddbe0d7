/*
 * Registers five named long constants with the simple-enum base when it is constructed: the values
 * 0 through 3 and one large value.
 */
package com.aspose.email.internal.crypto2;

final class LevelEnum extends com.aspose.email.system.Enum$SimpleEnum {
    LevelEnum(Class type, Class baseType) {
        super(type, baseType);
        addConstant(ErrorMessages.decode(""), 0L);
        addConstant(ErrorMessages.decode(""), 1L);
        addConstant(ErrorMessages.decode(""), 2L);
        addConstant(ErrorMessages.decode(""), 3L);
        addConstant(ErrorMessages.decode(""), 1061109567L);
    }
}
