/*
 * Registers the two attribute levels, 1 and 2. The attribute constructor given an explicit level
 * rejects any other value through isDefined.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class TnefAttributeLevelValues extends Enum$SimpleEnum {
	TnefAttributeLevelValues(Class type, Class underlyingType) {
		super(type, underlyingType);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 1L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 2L);
	}
}
