package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Registers four plain, non-flag enum constants with the values -1, 0, 1 and 2, named through
 * ResourceDecoder.
 */
final class VCardVersionEnum extends Enum$SimpleEnum
{
	VCardVersionEnum(Class enumType, Class valueType) {
		super(enumType, valueType);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), -1L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 0L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 2L);
	}
}
