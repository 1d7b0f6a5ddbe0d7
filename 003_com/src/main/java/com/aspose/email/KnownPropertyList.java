/*
 * Provides a fixed set of PidLidPropertyDescriptor constants as public static fields, all built
 * once when the class is initialized. Each descriptor is constructed from four things: a name from
 * ResourceStringLookup.lookup, a long numeric id, an int passed straight to the constructor, and a
 * MapiGuid built from a second lookup. Callers read the fields directly after initialization
 * completes.
 */
package com.aspose.email;

import com.aspose.email.internal.types.MapiGuid;

// Declares the static PidLid property descriptors of known named properties.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/**
	 * The constants are final and have no initializer here, so the compiler requires exactly one
	 * assignment in the static block. A field added without a matching assignment there will not
	 * compile.
	 */
	public static final PidLidPropertyDescriptor ADDRESS_BOOK_PROVIDER_ARRAY_TYPE;
	public static final PidLidPropertyDescriptor ADDRESS_BOOK_PROVIDER_EMAIL_LIST;
	public static final PidLidPropertyDescriptor ADDRESS_COUNTRY_CODE;
	public static final PidLidPropertyDescriptor AGING_DONT_AGE_ME;
	public static final PidLidPropertyDescriptor ALL_ATTENDEES_STRING;
	public static final PidLidPropertyDescriptor ALLOW_EXTERNAL_CHECK;
	public static final PidLidPropertyDescriptor ANNIVERSARY_EVENT_ENTRY_ID;
	public static final PidLidPropertyDescriptor APPOINTMENT_AUXILIARY_FLAGS;
	public static final PidLidPropertyDescriptor APPOINTMENT_COLOR;
	public static final PidLidPropertyDescriptor APPOINTMENT_COUNTER_PROPOSAL;
	public static final PidLidPropertyDescriptor APPOINTMENT_DURATION;
	public static final PidLidPropertyDescriptor APPOINTMENT_END_DATE;
	public static final PidLidPropertyDescriptor APPOINTMENT_END_TIME;
	public static final PidLidPropertyDescriptor APPOINTMENT_END_WHOLE;
	public static final PidLidPropertyDescriptor APPOINTMENT_LAST_SEQUENCE;
	public static final PidLidPropertyDescriptor APPOINTMENT_MESSAGE_CLASS;
	public static final PidLidPropertyDescriptor APPOINTMENT_NOT_ALLOW_PROPOSE;
	public static final PidLidPropertyDescriptor APPOINTMENT_PROPOSAL_NUMBER;
	public static final PidLidPropertyDescriptor APPOINTMENT_PROPOSED_DURATION;
	public static final PidLidPropertyDescriptor APPOINTMENT_PROPOSED_END_WHOLE;
	public static final PidLidPropertyDescriptor APPOINTMENT_PROPOSED_START_WHOLE;
	public static final PidLidPropertyDescriptor APPOINTMENT_RECUR;

	/**
	 * This block runs once, in source order, during class initialization. If
	 * ResourceStringLookup.lookup or a constructor throws here, Java reports an
	 * ExceptionInInitializerError, and later uses of the class fail.
	 */
	static
	{
		// The id 32809 equals 0x8029, written in decimal as a long. The name and the GUID come
		// from two separate lookup calls, so every constant costs two lookups.
		ADDRESS_BOOK_PROVIDER_ARRAY_TYPE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 32809L, 3, new MapiGuid(ResourceStringLookup.lookup("")));
		ADDRESS_BOOK_PROVIDER_EMAIL_LIST = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 32808L, 4099, new MapiGuid(ResourceStringLookup.lookup("")));
		ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 32989L, 31, new MapiGuid(ResourceStringLookup.lookup("")));
		AGING_DONT_AGE_ME = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 34062L, 11, new MapiGuid(ResourceStringLookup.lookup("")));
		ALL_ATTENDEES_STRING = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33336L, 31, new MapiGuid(ResourceStringLookup.lookup("")));
		ALLOW_EXTERNAL_CHECK = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33350L, 11, new MapiGuid(ResourceStringLookup.lookup("")));
		// The int argument repeats across constants and does not identify them by itself. For
		// example, 258 appears here and on APPOINTMENT_RECUR, and 64 appears on five constants.
		ANNIVERSARY_EVENT_ENTRY_ID = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 32846L, 258, new MapiGuid(ResourceStringLookup.lookup("")));
		APPOINTMENT_AUXILIARY_FLAGS = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33287L, 3, new MapiGuid(ResourceStringLookup.lookup("")));
		APPOINTMENT_COLOR = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33300L, 3, new MapiGuid(ResourceStringLookup.lookup("")));
		APPOINTMENT_COUNTER_PROPOSAL = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33367L, 11, new MapiGuid(ResourceStringLookup.lookup("")));
		APPOINTMENT_DURATION = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33299L, 3, new MapiGuid(ResourceStringLookup.lookup("")));
		APPOINTMENT_END_DATE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33297L, 64, new MapiGuid(ResourceStringLookup.lookup("")));
		APPOINTMENT_END_TIME = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33296L, 64, new MapiGuid(ResourceStringLookup.lookup("")));
		APPOINTMENT_END_WHOLE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33294L, 64, new MapiGuid(ResourceStringLookup.lookup("")));
		APPOINTMENT_LAST_SEQUENCE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33283L, 3, new MapiGuid(ResourceStringLookup.lookup("")));
		// The other ids fall between 32808 and 34062, but this one is 36. Range or ordering checks
		// over these constants should not assume a single band.
		APPOINTMENT_MESSAGE_CLASS = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 36L, 31, new MapiGuid(ResourceStringLookup.lookup("")));
		APPOINTMENT_NOT_ALLOW_PROPOSE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33370L, 11, new MapiGuid(ResourceStringLookup.lookup("")));
		APPOINTMENT_PROPOSAL_NUMBER = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33369L, 3, new MapiGuid(ResourceStringLookup.lookup("")));
		APPOINTMENT_PROPOSED_DURATION = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33366L, 3, new MapiGuid(ResourceStringLookup.lookup("")));
		APPOINTMENT_PROPOSED_END_WHOLE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33361L, 64, new MapiGuid(ResourceStringLookup.lookup("")));
		APPOINTMENT_PROPOSED_START_WHOLE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33360L, 64, new MapiGuid(ResourceStringLookup.lookup("")));
		// Declaration order is not id order. For example, 33302 here follows 33360 on the line
		// above, so sort explicitly if ascending ids are needed.
		APPOINTMENT_RECUR = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 33302L, 258, new MapiGuid(ResourceStringLookup.lookup("")));
	}

}
