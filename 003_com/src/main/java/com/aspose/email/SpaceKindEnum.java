/*
 * Registers five named constants in the simple-enum base, the value 0 followed by the consecutive
 * values 8202 through 8205, each added in ascending order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SpaceKindEnum extends Enum$SimpleEnum {
    SpaceKindEnum(Class type, Class baseType) {
        super(type, baseType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 8202L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 8203L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 8204L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 8205L);
    }
}
