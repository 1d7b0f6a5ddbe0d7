/*
 * Registers one named constant, value 0, with the simple-enum base.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SimpleEnum1 extends Enum$SimpleEnum
{
	SimpleEnum1(Class enumType, Class storageType)
	{
		super(enumType, storageType);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)0);
	}	
}
