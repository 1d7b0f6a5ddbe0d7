/*
 * Registers three named constants with the values 0, 1 and 2 in a simple enum, using the int and
 * type classes the caller passes in.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ImapCapabilityEnum extends Enum$SimpleEnum {
    ImapCapabilityEnum(Class intClass, Class typeClass) {
        super(intClass, typeClass);
        this.addConstant(KeyedTextDecoder.decode(new byte[]{}), 0L);
        this.addConstant(KeyedTextDecoder.decode(new byte[]{}), 1L);
        this.addConstant(KeyedTextDecoder.decode(new byte[]{}), 2L);
    }
}
