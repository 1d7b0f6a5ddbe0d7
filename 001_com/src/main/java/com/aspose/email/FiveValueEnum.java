/*
 * Registers five named constants with values 0 to 4 through Enum$SimpleEnum; ImapStatusType
 * registers it, and ImapCommand turns a type number back into its name this way.
 */
package com.aspose.email;
import com.aspose.email.system.Enum$SimpleEnum;

import com.aspose.email.system.Enum;

final class FiveValueEnum extends Enum$SimpleEnum {
    FiveValueEnum(Class enumType, Class valueType)
    {
        super(enumType, valueType);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 0L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 1L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 2L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 3L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 4L);
    }
}
