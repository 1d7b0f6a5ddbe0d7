package com.aspose.email;

/** 
 Describes event types of a personal folder.
*/
public final class EventTypes extends com.aspose.email.system.Enum
{
	/** 
	 None.
	*/
	public static final int None = 0;
	/** 
	 An object was copied.
	*/
	public static final int Copied = 1;
	/** 
	 An object was created in a folder.
	*/
	public static final int Created = 2;
	/** 
	 An object was deleted from a folder.
	*/
	public static final int Deleted = 4;
	/** 
	 A free/busy status was changed.
	*/
	public static final int FreeBusyChanged = 8;
	/** 
	 An object's properties were changed.
	*/
	public static final int Modified = 16;
	/** 
	 An object was moved to a new folder.
	*/
	public static final int Moved = 32;
	/** 
	 New messages were added to a folder.
	*/
	public static final int NewMail = 64;

	static
	{
		com.aspose.email.system.Enum.register(new BitFlagEnum(EventTypes.class, Integer.class));
	}

	private EventTypes() {}
}
