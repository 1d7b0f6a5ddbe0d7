package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class StatusEnum3 extends Enum$SimpleEnum
{
	StatusEnum3(java.lang.Class elemType, java.lang.Class underlyingType)
	{
		super(elemType, underlyingType);
		addConstant(bcj.a(new byte[]{}), 0L);
		addConstant(bcj.a(new byte[]{}), 1L);
		addConstant(bcj.a(new byte[]{}), 2L);
		addConstant(bcj.a(new byte[]{}), 3L);
		addConstant(bcj.a(new byte[]{}), 4L);
		addConstant(bcj.a(new byte[]{}), 5L);
		addConstant(bcj.a(new byte[]{}), 6L);
		addConstant(bcj.a(new byte[]{}), 7L);
		addConstant(bcj.a(new byte[]{}), 8L);
	}
}
