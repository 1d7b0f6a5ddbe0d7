/*
 * Defines five integer notification-type constants numbered 0 through 4 and registers them with
 * the Enum base in a static initializer at class load; the private constructor means the type is
 * only used for its constants.
 */
package com.aspose.email;

public final class NotificationType extends com.aspose.email.system.Enum {

    private NotificationType() {}

    public static final int EventCreation = 0;

    public static final int EventChange = 1;

    public static final int EventCancellation = 2;

    public static final int EventResponse = 3;

    public static final int Agenda = 4;

    static {
        com.aspose.email.system.Enum.register(new ModeEnum(NotificationType.class, Integer.class));
    }
}
