/*
 * Registers three named constants with values 0 to 2 on a simple enum base, with names from
 * StringDecoder.decodeString.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class TriStateEnum2 extends Enum$SimpleEnum {
    TriStateEnum2(Class ec, Class bc) {
        super(ec, bc);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
    }
}
