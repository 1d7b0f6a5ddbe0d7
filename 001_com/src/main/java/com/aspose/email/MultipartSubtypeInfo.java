/*
 * Supplies the six named constants of MultipartSubtype: values 0 to 4, which
 * MultipartEntity.setMultipartSubtype turns into media types, and -1, which that method rejects.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class MultipartSubtypeInfo extends Enum$SimpleEnum {
    MultipartSubtypeInfo(Class enumType, Class underlyingType) {
        super(enumType, underlyingType);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 3L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
        addConstant(StringDecoder.decodeString(new byte[]{}), -1L);
    }
}
