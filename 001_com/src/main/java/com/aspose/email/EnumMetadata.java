package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of ReminderRelated's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class EnumMetadata extends Enum$SimpleEnum
{
	EnumMetadata(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		addConstant("Start", ReminderRelated.Start);
		addConstant("End", ReminderRelated.End);
	}
}
