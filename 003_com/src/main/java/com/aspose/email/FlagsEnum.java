/*
 * Registers seven flag constants on a flagged enum base, each bound to a distinct power of two
 * from 1 to 64.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class FlagsEnum extends Enum$FlaggedEnum
{
    FlagsEnum(Class enumType, Class valueType){
        super(enumType, valueType);
        // Each constant takes its own bit, so any mix of the seven combines by OR into a value
        // below 128, e.g. 1|4|64 = 69.
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 1L);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 4L);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 8L);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 16L);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 32L);
        this.addConstant(StringDecoder.decodeString(new byte[] {}), 64L);
    }
}
