/*
 * Registers four named constants with values 0 through 3 on a simple enum base, with names from
 * StringDecoder.decodeString.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class FourStateEnum extends Enum$SimpleEnum {
    FourStateEnum(Class ec, Class bc) {
        super(ec, bc);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 3L);
    }
}
