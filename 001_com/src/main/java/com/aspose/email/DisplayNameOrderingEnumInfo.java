/*
 * Registers all eighteen orderings, each under a name string equal to its constant's field name,
 * so a name and its value can be looked up from each other.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of DisplayNameOrdering's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class DisplayNameOrderingEnumInfo extends Enum$SimpleEnum
{
	DisplayNameOrderingEnumInfo(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// These eight orders put the given name first, and each name lists which of the prefix,
		// middle and suffix parts it includes.
		addConstant("PrefixFirstMiddleLastSuffix", DisplayNameOrdering.PrefixFirstMiddleLastSuffix);
		addConstant("PrefixFirstMiddleLast", DisplayNameOrdering.PrefixFirstMiddleLast);
		addConstant("FirstMiddleLastSuffix", DisplayNameOrdering.FirstMiddleLastSuffix);
		addConstant("FirstMiddleLast", DisplayNameOrdering.FirstMiddleLast);
		addConstant("PrefixFirstLastSuffix", DisplayNameOrdering.PrefixFirstLastSuffix);
		addConstant("PrefixFirstLast", DisplayNameOrdering.PrefixFirstLast);
		addConstant("FirstLastSuffix", DisplayNameOrdering.FirstLastSuffix);
		addConstant("FirstLast", DisplayNameOrdering.FirstLast);
		// These eight variants put the last name first, with the same optional parts.
		addConstant("PrefixLastFirstMiddleSuffix", DisplayNameOrdering.PrefixLastFirstMiddleSuffix);
		addConstant("PrefixLastFirstMiddle", DisplayNameOrdering.PrefixLastFirstMiddle);
		addConstant("LastFirstMiddleSuffix", DisplayNameOrdering.LastFirstMiddleSuffix);
		addConstant("LastFirstMiddle", DisplayNameOrdering.LastFirstMiddle);
		addConstant("PrefixLastFirstSuffix", DisplayNameOrdering.PrefixLastFirstSuffix);
		addConstant("PrefixLastFirst", DisplayNameOrdering.PrefixLastFirst);
		addConstant("LastFirstSuffix", DisplayNameOrdering.LastFirstSuffix);
		addConstant("LastFirst", DisplayNameOrdering.LastFirst);
		// The last two pick a single name part.
		addConstant("FirstName", DisplayNameOrdering.FirstName);
		addConstant("LastName", DisplayNameOrdering.LastName);
	}
}
