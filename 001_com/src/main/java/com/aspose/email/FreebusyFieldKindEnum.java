package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of Frequency's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class FreebusyFieldKindEnum extends Enum$SimpleEnum
{
	/**
	 * Each name is paired with its Frequency constant; name lookup, parsing and formatting all use
	 * these pairs, so changing a string changes all three.
	 */
	FreebusyFieldKindEnum(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		addConstant("None", Frequency.None);
		addConstant("Secondly", Frequency.Secondly);
		addConstant("Minutely", Frequency.Minutely);
		addConstant("Hourly", Frequency.Hourly);
		addConstant("Daily", Frequency.Daily);
		addConstant("Weekly", Frequency.Weekly);
		addConstant("Monthly", Frequency.Monthly);
		addConstant("Yearly", Frequency.Yearly);
	}
}
