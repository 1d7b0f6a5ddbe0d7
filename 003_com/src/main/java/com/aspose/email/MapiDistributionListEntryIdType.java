package com.aspose.email;

public final class MapiDistributionListEntryIdType extends com.aspose.email.system.Enum
{
    // One-Off address.
    public static final int OneOff = 0; 

    // Contact.
    public static final int Contact = 3; 

    // Distribution list.
    public static final int DistributionList = 4; 

    // Global Address List (GAL) mail user.
    public static final int GalMailUser = 5;

    // Global Address List (GAL) distribution list.
    public static final int GalDistributionList = 6; 
          
    static {
       register(new EntryIdTypeEnum(MapiDistributionListEntryIdType.class, Integer.class));
    }
}
