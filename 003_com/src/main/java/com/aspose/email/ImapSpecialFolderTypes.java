/*
 * Int constants 0 to 8 for IMAP special-use folder kinds, with 0 meaning a regular folder. The
 * static block registers the type with the shared Enum registry when the class loads.
 */
package com.aspose.email;

public final class ImapSpecialFolderTypes extends com.aspose.email.system.Enum
{
    public static final int Regular = 0;

    public static final int All = 1;

    public static final int Archive = 2;

    public static final int Drafts = 3;

    public static final int Flagged = 4;

    public static final int Junk = 5;

    public static final int Sent = 6;

    public static final int Trash = 7;

    public static final int Important = 8;

    private ImapSpecialFolderTypes()
    {
    }

    static
    {
        com.aspose.email.system.Enum.register(new ImapSpecialFolderTypesEnum(ImapSpecialFolderTypes.class, Integer.class));
    }
}
