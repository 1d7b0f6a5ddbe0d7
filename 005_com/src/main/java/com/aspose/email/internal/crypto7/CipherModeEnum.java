/*
 * Simple enum whose constructor registers five named constants valued 1 through 5 with the base
 * class.
 */
package com.aspose.email.internal.crypto7;

final class CipherModeEnum extends com.aspose.email.system.Enum$SimpleEnum {

	CipherModeEnum(Class primityType, Class type) {
		super(primityType, type);

		addConstant(StringDecoder.decode(""), 1L);
		addConstant(StringDecoder.decode(""), 2L);
		addConstant(StringDecoder.decode(""), 3L);
		addConstant(StringDecoder.decode(""), 4L);
		addConstant(StringDecoder.decode(""), 5L);
	}
}
