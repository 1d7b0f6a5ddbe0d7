package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ConstantEnum extends Enum$SimpleEnum
{
    ConstantEnum(Class type, Class valueType)
    {
        super(type, valueType);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 1L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
        addConstant(StringDecoder.decode(new byte[] {}), 3L);
        addConstant(StringDecoder.decode(new byte[] {}), 4L);
    }
}
