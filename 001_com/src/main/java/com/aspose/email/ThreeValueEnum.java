/*
 * A simple enum descriptor that registers three named constants with the numeric values 0, 1 and
 * 2, in that order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ThreeValueEnum extends Enum$SimpleEnum {
    ThreeValueEnum(java.lang.Class type, java.lang.Class fields) { super(type, fields); addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L); }
}
