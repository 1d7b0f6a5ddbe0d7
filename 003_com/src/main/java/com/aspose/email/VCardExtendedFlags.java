/*
 * Registers the named constants of a flag enumeration with the Enum$FlaggedEnum base, after
 * passing the constructor's class pair up to super. There are fifteen constants: a zero value and
 * fourteen single-bit values from 0x1 through 0x2000. Any set of them can be OR-ed into one value
 * and taken apart again bit by bit. Each constant's name comes from StringDecoder.decodeString.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class VCardExtendedFlags extends Enum$FlaggedEnum
{
    VCardExtendedFlags(Class varClass, Class baseType)
    {
        super(varClass, baseType);
        // The zero constant stands for no bits set.
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00000000L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00000001L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00000002L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00000004L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00000008L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00000010L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00000020L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00000040L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00000080L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00000100L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00000200L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00000400L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00000800L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00001000L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0x00002000L);
    }
}
