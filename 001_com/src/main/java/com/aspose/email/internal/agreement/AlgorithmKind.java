/*
 * Registers fifteen constants on the enum base class, with values 0 through 14 in order and each
 * name taken from StringDecoder.decode.
 */
package com.aspose.email.internal.agreement;

import com.aspose.email.system.Enum$SimpleEnum;

final class AlgorithmKind extends Enum$SimpleEnum {
    AlgorithmKind(Class enumType, Class valueType) {
        super(enumType, valueType);
        // Values rise by one from 0, so a constant's value is its position in this sequence.
        addConstant(StringDecoder.decode(""), 0L);
        addConstant(StringDecoder.decode(""), 1L);
        addConstant(StringDecoder.decode(""), 2L);
        addConstant(StringDecoder.decode(""), 3L);
        addConstant(StringDecoder.decode(""), 4L);
        addConstant(StringDecoder.decode(""), 5L);
        addConstant(StringDecoder.decode(""), 6L);
        addConstant(StringDecoder.decode(""), 7L);
        addConstant(StringDecoder.decode(""), 8L);
        addConstant(StringDecoder.decode(""), 9L);
        addConstant(StringDecoder.decode(""), 10L);
        addConstant(StringDecoder.decode(""), 11L);
        addConstant(StringDecoder.decode(""), 12L);
        addConstant(StringDecoder.decode(""), 13L);
        addConstant(StringDecoder.decode(""), 14L);
    }
}
