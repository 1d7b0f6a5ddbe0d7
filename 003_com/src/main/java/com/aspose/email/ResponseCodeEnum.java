/*
 * Registers eight named constants in the simple-enum base: 0 to 4, with 4 added before 3, then 10,
 * 11 and 12. The values 5 through 9 have no constant.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ResponseCodeEnum extends Enum$SimpleEnum {
    ResponseCodeEnum(Class type, Class baseType) {
        super(type, baseType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 4L);
        addConstant(StringDecoder.decode(new byte[]{}), 3L);
        addConstant(StringDecoder.decode(new byte[]{}), 10L);
        addConstant(StringDecoder.decode(new byte[]{}), 11L);
        addConstant(StringDecoder.decode(new byte[]{}), 12L);
    }
}
