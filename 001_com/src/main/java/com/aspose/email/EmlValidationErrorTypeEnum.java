package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of EmlValidationErrorType's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class EmlValidationErrorTypeEnum extends Enum$SimpleEnum
{
	EmlValidationErrorTypeEnum(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		addConstant("MessageStructureError", EmlValidationErrorType.MessageStructureError);
		addConstant("EmailAddressError", EmlValidationErrorType.EmailAddressError);
		addConstant("TransferEncodingError", EmlValidationErrorType.TransferEncodingError);
	}
}
