/*
 * Integer constants for a delivery status notification action, None (0) through Relayed (5),
 * registered with the Enum helpers.
 */
package com.aspose.email;

public final class DSNAction extends com.aspose.email.system.Enum {

    private DSNAction() {
    }

    public static final int None = 0;

    public static final int Delayed = 1;

    public static final int Delivered = 2;

    public static final int Expanded = 3;

    public static final int Failed = 4;

    public static final int Relayed = 5;

    static {
        com.aspose.email.system.Enum.register(new DSNActionEnumInfo(DSNAction.class, Integer.class));
    }
}
