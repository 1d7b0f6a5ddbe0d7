/*
 * Registers nine constants, valued 0 through 8 in order, for an enum whose element and underlying
 * classes the caller supplies; each name comes from HiddenStringDecoder.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class StatusEnum3 extends Enum$SimpleEnum
{
	StatusEnum3(java.lang.Class elemType, java.lang.Class underlyingType)
	{
		super(elemType, underlyingType);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 0L);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 1L);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 2L);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 3L);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 4L);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 5L);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 6L);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 7L);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 8L);
	}
}
