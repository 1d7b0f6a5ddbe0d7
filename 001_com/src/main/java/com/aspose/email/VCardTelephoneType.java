package com.aspose.email;

//com.aspose.email.VCardTelephoneType

public final class VCardTelephoneType extends com.aspose.email.system.Enum
{
    /**
     * Indicates no specified types.
     */
    public static final int None = 0;

    /**
     * Indicates a telephone number for voice 
     */
    public static final int VOICE = 1 << 0;

    /**
     * Indicates a preferred-use telephone number. 
     */
    public static final int PREF = 1 << 1;

    /**
     * Indicates a telephone number associated with a place of work. Normally in association with VOICE or FAX. 
     */
    public static final int WORK = 1 << 2;

    /**
     * Indicates a telephone number associated with a place of residence. Normally in association with VOICE or FAX. 
     */
    public static final int HOME = 1 << 3;

    /**
     * Indicates a telephone number associated with a facsimile. 
     */
    public static final int FAX = 1 << 4;

    /**
     * Indicates a cellular telephone number. 
     */
    public static final int CELL = 1 << 5;

    /**
     * Indicates a paging device telephone number. 
     */
    public static final int PAGER = 1 << 6;

    /**
     * Indicate a bulletin board system telephone number. 
     */
    public static final int BBS = 1 << 7;

    /**
     * Indicates a MODEM connected to a telephone number. 
     */
    public static final int MODEM = 1 << 8;

    /**
     * Indicates a car-phone telephone number. 
     */
    public static final int CAR = 1 << 9;

    /**
     * Indicates an ISDN service. 
     */
    public static final int ISDN = 1 << 10;

    /**
     * Indicates a video conferencing telephone number. 
     */
    public static final int VIDEO = 1 << 11;

    /**
     * Indicates a personal communication services telephone number. 
     */
    public static final int PCS = 1 << 12;

    /**
     * Indicates that the telephone number supports voice messages. 
     */
    public static final int MSG = 1 << 13;

    static
    {
        com.aspose.email.system.Enum.register(new FlagEnum15(VCardTelephoneType.class, Integer.class));
    }  
}
