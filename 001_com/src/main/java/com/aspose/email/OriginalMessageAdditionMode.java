package com.aspose.email;

public final class OriginalMessageAdditionMode extends com.aspose.email.system.Enum {

    private OriginalMessageAdditionMode() {}

    public static final int None = 0;

    public static final int Attachment = 1;

    public static final int Textpart = 2;

    static {
        com.aspose.email.system.Enum.register(new TriStateEnum(OriginalMessageAdditionMode.class, Integer.class));
    }
}
