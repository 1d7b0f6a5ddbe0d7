/*
 * Defines a fixed set of shared PidTagPropertyDescriptor constants, each built once when the class
 * is initialized and published as a public static final reference for callers to use directly.
 * Every constant is built the same way: a name from NameStrings.Resolver, a hexadecimal identifier
 * and a small integer code drawn from a few repeated values. The constants do not refer to each
 * other, and no call order is needed. Reading any one field initializes the whole class, which
 * runs every resolver call and constructor in declaration order.
 */
package com.aspose.email;

/**
 * Being final, the class cannot be subclassed to add constants, and its iteration hands out
 * elements typed as PropertyDescriptor.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/**
	 * Every initializer makes the same resolver call, so entries differ only in their identifier
	 * and code. If resolve or a constructor throws here, class initialization fails with
	 * ExceptionInInitializerError and no constant in the class can be read.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_ADDRESS_TYPE = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x77, 31);

	/**
	 * Its identifier, 0x78, directly follows the 0x77 of the previous entry, yet the code 31 is
	 * shared by many unrelated entries, so the code alone cannot be used to tell entries apart.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_EMAIL_ADDRESS = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x78, 31);

	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_ENTRY_ID = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x43, 258);

	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_NAME = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x44, 31);

	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_SEARCH_KEY = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x52, 258);

	/**
	 * Identifiers here range from small values such as 0x2B up to 0x7C08 (31752). Every shown
	 * identifier fits in 16 bits, so no entry relies on a wider value.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_SMTP_ADDRESS = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x5D08, 31);

	public static final PidTagPropertyDescriptor RECIPIENT_DISPLAY_NAME = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x5FF6, 31);

	public static final PidTagPropertyDescriptor RECIPIENT_ENTRY_ID = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x5FF7, 258);

	public static final PidTagPropertyDescriptor RECIPIENT_FLAGS = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x5FFD, 3);

	public static final PidTagPropertyDescriptor RECIPIENT_ORDER = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x5FDF, 3);

	public static final PidTagPropertyDescriptor RECIPIENT_PROPOSED = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x5FE1, 11);

	/**
	 * This entry comes before RECIPIENT_PROPOSED_START_TIME even though its identifier 0x5FE4 is
	 * larger than that entry's 0x5FE3. Fields follow name order, not identifier order, so
	 * declaration order must not be taken as sorted by identifier.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_PROPOSED_END_TIME = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x5FE4, 64);

	public static final PidTagPropertyDescriptor RECIPIENT_PROPOSED_START_TIME = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x5FE3, 64);

	public static final PidTagPropertyDescriptor RECIPIENT_REASSIGNMENT_PROHIBITED = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x2B, 11);

	public static final PidTagPropertyDescriptor RECIPIENT_TRACK_STATUS = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x5FFF, 3);

	/**
	 * Entries whose names end in _TIME or _DATE here, such as this one, REPLY_TIME and
	 * RETENTION_DATE, all pass the code 64.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_TRACK_STATUS_TIME = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x5FFB, 64);

	public static final PidTagPropertyDescriptor RECIPIENT_TYPE = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0xC15, 3);

	/**
	 * Entries named with ENTRY_ID, SEARCH_KEY or KEY, such as this one with 0xFF9, all pass the
	 * code 258.
	 */
	public static final PidTagPropertyDescriptor RECORD_KEY = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0xFF9, 258);

	public static final PidTagPropertyDescriptor REFERRED_BY_NAME = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x3A47, 31);

	public static final PidTagPropertyDescriptor REMINDERS_ONLINE_ENTRY_ID = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x36D5, 258);

	public static final PidTagPropertyDescriptor REMOTE_MESSAGE_TRANSFER_AGENT = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0xC21, 31);

	public static final PidTagPropertyDescriptor RENDERING_POSITION = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x370B, 3);

	public static final PidTagPropertyDescriptor REPLY_RECIPIENT_ENTRIES = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x4F, 258);

	public static final PidTagPropertyDescriptor REPLY_RECIPIENT_NAMES = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x50, 31);

	public static final PidTagPropertyDescriptor REPLY_REQUESTED = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0xC17, 11);

	public static final PidTagPropertyDescriptor REPLY_TEMPLATE_ID = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x65C2, 258);

	/**
	 * REPLY_TIME uses 0x30, which sits between REPORT_TAG at 0x31 and the 0x2B of
	 * RECIPIENT_REASSIGNMENT_PROHIBITED, showing that nearby identifiers are spread across the
	 * alphabetical list.
	 */
	public static final PidTagPropertyDescriptor REPLY_TIME = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x30, 64);

	public static final PidTagPropertyDescriptor REPORT_DISPOSITION = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x80, 31);

	public static final PidTagPropertyDescriptor REPORT_DISPOSITION_MODE = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x81, 31);

	public static final PidTagPropertyDescriptor REPORT_ENTRY_ID = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x45, 258);

	public static final PidTagPropertyDescriptor REPORTING_MESSAGE_TRANSFER_AGENT = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x6820, 31);

	public static final PidTagPropertyDescriptor REPORT_NAME = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x3A, 31);

	public static final PidTagPropertyDescriptor REPORT_SEARCH_KEY = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x54, 258);

	public static final PidTagPropertyDescriptor REPORT_TAG = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x31, 258);

	public static final PidTagPropertyDescriptor REPORT_TEXT = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x1001, 31);

	public static final PidTagPropertyDescriptor REPORT_TIME = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x32, 64);

	public static final PidTagPropertyDescriptor RESOLVE_METHOD = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x3FE7, 3);

	public static final PidTagPropertyDescriptor RESPONSE_REQUESTED = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x63, 11);

	public static final PidTagPropertyDescriptor RESPONSIBILITY = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0xE0F, 11);

	public static final PidTagPropertyDescriptor RETENTION_DATE = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x301C, 64);

	/**
	 * Unlike RETENTION_DATE just above, this entry passes code 3, even though its identifier
	 * 0x301D is one higher than that entry's 0x301C. Adjacent identifiers do not imply the same
	 * code.
	 */
	public static final PidTagPropertyDescriptor RETENTION_FLAGS = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x301D, 3);

	public static final PidTagPropertyDescriptor RETENTION_PERIOD = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x301A, 3);

	public static final PidTagPropertyDescriptor RIGHTS = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x6639, 3);

	public static final PidTagPropertyDescriptor ROAMING_DATATYPES = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x7C06, 3);

	public static final PidTagPropertyDescriptor ROAMING_DICTIONARY = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x7C07, 258);

	/**
	 * The three ROAMING_ entries take the consecutive identifiers 0x7C06, 0x7C07 and 0x7C08, but
	 * the first passes code 3 while the other two pass 258.
	 */
	public static final PidTagPropertyDescriptor ROAMING_XML_STREAM = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x7C08, 258);

	public static final PidTagPropertyDescriptor ROWID = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x3000, 3);

	public static final PidTagPropertyDescriptor ROW_TYPE = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0xFF5, 3);

	public static final PidTagPropertyDescriptor RTF_COMPRESSED = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x1009, 258);

	public static final PidTagPropertyDescriptor RTF_IN_SYNC = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0xE1F, 11);

	/**
	 * The last entry passes code 3 with identifier 0x6650. New constants are built the same way
	 * and become readable as soon as the class is initialized.
	 */
	public static final PidTagPropertyDescriptor RULE_ACTION_NUMBER = new PidTagPropertyDescriptor(NameStrings.Resolver.resolve(""), 0x6650, 3);

}
