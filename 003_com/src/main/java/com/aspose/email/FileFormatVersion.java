/*
 * Integer constants for the two file format versions, registered with the Enum base through
 * FileFormatVersionEnumInfo.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Defines the file format versions.
 *
 **/
public final class FileFormatVersion extends Enum {
    public static final int Unicode = 0;
    public static final int ANSI    = 1;

    private FileFormatVersion() {}

    static {
        // Runs once when the class loads, registering these constants so the Enum base can map
        // between names and values.
        register(new FileFormatVersionEnumInfo(FileFormatVersion.class, Integer.class));
    }
}
