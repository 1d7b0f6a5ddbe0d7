/*
 * Registers eleven named constants with consecutive values 0 through 10 on a simple, non-flag enum
 * base, taking each name from ResourceDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ContentKind extends Enum$SimpleEnum
{
	/**
	 * Both class arguments pass straight to the base constructor, then each addConstant call pairs
	 * a decoded name with its value in ascending order.
	 */
	ContentKind(Class enumClass, Class elementClass) {
		super(enumClass, elementClass);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 3L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 4L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 5L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 6L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 7L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 8L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 9L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 10L);
	}
}
