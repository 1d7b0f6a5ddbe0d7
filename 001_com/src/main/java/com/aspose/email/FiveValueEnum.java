package com.aspose.email;
import com.aspose.email.system.Enum$SimpleEnum;

import com.aspose.email.system.Enum;

final class FiveValueEnum extends Enum$SimpleEnum {
    FiveValueEnum(Class enumType, Class valueType)
    {
        super(enumType, valueType);
        addConstant(bcj.a(new byte[]{}), 0L);
        addConstant(bcj.a(new byte[]{}), 1L);
        addConstant(bcj.a(new byte[]{}), 2L);
        addConstant(bcj.a(new byte[]{}), 3L);
        addConstant(bcj.a(new byte[]{}), 4L);
    }
}
