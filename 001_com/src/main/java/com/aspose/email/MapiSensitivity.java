package com.aspose.email;

/**
 *
 * Represents the sensitivity of appointments.
 */
public final class MapiSensitivity extends com.aspose.email.system.Enum
{
    /**
 Indicates no specific sensitivity set.

     */
    public static final int None = 0;
    /**
 Marked as personal content.

     */
    public static final int Personal = 1;
    /**
 Marked as private.

     */
    public static final int Private = 2;
    /**
 Marked as company confidential.

     */
    public static final int CompanyConfidential = 3;

    static
    {
        register(new ResponsibilityEnum(MapiSensitivity.class, Integer.class));
    }

    private MapiSensitivity()
    {
    }
}
