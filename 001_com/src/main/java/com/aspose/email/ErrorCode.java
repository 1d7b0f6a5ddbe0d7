/*
 * Defines an enumeration of thirty error codes on Enum$SimpleEnum, each registered as a name
 * paired with a long value. The constructor hands the primitive and enum types to the base class
 * and then adds the constants, whose names come from ResourceDecoder.decodeString.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ErrorCode extends Enum$SimpleEnum
{
	/**
	 * Constants are added in ascending order, 0 through 29, so each value is one more than the one
	 * before; a new code should take an unused value after 29 so existing values keep their
	 * meaning.
	 */
	ErrorCode (Class primitiveTypeValue , Class enumType )
	{
		super(primitiveTypeValue, enumType);
		
		// Each name is decoded at construction time, so the names exist only once this constructor
		// has run.
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 0L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 2L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 3L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 4L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 5L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 6L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 7L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 8L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 9L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 10L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 11L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 12L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 13L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 14L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 15L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 16L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 17L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 18L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 19L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 20L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 21L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 22L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 23L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 24L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 25L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 26L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 27L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 28L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}) , 29L);
	}
}
