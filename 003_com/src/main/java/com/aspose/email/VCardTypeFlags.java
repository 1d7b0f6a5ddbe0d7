/*
 * Registers eight flag constants with the Enum$FlaggedEnum base: zero plus the seven single bits 1
 * through 64. Values therefore combine by OR within the low seven bits, and each name comes from
 * StringDecoder.decodeString.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class VCardTypeFlags extends Enum$FlaggedEnum
{
    VCardTypeFlags(Class varClass, Class baseType)
    {
        super(varClass, baseType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 8L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 16L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 32L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 64L);
    }
}
