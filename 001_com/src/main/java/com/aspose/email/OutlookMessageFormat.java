package com.aspose.email;

public final class OutlookMessageFormat extends com.aspose.email.system.Enum {

    public static final int ASCII = 0;

    public static final int Unicode = 1;

    static {
        com.aspose.email.system.Enum.register(new BinaryStateEnum(OutlookMessageFormat.class, Integer.class));
    }
}
