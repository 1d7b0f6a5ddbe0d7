/*
 * Registers one constant, value 0, whose name comes from the string decoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class MapiFlagEnum extends Enum$SimpleEnum {
    MapiFlagEnum(Class enumClass, Class baseClass) {
        super(enumClass, baseClass);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
    }
}
