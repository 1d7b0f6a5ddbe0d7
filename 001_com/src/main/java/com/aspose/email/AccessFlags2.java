/*
 * Registers two named flag constants with bit values 0x01 and 0x02, so they can be combined as a
 * bitwise flag set.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class AccessFlags2 extends Enum$FlaggedEnum
{
    AccessFlags2(Class enumType, Class baseType)
    {
        super(enumType, baseType);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 0x01L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 0x02L);
    }
}
