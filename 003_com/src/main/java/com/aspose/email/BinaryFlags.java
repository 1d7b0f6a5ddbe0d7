/*
 * Flagged enum with two named constants, registered in order with the values 0 and 1.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class BinaryFlags extends Enum$FlaggedEnum
{
    BinaryFlags(Class type, Class aClass)
    {
        super(type, aClass);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
    }
}
