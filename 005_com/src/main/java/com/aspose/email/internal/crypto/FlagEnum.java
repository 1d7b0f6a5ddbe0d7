package com.aspose.email.internal.crypto;

import com.aspose.email.system.Enum$FlaggedEnum;
import com.aspose.email.system.Enum;

final class FlagEnum extends Enum$FlaggedEnum
{
	FlagEnum(Class cls, Class baseType)
	{
		super(cls, baseType);
		addConstant(ConstantNameCipher.decryptString(""), 0x1L);
		addConstant(ConstantNameCipher.decryptString(""), 0x2L);

	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ConstantNameCipher {
        static String decryptString(String value) {
            return value;
        }
    }
}
