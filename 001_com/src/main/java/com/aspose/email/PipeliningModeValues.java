package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of PipeliningMode's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class PipeliningModeValues extends Enum$SimpleEnum
{
	PipeliningModeValues(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		addConstant("Auto", PipeliningMode.Auto);
		addConstant("Enabled", PipeliningMode.Enabled);
		addConstant("Disabled", PipeliningMode.Disabled);
	}
}
