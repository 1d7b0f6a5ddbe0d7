/*
 * Builds a simple enum by registering four decoded names with the consecutive long values 0
 * through 3, in that order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class RecipientTypeEnum2 extends Enum$SimpleEnum
{
	RecipientTypeEnum2(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		this.addConstant(StringDecoder.decodeString(new byte[]{}), (long)0);
		this.addConstant(StringDecoder.decodeString(new byte[]{}), (long)1);
		this.addConstant(StringDecoder.decodeString(new byte[]{}), (long)2);
		this.addConstant(StringDecoder.decodeString(new byte[]{}), (long)3);
	}
}
