/*
 * Registers three named constants, valued 0, 1 and 2, on a simple enum for the given enum and
 * value classes.
 */
package com.aspose.email;
import com.aspose.email.system.Enum$SimpleEnum;
final class SimpleKindEnum extends Enum$SimpleEnum {
    SimpleKindEnum(Class enumClass, Class valueClass) {
        super(enumClass, valueClass);
        addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 1L);
        addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
    }
}
