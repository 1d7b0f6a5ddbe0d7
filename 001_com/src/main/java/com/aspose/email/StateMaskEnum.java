package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class StateMaskEnum extends Enum$SimpleEnum
{
    StateMaskEnum(Class type, Class baseType)
    {
        super(type, baseType);
        addConstant(StringDecoder.decode(new byte[] {}), 3L);
        addConstant(StringDecoder.decode(new byte[] {}), 24L);
        addConstant(StringDecoder.decode(new byte[] {}), 7L);
        addConstant(StringDecoder.decode(new byte[] {}), 31L);
        addConstant(StringDecoder.decode(new byte[] {}), 63L);
        addConstant(StringDecoder.decode(new byte[] {}), 56L);
        addConstant(StringDecoder.decode(new byte[] {}), 2L);
        addConstant(StringDecoder.decode(new byte[] {}), 16L);
        addConstant(StringDecoder.decode(new byte[] {}), 0L);
        addConstant(StringDecoder.decode(new byte[] {}), 6L);
        addConstant(StringDecoder.decode(new byte[] {}), 30L);
        addConstant(StringDecoder.decode(new byte[] {}), 62L);
        addConstant(StringDecoder.decode(new byte[] {}), 48L);
    }
}
