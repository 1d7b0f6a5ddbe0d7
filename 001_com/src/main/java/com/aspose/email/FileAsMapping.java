/*
 * Holds long constants for file-as mapping types. A static block passes the class and Long.class,
 * wrapped in a ResultCode3, to Enum.register when the class is initialized, so the registry knows
 * these constants carry long values.
 */
package com.aspose.email;

/// <summary>
/// General file-as mapping types.
/// </summary>
public final class FileAsMapping extends com.aspose.email.system.Enum
{
    /**
     * The constants are long, and the last three are written with the L suffix. This keeps
     * 0xFFFFFFFD through 0xFFFFFFFF positive instead of becoming negative int values.
     */
    public static final long Empty = 0;
    public static final long DisplayName = (long)0x00003001;
    public static final long FirstName = (long)0x00003A06;
    public static final long LastName = (long)0x00003A11;
    public static final long Organization = (long)0x00003A16;

    public static final long FirstMiddleLastGen = (long) 0x00008037;

    public static final long LastFirstMiddle = (long) 0x00008017;
    public static final long LastFirstMiddle2 = (long) 0x00008030;
    public static final long LastFirstMiddle3 = (long) 0x00008031;

    public static final long OrgLastFirstMiddle = (long) 0x00008018;
    public static final long OrgLastFirstMiddle2 = (long) 0x00008032;
    public static final long OrgLastFirstMiddle3 = (long) 0x00008033;
    
    public static final long LastFirstMiddleOrg = (long) 0x00008019;
    public static final long LastFirstMiddleOrg2 = (long) 0x00008034;
    public static final long LastFirstMiddleOrg3 = (long) 0x00008035;

    public static final long LastFirstMiddleGen = (long) 0x00008036;
    public static final long LastFirstMiddleGen2 = (long) 0x00008038;

    /// <summary>
    /// Best match.
    /// </summary>
    public static final long BestMatch = 0xFFFFFFFDL;

    /// <summary>
    /// According to locale.
    /// </summary>
    public static final long AccordingToLocale = 0xFFFFFFFEL;

    /// <summary>
    /// File as mapping not set.
    /// </summary>
    public static final long None = 0xFFFFFFFFL;

    static 
    {
        com.aspose.email.system.Enum.register(new ResultCode3(FileAsMapping.class, Long.class));    
    }

    /**
     * Private, so the class is used only through its static constants.
     */
    private FileAsMapping()
    {
    }
}
