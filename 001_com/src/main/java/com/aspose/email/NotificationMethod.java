/*
 * Holds the two integer notification-method constants and registers the type with the Enum base on
 * class load; the private constructor blocks instances.
 */
package com.aspose.email;

public final class NotificationMethod extends com.aspose.email.system.Enum {

    private NotificationMethod() {}

    public static final int Email = 0;

    public static final int Sms = 1;

    static {
        com.aspose.email.system.Enum.register(new TwoValueEnum(NotificationMethod.class, Integer.class));
    }
}
