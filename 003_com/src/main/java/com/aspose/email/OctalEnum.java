/*
 * Registers eight named constants with values 0 through 7, in ascending order, on a simple enum
 * base, with names built by StringDecoder.decodeString at construction.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class OctalEnum extends Enum$SimpleEnum {
    OctalEnum(Class ec, Class bc) {
        super(ec, bc);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 3L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 5L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 6L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 7L);
    }
}
