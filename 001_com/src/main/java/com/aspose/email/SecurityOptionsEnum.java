package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

/**
 * Names and values of SecurityOptions's flags, registered for the enumeration lookups (name, value, parse, format).
 */
final class SecurityOptionsEnum extends Enum$FlaggedEnum
{
	SecurityOptionsEnum(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// Each flag is registered under its name; formatting or parsing a flag combination can use
		// only the names added here.
		addConstant("None", SecurityOptions.None);
		addConstant("SSLExplicit", SecurityOptions.SSLExplicit);
		addConstant("SSLImplicit", SecurityOptions.SSLImplicit);
		addConstant("SSLAuto", SecurityOptions.SSLAuto);
		addConstant("Auto", SecurityOptions.Auto);
	}
}
