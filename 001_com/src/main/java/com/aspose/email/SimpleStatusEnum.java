/*
 * Simple, non-flag enum with four consecutive values from 0 to 3, whose names are decoded at run
 * time.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SimpleStatusEnum extends Enum$SimpleEnum {
    SimpleStatusEnum(Class instanceClass, Class staticClass) {
        super(instanceClass, staticClass);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 3L);
    }
}
