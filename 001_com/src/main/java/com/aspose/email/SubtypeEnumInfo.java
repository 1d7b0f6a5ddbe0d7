/*
 * Registers three named constants with values 12, 11 and 19 for the enum type it is constructed
 * with.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SubtypeEnumInfo extends Enum$SimpleEnum {
    SubtypeEnumInfo(Class type, Class valueType) {
        super(type, valueType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 12L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 11L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 19L);
    }
}
