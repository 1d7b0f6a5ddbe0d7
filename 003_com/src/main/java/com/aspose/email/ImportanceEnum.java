/*
 * Registers five named constants in the simple-enum base, with the value 0 followed by 3 through
 * 6. The values 1 and 2 have no constant.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ImportanceEnum extends Enum$SimpleEnum {
    ImportanceEnum(Class type, Class baseType) {
        super(type, baseType);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 3L);
        addConstant(StringDecoder.decode(new byte[]{}),
                4L);
        addConstant(StringDecoder.decode(new byte[]{}), 5L);
        addConstant(StringDecoder.decode(new byte[]{}), 6L);
    }
}
