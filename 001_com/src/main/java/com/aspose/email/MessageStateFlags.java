package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class MessageStateFlags extends Enum$SimpleEnum
{
    MessageStateFlags(Class enumType, Class baseType)
    {
        super(enumType, baseType);
        addConstant(bcj.a(new byte[]{}), 0L);
        addConstant(bcj.a(new byte[]{}), 1L);
        addConstant(bcj.a(new byte[]{}), 2L);
        addConstant(bcj.a(new byte[]{}), 4L);
        addConstant(bcj.a(new byte[]{}), 8L);
        addConstant(bcj.a(new byte[]{}), 128L);
    }
}
