/*
 * Registers nine named constants with the consecutive values 0 through 8 in a simple, non-flag
 * enumeration. Each value stands for exactly one constant, and the values are not combined as
 * bits.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class SimpleLevel extends Enum$SimpleEnum {
    SimpleLevel(Class enumeratedType, Class baseType) {
        super(enumeratedType, baseType);
        // Each value is given explicitly, so adding or reordering lines does not shift the values
        // of the other constants.
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 3L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 5L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 6L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 7L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 8L);
    }
}
