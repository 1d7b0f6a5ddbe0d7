/*
 * Registers six named constants in the simple-enum base, covering the consecutive values -1
 * through 4. The casts widen the int literals to the long type that addConstant is given in the
 * other enums.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ErrorCodeEnum extends Enum$SimpleEnum {
    ErrorCodeEnum(Class type, Class baseType) {
        super(type, baseType);
        addConstant(StringDecoder.decodeString(new byte[]{}), (long) -1);
        addConstant(StringDecoder.decodeString(new byte[]{}), (long) 0);
        addConstant(StringDecoder.decodeString(new byte[]{}), (long) 1);
        addConstant(StringDecoder.decodeString(new byte[]{}), (long) 2);
        addConstant(StringDecoder.decodeString(new byte[]{}), (long) 3);
        addConstant(StringDecoder.decodeString(new byte[]{}), (long) 4);
    }
}
