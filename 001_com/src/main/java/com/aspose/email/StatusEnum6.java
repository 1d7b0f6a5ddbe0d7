/*
 * Enum helper that registers three named constants with the values 0, 1 and 2, taking their names
 * from decoded resource strings.
 */
package com.aspose.email;
import com.aspose.email.system.Enum$SimpleEnum;

import com.aspose.email.system.Enum;

final class StatusEnum6 extends Enum$SimpleEnum
{
	StatusEnum6(Class underlyingClass, Class enumClass)
	{
		super(underlyingClass, enumClass);
		this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 0);
		this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 1);
		this.addConstant(ResourceDecoder.decodeString(new byte[]{}), 2);
	}
}
