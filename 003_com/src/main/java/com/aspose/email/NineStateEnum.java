package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class NineStateEnum extends Enum$SimpleEnum
{
    NineStateEnum(Class enumType, Class valueType)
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
    }
}
