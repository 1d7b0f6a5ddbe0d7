package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Specifies the busy status which is typically associated with an appointment.
 */
public final class MSBusyStatus extends Enum {
    public static final int NotDefined = -1;

    /**
     * The user's busy status is 'Free'.
     */
    public static final int Free = 0;

    /**
     * The user's busy status is 'Tentative'.
     */
    public static final int Tentative = 1;

    /**
     * The user's busy status is 'Busy'.
     */
    public static final int Busy = 2;

    /**
     * The user's busy status is 'OOF' (Out Of Office).
     */
    public static final int Oof = 3;

    static {
        register(new CodeEnum(MSBusyStatus.class, Integer.class));
    }

    private MSBusyStatus() {
    }
}
