package com.aspose.email;

// Values of this type define the type of address from Contact used.
public final class MapiDistributionListContactAddressType extends com.aspose.email.system.Enum
{
 static{
		register( new ContactAddressTypeEnum(MapiDistributionListContactAddressType.class, Integer.class));
	}           
   // Business fax number is used.
   public static final int BusinessFax = 0;

   // Home fax number is used.
   public static final int HomeFax = 1;

   // Primary fax number is used.
   public static final int PrimaryFax = 2;

   // None type.
   public static final int None = 3;

   // E-Mail address is used.
   public static final int Email1 = 4;

   // E-Mail address 2 is used.
   public static final int Email2 = 5;

   // E-Mail address 3 is used.
   public static final int Email3 = 6;

}
