/*
 * Holds integer constants 0 and 1, registered with the library's Enum registry when the class
 * loads.
 */
package com.aspose.email;

public final class FileFormatVersion extends com.aspose.email.system.Enum {
    public static final int Unicode =0;
    public static final int ANSI =1;
    private FileFormatVersion(){};

    static    {
        com.aspose.email.system.Enum.register(new YesNoMode(FileFormatVersion.class, Integer.class));
    }
}
