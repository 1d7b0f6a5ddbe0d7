/*
 * Integer codes for the kind of a distribution-list member's entry id; parseMember takes them from
 * bits 4 to 6 of the type byte, and the static block registers the class with Enum.
 */
package com.aspose.email;

public final class MapiDistributionListEntryIdType extends com.aspose.email.system.Enum
{
	public static final int OneOff = 0;
	public static final int Contact = 3;
	public static final int DistributionList = 4;
	public static final int GalMailUser = 5;
	public static final int GalDistributionList = 6;
	
	static
	{
		com.aspose.email.system.Enum.register(new MapiEntryIdTypeInfo(MapiDistributionListEntryIdType.class, Integer.class));
	}
}
