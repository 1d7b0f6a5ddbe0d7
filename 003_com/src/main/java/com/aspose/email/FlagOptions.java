/*
 * Registers four named flag constants whose values are separate bits (1, 2, 4, 8), so several can
 * be combined in one value, for example 1 | 4 = 5.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;
import com.aspose.email.system.Enum;

final class FlagOptions extends Enum$FlaggedEnum
{
    FlagOptions(Class enumeratedType, Class baseType)
    {
        super(enumeratedType, baseType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 8L);
    }
}
