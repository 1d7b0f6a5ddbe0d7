package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of DKIMHashAlgorithm's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class DKIMHashAlgorithmEnumInfo extends Enum$SimpleEnum
{
	DKIMHashAlgorithmEnumInfo(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// These strings are the names parse accepts and format writes; renaming one changes the
		// text form.
		addConstant("RSASha1", DKIMHashAlgorithm.RSASha1);
		addConstant("RSASha256", DKIMHashAlgorithm.RSASha256);
	}
}
