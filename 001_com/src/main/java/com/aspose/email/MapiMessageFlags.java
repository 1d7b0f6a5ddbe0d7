package com.aspose.email;

/**
 * <p>Specifies the flag values for a message.</p>
 
*/

public final class MapiMessageFlags extends com.aspose.email.system.Enum {
	/**
	 * Decodes whether the message was read. 0x00000001
	 
	*/
	public static final long MSGFLAG_READ = 0x00000001;
	/**
	 * Decodes whether the message was not modified. 0x00000002
	 
	*/
	public static final long MSGFLAG_UNMODIFIED = 0x00000002;
	/**
	 * Decodes whether the message was in the Outbox stage. 0x00000004
	 
	*/
	public static final long MSGFLAG_SUBMIT = 0x00000004;
	/**
	 * Decodes whether the message was in the Unsent stage. 0x00000008
	 
	*/
	public static final long MSGFLAG_UNSENT = 0x00000008;
	/**
	 * Decodes whether the message has attachments. 0x00000010
	 
	*/
	public static final long MSGFLAG_HASATTACH = 0x00000010;
	/**
	 * Decodes whether the sender created the message in the mailbox's store. 0x00000020
	 
	*/
	public static final long MSGFLAG_FROMME = 0x00000020;
	/**
	 * Decodes if the message is FAI or associated. 0x00000040
	 
	*/
	public static final long MSGFLAG_ASSOCIATED = 0x00000040;
	/**
	 * Decodes if the client agreed to re-submit the message. 0x00000080
	 
	*/
	public static final long MSGFLAG_RESEND = 0x00000080;
	/**
	 * Decodes whether the client requested a read acknowledgment. 0x00000100
	 
	*/
	public static final long MSGFLAG_NOTIFYREAD = 0x00000100;
	/**
	 * Decodes whether the client requested a non-read acknowledgment. 0x00000200
	 
	*/
	public static final long MSGFLAG_NOTIFYUNREAD = 0x00000200;
	/**
	 * Decodes whether the message was read at least once. 0x00000400
	 
	*/
	public static final long MSGFLAG_EVERREAD = 0x00000400;
	/**
	 * Decodes whether the message is of X.400 origin. 0x00001000
	 
	*/
	public static final long MSGFLAG_ORIGIN_X400 = 0x00001000;
	/**
	 * Decodes whether the message is of Internet origin. 0x00002000
	 
	*/
	public static final long MSGFLAG_ORIGIN_INTERNET = 0x00002000;
	/**
	 * Decodes whether the message is of other origin. 0x00008000
	 
	*/
	public static final long MSGFLAG_ORIGIN_MISC_EXT = 0x00008000;
	
	static {
		com.aspose.email.system.Enum.register(new MapiPropertyFlags2(MapiMessageFlags.class, Long.class));
	}
	
	private MapiMessageFlags() {
	}
}
