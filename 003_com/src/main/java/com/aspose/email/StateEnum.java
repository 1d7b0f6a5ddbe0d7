/*
 * Defines a simple enum that passes its enum and value types to the base and registers five
 * constants with the consecutive values 0 through 4.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class StateEnum extends Enum$SimpleEnum
{
    StateEnum(Class enumType, Class valueType){
        super(enumType, valueType);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 1L);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 3L);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 4L);
    }
}
