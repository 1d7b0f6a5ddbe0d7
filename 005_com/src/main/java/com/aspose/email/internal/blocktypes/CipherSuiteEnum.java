/*
 * Registers 24 name-value pairs through addConstant of the Enum$SimpleEnum base, each name being
 * its literal passed through StringCipher.decode. Values run 1 to 7, then from 32766 upward, with
 * 8 registered between 32946 and 32947, so registration order is not numeric order.
 */
package com.aspose.email.internal.blocktypes;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class CipherSuiteEnum extends Enum$SimpleEnum
{
	CipherSuiteEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		// StringCipher.decode returns its argument unchanged, so each name is exactly the literal
		// written.
		addConstant(StringCipher.decode(""), 1L);
		addConstant(StringCipher.decode(""), 2L);
		addConstant(StringCipher.decode(""), 3L);
		addConstant(StringCipher.decode(""), 4L);
		addConstant(StringCipher.decode(""), 5L);
		addConstant(StringCipher.decode(""), 6L);
		addConstant(StringCipher.decode(""), 7L);
		addConstant(StringCipher.decode(""), 32766L);
		addConstant(StringCipher.decode(""), 32771L);
		addConstant(StringCipher.decode(""), 32773L);
		addConstant(StringCipher.decode(""), 32809L);
		addConstant(StringCipher.decode(""), 32895L);
		addConstant(StringCipher.decode(""), 32896L);
		addConstant(StringCipher.decode(""), 32897L);
		addConstant(StringCipher.decode(""), 32898L);
		addConstant(StringCipher.decode(""), 32908L);
		addConstant(StringCipher.decode(""), 32909L);
		addConstant(StringCipher.decode(""), 32946L);
		addConstant(StringCipher.decode(""), 8L);
		addConstant(StringCipher.decode(""), 32947L);
		addConstant(StringCipher.decode(""), 34661L);
		addConstant(StringCipher.decode(""), 34676L);
		addConstant(StringCipher.decode(""), 34677L);
		addConstant(StringCipher.decode(""), 34712L);
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringCipher {
        static String decode(String value) {
            return value;
        }
    }
}
