/*
 * Registers two named constants, with values 0 and 1, in a simple enum type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class TwoStateEnum extends Enum.SimpleEnum 
{
	TwoStateEnum(Class enumType, Class valueType) 
	{
		super(enumType, valueType);
	
		addConstant(StringDecoder.decode(new byte[]{}), 0L);
		addConstant(StringDecoder.decode(new byte[]{}), 1L);
	}
}
