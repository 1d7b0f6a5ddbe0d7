package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of ReminderMethods's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class ReminderMethodsEnumType extends Enum$SimpleEnum
{
	ReminderMethodsEnumType(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// These names are lower case, like the constants themselves.
		addConstant("email", ReminderMethods.email);
		addConstant("sms", ReminderMethods.sms);
		addConstant("popup", ReminderMethods.popup);
	}
}
