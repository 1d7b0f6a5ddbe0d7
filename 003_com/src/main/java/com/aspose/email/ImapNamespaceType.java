/*
 * Int constants 0 to 2 for IMAP namespace kinds. The static block registers the type with the
 * shared Enum registry when the class loads.
 */
package com.aspose.email;

public final class ImapNamespaceType extends com.aspose.email.system.Enum
{
    public static final int Personal = 0;

    public static final int OtherUsers = 1;

    public static final int Shared = 2;

    private ImapNamespaceType()
    {
    }

    static
    {
        com.aspose.email.system.Enum.register(new ImapNamespaceTypeEnum(ImapNamespaceType.class, Integer.class));
    }
}
