/*
 * Registers seven named constants in the simple-enum base, with the values 0 to 6. The constant
 * with the value 3 is added last, after 4, 5 and 6.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class RecipientTypeEnum extends Enum$SimpleEnum {
    RecipientTypeEnum(Class type, Class baseType) {
        super(type, baseType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 4L);
        addConstant(StringDecoder.decode(new byte[]{}), 5L);
        addConstant(StringDecoder.decode(new byte[]{}), 6L);
        addConstant(StringDecoder.decode(new byte[]{}), 3L);
    }
}
