package com.aspose.email;

/** 
 The type of delivery address.
 Other type values are ignored.
*/

public final class VCardDeliveryAddressType extends com.aspose.email.system.Enum
{
    /** 
     The addressType is unknown.
    */
    public static final int None = 0x0000;

    /** 
     The address is to be used for postal delivery.
    */
    public static final int POSTAL = 0x0001;

    /** 
     It is the preferred address in the vCard.
    */
    public static final int PREF = 0x0002;

    /** 
     The address is inside the country of origin.
    */
    public static final int DOM = 0x0004;

    /** 
     The address is to be used for parcel delivery.
    */
    public static final int PARCEL = 0x0008;

    /** 
     It is a residential address.
    */
    public static final int HOME = 0x0010;

    /** 
     It is a business address.
    */
    public static final int WORK = 0x0020;

    /** 
     The address is for international postage.
    */
    public static final int INTL = 0x0040;

    static
    {
        com.aspose.email.system.Enum.register(new VCardPropertyFlags(VCardDeliveryAddressType.class, Integer.class));
    }
}
