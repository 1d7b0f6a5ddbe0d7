/*
 * Builds a simple enum descriptor that maps ten named constants to fixed integer codes, added in
 * the order shown. The codes are not sequential and range from 0 up to 1073741824.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;
import com.aspose.email.system.Enum;

final class EncodingIdEnum extends Enum$SimpleEnum
{
	EncodingIdEnum(Class enumType, Class valueType)
	{
		super(enumType, valueType);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 0);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 983);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 215);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 87);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 175);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 47);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 15);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 3);
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 5);
		// The largest code, 1073741824, equals 2 to the power 30 and still fits in a signed int.
		addConstant(HiddenStringDecoder.decode(new byte[] {}), 1073741824);
	}
}
