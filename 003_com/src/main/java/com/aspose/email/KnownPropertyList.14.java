/*
 * Defines task-related named property descriptors as public constants, each created once while the
 * class initializes. Every constant is built the same way: a name resolved through
 * ResourceStringLookup, a long id, an integer type code, and a new MapiGuid made from another
 * looked-up string. The lookups run in static initializers in declaration order, so an exception
 * from any lookup or constructor surfaces as a class-initialization failure the first time the
 * class is used. Fields are ordered alphabetically by name, not by id.
 */
package com.aspose.email;

/**
 * Lists known MAPI properties.
 * 
*/
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	// <summary>
	// Tasks
	// </summary>
	public static final PidLidPropertyDescriptor TASK_DATE_COMPLETED = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x810fL/* 33039 */,
	64,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * Type code 11 appears on eight fields in this list, including TASK_F_CREATOR,
	 * TASK_NO_COMPUTE, TASK_RESET_REMINDER and TASK_STATUS_ON_COMPLETE.
	 */
	public static final PidLidPropertyDescriptor TASK_DEAD_OCCURRENCE = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8109L/* 33033 */,
	11,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * Type code 64 is used by exactly the four date-named fields here: completed, due, last update
	 * and start.
	 */
	public static final PidLidPropertyDescriptor TASK_DUE_DATE = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8105L/* 33029 */,
	64,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * Type code 3 is shared by eight fields, among them TASK_HISTORY, TASK_MODE, TASK_ORDINAL,
	 * TASK_STATE and TASK_STATUS.
	 */
	public static final PidLidPropertyDescriptor TASK_ESTIMATED_EFFORT = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8111L/* 33041 */,
	3,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * Each descriptor constructs its own MapiGuid object rather than sharing a single instance
	 * with the other fields.
	 */
	public static final PidLidPropertyDescriptor TASK_F_CREATOR = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x811eL/* 33054 */,
	11,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * At 0x812c this has the highest id among the fields in the 0x81xx range.
	 */
	public static final PidLidPropertyDescriptor TASK_F_FIX_OFFLINE = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x812cL/* 33068 */,
	11,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	public static final PidLidPropertyDescriptor TASK_F_RECURRING = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8126L/* 33062 */,
	11,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * With 0x8519 this field, like TASK_MODE at 0x8518, lies outside the 0x8101 to 0x812c span
	 * used by every other field; type code 258 appears only here and on TASK_RECURRENCE.
	 */
	public static final PidLidPropertyDescriptor TASK_GLOBAL_ID = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8519L/* 34073 */,
	258,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * Declared after TASK_GLOBAL_ID although its id, 0x811a, is lower, because placement follows
	 * the name order.
	 */
	public static final PidLidPropertyDescriptor TASK_HISTORY = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x811aL/* 33050 */,
	3,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * Type code 31 is used by four fields: this one, TASK_LAST_USER, TASK_OWNER and TASK_ROLE.
	 */
	public static final PidLidPropertyDescriptor TASK_LAST_DELEGATE = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8125L/* 33061 */,
	31,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	public static final PidLidPropertyDescriptor TASK_LAST_UPDATE = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8115L/* 33045 */,
	64,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	public static final PidLidPropertyDescriptor TASK_LAST_USER = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8122L/* 33058 */,
	31,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * Sits next to TASK_GLOBAL_ID by id, 0x8518 versus 0x8519, but is placed by name among the
	 * other fields.
	 */
	public static final PidLidPropertyDescriptor TASK_MODE = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8518L/* 34072 */,
	3,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	public static final PidLidPropertyDescriptor TASK_MULTIPLE_RECIPIENTS = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8120L/* 33056 */,
	3,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * Ids 0x8122 through 0x8127 are spread over TASK_LAST_USER, TASK_ORDINAL, TASK_NO_COMPUTE,
	 * TASK_LAST_DELEGATE, TASK_F_RECURRING and TASK_ROLE, so nearby ids do not sit together in the
	 * source.
	 */
	public static final PidLidPropertyDescriptor TASK_NO_COMPUTE = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8124L/* 33060 */,
	11,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	public static final PidLidPropertyDescriptor TASK_ORDINAL = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8123L/* 33059 */,
	3,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	public static final PidLidPropertyDescriptor TASK_OWNER = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x811fL/* 33055 */,
	31,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	public static final PidLidPropertyDescriptor TASK_OWNERSHIP = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8129L/* 33065 */,
	3,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * Shares type code 258 with TASK_GLOBAL_ID, but its id, 0x8116, lies in the main 0x81xx range.
	 */
	public static final PidLidPropertyDescriptor TASK_RECURRENCE = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8116L/* 33046 */,
	258,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	public static final PidLidPropertyDescriptor TASK_RESET_REMINDER = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8107L/* 33031 */,
	11,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	public static final PidLidPropertyDescriptor TASK_ROLE = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8127L/* 33063 */,
	31,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * Its id, 0x8104, is one below TASK_DUE_DATE at 0x8105.
	 */
	public static final PidLidPropertyDescriptor TASK_START_DATE = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8104L/* 33028 */,
	64,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	public static final PidLidPropertyDescriptor TASK_STATE = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8113L/* 33043 */,
	3,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * Its id, 0x8101, is the lowest in the list, though the field is declared near the end because
	 * of its name.
	 */
	public static final PidLidPropertyDescriptor TASK_STATUS = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8101L/* 33025 */,
	3,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * As the final initializer, this runs last during class setup, so every other constant above
	 * is already assigned when it is constructed.
	 */
	public static final PidLidPropertyDescriptor TASK_STATUS_ON_COMPLETE = 
	new PidLidPropertyDescriptor(
	ResourceStringLookup.lookup(""),
	0x8119L/* 33049 */,
	11,
	new com.aspose.email.internal.guid.MapiGuid(ResourceStringLookup.lookup("")));

}
