/*
 * Registers thirty-one named constants with values 0 through 30 on the SimpleEnum base, taking
 * each name from EnumNames.getName while the constructor runs, where KeyTypeEnum uses
 * LookupStrings.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.system.Enum$SimpleEnum;

final class KeyWrapEnum extends Enum$SimpleEnum {
    KeyWrapEnum(Class type, Class uType) {
        // The base gets the enum type and its underlying type first, so each later addConstant
        // call works on a constructed base.
        super(type, uType);
        // Each value is an explicit literal, so the numbers do not depend on line order; the
        // values run without gaps from 0 to 30, and a new constant should take 31 or above to stay
        // unique.
        addConstant(EnumNames.getName(""), 0L);
        addConstant(EnumNames.getName(""), 1L);
        addConstant(EnumNames.getName(""), 2L);
        addConstant(EnumNames.getName(""), 3L);
        addConstant(EnumNames.getName(""), 4L);
        addConstant(EnumNames.getName(""), 5L);
        addConstant(EnumNames.getName(""), 6L);
        addConstant(EnumNames.getName(""), 7L);
        addConstant(EnumNames.getName(""), 8L);
        addConstant(EnumNames.getName(""), 9L);
        addConstant(EnumNames.getName(""), 10L);
        addConstant(EnumNames.getName(""), 11L);
        addConstant(EnumNames.getName(""), 12L);
        addConstant(EnumNames.getName(""), 13L);
        addConstant(EnumNames.getName(""), 14L);
        addConstant(EnumNames.getName(""), 15L);
        addConstant(EnumNames.getName(""), 16L);
        addConstant(EnumNames.getName(""), 17L);
        addConstant(EnumNames.getName(""), 18L);
        addConstant(EnumNames.getName(""), 19L);
        addConstant(EnumNames.getName(""), 20L);
        addConstant(EnumNames.getName(""), 21L);
        addConstant(EnumNames.getName(""), 22L);
        addConstant(EnumNames.getName(""), 23L);
        addConstant(EnumNames.getName(""), 24L);
        addConstant(EnumNames.getName(""), 25L);
        addConstant(EnumNames.getName(""), 26L);
        addConstant(EnumNames.getName(""), 27L);
        addConstant(EnumNames.getName(""), 28L);
        addConstant(EnumNames.getName(""), 29L);
        addConstant(EnumNames.getName(""), 30L);
    }
}
