package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of SocksAuthenticationMethods's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class SocksAuthenticationMethodsEnumInfo extends Enum$SimpleEnum
{
	SocksAuthenticationMethodsEnumInfo(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// Only these two methods are registered; any other value has no name for format or parse.
		addConstant("NoAuthentication", SocksAuthenticationMethods.NoAuthentication);
		addConstant("PlainText", SocksAuthenticationMethods.PlainText);
	}
}
