/*
 * Registers two named constants with values 0 and 1 on a simple enum base, decoding their names
 * when constructed.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ToggleState extends Enum$SimpleEnum
{
	ToggleState(Class enumClass, Class elementClass) {
		super(enumClass, elementClass);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 0L);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), 1L);
	}
}
