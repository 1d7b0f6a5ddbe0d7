/*
 * Supplies the name-to-value table for ByteEnum, whose static initializer registers an instance
 * with Byte as the value type. The constructor passes both classes to the simple-enum base and
 * then adds each constant as a decoded name paired with a long value. The class has no other
 * members, so lookup and formatting behaviour comes entirely from the base class.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ByteEnumInfo extends Enum$SimpleEnum {
        ByteEnumInfo(Class enumType, Class valueType) {
            super(enumType, valueType);
            // The 27 values are not added in ascending order. They cover 0 through 32 except 5,
            // 11, 12, 17, 21 and 29, and they are plain values, not bit flags, because the base is
            // the simple variant.
            addConstant(StringDecoder.decodeString(new byte[]{}), 23L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 25L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 6L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 3L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 4L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 26L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 22L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 19L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 20L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 18L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 15L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 16L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 24L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 0L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 28L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 31L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 27L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 32L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 7L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 8L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 14L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 10L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 9L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 13L);
            addConstant(StringDecoder.decodeString(new byte[]{}), 30L);
        }
    }
