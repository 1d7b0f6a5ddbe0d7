package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Defines list of status of the user associated with an activity.
 */
public final class MSIntendedStatus extends Enum {
    public static final int NotDefined = -1;

    /**
     * The user is free, that is, the activity does not interfere with meetings or other activities.
     */
    public static final int Free = 0;

    /**
     * The user's activity is tentative.
     */
    public static final int Tentative = 1;

    /**
     * The user is busy during this activity.
     */
    public static final int Busy = 2;

    /**
     * The user is out-of-office during this activity.
     */
    public static final int Oof = 3;

    static {
        register(new StatusEnum(MSIntendedStatus.class, Integer.class));
    }

    private MSIntendedStatus() {
    }
}
