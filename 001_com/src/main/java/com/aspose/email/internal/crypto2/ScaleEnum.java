/*
 * Registers six named long constants with the simple-enum base on construction: five large nonzero
 * values, added in the order shown, and then zero last.
 */
package com.aspose.email.internal.crypto2;

final class ScaleEnum extends com.aspose.email.system.Enum$SimpleEnum {
    ScaleEnum(Class type, Class baseType) {
        super(type, baseType);
        addConstant(ErrorMessages.decode(""), 1095782476L);
        addConstant(ErrorMessages.decode(""), 1297303124L);
        addConstant(ErrorMessages.decode(""), 1398099543L);
        addConstant(ErrorMessages.decode(""), 1397180704L);
        addConstant(ErrorMessages.decode(""), 1413959252L);
        addConstant(ErrorMessages.decode(""), 0L);
    }
}
