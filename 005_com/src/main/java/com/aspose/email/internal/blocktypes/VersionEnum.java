/*
 * Registers 12 constants, values 1 to 12 in order, naming each through AesCipher.decodeString,
 * which builds AesCipher's tables on its first use.
 */
package com.aspose.email.internal.blocktypes;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class VersionEnum extends Enum$SimpleEnum
{
	VersionEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		// The key stream is seeded from the calling class and method, so moving these calls out of
		// this constructor would change the names produced.
		addConstant(AesCipher.decodeString(""), 1L);
		addConstant(AesCipher.decodeString(""), 2L);
		addConstant(AesCipher.decodeString(""), 3L);
		addConstant(AesCipher.decodeString(""), 4L);
		addConstant(AesCipher.decodeString(""), 5L);
		addConstant(AesCipher.decodeString(""), 6L);
		addConstant(AesCipher.decodeString(""), 7L);
		addConstant(AesCipher.decodeString(""), 8L);
		addConstant(AesCipher.decodeString(""), 9L);
		addConstant(AesCipher.decodeString(""), 10L);
		addConstant(AesCipher.decodeString(""), 11L);
		addConstant(AesCipher.decodeString(""), 12L);
	}
}
