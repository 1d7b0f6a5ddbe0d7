/*
 * Registers thirteen named constants with values 0 through 12 on the SimpleEnum base, taking each
 * name from LookupStrings.lookup as the constructor runs.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.system.Enum$SimpleEnum;

final class KeyTypeEnum extends Enum$SimpleEnum {
    KeyTypeEnum(Class type, Class uType) {
        // The enum type and its underlying type reach the base before any constant is added.
        super(type, uType);
        addConstant(LookupStrings.lookup(""), 0L);
        addConstant(LookupStrings.lookup(""), 1L);
        addConstant(LookupStrings.lookup(""), 2L);
        addConstant(LookupStrings.lookup(""), 3L);
        addConstant(LookupStrings.lookup(""), 4L);
        addConstant(LookupStrings.lookup(""), 5L);
        addConstant(LookupStrings.lookup(""), 6L);
        addConstant(LookupStrings.lookup(""), 7L);
        addConstant(LookupStrings.lookup(""), 8L);
        addConstant(LookupStrings.lookup(""), 9L);
        addConstant(LookupStrings.lookup(""), 10L);
        addConstant(LookupStrings.lookup(""), 11L);
        addConstant(LookupStrings.lookup(""), 12L);
    }
}
