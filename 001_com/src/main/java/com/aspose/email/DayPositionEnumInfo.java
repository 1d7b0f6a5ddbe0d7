package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of DayPosition's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class DayPositionEnumInfo extends Enum$SimpleEnum
{
	DayPositionEnumInfo(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// These strings are the names parse accepts and format writes; None is registered like the
		// rest.
		addConstant("None", DayPosition.None);
		addConstant("First", DayPosition.First);
		addConstant("Second", DayPosition.Second);
		addConstant("Third", DayPosition.Third);
		addConstant("Fourth", DayPosition.Fourth);
		addConstant("Last", DayPosition.Last);
	}
}
