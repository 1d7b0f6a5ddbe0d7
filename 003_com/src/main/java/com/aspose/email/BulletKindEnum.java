/*
 * Registers four named constants in the simple-enum base, the value 0 followed by the three
 * consecutive values 8225 to 8227, each added in ascending order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class BulletKindEnum extends Enum$SimpleEnum {
    BulletKindEnum(Class type, Class baseType) {
        super(type, baseType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 8225L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 8226L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 8227L);
    }
}
