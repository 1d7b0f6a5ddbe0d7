package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of DeleteTaskOptions's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class DeleteTaskOptionsEnumInfo extends Enum$SimpleEnum
{
	DeleteTaskOptionsEnumInfo(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// These strings are the names parse accepts and format writes.
		addConstant("None", DeleteTaskOptions.None);
		addConstant("DeletePermanently", DeleteTaskOptions.DeletePermanently);
	}
}
