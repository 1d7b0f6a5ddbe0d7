package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class FlagEnum2 extends Enum$FlaggedEnum {
	FlagEnum2(Class enumType, Class underlyingType) {
		super(enumType, underlyingType);
		addConstant(bcj.a(new byte[]{}), 0L);
		addConstant(bcj.a(new byte[]{}), 1L);
	}
}
