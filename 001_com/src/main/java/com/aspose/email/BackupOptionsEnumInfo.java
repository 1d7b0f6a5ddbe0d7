package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

/**
 * Names and values of BackupOptions's flags, registered for the enumeration lookups (name, value, parse, format).
 */
final class BackupOptionsEnumInfo extends Enum$FlaggedEnum
{
	BackupOptionsEnumInfo(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// Each name maps to the BackupOptions constant of that name; a new flag needs its own line
		// here.
		addConstant("None", BackupOptions.None);
		addConstant("Recursive", BackupOptions.Recursive);
	}
}
