/*
 * Registers three named constants with the values 0, 1 and 2 in the simple-enum base, in the order
 * the addConstant calls run.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class AttachmentMethodEnum extends Enum$SimpleEnum {
    AttachmentMethodEnum(Class type, Class baseType) {
        super(type, baseType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
    }
}
