package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ColorAttributeEnum extends Enum$SimpleEnum {
	ColorAttributeEnum(Class type, Class underlyingType) {
		super(type, underlyingType);

		addConstant(bcj.a(new byte[]{}), 0L);
		addConstant(bcj.a(new byte[]{}), 1L);
		addConstant(bcj.a(new byte[]{}), 2L);
		addConstant(bcj.a(new byte[]{}), 3L);
	}
}
