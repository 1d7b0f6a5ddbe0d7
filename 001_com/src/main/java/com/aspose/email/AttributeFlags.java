package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class AttributeFlags extends Enum$FlaggedEnum
{

    AttributeFlags(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);
        addConstant(bcj.a(new byte[]{}), 0L);
        addConstant(bcj.a(new byte[]{}), 1L);
        addConstant(bcj.a(new byte[]{}), 2L);
        addConstant(bcj.a(new byte[]{}), 3L);
        addConstant(bcj.a(new byte[]{}), 4L);
        addConstant(bcj.a(new byte[]{}), 5L);
        addConstant(bcj.a(new byte[]{}), 6L);
        addConstant(bcj.a(new byte[]{}), 7L);
        addConstant(bcj.a(new byte[]{}), 8L);
        addConstant(bcj.a(new byte[]{}), 9L);
        addConstant(bcj.a(new byte[]{}), 10L);
        addConstant(bcj.a(new byte[]{}), 11L);
    }
}
