/*
 * Integer constants for flag actions. -1 marks an undefined value, 0 marks any action, and 1
 * through 10 name specific actions. The static block registers them with the Enum base through
 * FlaggedForActionEnumInfo, and the private constructor prevents instances.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

public final class FlaggedForAction extends Enum {
    public static final int Undefined            = -1;
    public static final int Any                  = 0;
    public static final int Call                 = 1;
    public static final int DoNotForward         = 2;
    public static final int FollowUp             = 3;
    public static final int FYI                  = 4;
    public static final int Forward              = 5;
    public static final int NoResponseNecessary  = 6;
    public static final int Read                 = 7;
    public static final int Reply                = 8;
    public static final int ReplyToAll           = 9;
    public static final int Review               = 10;

    private FlaggedForAction() {}

    static {
        // Registration happens once at class load, before any name or value lookup through the
        // Enum base.
        register(new FlaggedForActionEnumInfo(FlaggedForAction.class, Integer.class));
    }
}
