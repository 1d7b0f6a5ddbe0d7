package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of ReminderAction's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class ReminderActionEnumType extends Enum$SimpleEnum
{
	ReminderActionEnumType(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// Each name is paired with the constant of the same name, spelled exactly as written.
		addConstant("Audio", ReminderAction.Audio);
		addConstant("Display", ReminderAction.Display);
		addConstant("Email", ReminderAction.Email);
		addConstant("Procedure", ReminderAction.Procedure);
		addConstant("None", ReminderAction.None);
	}
}
