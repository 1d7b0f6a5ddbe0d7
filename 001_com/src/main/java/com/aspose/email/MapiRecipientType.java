package com.aspose.email;

/**
 *
 * Describes the type of recipient.
 */
public final class MapiRecipientType extends com.aspose.email.system.Enum
{
    /**
 Indicates the RecipientType is not known.

     */
    public static final int Unknown = -1;
    /**
 MAPI_ORIG

     */
    public static final int MAPI_ORIG = 0x0;
    /**
 MAPI_TO

     */
    public static final int MAPI_TO = 0x1;
    /**
 MAPI_CC

     */
    public static final int MAPI_CC = 0x2;
    /**
 MAPI_BCC

     */
    public static final int MAPI_BCC = 0x3;
    public static final int MAPI_P1 = 0x10000000;
    public static final int MAPI_SUBMITTED = 0x80000000;

    static
    {
        register(new ObjectFlagEnum(MapiRecipientType.class, Integer.class));
    }

    private MapiRecipientType()
    {
    }
}
