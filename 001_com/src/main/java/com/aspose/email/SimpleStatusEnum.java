package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SimpleStatusEnum extends Enum$SimpleEnum {
    SimpleStatusEnum(Class instanceClass, Class staticClass) {
        super(instanceClass, staticClass);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 3L);
    }
}
