package com.aspose.email;

/**
 * Flags for preserving the state of files as much as possible.
 */
public final class FileCompatibilityMode extends com.aspose.email.system.Enum
{
    /**
     * No particular file processing instructions.
     */
    public static final int None = 0;

    /**
     * Allow \r only as CRLF replacement.
     */
    public static final int AllowCROnly = 0x1;

    /**
     * Preserve TNEF attachments.
     */
    public static final int PreserveTnefAttachments = 0x2;

    static
    {
        com.aspose.email.system.Enum.register(new OptionFlags(FileCompatibilityMode.class, Integer.class));
    }

    private FileCompatibilityMode()
    {
    }
}
