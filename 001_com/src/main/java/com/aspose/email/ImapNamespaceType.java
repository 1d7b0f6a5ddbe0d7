package com.aspose.email;

/**
 Defines the type of namespace.
*/
public final class ImapNamespaceType extends com.aspose.email.system.Enum
{
    private ImapNamespaceType()
    {
    }

    static
    {
        register(new ImapCapabilityEnum(ImapNamespaceType.class, Integer.class));
    }

    /** 
     Personal namespace.
    */
    public final static int Personal = 0;
    /** 
     Other users namespace.
    */
    public final static int OtherUsers = 1;
    /** 
     Shared namespace.
    */
    public final static int Shared = 2;
}
