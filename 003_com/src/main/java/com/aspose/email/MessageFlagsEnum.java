/*
 * Registers a zero constant and four single-bit flags, 1, 2, 4 and 8, in the flagged-enum base, so
 * that values can be combined bitwise.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class MessageFlagsEnum extends Enum$FlaggedEnum {
    MessageFlagsEnum(Class type, Class baseType) {
        super(type, baseType);

        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 4L);
        addConstant(StringDecoder.decode(new byte[]{}), 8L);
    }
}
