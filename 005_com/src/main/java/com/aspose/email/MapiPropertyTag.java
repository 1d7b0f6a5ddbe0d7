package com.aspose.email;

import com.aspose.email.system.collections.Hashtable;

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
	 * This map is static, so one map serves the whole program rather than one per instance. It is
	 * created when the class is first initialized, before any of the constants below are read
	 * through the class. It is not final, so the field itself can be reassigned by code in this
	 * class. The constant declarations never read or write it.
	 */
	private static Hashtable propertyNameCache = new Hashtable();
	
	/**
	 * EntryID of Calendar Folder
	 *
	*/
	public static final long PR_IPM_APPOINTMENT_ENTRYID = 0x36D00102L;

	/**
	 * EntryID of Contact Folder
	 *
	*/
	public static final long PR_IPM_CONTACT_ENTRYID = 0x36D10102L;

	/**
	 * EntryID of Standard Default Drafts folder for a MAPI message store.
	 *
	*/
	public static final long PR_IPM_DRAFTS_ENTRYID = 0x36D70102L;

	/**
	 * EntryID of Journal Folder
	 *
	*/
	public static final long PR_IPM_JOURNAL_ENTRYID = 0x36D20102L;

	/**
	 * EntryID of Note Folder
	 *
	*/
	public static final long PR_IPM_NOTE_ENTRYID = 0x36D30102L;

	/**
	 * EntryID of Task Folder
	 *
	*/
	public static final long PR_IPM_TASK_ENTRYID = 0x36D40102L;

	/**
	 *PR_LTP_ROW_ID
	 */
	public static final long PR_LTP_ROW_ID = 0x67F20003L;

	/** 
	 *PR_LTP_ROW_VER
	 */
	public static final long PR_LTP_ROW_VER = 0x67F30003L;

	/**
	 * PR_ATTACH_CONTENT_ID
	 * MAPI attachment property identifying Content-ID MIME header field.
	 */
	public static final long PR_ATTACH_CONTENT_ID = 0x3712001EL;
	
	/**
	 * PR_ATTACH_CONTENT_ID_A
	 * MAPI attachment property identifying Content-ID MIME header field.
	 */
	public static final long PR_ATTACH_CONTENT_ID_A = PR_ATTACH_CONTENT_ID;
	
	/**
	 * PR_ATTACH_CONTENT_ID_W
	 * MAPI attachment property identifying Content-ID MIME header field.
	 */
	public static final long PR_ATTACH_CONTENT_ID_W = 0x3712001FL;
	
	/**
	 * PR_7BIT_DISPLAY_NAME
	*/
	public static final long PR_7BIT_DISPLAY_NAME = 0x39FF001EL;
	
	/**
	 * PR_7BIT_DISPLAY_NAME_A
	*/
	public static final long PR_7BIT_DISPLAY_NAME_A = PR_7BIT_DISPLAY_NAME;

	/**
	 * PR_7BIT_DISPLAY_NAME_W
	*/
	public static final long PR_7BIT_DISPLAY_NAME_W = 0x39FF001FL;
	 
	/**
	 * default directory when opening the address book container.
	 *
	*/
	public static final long PR_AB_DEFAULT_DIR = 0x3D060102L;

	/**
	 * Is used by the profile system to indicate which address book to open when
	 * MAPI displays the hierarchy table.  This is returned as one of the
	 * entry IDs in the array requested
	 *
	*/
	public static final long PR_AB_DEFAULT_PAB = 0x3D070102L;

	/**
	 * unique identifier for providers.
	 *
	*/
	public static final long PR_AB_PROVIDER_ID = 0x36150102L;

	/**
	 * list of providers a service contains.
	 *
	*/
	public static final long PR_AB_PROVIDERS = 0x3D010102L;

	/**
	 * array of entryids that is passed to the OpenAddressBook method.
	 *
	*/
	public static final long PR_AB_SEARCH_PATH = 0x3D051102L;

	/**
	 * The current status of the messages.
	 *
	*/
	public static final long PR_FLAG_STATUS = 0x10900003L;

	/**
	 * The color and type of flag icon displayed for the message.
	 *
	*/
	public static final long PR_FLAG_ICON = 0x10950003L;

	/**
	 * The last time a recip verb was executed.PR_LAST_VERB_EXECUTION_TIME
	 *
	*/
	public static final long PR_LAST_VERB_EXECUTION_TIME = 0x10820040L;

	/**
	 * password for a personal store.
	 *
	*/
	public static final long PR_PST_PASSWORD = 0x67FF0003L;

	/**
	 * Contains flags indicating attachment properties.
	 *
	*/
	public static final long PR_ATTACHMENT_FLAGS = 0x7FFD0003L;

	/**
	 * PR_AB_SEARCH_PATH_UPDATE
	 *
	*/
	public static final long PR_AB_SEARCH_PATH_UPDATE = 0x3D110102L;

	/**
	 * Contains flags indicating a message or attachment access level.
	 *
	*/
	public static final long PR_ACCESS = 0x0FF40003L;

	/**
	 * Describes the level of access for a message: read or modify.
	 *
	*/
	public static final long PR_ACCESS_LEVEL = 0x0FF70003L;

	/**
	 * The name of a user's email account in an address book container.
	 *
	*/
	public static final long PR_ACCOUNT = 0x3A00001EL;

	/**
	 * Account name of a user in an address book container
	 *
	*/
	public static final long PR_ACCOUNT_A = 0x3A00001EL;

	/**
	 * Account name of a user in an address book container
	 *
	*/
	public static final long PR_ACCOUNT_W = 0x3A00001FL;

	/**
	 * Specifies the acknowledgment policy for a message recipient.
	 *
	*/
	public static final long PR_ACKNOWLEDGEMENT_MODE = 0x00010003L;

	/**
	 *messages that include PT_STRING8 data for properties.
	 *
	*/
	public static final long PR_ADDRTYPE = 0x3002001EL;

	/**
	 *messages that include PT_STRING8 data for properties.
	 *
	*/
	public static final long PR_ADDRTYPE_A = 0x3002001EL;

	/**
	 *message property tag for the addtype
	 *
	*/
	public static final long PR_ADDRTYPE_W = 0x3002001FL;

	/**
	 *the entry identifier of another recipient or a well-known result.
	 *
	*/
	public static final long PR_ALTERNATE_RECIPIENT = 0x3A010102L;

	/**
	 * Indicates whether a message may be delivered to an alternate recipient.
	 *
	*/
	public static final long PR_ALTERNATE_RECIPIENT_ALLOWED = 0x0002000BL;

	/**
	 * MAPI alias property tag for the all match ambiguous name resolution (ANR) string property.
	 *
	*/
	public static final long PR_ANR = 0x360C001EL;

	/**
	 * ANR string for ANSI properties.
	 *
	*/
	public static final long PR_ANR_A = 0x360C001EL;

	/**
	 * MAPI alias property for the All match ambiguous name resolution (ANR) string
	 *
	*/
	public static final long PR_ANR_W = 0x360C001FL;

	/**
	 * PR_ASSISTANT
	 * Assistant's name
	*/
	public static final long PR_ASSISTANT = 0x3A30001EL;

	/**
	 * Assistant's name
	 *
	*/
	public static final long PR_ASSISTANT_A = 0x3A30001EL;

	/**
	 * The Unicode alias for the PR_ASSISTANT property
	 *
	*/
	public static final long PR_ASSISTANT_W = 0x3A30001FL;

	/**
	 * Assistant's phone number
	 *
	*/
	public static final long PR_ASSISTANT_TELEPHONE_NUMBER = 0x3A2E001EL;

	/**
	 * PR_ASSISTANT_TELEPHONE_NUMBER_A
	*/
	public static final long PR_ASSISTANT_TELEPHONE_NUMBER_A = 0x3A2E001EL;

	/**
	 * alias Unicode version of PR_ASSISTANT_TELEPHONE_NUMBER
	 *
	*/
	public static final long PR_ASSISTANT_TELEPHONE_NUMBER_W = 0x3A2E001FL;

	/**
	 * MAPI alias property for property indicating the number of associated messages in a folder
	 *
	*/
	public static final long PR_ASSOC_CONTENT_COUNT = 0x36170003L;

	/**
	 * The PR_ATTACH_ADDITIONAL_INFO property contains information about how to display the attachment.
	 *
	*/
	public static final long PR_ATTACH_ADDITIONAL_INFO = 0x370F0102L;

	/**
	 * File contents for a PR_ATTACH_METHOD property value
	 *
	*/
	public static final long PR_ATTACH_DATA_BIN = 0x37010102L;

	/**
	 * a special OLE attachment.PR_ATTACH_DATA_OBJ
	 *
	*/
	public static final long PR_ATTACH_DATA_OBJ = 0x3701000DL;

	/**
	 * PR_ATTACH_ENCODING property provides information on the encoding method used for the attachment data.
	 *
	*/
	public static final long PR_ATTACH_ENCODING = 0x37020102L;

	/**
	 * The filename extension of an attachment.
	 *
	*/
	public static final long PR_ATTACH_EXTENSION = 0x3703001EL;

	/**
	 * Filename extension for ANSI properties.
	 *
	*/
	public static final long PR_ATTACH_EXTENSION_A = 0x3703001EL;

	/**
	 * The Unicode alias for the PR_ATTACH_EXTENSION property
	 *
	*/
	public static final long PR_ATTACH_EXTENSION_W = 0x3703001FL;

	/**
	 * The client-determined 8.3 filename of an attachment.
	 *
	*/
	public static final long PR_ATTACH_FILENAME = 0x3704001EL;

	/**
	 * The client-determined base filename for ANSI properties
	 *
	*/
	public static final long PR_ATTACH_FILENAME_A = 0x3704001EL;

	/**
	 * Unicode version of the PR_ATTACH_FILENAME 
	 *
	*/
	public static final long PR_ATTACH_FILENAME_W = 0x3704001FL;

	/**
	 * The long filename of an attachment.
	 *
	*/
	public static final long PR_ATTACH_LONG_FILENAME = 0x3707001EL;

	/**
	 * Long filename for ANSI properties.
	 *
	*/
	public static final long PR_ATTACH_LONG_FILENAME_A = 0x3707001EL;

	/**
	 * The Unicode version of the PR_ATTACH_LONG_FILENAME
	 *
	*/
	public static final long PR_ATTACH_LONG_FILENAME_W = 0x3707001FL;

	/**
	 * The notation-specific pathname supplied by the client.
	 *
	*/
	public static final long PR_ATTACH_LONG_PATHNAME = 0x370D001EL;

	/**
	 * Notation-specific pathanme for ANSI properties.
	 *
	*/
	public static final long PR_ATTACH_LONG_PATHNAME_A = 0x370D001EL;

	/**
	 * Unicode alias for the PR_ATTACH_LONG_PATHNAME property
	 *
	*/
	public static final long PR_ATTACH_LONG_PATHNAME_W = 0x370D001FL;

	/**
	 * The method that was used to create the attachment.
	 *
	*/
	public static final long PR_ATTACH_METHOD = 0x37050003L;

	/**
	 * MIME (Multipurpose Internet Mail Extensions) content-type tag of an attachment.
	 *
	*/
	public static final long PR_ATTACH_MIME_TAG = 0x370E001EL;

	/**
	 * PR_ATTACH_MIME_TAG values for ANSI format.
	 *
	*/
	public static final long PR_ATTACH_MIME_TAG_A = 0x370E001EL;

	/**
	 * Unicode alias property tag for PR_ATTACH_MIME_TAG.
	 *
	*/
	public static final long PR_ATTACH_MIME_TAG_W = 0x370E001FL;

	/**
	 * PR_ATTACH_NUM PropTag
	 *
	*/
	public static final long PR_ATTACH_NUM = 0x0E210003L;

	/**
	 * The client-determined pathname for an attachment that was originally attached by reference.
	 *
	*/
	public static final long PR_ATTACH_PATHNAME = 0x3708001EL;

	/**
	 * PR_ATTACH_PATHNAME format for ANSI name
	 *
	*/
	public static final long PR_ATTACH_PATHNAME_A = 0x3708001EL;

	/**
	 * Unicode alias for property tag PR_ATTACH_PATHNAME
	 *
	*/
	public static final long PR_ATTACH_PATHNAME_W = 0x3708001FL;

	/**
	 * string that may be passed to viewers and browsers.
	 *
	*/
	public static final long PR_ATTACH_RENDERING = 0x37090102L;

	/**
	 * The size of an attachment.
	 *
	*/
	public static final long PR_ATTACH_SIZE = 0x0E200003L;

	/**
	 * The tag that is used to communicate properties of the attachment.
	 *
	*/
	public static final long PR_ATTACH_TAG = 0x370A0102L;

	/**
	 * PR_ATTACH_TRANSPORT_NAME
	 * transport or carrier supplied pathname for an attachment that was originally attached by reference.
	*/
	public static final long PR_ATTACH_TRANSPORT_NAME = 0x370C001EL;

	/**
	 * PR_ATTACH_TRANSPORT_NAME property value in ANSI
	 *
	*/
	public static final long PR_ATTACH_TRANSPORT_NAME_A = 0x370C001EL;

	/**
	 * alias Unicode alternate for PR_ATTACH_TRANSPORT_NAME
	 *
	*/
	public static final long PR_ATTACH_TRANSPORT_NAME_W = 0x370C001FL;

	/**
	 * X.400 and product specific attributes for an attachment.
	 *
	*/
	public static final long PR_ATTACHMENT_X_400_PARAMETERS = 0x37000102L;

	/**
	 * A list of delegates for which the recipient has permission to access the mailbox and Calendar folders.
	 *
	*/
	public static final long PR_AUTHORIZING_USERS = 0x00030102L;

	/**
	 * A comment about the routing instructions of a message.
	 *
	*/
	public static final long PR_AUTO_FORWARD_COMMENT = 0x0004001EL;

	/**
	 * PR_AUTO_FORWARD_COMMENT values for ANSI format.
	 *
	*/
	public static final long PR_AUTO_FORWARD_COMMENT_A = 0x0004001EL;

	/**
	 * The Unicode alias for the PR_AUTO_FORWARD_COMMENT property.
	 *
	*/
	public static final long PR_AUTO_FORWARD_COMMENT_W = 0x0004001FL;

	/**
	 * Indicates whether a message is a result of auto-forwarding.
	 *
	*/
	public static final long PR_AUTO_FORWARDED = 0x0005000BL;

	/**
	 * pager phone number.
	 *
	*/
	public static final long PR_BEEPER_TELEPHONE_NUMBER = 0x3A21001EL;

	/**
	 * The pager phone number
	 *
	*/
	public static final long PR_BEEPER_TELEPHONE_NUMBER_A = 0x3A21001EL;

	/**
	 * Unicode version of the PR_BEEPER_TELEPHONE_NUMBER property tag
	 *
	*/
	public static final long PR_BEEPER_TELEPHONE_NUMBER_W = 0x3A21001FL;

	/**
	 * Birthday
	 *
	*/
	public static final long PR_BIRTHDAY = 0x3A420040L;

	/**
	 * Body on a message
	 *
	*/
	public static final long PR_BODY = 0x1000001EL;

	/**
	 * The ANSI version of the PR_BODY property
	 *
	*/
	public static final long PR_BODY_A = 0x1000001EL;

	/**
	 * The alias Unicode for the PR_BODY property
	 *
	*/
	public static final long PR_BODY_W = 0x1000001FL;

	/**
	 * Cyclic redundancy code (CRC) value that is computed on the plain text value of the PR_BODY property of a message.
	*/
	public static final long PR_BODY_CRC = 0x0E1C0003L;

	/**
	 * city for a business address.
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_CITY = 0x3A27001EL;

	/**
	 * The city for a business address
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_CITY_A = 0x3A27001EL;

	/**
	 * 
	 *PR_BUSINESS_ADDRESS_CITY_W
	*/
	public static final long PR_BUSINESS_ADDRESS_CITY_W = 0x3A27001FL;

	/**
	 * country for a business address.
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_COUNTRY = 0x3A26001EL;

	/**
	 * The country for a business address
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_COUNTRY_A = 0x3A26001EL;

	/**
	 * 
	 *PR_BUSINESS_ADDRESS_COUNTRY_W
	*/
	public static final long PR_BUSINESS_ADDRESS_COUNTRY_W = 0x3A26001FL;

	/**
	 * post office box for a business address.
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_POST_OFFICE_BOX = 0x3A2B001EL;

	/**
	 * The post office box for a business address
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_POST_OFFICE_BOX_A = 0x3A2B001EL;

	/**
	 * 
	 *PR_BUSINESS_ADDRESS_POST_OFFICE_BOX_W
	*/
	public static final long PR_BUSINESS_ADDRESS_POST_OFFICE_BOX_W = 0x3A2B001FL;

	/**
	 * The PR_BUSINESS_ADDRESS_POSTAL_CODE
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_POSTAL_CODE = 0x3A2A001EL;

	/**
	 * 
	 *PR_BUSINESS_ADDRESS_POSTAL_CODE_A
	*/
	public static final long PR_BUSINESS_ADDRESS_POSTAL_CODE_A = 0x3A2A001EL;

	/**
	 * 
	 *PR_BUSINESS_ADDRESS_POSTAL_CODE_W
	*/
	public static final long PR_BUSINESS_ADDRESS_POSTAL_CODE_W = 0x3A2A001FL;

	/**
	 * Business address state/province
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_STATE_OR_PROVINCE = 0x3A28001EL;

	/**
	 * MAPI alias 
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_STATE_OR_PROVINCE_A = 0x3A28001EL;

	/**
	 * MAPI alias
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_STATE_OR_PROVINCE_W = 0x3A28001FL;

	/**
	 * line for a business address
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_STREET = 0x3A29001EL;

	/**
	 * 
	 *PR_BUSINESS_ADDRESS_STREET_A
	*/
	public static final long PR_BUSINESS_ADDRESS_STREET_A = 0x3A29001EL;

	/**
	 * 
	 *PR_BUSINESS_ADDRESS_STREET_W
	*/
	public static final long PR_BUSINESS_ADDRESS_STREET_W = 0x3A29001FL;

	/**
	 * Business fax number
	 *
	*/
	public static final long PR_BUSINESS_FAX_NUMBER = 0x3A24001EL;

	/**
	 * 
	 *PR_BUSINESS_FAX_NUMBER_A
	*/
	public static final long PR_BUSINESS_FAX_NUMBER_A = 0x3A24001EL;

	/**
	 * 
	 *PR_BUSINESS_FAX_NUMBER_W
	*/
	public static final long PR_BUSINESS_FAX_NUMBER_W = 0x3A24001FL;

	/**
	 * Business home page
	 *
	*/
	public static final long PR_BUSINESS_HOME_PAGE = 0x3A51001EL;

	/**
	 * 
	 *PR_BUSINESS_HOME_PAGE_A
	*/
	public static final long PR_BUSINESS_HOME_PAGE_A = 0x3A51001EL;

	/**
	 * 
	 *PR_BUSINESS_HOME_PAGE_W
	*/
	public static final long PR_BUSINESS_HOME_PAGE_W = 0x3A51001FL;

	/**
	 * Business phone number
	 *
	*/
	public static final long PR_BUSINESS_TELEPHONE_NUMBER = 0x3A08001EL;

	/**
	 * 
	 *PR_BUSINESS_TELEPHONE_NUMBER_A
	*/
	public static final long PR_BUSINESS_TELEPHONE_NUMBER_A = 0x3A08001EL;

	/**
	 * 
	 *PR_BUSINESS_TELEPHONE_NUMBER_W
	*/
	public static final long PR_BUSINESS_TELEPHONE_NUMBER_W = 0x3A08001FL;

	/**
	 * Second Business phone number
	 *
	*/
	public static final long PR_BUSINESS_2_TELEPHONE_NUMBER = 0x3A1B001EL;

	/**
	 * 
	 *PR_BUSINESS_2_TELEPHONE_NUMBER_A
	*/
	public static final long PR_BUSINESS_2_TELEPHONE_NUMBER_A = 0x3A1B001EL;

	/**
	 * 
	 *PR_BUSINESS_2_TELEPHONE_NUMBER_W
	*/
	public static final long PR_BUSINESS_2_TELEPHONE_NUMBER_W = 0x3A1B001FL;

	/**
	 * Callback phone number
	 *
	*/
	public static final long PR_CALLBACK_TELEPHONE_NUMBER = 0x3A02001EL;

	/**
	 * Variant of the callback telephone number
	 *
	*/
	public static final long PR_CALLBACK_TELEPHONE_NUMBER_A = 0x3A02001EL;

	/**
	 * Variant of the callback telephone number
	 *
	*/
	public static final long PR_CALLBACK_TELEPHONE_NUMBER_W = 0x3A02001FL;

	/**
	 * Car phone number
	 *
	*/
	public static final long PR_CAR_TELEPHONE_NUMBER = 0x3A1E001EL;

	/**
	 * Variant of the Car telephone number
	 *
	*/
	public static final long PR_CAR_TELEPHONE_NUMBER_A = 0x3A1E001EL;

	/**
	 * Variant of the Car telephone number
	 *
	*/
	public static final long PR_CAR_TELEPHONE_NUMBER_W = 0x3A1E001FL;

	/**
	 * Mobile phone number
	 *
	*/
	public static final long PR_CELLULAR_TELEPHONE_NUMBER = 0x3A1C001EL;

	/**
	 * Variant of the mobile phone number
	 *
	*/
	public static final long PR_CELLULAR_TELEPHONE_NUMBER_A = 0x3A1C001EL;

	/**
	 * Variant of the mobile phone number
	 *
	*/
	public static final long PR_CELLULAR_TELEPHONE_NUMBER_W = 0x3A1C001FL;

	/**
	 * Children's names
	 *
	*/
	public static final long PR_CHILDRENS_NAMES = 0x3A58101EL;

	/**
	 * Time a message was submitted
	 *
	*/
	public static final long PR_CLIENT_SUBMIT_TIME = 0x00390040L;

	/**
	 * Folder or message comment.
	 *
	*/
	public static final long PR_COMMENT = 0x3004001EL;

	/**
	 * The ANSI version of the PR_COMMENT property
	 *
	*/
	public static final long PR_COMMENT_A = 0x3004001EL;

	/**
	 * The unicode alias property of PR_COMMENT
	 *
	*/
	public static final long PR_COMMENT_W = 0x3004001FL;

	/**
	 * Default view folder entry identifier
	 *
	*/
	public static final long PR_COMMON_VIEWS_ENTRYID = 0x35E60102L;

	/**
	 * Company's main phone number
	 *
	*/
	public static final long PR_COMPANY_MAIN_PHONE_NUMBER = 0x3A57001EL;

	/**
	 * 
	 *PR_COMPANY_MAIN_PHONE_NUMBER_A
	*/
	public static final long PR_COMPANY_MAIN_PHONE_NUMBER_A = 0x3A57001EL;

	/**
	 * 
	 *PR_COMPANY_MAIN_PHONE_NUMBER_W
	*/
	public static final long PR_COMPANY_MAIN_PHONE_NUMBER_W = 0x3A57001FL;

	/**
	 * Company name
	 *
	*/
	public static final long PR_COMPANY_NAME = 0x3A16001EL;

	/**
	 * 
	 *PR_COMPANY_NAME_A
	*/
	public static final long PR_COMPANY_NAME_A = 0x3A16001EL;

	/**
	 * 
	 *PR_COMPANY_NAME_W
	*/
	public static final long PR_COMPANY_NAME_W = 0x3A16001FL;

	/**
	 * Computer network name
	 *
	*/
	public static final long PR_COMPUTER_NETWORK_NAME = 0x3A49001EL;

	/**
	 * 
	 *PR_COMPUTER_NETWORK_NAME_A
	*/
	public static final long PR_COMPUTER_NETWORK_NAME_A = 0x3A49001EL;

	/**
	 * 
	 *PR_COMPUTER_NETWORK_NAME_W
	*/
	public static final long PR_COMPUTER_NETWORK_NAME_W = 0x3A49001FL;

	/**
	 * Contact address types
	 *
	*/
	public static final long PR_CONTACT_ADDRTYPES = 0x3A54101EL;

	/**
	 * Contact default address index
	 *
	*/
	public static final long PR_CONTACT_DEFAULT_ADDRESS_INDEX = 0x3A550003L;

	/**
	 * Contact E-mail addresses
	 *
	*/
	public static final long PR_CONTACT_EMAIL_ADDRESSES = 0x3A56101EL;

	/**
	 * Contact entry IDS
	 *
	*/
	public static final long PR_CONTACT_ENTRYIDS = 0x3A531102L;

	/**
	 * Version for a contact
	 *
	*/
	public static final long PR_CONTACT_VERSION = 0x3A520048L;

	/**
	 * A null-terminated string giving a private object interface in an entry identifier.PR_CONTAINER_CLASS
	 *
	*/
	public static final long PR_CONTAINER_CLASS = 0x3613001EL;

	/**
	 * 
	 *PR_CONTAINER_CLASS_A
	*/
	public static final long PR_CONTAINER_CLASS_A = 0x3613001EL;

	/**
	 * 
	 *PR_CONTAINER_CLASS_W
	*/
	public static final long PR_CONTAINER_CLASS_W = 0x3613001FL;

	/**
	 * A table of contents.
	 *
	*/
	public static final long PR_CONTAINER_CONTENTS = 0x360F000DL;

	/**
	 * Flags for container objects.
	 *
	*/
	public static final long PR_CONTAINER_FLAGS = 0x36000003L;

	/**
	 * hierarchy of containers.
	 *
	*/
	public static final long PR_CONTAINER_HIERARCHY = 0x360E000DL;

	/**
	 * version stamp of a container's contents.
	 *
	*/
	public static final long PR_CONTAINER_MODIFY_VERSION = 0x36140014L;

	/**
	 * AlgorithmID for a protected-content byte string.
	 *
	*/
	public static final long PR_CONTENT_CONFIDENTIALITY_ALGORITHM_ID = 0x00060102L;

	/**
	 * Correlational information the originator can use to identify a protected messages
	 *
	*/
	public static final long PR_CONTENT_CORRELATOR = 0x00070102L;

	/**
	 * number of messages in a folder.
	 *
	*/
	public static final long PR_CONTENT_COUNT = 0x36020003L;

	/**
	 * unique message identification for a protected message.
	 *
	*/
	public static final long PR_CONTENT_IDENTIFIER = 0x0008001EL;

	/**
	 * MessageID for ANSI properties
	 *
	*/
	public static final long PR_CONTENT_IDENTIFIER_A = 0x0008001EL;

	/**
	 * Unicode Content Identifier
	 *
	*/
	public static final long PR_CONTENT_IDENTIFIER_W = 0x0008001FL;

	/**
	 * A set of content integrity checks
	 *
	*/
	public static final long PR_CONTENT_INTEGRITY_CHECK = 0x0C000102L;

	/**
	 * indicates the content length
	 *
	*/
	public static final long PR_CONTENT_LENGTH = 0x00090003L;

	/**
	 * disposition-of-return indicator for a message. PR_CONTENT_RETURN_REQUESTED
	 *
	*/
	public static final long PR_CONTENT_RETURN_REQUESTED = 0x000A000BL;

	/**
	 * number of messages in an associated folder that have not been read.
	 *
	*/
	public static final long PR_CONTENT_UNREAD = 0x36030003L;

	/**
	 * Defines the sorting order in the Explorer information viewer.
	 *
	*/
	public static final long PR_CONTENTS_SORT_ORDER = 0x360D1003L;

	/**
	 * Flags indicating the state of an action item.
	 *
	*/
	public static final long PR_CONTROL_FLAGS = 0x3F000003L;

	/**
	 * Specifies an action item's role within a dialog.
	 *
	*/
	public static final long PR_CONTROL_ID = 0x3F070102L;

	/**
	 * array of MAPI property values.
	 *
	*/
	public static final long PR_CONTROL_STRUCTURE = 0x3F010102L;

	/**
	 * This property identifies the type of an action item.
	 *
	*/
	public static final long PR_CONTROL_TYPE = 0x3F020003L;

	/**
	 * Describes a message's place in a conversation thread.
	 *
	*/
	public static final long PR_CONVERSATION_INDEX = 0x00710102L;

	/**
	 * enables tracking in a conversation of the order in which a client sorted messages
	 *
	*/
	public static final long PR_CONVERSATION_INDEX_TRACKING = 0x3016000BL;

	/**
	 * conversation associated with a message
	 *
	*/
	public static final long PR_CONVERSATION_KEY = 0x000B0102L;

	/**
	 * Conversation subject
	 *
	*/
	public static final long PR_CONVERSATION_TOPIC = 0x0070001EL;

	/**
	 * PR_CONVERSATION_TOPIC for ANSI format.
	 *
	*/
	public static final long PR_CONVERSATION_TOPIC_A = 0x0070001EL;

	/**
	 * The Conversation topic in Unicode
	 *
	*/
	public static final long PR_CONVERSATION_TOPIC_W = 0x0070001FL;

	/**
	 * An indicator about conversions to public data interchange technologies.
	 *
	*/
	public static final long PR_CONVERSION_EITS = 0x000C0102L;

	/**
	 * Indicates whether a message is prohibited from being converted to Envelope-only format.
	 * PR_CONVERSION_PROHIBITED
	*/
	public static final long PR_CONVERSION_PROHIBITED = 0x3A03000BL;

	/**
	 * Indicates whether messages can be converted from Word, Exchange, or Outlook Rich Text (RTF) format
	 *
	*/
	public static final long PR_CONVERSION_WITH_LOSS_PROHIBITED = 0x000D000BL;

	/**
	 * used by the Outlook Converted Form Handler when converting Forms Register Message (FRM) files.
	 *
	*/
	public static final long PR_CONVERTED_EITS = 0x000E0102L;

	/**
	 * A delivery correlator. PR_CORRELATE
	*/
	public static final long PR_CORRELATE = 0x0E0C000BL;

	/**
	 * A contents correlator.
	 *
	*/
	public static final long PR_CORRELATE_MTSID = 0x0E0D0102L;

	/**
	 * Country
	 *
	*/
	public static final long PR_COUNTRY = 0x3A26001EL;

	/**
	 * 
	 *PR_COUNTRY_A
	*/
	public static final long PR_COUNTRY_A = 0x3A26001EL;

	/**
	 * 
	 *PR_COUNTRY_W
	*/
	public static final long PR_COUNTRY_W = 0x3A26001FL;

	/**
	 * The low 16 bits are 0x000D, the same type carried by PR_CONTAINER_CONTENTS,
	 * PR_CONTAINER_HIERARCHY, PR_DETAILS_TABLE and PR_FOLDER_ASSOCIATED_CONTENTS. For example,
	 * 0x3604000D splits into ID 0x3604 and type 0x000D. A property of this type holds an object
	 * rather than a number, string or byte array, so code that reads values by type has to treat
	 * these tags on their own path. Changing only the type half would make the tag name a
	 * different property, even though the ID stays 0x3604.
	 */
	public static final long PR_CREATE_TEMPLATES = 0x3604000DL;

	/**
	 * The time at which an object was created.
	 *
	*/
	public static final long PR_CREATION_TIME = 0x30070040L;

	/**
	 * The change number of the last update to an object.
	 *
	*/
	public static final long PR_CREATION_VERSION = 0x0E190014L;

	/**
	 * The current (maximum) version for a message subobject.
	 *
	*/
	public static final long PR_CURRENT_VERSION = 0x0E000014L;

	/**
	 * Customer ID
	 *
	*/
	public static final long PR_CUSTOMER_ID = 0x3A4A001EL;

	/**
	 * 
	 *PR_CUSTOMER_ID_A
	*/
	public static final long PR_CUSTOMER_ID_A = 0x3A4A001EL;

	/**
	 * 
	 *PR_CUSTOMER_ID_W
	*/
	public static final long PR_CUSTOMER_ID_W = 0x3A4A001FL;

	/**
	 * This tag is binary-typed (0x0102), like PR_DEF_CREATE_MAILUSER at the next ID. The value
	 * 0x36110102 splits into ID 0x3611 and type 0x0102. The two tags differ only in the ID half,
	 * 0x3611 against 0x3612, so swapping them changes nothing visible in the type and would not be
	 * caught by any check that only tests for binary data. Its value is a byte array; there is no
	 * string form and no _A or _W pair for it.
	 */
	public static final long PR_DEF_CREATE_DL = 0x36110102L;

	/**
	 * The mailuser object entryid in the address book.PR_DEF_CREATE_MAILUSER
	 *
	*/
	public static final long PR_DEF_CREATE_MAILUSER = 0x36120102L;

	/**
	 * The default profile name.
	 *
	*/
	public static final long PR_DEFAULT_PROFILE = 0x3D04000BL;

	/**
	 * Indicates whether a message store is a default store.
	 *
	*/
	public static final long PR_DEFAULT_STORE = 0x3400000BL;

	/**
	 * Array of entry identifiers of views available for a given folder.
	 *
	*/
	public static final long PR_DEFAULT_VIEW_ENTRYID = 0x36160102L;

	/**
	 * PR_DEFERRED_DELIVERY_TIME
	 *The time at which a message is to be delivered.
	*/
	public static final long PR_DEFERRED_DELIVERY_TIME = 0x000F0040L;

	/**
	 * Designates the delegate, if any, for a message.
	 *
	*/
	public static final long PR_DELEGATION = 0x007E0102L;

	/**
	 * Indicates whether a message is deleted after it is submitted.
	 *
	*/
	public static final long PR_DELETE_AFTER_SUBMIT = 0x0E01000BL;

	/**
	 * Date and time when a message was delivered.
	 *
	*/
	public static final long PR_DELIVER_TIME = 0x00100040L;

	/**
	 * Post office information for a message recipient.
	 *
	*/
	public static final long PR_DELIVERY_POINT = 0x0C070003L;

	/**
	 *PR_DELTAX 0x3F030003
	*/
	public static final long PR_DELTAX = 0x3F030003L;

	/**
	 *PR_DELTAY 0x3F040003
	*/
	public static final long PR_DELTAY = 0x3F040003L;

	/**
	 * Department name
	 *
	*/
	public static final long PR_DEPARTMENT_NAME = 0x3A18001EL;

	/**
	 * 
	 *PR_DEPARTMENT_NAME_A
	*/
	public static final long PR_DEPARTMENT_NAME_A = 0x3A18001EL;

	/**
	 * 
	 *PR_DEPARTMENT_NAME_W
	*/
	public static final long PR_DEPARTMENT_NAME_W = 0x3A18001FL;

	/*
	 *PR_DEPTH
	 *hierarchy depth
	*/
	public static final long PR_DEPTH = 0x30050003L;

	/**
	 * specifies details for a folder.
	 *
	*/
	public static final long PR_DETAILS_TABLE = 0x3605000DL;

	/**
	 * A numerical value for a preloaded resource manager.
	 *
	*/
	public static final long PR_DISC_VAL = 0x004A000BL;

	/**
	 *PR_DISCARD_REASON 0x00110003
	 */
	public static final long PR_DISCARD_REASON = 0x00110003L;

	/**
	 * Indicates whether the subject of an X.400 message can be disclosed to recipients.
	 *
	*/
	public static final long PR_DISCLOSE_RECIPIENTS = 0x3A04000BL;

	/**
	 * A bit mask that specifies whether a client may inform recipients about Bcc recipients..
	 *
	*/
	public static final long PR_DISCLOSURE_OF_RECIPIENTS = 0x0012000BL;

	/**
	 * array of values that the recipient can enter into a control.
	 *
	*/
	public static final long PR_DISCRETE_VALUES = 0x0E0E000BL;

	/**
	 * Display name
	 *
	*/
	public static final long PR_DISPLAY_BCC = 0x0E02001EL;

	/**
	 * 
	 *PR_DISPLAY_BCC_A
	*/
	public static final long PR_DISPLAY_BCC_A = 0x0E02001EL;

	/**
	 * 
	 *PR_DISPLAY_BCC_W
	*/
	public static final long PR_DISPLAY_BCC_W = 0x0E02001FL;

	/*  MAPI variation for all strings returns a message on the display name for recipients in the Cc: list.
	 *PR_DISPLAY_CC PR_DISPLAY_CC_X
	*/
	public static final long PR_DISPLAY_CC = 0x0E03001EL;

	/*  MAPI variation for all strings returns a message on the display name for recipients in the Cc: list.
	 *PR_DISPLAY_CC PR_DISPLAY_CC_A
	*/
	public static final long PR_DISPLAY_CC_A = 0x0E03001EL;

	/*  MAPI variation for all strings returns a message on the display name for recipients in the Cc: list.
	 *PR_DISPLAY_CC PR_DISPLAY_CC_W
	*/
	public static final long PR_DISPLAY_CC_W = 0x0E03001FL;

	/**
	 * MAPI alias of PR_DISPLAY_NAME for the name on the message of the object. PR_DISPLAY_NAME
	 *
	*/
	public static final long PR_DISPLAY_NAME = 0x3001001EL;

	/**
	 * 
	 *PR_DISPLAY_NAME_A
	*/
	public static final long PR_DISPLAY_NAME_A = 0x3001001EL;

	/**
	 * MAPI alias of PR_DISPLAY_NAME for the name on the message of the object.
	 *
	*/
	public static final long PR_DISPLAY_NAME_W = 0x3001001FL;

	/**
	 * PR_DISPLAY_NAME_PREFIX
	 *lists names before surnames when presenting names in address book user interfaces.
	 *
	*/
	public static final long PR_DISPLAY_NAME_PREFIX = 0x3A45001EL;

	/**
	 * 
	 *PR_DISPLAY_NAME_PREFIX_A
	*/
	public static final long PR_DISPLAY_NAME_PREFIX_A = 0x3A45001EL;

	/**
	 * 
	 *PR_DISPLAY_NAME_PREFIX_W
	*/
	public static final long PR_DISPLAY_NAME_PREFIX_W = 0x3A45001FL;

	/**
	 *This multi-value property specifies the names of recipients in a message's To: field.PR_DISPLAY_TO 0x0E04001E
	*/
	public static final long PR_DISPLAY_TO = 0x0E04001EL;

	/**
	 * 
	 *PR_DISPLAY_TO_A
	*/
	public static final long PR_DISPLAY_TO_A = 0x0E04001EL;

	/**
	 * 
	 *PR_DISPLAY_TO_W
	*/
	public static final long PR_DISPLAY_TO_W = 0x0E04001FL;

	/**
	 * Friendly display name to indicate the type of an object
	 *
	*/
	public static final long PR_DISPLAY_TYPE = 0x39000003L;

	/**
	 * Distribution list expansion history.
	 *
	*/
	public static final long PR_DL_EXPANSION_HISTORY = 0x00130102L;

	/**
	 * Distribution list expansion is prohibited.
	 *
	*/
	public static final long PR_DL_EXPANSION_PROHIBITED = 0x0014000BL;

	/**
	 * E-mail address of a messaging user.
	 *
	*/
	public static final long PR_EMAIL_ADDRESS = 0x3003001EL;

	/**
	 * 
	 *PR_EMAIL_ADDRESS_A
	*/
	public static final long PR_EMAIL_ADDRESS_A = 0x3003001EL;

	/**
	 * string of a recipient for messages.
	 *
	*/
	public static final long PR_EMAIL_ADDRESS_W = 0x3003001FL;

	/**
	 * PR_END_DATE Specifies the end date of a task or exception in the folder.
	 *
	*/
	public static final long PR_END_DATE = 0x00610040L;

	/**
	 * This is the generic entry ID tag, 0x0FFF0102, which splits into ID 0x0FFF and binary type
	 * 0x0102. The folder-specific entry IDs at the top of the file, PR_IPM_APPOINTMENT_ENTRYID
	 * through PR_IPM_TASK_ENTRYID at 0x36D0 to 0x36D4 and PR_IPM_DRAFTS_ENTRYID at 0x36D7, use the
	 * same binary type. Only the ID half separates them from this tag. Because the type is binary,
	 * the value is raw bytes and has no 8-bit and Unicode variants.
	 */
	public static final long PR_ENTRYID = 0x0FFF0102L;

	/**
	 * Should not be user tagged properties. Used by MAPI to evaluate a time-out.
	 *
	*/
	public static final long PR_EXPIRY_TIME = 0x00150040L;

	/**
	 * Controls the presentation conversion of a submitted message to the Exchange MTS format.
	 *
	*/
	public static final long PR_EXPLICIT_CONVERSION = 0x0C010003L;

	/**
	 * A bit-mask value which determines the set of filtering hooks the spooler has to call.PR_FILTERING_HOOKS
	 *
	*/
	public static final long PR_FILTERING_HOOKS = 0x3D080102L;

	/**
	 * entry identifier of the Finder folder for a message store.
	 *
	*/
	public static final long PR_FINDER_ENTRYID = 0x35E70102L;

	/**
	 * PR_FOLDER_ASSOCIATED_CONTENTS
	 *table of associated contents
	*/
	public static final long PR_FOLDER_ASSOCIATED_CONTENTS = 0x3610000DL;

	/**
	 * The type of default message container or table.
	 *
	*/
	public static final long PR_FOLDER_TYPE = 0x36010003L;

	/**
	 * String used to choose which messages are displayed in the application.
	 *
	*/
	public static final long PR_FORM_CATEGORY = 0x3304001EL;

	/**
	 * The PR_FORM_CATEGORY property value for ANSI format.
	 *PR_FORM_CATEGORY_A
	*/
	public static final long PR_FORM_CATEGORY_A = 0x3304001EL;

	/**
	 * Unicode value of the PR_FORM_CATEGORY property
	 *
	*/
	public static final long PR_FORM_CATEGORY_W = 0x3304001FL;

	/**
	 * string used to select between the different form types within the message class.
	 *
	*/
	public static final long PR_FORM_CATEGORY_SUB = 0x3305001EL;

	/**
	 * PR_FORM_CATEGORY_SUB value for the ANSI format.
	 *
	*/
	public static final long PR_FORM_CATEGORY_SUB_A = 0x3305001EL;

	/**
	 * The Unicode value for the PR_FORM_CATEGORY_SUB property
	 *
	*/
	public static final long PR_FORM_CATEGORY_SUB_W = 0x3305001FL;

	/**
	 * Binary reference to the active-X object embedded in a read or compose UI, if any.
	 *
	*/
	public static final long PR_FORM_CLSID = 0x33020048L;

	/**
	 * The bare name and PR_FORM_CONTACT_NAME_A are both 0x3303001E, and PR_FORM_CONTACT_NAME_W is
	 * 0x3303001F. The pair splits into ID 0x3303 with type 0x001E for the 8-bit string form and
	 * type 0x001F for the Unicode form. Code that wants the Unicode value must use the _W name,
	 * because the bare name gives the 8-bit form. The _A twin repeats the literal instead of
	 * referring to this field, so a change here has to be copied to it by hand.
	 */
	public static final long PR_FORM_CONTACT_NAME = 0x3303001EL;

	/**
	 * 
	 *PR_FORM_CONTACT_NAME_A
	*/
	public static final long PR_FORM_CONTACT_NAME_A = 0x3303001EL;

	/**
	 * 
	 *PR_FORM_CONTACT_NAME_W
	*/
	public static final long PR_FORM_CONTACT_NAME_W = 0x3303001FL;

	/**
	 * Template designer's GUID.
	 *
	*/
	public static final long PR_FORM_DESIGNER_GUID = 0x33090048L;

	/**
	 * Name of the designer of a form.
	 *
	*/
	public static final long PR_FORM_DESIGNER_NAME = 0x3308001EL;

	/**
	 * 
	 *PR_FORM_DESIGNER_NAME_A
	*/
	public static final long PR_FORM_DESIGNER_NAME_A = 0x3308001EL;

	/**
	 * 
	 *PR_FORM_DESIGNER_NAME_W
	*/
	public static final long PR_FORM_DESIGNER_NAME_W = 0x3308001FL;

	/**
	 * A Boolean value that specifies whether a form appears in the list of forms for users to select in the compose user interface.
	 *
	*/
	public static final long PR_FORM_HIDDEN = 0x3307000BL;

	/**
	 * host map information for a form.
	 *
	*/
	public static final long PR_FORM_HOST_MAP = 0x33061003L;

	/**
	 * Message behavior of a form.
	 *
	*/
	public static final long PR_FORM_MESSAGE_BEHAVIOR = 0x330A0003L;

	/**
	 * The bare name and PR_FORM_VERSION_A are both 0x3301001E, and PR_FORM_VERSION_W is
	 * 0x3301001F. All three share ID 0x3301 and differ only in the type half: 0x001E for the 8-bit
	 * string form and 0x001F for the Unicode form. Like the other pairs in this file, the _A twin
	 * is a separate literal and not a reference to this field. Editing one value without the other
	 * would give the two names different tags. The bare and _A names would then no longer compare
	 * equal.
	 */
	public static final long PR_FORM_VERSION = 0x3301001EL;

	/**
	 * 
	 *PR_FORM_VERSION_A
	*/
	public static final long PR_FORM_VERSION_A = 0x3301001EL;

	/**
	 * 
	 *PR_FORM_VERSION_W
	*/
	public static final long PR_FORM_VERSION_W = 0x3301001FL;

	/**
	 * FTP site
	 *
	*/
	public static final long PR_FTP_SITE = 0x3A4C001EL;

	/**
	 * FTP site
	 *
	*/
	public static final long PR_FTP_SITE_A = 0x3A4C001EL;

	/**
	 * FTP Site
	 *
	*/
	public static final long PR_FTP_SITE_W = 0x3A4C001FL;

	/**
	 * Gender
	 *
	*/
	public static final long PR_GENDER = 0x3A4D0002L;

	/**
	 * Generation
	 *
	*/
	public static final long PR_GENERATION = 0x3A05001EL;

	/**
	 * 
	 *PR_GENERATION_A
	*/
	public static final long PR_GENERATION_A = 0x3A05001EL;

	/**
	 * 
	 *PR_GENERATION_W
	*/
	public static final long PR_GENERATION_W = 0x3A05001FL;

	/**
	 * Given (first) name
	 *
	*/
	public static final long PR_GIVEN_NAME = 0x3A06001EL;

	/**
	 * 
	 *PR_GIVEN_NAME_A
	*/
	public static final long PR_GIVEN_NAME_A = 0x3A06001EL;

	/**
	 * 
	 *PR_GIVEN_NAME_W
	*/
	public static final long PR_GIVEN_NAME_W = 0x3A06001FL;

	/**
	 * Government ID #/US social security number
	 *
	*/
	public static final long PR_GOVERNMENT_ID_NUMBER = 0x3A07001EL;

	/**
	 * 
	 *PR_GOVERNMENT_ID_NUMBER_A
	*/
	public static final long PR_GOVERNMENT_ID_NUMBER_A = 0x3A07001EL;

	/**
	 * 
	 *PR_GOVERNMENT_ID_NUMBER_W
	*/
	public static final long PR_GOVERNMENT_ID_NUMBER_W = 0x3A07001FL;

	/**
	 * An indication of whether a message has attachments.
	 *
	*/
	public static final long PR_HASATTACH = 0x0E1B000BL;

	/**
	 * The entry identifier of the header folder within a message store.
	 *
	*/
	public static final long PR_HEADER_FOLDER_ENTRYID = 0x3E0A0102L;

	/**
	 * Hobbies
	 *
	*/
	public static final long PR_HOBBIES = 0x3A43001EL;

	/**
	 * 
	 *PR_HOBBIES_A
	*/
	public static final long PR_HOBBIES_A = 0x3A43001EL;

	/**
	 * 
	 *PR_HOBBIES_W
	*/
	public static final long PR_HOBBIES_W = 0x3A43001FL;

	/**
	 * city for a home address
	 *
	*/
	public static final long PR_HOME_ADDRESS_CITY = 0x3A59001EL;

	/**
	 * 
	 *PR_HOME_ADDRESS_CITY_A
	*/
	public static final long PR_HOME_ADDRESS_CITY_A = 0x3A59001EL;

	/**
	 * 
	 *PR_HOME_ADDRESS_CITY_W
	*/
	public static final long PR_HOME_ADDRESS_CITY_W = 0x3A59001FL;

	/**
	 * Coutry for a home address
	 *
	*/
	public static final long PR_HOME_ADDRESS_COUNTRY = 0x3A5A001EL;

	/**
	 * 
	 *PR_HOME_ADDRESS_COUNTRY_A
	*/
	public static final long PR_HOME_ADDRESS_COUNTRY_A = 0x3A5A001EL;

	/**
	 * 
	 *PR_HOME_ADDRESS_COUNTRY_W
	*/
	public static final long PR_HOME_ADDRESS_COUNTRY_W = 0x3A5A001FL;

	/**
	 * Post office box for a home address
	 *
	*/
	public static final long PR_HOME_ADDRESS_POST_OFFICE_BOX = 0x3A5E001EL;

	/**
	 * PR_HOME_ADDRESS_POST_OFFICE_BOX_A
	*/
	public static final long PR_HOME_ADDRESS_POST_OFFICE_BOX_A = 0x3A5E001EL;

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

    /**
     * _A and _W pairs share the same property id and differ only in the type half. 0x001E is the
     * 8-bit string type (PT_STRING8) and 0x001F is the Unicode string type (PT_UNICODE). For
     * example, 0x3A50001F >>> 16 gives id 0x3A50, and 0x3A50001F & 0xFFFF gives type 0x001F.
     */
    public static final long PR_PERSONAL_HOME_PAGE_A = 0x3A50001E;

    public static final long PR_PERSONAL_HOME_PAGE_W = 0x3A50001F;

    /**
     * Type 0x000B is the MAPI boolean type (PT_BOOLEAN).
     */
    public static final long PR_PHYSICAL_DELIVERY_BUREAU_FAX_DELIVERY = 0x0C0A000B;

    /**
     * Type 0x0003 is the 32-bit integer type (PT_LONG).
     */
    public static final long PR_PHYSICAL_DELIVERY_MODE = 0x0C0B0003;

    public static final long PR_PHYSICAL_DELIVERY_REPORT_REQUEST = 0x0C0C0003;

    /**
     * Type 0x0102 is the binary type (PT_BINARY), used here for entry ids, search keys,
     * certificates and other opaque byte values.
     */
    public static final long PR_PHYSICAL_FORWARDING_ADDRESS = 0x0C0D0102;

    public static final long PR_PHYSICAL_FORWARDING_ADDRESS_REQUESTED = 0x0C0E000B;

    public static final long PR_PHYSICAL_FORWARDING_PROHIBITED = 0x0C0F000B;

    public static final long PR_PHYSICAL_RENDITION_ATTRIBUTES = 0x0C100102;

    public static final long PR_POST_FOLDER_ENTRIES = 0x103B0102;

    /**
     * A name with no suffix has the same value as its _A form, so it means the 8-bit string type.
     * Code that needs the Unicode form must use the _W constant.
     */
    public static final long PR_POST_FOLDER_NAMES = 0x103C001E;

    public static final long PR_POST_FOLDER_NAMES_A = 0x103C001E;

    public static final long PR_POST_FOLDER_NAMES_W = 0x103C001F;

    public static final long PR_POST_OFFICE_BOX = 0x3A2B001E;

    public static final long PR_POST_OFFICE_BOX_A = 0x3A2B001E;

    public static final long PR_POST_OFFICE_BOX_W = 0x3A2B001F;

    public static final long PR_POST_REPLY_DENIED = 0x103F0102;

    public static final long PR_POST_REPLY_FOLDER_ENTRIES = 0x103D0102;

    public static final long PR_POST_REPLY_FOLDER_NAMES = 0x103E001E;

    public static final long PR_POST_REPLY_FOLDER_NAMES_A = 0x103E001E;

    public static final long PR_POST_REPLY_FOLDER_NAMES_W = 0x103E001F;

    public static final long PR_POSTAL_ADDRESS = 0x3A15001E;

    public static final long PR_POSTAL_ADDRESS_A = 0x3A15001E;

    public static final long PR_POSTAL_ADDRESS_W = 0x3A15001F;

    public static final long PR_POSTAL_CODE = 0x3A2A001E;

    public static final long PR_POSTAL_CODE_A = 0x3A2A001E;

    public static final long PR_POSTAL_CODE_W = 0x3A2A001F;

    /**
     * This name has the same value, 0x3A47001E, as PR_REFERRED_BY_NAME. The _A and _W forms match
     * too. Both names cannot appear as case labels in one switch, and a lookup from value to name
     * cannot tell the two apart.
     */
    public static final long PR_PREFERRED_BY_NAME = 0x3A47001E;

    public static final long PR_PREFERRED_BY_NAME_A = 0x3A47001E;

    public static final long PR_PREFERRED_BY_NAME_W = 0x3A47001F;

    public static final long PR_PREPROCESS = 0x0E22000B;

    public static final long PR_PRIMARY_CAPABILITY = 0x39040102;

    public static final long PR_PRIMARY_FAX_NUMBER = 0x3A23001E;

    public static final long PR_PRIMARY_FAX_NUMBER_A = 0x3A23001E;

    public static final long PR_PRIMARY_FAX_NUMBER_W = 0x3A23001F;

    public static final long PR_PRIMARY_TELEPHONE_NUMBER = 0x3A1A001E;

    public static final long PR_PRIMARY_TELEPHONE_NUMBER_A = 0x3A1A001E;

    public static final long PR_PRIMARY_TELEPHONE_NUMBER_W = 0x3A1A001F;

    public static final long PR_PRIORITY = 0x00260003;

    public static final long PR_PROFESSION = 0x3A46001E;

    public static final long PR_PROFESSION_A = 0x3A46001E;

    public static final long PR_PROFESSION_W = 0x3A46001F;

    public static final long PR_PROFILE_NAME = 0x3D12001E;

    public static final long PR_PROFILE_NAME_A = 0x3D12001E;

    public static final long PR_PROFILE_NAME_W = 0x3D12001F;

    public static final long PR_PROOF_OF_DELIVERY = 0x0C110102;

    public static final long PR_PROOF_OF_DELIVERY_REQUESTED = 0x0C12000B;

    public static final long PR_PROOF_OF_SUBMISSION = 0x0E260102;

    public static final long PR_PROOF_OF_SUBMISSION_REQUESTED = 0x0028000B;

    public static final long PR_PROVIDER_DISPLAY = 0x3006001E;

    public static final long PR_PROVIDER_DISPLAY_A = 0x3006001E;

    public static final long PR_PROVIDER_DISPLAY_W = 0x3006001F;

    public static final long PR_PROVIDER_DLL_NAME = 0x300A001E;

    public static final long PR_PROVIDER_DLL_NAME_A = 0x300A001E;

    public static final long PR_PROVIDER_DLL_NAME_W = 0x300A001F;

    public static final long PR_PROVIDER_ORDINAL = 0x300D0003;

    /**
     * Type 0x0040 is the MAPI time type (PT_SYSTIME).
     */
    public static final long PR_PROVIDER_SUBMIT_TIME = 0x00480040;

    public static final long PR_PROVIDER_UID = 0x300C0102;

    public static final long PR_RADIO_TELEPHONE_NUMBER = 0x3A1D001E;

    public static final long PR_RADIO_TELEPHONE_NUMBER_A = 0x3A1D001E;

    public static final long PR_RADIO_TELEPHONE_NUMBER_W = 0x3A1D001F;

    public static final long PR_RCVD_REPRESENTING_ADDRTYPE = 0x0077001E;

    public static final long PR_RCVD_REPRESENTING_ADDRTYPE_A = 0x0077001E;

    public static final long PR_RCVD_REPRESENTING_ADDRTYPE_W = 0x0077001F;

    public static final long PR_RCVD_REPRESENTING_EMAIL_ADDRESS = 0x0078001E;

    public static final long PR_RCVD_REPRESENTING_EMAIL_ADDRESS_A = 0x0078001E;

    public static final long PR_RCVD_REPRESENTING_EMAIL_ADDRESS_W = 0x0078001F;

    public static final long PR_RCVD_REPRESENTING_ENTRYID = 0x00430102;

    public static final long PR_RCVD_REPRESENTING_NAME = 0x0044001E;

    public static final long PR_RCVD_REPRESENTING_NAME_A = 0x0044001E;

    public static final long PR_RCVD_REPRESENTING_NAME_W = 0x0044001F;

    public static final long PR_RCVD_REPRESENTING_SEARCH_KEY = 0x00520102;

    public static final long PR_READ_RECEIPT_ENTRYID = 0x00460102;

    public static final long PR_READ_RECEIPT_REQUESTED = 0x0029000B;

    public static final long PR_READ_RECEIPT_SEARCH_KEY = 0x00530102;

    public static final long PR_RECEIPT_TIME = 0x002A0040;

    /**
     * Type 0x000D is the object type (PT_OBJECT). A tag of this type names an object to open
     * rather than a plain value.
     */
    public static final long PR_RECEIVE_FOLDER_SETTINGS = 0x3415000D;

    public static final long PR_RECEIVED_BY_ADDRTYPE = 0x0075001E;

    public static final long PR_RECEIVED_BY_ADDRTYPE_A = 0x0075001E;

    public static final long PR_RECEIVED_BY_ADDRTYPE_W = 0x0075001F;

    public static final long PR_RECEIVED_BY_EMAIL_ADDRESS = 0x0076001E;

    public static final long PR_RECEIVED_BY_EMAIL_ADDRESS_A = 0x0076001E;

    public static final long PR_RECEIVED_BY_EMAIL_ADDRESS_W = 0x0076001F;

    public static final long PR_RECEIVED_BY_ENTRYID = 0x003F0102;

    public static final long PR_RECEIVED_BY_NAME = 0x0040001E;

    public static final long PR_RECEIVED_BY_NAME_A = 0x0040001E;

    public static final long PR_RECEIVED_BY_NAME_W = 0x0040001F;

    public static final long PR_RECEIVED_BY_SEARCH_KEY = 0x00510102;

    public static final long PR_RECIPIENT_CERTIFICATE = 0x0C130102;

    public static final long PR_RECIPIENT_NUMBER_FOR_ADVICE = 0x0C14001E;

    public static final long PR_RECIPIENT_NUMBER_FOR_ADVICE_A = 0x0C14001E;

    public static final long PR_RECIPIENT_NUMBER_FOR_ADVICE_W = 0x0C14001F;

    public static final long PR_RECIPIENT_REASSIGNMENT_PROHIBITED = 0x002B000B;

    public static final long PR_RECIPIENT_STATUS = 0x0E150003;

    public static final long PR_RECIPIENT_TYPE = 0x0C150003;

    public static final long PR_RECORD_KEY = 0x0FF90102;

    public static final long PR_REDIRECTION_HISTORY = 0x002C0102;

    /**
     * This name is the same value as PR_PREFERRED_BY_NAME, so the same limits on switches and
     * reverse lookup apply.
     */
    public static final long PR_REFERRED_BY_NAME = 0x3A47001E;

    public static final long PR_REFERRED_BY_NAME_A = 0x3A47001E;

    public static final long PR_REFERRED_BY_NAME_W = 0x3A47001F;

    public static final long PR_REGISTERED_MAIL_TYPE = 0x0C160003;

    public static final long PR_RELATED_IPMS = 0x002D0102;

    public static final long PR_REMOTE_PROGRESS = 0x3E0B0003;

    public static final long PR_REMOTE_PROGRESS_TEXT = 0x3E0C001E;

    public static final long PR_REMOTE_PROGRESS_TEXT_A = 0x3E0C001E;

    public static final long PR_REMOTE_PROGRESS_TEXT_W = 0x3E0C001F;

    public static final long PR_REMOTE_VALIDATE_OK = 0x3E0D000B;

    public static final long PR_RENDERING_POSITION = 0x370B0003;

    public static final long PR_REPLY_RECIPIENT_ENTRIES = 0x004F0102;

    public static final long PR_REPLY_RECIPIENT_NAMES = 0x0050001E;

    public static final long PR_REPLY_RECIPIENT_NAMES_A = 0x0050001E;

    public static final long PR_REPLY_RECIPIENT_NAMES_W = 0x0050001F;

    public static final long PR_REPLY_REQUESTED = 0x0C17000B;

    public static final long PR_REPLY_TIME = 0x00300040;

    public static final long PR_REPORT_ENTRYID = 0x00450102;

    public static final long PR_REPORT_NAME = 0x003A001E;

    public static final long PR_REPORT_NAME_A = 0x003A001E;

    public static final long PR_REPORT_NAME_W = 0x003A001F;

    public static final long PR_REPORT_SEARCH_KEY = 0x00540102;

    public static final long PR_REPORT_TAG = 0x00310102;

    public static final long PR_REPORT_TEXT = 0x1001001E;

    public static final long PR_REPORT_TEXT_A = 0x1001001E;

    public static final long PR_REPORT_TEXT_W = 0x1001001F;

    public static final long PR_REPORT_TIME = 0x00320040;

    public static final long PR_REPORTING_DL_NAME = 0x10030102;

    public static final long PR_REPORTING_MTA_CERTIFICATE = 0x10040102;

    public static final long PR_REQUESTED_DELIVERY_METHOD = 0x0C180003;

    public static final long PR_RESOURCE_FLAGS = 0x30090003;

    public static final long PR_RESOURCE_METHODS = 0x3E020003;

    public static final long PR_RESOURCE_PATH = 0x3E07001E;

    public static final long PR_RESOURCE_PATH_A = 0x3E07001E;

    public static final long PR_RESOURCE_PATH_W = 0x3E07001F;

    public static final long PR_RESOURCE_TYPE = 0x3E030003;

    public static final long PR_RESPONSE_REQUESTED = 0x0063000B;

    public static final long PR_RESPONSIBILITY = 0x0E0F000B;

    public static final long PR_RETURNED_IPM = 0x0033000B;

    public static final long PR_ROW_TYPE = 0x0FF50003;

    public static final long PR_ROWID = 0x30000003;

    public static final long PR_RTF_COMPRESSED = 0x10090102;

    public static final long PR_RTF_IN_SYNC = 0x0E1F000B;

    public static final long PR_RTF_SYNC_BODY_COUNT = 0x10070003;

    public static final long PR_RTF_SYNC_BODY_CRC = 0x10060003;

    public static final long PR_RTF_SYNC_BODY_TAG = 0x1008001E;

    public static final long PR_RTF_SYNC_BODY_TAG_A = 0x1008001E;

    public static final long PR_RTF_SYNC_BODY_TAG_W = 0x1008001F;

    public static final long PR_RTF_SYNC_PREFIX_COUNT = 0x10100003;

    public static final long PR_RTF_SYNC_TRAILING_COUNT = 0x10110003;

    public static final long PR_SEARCH = 0x3607000D;

    public static final long PR_SEARCH_KEY = 0x300B0102;

    public static final long PR_SECURITY = 0x00340003;

    public static final long PR_SELECTABLE = 0x3609000B;

    public static final long PR_SEND_INTERNET_ENCODING = 0x3A710003;

    public static final long PR_SEND_RICH_INFO = 0x3A40000B;

    public static final long PR_SENDER_ADDRTYPE = 0x0C1E001E;

    public static final long PR_SENDER_ADDRTYPE_A = 0x0C1E001E;

    public static final long PR_SENDER_ADDRTYPE_W = 0x0C1E001F;

    public static final long PR_SENDER_EMAIL_ADDRESS = 0x0C1F001E;

    public static final long PR_SENDER_EMAIL_ADDRESS_A = 0x0C1F001E;

    public static final long PR_SENDER_EMAIL_ADDRESS_W = 0x0C1F001F;

    public static final long PR_SENDER_SMTP_ADDRESS = 0x5D01001E;

    public static final long PR_SENDER_SMTP_ADDRESS_A = 0x5D01001E;

    public static final long PR_SENDER_SMTP_ADDRESS_W = 0x5D01001F;

    public static final long PR_SENDER_ENTRYID = 0x0C190102;

    public static final long PR_SENDER_NAME = 0x0C1A001E;

    public static final long PR_SENDER_NAME_A = 0x0C1A001E;

    public static final long PR_SENDER_NAME_W = 0x0C1A001F;

    public static final long PR_SENDER_SEARCH_KEY = 0x0C1D0102;

    public static final long PR_SENSITIVITY = 0x00360003;

    public static final long PR_SENT_REPRESENTING_ADDRTYPE = 0x0064001E;

    public static final long PR_SENT_REPRESENTING_ADDRTYPE_A = 0x0064001E;

    public static final long PR_SENT_REPRESENTING_ADDRTYPE_W = 0x0064001F;

    public static final long PR_SENT_REPRESENTING_EMAIL_ADDRESS = 0x0065001E;

    public static final long PR_SENT_REPRESENTING_EMAIL_ADDRESS_A = 0x0065001E;

    public static final long PR_SENT_REPRESENTING_EMAIL_ADDRESS_W = 0x0065001F;

    public static final long PR_SENT_REPRESENTING_ENTRYID = 0x00410102;

    public static final long PR_SENT_REPRESENTING_NAME = 0x0042001E;

    public static final long PR_SENT_REPRESENTING_NAME_A = 0x0042001E;

    public static final long PR_SENT_REPRESENTING_NAME_W = 0x0042001F;

    public static final long PR_SENT_REPRESENTING_SEARCH_KEY = 0x003B0102;

    public static final long PR_SENTMAIL_ENTRYID = 0x0E0A0102;

    /**
     * Type 0x101E is the 8-bit string type with the 0x1000 multi-valued bit set. The property
     * holds a list of strings, not one string. Clearing the bit (0x101E & ~0x1000) gives 0x001E.
     */
    public static final long PR_SERVICE_DELETE_FILES = 0x3D10101E;

    public static final long PR_SERVICE_DLL_NAME = 0x3D0A001E;

    public static final long PR_SERVICE_DLL_NAME_A = 0x3D0A001E;

    public static final long PR_SERVICE_DLL_NAME_W = 0x3D0A001F;

    public static final long PR_SERVICE_ENTRY_NAME = 0x3D0B001E;

    public static final long PR_SERVICE_ENTRY_NAME_A = 0x3D0B001E;

    public static final long PR_SERVICE_ENTRY_NAME_W = 0x3D0B001F;

    public static final long PR_SERVICE_EXTRA_UIDS = 0x3D0D0102;

    public static final long PR_SERVICE_NAME = 0x3D09001E;

    public static final long PR_SERVICE_NAME_A = 0x3D09001E;

    public static final long PR_SERVICE_NAME_W = 0x3D09001F;

    public static final long PR_SERVICE_SUPPORT_FILES = 0x3D0F101E;

    public static final long PR_SERVICE_UID = 0x3D0C0102;

    public static final long PR_SERVICES = 0x3D0E0102;

    public static final long PR_SPOOLER_STATUS = 0x0E100003;

    public static final long PR_SPOUSE_NAME = 0x3A48001E;

    public static final long PR_SPOUSE_NAME_A = 0x3A48001E;

    public static final long PR_SPOUSE_NAME_W = 0x3A48001F;

    public static final long PR_START_DATE = 0x00600040;

    public static final long PR_STATE_OR_PROVINCE = 0x3A28001E;

    public static final long PR_STATE_OR_PROVINCE_A = 0x3A28001E;

    public static final long PR_STATE_OR_PROVINCE_W = 0x3A28001F;

    public static final long PR_STATUS = 0x360B0003;

    public static final long PR_STATUS_CODE = 0x3E040003;

    public static final long PR_STATUS_STRING = 0x3E08001E;

    public static final long PR_STATUS_STRING_A = 0x3E08001E;

    public static final long PR_STATUS_STRING_W = 0x3E08001F;

    public static final long PR_STORE_ENTRYID = 0x0FFB0102;

    public static final long PR_STORE_PROVIDERS = 0x3D000102;

    public static final long PR_STORE_RECORD_KEY = 0x0FFA0102;

    public static final long PR_STORE_STATE = 0x340E0003;

    public static final long PR_STORE_SUPPORT_MASK = 0x340D0003;

    public static final long PR_STREET_ADDRESS = 0x3A29001E;

    public static final long PR_STREET_ADDRESS_A = 0x3A29001E;

    public static final long PR_STREET_ADDRESS_W = 0x3A29001F;

    public static final long PR_SUBFOLDERS = 0x360A000B;

    public static final long PR_SUBJECT = 0x0037001E;

    public static final long PR_SUBJECT_A = 0x0037001E;

    public static final long PR_SUBJECT_W = 0x0037001F;

    public static final long PR_SUBJECT_IPM = 0x00380102;

    public static final long PR_SUBJECT_PREFIX = 0x003D001E;

    public static final long PR_SUBJECT_PREFIX_A = 0x003D001E;

    public static final long PR_SUBJECT_PREFIX_W = 0x003D001F;

    public static final long PR_SUBMIT_FLAGS = 0x0E140003;

    public static final long PR_SUPERSEDES = 0x103A001E;

    public static final long PR_SUPERSEDES_A = 0x103A001E;

    public static final long PR_SUPERSEDES_W = 0x103A001F;

    public static final long PR_SUPPLEMENTARY_INFO = 0x0C1B001E;

    public static final long PR_SUPPLEMENTARY_INFO_A = 0x0C1B001E;

    public static final long PR_SUPPLEMENTARY_INFO_W = 0x0C1B001F;

    public static final long PR_SURNAME = 0x3A11001E;

    public static final long PR_SURNAME_A = 0x3A11001E;

    public static final long PR_SURNAME_W = 0x3A11001F;

    public static final long PR_TELEX_NUMBER = 0x3A2C001E;

    public static final long PR_TELEX_NUMBER_A = 0x3A2C001E;

    public static final long PR_TELEX_NUMBER_W = 0x3A2C001F;

    public static final long PR_TEMPLATEID = 0x39020102;

    public static final long PR_TITLE = 0x3A17001E;

    public static final long PR_TITLE_A = 0x3A17001E;

    public static final long PR_TITLE_W = 0x3A17001F;

    public static final long PR_TNEF_CORRELATION_KEY = 0x007F0102;

    public static final long PR_TRANSMITABLE_DISPLAY_NAME = 0x3A20001E;

    public static final long PR_TRANSMITABLE_DISPLAY_NAME_A = 0x3A20001E;

    public static final long PR_TRANSMITABLE_DISPLAY_NAME_W = 0x3A20001F;

    public static final long PR_TRANSPORT_KEY = 0x0E160003;

    public static final long PR_TRANSPORT_MESSAGE_HEADERS = 0x007D001E;

    public static final long PR_TRANSPORT_MESSAGE_HEADERS_A = 0x007D001E;

    public static final long PR_TRANSPORT_MESSAGE_HEADERS_W = 0x007D001F;

    public static final long PR_TRANSPORT_PROVIDERS = 0x3D020102;

    public static final long PR_TRANSPORT_STATUS = 0x0E110003;

    public static final long PR_TTYTDD_PHONE_NUMBER = 0x3A4B001E;

    public static final long PR_TTYTDD_PHONE_NUMBER_A = 0x3A4B001E;

    public static final long PR_TTYTDD_PHONE_NUMBER_W = 0x3A4B001F;

    public static final long PR_TYPE_OF_MTS_USER = 0x0C1C0003;

    public static final long PR_USER_CERTIFICATE = 0x3A220102;

    /**
     * Type 0x1102 is binary with the multi-valued bit set. It holds a list of byte values, unlike
     * PR_USER_CERTIFICATE just above, which uses the single binary type 0x0102.
     */
    public static final long PR_USER_X_509_CERTIFICATE = 0x3A701102;

    public static final long PR_VALID_FOLDER_MASK = 0x35DF0003;

    public static final long PR_VIEWS_ENTRYID = 0x35E50102;

    public static final long PR_WEDDING_ANNIVERSARY = 0x3A410040;

    public static final long PR_X_400_CONTENT_TYPE = 0x003C0102;

    public static final long PR_X_400_DEFERRED_DELIVERY_CANCEL = 0x3E09000B;

    public static final long PR_XPOS = 0x3F050003;

    public static final long PR_YPOS = 0x3F060003;

    /**
     * The names start over alphabetically from here. Nothing depends on where a constant sits in
     * the class, because each field stands on its own.
     */
    public static final long PR_ABSTRACT = 0x3FDA001E;

    public static final long PR_ABSTRACT_A = 0x3FDA001E;

    public static final long PR_ABSTRACT_W = 0x3FDA001F;

    /**
     * PR_ACL_DATA and PR_ACL_TABLE share property id 0x3FE0 and differ only in type: binary
     * (0x0102) here, object (0x000D) on the next line. Code that compares only the id half would
     * treat them as the same property.
     */
    public static final long PR_ACL_DATA = 0x3FE00102;

    public static final long PR_ACL_TABLE = 0x3FE0000D;

    public static final long PR_ACTIVE_USER_ENTRYID = 0x66520102;

    public static final long PR_ADDRBOOK_FOR_LOCAL_SITE_ENTRYID = 0x66260102;

    public static final long PR_ADDRESS_BOOK_DISPLAY_NAME = 0x3FE8001E;

    public static final long PR_ADDRESS_BOOK_DISPLAY_NAME_A = 0x3FE8001E;

    public static final long PR_ADDRESS_BOOK_DISPLAY_NAME_W = 0x3FE8001F;

    public static final long PR_ADDRESS_BOOK_ENTRYID = 0x663B0102;

    public static final long PR_ARRIVAL_TIME = 0x665F0040;

    /**
     * PR_ASSOC_MESSAGE_SIZE and the _EXTENDED form share id 0x66B4. This one uses the 32-bit type
     * 0x0003, and the next line uses 0x0014, the 64-bit integer type (PT_I8). A reader has to
     * check the full tag to know how wide the value is.
     */
    public static final long PR_ASSOC_MESSAGE_SIZE = 0x66B40003;

    public static final long PR_ASSOC_MESSAGE_SIZE_EXTENDED = 0x66B40014;

    public static final long PR_ASSOC_MSG_W_ATTACH_COUNT = 0x66AE0003;

    public static final long PR_ATTACH_ON_ASSOC_MSG_COUNT = 0x66B20003;

    public static final long PR_ATTACH_ON_NORMAL_MSG_COUNT = 0x66B10003;

    public static final long PR_AUTO_ADD_NEW_SUBS = 0x65E5000B;

    public static final long PR_AUTO_RESPONSE_SUPPRESS = 0x3FDF0003;

    public static final long PR_BILATERAL_INFO = 0x3FDC0102;

    public static final long PR_CACHED_COLUMN_COUNT = 0x66AC0003;

	/**
	 * The type half 0x0003 marks a 32-bit integer. Splitting the tag gives ID 0x66AB and type
	 * 0x0003, and the value has to be read as four bytes, not eight.
	 */
	public static final long PR_CATEG_COUNT = 0x66AB_0003L;

	/**
	 * MAPI interface property.
	 */
	public static final long PR_CHANGE_ADVISOR = 0x6634_000DL;

	/**
	 * Conformant array of bytes.
	 *  Binary (Byte array) property.
	 */
	public static final long PR_CHANGE_KEY = 0x65E2_0102L;

	/**
	 * Class identifier (GUID).
	 */
	public static final long PR_CHANGE_NOTIFICATION_GUID = 0x6637_0048L;

	/**
	 * The type half 0x0102 marks a binary (counted byte array) property, the same type as
	 * PR_CHANGE_KEY above. The value is a byte array, not a string.
	 */
	public static final long PR_CLIENT_ACTIONS = 0x6645_0102L;

	/**
	 * The type half 0x0003 marks a 32-bit integer. The value fits in four bytes, and widening it
	 * to long for storage does not change the tag.
	 */
	public static final long PR_CODE_PAGE_ID = 0x66C3_0003L;

	/**
	 * MAPI interface Address Book property.  It indicates the object that the client uses to represent the object.
	 */
	public static final long PR_COLLECTOR = 0x662E_000DL;

	/**
	 * Binary property.
	 */
	public static final long PR_CONFLICT_ENTRYID = 0x3FF0_0102L;

	/**
	 * A count stored as a 32-bit integer (type 0x0003). A value above the int range cannot be
	 * represented under this tag.
	 */
	public static final long PR_CONTACT_COUNT = 0x66B7_0003L;

	/**
	 * Binary property (type 0x0102). It is compared and copied as raw bytes, so no character
	 * encoding applies.
	 */
	public static final long PR_CONTENT_SEARCH_KEY = 0x6666_0102L;

	/**
	 * The type half 0x000D marks an object (interface) property, like PR_CHANGE_ADVISOR and
	 * PR_COLLECTOR. It has no inline scalar or byte value to read or write as plain data.
	 */
	public static final long PR_CONTENTS_SYNCHRONIZER = 0x662D_000DL;

	/**
	 * Binary property.
	 */
	public static final long PR_CREATOR_ENTRYID = 0x3FF9_0102L;

	/**
	 * Creator.
	 */
	public static final long PR_CREATOR_NAME = 0x3FF8_001EL;

	/**
	 * Null-terminated American Standard Code for Information Interchange (ASCII) character string.
	 *  String property.
	 */
	public static final long PR_CREATOR_NAME_A = 0x3FF8_001EL;

	/**
	 * Creator.
	 */
	public static final long PR_CREATOR_NAME_W = 0x3FF8_001FL;


	/**
	 * The type half 0x000B marks a boolean. Only zero versus nonzero is meaningful, as the
	 * PR_EMS_AB_AUTOREPLY comment describes for TRUE.
	 */
	public static final long PR_DAM_BACK_PATCHED = 0x6647_000BL;

	/**
	 * Binary property (type 0x0102). It holds an entry identifier as bytes and shares the _ENTRYID
	 * naming with PR_CONFLICT_ENTRYID and PR_CREATOR_ENTRYID, which use the same type.
	 */
	public static final long PR_DAM_ORIGINAL_ENTRYID = 0x6646_0102L;

	/**
	 * 32-bit integer (type 0x0003). Its ID, 0x3FEB, sits next to PR_DEFERRED_SEND_UNITS (0x3FEC)
	 * and PR_DEFERRED_SEND_TIME (0x3FEF), but each tag is independent and none is derived from
	 * another.
	 */
	public static final long PR_DEFERRED_SEND_NUMBER = 0x3FEB_0003L;

	/**
	 * The type half 0x0040 marks a 64-bit time value. It occupies eight bytes, unlike the 32-bit
	 * integer tags around it.
	 */
	public static final long PR_DEFERRED_SEND_TIME = 0x3FEF_0040L;

	/**
	 * Long integer—binary format; 32-bit two's-complement integer.
	 */
	public static final long PR_DEFERRED_SEND_UNITS = 0x3FEC_0003L;

	/**
	 * Specifies whether this object was delegated to another user, if any.
	 */
	public static final long PR_DELEGATED_BY_RULE = 0x3FE3_000BL;

	/**
	 * The type half 0x0014 marks a 64-bit integer. The _EXTENDED size tags use this type so that a
	 * size can exceed what a 32-bit integer holds. Narrowing the value to int would silently drop
	 * the high bits.
	 */
	public static final long PR_DELETED_ASSOC_MESSAGE_SIZE_EXTENDED = 0x669D_0014L;

	/**
	 * 32-bit count (type 0x0003). Keep it separate from the 64-bit _EXTENDED size tags, because
	 * the value widths differ even though the names are similar.
	 */
	public static final long PR_DELETED_ASSOC_MSG_COUNT = 0x6643_0003L;

	/**
	 * 32-bit count (type 0x0003), in the same 0x664x ID block as the other deleted counts.
	 */
	public static final long PR_DELETED_FOLDER_COUNT = 0x6641_0003L;

	/**
	 * 64-bit integer (type 0x0014). This tag and the two neighbouring _EXTENDED tags use
	 * consecutive IDs, 0x669B, 0x669C and 0x669D, but their order in this file is not numeric.
	 */
	public static final long PR_DELETED_MESSAGE_SIZE_EXTENDED = 0x669B_0014L;

	/**
	 * 32-bit count (type 0x0003). This message count is a 4-byte value, while the matching
	 * deleted-message size tag uses eight bytes.
	 */
	public static final long PR_DELETED_MSG_COUNT = 0x6640_0003L;

	/**
	 * 64-bit integer (type 0x0014). Read all eight bytes. A 32-bit read would truncate large
	 * sizes.
	 */
	public static final long PR_DELETED_NORMAL_MESSAGE_SIZE_EXTENDED = 0x669C_0014L;

	/**
	 * 64-bit time value (type 0x0040), with the same width and type as PR_DEFERRED_SEND_TIME.
	 */
	public static final long PR_DELETED_ON = 0x668F_0040L;

	/**
	 * Specifies whether design (search) changes to a folder are currently being saved.
	 */
	public static final long PR_DESIGN_IN_PROGRESS = 0x3FE4_000BL;

	/**
	 * Boolean (type 0x000B). Any nonzero value counts as true.
	 */
	public static final long PR_DISABLE_FULL_FIDELITY = 0x10F2_000BL;

	/**
	 * 32-bit integer (type 0x0003), despite the name reading like a flag. This tag is not one of
	 * the boolean (0x000B) tags.
	 */
	public static final long PR_DISABLE_WINSOCK = 0x6618_0003L;

	/**
	 * Unsigned 32-bit integer.
	 */
	public static final long PR_DL_REPORT_FLAGS = 0x3FDB_0003L;

	/**
	 * Binary property.
	 */
	public static final long PR_EFORMS_FOR_LOCALE_ENTRYID = 0x6624_0102L;

	/**
	 * Value of type DWORD.
	 */
	public static final long PR_EFORMS_LOCALE_ID = 0x3FE9_0003L;

	/**
	 * Binary property.
	 */
	public static final long PR_EFORMS_REGISTRY_ENTRYID = 0x6621_0102L;

	/**
	 * Identifies the access level for items in an address list.
	 *
	 */
	public static final long PR_EMS_AB_ACCESS_CATEGORY = 0x8044_0003L;

	/**
	 * Defines the activation schedule for the AddressBook provider.
	 *
	 */
	public static final long PR_EMS_AB_ACTIVATION_SCHEDULE = 0x8045_0102L;

	/**
	 * Defines the activation style for the AddressBook provider.
	 *
	 */
	public static final long PR_EMS_AB_ACTIVATION_STYLE = 0x8046_0003L;

	/**
	 * Points to the AddressBook provider's DLL address display table resource for Win32.
	 *
	 */
	public static final long PR_EMS_AB_ADDRESS_ENTRY_DISPLAY_TABLE = 0x8017_0102L;

	/**
	 * Points to the AddressBook provider's DLL addres display table resource for MS-DOS.
	 *
	 */
	public static final long PR_EMS_AB_ADDRESS_ENTRY_DISPLAY_TABLE_MSDOS = 0x8047_0102L;

	/**
	 * Defines an AddressBook provider's address syntax property.
	 *
	 */
	public static final long PR_EMS_AB_ADDRESS_SYNTAX = 0x8018_0102L;

	/**
	 * Explains the X.500 address type.
	 *
	 */
	public static final long PR_EMS_AB_ADDRESS_TYPE = 0x8048_001EL;

	/**
	 * Explains the X.500 address type.
	 *
	 */
	public static final long PR_EMS_AB_ADDRESS_TYPE_A = 0x8048_001EL;

	/**
	 * Explains the X.500 address type.
	 *
	 */
	public static final long PR_EMS_AB_ADDRESS_TYPE_W = 0x8048_001FL;

	/**
	 * Contains the name of the administratively defined domain (ADMD) for the messaging system's site.
	 *
	 */
	public static final long PR_EMS_AB_ADMD = 0x8049_001EL;

	/**
	 * Contains the name of the administratively defined domain (ADMD) for the messaging system's site.
	 *
	 */
	public static final long PR_EMS_AB_ADMD_A = 0x8049_001EL;

	/**
	 * Contains the name of the administratively defined domain (ADMD) for the messaging system's site.
	 *
	 */
	public static final long PR_EMS_AB_ADMD_W = 0x8049_001FL;

	/**
	 * Used to "publish" an informational string about an object.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_DESCRIPTION = 0x804A_001EL;

	/**
	 * Used to "publish" an informational string about an object.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_DESCRIPTION_A = 0x804A_001EL;

	/**
	 * Used to "publish" an informational string about an object.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_DESCRIPTION_W = 0x804A_001FL;

	/**
	 * Indicates the administrative-display name of an object.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_DISPLAY_NAME = 0x804B_001EL;

	/**
	 * Indicates the administrative-display name of an object.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_DISPLAY_NAME_A = 0x804B_001EL;

	/**
	 * Indicates the administrative-display name of an object.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_DISPLAY_NAME_W = 0x804B_001FL;

	/**
	 * Identifies the administrative extension DLL for a container.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_EXTENSION_DLL = 0x804C_001EL;

	/**
	 * Identifies the administrative extension DLL for a container.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_EXTENSION_DLL_A = 0x804C_001EL;

	/**
	 * Identifies the administrative extension DLL for a container.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_EXTENSION_DLL_W = 0x804C_001FL;

	/**
	 * Contains the aliased object name property.
	 *
	 */
	public static final long PR_EMS_AB_ALIASED_OBJECT_NAME = 0x804D_001EL;

	/**
	 * Contains the aliased object name property.
	 *
	 */
	public static final long PR_EMS_AB_ALIASED_OBJECT_NAME_A = 0x804D_001EL;

	/**
	 * Contains the aliased object name property.
	 *
	 */
	public static final long PR_EMS_AB_ALIASED_OBJECT_NAME_W = 0x804D_001FL;

	/**
	 * Indicates that you cannot delete an object.
	 *
	 */
	public static final long PR_EMS_AB_ALIASED_OBJECT_NAME_O = 0x804D_000DL;

	/**
	 * Defines a single alternate recipient for an object.
	 *
	 */
	public static final long PR_EMS_AB_ALT_RECIPIENT = 0x804E_001EL;

	/**
	 * Defines a single alternate recipient for an object.
	 *
	 */
	public static final long PR_EMS_AB_ALT_RECIPIENT_A = 0x804E_001EL;

	/**
	 * Defines a single alternate recipient for an object.
	 *
	 */
	public static final long PR_EMS_AB_ALT_RECIPIENT_W = 0x804E_001FL;

	/**
	 * A structure that contains a distinguished name (DN) and defines a set of recipients or containers.
	 *
	 */
	public static final long PR_EMS_AB_ALT_RECIPIENT_BL = 0x804F_101EL;

	/**
	 * A binary-linked object is deleted if the object has this attribute.  Otherwise, a server-side rule is activated, which removes the DN from the link and sends an NDR to the mailbox.
	 *
	 */
	public static final long PR_EMS_AB_ALT_RECIPIENT_BL_O = 0x804F_000DL;

	/**
	 * Prevents the deletion of the alternate-recipient object.
	 *
	 */
	public static final long PR_EMS_AB_ALT_RECIPIENT_O = 0x804E_000DL;

	/**
	 * Lists all the ancestors of an object. The ancestors are defined by using the Ancestor-ID mechanism in the NSPI.
	 *
	 */
	public static final long PR_EMS_AB_ANCESTOR_ID = 0x8050_0102L;

	/**
	 * Used to enable or disable anonymous access.
	 *
	 */
	public static final long PR_EMS_AB_ANONYMOUS_ACCESS = 0x8187_000BL;

	/**
	 * Contains the LDAP distinguished name of the anonymous account.  Also used to enable or disable anonymous access.
	 *
	 */
	public static final long PR_EMS_AB_ANONYMOUS_ACCOUNT = 0x8C26_001EL;

	/**
	 * Contains the LDAP distinguished name of the anonymous account.  Also used to enable or disable anonymous access.
	 *
	 */
	public static final long PR_EMS_AB_ANONYMOUS_ACCOUNT_A = 0x8C26_001EL;

	/**
	 * Contains the LDAP distinguished name of the anonymous account.  Also used to enable or disable anonymous access.
	 *
	 */
	public static final long PR_EMS_AB_ANONYMOUS_ACCOUNT_W = 0x8C26_001FL;

	/**
	 * The PR_EMS_AB_ASSOC_NT_ACCOUNT attribute is used to associate an NT account with a given messaging object.
	 *
	 */
	public static final long PR_EMS_AB_ASSOC_NT_ACCOUNT = 0x8027_0102L;

	/**
	 * Associates an NNTP protocol configuration object with a server.
	 *
	 */
	public static final long PR_EMS_AB_ASSOC_PROTOCOL_CFG_NNTP = 0x81A5_001EL;

	/**
	 * Associates an NNTP protocol configuration object with a server.
	 *
	 */
	public static final long PR_EMS_AB_ASSOC_PROTOCOL_CFG_NNTP_A = 0x81A5_001EL;

	/**
	 * Associates an NNTP protocol configuration object with a server.
	 *
	 */
	public static final long PR_EMS_AB_ASSOC_PROTOCOL_CFG_NNTP_W = 0x81A5_001FL;

	/**
	 * Associates an NNTP protocol configuration object with a server.
	 *
	 */
	public static final long PR_EMS_AB_ASSOC_PROTOCOL_CFG_NNTP_O = 0x81A5_000DL;

	/**
	 * Defines a list of remote DXA objects that are associated with the local DXA objects.
	 *
	 */
	public static final long PR_EMS_AB_ASSOC_REMOTE_DXA = 0x8051_101EL;

	/**
	 * If a binary linked object is deleted and the object has this attribute, the system removes the distinguished name (DN) from the link.  Otherwise, a server-side rule is activated, which sends a nondelivery report (NDR) to the mailbox.
	 *
	 */
	public static final long PR_EMS_AB_ASSOC_REMOTE_DXA_O = 0x8051_000DL;

	/**
	 * Contains the value in days that is used to set the expiration timer of the permanent association. If the timer has expired and the other side of the link does not extend the lifetime, the association is deleted.
	 *
	 */
	public static final long PR_EMS_AB_ASSOCIATION_LIFETIME = 0x8052_0003L;

	/**
	 * Contains a binary blob that represents the X.509 Attribute-Certificates associated with an object.
	 *
	 */
	public static final long PR_EMS_AB_ATTRIBUTE_CERTIFICATE = 0x8C45_1102L;

	/**
	 * Specifies a list of users that are allowed to authorize the user as having rights to send messages. The items in the list can be either individual users. The list can be editable by the users
	 *
	 */
	public static final long PR_EMS_AB_AUTH_ORIG_BL = 0x8053_101EL;

	/**
	 * Indicates that a server-side mail box rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_AUTH_ORIG_BL_O = 0x8053_000DL;

	/**
	 * Contains the supported LDAP authentication methods.
	 *
	 */
	public static final long PR_EMS_AB_AUTHENTICATION_TO_USE = 0x819A_001EL;

	/**
	 * Contains the supported LDAP authentication methods.
	 *
	 */
	public static final long PR_EMS_AB_AUTHENTICATION_TO_USE_A = 0x819A_001EL;

	/**
	 * Contains the supported LDAP authentication methods.
	 *
	 */
	public static final long PR_EMS_AB_AUTHENTICATION_TO_USE_W = 0x819A_001FL;

	/**
	 * Contains a binary blob that represents the X.509 Authority-Revocation-List associated with an object.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORITY_REVOCATION_LIST = 0x8026_1102L;

	/**
	 * Contains the name of an authorized directory.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_DOMAIN = 0x8054_001EL;

	/**
	 * Contains the name of an authorized directory.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_DOMAIN_A = 0x8054_001EL;

	/**
	 * Contains the name of an authorized directory.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_DOMAIN_W = 0x8054_001FL;

	/**
	 * Contains the password of the authorized user.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_PASSWORD = 0x8055_0102L;

	/**
	 * Contains the password of the authorized user.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_PASSWORD_CONFIRM = 0x8192_0102L;

	/**
	 * Contains the suffix of the authorized user's distinguished name (DN) value.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_USER = 0x8056_001EL;

	/**
	 * Contains the suffix of the authorized user's distinguished name (DN) value.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_USER_A = 0x8056_001EL;

	/**
	 * Contains the suffix of the authorized user's distinguished name (DN) value.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_USER_W = 0x8056_001FL;

	/**
	 * If set to TRUE (nonzero), the automatically reply to an incoming message.
	 *
	 */
	public static final long PR_EMS_AB_AUTOREPLY = 0x800B_000BL;

	/**
	 * Contains the message that is automatically sent in an automatic reply.
	 *
	 */
	public static final long PR_EMS_AB_AUTOREPLY_MESSAGE = 0x800A_001EL;

	/**
	 * Contains the message that is automatically sent in an automatic reply.
	 *
	 */
	public static final long PR_EMS_AB_AUTOREPLY_MESSAGE_A = 0x800A_001EL;

	/**
	 * Contains the message that is automatically sent in an automatic reply.
	 *
	 */
	public static final long PR_EMS_AB_AUTOREPLY_MESSAGE_W = 0x800A_001FL;

	/**
	 * Contains the string used for the subject line of an automatic reply message.
	 *
	 */
	public static final long PR_EMS_AB_AUTOREPLY_SUBJECT = 0x803E_001EL;

	/**
	 * Contains the string used for the subject line of an automatic reply message.
	 *
	 */
	public static final long PR_EMS_AB_AUTOREPLY_SUBJECT_A = 0x803E_001EL;

	/**
	 * Contains the string used for the subject line of an automatic reply message.
	 *
	 */
	public static final long PR_EMS_AB_AUTOREPLY_SUBJECT_W = 0x803E_001FL;

	/**
	 * Contains a list of packages for which authorization is available. Valid settings include Kerberos and NTLM.
	 *
	 */
	public static final long PR_EMS_AB_AVAILABLE_AUTHORIZATION_PACKAGES = 0x8181_101EL;

	/**
	 * The cn attribute contains the names of the distribution-licenses registered to the server.
	 *
	 */
	public static final long PR_EMS_AB_AVAILABLE_DISTRIBUTIONS = 0x818B_001EL;

	/**
	 * The cn attribute contains the names of the distribution-licenses registered to the server.
	 *
	 */
	public static final long PR_EMS_AB_AVAILABLE_DISTRIBUTIONS_A = 0x818B_001EL;

	/**
	 * The cn attribute contains the names of the distribution-licenses registered to the server.
	 *
	 */
	public static final long PR_EMS_AB_AVAILABLE_DISTRIBUTIONS_W = 0x818B_001FL;

	/**
	 * Lists all the bridgehead servers that have routes to a particular connector (remote connector).
	 *
	 */
	public static final long PR_EMS_AB_BRIDGEHEAD_SERVERS = 0x8174_101EL;

	/**
	 * Indicates that a server-side mailbox rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_BRIDGEHEAD_SERVERS_O = 0x8174_000DL;

	/**
	 * Contains the business-category of an object and relates to standard X.500 attributes.
	 *
	 */
	public static final long PR_EMS_AB_BUSINESS_CATEGORY = 0x8057_101EL;

	/**
	 * Contains the binary business roles of an object and relates to standard X.500 attributes.
	 *
	 */
	public static final long PR_EMS_AB_BUSINESS_ROLES = 0x8023_0102L;

	/**
	 * Contains the binary CA certificate onobject.
	 *
	 */
	public static final long PR_EMS_AB_CA_CERTIFICATE = 0x8003_1102L;

	/**
	 * Specifies whether the object (or any user in the list) can create public folders.
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF = 0x8058_101EL;

	/**
	 * Distinguished names that are used to construct a server-side rules list. This list allows any sender who is a mail-enabled object to add items to the public folders that you can access, except
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF_BL = 0x8059_101EL;

	/**
	 * Indicates that a server-side mailbox rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF_BL_O = 0x8059_000DL;

	/**
	 * If true, distribution lists that can be created.
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF_DL = 0x805A_101EL;

	/**
	 * If true, distribution lists that you can create.  You can define this property by either using the GUI or by using Pstedit in verbose mode.
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF_DL_BL = 0x805B_101EL;

	/**
	 * Indicates that a server-side mailbox rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF_DL_BL_O = 0x805B_000DL;

	/**
	 * Indicates that a server-side mailbox rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF_DL_O = 0x805A_000DL;

	/**
	 * Indicates that a server-side mailbox rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF_O = 0x8058_000DL;

	/**
	 * Specifies the subject distinguished name is not allowed to create public folders.
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF = 0x805C_101EL;

	/**
	 * Distinguished names that are used to construct a server-side rules list that allows an object to create public folders.
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF_BL = 0x805D_101EL;

	/**
	 * Indicates that a server-side rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF_BL_O = 0x805D_000DL;

	/**
	 * Specifies whether distribution lists can be created. This value is specified by either using the GUI or by using Pstedit in verbose mode. The corresponding hexadecimal value
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF_DL = 0x805E_101EL;

	/**
	 * Specifies the distribution lists that can be created. Like the PR_CAN_CREATE_DL_BL, this hexadecimal value also sets both the LDNCN
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF_DL_BL = 0x805F_101EL;

	/**
	 * Indicates that a server-side rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF_DL_BL_O = 0x805F_000DL;

	/**
	 * Indicates that a server-side rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF_DL_O = 0x805E_000DL;

	/**
	 * Indicates that a server-side rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF_O = 0x805C_000DL;

	/**
	 * Controls whether or not the distinguished names are preserved when they are translated into X-400 directory name (DN) elements.
	 *
	 */
	public static final long PR_EMS_AB_CAN_PRESERVE_DNS = 0x8060_000BL;

	/**
	 * Contains the binary X.509 CA certificate-chain object.
	 *
	 */
	public static final long PR_EMS_AB_CERTIFICATE_CHAIN_V_3 = 0x8C27_0102L;

	/**
	 * Contains the binary X.509 Certificate-Revocation-List object.
	 *
	 */
	public static final long PR_EMS_AB_CERTIFICATE_REVOCATION_LIST = 0x8016_0102L;

	/**
	 * Contains the binary X.509 Certificate-Revocation-List object.
	 *
	 */
	public static final long PR_EMS_AB_CERTIFICATE_REVOCATION_LIST_V_1 = 0x8C29_0102L;

	/**
	 * Binary property (type 0x0102). Its ID, 0x8C28, is one below the V_1 revocation list tag
	 * (0x8C29), so the V_1 and V_3 tags cannot be swapped without changing which property is
	 * addressed.
	 */
	public static final long PR_EMS_AB_CERTIFICATE_REVOCATION_LIST_V_3 = 0x8C28_0102L;

	/**
	 * Defines the character set that is used during an expansion or conversion.
	 *
	 */
	public static final long PR_EMS_AB_CHARACTER_SET = 0x8185_001EL;

	/**
	 * Defines the character set that is used during an expansion or conversion.
	 *
	 */
	public static final long PR_EMS_AB_CHARACTER_SET_A = 0x8185_001EL;

	/**
	 * Defines the character set that is used during an expansion or conversion.
	 *
	 */
	public static final long PR_EMS_AB_CHARACTER_SET_W = 0x8185_001FL;

	/**
	 * The list of character sets available to this service.
	 *
	 */
	public static final long PR_EMS_AB_CHARACTER_SET_LIST = 0x8182_101EL;

	/**
	 * Contains either the relative distinguished names (RDNs) or the distinguished names (DNs) of an object's children.
	 *
	 */
	public static final long PR_EMS_AB_CHILD_RDNS = 0xFFF8_101EL;

	/**
	 * Contains a Boolean value that indicates whether this server accepts client connections.
	 *
	 */
	public static final long PR_EMS_AB_CLIENT_ACCESS_ENABLED = 0x8C24_000BL;

	/**
	 * Defines and enforces a maximum acceptable time difference between two connected systems.
	 *
	 */
	public static final long PR_EMS_AB_CLOCK_ALERT_OFFSET = 0x8061_0003L;

	/**
	 * Defines the method that is used to repair the clock difference between the connected systems.
	 *
	 */
	public static final long PR_EMS_AB_CLOCK_ALERT_REPAIR = 0x8062_000BL;

	/**
	 * Defines and enforces a maximum acceptable time difference between two connected systems.
	 *
	 */
	public static final long PR_EMS_AB_CLOCK_WARNING_OFFSET = 0x8063_0003L;

	/**
	 * Defines the method that is used to repair the clock difference between the connected systems.
	 *
	 */
	public static final long PR_EMS_AB_CLOCK_WARNING_REPAIR = 0x8064_000BL;

	/**
	 * Contains a binary blob that is the CXraw-hex entry.
	 *
	 */
	public static final long PR_EMS_AB_COMPROMISED_KEY_LIST = 0x81C4_0102L;

	/**
	 * Binds the name of a computer to an object.
	 *
	 */
	public static final long PR_EMS_AB_COMPUTER_NAME = 0x8065_001EL;

	/**
	 * Binds the name of a computer to an object.
	 *
	 */
	public static final long PR_EMS_AB_COMPUTER_NAME_A = 0x8065_001EL;

	/**
	 * Binds the name of a computer to an object.
	 *
	 */
	public static final long PR_EMS_AB_COMPUTER_NAME_W = 0x8065_001FL;

	/**
	 * Contains a list of hidden domains that connect a remote site to the local site.
	 *
	 */
	public static final long PR_EMS_AB_CONNECTED_DOMAINS = 0x8066_101EL;

	/**
	 * Binary property (type 0x0102). It is paired by name with
	 * PR_EMS_AB_CONNECTION_LIST_FILTER_TYPE, but the two use unrelated IDs and types.
	 */
	public static final long PR_EMS_AB_CONNECTION_LIST_FILTER = 0x8180_0102L;

	/**
	 * 32-bit integer (type 0x0003), unlike the binary filter tag before it. Its ID, 0x81B4, is
	 * next to PR_EMS_AB_CONNECTION_TYPE (0x81B3).
	 */
	public static final long PR_EMS_AB_CONNECTION_LIST_FILTER_TYPE = 0x81B4_0003L;

	/**
	 * Contains correct connection type value for the remote SMTP connector.
	 *
	 */
	public static final long PR_EMS_AB_CONNECTION_TYPE = 0x81B3_000BL;

	/**
	 * Contains information in this attribute to determine the "container-ness" of this object.
	 *
	 */
	public static final long PR_EMS_AB_CONTAINER_INFO = 0x8067_0003L;

	/**
	 * This value, 0xFFFD_0003L, is exactly the same as PR_EMS_AB_DOS_ENTRYID. A map from tag
	 * values to names would keep only one of them, and a value comparison cannot tell which name
	 * was meant.
	 */
	public static final long PR_EMS_AB_CONTAINERID = 0xFFFD_0003L;

	/**
	 * Defines the content types that are supported between X.400 systems.
	 *
	 */
	public static final long PR_EMS_AB_CONTENT_TYPE = 0x8186_0003L;

	/**
	 * Specifies the database folder ID where control messages (that is, message rules) are written to.
	 *
	 */
	public static final long PR_EMS_AB_CONTROL_MSG_FOLDER_ID = 0x8188_0102L;

	/**
	 * Specifies the database folder ID where control messages (that is, message rules) are written to.
	 *
	 */
	public static final long PR_EMS_AB_CONTROL_MSG_RULES = 0x818A_0102L;

	/**
	 * Represents a cost that is associated with a connection. A higher cost value represents a link that is less preferred.
	 *
	 */
	public static final long PR_EMS_AB_COST = 0x8068_0003L;

	/**
	 * Contains the country-name of an object and relates to a standard X.500 attribute.
	 *
	 */
	public static final long PR_EMS_AB_COUNTRY_NAME = 0x8069_001EL;

	/**
	 * Contains the country-name of an object and relates to a standard X.500 attribute.
	 *
	 */
	public static final long PR_EMS_AB_COUNTRY_NAME_A = 0x8069_001EL;

	/**
	 * Contains the country-name of an object and relates to a standard X.500 attribute.
	 *
	 */
	public static final long PR_EMS_AB_COUNTRY_NAME_W = 0x8069_001FL;

	/**
	 * Contains Cross-Certificate-CRLs as binary blobs.
	 *
	 */
	public static final long PR_EMS_AB_CROSS_CERTIFICATE_CRL = 0x8C30_1102L;

	/**
	 * Contains a binary blob that is the X.509 Forward-Cross-Certification-Path object.
	 *
	 */
	public static final long PR_EMS_AB_CROSS_CERTIFICATE_PAIR = 0x8025_1102L;

	/**
	 * Defines the default message format from the AddressBook provider.
	 *
	 */
	public static final long PR_EMS_AB_DEFAULT_MESSAGE_FORMAT = 0x8C37_000BL;

	/**
	 * Specifies who is allowed to send a message on the recipient's behalf.
	 *
	 */
	public static final long PR_EMS_AB_DELEGATE_USER = 0x8C49_000BL;

	/**
	 * Defines the maximum message length that can be delivered.
	 *
	 */
	public static final long PR_EMS_AB_DELIV_CONT_LENGTH = 0x806A_0003L;

	/**
	 * Defines the EITs that can be delivered to a user agent.
	 *
	 */
	public static final long PR_EMS_AB_DELIV_EITS = 0x806B_1102L;

	/**
	 * Denotes a list of content types.
	 *
	 */
	public static final long PR_EMS_AB_DELIV_EXT_CONT_TYPES = 0x806C_1102L;

	/**
	 * Provides support for the DL extension attribute "Deliver and Redirect."
	 *
	 */
	public static final long PR_EMS_AB_DELIVER_AND_REDIRECT = 0x806D_000BL;

	/**
	 * Notifies the X-400 Connector Message Transfer Agent (MTA) about the default delivery method of an object. This attribute can be set by importing a mailbox.
	 *
	 */
	public static final long PR_EMS_AB_DELIVERY_MECHANISM = 0x806E_0003L;

	/**
	 * Contains binary X.509 Delta-Revocation-List revocations.
	 *
	 */
	public static final long PR_EMS_AB_DELTA_REVOCATION_LIST = 0x8C46_1102L;

	/**
	 * Describes anobject.
	 *
	 */
	public static final long PR_EMS_AB_DESCRIPTION = 0x806F_101EL;

	/**
	 * Defines the destination's machine language.
	 *
	 */
	public static final long PR_EMS_AB_DESTINATION_INDICATOR = 0x8070_101EL;

	/**
	 * Contains the name of the registry key that the Directory Service provider reads at startup to initialize a diagnostics profile for the provider.
	 *
	 */
	public static final long PR_EMS_AB_DIAGNOSTIC_REG_KEY = 0x8071_001EL;

	/**
	 * Contains the name of the registry key that the Directory Service provider reads at startup to initialize a diagnostics profile for the provider.
	 *
	 */
	public static final long PR_EMS_AB_DIAGNOSTIC_REG_KEY_A = 0x8071_001EL;

	/**
	 * Contains the name of the registry key that the Directory Service provider reads at startup to initialize a diagnostics profile for the provider.
	 *
	 */
	public static final long PR_EMS_AB_DIAGNOSTIC_REG_KEY_W = 0x8071_001FL;

	/**
	 * Reduces the number of copies of existing objects you must make.
	 *
	 */
	public static final long PR_EMS_AB_DISABLE_DEFERRED_COMMIT = 0x8C23_000BL;

	/**
	 * The type half 0x101E is the multi-value flag 0x1000 combined with the 8-bit string type
	 * 0x001E. The value is therefore a list of strings, not a single string, and an empty list is
	 * a different value from one empty string.
	 */
	public static final long PR_EMS_AB_DISABLED_GATEWAY_PROXY = 0x81C3_101EL;

	/**
	 * Specifies the override when determining the display name to use for an object.
	 *
	 */
	public static final long PR_EMS_AB_DISPLAY_NAME_OVERRIDE = 0x8001_000BL;

	/**
	 * Provides a printer-friendly display name that is used by templates.
	 *
	 */
	public static final long PR_EMS_AB_DISPLAY_NAME_PRINTABLE = 0x39FF_001EL;

	/**
	 * Provides a printer-friendly display name that is used by templates.
	 *
	 */
	public static final long PR_EMS_AB_DISPLAY_NAME_PRINTABLE_A = 0x39FF_001EL;

	/**
	 * Provides a printer-friendly display name that is used by templates.
	 *
	 */
	public static final long PR_EMS_AB_DISPLAY_NAME_PRINTABLE_W = 0x39FF_001FL;

	/**
	 * If the user has an associated Windows NT account, this property describes the user name for the account. It is distinct from the name in the Address Book entry.
	 *
	 */
	public static final long PR_EMS_AB_DISPLAY_NAME_SUFFIX = 0x8C44_001EL;

	/**
	 * If the user has an associated Windows NT account, this property describes the user name for the account. It is distinct from the name in the Address Book entry.
	 *
	 */
	public static final long PR_EMS_AB_DISPLAY_NAME_SUFFIX_A = 0x8C44_001EL;

	/**
	 * If the user has an associated Windows NT account, this property describes the user name for the account. It is distinct from the name in the Address Book entry.
	 *
	 */
	public static final long PR_EMS_AB_DISPLAY_NAME_SUFFIX_W = 0x8C44_001FL;

	/**
	 * The objects that are allowed to send messages to a distribution list. These are rejected if they do not belong to the list of readers.
	 *
	 */
	public static final long PR_EMS_AB_DL_MEM_REJECT_PERMS_BL = 0x8072_101EL;

	/**
	 * The distinguished name that is added to the server-side mailbox rule.
	 *
	 */
	public static final long PR_EMS_AB_DL_MEM_REJECT_PERMS_BL_O = 0x8072_000DL;

	/**
	 * The objects that are allowed to send messages to a distribution list.
	 *
	 */
	public static final long PR_EMS_AB_DL_MEM_SUBMIT_PERMS_BL = 0x8073_101EL;

	/**
	 * The distinguished name that is added to the server-side mailbox rule.
	 *
	 */
	public static final long PR_EMS_AB_DL_MEM_SUBMIT_PERMS_BL_O = 0x8073_000DL;

	/**
	 * A binary blob that is used to dynamically calculate the membership of distribution list based on individual member’s attributes.
	 *
	 */
	public static final long PR_EMS_AB_DL_MEMBER_RULE = 0x8074_1102L;

	/**
	 * Administrative domain management name.
	 *
	 */
	public static final long PR_EMS_AB_DMD_NAME = 0x8C56_001EL;

	/**
	 * Administrative domain management name.
	 *
	 */
	public static final long PR_EMS_AB_DMD_NAME_A = 0x8C56_001EL;

	/**
	 * Administrative domain management name.
	 *
	 */
	public static final long PR_EMS_AB_DMD_NAME_W = 0x8C56_001FL;

	/**
	 * Contains the version number for the download Offline Address Book (OAB) object.
	 *
	 */
	public static final long PR_EMS_AB_DO_OAB_VERSION = 0x8C3A_0003L;

	/**
	 * Same value as PR_EMS_AB_DOMAIN_DEF_ALT_RECIP_A (8-bit string type 0x001E). The wide form,
	 * _W, uses 0x001F, and the object form, _O, uses 0x000D, both with the same ID 0x8075.
	 */
	public static final long PR_EMS_AB_DOMAIN_DEF_ALT_RECIP = 0x8075_001EL;

	/**
	 * Contains the domain-defined alternate recipient.
	 *
	 */
	public static final long PR_EMS_AB_DOMAIN_DEF_ALT_RECIP_A = 0x8075_001EL;

	/**
	 * Contains the domain-defined alternate recipient.
	 *
	 */
	public static final long PR_EMS_AB_DOMAIN_DEF_ALT_RECIP_W = 0x8075_001FL;

	/**
	 * Indicates that if an object is deleted, the server side mailbox rule moves it to the user's mailbox.
	 *
	 */
	public static final long PR_EMS_AB_DOMAIN_DEF_ALT_RECIP_O = 0x8075_000DL;

	/**
	 * Name of a Win32 windows domain.
	 *
	 */
	public static final long PR_EMS_AB_DOMAIN_NAME = 0x8076_001EL;

	/**
	 * Name of a Win32 windows domain.
	 *
	 */
	public static final long PR_EMS_AB_DOMAIN_NAME_A = 0x8076_001EL;

	/**
	 * Name of a Win32 windows domain.
	 *
	 */
	public static final long PR_EMS_AB_DOMAIN_NAME_W = 0x8076_001FL;

	/**
	 * An object's directory-service entry ID (DSE) represents the root Directory Service object, which represents the remote handle of the root DSE.
	 *
	 */
	public static final long PR_EMS_AB_DOS_ENTRYID = 0xFFFD_0003L;

	/**
	 * Contains the signature of the DSA.
	 *
	 */
	public static final long PR_EMS_AB_DSA_SIGNATURE = 0x8077_0102L;

	/**
	 * Designates a list of local DXAs or remote DXAs that are to receive an enhanced connector copy requests.
	 *
	 */
	public static final long PR_EMS_AB_DXA_ADMIN_COPY = 0x8078_000BL;

	/**
	 * Designates a list of local DXAs or remote DXAs that are to receive enhanced connector forward requests.
	 *
	 */
	public static final long PR_EMS_AB_DXA_ADMIN_FORWARD = 0x8079_000BL;

	/**
	 * Designates a list of local DXAs or remote DXAs that are to receive enhanced connector update requests.
	 *
	 */
	public static final long PR_EMS_AB_DXA_ADMIN_UPDATE = 0x807A_0003L;

	/**
	 * Specifies whether this DXA supports appending the required common name (CN) component to a required confirmation request name in an enhanced connector request.
	 *
	 */
	public static final long PR_EMS_AB_DXA_APPEND_REQCN = 0x807B_000BL;

	/**
	 * Lists the containers that describe the typical or desired path for items in each container.
	 *
	 */
	public static final long PR_EMS_AB_DXA_CONF_CONTAINER_LIST = 0x807C_101EL;

	/**
	 * Delimits the containers that require a confirmation request.
	 *
	 */
	public static final long PR_EMS_AB_DXA_CONF_CONTAINER_LIST_O = 0x807C_000DL;

	/**
	 * Defines the last requested time for an update of the supporting containers.
	 *
	 */
	public static final long PR_EMS_AB_DXA_CONF_REQ_TIME = 0x807D_0040L;

	/**
	 * Attribute name is dxa-conf-req-seq. If the user selects the Sync Requests button (in Microsoft Exchange Administrator program), the client comes up as sync-requests. The sync-requests flag is different from the local container name, and there is no initial setting for it.
	 *
	 */
	public static final long PR_EMS_AB_DXA_CONF_SEQ = 0x807E_001EL;

	/**
	 * Attribute name is dxa-conf-req-seq. If the user selects the Sync Requests button (in Microsoft Exchange Administrator program), the client comes up as sync-requests. The sync-requests flag is different from the local container name, and there is no initial setting for it.
	 *
	 */
	public static final long PR_EMS_AB_DXA_CONF_SEQ_A = 0x807E_001EL;

	/**
	 * Attribute name is dxa-conf-req-seq. If the user selects the Sync Requests button (in Microsoft Exchange Administrator program), the client comes up as sync-requests. The sync-requests flag is different from the local container name, and there is no initial setting for it.
	 *
	 */
	public static final long PR_EMS_AB_DXA_CONF_SEQ_W = 0x807E_001FL;

	/**
	 * Attribute name is dxa-conf-req-seq-usn. Defines the last update serial"change number" that was received for a client.
	 *
	 */
	public static final long PR_EMS_AB_DXA_CONF_SEQ_USN = 0x807F_0003L;

	/**
	 * Specifies the quality of service for an enhanced connector.
	 *
	 */
	public static final long PR_EMS_AB_DXA_EXCHANGE_OPTIONS = 0x8080_0003L;

	/**
	 * Flags that represent enhanced connector to export user data to a transport. (Enhanced connector can be used between two Exchange systems.)Bit 0: Export container name. If this bit is set, the enhanced connector exports the container name of the user or distribution list.Bit 1: Presentation address. If this bit is set, the enhanced connector receives the PA information.Bit 2: Proxy requested. If this bit is set, the enhanced connector generates an x400-ProxyRequested extension attribute so that the proxy generator on the remote system knows that a proxy-generation request has been issued.Once the exchange option is set to this property, the enhanced connector begins exporting user data. The clearing of all bits stops the exporting of user data by DirSync and the deletion of foreign user data received from the other system.
	 *
	 */
	public static final long PR_EMS_AB_DXA_EXPORT_NOW = 0x8081_000BL;

	/**
	 * Not supported.
	 *
	 */
	public static final long PR_EMS_AB_DXA_FLAGS = 0x8082_0003L;

	/**
	 * Defines the import sequence number. This number is also known as the import counter.
	 *
	 */
	public static final long PR_EMS_AB_DXA_IMP_SEQ = 0x8083_001EL;

	/**
	 * Defines the import sequence number. This number is also known as the import counter.
	 *
	 */
	public static final long PR_EMS_AB_DXA_IMP_SEQ_A = 0x8083_001EL;

	/**
	 * Defines the import sequence number. This number is also known as the import counter.
	 *
	 */
	public static final long PR_EMS_AB_DXA_IMP_SEQ_W = 0x8083_001FL;

	/**
	 * Specifies the time at which the import sequence (PEL file) update last took place.
	 *
	 */
	public static final long PR_EMS_AB_DXA_IMP_SEQ_TIME = 0x8084_0040L;

	/**
	 * Specifies the update serial "change number" of the last (PEL) update received.
	 *
	 */
	public static final long PR_EMS_AB_DXA_IMP_SEQ_USN = 0x8085_0003L;

	/**
	 * Flags that represent importing dirsync data by means of an enhanced connector. This attribute is used to import dirsync data from an Exchange system.
	 *
	 */
	public static final long PR_EMS_AB_DXA_IMPORT_NOW = 0x8086_000BL;

	/**
	 * The distribution list of imported users that are converted into mailboxes.
	 *
	 */
	public static final long PR_EMS_AB_DXA_IN_TEMPLATE_MAP = 0x8087_101EL;

	/**
	 * Contains the distinguished names of users who administer DXAs that are at remote sites.
	 *
	 */
	public static final long PR_EMS_AB_DXA_LOCAL_ADMIN = 0x8088_001EL;

	/**
	 * Contains the distinguished names of users who administer DXAs that are at remote sites.
	 *
	 */
	public static final long PR_EMS_AB_DXA_LOCAL_ADMIN_A = 0x8088_001EL;

	/**
	 * Contains the distinguished names of users who administer DXAs that are at remote sites.
	 *
	 */
	public static final long PR_EMS_AB_DXA_LOCAL_ADMIN_W = 0x8088_001FL;

	/**
	 * Contains the distinguished names of users who administer DXAs that are at remote sites.
	 *
	 */
	public static final long PR_EMS_AB_DXA_LOCAL_ADMIN_O = 0x8088_000DL;

	/**
	 * Specifies the log event level for the enhanced service connector.
	 *
	 */
	public static final long PR_EMS_AB_DXA_LOGGING_LEVEL = 0x8089_0003L;

	/**
	 * Contains the address type that the enhanced connector uses for exporting and importing items.
	 *
	 */
	public static final long PR_EMS_AB_DXA_NATIVE_ADDRESS_TYPE = 0x808A_001EL;

	/**
	 * Contains the address type that the enhanced connector uses for exporting and importing items.
	 *
	 */
	public static final long PR_EMS_AB_DXA_NATIVE_ADDRESS_TYPE_A = 0x808A_001EL;

	/**
	 * Contains the address type that the enhanced connector uses for exporting and importing items.
	 *
	 */
	public static final long PR_EMS_AB_DXA_NATIVE_ADDRESS_TYPE_W = 0x808A_001FL;

    //property tags
    public static final long PR_EMS_AB_DXA_OUT_TEMPLATE_MAP = (0x808b101eL);

    /**
     * The unsuffixed name and its _A twin have the same value. Code that maps values back to
     * names, or that puts both in one switch, will collide on them: in a switch they are duplicate
     * case labels and do not compile. The _W twin differs only in the type word, 0x001e (8-bit
     * string) versus 0x001f (Unicode string).
     */
    public static final long PR_EMS_AB_DXA_PASSWORD = (0x808c001eL);

    public static final long PR_EMS_AB_DXA_PASSWORD_A = (0x808c001eL);

    public static final long PR_EMS_AB_DXA_PASSWORD_W = (0x808c001fL);

    public static final long PR_EMS_AB_DXA_PREV_EXCHANGE_OPTIONS = (0x808d0003L);

    public static final long PR_EMS_AB_DXA_PREV_EXPORT_NATIVE_ONLY = (0x808e000bL);

    public static final long PR_EMS_AB_DXA_PREV_IN_EXCHANGE_SENSITIVITY = (0x808f0003L);

    public static final long PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES = (0x8090001eL);

    public static final long PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES_A = (0x8090001eL);

    public static final long PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES_W = (0x8090001fL);

    /**
     * An _O constant keeps the same property id as its string siblings but uses type 0x000d, the
     * MAPI object type. It names the same property read as an object, so code that matches only on
     * the id cannot tell the forms apart.
     */
    public static final long PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES_O = (0x8090000dL);

    public static final long PR_EMS_AB_DXA_PREV_REPLICATION_SENSITIVITY = (0x80910003L);

    public static final long PR_EMS_AB_DXA_PREV_TEMPLATE_OPTIONS = (0x80920003L);

    public static final long PR_EMS_AB_DXA_PREV_TYPES = (0x80930003L);

    public static final long PR_EMS_AB_DXA_RECIPIENT_CP = (0x8094001eL);

    public static final long PR_EMS_AB_DXA_RECIPIENT_CP_A = (0x8094001eL);

    public static final long PR_EMS_AB_DXA_RECIPIENT_CP_W = (0x8094001fL);

    public static final long PR_EMS_AB_DXA_REMOTE_CLIENT = (0x8095001eL);

    public static final long PR_EMS_AB_DXA_REMOTE_CLIENT_A = (0x8095001eL);

    public static final long PR_EMS_AB_DXA_REMOTE_CLIENT_W = (0x8095001fL);

    public static final long PR_EMS_AB_DXA_REMOTE_CLIENT_O = (0x8095000dL);

    public static final long PR_EMS_AB_DXA_REQ_SEQ = (0x8096001eL);

    public static final long PR_EMS_AB_DXA_REQ_SEQ_A = (0x8096001eL);

    public static final long PR_EMS_AB_DXA_REQ_SEQ_W = (0x8096001fL);

    /**
     * Type 0x0040 is the MAPI system-time type, a 64-bit timestamp, not a string. The _TIME and
     * _USN constants share no id with the REQ_SEQ string tags next to them.
     */
    public static final long PR_EMS_AB_DXA_REQ_SEQ_TIME = (0x80970040L);

    public static final long PR_EMS_AB_DXA_REQ_SEQ_USN = (0x80980003L);

    public static final long PR_EMS_AB_DXA_REQNAME = (0x8099001eL);

    public static final long PR_EMS_AB_DXA_REQNAME_A = (0x8099001eL);

    public static final long PR_EMS_AB_DXA_REQNAME_W = (0x8099001fL);

    public static final long PR_EMS_AB_DXA_SVR_SEQ = (0x809a001eL);

    public static final long PR_EMS_AB_DXA_SVR_SEQ_A = (0x809a001eL);

    public static final long PR_EMS_AB_DXA_SVR_SEQ_W = (0x809a001fL);

    public static final long PR_EMS_AB_DXA_SVR_SEQ_TIME = (0x809b0040L);

    public static final long PR_EMS_AB_DXA_SVR_SEQ_USN = (0x809c0003L);

    public static final long PR_EMS_AB_DXA_TASK = (0x809d0003L);

    public static final long PR_EMS_AB_DXA_TEMPLATE_OPTIONS = (0x809e0003L);

    public static final long PR_EMS_AB_DXA_TEMPLATE_TIMESTAMP = (0x809f0040L);

    public static final long PR_EMS_AB_DXA_TYPES = (0x80a00003L);

    /**
     * Type 0x101e is 0x001e with the multi-valued flag 0x1000 set, so this property holds a list
     * of 8-bit strings. Its _O form has the same id 0x80a1 but the single-valued object type.
     */
    public static final long PR_EMS_AB_DXA_UNCONF_CONTAINER_LIST = (0x80a1101eL);

    public static final long PR_EMS_AB_DXA_UNCONF_CONTAINER_LIST_O = (0x80a1000dL);

    /**
     * The entries are in alphabetical order by name, not by value. Here the id jumps from 0x80a1
     * to 0x8c67. A search over this list must not assume the tags are sorted.
     */
    public static final long PR_EMS_AB_EMPLOYEE_NUMBER = (0x8c67001eL);

    public static final long PR_EMS_AB_EMPLOYEE_NUMBER_A = (0x8c67001eL);

    public static final long PR_EMS_AB_EMPLOYEE_NUMBER_W = (0x8c67001fL);

    public static final long PR_EMS_AB_EMPLOYEE_TYPE = (0x8c69001eL);

    public static final long PR_EMS_AB_EMPLOYEE_TYPE_A = (0x8c69001eL);

    public static final long PR_EMS_AB_EMPLOYEE_TYPE_W = (0x8c69001fL);

    /**
     * Type 0x000b is the MAPI boolean type.
     */
    public static final long PR_EMS_AB_ENABLE_COMPATIBILITY = (0x8c32000bL);

    public static final long PR_EMS_AB_ENABLED = (0x8c21000bL);

    public static final long PR_EMS_AB_ENABLED_AUTHORIZATION_PACKAGES = (0x8184101eL);

    public static final long PR_EMS_AB_ENABLED_PROTOCOL_CFG = (0x81a8000bL);

    public static final long PR_EMS_AB_ENABLED_PROTOCOLS = (0x817f0003L);

    public static final long PR_EMS_AB_ENCAPSULATION_METHOD = (0x80a20003L);

    public static final long PR_EMS_AB_ENCRYPT = (0x80a3000bL);

    public static final long PR_EMS_AB_ENCRYPT_ALG_LIST_NA = (0x8040101eL);

    public static final long PR_EMS_AB_ENCRYPT_ALG_LIST_OTHER = (0x8041101eL);

    public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_NA = (0x8043001eL);

    public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_NA_A = (0x8043001eL);

    public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_NA_W = (0x8043001fL);

    public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_OTHER = (0x803d001eL);

    public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_OTHER_A = (0x803d001eL);

    public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_OTHER_W = (0x803d001fL);

    public static final long PR_EMS_AB_EXPAND_DLS_LOCALLY = (0x80a4000bL);

    public static final long PR_EMS_AB_EXPIRATION_TIME = (0x80280040L);

    public static final long PR_EMS_AB_EXPORT_CONTAINERS = (0x80a5101eL);

    public static final long PR_EMS_AB_EXPORT_CONTAINERS_O = (0x80a5000dL);

    public static final long PR_EMS_AB_EXPORT_CUSTOM_RECIPIENTS = (0x80a6000bL);

    public static final long PR_EMS_AB_EXTENDED_CHARS_ALLOWED = (0x80a7000bL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_1 = (0x802d001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_1_A = (0x802d001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_1_W = (0x802d001fL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_10 = (0x8036001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_10_A = (0x8036001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_10_W = (0x8036001fL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_11 = (0x8c57001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_11_A = (0x8c57001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_11_W = (0x8c57001fL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_12 = (0x8c58001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_12_A = (0x8c58001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_12_W = (0x8c58001fL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_13 = (0x8c59001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_13_A = (0x8c59001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_13_W = (0x8c59001fL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_14 = (0x8c60001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_14_A = (0x8c60001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_14_W = (0x8c60001fL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_15 = (0x8c61001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_15_A = (0x8c61001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_15_W = (0x8c61001fL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_2 = (0x802e001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_2_A = (0x802e001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_2_W = (0x802e001fL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_3 = (0x802f001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_3_A = (0x802f001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_3_W = (0x802f001fL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_4 = (0x8030001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_4_A = (0x8030001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_4_W = (0x8030001fL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_5 = (0x8031001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_5_A = (0x8031001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_5_W = (0x8031001fL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_6 = (0x8032001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_6_A = (0x8032001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_6_W = (0x8032001fL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_7 = (0x8033001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_7_A = (0x8033001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_7_W = (0x8033001fL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_8 = (0x8034001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_8_A = (0x8034001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_8_W = (0x8034001fL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_9 = (0x8035001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_9_A = (0x8035001eL);

    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_9_W = (0x8035001fL);

    /**
     * Type 0x1102 is binary (0x0102) with the multi-valued flag 0x1000, so this property holds a
     * list of byte arrays. FILE_VERSION below uses plain 0x0102, a single byte array.
     */
    public static final long PR_EMS_AB_EXTENSION_DATA = (0x80a81102L);

    public static final long PR_EMS_AB_EXTENSION_NAME = (0x80a9101eL);

    public static final long PR_EMS_AB_EXTENSION_NAME_INHERITED = (0x80aa101eL);

    public static final long PR_EMS_AB_FACSIMILE_TELEPHONE_NUMBER = (0x80ab1102L);

    public static final long PR_EMS_AB_FILE_VERSION = (0x80ac0102L);

    public static final long PR_EMS_AB_FILTER_LOCAL_ADDRESSES = (0x80ad000bL);

    public static final long PR_EMS_AB_FOLDER_PATHNAME = (0x8004001eL);

    public static final long PR_EMS_AB_FOLDER_PATHNAME_A = (0x8004001eL);

    public static final long PR_EMS_AB_FOLDER_PATHNAME_W = (0x8004001fL);

    public static final long PR_EMS_AB_FOLDERS_CONTAINER = (0x80ae001eL);

    public static final long PR_EMS_AB_FOLDERS_CONTAINER_A = (0x80ae001eL);

    public static final long PR_EMS_AB_FOLDERS_CONTAINER_W = (0x80ae001fL);

    public static final long PR_EMS_AB_FOLDERS_CONTAINER_O = (0x80ae000dL);

    public static final long PR_EMS_AB_FORM_DATA = (0x8c650102L);

    public static final long PR_EMS_AB_FORWARDING_ADDRESS = (0x8c64001eL);

    public static final long PR_EMS_AB_FORWARDING_ADDRESS_A = (0x8c64001eL);

    public static final long PR_EMS_AB_FORWARDING_ADDRESS_W = (0x8c64001fL);

    public static final long PR_EMS_AB_GARBAGE_COLL_PERIOD = (0x80af0003L);

    public static final long PR_EMS_AB_GATEWAY_LOCAL_CRED = (0x80b0001eL);

    public static final long PR_EMS_AB_GATEWAY_LOCAL_CRED_A = (0x80b0001eL);

    public static final long PR_EMS_AB_GATEWAY_LOCAL_CRED_W = (0x80b0001fL);

    public static final long PR_EMS_AB_GATEWAY_LOCAL_DESIG = (0x80b1001eL);

    public static final long PR_EMS_AB_GATEWAY_LOCAL_DESIG_A = (0x80b1001eL);

    public static final long PR_EMS_AB_GATEWAY_LOCAL_DESIG_W = (0x80b1001fL);

    public static final long PR_EMS_AB_GATEWAY_PROXY = (0x80b2101eL);

    public static final long PR_EMS_AB_GATEWAY_ROUTING_TREE = (0x80b30102L);

    public static final long PR_EMS_AB_GENERATION_QUALIFIER = (0x8c53001eL);

    public static final long PR_EMS_AB_GENERATION_QUALIFIER_A = (0x8c53001eL);

    public static final long PR_EMS_AB_GENERATION_QUALIFIER_W = (0x8c53001fL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_1 = (0x81b7001eL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_1_A = (0x81b7001eL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_1_W = (0x81b7001fL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_2 = (0x81b8001eL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_2_A = (0x81b8001eL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_2_W = (0x81b8001fL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_3 = (0x81b9001eL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_3_A = (0x81b9001eL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_3_W = (0x81b9001fL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_4 = (0x81ba001eL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_4_A = (0x81ba001eL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_4_W = (0x81ba001fL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN = (0x8c1a001eL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN_A = (0x8c1a001eL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN_W = (0x8c1a001fL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN_O = (0x8c1a000dL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_STR = (0x8c19001eL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_STR_A = (0x8c19001eL);

    public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_STR_W = (0x8c19001fL);

    public static final long PR_EMS_AB_GWART_LAST_MODIFIED = (0x80b40040L);

    public static final long PR_EMS_AB_HAS_FULL_REPLICA_NCS = (0x80b5101eL);

    public static final long PR_EMS_AB_HAS_FULL_REPLICA_NCS_O = (0x80b5000dL);

    public static final long PR_EMS_AB_HAS_MASTER_NCS = (0x80b6101eL);

    public static final long PR_EMS_AB_HAS_MASTER_NCS_O = (0x80b6000dL);

    public static final long PR_EMS_AB_HELP_DATA_16 = (0x803a0102L);

    public static final long PR_EMS_AB_HELP_DATA_32 = (0x80100102L);

    public static final long PR_EMS_AB_HELP_FILE_NAME = (0x803b001eL);

    public static final long PR_EMS_AB_HELP_FILE_NAME_A = (0x803b001eL);

    public static final long PR_EMS_AB_HELP_FILE_NAME_W = (0x803b001fL);

    public static final long PR_EMS_AB_HEURISTICS = (0x80b70003L);

    public static final long PR_EMS_AB_HIDE_DL_MEMBERSHIP = (0x80b8000bL);

    public static final long PR_EMS_AB_HIDE_FROM_ADDRESS_BOOK = (0x80b9000bL);

    /**
     * Id 0xfff9 lies well outside the 0x8000–0x8cff range used by the other tags here. It still
     * needs the long literal, because 0xfff9001e is above Integer.MAX_VALUE just like the rest.
     */
    public static final long PR_EMS_AB_HIERARCHY_PATH = (0xfff9001eL);

    public static final long PR_EMS_AB_HIERARCHY_PATH_A = (0xfff9001eL);

    public static final long PR_EMS_AB_HIERARCHY_PATH_W = (0xfff9001fL);

    public static final long PR_EMS_AB_HOME_MDB = (0x8006001eL);

    public static final long PR_EMS_AB_HOME_MDB_A = (0x8006001eL);

    public static final long PR_EMS_AB_HOME_MDB_W = (0x8006001fL);

    /**
     * The _BL tag is multi-valued (0x101e) with id 0x8014, while HOME_MDB uses id 0x8006. They are
     * separate properties despite the shared prefix.
     */
    public static final long PR_EMS_AB_HOME_MDB_BL = (0x8014101eL);

    public static final long PR_EMS_AB_HOME_MDB_BL_O = (0x8014000dL);

    /**
     * This tag has the same id 0x8006 as HOME_MDB. It sits after the _BL entries only because of
     * the alphabetical order.
     */
    public static final long PR_EMS_AB_HOME_MDB_O = (0x8006000dL);

    public static final long PR_EMS_AB_HOME_MTA = (0x8007001eL);

    public static final long PR_EMS_AB_HOME_MTA_A = (0x8007001eL);

    public static final long PR_EMS_AB_HOME_MTA_W = (0x8007001fL);

    public static final long PR_EMS_AB_HOME_MTA_O = (0x8007000dL);

    public static final long PR_EMS_AB_HOME_PUBLIC_SERVER = (0x803f001eL);

    public static final long PR_EMS_AB_HOME_PUBLIC_SERVER_A = (0x803f001eL);

    public static final long PR_EMS_AB_HOME_PUBLIC_SERVER_W = (0x803f001fL);

    public static final long PR_EMS_AB_HOME_PUBLIC_SERVER_O = (0x803f000dL);

    public static final long PR_EMS_AB_HOUSE_IDENTIFIER = (0x8c54001eL);

    public static final long PR_EMS_AB_HOUSE_IDENTIFIER_A = (0x8c54001eL);

    public static final long PR_EMS_AB_HOUSE_IDENTIFIER_W = (0x8c54001fL);

    public static final long PR_EMS_AB_HTTP_PUB_AB_ATTRIBUTES = (0x81a9101eL);

    public static final long PR_EMS_AB_HTTP_PUB_GAL = (0x819b000bL);

    public static final long PR_EMS_AB_HTTP_PUB_GAL_LIMIT = (0x819c0003L);

    public static final long PR_EMS_AB_HTTP_PUB_PF = (0x819e1102L);

    public static final long PR_EMS_AB_HTTP_SERVERS = (0x81ab101eL);

    public static final long PR_EMS_AB_IMPORT_CONTAINER = (0x80ba001eL);

    public static final long PR_EMS_AB_IMPORT_CONTAINER_A = (0x80ba001eL);

    public static final long PR_EMS_AB_IMPORT_CONTAINER_W = (0x80ba001fL);

    public static final long PR_EMS_AB_IMPORT_CONTAINER_O = (0x80ba000dL);

    public static final long PR_EMS_AB_IMPORT_SENSITIVITY = (0x80bb0003L);

    public static final long PR_EMS_AB_IMPORTED_FROM = (0x8042001eL);

    public static final long PR_EMS_AB_IMPORTED_FROM_A = (0x8042001eL);

    public static final long PR_EMS_AB_IMPORTED_FROM_W = (0x8042001fL);

    public static final long PR_EMS_AB_INBOUND_ACCEPT_ALL = (0x8c20000bL);

    public static final long PR_EMS_AB_INBOUND_DN = (0x8c1e001eL);

    public static final long PR_EMS_AB_INBOUND_DN_A = (0x8c1e001eL);

    public static final long PR_EMS_AB_INBOUND_DN_W = (0x8c1e001fL);

    public static final long PR_EMS_AB_INBOUND_DN_O = (0x8c1e000dL);

    /**
     * Type 0x101e makes this property a list of strings, unlike INBOUND_DN just above, which is a
     * single string with _A/_W/_O forms.
     */
    public static final long PR_EMS_AB_INBOUND_HOST = (0x818e101eL);

    public static final long PR_EMS_AB_INBOUND_NEWSFEED = (0x8193001eL);

    public static final long PR_EMS_AB_INBOUND_NEWSFEED_A = (0x8193001eL);

    public static final long PR_EMS_AB_INBOUND_NEWSFEED_W = (0x8193001fL);

    /**
     * Despite the _TYPE suffix, this tag carries type 0x000b (boolean), not an integer. It has its
     * own id, 0x8c1f.
     */
    public static final long PR_EMS_AB_INBOUND_NEWSFEED_TYPE = (0x8c1f000bL);

    public static final long PR_EMS_AB_INBOUND_SITES = (0x80bc101eL);

    public static final long PR_EMS_AB_INBOUND_SITES_O = (0x80bc000dL);

    /**
     * Type 0x0003 is the MAPI 32-bit integer type, so the limit is read as a 32-bit value.
     */
    public static final long PR_EMS_AB_INCOMING_MSG_SIZE_LIMIT = (0x81900003L);

	/// <summary>
	/// Incoming password.
	/// </summary>
	public static final long PR_EMS_AB_INCOMING_PASSWORD = 0x81AF0102L;

	
	/// <summary>
	/// Instance administrator discription in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_INSADMIN = 0x81C5001EL;

	
	/// <summary>
	/// Instance administrator discription in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_INSADMIN_A = 0x81C5001EL;

	
	/// <summary>
	/// Instance administrator discription in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_INSADMIN_W = 0x81C5001FL;

	
	/// <summary>
	/// Instance administrator discription.
	/// </summary>
	public static final long PR_EMS_AB_INSADMIN_O = 0x81C5000DL;

	
	/// <summary>
	/// Instance type.
	/// </summary>
	public static final long PR_EMS_AB_INSTANCE_TYPE = 0x80BD0003L;

	
	/// <summary>
	/// International ISDN number in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_INTERNATIONAL_ISDN_NUMBER = 0x80BE101EL;

	
	/// <summary>
	/// Invocation identifier
	/// </summary>
	public static final long PR_EMS_AB_INVOCATION_ID = 0x80BF0102L;

	
	/// <summary>
	/// Delete status
	/// </summary>
	public static final long PR_EMS_AB_IS_DELETED = 0x80C0000BL;

	
	/// <summary>
	/// Is replication master.
	/// </summary>
	public static final long PR_EMS_AB_IS_MASTER = 0xFFFB000BL;

	
	/// <summary>
	/// Distribution list containment information.
	/// </summary>
	public static final long PR_EMS_AB_IS_MEMBER_OF_DL = 0x8008000DL;

	
	/// <summary>
	/// Distribution list containment information in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_IS_MEMBER_OF_DL_T = 0x8008001EL;

	
	/// <summary>
	/// Distribution list containment information in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_IS_MEMBER_OF_DL_T_A = 0x8008001EL;

	
	/// <summary>
	/// Distribution list containment information in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_IS_MEMBER_OF_DL_T_W = 0x8008001FL;

	
	/// <summary>
	/// Attribute is single-valued.
	/// </summary>
	public static final long PR_EMS_AB_IS_SINGLE_VALUED = 0x80C1000BL;

	
	/// <summary>
	/// Key consistency check status
	/// </summary>
	public static final long PR_EMS_AB_KCC_STATUS = 0x80C21102L;

	
	/// <summary>
	/// Notification message server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_KM_SERVER = 0x800D001EL;

	
	/// <summary>
	/// Notification message server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_KM_SERVER_A = 0x800D001EL;

	
	/// <summary>
	/// Notification message server in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_KM_SERVER_W = 0x800D001FL;

	
	/// <summary>
	/// Notification message server.
	/// </summary>
	public static final long PR_EMS_AB_KM_SERVER_O = 0x800D000DL;

	
	/// <summary>
	/// Knowledge information
	/// </summary>
	public static final long PR_EMS_AB_KNOWLEDGE_INFORMATION = 0x80C3101EL;

	
	/// <summary>
	/// Labeled URI in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LABELEDURI = 0x8C51001EL;

	
	/// <summary>
	/// Labeled URI in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LABELEDURI_A = 0x8C51001EL;

	
	/// <summary>
	/// Labeled URI in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_LABELEDURI_W = 0x8C51001FL;

	
	/// <summary>
	/// Language
	/// </summary>
	public static final long PR_EMS_AB_LANGUAGE = 0x81780003L;

	
	/// <summary>
	/// ISO 639 language standard name abbreviation in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LANGUAGE_ISO_639 = 0x8C6C001EL;

	
	/// <summary>
	/// ISO 639 language standard name abbreviation in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LANGUAGE_ISO_639_A = 0x8C6C001EL;

	
	/// <summary>
	/// ISO 639 language standard name abbreviation in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_LANGUAGE_ISO_639_W = 0x8C6C001FL;

	
	/// <summary>
	/// LDAP display name in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LDAP_DISPLAY_NAME = 0x8171101EL;

	
	/// <summary>
	/// LDAP search configuration.
	/// </summary>
	public static final long PR_EMS_AB_LDAP_SEARCH_CFG = 0x8C1D0003L;

	
	/// <summary>
	/// Line wrap value.
	/// </summary>
	public static final long PR_EMS_AB_LINE_WRAP = 0x80C40003L;

	
	/// <summary>
	/// Link identifier
	/// </summary>
	public static final long PR_EMS_AB_LINK_ID = 0x80C50003L;

	
	/// <summary>
	/// List public folder container hierarchy.
	/// </summary>
	public static final long PR_EMS_AB_LIST_PUBLIC_FOLDERS = 0x8C50000BL;

	
	/// <summary>
	/// Local bridgehead server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_BRIDGE_HEAD = 0x80C6001EL;

	
	/// <summary>
	/// Local bridgehead server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_BRIDGE_HEAD_A = 0x80C6001EL;

	
	/// <summary>
	/// Local bridgehead server in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_BRIDGE_HEAD_W = 0x80C6001FL;

	
	/// <summary>
	/// Local bridgehead server address in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_BRIDGE_HEAD_ADDRESS = 0x80C7001EL;

	
	/// <summary>
	/// Local bridgehead server address in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_BRIDGE_HEAD_ADDRESS_A = 0x80C7001EL;

	
	/// <summary>
	/// Local bridgehead server address in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_BRIDGE_HEAD_ADDRESS_W = 0x80C7001FL;

	
	/// <summary>
	/// Local initial turn seconds
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_INITIAL_TURN = 0x80C8000BL;

	
	/// <summary>
	/// Local scope
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_SCOPE = 0x80C9101EL;

	
	/// <summary>
	/// Local scope.
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_SCOPE_O = 0x80C9000DL;

	
	/// <summary>
	/// Logging file name in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LOG_FILENAME = 0x80CA001EL;

	
	/// <summary>
	/// Logging file name in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LOG_FILENAME_A = 0x80CA001EL;

	
	/// <summary>
	/// Logging file name in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_LOG_FILENAME_W = 0x80CA001FL;

	
	/// <summary>
	/// Log file rollover interval.
	/// </summary>
	public static final long PR_EMS_AB_LOG_ROLLOVER_INTERVAL = 0x80CB0003L;

	
	/// <summary>
	/// Mail drop attribute.
	/// </summary>
	public static final long PR_EMS_AB_MAIL_DROP = 0x8C63001EL;

	
	/// <summary>
	/// Mail drop attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MAIL_DROP_A = 0x8C63001EL;

	
	/// <summary>
	/// Mail drop attribute in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_MAIL_DROP_W = 0x8C63001FL;

	
	/// <summary>
	/// Specifies whether to maintain autoreply hitory.
	/// </summary>
	public static final long PR_EMS_AB_MAINTAIN_AUTOREPLY_HISTORY = 0x80CC000BL;

	
	/// <summary>
	/// Manager attribute.
	/// </summary>
	public static final long PR_EMS_AB_MANAGER = 0x8005000DL;

	
	/// <summary>
	/// Manager attribute.
	/// </summary>
	public static final long PR_EMS_AB_MANAGER_T = 0x8005001EL;

	
	/// <summary>
	/// Manager attribute.
	/// </summary>
	public static final long PR_EMS_AB_MANAGER_T_A = 0x8005001EL;

	
	/// <summary>
	/// Manager attribute in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_MANAGER_T_W = 0x8005001FL;

	
	/// <summary>
	/// MAPI display type.
	/// </summary>
	public static final long PR_EMS_AB_MAPI_DISPLAY_TYPE = 0x80CD0003L;

	
	/// <summary>
	/// MAPI identifier
	/// </summary>
	public static final long PR_EMS_AB_MAPI_ID = 0x80CE0003L;

	
	/// <summary>
	/// Maximum object identifier
	/// </summary>
	public static final long PR_EMS_AB_MAXIMUM_OBJECT_ID = 0x81690102L;

	
	/// <summary>
	/// BackOff Interval
	/// </summary>
	public static final long PR_EMS_AB_MDB_BACKOFF_INTERVAL = 0x80CF0003L;

	
	/// <summary>
	/// Timeout period
	/// </summary>
	public static final long PR_EMS_AB_MDB_MSG_TIME_OUT_PERIOD = 0x80D00003L;

	
	/// <summary>
	/// Over-quota limit
	/// </summary>
	public static final long PR_EMS_AB_MDB_OVER_QUOTA_LIMIT = 0x80D10003L;

	
	/// <summary>
	/// Storage limit information
	/// </summary>
	public static final long PR_EMS_AB_MDB_STORAGE_QUOTA = 0x80D20003L;

	
	/// <summary>
	/// Unread limit
	/// </summary>
	public static final long PR_EMS_AB_MDB_UNREAD_LIMIT = 0x80D30003L;

	
	/// <summary>
	/// Use defaults
	/// </summary>
	public static final long PR_EMS_AB_MDB_USE_DEFAULTS = 0x80D4000BL;

	
	/// <summary>
	/// Distribution list members.
	/// </summary>
	public static final long PR_EMS_AB_MEMBER = 0x8009000DL;

	
	/// <summary>
	/// Distribution list members in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MEMBER_T = 0x8009001EL;

	
	/// <summary>
	/// Distribution list members in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MEMBER_T_A = 0x8009001EL;

	
	/// <summary>
	/// Distribution list members in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_MEMBER_T_W = 0x8009001FL;

	
	/// <summary>
	/// Message tracking enabled attribute
	/// </summary>
	public static final long PR_EMS_AB_MESSAGE_TRACKING_ENABLED = 0x80D5000BL;

	
	/// <summary>
	/// MIME types.
	/// </summary>
	public static final long PR_EMS_AB_MIME_TYPES = 0x8C1C0102L;

	
	/// <summary>
	/// Moderated attribute
	/// </summary>
	public static final long PR_EMS_AB_MODERATED = 0x81AC000BL;

	
	/// <summary>
	/// Moderator in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MODERATOR = 0x8199001EL;

	
	/// <summary>
	/// Moderator in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MODERATOR_A = 0x8199001EL;

	
	/// <summary>
	/// Moderator in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_MODERATOR_W = 0x8199001FL;

	
	/// <summary>
	/// Montior Clock
	/// </summary>
	public static final long PR_EMS_AB_MONITOR_CLOCK = 0x80D6000BL;

	
	/// <summary>
	/// Monitor servers
	/// </summary>
	public static final long PR_EMS_AB_MONITOR_SERVERS = 0x80D7000BL;

	
	/// <summary>
	/// Monitor services
	/// </summary>
	public static final long PR_EMS_AB_MONITOR_SERVICES = 0x80D8000BL;

	
	/// <summary>
	/// Monitored configurations in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MONITORED_CONFIGURATIONS = 0x80D9101EL;

	
	/// <summary>
	/// Monitored configurations.
	/// </summary>
	public static final long PR_EMS_AB_MONITORED_CONFIGURATIONS_O = 0x80D9000DL;

	
	/// <summary>
	/// Monitored servers in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MONITORED_SERVERS = 0x80DA101EL;

	
	/// <summary>
	/// Monitored servers.
	/// </summary>
	public static final long PR_EMS_AB_MONITORED_SERVERS_O = 0x80DA000DL;

	
	/// <summary>
	/// Monitored services in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MONITORED_SERVICES = 0x80DB101EL;

	
	/// <summary>
	/// Monitoring alert delay
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_ALERT_DELAY = 0x80DC0003L;

	
	/// <summary>
	/// Monitoring alert units
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_ALERT_UNITS = 0x80DD0003L;

	
	/// <summary>
	/// Monitoring availability style
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_AVAILABILITY_STYLE = 0x80DE0003L;

	
	/// <summary>
	/// Monitoring availability window
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_AVAILABILITY_WINDOW = 0x80DF0102L;

	
	/// <summary>
	/// List of mail cached servers in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_CACHED_VIA_MAIL = 0x80E0101EL;

	
	/// <summary>
	/// List of mail cached servers.
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_CACHED_VIA_MAIL_O = 0x80E0000DL;

	
	/// <summary>
	/// List of RPC cached servers in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_CACHED_VIA_RPC = 0x80E1101EL;

	
	/// <summary>
	/// List of RPC cached servers.
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_CACHED_VIA_RPC_O = 0x80E1000DL;

	
	
	/// <summary>
	/// Monitoring escalation procedure
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_ESCALATION_PROCEDURE = 0x80E21102L;

	
	/// <summary>
	/// Monitoring Hotsite poll interval
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_HOTSITE_POLL_INTERVAL = 0x80E30003L;

	
	/// <summary>
	/// Monitoring Hotsite poll units
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_HOTSITE_POLL_UNITS = 0x80E40003L;

	
	/// <summary>
	/// Monitoring mail update interval
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_MAIL_UPDATE_INTERVAL = 0x80E50003L;

	
	/// <summary>
	/// Monitoring mail update units
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_MAIL_UPDATE_UNITS = 0x80E60003L;

	
	/// <summary>
	/// Monitoring normal poll interval
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_NORMAL_POLL_INTERVAL = 0x80E70003L;

	
	/// <summary>
	/// Monitoring normal poll units
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_NORMAL_POLL_UNITS = 0x80E80003L;

	
	/// <summary>
	/// Monitoring Recipients
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_RECIPIENTS = 0x80E9101EL;

	
	/// <summary>
	/// List of NDR'd recipientsin ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_RECIPIENTS_NDR = 0x80EA101EL;

	
	/// <summary>
	/// List of NDR'd recipients.
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_RECIPIENTS_NDR_O = 0x80EA000DL;

	
	/// <summary>
	/// Management recipients.
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_RECIPIENTS_O = 0x80E9000DL;

	
	/// <summary>
	/// Monitoring RPC update interval
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_RPC_UPDATE_INTERVAL = 0x80EB0003L;

	
	/// <summary>
	/// Monitoring RPC update units
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_RPC_UPDATE_UNITS = 0x80EC0003L;

	
	/// <summary>
	/// Monitoring warning delay
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_WARNING_DELAY = 0x80ED0003L;

	
	/// <summary>
	/// Monitoring warning units
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_WARNING_UNITS = 0x80EE0003L;

	
	/// <summary>
	/// MTA local credentials in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MTA_LOCAL_CRED = 0x80EF001EL;

	
	/// <summary>
	/// MTA local credentials in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MTA_LOCAL_CRED_A = 0x80EF001EL;

	
	/// <summary>
	/// MTA local credentials in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_MTA_LOCAL_CRED_W = 0x80EF001FL;

	
	/// <summary>
	/// MTA local designator in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MTA_LOCAL_DESIG = 0x80F0001EL;

	
	/// <summary>
	/// MTA local designator in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MTA_LOCAL_DESIG_A = 0x80F0001EL;

	
	/// <summary>
	/// MTA local designator in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_MTA_LOCAL_DESIG_W = 0x80F0001FL;

	
	/// <summary>
	/// Network address
	/// </summary>
	public static final long PR_EMS_AB_N_ADDRESS = 0x80F10102L;

	
	/// <summary>
	/// Network address type
	/// </summary>
	public static final long PR_EMS_AB_N_ADDRESS_TYPE = 0x80F20003L;

	
	/// <summary>
	/// Network address attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NETWORK_ADDRESS = 0x8170101EL;

	
	/// <summary>
	/// Newsfeed type
	/// </summary>
	public static final long PR_EMS_AB_NEWSFEED_TYPE = 0x81940003L;

	
	/// <summary>
	/// Newsgroup
	/// </summary>
	public static final long PR_EMS_AB_NEWSGROUP = 0x8198001EL;

	
	/// <summary>
	/// Newsgroup
	/// </summary>
	public static final long PR_EMS_AB_NEWSGROUP_A = 0x8198001EL;

	
	/// <summary>
	/// Newsgroup
	/// </summary>
	public static final long PR_EMS_AB_NEWSGROUP_W = 0x8198001FL;

	
	/// <summary>
	/// Newsgroup list
	/// </summary>
	public static final long PR_EMS_AB_NEWSGROUP_LIST = 0x81960102L;

	
	/// <summary>
	/// NNTP character set string in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_CHARACTER_SET = 0x817D001EL;

	
	/// <summary>
	/// NNTP character set string in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_CHARACTER_SET_A = 0x817D001EL;

	
	/// <summary>
	/// NNTP character set string in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_CHARACTER_SET_W = 0x817D001FL;

	
	/// <summary>
	/// NNTP content format string in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_CONTENT_FORMAT = 0x8176001EL;

	
	/// <summary>
	/// NNTP content format string in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_CONTENT_FORMAT_A = 0x8176001EL;

	
	/// <summary>
	/// NNTP content format string in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_CONTENT_FORMAT_W = 0x8176001FL;

	
	/// <summary>
	/// NNTP distributions.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_DISTRIBUTIONS = 0x8197101EL;

	
	/// <summary>
	/// Distributions flag.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_DISTRIBUTIONS_FLAG = 0x81A4000BL;

	
	/// <summary>
	/// NNTP newsfeeds in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_NEWSFEEDS = 0x81A6101EL;

	
	/// <summary>
	/// NNTP newsfeeds.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_NEWSFEEDS_O = 0x81A6000DL;

	
	/// <summary>
	/// NT machine name attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NT_MACHINE_NAME = 0x80F3001EL;

	
	/// <summary>
	/// NT machine name attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NT_MACHINE_NAME_A = 0x80F3001EL;

	
	/// <summary>
	/// NT machine name attribute in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_NT_MACHINE_NAME_W = 0x80F3001FL;

	
	/// <summary>
	/// NT secure descriptor
	/// </summary>
	public static final long PR_EMS_AB_NT_SECURITY_DESCRIPTOR = 0x80130102L;

	
	/// <summary>
	/// Number of open retry attempts
	/// </summary>
	public static final long PR_EMS_AB_NUM_OF_OPEN_RETRIES = 0x80F40003L;

	
	/// <summary>
	/// Number of transfer retries
	/// </summary>
	public static final long PR_EMS_AB_NUM_OF_TRANSFER_RETRIES = 0x80F50003L;

	
	/// <summary>
	/// Object distinguished name in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OBJ_DIST_NAME = 0x803C001EL;

	
	/// <summary>
	/// Object distinguished name in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OBJ_DIST_NAME_A = 0x803C001EL;

	
	/// <summary>
	/// Object distinguished name in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_OBJ_DIST_NAME_W = 0x803C001FL;

	
	/// <summary>
	/// Object distinguished name.
	/// </summary>
	public static final long PR_EMS_AB_OBJ_DIST_NAME_O = 0x803C000DL;

	
	/// <summary>
	/// Object view containers in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OBJ_VIEW_CONTAINERS = 0x81C7101EL;

	
	/// <summary>
	/// Object view containers.
	/// </summary>
	public static final long PR_EMS_AB_OBJ_VIEW_CONTAINERS_O = 0x81C7000DL;

	
	/// <summary>
	/// Object class category
	/// </summary>
	public static final long PR_EMS_AB_OBJECT_CLASS_CATEGORY = 0x80F60003L;

	
	/// <summary>
	/// Object identifier
	/// </summary>
	public static final long PR_EMS_AB_OBJECT_OID = 0xFFFA0102L;

	
	/// <summary>
	/// Object version
	/// </summary>
	public static final long PR_EMS_AB_OBJECT_VERSION = 0x80F70003L;

	
	/// <summary>
	/// Offline address book containers in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_CONTAINERS = 0x80F8101EL;

	
	/// <summary>
	/// Offline address book containers.
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_CONTAINERS_O = 0x80F8000DL;

	
	/// <summary>
	/// Offline address book schedule
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_SCHEDULE = 0x80F90102L;

	
	/// <summary>
	/// Offline address book server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_SERVER = 0x80FA001EL;

	
	/// <summary>
	/// Offline address book server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_SERVER_A = 0x80FA001EL;

	
	/// <summary>
	/// Offline address book server in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_SERVER_W = 0x80FA001FL;

	
	/// <summary>
	/// Offline address book server.
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_SERVER_O = 0x80FA000DL;

	
	/// <summary>
	/// Offline address book style
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_STYLE = 0x80FB0003L;

	
	/// <summary>
	/// OID type
	/// </summary>
	public static final long PR_EMS_AB_OID_TYPE = 0x80FC0003L;

	
	/// <summary>
	/// OM object class
	/// </summary>
	public static final long PR_EMS_AB_OM_OBJECT_CLASS = 0x80FD0102L;

	
	/// <summary>
	/// OM syntax
	/// </summary>
	public static final long PR_EMS_AB_OM_SYNTAX = 0x80FE0003L;

	
	/// <summary>
	/// Out of Office reply to Originator attribute
	/// </summary>
	public static final long PR_EMS_AB_OOF_REPLY_TO_ORIGINATOR = 0x80FF000BL;

	
	/// <summary>
	/// Open retry interval
	/// </summary>
	public static final long PR_EMS_AB_OPEN_RETRY_INTERVAL = 0x81000003L;

	
	/// <summary>
	/// Organization name in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_ORGANIZATION_NAME = 0x8101101EL;

	
	/// <summary>
	/// Organizaional unit name in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_ORGANIZATIONAL_UNIT_NAME = 0x8102101EL;

	
	/// <summary>
	/// Original display table
	/// </summary>
	public static final long PR_EMS_AB_ORIGINAL_DISPLAY_TABLE = 0x81030102L;

	
	/// <summary>
	/// MS-DOS original display table
	/// </summary>
	public static final long PR_EMS_AB_ORIGINAL_DISPLAY_TABLE_MSDOS = 0x81040102L;

	
	/// <summary>
	/// Other recipients.
	/// </summary>
	public static final long PR_EMS_AB_OTHER_RECIPS = 0xF000000DL;

	
	/// <summary>
	/// Outbound host.
	/// </summary>
	public static final long PR_EMS_AB_OUTBOUND_HOST = 0x818D0102L;

	
	/// <summary>
	/// Outbound host type
	/// </summary>
	public static final long PR_EMS_AB_OUTBOUND_HOST_TYPE = 0x81B0000BL;

	
	/// <summary>
	/// Outbound newsfeed in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OUTBOUND_NEWSFEED = 0x8195001EL;

	
	/// <summary>
	/// Outbound newsfeed in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OUTBOUND_NEWSFEED_A = 0x8195001EL;

	
	/// <summary>
	/// Outbound newsfeed in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_OUTBOUND_NEWSFEED_W = 0x8195001FL;

	
	/// <summary>
	/// Outbound sites in ASCII format
	/// </summary>
	public static final long PR_EMS_AB_OUTBOUND_SITES = 0x8105101EL;

	
	/// <summary>
	/// Outbound sites
	/// </summary>
	public static final long PR_EMS_AB_OUTBOUND_SITES_O = 0x8105000DL;

	
	/// <summary>
	/// Outgoing message size limit
	/// </summary>
	public static final long PR_EMS_AB_OUTGOING_MSG_SIZE_LIMIT = 0x818F0003L;

	
	/// <summary>
	/// Override NNTP content format string
	/// </summary>
	public static final long PR_EMS_AB_OVERRIDE_NNTP_CONTENT_FORMAT = 0x81C6000BL;

	
	/// <summary>
	/// OWA server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OWA_SERVER = 0x8C66001EL;

	
	/// <summary>
	/// OWA server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OWA_SERVER_A = 0x8C66001EL;

	
	/// <summary>
	/// OWA server in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_OWA_SERVER_W = 0x8C66001FL;

	
	/// <summary>
	/// Owner in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OWNER = 0x800C001EL;

	
	/// <summary>
	/// Owner in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OWNER_A = 0x800C001EL;

	
	/// <summary>
	/// Owner in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_OWNER_W = 0x800C001FL;

	
	/// <summary>
	/// Owner BL in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OWNER_BL = 0x8024101EL;

	
	/// <summary>
	/// Owner BL.
	/// </summary>
	public static final long PR_EMS_AB_OWNER_BL_O = 0x8024000DL;

	
	/// <summary>
	/// Owner.
	/// </summary>
	public static final long PR_EMS_AB_OWNER_O = 0x800C000DL;

	
	/// <summary>
	/// P selector
	/// </summary>
	public static final long PR_EMS_AB_P_SELECTOR = 0x81060102L;

	
	/// <summary>
	/// P selector inbound
	/// </summary>
	public static final long PR_EMS_AB_P_SELECTOR_INBOUND = 0x81070102L;

	
	/// <summary>
	/// Parent entry identifier
	/// </summary>
	public static final long PR_EMS_AB_PARENT_ENTRYID = 0xFFFC0102L;

	
	/// <summary>
	/// Per message dialog display table
	/// </summary>
	public static final long PR_EMS_AB_PER_MSG_DIALOG_DISPLAY_TABLE = 0x81080102L;

	
	/// <summary>
	/// Per recipient dialog display table
	/// </summary>
	public static final long PR_EMS_AB_PER_RECIP_DIALOG_DISPLAY_TABLE = 0x81090102L;

	
	/// <summary>
	/// Period replication sync times
	/// </summary>
	public static final long PR_EMS_AB_PERIOD_REP_SYNC_TIMES = 0x810A0102L;

	
	/// <summary>
	/// Interval of replication stagger
	/// </summary>
	public static final long PR_EMS_AB_PERIOD_REPL_STAGGER = 0x810B0003L;

	
	/// <summary>
	/// Personal title in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PERSONAL_TITLE = 0x8C6B001EL;

	
	/// <summary>
	/// Personal title in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PERSONAL_TITLE_A = 0x8C6B001EL;

	
	/// <summary>
	/// Personal title in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_PERSONAL_TITLE_W = 0x8C6B001FL;

	
	/// <summary>
	/// Contacts in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PF_CONTACTS = 0x8038101EL;

	
	/// <summary>
	/// Contacts.
	/// </summary>
	public static final long PR_EMS_AB_PF_CONTACTS_O = 0x8038000DL;

	
	/// <summary>
	/// POP character set string in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_POP_CHARACTER_SET = 0x8179001EL;

	
	/// <summary>
	/// POP character set string in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_POP_CHARACTER_SET_A = 0x8179001EL;

	
	/// <summary>
	/// POP character set string in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_POP_CHARACTER_SET_W = 0x8179001FL;

	
	/// <summary>
	/// POP content format in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_POP_CONTENT_FORMAT = 0x8177001EL;

	
	/// <summary>
	/// POP content format in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_POP_CONTENT_FORMAT_A = 0x8177001EL;

	
	/// <summary>
	/// POP content format in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_POP_CONTENT_FORMAT_W = 0x8177001FL;

	
	/// <summary>
	/// Port number.
	/// </summary>
	public static final long PR_EMS_AB_PORT_NUMBER = 0x81B50003L;

	
	/// <summary>
	/// Postal Address.
	/// </summary>
	public static final long PR_EMS_AB_POSTAL_ADDRESS = 0x810C1102L;

	
	/// <summary>
	/// Preferred delivery method
	/// </summary>
	public static final long PR_EMS_AB_PREFERRED_DELIVERY_METHOD = 0x810D1003L;

	
	/// <summary>
	/// Preserve internet content attribute
	/// </summary>
	public static final long PR_EMS_AB_PRESERVE_INTERNET_CONTENT = 0x8C22000BL;

	
	/// <summary>
	/// PRMD
	/// </summary>
	public static final long PR_EMS_AB_PRMD = 0x810E001EL;

	
	/// <summary>
	/// PRMD in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PRMD_A = 0x810E001EL;

	
	/// <summary>
	/// PRMD in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_PRMD_W = 0x810E001FL;

	
	/// <summary>
	/// Promo excpiration
	/// </summary>
	public static final long PR_EMS_AB_PROMO_EXPIRATION = 0x81C20040L;

	
	/// <summary>
	/// Protocol settings
	/// </summary>
	public static final long PR_EMS_AB_PROTOCOL_SETTINGS = 0x81B6101EL;

	
	/// <summary>
	/// Proxy addreses in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PROXY_ADDRESSES = 0x800F101EL;

	
	/// <summary>
	/// Proxy generation enabled
	/// </summary>
	public static final long PR_EMS_AB_PROXY_GENERATION_ENABLED = 0x81B1000BL;

	
	/// <summary>
	/// Proxy generator DLL
	/// </summary>
	public static final long PR_EMS_AB_PROXY_GENERATOR_DLL = 0x810F001EL;

	
	/// <summary>
	/// Proxy generator DLL in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PROXY_GENERATOR_DLL_A = 0x810F001EL;

	
	/// <summary>
	/// Proxy generator DLL in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_PROXY_GENERATOR_DLL_W = 0x810F001FL;

	
	/// <summary>
	/// Public delegates.
	/// </summary>
	public static final long PR_EMS_AB_PUBLIC_DELEGATES = 0x8015000DL;

	
	/// <summary>
	/// Public delegates BL in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PUBLIC_DELEGATES_BL = 0x8110101EL;

	
	/// <summary>
	/// Public delegates BL.
	/// </summary>
	public static final long PR_EMS_AB_PUBLIC_DELEGATES_BL_O = 0x8110000DL;

	
	/// <summary>
	/// Public delegates in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PUBLIC_DELEGATES_T = 0x8015001EL;

	
	/// <summary>
	/// Public delegates in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PUBLIC_DELEGATES_T_A = 0x8015001EL;

	
	/// <summary>
	/// Public delegates in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_PUBLIC_DELEGATES_T_W = 0x8015001FL;

	
	/// <summary>
	/// Quota notification schedule
	/// </summary>
	public static final long PR_EMS_AB_QUOTA_NOTIFICATION_SCHEDULE = 0x81110102L;

	
	/// <summary>
	/// Quota notification style
	/// </summary>
	public static final long PR_EMS_AB_QUOTA_NOTIFICATION_STYLE = 0x81120003L;

	
	/// <summary>
	/// Range lower
	/// </summary>
	public static final long PR_EMS_AB_RANGE_LOWER = 0x81130003L;

	
	/// <summary>
	/// Range upper
	/// </summary>
	public static final long PR_EMS_AB_RANGE_UPPER = 0x81140003L;

	
	/// <summary>
	/// RAS account attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_ACCOUNT = 0x81AD001EL;

	
	/// <summary>
	/// RAS account attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_ACCOUNT_A = 0x81AD001EL;

	
	/// <summary>
	/// RAS account attribute in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_ACCOUNT_W = 0x81AD001FL;

	
	/// <summary>
	/// RAS callback number attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_CALLBACK_NUMBER = 0x8115001EL;

	
	/// <summary>
	/// RAS callback number attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_CALLBACK_NUMBER_A = 0x8115001EL;

	
	/// <summary>
	/// RAS callback number attribute in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_CALLBACK_NUMBER_W = 0x8115001FL;

	
	/// <summary>
	/// RAS password
	/// </summary>
	public static final long PR_EMS_AB_RAS_PASSWORD = 0x81AE0102L;

	
	/// <summary>
	/// RAS phone number attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_PHONE_NUMBER = 0x8116001EL;

	
	/// <summary>
	/// RAS phone number attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_PHONE_NUMBER_A = 0x8116001EL;

	
	/// <summary>
	/// RAS phone number attribute in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_PHONE_NUMBER_W = 0x8116001FL;

    /**
     * Each tag packs a 16-bit property ID in the high word and a 16-bit MAPI property type in the
     * low word, so tag = (id << 16) | type. For example, 0x662C000D has ID 0x662C and type 0x000D
     * (PT_OBJECT). To get either half, use (tag >>> 16) & 0xFFFF for the ID and tag & 0xFFFF for
     * the type.
     */
    public static final long PR_HIERARCHY_SYNCHRONIZER = 0x662C000D;

    public static final long PR_IMAP_INTERNAL_DATE = 0x65F50040;

    /**
     * Each string property appears in three forms. The unsuffixed name always has the same value
     * as the _A form, with low word 0x001E (PT_STRING8, 8-bit string). The _W form differs only in
     * the low word, which is 0x001F (PT_UNICODE). For example, 0x668D001E becomes 0x668D001F.
     * Swapping a tag between the two is (tag & 0xFFFF0000L) | 0x001F, and the property ID is
     * unchanged.
     */
    public static final long PR_INBOUND_NEWSFEED_DN = 0x668D001E;

    public static final long PR_INBOUND_NEWSFEED_DN_A = 0x668D001E;

    public static final long PR_INBOUND_NEWSFEED_DN_W = 0x668D001F;

    public static final long PR_IN_CONFLICT = 0x666C000B;


    public static final long PR_IN_TRANSIT = 0x6618000B;


    /**
     * This has the same value as PR_PROMOTE_PROP_ID_LIST (0x666A0102), so the two names cannot be
     * told apart once stored as a number.
     */
    public static final long PR_INTERNAL_TRACE_INFO = 0x666A0102;

    public static final long PR_INTERNET_CHARSET = 0x669A001E;

    public static final long PR_INTERNET_CHARSET_A = 0x669A001E;

    public static final long PR_INTERNET_CHARSET_W = 0x669A001F;

    public static final long PR_INTERNET_CPID = 0x3FDE0003;

    public static final long PR_INTERNET_NEWSGROUP_NAME = 0x66A7001E;

    public static final long PR_INTERNET_NEWSGROUP_NAME_A = 0x66A7001E;

    public static final long PR_INTERNET_NEWSGROUP_NAME_W = 0x66A7001F;

    public static final long PR_IPM_DAF_ENTRYID = 0x661F0102;

    public static final long PR_IPM_FAVORITES_ENTRYID = 0x66300102;

    public static final long PR_IPM_PUBLIC_FOLDERS_ENTRYID = 0x66310102;

    public static final long PR_IS_NEWSGROUP = 0x6697000B;

    public static final long PR_IS_NEWSGROUP_ANCHOR = 0x6696000B;

    public static final long PR_LAST_ACCESS_TIME = 0x66A90040;

    public static final long PR_LAST_FULL_BACKUP = 0x66850040;

    public static final long PR_LAST_LOGOFF_TIME = 0x66A30040;

    public static final long PR_LAST_LOGON_TIME = 0x66A20040;

    public static final long PR_LAST_MODIFIER_ENTRYID = 0x3FFB0102;

    public static final long PR_LAST_MODIFIER_NAME = 0x3FFA001E;

    public static final long PR_LAST_MODIFIER_NAME_A = 0x3FFA001E;

    public static final long PR_LAST_MODIFIER_NAME_W = 0x3FFA001F;

    public static final long PR_LOCALE_ID = 0x66A10003;

    public static final long PR_LONGTERM_ENTRYID_FROM_TABLE = 0x66700102;

    public static final long PR_MAILBOX_OWNER_ENTRYID = 0x661B0102;

    public static final long PR_MAILBOX_OWNER_NAME = 0x661C001E;

    public static final long PR_MAILBOX_OWNER_NAME_A = 0x661C001E;

    public static final long PR_MAILBOX_OWNER_NAME_W = 0x661C001F;

    public static final long PR_MEMBER_ENTRYID = 0x0FFF0102;

    public static final long PR_MEMBER_ID = 0x66710014;

    public static final long PR_MEMBER_NAME = 0x6672001E;

    public static final long PR_MEMBER_NAME_A = 0x6672001E;

    public static final long PR_MEMBER_NAME_W = 0x6672001F;

    public static final long PR_MEMBER_RIGHTS = 0x66730003;

    public static final long PR_MESSAGE_CODEPAGE = 0x3FFD0003;

    public static final long PR_MESSAGE_LOCALE_ID = 0x3FF10003;

    public static final long PR_MESSAGE_PROCESSED = 0x65E8000B;

    public static final long PR_MESSAGE_SITE_NAME = 0x65E7001E;

    public static final long PR_MESSAGE_SITE_NAME_A = 0x65E7001E;

    public static final long PR_MESSAGE_SITE_NAME_W = 0x65E7001F;

    /**
     * Type 0x0014 is a 64-bit integer, so the value read for this tag does not fit an int.
     */
    public static final long PR_MESSAGE_SIZE_EXTENDED = 0x0E080014;

    public static final long PR_MOVE_TO_FOLDER_ENTRYID = 0x3FF40102;

    public static final long PR_MOVE_TO_STORE_ENTRYID = 0x3FF30102;

    public static final long PR_MSG_BODY_ID = 0x3FDD0003;

    /**
     * PR_MTS_ID and PR_MTS_REPORT_ID hold the identical value 0x00470102. A reverse lookup from
     * value to name cannot tell them apart, and a switch cannot give both a case label.
     */
    public static final long PR_MTS_ID = 0x00470102;

    public static final long PR_MTS_REPORT_ID = 0x00470102;

    public static final long PR_MTS_SUBJECT_ID = 0x66630102;

    public static final long PR_NEW_SUBS_GET_AUTO_ADD = 0x65E6000B;

    public static final long PR_NEWSFEED_INFO = 0x66A60102;

    public static final long PR_NEWSGROUP_COMPONENT = 0x66A5001E;

    public static final long PR_NEWSGROUP_COMPONENT_A = 0x66A5001E;

    public static final long PR_NEWSGROUP_COMPONENT_W = 0x66A5001F;

    public static final long PR_NEWSGROUP_ROOT_FOLDER_ENTRYID = 0x668C0102;

    public static final long PR_NNTP_ARTICLE_FOLDER_ENTRYID = 0x668A0102;

    public static final long PR_NNTP_CONTROL_FOLDER_ENTRYID = 0x668B0102;

    public static final long PR_NON_IPM_SUBTREE_ENTRYID = 0x66200102;

    /**
     * The _EXTENDED form below shares ID 0x66B3 but uses type 0x0014 (PT_I8, 64-bit) instead of
     * 0x0003 (PT_LONG, 32-bit). Sizes above the int range need that form.
     */
    public static final long PR_NORMAL_MESSAGE_SIZE = 0x66B30003;

    public static final long PR_NORMAL_MESSAGE_SIZE_EXTENDED = 0x66B30014;

    public static final long PR_NORMAL_MSG_W_ATTACH_COUNT = 0x66AD0003;

    public static final long PR_NT_USER_NAME = 0x66A0001E;

    public static final long PR_NT_USER_NAME_A = 0x66A0001E;

    public static final long PR_NT_USER_NAME_W = 0x66A0001F;

    public static final long PR_OFFLINE_ADDRBOOK_ENTRYID = 0x66230102;

    public static final long PR_OFFLINE_FLAGS = 0x663D0003;

    public static final long PR_OFFLINE_MESSAGE_ENTRYID = 0x66270102;

    public static final long PR_OLDEST_DELETED_ON = 0x66420040;

    public static final long PR_OOF_STATE = 0x661D000B;

    public static final long PR_ORIGINATOR_ADDR = 0x665C001E;

    public static final long PR_ORIGINATOR_ADDR_A = 0x665C001E;

    public static final long PR_ORIGINATOR_ADDR_W = 0x665C001F;

    public static final long PR_ORIGINATOR_ADDRTYPE = 0x665D001E;

    public static final long PR_ORIGINATOR_ADDRTYPE_A = 0x665D001E;

    public static final long PR_ORIGINATOR_ADDRTYPE_W = 0x665D001F;

    public static final long PR_ORIGINATOR_ENTRYID = 0x665E0102;

    public static final long PR_ORIGINATOR_NAME = 0x665B001E;

    public static final long PR_ORIGINATOR_NAME_A = 0x665B001E;

    public static final long PR_ORIGINATOR_NAME_W = 0x665B001F;

    /**
     * This has the same value as PR_PST_ENCRYPTION (0x67020003). Code that branches on the value
     * cannot distinguish the two.
     */
    public static final long PR_OST_ENCRYPTION = 0x67020003;

    public static final long PR_OUTBOUND_NEWSFEED_DN = 0x668E001E;

    public static final long PR_OUTBOUND_NEWSFEED_DN_A = 0x668E001E;

    public static final long PR_OUTBOUND_NEWSFEED_DN_W = 0x668E001F;

    public static final long PR_OVERALL_AGE_LIMIT = 0x66990003;

    public static final long PR_OVERALL_MSG_AGE_LIMIT = 0x66930003;

    /**
     * The _A form comes before the unsuffixed name here and in a few other groups. Entries should
     * be found by name, not by their position in this list.
     */
    public static final long PR_OWA_URL_A = 0x10F1001E;

    public static final long PR_OWA_URL_W = 0x10F1001F;

    public static final long PR_OWA_URL = 0x10F1001E;

    public static final long PR_OWNER_COUNT = 0x66B60003;

    public static final long PR_P_1_CONTENT = 0x11000102;

    public static final long PR_P_1_CONTENT_TYPE = 0x11010102;

    public static final long PR_PARENT_SOURCE_KEY = 0x65E10102;

    public static final long PR_PREDECESSOR_CHANGE_LIST = 0x65E30102;

    public static final long PR_PREVENT_MSG_CREATE = 0x65F4000B;

    public static final long PR_PREVIEW = 0x3FD9001E;

    public static final long PR_PREVIEW_A = 0x3FD9001E;

    public static final long PR_PREVIEW_UNREAD = 0x3FD8001E;

    public static final long PR_PREVIEW_UNREAD_A = 0x3FD8001E;

    public static final long PR_PREVIEW_UNREAD_W = 0x3FD8001F;

    public static final long PR_PREVIEW_W = 0x3FD9001F;

    public static final long PR_PROFILE_AB_FILES_PATH = 0x660E001E;

    public static final long PR_PROFILE_AB_FILES_PATH_A = 0x660E001E;

    public static final long PR_PROFILE_AB_FILES_PATH_W = 0x660E001F;

    public static final long PR_PROFILE_ADDR_INFO = 0x66870102;

    public static final long PR_PROFILE_ALLPUB_COMMENT = 0x6617001E;

    public static final long PR_PROFILE_ALLPUB_COMMENT_A = 0x6617001E;

    public static final long PR_PROFILE_ALLPUB_COMMENT_W = 0x6617001F;

    public static final long PR_PROFILE_ALLPUB_DISPLAY_NAME = 0x6616001E;

    public static final long PR_PROFILE_ALLPUB_DISPLAY_NAME_A = 0x6616001E;

    public static final long PR_PROFILE_ALLPUB_DISPLAY_NAME_W = 0x6616001F;

    /**
     * ID 0x6619 is shared with PR_USER_ENTRYID (type 0x0102, PT_BINARY). Only the low word
     * separates them.
     */
    public static final long PR_PROFILE_AUTH_PACKAGE = 0x66190003;

    /**
     * ID 0x6609 is also used by PR_PROFILE_OPEN_FLAGS with type 0x0003 (PT_LONG). Matching on the
     * ID alone, without the type word, would conflate the two.
     */
    public static final long PR_PROFILE_BINDING_ORDER = 0x6609001E;

    public static final long PR_PROFILE_BINDING_ORDER_A = 0x6609001E;

    public static final long PR_PROFILE_BINDING_ORDER_W = 0x6609001F;

    public static final long PR_PROFILE_CONFIG_FLAGS = 0x66010003;

    public static final long PR_PROFILE_CONNECT_FLAGS = 0x66040003;

    public static final long PR_PROFILE_FAVFLD_COMMENT = 0x6615001E;

    public static final long PR_PROFILE_FAVFLD_COMMENT_A = 0x6615001E;

    public static final long PR_PROFILE_FAVFLD_COMMENT_W = 0x6615001F;

    public static final long PR_PROFILE_FAVFLD_DISPLAY_NAME = 0x660F001E;

    public static final long PR_PROFILE_FAVFLD_DISPLAY_NAME_A = 0x660F001E;

    public static final long PR_PROFILE_FAVFLD_DISPLAY_NAME_W = 0x660F001F;

    public static final long PR_PROFILE_HOME_SERVER = 0x6602001E;

    public static final long PR_PROFILE_HOME_SERVER_A = 0x6602001E;

    /**
     * The 0x1000 bit in the type word (0x101E) marks a multi-valued property, here an array of
     * 8-bit strings rather than a single string. Masking the type with 0x0FFF gives the base type
     * 0x001E.
     */
    public static final long PR_PROFILE_HOME_SERVER_ADDRS = 0x6613101E;

    public static final long PR_PROFILE_HOME_SERVER_DN = 0x6612001E;

    public static final long PR_PROFILE_HOME_SERVER_DN_A = 0x6612001E;

    public static final long PR_PROFILE_HOME_SERVER_DN_W = 0x6612001F;

    public static final long PR_PROFILE_HOME_SERVER_W = 0x6602001F;

    public static final long PR_PROFILE_MAILBOX = 0x660B001E;

    public static final long PR_PROFILE_MAILBOX_A = 0x660B001E;

    public static final long PR_PROFILE_MAILBOX_W = 0x660B001F;

    public static final long PR_PROFILE_MAX_RESTRICT = 0x660D0003;

    public static final long PR_PROFILE_MOAB = 0x667B001E;

    public static final long PR_PROFILE_MOAB_A = 0x667B001E;

    public static final long PR_PROFILE_MOAB_W = 0x667B001F;

    public static final long PR_PROFILE_MOAB_GUID = 0x667C001E;

    public static final long PR_PROFILE_MOAB_GUID_A = 0x667C001E;

    public static final long PR_PROFILE_MOAB_GUID_W = 0x667C001F;

    public static final long PR_PROFILE_MOAB_SEQ = 0x667D0003;

    public static final long PR_PROFILE_OFFLINE_INFO = 0x66110102;

    public static final long PR_PROFILE_OFFLINE_STORE_PATH = 0x6610001E;

    public static final long PR_PROFILE_OFFLINE_STORE_PATH_A = 0x6610001E;

    public static final long PR_PROFILE_OFFLINE_STORE_PATH_W = 0x6610001F;

    public static final long PR_PROFILE_OPEN_FLAGS = 0x66090003;

    public static final long PR_PROFILE_OPTIONS_DATA = 0x66890102;

    public static final long PR_PROFILE_SECURE_MAILBOX = 0x67F00102;

    public static final long PR_PROFILE_SERVER = 0x660C001E;

    public static final long PR_PROFILE_SERVER_A = 0x660C001E;

    public static final long PR_PROFILE_SERVER_DN = 0x6614001E;

    public static final long PR_PROFILE_SERVER_DN_A = 0x6614001E;

    public static final long PR_PROFILE_SERVER_DN_W = 0x6614001F;

    public static final long PR_PROFILE_SERVER_W = 0x660C001F;

    public static final long PR_PROFILE_TRANSPORT_FLAGS = 0x66050003;

    public static final long PR_PROFILE_TYPE = 0x660A0003;

    public static final long PR_PROFILE_UI_STATE = 0x66060003;

    public static final long PR_PROFILE_UNRESOLVED_NAME = 0x6607001E;

    public static final long PR_PROFILE_UNRESOLVED_NAME_A = 0x6607001E;

    public static final long PR_PROFILE_UNRESOLVED_NAME_W = 0x6607001F;

    public static final long PR_PROFILE_UNRESOLVED_SERVER = 0x6608001E;

    public static final long PR_PROFILE_UNRESOLVED_SERVER_A = 0x6608001E;

    public static final long PR_PROFILE_UNRESOLVED_SERVER_W = 0x6608001F;

    public static final long PR_PROFILE_USER = 0x6603001E;

    public static final long PR_PROFILE_USER_A = 0x6603001E;

    public static final long PR_PROFILE_USER_W = 0x6603001F;

    public static final long PR_PROFILE_VERSION = 0x66000003;

    /**
     * This has the same value as PR_INTERNAL_TRACE_INFO. Any map keyed by tag value keeps only one
     * of the two names.
     */
    public static final long PR_PROMOTE_PROP_ID_LIST = 0x666A0102;

    public static final long PR_PST_ENCRYPTION = 0x67020003;

    public static final long PR_PST_PATH = 0x6700001E;

    public static final long PR_PST_PATH_A = 0x6700001E;

    public static final long PR_PST_PATH_W = 0x6700001F;

    public static final long PR_PST_PW_SZ_NEW = 0x6704001E;

    public static final long PR_PST_PW_SZ_NEW_A = 0x6704001E;

    public static final long PR_PST_PW_SZ_NEW_W = 0x6704001F;

    public static final long PR_PST_PW_SZ_OLD = 0x6703001E;

    public static final long PR_PST_PW_SZ_OLD_A = 0x6703001E;

    public static final long PR_PST_PW_SZ_OLD_W = 0x6703001F;

    public static final long PR_PST_REMEMBER_PW = 0x6701000B;

    public static final long PR_PUBLIC_FOLDER_ENTRYID = 0x663C0102;

    public static final long PR_PUBLISH_IN_ADDRESS_BOOK = 0x3FE6000B;

    public static final long PR_RECIPIENT_NUMBER = 0x66620003;

    public static final long PR_RECIPIENT_ON_ASSOC_MSG_COUNT = 0x66B00003;

    public static final long PR_RECIPIENT_ON_NORMAL_MSG_COUNT = 0x66AF0003;

    public static final long PR_REPLICA_LIST = 0x66980102;

    public static final long PR_REPLICA_SERVER = 0x6644001E;

    public static final long PR_REPLICA_SERVER_A = 0x6644001E;

    public static final long PR_REPLICA_SERVER_W = 0x6644001F;

    public static final long PR_REPLICA_VERSION = 0x664B0014;

    public static final long PR_REPLICATION_ALWAYS_INTERVAL = 0x66940003;

    public static final long PR_REPLICATION_MESSAGE_PRIORITY = 0x66920003;

    public static final long PR_REPLICATION_MSG_SIZE = 0x66950003;

    public static final long PR_REPLICATION_SCHEDULE = 0x66910102;

    public static final long PR_REPLICATION_STYLE = 0x66900003;

    public static final long PR_REPLY_RECIPIENT_SMTP_PROXIES = 0x3FFC001E;

    public static final long PR_REPLY_RECIPIENT_SMTP_PROXIES_A = 0x3FFC001E;

    public static final long PR_REPLY_RECIPIENT_SMTP_PROXIES_W = 0x3FFC001F;

    public static final long PR_REPORT_DESTINATION_ENTRYID = 0x66650102;

    public static final long PR_REPORT_DESTINATION_NAME = 0x6664001E;

    public static final long PR_REPORT_DESTINATION_NAME_A = 0x6664001E;

    public static final long PR_REPORT_DESTINATION_NAME_W = 0x6664001F;

    public static final long PR_RESOLVE_METHOD = 0x3FE70003;

    public static final long PR_RESTRICTION_COUNT = 0x66AA0003;

    public static final long PR_RETENTION_AGE_LIMIT = 0x66C40003;

    public static final long PR_RIGHTS = 0x66390003;

    public static final long PR_RULE_ACTION_NUMBER = 0x66500003;

    public static final long PR_RULE_ACTION_TYPE = 0x66490003;

    /**
     * Type 0x00FE (PT_ACTIONS) and, below, 0x00FD (PT_SRESTRICTION) carry structured rule data
     * rather than a scalar or byte array.
     */
    public static final long PR_RULE_ACTIONS = 0x668000FE;

    public static final long PR_RULE_CONDITION = 0x667900FD;

    public static final long PR_RULE_ERROR = 0x66480003;

    public static final long PR_RULE_FOLDER_ENTRYID = 0x66510102;

    public static final long PR_RULE_ID = 0x66740014;

    public static final long PR_RULE_IDS = 0x66750102;

    public static final long PR_RULE_LEVEL = 0x66830003;

    public static final long PR_RULE_NAME = 0x6682001E;

    public static final long PR_RULE_NAME_A = 0x6682001E;

    public static final long PR_RULE_NAME_W = 0x6682001F;

    public static final long PR_RULE_PROVIDER = 0x6681001E;

    public static final long PR_RULE_PROVIDER_A = 0x6681001E;

    public static final long PR_RULE_PROVIDER_W = 0x6681001F;

    public static final long PR_RULE_PROVIDER_DATA = 0x66840102;

    public static final long PR_RULE_SEQUENCE = 0x66760003;

    public static final long PR_RULE_STATE = 0x66770003;

    public static final long PR_RULE_TRIGGER_HISTORY = 0x3FF20102;

    public static final long PR_RULE_USER_FLAGS = 0x66780003;

    /**
     * PR_RULES_DATA and PR_RULES_TABLE share ID 0x3FE1. One is binary (0x0102) and the other is an
     * object (0x000D), so comparisons must use the full tag.
     */
    public static final long PR_RULES_DATA = 0x3FE10102;

    public static final long PR_RULES_TABLE = 0x3FE1000D;

    public static final long PR_SCHEDULE_FOLDER_ENTRYID = 0x661E0102;

    public static final long PR_SECURE_IN_SITE = 0x669E000B;

    public static final long PR_SECURE_ORIGINATION = 0x3FE5000B;

    public static final long PR_SORT_LOCALE_ID = 0x67050003;

    public static final long PR_SOURCE_KEY = 0x65E00102;

    public static final long PR_SPLUS_FREE_BUSY_ENTRYID = 0x66220102;

    public static final long PR_STORAGE_LIMIT_INFORMATION = 0x66A40003;

    public static final long PR_STORAGE_QUOTA_LIMIT = 0x3FF50003;

    public static final long PR_STORE_OFFLINE = 0x6632000B;

    public static final long PR_STORE_SLOWLINK = 0x7C0A000B;

    public static final long PR_SUBJECT_TRACE_INFO = 0x66610102;

    public static final long PR_SVR_GENERATING_QUOTA_MSG = 0x3FF7001E;

    public static final long PR_SVR_GENERATING_QUOTA_MSG_A = 0x3FF7001E;

    public static final long PR_SVR_GENERATING_QUOTA_MSG_W = 0x3FF7001F;

    public static final long PR_SYNCHRONIZE_FLAGS = 0x65E40003;

    public static final long PR_SYS_CONFIG_FOLDER_ENTRYID = 0x66360102;

    public static final long PR_TEST_LINE_SPEED = 0x662B0102;

    public static final long PR_TRACE_INFO = 0x66600102;

    public static final long PR_TRANSFER_ENABLED = 0x662A000B;

    public static final long PR_USER_ENTRYID = 0x66190102;

    public static final long PR_USER_NAME = 0x661A001E;

    public static final long PR_USER_NAME_A = 0x661A001E;

    public static final long PR_USER_NAME_W = 0x661A001F;

    public static final long PR_X_400_ENVELOPE_TYPE = 0x66530003;

    public static final long PR_ORG_EMAIL_ADDR_A = 0x403E001E;

    public static final long PR_ORG_EMAIL_ADDR_W = 0x403E001F;

    public static final long PR_ORG_EMAIL_ADDR = 0x403E001E;

    /**
     * PR_HTML (binary, 0x0102) and the PR_BODY_HTML family share ID 0x1013. A reader expecting one
     * type can be handed the other unless the type word is checked.
     */
    public static final long PR_HTML = 0x10130102;

    public static final long PR_BODY_HTML = 0x1013001e;

    public static final long PR_BODY_HTML_A = 0x1013001e;

    public static final long PR_BODY_HTML_W = 0x1013001f;

    public static final long PR_SWAPPED_TODO_DATA = 0x0E2D0102;

    public static final long PR_TODO_ITEM_FLAGS = 0x0E2B0003;

    public static final long PR_FLAG_COMPLETE_TIME = 0x10910040;

    public static final long PR_ATTACHMENT_CONTACTPHOTO = 0x7FFF000B;

    public static final long PR_IN_REPLY_TO_ID_A = 0x1042001E;

    public static final long PR_IN_REPLY_TO_ID_W = 0x1042001F;

    public static final long PR_IN_REPLY_TO_ID = 0x1042001E;

    public static final long PR_RECIPIENT_TRACKSTATUS = 0x5FFF0003;

    public static final long PR_RECIPIENT_TRACKSTATUS_TIME_DELIVERY = 0x5FF40040;

    public static final long PR_RECIPIENT_TRACKSTATUS_TIME_READ = 0x5FF10040;

    public static final long PR_RECIPIENT_AUTORESPONSE_PROP_RESPONSE = 0x5FEC001F;

    public static final long PR_RECIPIENT_TRACKSTATUS_TIME = 0x5FFB0040;

    public static final long PR_ATTACHMENT_HIDDEN = 0x7FFE000B;

    /**
     * The PID_TAG_ prefix differs from the PR_ names, but the value follows the same ID-and-type
     * layout (ID 0x6707, type 0x001E).
     */
    public static final long PID_TAG_URL_NAME = 0x6707001E;


    /**
     * The class is final and the constructor is private, so the class serves only as a holder for
     * constants and is never instantiated.
     */
    private MapiPropertyTag() {
    }

	/**
	 * Gets the name of the constant of this class that holds the given property tag (null if none does).
	 * Names found are kept in propertyNameCache.
	 */
	static String getPropertyName(long tag)
	{
		Long key = Long.valueOf(tag);
		synchronized (propertyNameCache)
		{
			if (propertyNameCache.containsKey(key))
				return (String) propertyNameCache.get_Item(key);
			String name = null;
			for (java.lang.reflect.Field field : MapiPropertyTag.class.getFields())
			{
				try
				{
					if (field.getType() == long.class && field.getLong(null) == tag)
					{
						name = field.getName();
						break;
					}
				}
				catch (IllegalAccessException e)
				{
					// public constants are always readable
				}
			}
			propertyNameCache.set_Item(key, name);
			return name;
		}
	}
}
