package com.aspose.email;

/**
 Defines status code values for IMAP protocol transactions.
*/
public final class ImapStatusCode extends com.aspose.email.system.Enum
{
    private ImapStatusCode()
    {
    }

    static
    {
        register(new ImapCommandTypeEnum(ImapStatusCode.class, Integer.class));
    }

    /** 
     The command was processed successfully.
    */
    public final static int Ok = 0;
    /** 
     The command was failed or partially successful.
    */
    public final static int No = 1;
    /** 
     Process could not be completed due to a protocol error detected.
    */
    public final static int Bad = 2;
    /** 
     Connection pre-authorized.
    */
    public final static int Preauth = 3;
    /** 
     IMAP server has closed the connection 
    */
    public final static int Bye = 4;
    /** 
     Warning message to the user.
    */
    public final static int Alert = 5;
    /** 
     Indicates that the search criteria included a charset which the server does not support.
    */
    public final static int BadCharset = 6;
    /** 
     IMAP capabilities are listed in the unsolicited CAPABILITY response. 
    */
    public final static int Capability = 7;
    /** 
     Problem in decoding header information in a FETCH response.
    */
    public final static int Parse = 8;
    /** 
     Mailbox PERMANENT FLAG response.
    */
    public final static int PermanentFlags = 9;
    /** 
     This message indicates that the mailbox is accessed with read-only access.
    */
    public final static int ReadOnly = 10;
    /** 
     This message indicates that the mailbox is accessed with read write access.
    */
    public final static int ReadWrite = 11;
    /** 
     The attempt to create the folder failed.
    */
    public final static int TryCreate = 12;
    /** 
     Message Unique Identifier ( UID ) of the new message appended.
    */
    public final static int UIDNext = 13;
    /** 
     Message UIDVALIDITY of the opened mailbox.
    */
    public final static int UIDValidity = 14;
    /** 
     Sequence number of first unseen message in the mailbox.
    */
    public final static int Unseen = 15;
    /** 
     Unsolicited responses received during command processing.
    */
    public final static int Unsolicited = 16;
}
