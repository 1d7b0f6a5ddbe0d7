package com.aspose.email.system.collections;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * The iteration mode of Hastable
 * 
 */
final class IterationMode extends Enum$SimpleEnum {
    /**
     * Constructor for IterationMode
     * 
     * @param enumType
     * @param underlyingType
     */
    IterationMode(Class enumType, Class underlyingType) {
        super(enumType, underlyingType);
        this.addConstant(HashtableArrayListDecoder.decrypt(""), 0L);
        this.addConstant(HashtableArrayListDecoder.decrypt(""), 1L);
        this.addConstant(HashtableArrayListDecoder.decrypt(""), 2L);
    }
}
