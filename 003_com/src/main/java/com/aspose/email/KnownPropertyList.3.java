/*
 * Holds a fixed set of shared property descriptors as public static constants. Each is built once,
 * when the class is first initialized, from a looked-up name, a numeric identifier, an integer
 * type code and a MapiGuid made from a second looked-up string. Fields are created in the order
 * they appear, and none is reassigned after initialization.
 */
package com.aspose.email;

import com.aspose.email.internal.types.MapiGuid;

/**
 * Marked final, so no subclass can be declared, and all state lives in the static fields below.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/**
	 * Every constant calls ResourceStringLookup.lookup twice and constructs a MapiGuid during
	 * class initialization. If any of those throws, initialization fails with
	 * ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
	 */
	public final static PidLidPropertyDescriptor BUSINESS_CARD_DISPLAY_DEFINITION = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x8040, 258, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor BUSY_STATUS = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x8205, 3, new MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * The identifier parameter accepts a long, since 28L compiles here, so int literals such as
	 * 0x8205 are widened without any change in value.
	 */
	public final static PidLidPropertyDescriptor CALENDAR_TYPE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 28L, 3, new MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * The type code 4127 equals 0x101F, which is the code 31 used by the string-like entries with
	 * the 0x1000 bit added; 4099 on CONTACT_ITEM_DATA is likewise 0x1003, which is code 3 plus
	 * that bit.
	 */
	public final static PidLidPropertyDescriptor CATEGORIES = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x9000, 4127, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor CC_ATTENDEES_STRING = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x823C, 31, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor CHANGE_HIGHLIGHT = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x8204, 3, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor CLASSIFICATION = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x85b6, 31, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor CLASSIFICATION_DESCRIPTION = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x85b7, 31, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor CLASSIFICATION_GUID = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x85b8, 31, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor CLASSIFICATION_KEEP = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x85ba, 11, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor CLASSIFIED = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x85b5, 11, new MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * Every identifier in this list is distinct, but nothing here enforces that, so a new entry
	 * must be checked by hand against the others.
	 */
	public final static PidLidPropertyDescriptor CLEAN_GLOBAL_OBJECT_ID = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 35L, 258, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor CLIENT_INTENT = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 21L, 3, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor CLIP_END = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x8236, 64, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor CLIP_START = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x8235, 64, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor COLLABORATE_DOC = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x8247, 31, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor COMMON_END = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x8517, 64, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor COMMON_START = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x8516, 64, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor COMPANIES = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x8539, 4127, new MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * 0x8240L is the only hex identifier written as a long literal. It has the same value as
	 * 0x8240, one below CONFERENCING_TYPE at 0x8241.
	 */
	public final static PidLidPropertyDescriptor CONFERENCING_CHECK = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x8240L, 11, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor CONFERENCING_TYPE = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x8241, 3, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor CONTACT_CHARACTER_SET = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x8023, 3, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor CONTACT_ITEM_DATA = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x8007, 4099, new MapiGuid(ResourceStringLookup.lookup("")));
	public final static PidLidPropertyDescriptor CONTACT_LINKED_GLOBAL_ADDRESS_LIST_ENTRY_ID = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x80e2, 258, new MapiGuid(ResourceStringLookup.lookup("")));
	/**
	 * Constants are ordered alphabetically by field name, not by identifier, so a new descriptor's
	 * position says nothing about its value. Keep the constructor arguments in the order name,
	 * identifier, type code, GUID.
	 */
	public final static PidLidPropertyDescriptor CONTACT_LINK_ENTRY = new PidLidPropertyDescriptor(ResourceStringLookup.lookup(""), 0x8585, 258, new MapiGuid(ResourceStringLookup.lookup("")));

}
