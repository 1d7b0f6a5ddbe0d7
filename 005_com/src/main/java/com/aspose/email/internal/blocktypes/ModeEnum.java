/*
 * Registers three constants, 0, 1 and 2, naming each through AesCipher.decodeString, which builds
 * AesCipher's shared tables on first use.
 */
package com.aspose.email.internal.blocktypes;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class ModeEnum extends Enum$SimpleEnum
{
	ModeEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		// decodeString keys on the calling class and method, so these names depend on being
		// produced in this constructor.
		addConstant(AesCipher.decodeString(""), 0L);
		addConstant(AesCipher.decodeString(""), 1L);
		addConstant(AesCipher.decodeString(""), 2L);
	}
}
