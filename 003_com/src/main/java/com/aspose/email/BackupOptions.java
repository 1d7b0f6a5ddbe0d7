package com.aspose.email;

/** 
 Defines the options for backup created by PST backup.
*/
public final class BackupOptions extends com.aspose.email.system.Enum
{
    /** 
     This constant indicates none specific options for backup. */
    public static final int None = 0;
    /** 
     This constant indicates a recursive backup. */
    public static final int Recursive = 1;
    static
    {
        com.aspose.email.system.Enum.register(new BinaryFlags(BackupOptions.class, Integer.class));
    }

    private BackupOptions()
    {
    }
}
