/*
 * Builds a simple enum by registering decoded names paired with long values, in the order shown;
 * several of the values are single bits, and 3 combines 1 and 2.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ObjectFlagsEnum extends Enum$SimpleEnum
{
	ObjectFlagsEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		this.addConstant(StringDecoder.decodeString(new byte[]{}), (long)3);
		this.addConstant(StringDecoder.decodeString(new byte[]{}), (long)2);
		this.addConstant(StringDecoder.decodeString(new byte[]{}), (long)0);
		this.addConstant(StringDecoder.decodeString(new byte[]{}), (long)268435456);
		// The int literal keeps its sign when cast, so this constant is stored as the negative
		// long -2147483648.
		this.addConstant(StringDecoder.decodeString(new byte[]{}), (long)-2147483648);
		
		this.addConstant(StringDecoder.decodeString(new byte[]{}), (long)1);
		this.addConstant(StringDecoder.decodeString(new byte[]{}), (long)-1);
	}
}
