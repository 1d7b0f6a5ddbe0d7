/*
 * Registers a single constant, value 0, named through the string decoder, for this enum.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class MapiKindEnum extends Enum$SimpleEnum {
    MapiKindEnum(Class enumClass, Class baseClass) {
        super(enumClass, baseClass);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
    }
}
