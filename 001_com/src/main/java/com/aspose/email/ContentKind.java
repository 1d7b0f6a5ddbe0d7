package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ContentKind extends Enum$SimpleEnum
{
	ContentKind(Class enumClass, Class elementClass) {
		super(enumClass, elementClass);
		addConstant(ResourceDecoder.decode(new byte[]{}), 0L);
		addConstant(ResourceDecoder.decode(new byte[]{}), 1L);
		addConstant(ResourceDecoder.decode(new byte[]{}), 2L);
		addConstant(ResourceDecoder.decode(new byte[]{}), 3L);
		addConstant(ResourceDecoder.decode(new byte[]{}), 4L);
		addConstant(ResourceDecoder.decode(new byte[]{}), 5L);
		addConstant(ResourceDecoder.decode(new byte[]{}), 6L);
		addConstant(ResourceDecoder.decode(new byte[]{}), 7L);
		addConstant(ResourceDecoder.decode(new byte[]{}), 8L);
		addConstant(ResourceDecoder.decode(new byte[]{}), 9L);
		addConstant(ResourceDecoder.decode(new byte[]{}), 10L);
	}
}
