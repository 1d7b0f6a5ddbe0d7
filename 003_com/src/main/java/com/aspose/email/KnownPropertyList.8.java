/*
 * Builds named-property descriptors once, during class initialization, and exposes them as shared
 * static references. Every field is built the same way: a name and a GUID string are each obtained
 * through ResourceStringLookup.resolve, the GUID string is wrapped in a MapiGuid, and both go to a
 * PidLidPropertyDescriptor together with a numeric id and an integer code. Java runs these
 * initializers in textual order on first use of the class, so an exception from resolve or a
 * constructor fails initialization of the whole class, not just one field.
 */
package com.aspose.email;

// Public static property descriptors for the log, meeting, note and recurrence properties.
public final class KnownPropertyList implements Iterable<com.aspose.email.PropertyDescriptor>
{

	
	/**
	 * LOG_FLAGS and LOG_START take different integer codes (3 versus 64), so the third argument
	 * varies per descriptor and must stay paired with its id when a line is copied.
	 */
	public final static PidLidPropertyDescriptor LOG_FLAGS = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x870cL, 3, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor LOG_START = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8706L, 64, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor LOG_TYPE = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8700L, 31, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor LOG_TYPE_DESC = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8712L, 31, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	/**
	 * Small ids such as 38, 40 and 42 are written in decimal while most others are hex; the long
	 * passed is the same either way, so 38 equals 0x26.
	 */
	public final static PidLidPropertyDescriptor MEETING_TYPE = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)38L, 3, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor MEETING_WORKSPACE_URL = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8209L, 31, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	/**
	 * MONTH_INTERVAL and OLD_RECURRENCE_TYPE are the only fields here built with code 2, while
	 * MONTH_OF_YEAR and OCCURRENCES use 3 and NO_END_DATE_FLAG uses 11.
	 */
	public final static PidLidPropertyDescriptor MONTH_INTERVAL = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)19L, 2, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor MONTH_OF_YEAR = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x1006L, 3, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor MONTH_OF_YEAR_MASK = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)23L, 3, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	/**
	 * 0x8248 has no L suffix, so it is the int literal 33352, which the cast widens to the same
	 * long value the other lines get from their L-suffixed literals.
	 */
	public final static PidLidPropertyDescriptor NET_SHOW_URL = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8248, 31, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor NO_END_DATE_FLAG = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x100bL, 11, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	/**
	 * The NON_SENDABLE ids run 0x8538, 0x8537, 0x8536 for BCC, CC and To, and the track-status
	 * fields below use 0x8545, 0x8544, 0x8543 in the same order, so each status id is its list id
	 * plus 0xD.
	 */
	public final static PidLidPropertyDescriptor NON_SENDABLE_BCC = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8538L, 31, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor NON_SENDABLE_CC = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8537L, 31, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor NON_SENDABLE_TO = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8536L, 31, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	/**
	 * The three track-status descriptors are the only ones here with code 4099, which is 0x1003:
	 * code 3 with bit 0x1000 added.
	 */
	public final static PidLidPropertyDescriptor NON_SEND_BCC_TRACK_STATUS = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8545L, 4099, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor NON_SEND_CC_TRACK_STATUS = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8544L, 4099, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor NON_SEND_TO_TRACK_STATUS = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8543L, 4099, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	/**
	 * The NOTE ids fall in 0x8b00 to 0x8b05 and all use code 3.
	 */
	public final static PidLidPropertyDescriptor NOTE_COLOR = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8b00L, 3, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor NOTE_HEIGHT = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8b03L, 3, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor NOTE_WIDTH = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8b02L, 3, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor NOTE_X = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8b04L, 3, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor NOTE_Y = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x8b05L, 3, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	/**
	 * OCCURRENCES and MONTH_OF_YEAR sit at 0x1005 and 0x1006, near NO_END_DATE_FLAG at 0x100b,
	 * apart from the 0x8xxx block.
	 */
	public final static PidLidPropertyDescriptor OCCURRENCES = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)0x1005L, 3, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor OLD_LOCATION = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)40L, 31, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor OLD_RECURRENCE_TYPE = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)24L, 2, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

	
	public final static PidLidPropertyDescriptor OLD_WHEN_END_WHOLE = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""), (long)42L, 64, new com.aspose.email.internal.types.MapiGuid(ResourceStringLookup.resolve("")));

}
