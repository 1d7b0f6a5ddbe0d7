/*
 * Registers five constants with the values -1, 0, 1, 2 and 3, each under a name fetched from
 * StringDecoder, giving an enum type whose values start below zero.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ImapStatusKind extends Enum$SimpleEnum {

    ImapStatusKind(Class typeHandle, Class underlyingType) {
        super(typeHandle, underlyingType);
        addConstant(StringDecoder.decodeString(new byte[]{}), -1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 3L);
    }
}
