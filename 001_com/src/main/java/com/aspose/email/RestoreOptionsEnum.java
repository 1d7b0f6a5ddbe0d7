package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

/**
 * Names and values of RestoreOptions's flags, registered for the enumeration lookups (name, value, parse, format).
 */
final class RestoreOptionsEnum extends Enum$FlaggedEnum
{
	RestoreOptionsEnum(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// The names given here are the strings parse accepts and format returns for each
		// RestoreOptions flag.
		addConstant("None", RestoreOptions.None);
		addConstant("Recursive", RestoreOptions.Recursive);
		addConstant("RemoveNonexistentFolders", RestoreOptions.RemoveNonexistentFolders);
		addConstant("RemoveNonexistentItems", RestoreOptions.RemoveNonexistentItems);
	}
}
