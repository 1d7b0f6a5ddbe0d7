/*
 * Registers twelve named values for a simple enum through addConstant, in the order shown, each
 * with a name from ResourceDecoder and a fixed long value.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ExchangeItemFlags extends Enum$SimpleEnum
{
	ExchangeItemFlags(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
		// Not every value is a single bit: 983, 215, 3 and 5 each set several bits, so these
		// constants overlap lower ones.
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 983L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 215L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 87L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 175L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 47L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 15L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 3L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 5L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 1024L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 2048L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 1073741824L);
	}
}
