package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of MessageObjectSaveFormat's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class MessageObjectSaveFormatEnum extends Enum$SimpleEnum
{
	MessageObjectSaveFormatEnum(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// Msg is the only name registered, so it is the only one these lookups know.
		addConstant("Msg", MessageObjectSaveFormat.Msg);
	}
}
