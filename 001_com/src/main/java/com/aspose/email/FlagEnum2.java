/*
 * Flag-style enum descriptor that registers two named constants, with values 0 and 1, for the
 * given types.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class FlagEnum2 extends Enum$FlaggedEnum {
	FlagEnum2(Class enumType, Class underlyingType) {
		super(enumType, underlyingType);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 0L);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 1L);
	}
}
