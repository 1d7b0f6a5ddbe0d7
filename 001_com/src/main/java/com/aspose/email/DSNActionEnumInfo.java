package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of DSNAction's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class DSNActionEnumInfo extends Enum$SimpleEnum
{
	DSNActionEnumInfo(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// None is registered like the other constants, so it parses and formats as a name too.
		addConstant("None", DSNAction.None);
		addConstant("Delayed", DSNAction.Delayed);
		addConstant("Delivered", DSNAction.Delivered);
		addConstant("Expanded", DSNAction.Expanded);
		addConstant("Failed", DSNAction.Failed);
		// The names are the text forms used for parse and format.
		addConstant("Relayed", DSNAction.Relayed);
	}
}
