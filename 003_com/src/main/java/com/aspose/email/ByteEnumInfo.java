package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ByteEnumInfo extends Enum$SimpleEnum {
        ByteEnumInfo(Class enumType, Class valueType) {
            super(enumType, valueType);
            addConstant(StringDecoder.decode(new byte[]{}), 23L);
            addConstant(StringDecoder.decode(new byte[]{}), 25L);
            addConstant(StringDecoder.decode(new byte[]{}), 6L);
            addConstant(StringDecoder.decode(new byte[]{}), 3L);
            addConstant(StringDecoder.decode(new byte[]{}), 4L);
            addConstant(StringDecoder.decode(new byte[]{}), 26L);
            addConstant(StringDecoder.decode(new byte[]{}), 2L);
            addConstant(StringDecoder.decode(new byte[]{}), 22L);
            addConstant(StringDecoder.decode(new byte[]{}), 19L);
            addConstant(StringDecoder.decode(new byte[]{}), 20L);
            addConstant(StringDecoder.decode(new byte[]{}), 18L);
            addConstant(StringDecoder.decode(new byte[]{}), 15L);
            addConstant(StringDecoder.decode(new byte[]{}), 16L);
            addConstant(StringDecoder.decode(new byte[]{}), 24L);
            addConstant(StringDecoder.decode(new byte[]{}), 0L);
            addConstant(StringDecoder.decode(new byte[]{}), 28L);
            addConstant(StringDecoder.decode(new byte[]{}), 31L);
            addConstant(StringDecoder.decode(new byte[]{}), 1L);
            addConstant(StringDecoder.decode(new byte[]{}), 27L);
            addConstant(StringDecoder.decode(new byte[]{}), 32L);
            addConstant(StringDecoder.decode(new byte[]{}), 7L);
            addConstant(StringDecoder.decode(new byte[]{}), 8L);
            addConstant(StringDecoder.decode(new byte[]{}), 14L);
            addConstant(StringDecoder.decode(new byte[]{}), 10L);
            addConstant(StringDecoder.decode(new byte[]{}), 9L);
            addConstant(StringDecoder.decode(new byte[]{}), 13L);
            addConstant(StringDecoder.decode(new byte[]{}), 30L);
        }
    }
