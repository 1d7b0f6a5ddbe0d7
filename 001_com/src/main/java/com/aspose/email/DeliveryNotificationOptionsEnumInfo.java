package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

/**
 * Names and values of DeliveryNotificationOptions's flags, registered for the enumeration lookups (name, value, parse, format).
 */
final class DeliveryNotificationOptionsEnumInfo extends Enum$FlaggedEnum
{
	DeliveryNotificationOptionsEnumInfo(Class enumClass, Class baseType)
	{
		// The flags are registered as a flagged enumeration, so a value may be a combination of
		// these names.
		super(enumClass, baseType);
		// None is registered too, as the name for no flags.
		addConstant("None", DeliveryNotificationOptions.None);
		addConstant("OnSuccess", DeliveryNotificationOptions.OnSuccess);
		addConstant("OnFailure", DeliveryNotificationOptions.OnFailure);
		addConstant("Delay", DeliveryNotificationOptions.Delay);
		addConstant("Never", DeliveryNotificationOptions.Never);
	}
}
