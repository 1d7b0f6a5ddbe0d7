/*
 * Registers three named constants with values 0, 1 and 2 on a flagged enum base, rather than a
 * simple one.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class OptionFlags extends Enum$FlaggedEnum
{
	OptionFlags(Class enumClass, Class elementClass) {
		super(enumClass, elementClass);
		// Zero is the value with no bits set.
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);
	}
}
