/*
 * Registers thirty constants for BlockType, each named by a StringDecoder call and given a fixed
 * numeric value. EncodedBlock's value-based constructor accepts a type only if Enum.isDefined
 * finds it among these. The values are sparse rather than sequential, so membership is exact:
 * 229381 and 229382 are present while 229383 is not.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class BlockTypeSimpleEnum extends Enum$SimpleEnum
{
    BlockTypeSimpleEnum(Class clazz, Class type)
    {
        // The superclass takes the owning enum class and its Integer underlying type before any
        // constants are added.
        super(clazz, type);
		
        // Each value is passed as a long but stays below Integer.MAX_VALUE, the largest being
        // 561158, so it fits the Integer type given at registration.
        addConstant(StringDecoder.decodeString(new byte[]{}), 561158L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 430087L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 491528L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 32768L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 98308L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 229381L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 229382L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 425991L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 98313L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 163852L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 294925L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 229408L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 430083L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 430084L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 460288L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 393216L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 393217L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 393728L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 196614L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 196615L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 327688L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 262153L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 425999L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 98320L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 426001L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 229394L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 229395L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 430081L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 430082L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 430085L);
    }
}
