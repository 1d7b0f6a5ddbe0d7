/*
 * Holds constants 1 and 2 for folder kinds, registered with the library's Enum registry when the
 * class loads.
 */
package com.aspose.email;

public final class FolderKind extends com.aspose.email.system.Enum {
    public static final int Normal =1;
    public static final int Search =2;
    private FolderKind(){};

    static    {
        com.aspose.email.system.Enum.register(new FlaggedOptions(FolderKind.class, Integer.class));
    }
}
