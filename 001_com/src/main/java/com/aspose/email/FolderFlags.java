/*
 * Registers two flag constants, with values 0 and 1 and names taken from StringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class FolderFlags extends Enum$FlaggedEnum {
    FolderFlags(Class enumType, Class underlyingType) {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}),
                1L);
    }
}
