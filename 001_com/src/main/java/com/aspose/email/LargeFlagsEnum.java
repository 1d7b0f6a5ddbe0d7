/*
 * Flagged enum with thirteen power-of-two constants, registered in ascending order from 1 to 4096,
 * whose names are decoded at run time. Because every constant is a single distinct bit, values can
 * be combined with OR and tested with AND without clashing.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class LargeFlagsEnum extends Enum$FlaggedEnum {
    LargeFlagsEnum(Class instanceClass, Class staticClass) {
        super(instanceClass, staticClass);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 8L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 16L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 32L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 64L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 128L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 256L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 512L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1024L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2048L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 4096L);
    }
}
