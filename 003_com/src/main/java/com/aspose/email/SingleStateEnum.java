/*
 * Registers one named constant with value 0 on a simple enum base.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SingleStateEnum extends Enum$SimpleEnum {
    SingleStateEnum(Class ec, Class bc) {
        super(ec, bc);
        addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
    }
}
