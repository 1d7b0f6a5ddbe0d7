package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of TemplateLexer.LexMode's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class LexModeEnumType extends Enum$SimpleEnum
{
	LexModeEnumType(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// Each registered name matches its constant's name one for one.
		addConstant("Text", TemplateLexer$LexMode.Text);
		addConstant("Tag", TemplateLexer$LexMode.Tag);
		addConstant("Expression", TemplateLexer$LexMode.Expression);
		addConstant("String", TemplateLexer$LexMode.String);
	}
}
