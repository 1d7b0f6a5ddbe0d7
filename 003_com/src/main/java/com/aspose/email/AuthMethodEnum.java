/*
 * Registers three named constants with the values 0, 1 and 2 in a simple enum, each name produced
 * by StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class AuthMethodEnum extends Enum$SimpleEnum {
    AuthMethodEnum(Class resolverType, Class declaringType) {
        super(resolverType, declaringType);

        addConstant(StringDecoder.decodeString(new byte[]{}),
                0L);
        addConstant(StringDecoder.decodeString(new byte[]{}),
                1L);
        addConstant(StringDecoder.decodeString(new byte[]{}),
                2L);
    }
}
