package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of FormatOutput.OutputState's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class OutputStateEnum extends Enum$SimpleEnum
{
	OutputStateEnum(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		addConstant("NotStarted", FormatOutput$OutputState.NotStarted);
		addConstant("Started", FormatOutput$OutputState.Started);
		addConstant("EndPending", FormatOutput$OutputState.EndPending);
		addConstant("Ended", FormatOutput$OutputState.Ended);
	}
}
