/*
 * Sets up a package-private enum type by registering a name and a long value for each constant
 * with the Enum$SimpleEnum base during construction. The names come from StringDecoder.decode and
 * the values run from -1 to 29.
 */
package com.aspose.email.internal.crypto6;

import com.aspose.email.system.Enum$SimpleEnum;

/*package*/ final class ResultCodeEnum extends Enum$SimpleEnum {
    /**
     * The base constructor runs first, as Java requires. Then 31 addConstant calls each register
     * one constant, in ascending value order.
     */
    ResultCodeEnum(Class enumType, Class valueType) {
        super(enumType, valueType);
        this.addConstant(StringDecoder.decode(""), -1L);
        this.addConstant(StringDecoder.decode(""), 0L);
        this.addConstant(StringDecoder.decode(""), 1L);
        this.addConstant(StringDecoder.decode(""), 2L);
        this.addConstant(StringDecoder.decode(""), 3L);
        this.addConstant(StringDecoder.decode(""), 4L);
        this.addConstant(StringDecoder.decode(""), 5L);
        this.addConstant(StringDecoder.decode(""), 6L);
        // Value 6 is passed a second time here, and 7 is likewise passed twice below, so two calls
        // map to each of those values.
        this.addConstant(StringDecoder.decode(""), 6L);
        this.addConstant(StringDecoder.decode(""), 7L);
        this.addConstant(StringDecoder.decode(""), 7L);
        this.addConstant(StringDecoder.decode(""), 8L);
        this.addConstant(StringDecoder.decode(""), 9L);
        this.addConstant(StringDecoder.decode(""), 10L);
        this.addConstant(StringDecoder.decode(""), 11L);
        this.addConstant(StringDecoder.decode(""), 12L);
        this.addConstant(StringDecoder.decode(""), 13L);
        this.addConstant(StringDecoder.decode(""), 14L);
        this.addConstant(StringDecoder.decode(""), 15L);
        this.addConstant(StringDecoder.decode(""), 16L);
        this.addConstant(StringDecoder.decode(""), 17L);
        this.addConstant(StringDecoder.decode(""), 18L);
        this.addConstant(StringDecoder.decode(""), 19L);
        // Values jump from 19 to 21 here, and from 26 to 28 below, so 20 and 27 get no constant.
        this.addConstant(StringDecoder.decode(""), 21L);
        this.addConstant(StringDecoder.decode(""), 22L);
        this.addConstant(StringDecoder.decode(""), 23L);
        this.addConstant(StringDecoder.decode(""), 24L);
        this.addConstant(StringDecoder.decode(""), 25L);
        this.addConstant(StringDecoder.decode(""), 26L);
        this.addConstant(StringDecoder.decode(""), 28L);
        this.addConstant(StringDecoder.decode(""), 29L);
    }
}
