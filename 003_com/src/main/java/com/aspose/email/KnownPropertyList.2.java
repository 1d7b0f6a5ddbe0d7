/*
 * Defines a fixed set of public constant named-property descriptors, each built once when the
 * class is initialized and then shared by every caller. Every descriptor pairs a name obtained
 * through ResourceStringLookup with a long property id, an int type code and a MapiGuid
 * constructed from another looked-up string. The static final initializers run in textual order on
 * first use of the class. A failure in any lookup or constructor surfaces as an
 * ExceptionInInitializerError and leaves the class unusable.
 */
package com.aspose.email;

import com.aspose.email.internal.types.MapiGuid;

/**
 * Final, so the set of constants cannot be extended by subclassing; being
 * Iterable<PropertyDescriptor>, instances can be used in a for-each loop.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/**
	 * Each descriptor takes its arguments in this order: name, property id, type code, then
	 * property-set GUID. Each field creates its own MapiGuid instance with new rather than sharing
	 * one.
	 */
	public static final PidLidPropertyDescriptor APPOINTMENT_REPLY_NAME = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x8230L, 31, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor APPOINTMENT_REPLY_TIME = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x8220L, 64, new MapiGuid(ResourceStringLookup.lookup("")));

	/**
	 * Ids are not in sorted order: here 0x8201 and 0x8202 are adjacent, while the start fields
	 * that follow use 0x8212, 0x820F and 0x820D.
	 */
	public static final PidLidPropertyDescriptor APPOINTMENT_SEQUENCE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x8201L, 3, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor APPOINTMENT_SEQUENCE_TIME = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x8202L, 64, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor APPOINTMENT_START_DATE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x8212L, 64, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor APPOINTMENT_START_TIME = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x820FL, 64, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor APPOINTMENT_START_WHOLE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x820DL, 64, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor APPOINTMENT_STATE_FLAGS = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x8217L, 3, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor APPOINTMENT_SUB_TYPE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x8215L, 11, new MapiGuid(ResourceStringLookup.lookup("")));

	/**
	 * The three time-zone definition descriptors take consecutive ids: start display 0x825E, end
	 * display 0x825F and recurrence 0x8260. They share type code 258 with the
	 * unsendable-recipients entry at 0x825D.
	 */
	public static final PidLidPropertyDescriptor APPOINTMENT_TIME_ZONE_DEFINITION_END_DISPLAY = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x825FL, 258, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor APPOINTMENT_TIME_ZONE_DEFINITION_RECUR = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x8260L, 258, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor APPOINTMENT_TIME_ZONE_DEFINITION_START_DISPLAY = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x825EL, 258, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor APPOINTMENT_UNSENDABLE_RECIPIENTS = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x825DL, 258, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor APPOINTMENT_UPDATE_TIME = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x8226L, 64, new MapiGuid(ResourceStringLookup.lookup("")));

	/**
	 * Unlike its neighbours, whose ids fall between 0x8000 and 0x8FFF, this descriptor uses id
	 * 0x01.
	 */
	public static final PidLidPropertyDescriptor ATTENDEE_CRITICAL_CHANGE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x01L, 64, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor AUTO_FILL_LOCATION = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x823AL, 11, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor AUTO_LOG = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x8025L, 11, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor AUTO_PROCESS_STATE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x851AL, 3, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor AUTO_START_CHECK = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x8244L, 11, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor BILLING = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x8535L, 31, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor BIRTHDAY_EVENT_ENTRY_ID = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x804DL, 258, new MapiGuid(ResourceStringLookup.lookup("")));

	public static final PidLidPropertyDescriptor BIRTHDAY_LOCAL = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x80DEL, 64, new MapiGuid(ResourceStringLookup.lookup("")));

	/**
	 * New constants follow the same four-argument pattern. Ids are hand-written literals, so
	 * distinct values across fields depend only on choosing them carefully.
	 */
	public static final PidLidPropertyDescriptor BUSINESS_CARD_CARD_PICTURE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""),
			0x8041L, 258, new MapiGuid(ResourceStringLookup.lookup("")));

}
