package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Represents additional information returned in the list of the folders. May be bitmasked.
 */
public final class ListFoldersReturnOptions extends Enum {
    public static final int None = 0;

    /**
     * Return subscribed status of returned folders.
     */
    public static final int Subscribed = 1;

    /**
     * Return children status of returned folders.
     */
    public static final int Children = 2;

    static {
        register(new ShareFlags(ListFoldersReturnOptions.class, Integer.class));
    }

    private ListFoldersReturnOptions() {
    }
}
