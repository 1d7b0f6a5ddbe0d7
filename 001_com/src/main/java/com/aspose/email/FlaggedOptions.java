/*
 * Defines a flag enum with two constants whose values, 1 and 2, are separate bits and can be
 * combined.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class FlaggedOptions extends Enum$FlaggedEnum
{
    FlaggedOptions(Class enumClass, Class valueClass)
    {
        super(enumClass, valueClass);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2);
    }
}
