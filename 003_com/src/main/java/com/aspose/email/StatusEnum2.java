/*
 * Enum type with two named constants valued 0 and 1, registered on construction for the given
 * class and value type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum.SimpleEnum;

final class StatusEnum2 extends SimpleEnum
{
    StatusEnum2(final Class clazz, final Class valueType) {
        super(clazz, valueType);
        this.addConstant(StringDecoder.decode(new byte[]{}), 0L);
        this.addConstant(StringDecoder.decode(new byte[]{}), 1L);
    }
}
