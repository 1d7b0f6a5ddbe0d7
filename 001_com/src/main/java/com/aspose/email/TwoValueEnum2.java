/*
 * Registers two named constants with values 0 and 1 through Enum$SimpleEnum, in the same way as
 * FiveValueEnum.
 */
package com.aspose.email;
import com.aspose.email.system.Enum$SimpleEnum;

import com.aspose.email.system.Enum;

final class TwoValueEnum2 extends Enum$SimpleEnum {
    TwoValueEnum2(Class enumType, Class valueType)
    {
        super(enumType, valueType);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 0L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 1L);
    }
}
