package com.aspose.email.internal.util;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class ConstantEnum extends Enum$SimpleEnum
{
    ConstantEnum(Class type, Class underlyingType)
    {
        super(type, underlyingType);

        this.addConstant(ErrorStrings.getString(""), 0L);
        this.addConstant(ErrorStrings.getString(""), 1L);
        this.addConstant(ErrorStrings.getString(""), 2L);
        this.addConstant(ErrorStrings.getString(""), 3L);
        this.addConstant(ErrorStrings.getString(""), 4L);
        this.addConstant(ErrorStrings.getString(""), 5L);
        this.addConstant(ErrorStrings.getString(""), 6L);
    }
}
