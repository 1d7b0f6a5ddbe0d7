/*
 * Defines a simple enum whose constructor hands the enum and value types to the base, then
 * registers four constants with the consecutive values 0 through 3.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class KindEnum extends Enum$SimpleEnum
{
    KindEnum(Class enumType, Class valueType){
        super(enumType, valueType);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 1L);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 3L);
    }
}
