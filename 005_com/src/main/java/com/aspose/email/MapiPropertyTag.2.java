package com.aspose.email;

/**
 * Each constant is a 32-bit MAPI property tag. The high 16 bits hold the property ID and the low
 * 16 bits the property type. For 0x3A5B001F, tag >>> 16 gives ID 0x3A5B and tag & 0xFFFF gives
 * type 0x001F. The values are held in long so each tag reads as an unsigned 32-bit number; a tag
 * at or above 0x80000000 would turn negative if narrowed to int. Several names here share one
 * value. Because of that, these constants cannot all be case labels in one switch, and a lookup
 * from a value back to a name cannot tell the aliases apart.
 */
public final class MapiPropertyTag
{
	/**
	 * Type 0x001F is a UTF-16 Unicode string. Every _W name in this class carries that type.
	 */
	public static final long PR_HOME_ADDRESS_POST_OFFICE_BOX_W = 0x3A5E001FL;
	/**
	 * The unsuffixed name and its _A twin hold the same tag, with type 0x001E, an 8-bit string in
	 * a code page. Using the plain name therefore always selects the 8-bit form, never the Unicode
	 * one.
	 */
	public static final long PR_HOME_ADDRESS_POSTAL_CODE = 0x3A5B001EL;
	public static final long PR_HOME_ADDRESS_POSTAL_CODE_A = 0x3A5B001EL;
	/**
	 * The _A and _W forms share the property ID and differ only in the low 16 bits, as 0x3A5B001E
	 * against 0x3A5B001F. Code that matches on the ID alone (tag >>> 16) treats both as the same
	 * property. Code that compares whole tags treats them as different.
	 */
	public static final long PR_HOME_ADDRESS_POSTAL_CODE_W = 0x3A5B001FL;
	public static final long PR_HOME_ADDRESS_STATE_OR_PROVINCE = 0x3A5C001EL;
	public static final long PR_HOME_ADDRESS_STATE_OR_PROVINCE_A = 0x3A5C001EL;
	public static final long PR_HOME_ADDRESS_STATE_OR_PROVINCE_W = 0x3A5C001FL;
	public static final long PR_HOME_ADDRESS_STREET = 0x3A5D001EL;
	public static final long PR_HOME_ADDRESS_STREET_A = 0x3A5D001EL;
	public static final long PR_HOME_ADDRESS_STREET_W = 0x3A5D001FL;
	public static final long PR_HOME_FAX_NUMBER = 0x3A25001EL;
	public static final long PR_HOME_FAX_NUMBER_A = 0x3A25001EL;
	public static final long PR_HOME_FAX_NUMBER_W = 0x3A25001FL;
	public static final long PR_HOME_TELEPHONE_NUMBER = 0x3A09001EL;
	public static final long PR_HOME_TELEPHONE_NUMBER_A = 0x3A09001EL;
	public static final long PR_HOME_TELEPHONE_NUMBER_W = 0x3A09001FL;
	public static final long PR_HOME_2_TELEPHONE_NUMBER = 0x3A2F001EL;
	public static final long PR_HOME_2_TELEPHONE_NUMBER_A = 0x3A2F001EL;
	public static final long PR_HOME_2_TELEPHONE_NUMBER_W = 0x3A2F001FL;
	/**
	 * Type 0x0102 is a binary value, a counted array of bytes. Binary tags in this class have no
	 * _A or _W variants.
	 */
	public static final long PR_ICON = 0x0FFD0102L;
	public static final long PR_IDENTITY_DISPLAY = 0x3E00001EL;
	public static final long PR_IDENTITY_DISPLAY_A = 0x3E00001EL;
	public static final long PR_IDENTITY_DISPLAY_W = 0x3E00001FL;
	public static final long PR_IDENTITY_ENTRYID = 0x3E010102L;
	public static final long PR_IDENTITY_SEARCH_KEY = 0x3E050102L;
	/**
	 * Type 0x000B is a boolean.
	 */
	public static final long PR_IMPLICIT_CONVERSION_PROHIBITED = 0x0016000BL;
	/**
	 * Type 0x0003 is a signed 32-bit integer.
	 */
	public static final long PR_IMPORTANCE = 0x00170003L;
	public static final long PR_INCOMPLETE_COPY = 0x0035000BL;
	public static final long PR_INITIAL_DETAILS_PANE = 0x3F080003L;
	public static final long PR_INITIALS = 0x3A0A001EL;
	public static final long PR_INITIALS_A = 0x3A0A001EL;
	public static final long PR_INITIALS_W = 0x3A0A001FL;
	public static final long PR_INSTANCE_KEY = 0x0FF60102L;
	public static final long PR_INTERNET_APPROVED = 0x1030001EL;
	public static final long PR_INTERNET_APPROVED_A = 0x1030001EL;
	public static final long PR_INTERNET_APPROVED_W = 0x1030001FL;
	public static final long PR_INTERNET_ARTICLE_NUMBER = 0x0E230003L;
	public static final long PR_INTERNET_CONTROL = 0x1031001EL;
	public static final long PR_INTERNET_CONTROL_A = 0x1031001EL;
	public static final long PR_INTERNET_CONTROL_W = 0x1031001FL;
	public static final long PR_INTERNET_DISTRIBUTION = 0x1032001EL;
	public static final long PR_INTERNET_DISTRIBUTION_A = 0x1032001EL;
	public static final long PR_INTERNET_DISTRIBUTION_W = 0x1032001FL;
	public static final long PR_INTERNET_FOLLOWUP_TO = 0x1033001EL;
	public static final long PR_INTERNET_FOLLOWUP_TO_A = 0x1033001EL;
	public static final long PR_INTERNET_FOLLOWUP_TO_W = 0x1033001FL;
	public static final long PR_INTERNET_LINES = 0x10340003L;
	public static final long PR_INTERNET_MESSAGE_ID = 0x1035001EL;
	public static final long PR_INTERNET_MESSAGE_ID_A = 0x1035001EL;
	public static final long PR_INTERNET_MESSAGE_ID_W = 0x1035001FL;
	public static final long PR_INTERNET_NEWSGROUPS = 0x1036001EL;
	public static final long PR_INTERNET_NEWSGROUPS_A = 0x1036001EL;
	public static final long PR_INTERNET_NEWSGROUPS_W = 0x1036001FL;
	public static final long PR_INTERNET_NNTP_PATH = 0x1038001EL;
	public static final long PR_INTERNET_NNTP_PATH_A = 0x1038001EL;
	public static final long PR_INTERNET_NNTP_PATH_W = 0x1038001FL;
	public static final long PR_INTERNET_ORGANIZATION = 0x1037001EL;
	public static final long PR_INTERNET_ORGANIZATION_A = 0x1037001EL;
	public static final long PR_INTERNET_ORGANIZATION_W = 0x1037001FL;
	public static final long PR_INTERNET_PRECEDENCE = 0x1041001EL;
	public static final long PR_INTERNET_PRECEDENCE_A = 0x1041001EL;
	public static final long PR_INTERNET_PRECEDENCE_W = 0x1041001FL;
	public static final long PR_INTERNET_REFERENCES = 0x1039001EL;
	public static final long PR_INTERNET_REFERENCES_A = 0x1039001EL;
	public static final long PR_INTERNET_REFERENCES_W = 0x1039001FL;
	public static final long PR_IPM_ID = 0x00180102L;
	public static final long PR_IPM_OUTBOX_ENTRYID = 0x35E20102L;
	public static final long PR_IPM_OUTBOX_SEARCH_KEY = 0x34110102L;
	public static final long PR_IPM_RETURN_REQUESTED = 0x0C02000BL;
	public static final long PR_IPM_SENTMAIL_ENTRYID = 0x35E40102L;
	public static final long PR_IPM_SENTMAIL_SEARCH_KEY = 0x34130102L;
	public static final long PR_IPM_SUBTREE_ENTRYID = 0x35E00102L;
	public static final long PR_IPM_SUBTREE_SEARCH_KEY = 0x34100102L;
	public static final long PR_IPM_WASTEBASKET_ENTRYID = 0x35E30102L;
	public static final long PR_IPM_WASTEBASKET_SEARCH_KEY = 0x34120102L;
	public static final long PR_ISDN_NUMBER = 0x3A2D001EL;
	public static final long PR_ISDN_NUMBER_A = 0x3A2D001EL;
	public static final long PR_ISDN_NUMBER_W = 0x3A2D001FL;
	public static final long PR_KEYWORD = 0x3A0B001EL;
	public static final long PR_KEYWORD_A = 0x3A0B001EL;
	public static final long PR_KEYWORD_W = 0x3A0B001FL;
	public static final long PR_LANGUAGE = 0x3A0C001EL;
	public static final long PR_LANGUAGE_A = 0x3A0C001EL;
	public static final long PR_LANGUAGE_W = 0x3A0C001FL;
	public static final long PR_LANGUAGES = 0x002F001EL;
	public static final long PR_LANGUAGES_A = 0x002F001EL;
	public static final long PR_LANGUAGES_W = 0x002F001FL;
	/**
	 * Type 0x0040 is a time value stored as a 64-bit FILETIME count of 100-nanosecond intervals.
	 */
	public static final long PR_LAST_MODIFICATION_TIME = 0x30080040L;
	public static final long PR_LATEST_DELIVERY_TIME = 0x00190040L;
	public static final long PR_LOCALITY = 0x3A27001EL;
	public static final long PR_LOCALITY_A = 0x3A27001EL;
	public static final long PR_LOCALITY_W = 0x3A27001FL;
	public static final long PR_LOCATION = 0x3A0D001EL;
	public static final long PR_LOCATION_A = 0x3A0D001EL;
	public static final long PR_LOCATION_W = 0x3A0D001FL;
	public static final long PR_MAIL_PERMISSION = 0x3A0E000BL;
	public static final long PR_MANAGER_NAME = 0x3A4E001EL;
	public static final long PR_MANAGER_NAME_A = 0x3A4E001EL;
	public static final long PR_MANAGER_NAME_W = 0x3A4E001FL;
	public static final long PR_MAPPING_SIGNATURE = 0x0FF80102L;
	public static final long PR_MDB_PROVIDER = 0x34140102L;
	/**
	 * Type 0x000D marks an object, so the value is opened as an embedded object or table rather
	 * than read directly. PR_MESSAGE_RECIPIENTS carries the same type.
	 */
	public static final long PR_MESSAGE_ATTACHMENTS = 0x0E13000DL;
	public static final long PR_MESSAGE_CC_ME = 0x0058000BL;
	public static final long PR_MESSAGE_CLASS = 0x001A001EL;
	public static final long PR_MESSAGE_CLASS_A = 0x001A001EL;
	public static final long PR_MESSAGE_CLASS_W = 0x001A001FL;
	public static final long PR_MESSAGE_DELIVERY_ID = 0x001B0102L;
	public static final long PR_MESSAGE_DELIVERY_TIME = 0x0E060040L;
	/**
	 * The type here is 0x0003, a 32-bit integer, not the 0x0040 time type that the name might
	 * suggest.
	 */
	public static final long PR_MESSAGE_DOWNLOAD_TIME = 0x0E180003L;
	public static final long PR_MESSAGE_FLAGS = 0x0E070003L;
	public static final long PR_MESSAGE_RECIP_ME = 0x0059000BL;
	public static final long PR_MESSAGE_RECIPIENTS = 0x0E12000DL;
	public static final long PR_MESSAGE_SECURITY_LABEL = 0x001E0102L;
	public static final long PR_MESSAGE_SIZE = 0x0E080003L;
	public static final long PR_MESSAGE_SUBMISSION_ID = 0x00470102L;
	public static final long PR_MESSAGE_TO_ME = 0x0057000BL;
	public static final long PR_MESSAGE_TOKEN = 0x0C030102L;
	public static final long PR_MHS_COMMON_NAME = 0x3A0F001EL;
	public static final long PR_MHS_COMMON_NAME_A = 0x3A0F001EL;
	public static final long PR_MHS_COMMON_NAME_W = 0x3A0F001FL;
	public static final long PR_MIDDLE_NAME = 0x3A44001EL;
	public static final long PR_MIDDLE_NAME_A = 0x3A44001EL;
	public static final long PR_MIDDLE_NAME_W = 0x3A44001FL;
	public static final long PR_MINI_ICON = 0x0FFC0102L;
	public static final long PR_MOBILE_TELEPHONE_NUMBER = 0x3A1C001EL;
	public static final long PR_MOBILE_TELEPHONE_NUMBER_A = 0x3A1C001EL;
	public static final long PR_MOBILE_TELEPHONE_NUMBER_W = 0x3A1C001FL;
	/**
	 * Type 0x0014 is a 64-bit integer.
	 */
	public static final long PR_MODIFY_VERSION = 0x0E1A0014L;
	public static final long PR_MSG_STATUS = 0x0E170003L;
	public static final long PR_NDR_DIAG_CODE = 0x0C050003L;
	public static final long PR_NDR_REASON_CODE = 0x0C040003L;
	public static final long PR_NEWSGROUP_NAME = 0x0E24001EL;
	public static final long PR_NEWSGROUP_NAME_A = 0x0E24001EL;
	public static final long PR_NEWSGROUP_NAME_W = 0x0E24001FL;
	public static final long PR_NICKNAME = 0x3A4F001EL;
	public static final long PR_NICKNAME_A = 0x3A4F001EL;
	public static final long PR_NICKNAME_W = 0x3A4F001FL;
	public static final long PR_NNTP_XREF = 0x1040001EL;
	public static final long PR_NNTP_XREF_A = 0x1040001EL;
	public static final long PR_NNTP_XREF_W = 0x1040001FL;
	public static final long PR_NON_RECEIPT_NOTIFICATION_REQUESTED = 0x0C06000BL;
	public static final long PR_NON_RECEIPT_REASON = 0x003E0003L;
	public static final long PR_NORMALIZED_SUBJECT = 0x0E1D001EL;
	public static final long PR_NORMALIZED_SUBJECT_A = 0x0E1D001EL;
	public static final long PR_NORMALIZED_SUBJECT_W = 0x0E1D001FL;
	public static final long PR_OBJECT_TYPE = 0x0FFE0003L;
	public static final long PR_OBSOLETED_IPMS = 0x001F0102L;
	public static final long PR_OFFICE_LOCATION = 0x3A19001EL;
	public static final long PR_OFFICE_LOCATION_A = 0x3A19001EL;
	public static final long PR_OFFICE_LOCATION_W = 0x3A19001FL;
	public static final long PR_OFFICE_TELEPHONE_NUMBER = 0x3A08001EL;
	public static final long PR_OFFICE_TELEPHONE_NUMBER_A = 0x3A08001EL;
	public static final long PR_OFFICE_TELEPHONE_NUMBER_W = 0x3A08001FL;
	public static final long PR_OFFICE_2_TELEPHONE_NUMBER = 0x3A1B001EL;
	public static final long PR_OFFICE_2_TELEPHONE_NUMBER_A = 0x3A1B001EL;
	public static final long PR_OFFICE_2_TELEPHONE_NUMBER_W = 0x3A1B001FL;
	public static final long PR_ORGANIZATIONAL_ID_NUMBER = 0x3A10001EL;
	public static final long PR_ORGANIZATIONAL_ID_NUMBER_A = 0x3A10001EL;
	public static final long PR_ORGANIZATIONAL_ID_NUMBER_W = 0x3A10001FL;
	public static final long PR_ORIG_MESSAGE_CLASS = 0x004B001EL;
	public static final long PR_ORIG_MESSAGE_CLASS_A = 0x004B001EL;
	public static final long PR_ORIG_MESSAGE_CLASS_W = 0x004B001FL;
	public static final long PR_ORIGIN_CHECK = 0x00270102L;
	public static final long PR_ORIGINAL_AUTHOR_ADDRTYPE = 0x0079001EL;
	public static final long PR_ORIGINAL_AUTHOR_ADDRTYPE_A = 0x0079001EL;
	public static final long PR_ORIGINAL_AUTHOR_ADDRTYPE_W = 0x0079001FL;
	public static final long PR_ORIGINAL_AUTHOR_EMAIL_ADDRESS = 0x007A001EL;
	public static final long PR_ORIGINAL_AUTHOR_EMAIL_ADDRESS_A = 0x007A001EL;
	public static final long PR_ORIGINAL_AUTHOR_EMAIL_ADDRESS_W = 0x007A001FL;
	public static final long PR_ORIGINAL_AUTHOR_ENTRYID = 0x004C0102L;
	public static final long PR_ORIGINAL_AUTHOR_NAME = 0x004D001EL;
	public static final long PR_ORIGINAL_AUTHOR_NAME_A = 0x004D001EL;
	public static final long PR_ORIGINAL_AUTHOR_NAME_W = 0x004D001FL;
	public static final long PR_ORIGINAL_AUTHOR_SEARCH_KEY = 0x00560102L;
	public static final long PR_ORIGINAL_DELIVERY_TIME = 0x00550040L;
	public static final long PR_ORIGINAL_DISPLAY_BCC = 0x0072001EL;
	public static final long PR_ORIGINAL_DISPLAY_BCC_A = 0x0072001EL;
	public static final long PR_ORIGINAL_DISPLAY_BCC_W = 0x0072001FL;
	public static final long PR_ORIGINAL_DISPLAY_CC = 0x0073001EL;
	public static final long PR_ORIGINAL_DISPLAY_CC_A = 0x0073001EL;
	public static final long PR_ORIGINAL_DISPLAY_CC_W = 0x0073001FL;
	public static final long PR_ORIGINAL_DISPLAY_NAME = 0x3A13001EL;
	public static final long PR_ORIGINAL_DISPLAY_NAME_A = 0x3A13001EL;
	public static final long PR_ORIGINAL_DISPLAY_NAME_W = 0x3A13001FL;
	public static final long PR_ORIGINAL_DISPLAY_TO = 0x0074001EL;
	public static final long PR_ORIGINAL_DISPLAY_TO_A = 0x0074001EL;
	public static final long PR_ORIGINAL_DISPLAY_TO_W = 0x0074001FL;
	public static final long PR_ORIGINAL_EITS = 0x00210102L;
	public static final long PR_ORIGINAL_ENTRYID = 0x3A120102L;
	public static final long PR_ORIGINAL_SEARCH_KEY = 0x3A140102L;
	public static final long PR_ORIGINAL_SENDER_ADDRTYPE = 0x0066001EL;
	public static final long PR_ORIGINAL_SENDER_ADDRTYPE_A = 0x0066001EL;
	public static final long PR_ORIGINAL_SENDER_ADDRTYPE_W = 0x0066001FL;
	public static final long PR_ORIGINAL_SENDER_EMAIL_ADDRESS = 0x0067001EL;
	public static final long PR_ORIGINAL_SENDER_EMAIL_ADDRESS_A = 0x0067001EL;
	public static final long PR_ORIGINAL_SENDER_EMAIL_ADDRESS_W = 0x0067001FL;
	public static final long PR_ORIGINAL_SENDER_ENTRYID = 0x005B0102L;
	public static final long PR_ORIGINAL_SENDER_NAME = 0x005A001EL;
	public static final long PR_ORIGINAL_SENDER_NAME_A = 0x005A001EL;
	public static final long PR_ORIGINAL_SENDER_NAME_W = 0x005A001FL;
	public static final long PR_ORIGINAL_SENDER_SEARCH_KEY = 0x005C0102L;
	public static final long PR_ORIGINAL_SENSITIVITY = 0x002E0003L;
	public static final long PR_ORIGINAL_SENT_REPRESENTING_ADDRTYPE = 0x0068001EL;
	public static final long PR_ORIGINAL_SENT_REPRESENTING_ADDRTYPE_A = 0x0068001EL;
	public static final long PR_ORIGINAL_SENT_REPRESENTING_ADDRTYPE_W = 0x0068001FL;
	public static final long PR_ORIGINAL_SENT_REPRESENTING_EMAIL_ADDRESS = 0x0069001EL;
	public static final long PR_ORIGINAL_SENT_REPRESENTING_EMAIL_ADDRESS_A = 0x0069001EL;
	public static final long PR_ORIGINAL_SENT_REPRESENTING_EMAIL_ADDRESS_W = 0x0069001FL;
	public static final long PR_ORIGINAL_SENT_REPRESENTING_ENTRYID = 0x005E0102L;
	public static final long PR_ORIGINAL_SENT_REPRESENTING_NAME = 0x005D001EL;
	public static final long PR_ORIGINAL_SENT_REPRESENTING_NAME_A = 0x005D001EL;
	public static final long PR_ORIGINAL_SENT_REPRESENTING_NAME_W = 0x005D001FL;
	public static final long PR_ORIGINAL_SENT_REPRESENTING_SEARCH_KEY = 0x005F0102L;
	public static final long PR_ORIGINAL_SUBJECT = 0x0049001EL;
	public static final long PR_ORIGINAL_SUBJECT_A = 0x0049001EL;
	public static final long PR_ORIGINAL_SUBJECT_W = 0x0049001FL;
	public static final long PR_ORIGINAL_SUBMIT_TIME = 0x004E0040L;
	public static final long PR_ORIGINALLY_INTENDED_RECIP_ADDRTYPE = 0x007B001EL;
	public static final long PR_ORIGINALLY_INTENDED_RECIP_ADDRTYPE_A = 0x007B001EL;
	public static final long PR_ORIGINALLY_INTENDED_RECIP_ADDRTYPE_W = 0x007B001FL;
	public static final long PR_ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS = 0x007C001EL;
	public static final long PR_ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS_A = 0x007C001EL;
	public static final long PR_ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS_W = 0x007C001FL;
	public static final long PR_ORIGINALLY_INTENDED_RECIP_ENTRYID = 0x10120102L;
	/**
	 * The type is 0x0102, binary, so this tag has no _A or _W forms even though the name ends in
	 * NAME.
	 */
	public static final long PR_ORIGINALLY_INTENDED_RECIPIENT_NAME = 0x00200102L;
	public static final long PR_ORIGINATING_MTA_CERTIFICATE = 0x0E250102L;
	public static final long PR_ORIGINATOR_AND_DL_EXPANSION_HISTORY = 0x10020102L;
	public static final long PR_ORIGINATOR_CERTIFICATE = 0x00220102L;
	public static final long PR_ORIGINATOR_DELIVERY_REPORT_REQUESTED = 0x0023000BL;
	public static final long PR_ORIGINATOR_NON_DELIVERY_REPORT_REQUESTED = 0x0C08000BL;
	public static final long PR_ORIGINATOR_REQUESTED_ALTERNATE_RECIPIENT = 0x0C090102L;
	public static final long PR_ORIGINATOR_RETURN_ADDRESS = 0x00240102L;
	public static final long PR_OTHER_ADDRESS_CITY = 0x3A5F001EL;
	public static final long PR_OTHER_ADDRESS_CITY_A = 0x3A5F001EL;
	public static final long PR_OTHER_ADDRESS_CITY_W = 0x3A5F001FL;
	public static final long PR_OTHER_ADDRESS_COUNTRY = 0x3A60001EL;
	public static final long PR_OTHER_ADDRESS_COUNTRY_A = 0x3A60001EL;
	public static final long PR_OTHER_ADDRESS_COUNTRY_W = 0x3A60001FL;
	public static final long PR_OTHER_ADDRESS_POST_OFFICE_BOX = 0x3A64001EL;
	public static final long PR_OTHER_ADDRESS_POST_OFFICE_BOX_A = 0x3A64001EL;
	public static final long PR_OTHER_ADDRESS_POST_OFFICE_BOX_W = 0x3A64001FL;
	public static final long PR_OTHER_ADDRESS_POSTAL_CODE = 0x3A61001EL;
	public static final long PR_OTHER_ADDRESS_POSTAL_CODE_A = 0x3A61001EL;
	public static final long PR_OTHER_ADDRESS_POSTAL_CODE_W = 0x3A61001FL;
	public static final long PR_OTHER_ADDRESS_STATE_OR_PROVINCE = 0x3A62001EL;
	public static final long PR_OTHER_ADDRESS_STATE_OR_PROVINCE_A = 0x3A62001EL;
	public static final long PR_OTHER_ADDRESS_STATE_OR_PROVINCE_W = 0x3A62001FL;
	public static final long PR_OTHER_ADDRESS_STREET = 0x3A63001EL;
	public static final long PR_OTHER_ADDRESS_STREET_A = 0x3A63001EL;
	public static final long PR_OTHER_ADDRESS_STREET_W = 0x3A63001FL;
	public static final long PR_OTHER_TELEPHONE_NUMBER = 0x3A1F001EL;
	public static final long PR_OTHER_TELEPHONE_NUMBER_A = 0x3A1F001EL;
	public static final long PR_OTHER_TELEPHONE_NUMBER_W = 0x3A1F001FL;
	public static final long PR_OWN_STORE_ENTRYID = 0x3E060102L;
	/**
	 * Written without leading zeros, 0x620003L equals 0x00620003, which is property ID 0x0062 with
	 * type 0x0003. A text search for the eight-digit form will not find this line.
	 */
	public static final long PR_OWNER_APPT_ID = 0x620003L;
	public static final long PR_PAGER_TELEPHONE_NUMBER = 0x3A21001EL;
	public static final long PR_PAGER_TELEPHONE_NUMBER_A = 0x3A21001EL;
	public static final long PR_PAGER_TELEPHONE_NUMBER_W = 0x3A21001FL;
	public static final long PR_PARENT_DISPLAY = 0x0E05001EL;
	public static final long PR_PARENT_DISPLAY_A = 0x0E05001EL;
	public static final long PR_PARENT_DISPLAY_W = 0x0E05001FL;
	public static final long PR_PARENT_ENTRYID = 0x0E090102L;
	public static final long PR_PARENT_KEY = 0x00250102L;
	/**
	 * Like the other unsuffixed string names, this one carries type 0x001E, the 8-bit form.
	 */
	public static final long PR_PERSONAL_HOME_PAGE = 0x3A50001EL;
}
