package com.aspose.email;

/**
 * Enumerates the outlook file formats.
 *
 */
public final class FileFormat extends com.aspose.email.system.Enum
{
    /**
     * PST file.
     */
    public static final int Pst = 0;

    /**
     * OST file.
     */
    public static final int Ost = 1;

    static 
    {
        com.aspose.email.system.Enum.register(new ToggleState(FileFormat.class, Integer.class));    
    }

    private FileFormat()
    {
    }
}
