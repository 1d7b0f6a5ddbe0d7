/*
 * Simple enum description that registers four named constants with values 0 through 3 for the
 * given enum and integer classes.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class OrdinalEnum extends Enum$SimpleEnum
{
	OrdinalEnum(java.lang.Class enumClass, java.lang.Class intClass)
	{
		super(enumClass, intClass);
		addConstant(StringDecoder.decodeString(new byte[] {}), 0L);
		addConstant(StringDecoder.decodeString(new byte[] {}), 1L);
		addConstant(StringDecoder.decodeString(new byte[] {}), 2L);
		addConstant(StringDecoder.decodeString(new byte[] {}), 3L);
	}
}
