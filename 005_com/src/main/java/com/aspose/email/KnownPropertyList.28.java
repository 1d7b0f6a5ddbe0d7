/*
 * Each constant here is a descriptor for one known property, built once from a name lookup, a
 * numeric tag and a numeric type code. Java runs the initializers from top to bottom when the
 * class is first used, so every lookup happens before any constant can be read. If a lookup or
 * constructor throws, the class fails with ExceptionInInitializerError and none of its constants
 * can be used. The class is final and the fields are static final, so the references cannot be
 * reassigned, though that says nothing about whether each descriptor can change.
 */
package com.aspose.email;

// Known property descriptors, each built from a looked-up name, a property tag and a type code.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	
	/**
	 * This tag and the next one, 0x0E99 and 0x0E9A, are neighbours and share type code 0x102.
	 * Copying a line to add a new entry is an easy way to leave a stale tag or type behind, so
	 * check both numbers against each other.
	 */
	public static final PidTagPropertyDescriptor EXTENDED_RULE_MESSAGE_ACTIONS = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x0E99, 0x102);
	public static final PidTagPropertyDescriptor EXTENDED_RULE_MESSAGE_CONDITION = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x0E9A, 0x102);
	/**
	 * The type codes are written sometimes in hex and sometimes in decimal. Here 3 is used as is,
	 * and elsewhere 0x1F and 31 appear for the same value.
	 */
	public static final PidTagPropertyDescriptor EXTENDED_RULE_SIZE_LIMIT = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x0E9B, 3);
	public static final PidTagPropertyDescriptor FAX_NUMBER_OF_PAGES = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x6804, 3);
	/**
	 * The tags here are not in numeric order: 0x1091 comes before 0x1090 on the next line. Nothing
	 * shown depends on the order of declaration beyond initialization order.
	 */
	public static final PidTagPropertyDescriptor FLAG_COMPLETE_TIME = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x1091, 0x40);
	public static final PidTagPropertyDescriptor FLAG_STATUS = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x1090, 3);
	/**
	 * 0x1F equals decimal 31, which is the type code the contact fields below are written with.
	 * Treat both spellings as the same code when searching or comparing entries.
	 */
	public static final PidTagPropertyDescriptor FLAT_URL_NAME = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x670E, 0x1F);
	/**
	 * Type code 0x0D appears only on this line in this list.
	 */
	public static final PidTagPropertyDescriptor FOLDER_ASSOCIATED_CONTENTS = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3610, 0x0D);
	public static final PidTagPropertyDescriptor FOLDER_ID = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x6748, 0x14);
	public static final PidTagPropertyDescriptor FOLDER_FLAGS = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x66A8, 3);
	public static final PidTagPropertyDescriptor FOLDER_TYPE = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3601, 3);
	public static final PidTagPropertyDescriptor FOLLOWUP_ICON = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x1095, 3);
	public static final PidTagPropertyDescriptor FREE_BUSY_COUNT_MONTHS = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x6869, 3);
	/**
	 * 0x1102 is 0x102 plus 0x1000. The same 0x1000 offset separates 0x101F from 0x1F on the two
	 * home telephone entries below.
	 */
	public static final PidTagPropertyDescriptor FREE_BUSY_ENTRY_IDS = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x36E4, 0x1102);
	public static final PidTagPropertyDescriptor FREE_BUSY_MESSAGE_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x6849, 0x1F);
	public static final PidTagPropertyDescriptor FREE_BUSY_PUBLISH_END = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x6848, 3);
	public static final PidTagPropertyDescriptor FREE_BUSY_PUBLISH_START = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x6847, 3);
	/**
	 * 64 is the decimal spelling of 0x40, the type code used by the time-valued entries such as
	 * FLAG_COMPLETE_TIME. A search for "0x40" alone will miss this entry.
	 */
	public static final PidTagPropertyDescriptor FREE_BUSY_RANGE_TIMESTAMP = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x6868, 64);
	public static final PidTagPropertyDescriptor FTP_SITE = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A4C, 31);
	public static final PidTagPropertyDescriptor GATEWAY_NEEDS_TO_REFRESH = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x6846, 0xB);
	/**
	 * Type code 2 appears only here among these constants.
	 */
	public static final PidTagPropertyDescriptor GENDER = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A4D, 2);
	public static final PidTagPropertyDescriptor GENERATION = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A05, 31);
	public static final PidTagPropertyDescriptor GIVEN_NAME = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A06, 31);
	public static final PidTagPropertyDescriptor GOVERNMENT_ID_NUMBER = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A07, 31);
	/**
	 * 0xE1B is the same number as 0x0E1B. The missing leading zero changes nothing but makes the
	 * tag harder to find by text search.
	 */
	public static final PidTagPropertyDescriptor HAS_ATTACHMENTS = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0xE1B, 0xB);
	public static final PidTagPropertyDescriptor HAS_DEFERRED_ACTION_MESSAGES = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3FEA, 0xB);
	public static final PidTagPropertyDescriptor HAS_NAMED_PROPERTIES = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x664A, 0xB);
	public static final PidTagPropertyDescriptor HAS_RULES = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x663A, 0xB);
	public static final PidTagPropertyDescriptor HIERARCHY_CHANGE_NUMBER = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x663E, 3);
	public static final PidTagPropertyDescriptor HIER_REV = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x4082, 0x40);
	public static final PidTagPropertyDescriptor HOBBIES = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A43, 31);
	/**
	 * This entry and the next share tag 0x3A2F and differ only in type code, 31 against 0x101F.
	 * The tag alone does not pick out a single descriptor; the pair of tag and type code does.
	 */
	public static final PidTagPropertyDescriptor HOME_2_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A2F, 31);
	public static final PidTagPropertyDescriptor HOME_2_TELEPHONE_NUMBERS = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A2F, 0x101F);
	public static final PidTagPropertyDescriptor HOME_ADDRESS_CITY = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A59, 31);
	public static final PidTagPropertyDescriptor HOME_ADDRESS_COUNTRY = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A5A, 31);
	public static final PidTagPropertyDescriptor HOME_ADDRESS_POSTAL_CODE = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A5B, 31);
	public static final PidTagPropertyDescriptor HOME_ADDRESS_POST_OFFICE_BOX = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A5E, 31);
	public static final PidTagPropertyDescriptor HOME_ADDRESS_STATE_OR_PROVINCE = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A5C, 31);
	public static final PidTagPropertyDescriptor HOME_ADDRESS_STREET = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A5D, 31);
	public static final PidTagPropertyDescriptor HOME_FAX_NUMBER = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A25, 31);
	public static final PidTagPropertyDescriptor HOME_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A09, 31);
	/**
	 * Unlike its neighbours, this constant's name carries a TAG_ prefix, so a search by the plain
	 * property name will not find it.
	 */
	public static final PidTagPropertyDescriptor TAG_HTML = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x1013, 0x102);
	public static final PidTagPropertyDescriptor I_CALENDAR_END_TIME = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x10C4, 0x40);
	public static final PidTagPropertyDescriptor I_CALENDAR_REMINDER_NEXT_TIME = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x10CA, 0x40);
	public static final PidTagPropertyDescriptor I_CALENDAR_START_TIME = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x10C3, 0x40);
	public static final PidTagPropertyDescriptor ICON_INDEX = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x1080, 3);
	/**
	 * 0x17 is written without padding, so it is the smallest tag in this list by value.
	 */
	public static final PidTagPropertyDescriptor IMPORTANCE = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x17, 3);
	public static final PidTagPropertyDescriptor IN_CONFLICT = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x666C, 0xB);
	public static final PidTagPropertyDescriptor INITIAL_DETAILS_PANE = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3F08, 3);
	public static final PidTagPropertyDescriptor INITIALS = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x3A0A, 31);
	public static final PidTagPropertyDescriptor IN_REPLY_TO_ID = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x1042, 31);
	public static final PidTagPropertyDescriptor INSTANCE_KEY = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x0FF6, 0x102);
	/**
	 * The list ends at this entry; any new constants must keep the same three-argument form of tag
	 * and type code.
	 */
	public static final PidTagPropertyDescriptor INSTANCE_NUM = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 0x674E, 3);
	
}
