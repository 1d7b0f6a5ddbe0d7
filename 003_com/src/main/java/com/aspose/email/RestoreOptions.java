package com.aspose.email;

/**
 * Defines options for restore methods.
 */
public final class RestoreOptions extends com.aspose.email.system.Enum
{
    /**
     *  No restore options is specified.
     */
    public static final int None = 0;

    /**
     Folders are restored recursively.
     */
    public static final int Recursive = 1;
    /**
    The folders that doesn't exist in the source to be restored are removed from destination storage. 
    */
    public static final int RemoveNonexistentFolders = 2;
    /**
     If any message which doesn't exist in source backup is found it's removed.
     */
    public static final int RemoveNonexistentItems = 4;

    static
    {
        com.aspose.email.system.Enum.register(new EnumTypeDescriptor(RestoreOptions.class, Integer.class));
    }

    private RestoreOptions() {}
}
