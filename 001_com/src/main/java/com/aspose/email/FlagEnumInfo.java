/*
 * Registers three named constants with values 1, 2 and 3 for whichever enum type it is constructed
 * with.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class FlagEnumInfo extends Enum$SimpleEnum {
    FlagEnumInfo(Class type, Class valueType) {
        super(type, valueType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 3L);
    }
}
