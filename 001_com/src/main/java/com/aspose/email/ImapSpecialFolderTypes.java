package com.aspose.email;

/**
 Specifies the types of special folders available on an IMAP server.
*/
public final class ImapSpecialFolderTypes extends com.aspose.email.system.Enum
{
    private ImapSpecialFolderTypes()
    {
    }

    static
    {
        register(new MessageFlagEnum(ImapSpecialFolderTypes.class, Integer.class));
    }

    /** 
     Representing a regular IMAP folder.
    */
    public final static int Regular = 0;
    /** 
     Representing a special folder to contain all mail messages.
    */
    public final static int All = 1;
    /** 
     Representing a Archive folder.
    */
    public final static int Archive = 2;
    /** 
     Representing a Draft folder.
    */
    public final static int Drafts = 3;
    /** 
     Representing a Flagged folder.
    */
    public final static int Flagged = 4;
    /** 
     Representing a Junk folder.
    */
    public final static int Junk = 5;
    /** 
     Representing a Sent folder.
    */
    public final static int Sent = 6;
    /** 
     Representing a Trash folder.
    */
    public final static int Trash = 7;
    /** 
     Representing an Important message folder.
    */
    public final static int Important = 8;
}
