/*
 * Defines named-property descriptors as public static constants. Each one is built once, during
 * class initialization, from four inputs: a name from ResourceStringLookup, a numeric identifier,
 * an integer type code, and a MapiGuid whose text also comes from ResourceStringLookup. No
 * instance state exists, so every caller shares the same descriptor objects. Initializers run in
 * textual order, and an exception from any lookup or constructor aborts initialization of the
 * whole class.
 */
package com.aspose.email;

/**
 * The class is final, so no subclass can add descriptors, and the constants are read by static
 * access without creating an instance.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

	/**
	 * The identifier literal is decimal: 34237 is 0x85BD, which helps when comparing against
	 * hexadecimal listings. Type code 258 recurs only in SHARING_BINDING_ENTRY_ID here.
	 */
	public static final PidLidPropertyDescriptor REFERENCE_ENTRY_ID = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 34237L, 258,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	/**
	 * 34049 is 0x8501. Type code 3 is shared with REMINDER_TYPE, REMOTE_STATUS, RESPONSE_STATUS,
	 * SERVER_PROCESSING_ACTIONS, SHARING_ANONYMITY and SHARING_CAPABILITIES.
	 */
	public static final PidLidPropertyDescriptor REMINDER_DELTA = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 34049L, 3,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor REMINDER_FILE_PARAMETER = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 34079L, 31,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor REMINDER_OVERRIDE = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 34076L, 11,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor REMINDER_PLAY_SOUND = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 34078L, 11,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	/**
	 * REMINDER_OVERRIDE, REMINDER_PLAY_SOUND, REMINDER_SET and SERVER_PROCESSED all pass type code
	 * 11, so their identifiers are what tell their descriptors apart.
	 */
	public static final PidLidPropertyDescriptor REMINDER_SET = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 34051L, 11,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor REMINDER_SIGNAL_TIME = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 34144L, 64,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	/**
	 * REMINDER_TIME (34050), REMINDER_TIME_TIME (34052) and REMINDER_TIME_DATE (34053) sit close
	 * together and share type code 64 with REMINDER_SIGNAL_TIME. Nothing here checks for duplicate
	 * identifiers, so a new entry must not reuse one.
	 */
	public static final PidLidPropertyDescriptor REMINDER_TIME = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 34050L, 64,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor REMINDER_TIME_DATE = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 34053L, 64,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor REMINDER_TIME_TIME = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 34052L, 64,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor REMINDER_TYPE = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 34077L, 3,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor REMOTE_STATUS = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 34065L, 3,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	/**
	 * Identifiers 6 and 8 lie far below the 33304 to 35409 span of the other entries. The
	 * parameter takes a long literal, so 6L is passed unchanged.
	 */
	public static final PidLidPropertyDescriptor REQUIRED_ATTENDEES = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 6L, 31,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor RESOURCE_ATTENDEES = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 8L, 31,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor RESPONSE_STATUS = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 33304L, 3,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor SERVER_PROCESSED = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 34252L, 11,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor SERVER_PROCESSING_ACTIONS = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 34253L, 3,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	/**
	 * The sharing descriptors use identifiers from 35351 to 35409 and mix type codes 3, 258, 31
	 * and 64.
	 */
	public static final PidLidPropertyDescriptor SHARING_ANONYMITY = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 35353L, 3,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor SHARING_BINDING_ENTRY_ID = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 35373L, 258,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor SHARING_BROWSE_URL = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 35409L, 31,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor SHARING_CAPABILITIES = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 35351L, 3,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor SHARING_CONFIGURATION_URL = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 35364L, 31,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	/**
	 * The end descriptor (35397) is declared before the start descriptor (35396). This order is
	 * harmless because neither initializer reads the other field.
	 */
	public static final PidLidPropertyDescriptor SHARING_DATA_RANGE_END = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 35397L, 64,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor SHARING_DATA_RANGE_START = new PidLidPropertyDescriptor(
			ResourceStringLookup.get(""), 35396L, 64,
			new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));

}
