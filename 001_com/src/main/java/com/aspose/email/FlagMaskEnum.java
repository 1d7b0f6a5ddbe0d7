/*
 * Defines the short-based FlagMask constants, each added with its own numeric value when the
 * registry builds this object.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class FlagMaskEnum extends Enum$SimpleEnum
{
    FlagMaskEnum(Class type, Class baseType)
    {
        super(type, baseType);
        // The values are bit masks. 24, 48 and 56 equal the masks RecordEntry tests in its flags,
        // and 64 and 128 are the bits it sets there.
        addConstant(StringDecoder.decodeString(new byte[] {}), 24L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 56L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 16L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 128L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 48L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 56L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 64L);
    }
}
