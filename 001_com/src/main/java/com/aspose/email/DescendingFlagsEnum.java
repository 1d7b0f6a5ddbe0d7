/*
 * Flagged enum of seven single-bit constants, registered from the highest value, 64, down to 1.
 * Their names are decoded at run time.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class DescendingFlagsEnum extends Enum$FlaggedEnum {
    DescendingFlagsEnum(Class instanceClass, Class staticClass) {
        super(instanceClass, staticClass);
        addConstant(StringDecoder.decodeString(new byte[]{}), 64L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 32L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 16L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 8L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
    }
}
