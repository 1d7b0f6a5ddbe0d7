package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

/**
 * Names and values of MapiJournalFlags's flags, registered for the enumeration lookups (name, value, parse, format).
 */
final class JournalFlagsEnumInfo extends Enum$FlaggedEnum
{
	JournalFlagsEnumInfo(Class enumClass, Class baseType)
	{
		// Registered as a flagged enumeration, so a value may combine several flags.
		super(enumClass, baseType);
		addConstant("None", MapiJournalFlags.None);
		addConstant("HasAttachment", MapiJournalFlags.HasAttachment);
	}
}
