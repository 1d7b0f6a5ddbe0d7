package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of DateComparisonType's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class DateComparisonTypeEnumInfo extends Enum$SimpleEnum
{
	DateComparisonTypeEnumInfo(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// These strings are the names parse accepts and format writes.
		addConstant("ByDate", DateComparisonType.ByDate);
		addConstant("ByDateTime", DateComparisonType.ByDateTime);
	}
}
