/*
 * Enumeration descriptor holding 18 named constants with the values 0 through 17, in order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class ValueEnum extends Enum$SimpleEnum {
    /**
     * Passes both types to the base class, then registers each constant name with its value; the
     * values run consecutively from 0L to 17L, so values outside that range have no name
     * registered here.
     */
    ValueEnum(Class enumType, Class underlyingType) {
        super(enumType, underlyingType);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 3L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 5L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 6L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 7L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 8L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 9L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 10L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 11L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 12L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 13L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 14L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 15L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 16L);
        this.addConstant(StringDecoder.decodeString(new byte[]{}), 17L);
    }
}
