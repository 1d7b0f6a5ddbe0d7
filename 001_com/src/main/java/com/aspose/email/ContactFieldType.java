/*
 * Registers twenty-one named constants on a simple enum, one per value, so each registered number
 * maps back to a single name.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ContactFieldType extends Enum$SimpleEnum
{
	ContactFieldType(Class enumClass, Class valueClass)
	{
		super(enumClass, valueClass);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)0);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)1);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)2);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)3);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)4);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)5);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)6);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)7);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)8);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)9);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)10);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)11);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)12);
		// The numbering skips 13 here, so no constant in this set carries that value.
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)14);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)15);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)16);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)17);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)18);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)19);
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)20);
		// The last value jumps from 20 to 23, leaving 21 and 22 without a constant in this set.
		addConstant(StringDecoder.decodeString(new byte[]{}), (long)23);
	}
}
