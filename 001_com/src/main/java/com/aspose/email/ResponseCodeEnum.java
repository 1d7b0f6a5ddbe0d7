/*
 * Registers three constants, valued 0, 1 and 2, for an enum whose element and underlying classes
 * the caller supplies.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ResponseCodeEnum extends Enum$SimpleEnum
{
	ResponseCodeEnum(java.lang.Class elemType, java.lang.Class underlyingType)
	{
		super(elemType, underlyingType);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 0L);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 1L);
		addConstant(HiddenStringDecoder.decode(new byte[]{}), 2L);
	}
}
