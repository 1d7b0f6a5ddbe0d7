package com.aspose.email;

/** 
 Specifies the recognized MAPI message flags.
*/
public final class MapiMessageFlags extends com.aspose.email.system.Enum
{
	/** 
	  Indicates a message that has been read.
	*/
	public static final long MSGFLAG_READ = 0x00000001L;
	
	/** 
	  Indicates a message that has not been modified. 
	*/
	public static final long MSGFLAG_UNMODIFIED = 0x00000002L;
	
	/** 
	  Indicates a message that has been submitted. 
	*/
	public static final long MSGFLAG_SUBMIT = 0x00000004L;
	
	/** 
	  Indicates a message that has not been submitted. 
	*/
	public static final long MSGFLAG_UNSENT = 0x00000008L;
	
	/** 
	  Indicates a message that has attachments.
	*/
	public static final long MSGFLAG_HASATTACH = 0x00000010L;
	
	/** 
	  Indicates a message that is sent from the user.
	*/
	public static final long MSGFLAG_FROMME = 0x00000020L;
	
	/** 
	  Indicates an associated message. 
	*/
	public static final long MSGFLAG_ASSOCIATED = 0x00000040L;
	
	/** 
	  Indicates a message that has been resent. 
	*/
	public static final long MSGFLAG_RESEND = 0x00000080L;
	
	/** 
	  Indicates a message for which a read notification must be sent. 
	*/
	public static final long MSGFLAG_NOTIFYREAD = 0x00000100L;
	
	/** 
	  Indicates a message for which an unread notification must be sent.  
	*/
	public static final long MSGFLAG_NOTIFYUNREAD = 0x00000200L;
	
	/** 
	  Indicates a message that has been read at least once.
	*/
	public static final long MSGFLAG_EVERREAD = 0x00000400L;
	
	/** 
	  Indicates a message from a X.400 source.
	*/
	public static final long MSGFLAG_ORIGIN_X400 = 0x00001000L;
	
	/** 
	  Indicates a message from an Internet source.
	*/
	public static final long MSGFLAG_ORIGIN_INTERNET = 0x00002000L;
	
	/** 
	  Indicates a message from another external source.
	*/
	public static final long MSGFLAG_ORIGIN_MISC_EXT = 0x00008000L;
	
	static
    {
	    com.aspose.email.system.Enum.register(new PropertyFlagsEnum(MapiMessageFlags.class, Long.class));
    }
	
	private MapiMessageFlags(){}
}
