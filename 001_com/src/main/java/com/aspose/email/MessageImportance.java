/*
 * Registers seven named constants on a simple enum with the values 0 to 6, one name per value.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class MessageImportance extends Enum$SimpleEnum
{
	MessageImportance(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)0);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)1);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)2);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)4);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)5);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)6);
		// Value 3 is registered last, after 4, 5 and 6, so registration order does not follow
		// numeric order.
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)3);
	}
}
