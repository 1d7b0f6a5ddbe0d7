package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Names and values of MapiDistributionListEntryIdType's constants, registered for the enumeration lookups (name, value, parse, format).
 */
final class MapiEntryIdTypeInfo extends Enum$SimpleEnum
{
	MapiEntryIdTypeInfo(Class enumClass, Class baseType)
	{
		super(enumClass, baseType);
		// Parse and format match these exact strings, so renaming one changes the text a value
		// formats to.
		addConstant("OneOff", MapiDistributionListEntryIdType.OneOff);
		addConstant("Contact", MapiDistributionListEntryIdType.Contact);
		addConstant("DistributionList", MapiDistributionListEntryIdType.DistributionList);
		addConstant("GalMailUser", MapiDistributionListEntryIdType.GalMailUser);
		addConstant("GalDistributionList", MapiDistributionListEntryIdType.GalDistributionList);
	}
}
