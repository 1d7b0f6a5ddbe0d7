/*
 * Defines a simple enum type whose constructor registers five named constants, with the values 0
 * through 4 in ascending order, through the base class's addConstant.
 */
package com.aspose.email;

final class CommandStateEnum extends com.aspose.email.system.Enum$SimpleEnum
{
	CommandStateEnum(Class t, Class vt)
	{
		super(t, vt);

		addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);

		addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);

		addConstant(ResourceDecoder.decodeString(new byte[]{}), 2L);

		addConstant(ResourceDecoder.decodeString(new byte[]{}), 3L);

		addConstant(ResourceDecoder.decodeString(new byte[]{}), 4L);
	}
}
