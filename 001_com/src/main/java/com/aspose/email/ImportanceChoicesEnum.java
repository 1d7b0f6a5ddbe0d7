package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of ImportanceChoices's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class ImportanceChoicesEnum extends Enum$SimpleEnum
{
	ImportanceChoicesEnum(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// Each registered name is written exactly as the constant's own name.
		addConstant("Undefined", ImportanceChoices.Undefined);
		addConstant("Low", ImportanceChoices.Low);
		addConstant("Normal", ImportanceChoices.Normal);
		addConstant("High", ImportanceChoices.High);
	}
}
