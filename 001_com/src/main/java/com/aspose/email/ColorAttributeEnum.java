/*
 * Enum registering four named constants with values 0 to 3, in value order; each name comes from
 * HiddenStringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ColorAttributeEnum extends Enum$SimpleEnum {
	ColorAttributeEnum(Class type, Class underlyingType) {
		super(type, underlyingType);

		addConstant(HiddenStringDecoder.decode(new byte[]{}), 0L);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 1L);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 2L);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 3L);
	}
}
