package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class AuthMethodEnum extends Enum$SimpleEnum {
    AuthMethodEnum(Class resolverType, Class declaringType) {
        super(resolverType, declaringType);

        addConstant(StringDecoder.decode(new byte[]{}),
                0L);
        addConstant(StringDecoder.decode(new byte[]{}),
                1L);
        addConstant(StringDecoder.decode(new byte[]{}),
                2L);
    }
}
