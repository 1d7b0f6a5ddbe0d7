/*
 * Registers two named constants, with values 0 and 1, with the base enum class.
 */
package com.aspose.email;

final class TwoStateEnum extends com.aspose.email.system.Enum$SimpleEnum
{
	TwoStateEnum(Class type, Class toStringWrapperType)
	{
		super(type, toStringWrapperType);
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 0L);
		addConstant(com.aspose.email.DebugTextDecoder.decode(new byte[]{}), 1L);
	}
}
