/*
 * Defines a two-valued enumeration on Enum$SimpleEnum, registering constants 0 and 1 with names
 * decoded through ResourceDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class FlagMode extends Enum$SimpleEnum
{
	FlagMode (Class primitiveTypeValue , Class enumType )
	{
		super(primitiveTypeValue, enumType);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 0L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 1L);
	}
}
