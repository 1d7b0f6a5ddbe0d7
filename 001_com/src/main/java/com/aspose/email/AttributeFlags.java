/*
 * Registers twelve named constants, valued 0 through 11 in the order of the calls below, with a
 * flagged-enum base so the enum machinery can map between each name and its number.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class AttributeFlags extends Enum$FlaggedEnum
{

    /**
     * Each name comes from HiddenStringDecoder.decode and is paired with the long on the same
     * line, so the values rise by one from 0 to 11.
     */
    AttributeFlags(Class enumType, Class underlyingType)
    {
        super(enumType, underlyingType);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 0L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 1L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 2L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 3L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 4L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 5L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 6L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 7L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 8L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 9L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 10L);
        addConstant(HiddenStringDecoder.decode(new byte[]{}), 11L);
    }
}
