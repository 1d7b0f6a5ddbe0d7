package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of TextFormat's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class TextFormatEnumType extends Enum$SimpleEnum
{
	TextFormatEnumType(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		addConstant("Text", TextFormat.Text);
		addConstant("Html", TextFormat.Html);
	}
}
