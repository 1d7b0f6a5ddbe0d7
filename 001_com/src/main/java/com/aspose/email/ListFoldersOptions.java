package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Represents allowed options for listing of the folders.
 */
public final class ListFoldersOptions extends Enum {
    /**
     * The simple listing.
     */
    public static final int None = 0;

    /**
     * The list only subscribed folders.
     */
    public static final int Subscribed = 1;

    /**
     * The Remote.
     */
    public static final int Remote = 2;

    /**
     * The recursive match option.
     */
    public static final int RecursiveMatch = 4;

    static {
        register(new AccessFlags(ListFoldersOptions.class, Integer.class));
    }

    private ListFoldersOptions() {
    }
}
