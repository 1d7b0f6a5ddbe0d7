/*
 * Registers seven named constants, valued 0 through 6 in order, with the simple enum base after
 * passing it the enum type and its underlying type.
 */
package com.aspose.email.internal.util;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class ConstantEnum extends Enum$SimpleEnum
{
    ConstantEnum(Class type, Class underlyingType)
    {
        super(type, underlyingType);

        this.addConstant(ErrorStrings.decryptString(""), 0L);
        this.addConstant(ErrorStrings.decryptString(""), 1L);
        this.addConstant(ErrorStrings.decryptString(""), 2L);
        this.addConstant(ErrorStrings.decryptString(""), 3L);
        this.addConstant(ErrorStrings.decryptString(""), 4L);
        this.addConstant(ErrorStrings.decryptString(""), 5L);
        this.addConstant(ErrorStrings.decryptString(""), 6L);
    }
}
