package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class LargeFlagsEnum extends Enum$FlaggedEnum {
    LargeFlagsEnum(Class instanceClass, Class staticClass) {
        super(instanceClass, staticClass);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 4L);
        addConstant(StringDecoder.decode(new byte[]{}), 8L);
        addConstant(StringDecoder.decode(new byte[]{}), 16L);
        addConstant(StringDecoder.decode(new byte[]{}), 32L);
        addConstant(StringDecoder.decode(new byte[]{}), 64L);
        addConstant(StringDecoder.decode(new byte[]{}), 128L);
        addConstant(StringDecoder.decode(new byte[]{}), 256L);
        addConstant(StringDecoder.decode(new byte[]{}), 512L);
        addConstant(StringDecoder.decode(new byte[]{}), 1024L);
        addConstant(StringDecoder.decode(new byte[]{}), 2048L);
        addConstant(StringDecoder.decode(new byte[]{}), 4096L);
    }
}
