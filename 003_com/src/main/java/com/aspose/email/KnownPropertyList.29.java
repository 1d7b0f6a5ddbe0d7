/*
 * Defines a fixed set of shared constants, each a PidTagPropertyDescriptor built from a looked-up
 * name, a hexadecimal identifier and a small integer code. The constants are created once, in
 * textual order, when the class is first initialized. Nothing here reassigns them afterwards, so
 * every caller sees the same instances. Callers reach them directly by field name, and the class
 * also declares itself an Iterable of PropertyDescriptor.
 */
package com.aspose.email;

/**
 * Being final, the class cannot be subclassed, so this set of constants cannot be extended or
 * shadowed by a subtype.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/**
	 * Every constant takes its name from ResourceStringLookup.getString with the same argument,
	 * and each call runs during static initialization. If any lookup throws, the class fails to
	 * initialize. Every later touch of any constant then throws NoClassDefFoundError, not just the
	 * one whose lookup failed.
	 */
	public static final PidTagPropertyDescriptor MESSAGE_RECIPIENT_ME = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0059, 11);
	public static final PidTagPropertyDescriptor MESSAGE_RECIPIENTS = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0E12, 13);
	/**
	 * MESSAGE_SIZE and MESSAGE_SIZE_EXTENDED share identifier 0x0E08 and differ only in the third
	 * argument, 3 against 20. Any code matching descriptors must therefore compare that third
	 * value as well, not the identifier alone.
	 */
	public static final PidTagPropertyDescriptor MESSAGE_SIZE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0E08, 3);
	public static final PidTagPropertyDescriptor MESSAGE_SIZE_EXTENDED = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0E08, 20);
	public static final PidTagPropertyDescriptor MESSAGE_STATUS = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0E17, 3);
	/**
	 * MESSAGE_SUBMISSION_ID, MIME_SKELETON and the entry-id and search-key constants below all
	 * pass 258 as the third argument, grouping them under one shared code.
	 */
	public static final PidTagPropertyDescriptor MESSAGE_SUBMISSION_ID = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0047, 258);
	public static final PidTagPropertyDescriptor MESSAGE_TO_ME = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0057, 11);
	/**
	 * Constants are laid out alphabetically by field name, not by identifier. For example, MID at
	 * 0x674A follows MESSAGE_TO_ME at 0x0057, and MIDDLE_NAME drops back to 0x3A44.
	 */
	public static final PidTagPropertyDescriptor MID = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x674A, 20);
	public static final PidTagPropertyDescriptor MIDDLE_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A44, 31);
	public static final PidTagPropertyDescriptor MIME_SKELETON = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x64F0, 258);
	public static final PidTagPropertyDescriptor MOBILE_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A1C, 31);
	public static final PidTagPropertyDescriptor NATIVE_BODY = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x1016, 3);
	public static final PidTagPropertyDescriptor NEXT_SEND_ACCT = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0E29, 31);
	public static final PidTagPropertyDescriptor NICKNAME = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A4F, 31);
	/**
	 * The three NON_DELIVERY_REPORT codes use 0x0C05, 0x0C04 and 0x0C20. The name order puts DIAG
	 * before REASON even though REASON has the lower identifier.
	 */
	public static final PidTagPropertyDescriptor NON_DELIVERY_REPORT_DIAG_CODE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0C05, 3);
	public static final PidTagPropertyDescriptor NON_DELIVERY_REPORT_REASON_CODE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0C04, 3);
	public static final PidTagPropertyDescriptor NON_DELIVERY_REPORT_STATUS_CODE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0C20, 3);
	public static final PidTagPropertyDescriptor NON_RECEIPT_NOTIFICATION_REQUESTED = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0C06, 11);
	public static final PidTagPropertyDescriptor NORMALIZED_SUBJECT = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0E1D, 31);
	public static final PidTagPropertyDescriptor OBJECT_TYPE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0FFE, 3);
	public static final PidTagPropertyDescriptor OFFICE_LOCATION = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A19, 31);
	/**
	 * The OFFLINE_ADDRESS_BOOK constants occupy the consecutive identifiers 0x6800 through 0x6805,
	 * one each. Because of the name ordering, 0x6802 is declared first and 0x6800 only fourth.
	 */
	public static final PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_CONTAINER_GUID = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x6802, 30);
	public static final PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_DISTINGUISHED_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x6804, 30);
	public static final PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_MESSAGE_CLASS = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x6803, 3);
	public static final PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x6800, 31);
	public static final PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_SEQUENCE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x6801, 3);
	/**
	 * This is the only constant in this block whose third argument is 4099. The others use 3, 11,
	 * 13, 20, 30, 31, 64 or 258.
	 */
	public static final PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_TRUNCATED_PROPERTIES = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x6805, 4099);
	/**
	 * ORDINAL_MOST is a single constant at 0x36E2 with code 3, placed here purely by its name.
	 */
	public static final PidTagPropertyDescriptor ORDINAL_MOST = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x36E2, 3);
	public static final PidTagPropertyDescriptor ORGANIZATIONAL_ID_NUMBER = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A10, 31);
	public static final PidTagPropertyDescriptor ORIGINAL_AUTHOR_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x004C, 258);
	public static final PidTagPropertyDescriptor ORIGINAL_AUTHOR_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x004D, 31);
	/**
	 * ORIGINAL_DELIVERY_TIME is the only constant in this block with third argument 64.
	 */
	public static final PidTagPropertyDescriptor ORIGINAL_DELIVERY_TIME = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0055, 64);
	public static final PidTagPropertyDescriptor ORIGINAL_DISPLAY_BCC = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0072, 31);
	public static final PidTagPropertyDescriptor ORIGINAL_DISPLAY_CC = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0073, 31);
	public static final PidTagPropertyDescriptor ORIGINAL_DISPLAY_TO = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0074, 31);
	/**
	 * ORIGINAL_ENTRY_ID uses 0x3A12, unlike its ORIGINAL_ neighbours, which sit between 0x002E and
	 * 0x0074. Matching on the ORIGINAL_ prefix therefore does not imply a shared identifier range.
	 */
	public static final PidTagPropertyDescriptor ORIGINAL_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A12, 258);
	public static final PidTagPropertyDescriptor ORIGINAL_MESSAGE_CLASS = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x004B, 31);
	public static final PidTagPropertyDescriptor ORIGINAL_MESSAGE_ID = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x1046, 31);
	public static final PidTagPropertyDescriptor ORIGINAL_SENDER_ADDRESS_TYPE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0066, 31);
	public static final PidTagPropertyDescriptor ORIGINAL_SENDER_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0067, 31);
	/**
	 * Sender, sent-representing and author variants follow a repeated pattern: a name with code 31
	 * and an entry id with code 258. Here the sender name is 0x005A, the entry id 0x005B and the
	 * search key 0x005C.
	 */
	public static final PidTagPropertyDescriptor ORIGINAL_SENDER_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x005B, 258);
	public static final PidTagPropertyDescriptor ORIGINAL_SENDER_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x005A, 31);
	public static final PidTagPropertyDescriptor ORIGINAL_SENDER_SEARCH_KEY = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x005C, 258);
	public static final PidTagPropertyDescriptor ORIGINAL_SENSITIVITY = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x002E, 3);
	public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_ADDRESS_TYPE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0068, 31);
	public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0069, 31);
	/**
	 * ORIGINAL_SENT_REPRESENTING_ENTRY_ID uses 0x005E, while its address-type and email-address
	 * siblings use 0x0068 and 0x0069. Related constants are not guaranteed adjacent identifiers.
	 */
	public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x005E, 258);

}
