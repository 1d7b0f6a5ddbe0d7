/*
 * Registers five constants with the values 0, 1, 2, 4 and 256. Apart from 0, each is a distinct
 * power of two, so the nonzero values can be combined as bits.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ImapFlagKind extends Enum$SimpleEnum {

    ImapFlagKind(Class typeHandle, Class underlyingType) {
        super(typeHandle, underlyingType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 256L);
    }
}
