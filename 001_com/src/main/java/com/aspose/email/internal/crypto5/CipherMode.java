/*
 * Registers five named constants with the values 1 to 5 on the simple enum base, for use as cipher
 * mode values.
 */
package com.aspose.email.internal.crypto5;

import com.aspose.email.system.Enum$SimpleEnum;

final class CipherMode extends Enum$SimpleEnum {
    CipherMode(Class enumType, Class valueType) {
        super(enumType, valueType);
        super.addConstant(WordLiteralsA.decode(""), 1L);
        super.addConstant(WordLiteralsA.decode(""), 2L);
        super.addConstant(WordLiteralsA.decode(""), 3L);
        super.addConstant(WordLiteralsA.decode(""), 4L);
        super.addConstant(WordLiteralsA.decode(""), 5L);
    }
}
