package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SignedRangeEnum extends Enum$SimpleEnum {
    SignedRangeEnum(Class ec, Class bc) {
        super(ec, bc);
        addConstant(StringDecoder.decode(new byte[]{}), -1L);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
    }
}
