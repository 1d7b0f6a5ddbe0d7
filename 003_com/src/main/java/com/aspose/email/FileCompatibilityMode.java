package com.aspose.email;

import com.aspose.email.system.Enum;

/**
* File compatibility mode.
*/
public final class FileCompatibilityMode extends Enum
{
    /**
    * Basic file compatibility mode.
    */
    public static final int None = 0;
    /**
    * Allow macintosh CR that doesn't have LF part.
    */
    public static final int AllowCROnly = 1 << 0;

    /**
    * Save and load data from TNEF attachment to the PST/OST file.
    */
    public static final int PreserveTnefAttachments = 1 << 1;
    static {
        register(new FileCompatibilityModeEnumInfo(FileCompatibilityMode.class, Integer.class));
    }
    private FileCompatibilityMode() {}
}
