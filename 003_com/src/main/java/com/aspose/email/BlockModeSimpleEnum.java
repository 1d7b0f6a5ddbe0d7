/*
 * Defines BlockMode's two constants, with values 1 and 2; EncodedBlock checks its flags against
 * these.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class BlockModeSimpleEnum extends Enum$SimpleEnum
{
    BlockModeSimpleEnum(Class clazz, Class type)
    {
        super(clazz, type);
		
        addConstant(StringDecoder.decodeString(new byte[]{}), 1L);
        addConstant(StringDecoder.decodeString(new byte[]{}), 2L);
    }
}
