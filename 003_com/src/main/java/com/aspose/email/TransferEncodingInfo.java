package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class TransferEncodingInfo extends Enum$SimpleEnum {
    TransferEncodingInfo(Class type, Class underlyingType) {
        super(type, underlyingType);
        addConstant(bbq.a(new byte[]{}), 1L);
        addConstant(bbq.a(new byte[]{}), 0L);
        addConstant(bbq.a(new byte[]{}), 2L);
        addConstant(bbq.a(new byte[]{}), 3L);
        addConstant(bbq.a(new byte[]{}), 4L);
        addConstant(bbq.a(new byte[]{}), -1L);
    }
}
