/*
 * Registers 13 constants with consecutive values 0 to 12 through the base class's addConstant,
 * each name passed unchanged through StringCipher.decode.
 */
package com.aspose.email.internal.blocktypes;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class CipherTableEnum extends Enum$SimpleEnum
{
	CipherTableEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		// Registration order matches value order, starting at 0.
		addConstant(StringCipher.decode(""), 0L);
		addConstant(StringCipher.decode(""), 1L);
		addConstant(StringCipher.decode(""), 2L);
		addConstant(StringCipher.decode(""), 3L);
		addConstant(StringCipher.decode(""), 4L);
		addConstant(StringCipher.decode(""), 5L);
		addConstant(StringCipher.decode(""), 6L);
		addConstant(StringCipher.decode(""), 7L);
		addConstant(StringCipher.decode(""), 8L);
		addConstant(StringCipher.decode(""), 9L);
		addConstant(StringCipher.decode(""), 10L);
		addConstant(StringCipher.decode(""), 11L);
		addConstant(StringCipher.decode(""), 12L);
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringCipher {
        static String decode(String value) {
            return value;
        }
    }
}
