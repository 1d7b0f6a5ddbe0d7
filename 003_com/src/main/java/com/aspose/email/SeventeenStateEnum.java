package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class SeventeenStateEnum extends Enum$SimpleEnum
{
    SeventeenStateEnum(Class enumType, Class valueType)
    {
        super(enumType, valueType);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
        addConstant(StringDecoder.decode(new byte[] {}), 3L);
        addConstant(StringDecoder.decode(new byte[] {}), 4L);
        addConstant(StringDecoder.decode(new byte[] {}), 5L);
        addConstant(StringDecoder.decode(new byte[] {}), 6L);
        addConstant(StringDecoder.decode(new byte[] {}), 7L);
        addConstant(StringDecoder.decode(new byte[] {}), 8L);
        addConstant(StringDecoder.decode(new byte[] {}), 9L);
        addConstant(StringDecoder.decode(new byte[] {}), 10L);
        addConstant(StringDecoder.decode(new byte[] {}), 11L);
        addConstant(StringDecoder.decode(new byte[] {}), 12L);
        addConstant(StringDecoder.decode(new byte[] {}), 13L);
        addConstant(StringDecoder.decode(new byte[] {}), 14L);
        addConstant(StringDecoder.decode(new byte[] {}), 15L);
        addConstant(StringDecoder.decode(new byte[] {}), 16L);
    }
}
