package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of UpdateTaskOptions's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class UpdateTaskOptionsRegistration extends Enum$SimpleEnum
{
	UpdateTaskOptionsRegistration(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// These names are the text parse accepts and format writes; renaming one changes both.
		addConstant("None", UpdateTaskOptions.None);
		addConstant("ForceRewrite", UpdateTaskOptions.ForceRewrite);
	}
}
