package com.aspose.email;

import com.aspose.email.system.collections.Hashtable;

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
	public static final long PR_IPM_APPOINTMENT_ENTRYID = (long)0x36D00102L;

	/**
	 * EntryID of Contact Folder
	 *
	*/
	public static final long PR_IPM_CONTACT_ENTRYID = (long)0x36D10102L;

	/**
	 * EntryID of Standard Default Drafts folder for a MAPI message store.
	 *
	*/
	public static final long PR_IPM_DRAFTS_ENTRYID = (long)0x36D70102L;

	/**
	 * EntryID of Journal Folder
	 *
	*/
	public static final long PR_IPM_JOURNAL_ENTRYID = (long)0x36D20102L;

	/**
	 * EntryID of Note Folder
	 *
	*/
	public static final long PR_IPM_NOTE_ENTRYID = (long)0x36D30102L;

	/**
	 * EntryID of Task Folder
	 *
	*/
	public static final long PR_IPM_TASK_ENTRYID = (long)0x36D40102L;

	/**
	 *PR_LTP_ROW_ID
	 */
	public static final long PR_LTP_ROW_ID = (long) 0x67F20003L;

	/** 
	 *PR_LTP_ROW_VER
	 */
	public static final long PR_LTP_ROW_VER = (long)0x67F30003L;

	/**
	 * PR_ATTACH_CONTENT_ID
	 * MAPI attachment property identifying Content-ID MIME header field.
	 */
	public static final long PR_ATTACH_CONTENT_ID = (long) 0x3712001EL;
	
	/**
	 * PR_ATTACH_CONTENT_ID_A
	 * MAPI attachment property identifying Content-ID MIME header field.
	 */
	public static final long PR_ATTACH_CONTENT_ID_A = PR_ATTACH_CONTENT_ID;
	
	/**
	 * PR_ATTACH_CONTENT_ID_W
	 * MAPI attachment property identifying Content-ID MIME header field.
	 */
	public static final long PR_ATTACH_CONTENT_ID_W = (long) 0x3712001FL;
	
	/**
	 * PR_7BIT_DISPLAY_NAME
	*/
	public static final long PR_7BIT_DISPLAY_NAME = (long)0x39FF001EL;
	
	/**
	 * PR_7BIT_DISPLAY_NAME_A
	*/
	public static final long PR_7BIT_DISPLAY_NAME_A = PR_7BIT_DISPLAY_NAME;

	/**
	 * PR_7BIT_DISPLAY_NAME_W
	*/
	public static final long PR_7BIT_DISPLAY_NAME_W = (long)0x39FF001FL;
	 
	/**
	 * default directory when opening the address book container.
	 *
	*/
	public static final long PR_AB_DEFAULT_DIR = (long)0x3D060102L;

	/**
	 * Is used by the profile system to indicate which address book to open when
	 * MAPI displays the hierarchy table.  This is returned as one of the
	 * entry IDs in the array requested
	 *
	*/
	public static final long PR_AB_DEFAULT_PAB = (long)0x3D070102L;

	/**
	 * unique identifier for providers.
	 *
	*/
	public static final long PR_AB_PROVIDER_ID = (long)0x36150102L;

	/**
	 * list of providers a service contains.
	 *
	*/
	public static final long PR_AB_PROVIDERS = (long)0x3D010102L;

	/**
	 * array of entryids that is passed to the OpenAddressBook method.
	 *
	*/
	public static final long PR_AB_SEARCH_PATH = (long)0x3D051102L;

	/**
	 * The current status of the messages.
	 *
	*/
	public static final long PR_FLAG_STATUS = (long)0x10900003L;

	/**
	 * The color and type of flag icon displayed for the message.
	 *
	*/
	public static final long PR_FLAG_ICON = (long)0x10950003L;

	/**
	 * The last time a recip verb was executed.PR_LAST_VERB_EXECUTION_TIME
	 *
	*/
	public static final long PR_LAST_VERB_EXECUTION_TIME = (long)0x10820040L;

	/**
	 * password for a personal store.
	 *
	*/
	public static final long PR_PST_PASSWORD = (long)0x67FF0003L;

	/**
	 * Contains flags indicating attachment properties.
	 *
	*/
	public static final long PR_ATTACHMENT_FLAGS = (long)0x7FFD0003L;

	/**
	 * PR_AB_SEARCH_PATH_UPDATE
	 *
	*/
	public static final long PR_AB_SEARCH_PATH_UPDATE = (long)0x3D110102L;

	/**
	 * Contains flags indicating a message or attachment access level.
	 *
	*/
	public static final long PR_ACCESS = (long)0x0FF40003L;

	/**
	 * Describes the level of access for a message: read or modify.
	 *
	*/
	public static final long PR_ACCESS_LEVEL = (long)0x0FF70003L;

	/**
	 * The name of a user's email account in an address book container.
	 *
	*/
	public static final long PR_ACCOUNT = (long)0x3A00001EL;

	/**
	 * Account name of a user in an address book container
	 *
	*/
	public static final long PR_ACCOUNT_A = (long) 0x3A00001EL;

	/**
	 * Account name of a user in an address book container
	 *
	*/
	public static final long PR_ACCOUNT_W = (long) 0x3A00001FL;

	/**
	 * Specifies the acknowledgment policy for a message recipient.
	 *
	*/
	public static final long PR_ACKNOWLEDGEMENT_MODE = (long)0x00010003L;

	/**
	 *messages that include PT_STRING8 data for properties.
	 *
	*/
	public static final long PR_ADDRTYPE = (long)0x3002001EL;

	/**
	 *messages that include PT_STRING8 data for properties.
	 *
	*/
	public static final long PR_ADDRTYPE_A = (long)0x3002001EL;

	/**
	 *message property tag for the addtype
	 *
	*/
	public static final long PR_ADDRTYPE_W = (long)0x3002001FL;

	/**
	 *the entry identifier of another recipient or a well-known result.
	 *
	*/
	public static final long PR_ALTERNATE_RECIPIENT = (long)0x3A010102L;

	/**
	 * Indicates whether a message may be delivered to an alternate recipient.
	 *
	*/
	public static final long PR_ALTERNATE_RECIPIENT_ALLOWED = (long)0x0002000BL;

	/**
	 * MAPI alias property tag for the all match ambiguous name resolution (ANR) string property.
	 *
	*/
	public static final long PR_ANR = (long)0x360C001EL;

	/**
	 * ANR string for ANSI properties.
	 *
	*/
	public static final long PR_ANR_A = (long)0x360C001EL;

	/**
	 * MAPI alias property for the All match ambiguous name resolution (ANR) string
	 *
	*/
	public static final long PR_ANR_W = (long)0x360C001FL;

	/**
	 * PR_ASSISTANT
	 * Assistant's name
	*/
	public static final long PR_ASSISTANT = (long)0x3A30001EL;

	/**
	 * Assistant's name
	 *
	*/
	public static final long PR_ASSISTANT_A = (long)0x3A30001EL;

	/**
	 * The Unicode alias for the PR_ASSISTANT property
	 *
	*/
	public static final long PR_ASSISTANT_W = (long)0x3A30001FL;

	/**
	 * Assistant's phone number
	 *
	*/
	public static final long PR_ASSISTANT_TELEPHONE_NUMBER = (long)0x3A2E001EL;

	/**
	 * PR_ASSISTANT_TELEPHONE_NUMBER_A
	*/
	public static final long PR_ASSISTANT_TELEPHONE_NUMBER_A = (long)0x3A2E001EL;

	/**
	 * alias Unicode version of PR_ASSISTANT_TELEPHONE_NUMBER
	 *
	*/
	public static final long PR_ASSISTANT_TELEPHONE_NUMBER_W = (long)0x3A2E001FL;

	/**
	 * MAPI alias property for property indicating the number of associated messages in a folder
	 *
	*/
	public static final long PR_ASSOC_CONTENT_COUNT = (long)0x36170003L;

	/**
	 * The PR_ATTACH_ADDITIONAL_INFO property contains information about how to display the attachment.
	 *
	*/
	public static final long PR_ATTACH_ADDITIONAL_INFO = (long)0x370F0102L;

	/**
	 * File contents for a PR_ATTACH_METHOD property value
	 *
	*/
	public static final long PR_ATTACH_DATA_BIN = (long)0x37010102L;

	/**
	 * a special OLE attachment.PR_ATTACH_DATA_OBJ
	 *
	*/
	public static final long PR_ATTACH_DATA_OBJ = (long)0x3701000DL;

	/**
	 * PR_ATTACH_ENCODING property provides information on the encoding method used for the attachment data.
	 *
	*/
	public static final long PR_ATTACH_ENCODING = (long)0x37020102L;

	/**
	 * The filename extension of an attachment.
	 *
	*/
	public static final long PR_ATTACH_EXTENSION = (long)0x3703001EL;

	/**
	 * Filename extension for ANSI properties.
	 *
	*/
	public static final long PR_ATTACH_EXTENSION_A = (long)0x3703001EL;

	/**
	 * The Unicode alias for the PR_ATTACH_EXTENSION property
	 *
	*/
	public static final long PR_ATTACH_EXTENSION_W = (long)0x3703001FL;

	/**
	 * The client-determined 8.3 filename of an attachment.
	 *
	*/
	public static final long PR_ATTACH_FILENAME = (long)0x3704001EL;

	/**
	 * The client-determined base filename for ANSI properties
	 *
	*/
	public static final long PR_ATTACH_FILENAME_A = (long)0x3704001EL;

	/**
	 * Unicode version of the PR_ATTACH_FILENAME 
	 *
	*/
	public static final long PR_ATTACH_FILENAME_W = (long)0x3704001FL;

	/**
	 * The long filename of an attachment.
	 *
	*/
	public static final long PR_ATTACH_LONG_FILENAME = (long)0x3707001EL;

	/**
	 * Long filename for ANSI properties.
	 *
	*/
	public static final long PR_ATTACH_LONG_FILENAME_A = (long)0x3707001EL;

	/**
	 * The Unicode version of the PR_ATTACH_LONG_FILENAME
	 *
	*/
	public static final long PR_ATTACH_LONG_FILENAME_W = (long)0x3707001FL;

	/**
	 * The notation-specific pathname supplied by the client.
	 *
	*/
	public static final long PR_ATTACH_LONG_PATHNAME = (long)0x370D001EL;

	/**
	 * Notation-specific pathanme for ANSI properties.
	 *
	*/
	public static final long PR_ATTACH_LONG_PATHNAME_A = (long)0x370D001EL;

	/**
	 * Unicode alias for the PR_ATTACH_LONG_PATHNAME property
	 *
	*/
	public static final long PR_ATTACH_LONG_PATHNAME_W = (long)0x370D001FL;

	/**
	 * The method that was used to create the attachment.
	 *
	*/
	public static final long PR_ATTACH_METHOD = (long)0x37050003L;

	/**
	 * MIME (Multipurpose Internet Mail Extensions) content-type tag of an attachment.
	 *
	*/
	public static final long PR_ATTACH_MIME_TAG = (long)0x370E001EL;

	/**
	 * PR_ATTACH_MIME_TAG values for ANSI format.
	 *
	*/
	public static final long PR_ATTACH_MIME_TAG_A = (long)0x370E001EL;

	/**
	 * Unicode alias property tag for PR_ATTACH_MIME_TAG.
	 *
	*/
	public static final long PR_ATTACH_MIME_TAG_W = (long)0x370E001FL;

	/**
	 * PR_ATTACH_NUM PropTag
	 *
	*/
	public static final long PR_ATTACH_NUM = (long)0x0E210003L;

	/**
	 * The client-determined pathname for an attachment that was originally attached by reference.
	 *
	*/
	public static final long PR_ATTACH_PATHNAME = (long)0x3708001EL;

	/**
	 * PR_ATTACH_PATHNAME format for ANSI name
	 *
	*/
	public static final long PR_ATTACH_PATHNAME_A = (long)0x3708001EL;

	/**
	 * Unicode alias for property tag PR_ATTACH_PATHNAME
	 *
	*/
	public static final long PR_ATTACH_PATHNAME_W = (long)0x3708001FL;

	/**
	 * string that may be passed to viewers and browsers.
	 *
	*/
	public static final long PR_ATTACH_RENDERING = (long)0x37090102L;

	/**
	 * The size of an attachment.
	 *
	*/
	public static final long PR_ATTACH_SIZE = (long)0x0E200003L;

	/**
	 * The tag that is used to communicate properties of the attachment.
	 *
	*/
	public static final long PR_ATTACH_TAG = (long)0x370A0102L;

	/**
	 * PR_ATTACH_TRANSPORT_NAME
	 * transport or carrier supplied pathname for an attachment that was originally attached by reference.
	*/
	public static final long PR_ATTACH_TRANSPORT_NAME = (long)0x370C001EL;

	/**
	 * PR_ATTACH_TRANSPORT_NAME property value in ANSI
	 *
	*/
	public static final long PR_ATTACH_TRANSPORT_NAME_A = (long)0x370C001EL;

	/**
	 * alias Unicode alternate for PR_ATTACH_TRANSPORT_NAME
	 *
	*/
	public static final long PR_ATTACH_TRANSPORT_NAME_W = (long)0x370C001FL;

	/**
	 * X.400 and product specific attributes for an attachment.
	 *
	*/
	public static final long PR_ATTACHMENT_X_400_PARAMETERS = (long)0x37000102L;

	/**
	 * A list of delegates for which the recipient has permission to access the mailbox and Calendar folders.
	 *
	*/
	public static final long PR_AUTHORIZING_USERS = (long)0x00030102L;

	/**
	 * A comment about the routing instructions of a message.
	 *
	*/
	public static final long PR_AUTO_FORWARD_COMMENT = (long)0x0004001EL;

	/**
	 * PR_AUTO_FORWARD_COMMENT values for ANSI format.
	 *
	*/
	public static final long PR_AUTO_FORWARD_COMMENT_A = (long)0x0004001EL;

	/**
	 * The Unicode alias for the PR_AUTO_FORWARD_COMMENT property.
	 *
	*/
	public static final long PR_AUTO_FORWARD_COMMENT_W = (long)0x0004001FL;

	/**
	 * Indicates whether a message is a result of auto-forwarding.
	 *
	*/
	public static final long PR_AUTO_FORWARDED = (long)0x0005000BL;

	/**
	 * pager phone number.
	 *
	*/
	public static final long PR_BEEPER_TELEPHONE_NUMBER = (long)0x3A21001EL;

	/**
	 * The pager phone number
	 *
	*/
	public static final long PR_BEEPER_TELEPHONE_NUMBER_A = (long)0x3A21001EL;

	/**
	 * Unicode version of the PR_BEEPER_TELEPHONE_NUMBER property tag
	 *
	*/
	public static final long PR_BEEPER_TELEPHONE_NUMBER_W = (long)0x3A21001FL;

	/**
	 * Birthday
	 *
	*/
	public static final long PR_BIRTHDAY = (long)0x3A420040L;

	/**
	 * Body on a message
	 *
	*/
	public static final long PR_BODY = (long)0x1000001EL;

	/**
	 * The ANSI version of the PR_BODY property
	 *
	*/
	public static final long PR_BODY_A = (long)0x1000001EL;

	/**
	 * The alias Unicode for the PR_BODY property
	 *
	*/
	public static final long PR_BODY_W = (long)0x1000001FL;

	/**
	 * Cyclic redundancy code (CRC) value that is computed on the plain text value of the PR_BODY property of a message.
	*/
	public static final long PR_BODY_CRC = (long)0x0E1C0003L;

	/**
	 * city for a business address.
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_CITY = (long)0x3A27001EL;

	/**
	 * The city for a business address
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_CITY_A = (long)0x3A27001EL;

	/**
	 * 
	 *PR_BUSINESS_ADDRESS_CITY_W
	*/
	public static final long PR_BUSINESS_ADDRESS_CITY_W = (long)0x3A27001FL;

	/**
	 * country for a business address.
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_COUNTRY = (long)0x3A26001EL;

	/**
	 * The country for a business address
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_COUNTRY_A = (long)0x3A26001EL;

	/**
	 * 
	 *PR_BUSINESS_ADDRESS_COUNTRY_W
	*/
	public static final long PR_BUSINESS_ADDRESS_COUNTRY_W = (long)0x3A26001FL;

	/**
	 * post office box for a business address.
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_POST_OFFICE_BOX = (long)0x3A2B001EL;

	/**
	 * The post office box for a business address
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_POST_OFFICE_BOX_A = (long)0x3A2B001EL;

	/**
	 * 
	 *PR_BUSINESS_ADDRESS_POST_OFFICE_BOX_W
	*/
	public static final long PR_BUSINESS_ADDRESS_POST_OFFICE_BOX_W = (long)0x3A2B001FL;

	/**
	 * The PR_BUSINESS_ADDRESS_POSTAL_CODE
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_POSTAL_CODE = (long)0x3A2A001EL;

	/**
	 * 
	 *PR_BUSINESS_ADDRESS_POSTAL_CODE_A
	*/
	public static final long PR_BUSINESS_ADDRESS_POSTAL_CODE_A = (long)0x3A2A001EL;

	/**
	 * 
	 *PR_BUSINESS_ADDRESS_POSTAL_CODE_W
	*/
	public static final long PR_BUSINESS_ADDRESS_POSTAL_CODE_W = (long)0x3A2A001FL;

	/**
	 * Business address state/province
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_STATE_OR_PROVINCE = (long)0x3A28001EL;

	/**
	 * MAPI alias 
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_STATE_OR_PROVINCE_A = (long)0x3A28001EL;

	/**
	 * MAPI alias
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_STATE_OR_PROVINCE_W = (long)0x3A28001FL;

	/**
	 * line for a business address
	 *
	*/
	public static final long PR_BUSINESS_ADDRESS_STREET = (long)0x3A29001EL;

	/**
	 * 
	 *PR_BUSINESS_ADDRESS_STREET_A
	*/
	public static final long PR_BUSINESS_ADDRESS_STREET_A = (long)0x3A29001EL;

	/**
	 * 
	 *PR_BUSINESS_ADDRESS_STREET_W
	*/
	public static final long PR_BUSINESS_ADDRESS_STREET_W = (long)0x3A29001FL;

	/**
	 * Business fax number
	 *
	*/
	public static final long PR_BUSINESS_FAX_NUMBER = (long)0x3A24001EL;

	/**
	 * 
	 *PR_BUSINESS_FAX_NUMBER_A
	*/
	public static final long PR_BUSINESS_FAX_NUMBER_A = (long)0x3A24001EL;

	/**
	 * 
	 *PR_BUSINESS_FAX_NUMBER_W
	*/
	public static final long PR_BUSINESS_FAX_NUMBER_W = (long)0x3A24001FL;

	/**
	 * Business home page
	 *
	*/
	public static final long PR_BUSINESS_HOME_PAGE = (long)0x3A51001EL;

	/**
	 * 
	 *PR_BUSINESS_HOME_PAGE_A
	*/
	public static final long PR_BUSINESS_HOME_PAGE_A = (long)0x3A51001EL;

	/**
	 * 
	 *PR_BUSINESS_HOME_PAGE_W
	*/
	public static final long PR_BUSINESS_HOME_PAGE_W = (long)0x3A51001FL;

	/**
	 * Business phone number
	 *
	*/
	public static final long PR_BUSINESS_TELEPHONE_NUMBER = (long)0x3A08001EL;

	/**
	 * 
	 *PR_BUSINESS_TELEPHONE_NUMBER_A
	*/
	public static final long PR_BUSINESS_TELEPHONE_NUMBER_A = (long)0x3A08001EL;

	/**
	 * 
	 *PR_BUSINESS_TELEPHONE_NUMBER_W
	*/
	public static final long PR_BUSINESS_TELEPHONE_NUMBER_W = (long)0x3A08001FL;

	/**
	 * Second Business phone number
	 *
	*/
	public static final long PR_BUSINESS_2_TELEPHONE_NUMBER = (long)0x3A1B001EL;

	/**
	 * 
	 *PR_BUSINESS_2_TELEPHONE_NUMBER_A
	*/
	public static final long PR_BUSINESS_2_TELEPHONE_NUMBER_A = (long)0x3A1B001EL;

	/**
	 * 
	 *PR_BUSINESS_2_TELEPHONE_NUMBER_W
	*/
	public static final long PR_BUSINESS_2_TELEPHONE_NUMBER_W = (long)0x3A1B001FL;

	/**
	 * Callback phone number
	 *
	*/
	public static final long PR_CALLBACK_TELEPHONE_NUMBER = (long)0x3A02001EL;

	/**
	 * Variant of the callback telephone number
	 *
	*/
	public static final long PR_CALLBACK_TELEPHONE_NUMBER_A = (long)0x3A02001EL;

	/**
	 * Variant of the callback telephone number
	 *
	*/
	public static final long PR_CALLBACK_TELEPHONE_NUMBER_W = (long)0x3A02001FL;

	/**
	 * Car phone number
	 *
	*/
	public static final long PR_CAR_TELEPHONE_NUMBER = (long)0x3A1E001EL;

	/**
	 * Variant of the Car telephone number
	 *
	*/
	public static final long PR_CAR_TELEPHONE_NUMBER_A = (long)0x3A1E001EL;

	/**
	 * Variant of the Car telephone number
	 *
	*/
	public static final long PR_CAR_TELEPHONE_NUMBER_W = (long)0x3A1E001FL;

	/**
	 * Mobile phone number
	 *
	*/
	public static final long PR_CELLULAR_TELEPHONE_NUMBER = (long)0x3A1C001EL;

	/**
	 * Variant of the mobile phone number
	 *
	*/
	public static final long PR_CELLULAR_TELEPHONE_NUMBER_A = (long)0x3A1C001EL;

	/**
	 * Variant of the mobile phone number
	 *
	*/
	public static final long PR_CELLULAR_TELEPHONE_NUMBER_W = (long)0x3A1C001FL;

	/**
	 * Children's names
	 *
	*/
	public static final long PR_CHILDRENS_NAMES = (long)0x3A58101EL;

	/**
	 * Time a message was submitted
	 *
	*/
	public static final long PR_CLIENT_SUBMIT_TIME = (long)0x00390040L;

	/**
	 * Folder or message comment.
	 *
	*/
	public static final long PR_COMMENT = (long)0x3004001EL;

	/**
	 * The ANSI version of the PR_COMMENT property
	 *
	*/
	public static final long PR_COMMENT_A = (long)0x3004001EL;

	/**
	 * The unicode alias property of PR_COMMENT
	 *
	*/
	public static final long PR_COMMENT_W = (long)0x3004001FL;

	/**
	 * Default view folder entry identifier
	 *
	*/
	public static final long PR_COMMON_VIEWS_ENTRYID = (long)0x35E60102L;

	/**
	 * Company's main phone number
	 *
	*/
	public static final long PR_COMPANY_MAIN_PHONE_NUMBER = (long)0x3A57001EL;

	/**
	 * 
	 *PR_COMPANY_MAIN_PHONE_NUMBER_A
	*/
	public static final long PR_COMPANY_MAIN_PHONE_NUMBER_A = (long)0x3A57001EL;

	/**
	 * 
	 *PR_COMPANY_MAIN_PHONE_NUMBER_W
	*/
	public static final long PR_COMPANY_MAIN_PHONE_NUMBER_W = (long)0x3A57001FL;

	/**
	 * Company name
	 *
	*/
	public static final long PR_COMPANY_NAME = (long)0x3A16001EL;

	/**
	 * 
	 *PR_COMPANY_NAME_A
	*/
	public static final long PR_COMPANY_NAME_A = (long)0x3A16001EL;

	/**
	 * 
	 *PR_COMPANY_NAME_W
	*/
	public static final long PR_COMPANY_NAME_W = (long)0x3A16001FL;

	/**
	 * Computer network name
	 *
	*/
	public static final long PR_COMPUTER_NETWORK_NAME = (long)0x3A49001EL;

	/**
	 * 
	 *PR_COMPUTER_NETWORK_NAME_A
	*/
	public static final long PR_COMPUTER_NETWORK_NAME_A = (long)0x3A49001EL;

	/**
	 * 
	 *PR_COMPUTER_NETWORK_NAME_W
	*/
	public static final long PR_COMPUTER_NETWORK_NAME_W = (long)0x3A49001FL;

	/**
	 * Contact address types
	 *
	*/
	public static final long PR_CONTACT_ADDRTYPES = (long)0x3A54101EL;

	/**
	 * Contact default address index
	 *
	*/
	public static final long PR_CONTACT_DEFAULT_ADDRESS_INDEX = (long)0x3A550003L;

	/**
	 * Contact E-mail addresses
	 *
	*/
	public static final long PR_CONTACT_EMAIL_ADDRESSES = (long)0x3A56101EL;

	/**
	 * Contact entry IDS
	 *
	*/
	public static final long PR_CONTACT_ENTRYIDS = (long)0x3A531102L;

	/**
	 * Version for a contact
	 *
	*/
	public static final long PR_CONTACT_VERSION = (long)0x3A520048L;

	/**
	 * A null-terminated string giving a private object interface in an entry identifier.PR_CONTAINER_CLASS
	 *
	*/
	public static final long PR_CONTAINER_CLASS = (long)0x3613001EL;

	/**
	 * 
	 *PR_CONTAINER_CLASS_A
	*/
	public static final long PR_CONTAINER_CLASS_A = (long)0x3613001EL;

	/**
	 * 
	 *PR_CONTAINER_CLASS_W
	*/
	public static final long PR_CONTAINER_CLASS_W = (long)0x3613001FL;

	/**
	 * A table of contents.
	 *
	*/
	public static final long PR_CONTAINER_CONTENTS = (long)0x360F000DL;

	/**
	 * Flags for container objects.
	 *
	*/
	public static final long PR_CONTAINER_FLAGS = (long)0x36000003L;

	/**
	 * hierarchy of containers.
	 *
	*/
	public static final long PR_CONTAINER_HIERARCHY = (long)0x360E000DL;

	/**
	 * version stamp of a container's contents.
	 *
	*/
	public static final long PR_CONTAINER_MODIFY_VERSION = (long)0x36140014L;

	/**
	 * AlgorithmID for a protected-content byte string.
	 *
	*/
	public static final long PR_CONTENT_CONFIDENTIALITY_ALGORITHM_ID = (long)0x00060102L;

	/**
	 * Correlational information the originator can use to identify a protected messages
	 *
	*/
	public static final long PR_CONTENT_CORRELATOR = (long)0x00070102L;

	/**
	 * number of messages in a folder.
	 *
	*/
	public static final long PR_CONTENT_COUNT = (long)0x36020003L;

	/**
	 * unique message identification for a protected message.
	 *
	*/
	public static final long PR_CONTENT_IDENTIFIER = (long)0x0008001EL;

	/**
	 * MessageID for ANSI properties
	 *
	*/
	public static final long PR_CONTENT_IDENTIFIER_A = (long)0x0008001EL;

	/**
	 * Unicode Content Identifier
	 *
	*/
	public static final long PR_CONTENT_IDENTIFIER_W = (long)0x0008001FL;

	/**
	 * A set of content integrity checks
	 *
	*/
	public static final long PR_CONTENT_INTEGRITY_CHECK = (long)0x0C000102L;

	/**
	 * indicates the content length
	 *
	*/
	public static final long PR_CONTENT_LENGTH = (long)0x00090003L;

	/**
	 * disposition-of-return indicator for a message. PR_CONTENT_RETURN_REQUESTED
	 *
	*/
	public static final long PR_CONTENT_RETURN_REQUESTED = (long)0x000A000BL;

	/**
	 * number of messages in an associated folder that have not been read.
	 *
	*/
	public static final long PR_CONTENT_UNREAD = (long)0x36030003L;

	/**
	 * Defines the sorting order in the Explorer information viewer.
	 *
	*/
	public static final long PR_CONTENTS_SORT_ORDER = (long)0x360D1003L;

	/**
	 * Flags indicating the state of an action item.
	 *
	*/
	public static final long PR_CONTROL_FLAGS = (long)0x3F000003L;

	/**
	 * Specifies an action item's role within a dialog.
	 *
	*/
	public static final long PR_CONTROL_ID = (long)0x3F070102L;

	/**
	 * array of MAPI property values.
	 *
	*/
	public static final long PR_CONTROL_STRUCTURE = (long)0x3F010102L;

	/**
	 * This property identifies the type of an action item.
	 *
	*/
	public static final long PR_CONTROL_TYPE = (long)0x3F020003L;

	/**
	 * Describes a message's place in a conversation thread.
	 *
	*/
	public static final long PR_CONVERSATION_INDEX = (long)0x00710102L;

	/**
	 * enables tracking in a conversation of the order in which a client sorted messages
	 *
	*/
	public static final long PR_CONVERSATION_INDEX_TRACKING = (long)0x3016000BL;

	/**
	 * conversation associated with a message
	 *
	*/
	public static final long PR_CONVERSATION_KEY = (long)0x000B0102L;

	/**
	 * Conversation subject
	 *
	*/
	public static final long PR_CONVERSATION_TOPIC = (long)0x0070001EL;

	/**
	 * PR_CONVERSATION_TOPIC for ANSI format.
	 *
	*/
	public static final long PR_CONVERSATION_TOPIC_A = (long)0x0070001EL;

	/**
	 * The Conversation topic in Unicode
	 *
	*/
	public static final long PR_CONVERSATION_TOPIC_W = (long)0x0070001FL;

	/**
	 * An indicator about conversions to public data interchange technologies.
	 *
	*/
	public static final long PR_CONVERSION_EITS = (long)0x000C0102L;

	/**
	 * Indicates whether a message is prohibited from being converted to Envelope-only format.
	 * PR_CONVERSION_PROHIBITED
	*/
	public static final long PR_CONVERSION_PROHIBITED = (long)0x3A03000BL;

	/**
	 * Indicates whether messages can be converted from Word, Exchange, or Outlook Rich Text (RTF) format
	 *
	*/
	public static final long PR_CONVERSION_WITH_LOSS_PROHIBITED = (long)0x000D000BL;

	/**
	 * used by the Outlook Converted Form Handler when converting Forms Register Message (FRM) files.
	 *
	*/
	public static final long PR_CONVERTED_EITS = (long)0x000E0102L;

	/**
	 * A delivery correlator. PR_CORRELATE
	*/
	public static final long PR_CORRELATE = (long)0x0E0C000BL;

	/**
	 * A contents correlator.
	 *
	*/
	public static final long PR_CORRELATE_MTSID = (long)0x0E0D0102L;

	/**
	 * Country
	 *
	*/
	public static final long PR_COUNTRY = (long)0x3A26001EL;

	/**
	 * 
	 *PR_COUNTRY_A
	*/
	public static final long PR_COUNTRY_A = (long)0x3A26001EL;

	/**
	 * 
	 *PR_COUNTRY_W
	*/
	public static final long PR_COUNTRY_W = (long)0x3A26001FL;

	/**
	 * The low 16 bits are 0x000D, the same type carried by PR_CONTAINER_CONTENTS,
	 * PR_CONTAINER_HIERARCHY, PR_DETAILS_TABLE and PR_FOLDER_ASSOCIATED_CONTENTS. For example,
	 * 0x3604000D splits into ID 0x3604 and type 0x000D. A property of this type holds an object
	 * rather than a number, string or byte array, so code that reads values by type has to treat
	 * these tags on their own path. Changing only the type half would make the tag name a
	 * different property, even though the ID stays 0x3604.
	 */
	public static final long PR_CREATE_TEMPLATES = (long)0x3604000DL;

	/**
	 * The time at which an object was created.
	 *
	*/
	public static final long PR_CREATION_TIME = (long)0x30070040L;

	/**
	 * The change number of the last update to an object.
	 *
	*/
	public static final long PR_CREATION_VERSION = (long)0x0E190014L;

	/**
	 * The current (maximum) version for a message subobject.
	 *
	*/
	public static final long PR_CURRENT_VERSION = (long)0x0E000014L;

	/**
	 * Customer ID
	 *
	*/
	public static final long PR_CUSTOMER_ID = (long)0x3A4A001EL;

	/**
	 * 
	 *PR_CUSTOMER_ID_A
	*/
	public static final long PR_CUSTOMER_ID_A = (long)0x3A4A001EL;

	/**
	 * 
	 *PR_CUSTOMER_ID_W
	*/
	public static final long PR_CUSTOMER_ID_W = (long)0x3A4A001FL;

	/**
	 * This tag is binary-typed (0x0102), like PR_DEF_CREATE_MAILUSER at the next ID. The value
	 * 0x36110102 splits into ID 0x3611 and type 0x0102. The two tags differ only in the ID half,
	 * 0x3611 against 0x3612, so swapping them changes nothing visible in the type and would not be
	 * caught by any check that only tests for binary data. Its value is a byte array; there is no
	 * string form and no _A or _W pair for it.
	 */
	public static final long PR_DEF_CREATE_DL = (long)0x36110102L;

	/**
	 * The mailuser object entryid in the address book.PR_DEF_CREATE_MAILUSER
	 *
	*/
	public static final long PR_DEF_CREATE_MAILUSER = (long)0x36120102L;

	/**
	 * The default profile name.
	 *
	*/
	public static final long PR_DEFAULT_PROFILE = (long)0x3D04000BL;

	/**
	 * Indicates whether a message store is a default store.
	 *
	*/
	public static final long PR_DEFAULT_STORE = (long)0x3400000BL;

	/**
	 * Array of entry identifiers of views available for a given folder.
	 *
	*/
	public static final long PR_DEFAULT_VIEW_ENTRYID = (long)0x36160102L;

	/**
	 * PR_DEFERRED_DELIVERY_TIME
	 *The time at which a message is to be delivered.
	*/
	public static final long PR_DEFERRED_DELIVERY_TIME = (long)0x000F0040L;

	/**
	 * Designates the delegate, if any, for a message.
	 *
	*/
	public static final long PR_DELEGATION = (long)0x007E0102L;

	/**
	 * Indicates whether a message is deleted after it is submitted.
	 *
	*/
	public static final long PR_DELETE_AFTER_SUBMIT = (long)0x0E01000BL;

	/**
	 * Date and time when a message was delivered.
	 *
	*/
	public static final long PR_DELIVER_TIME = (long)0x00100040L;

	/**
	 * Post office information for a message recipient.
	 *
	*/
	public static final long PR_DELIVERY_POINT = (long)0x0C070003L;

	/**
	 *PR_DELTAX 0x3F030003
	*/
	public static final long PR_DELTAX = (long)0x3F030003L;

	/**
	 *PR_DELTAY 0x3F040003
	*/
	public static final long PR_DELTAY = (long)0x3F040003L;

	/**
	 * Department name
	 *
	*/
	public static final long PR_DEPARTMENT_NAME = (long)0x3A18001EL;

	/**
	 * 
	 *PR_DEPARTMENT_NAME_A
	*/
	public static final long PR_DEPARTMENT_NAME_A = (long)0x3A18001EL;

	/**
	 * 
	 *PR_DEPARTMENT_NAME_W
	*/
	public static final long PR_DEPARTMENT_NAME_W = (long)0x3A18001FL;

	/*
	 *PR_DEPTH
	 *hierarchy depth
	*/
	public static final long PR_DEPTH = (long) 0x30050003L;

	/**
	 * specifies details for a folder.
	 *
	*/
	public static final long PR_DETAILS_TABLE = (long)0x3605000DL;

	/**
	 * A numerical value for a preloaded resource manager.
	 *
	*/
	public static final long PR_DISC_VAL = (long)0x004A000BL;

	/**
	 *PR_DISCARD_REASON 0x00110003
	 */
	public static final long PR_DISCARD_REASON = (long) 0x00110003L;

	/**
	 * Indicates whether the subject of an X.400 message can be disclosed to recipients.
	 *
	*/
	public static final long PR_DISCLOSE_RECIPIENTS = (long)0x3A04000BL;

	/**
	 * A bit mask that specifies whether a client may inform recipients about Bcc recipients..
	 *
	*/
	public static final long PR_DISCLOSURE_OF_RECIPIENTS = (long)0x0012000BL;

	/**
	 * array of values that the recipient can enter into a control.
	 *
	*/
	public static final long PR_DISCRETE_VALUES = (long)0x0E0E000BL;

	/**
	 * Display name
	 *
	*/
	public static final long PR_DISPLAY_BCC = (long)0x0E02001EL;

	/**
	 * 
	 *PR_DISPLAY_BCC_A
	*/
	public static final long PR_DISPLAY_BCC_A = (long)0x0E02001EL;

	/**
	 * 
	 *PR_DISPLAY_BCC_W
	*/
	public static final long PR_DISPLAY_BCC_W = (long)0x0E02001FL;

	/*  MAPI variation for all strings returns a message on the display name for recipients in the Cc: list.
	 *PR_DISPLAY_CC PR_DISPLAY_CC_X
	*/
	public static final long PR_DISPLAY_CC = (long) 0x0E03001EL;

	/*  MAPI variation for all strings returns a message on the display name for recipients in the Cc: list.
	 *PR_DISPLAY_CC PR_DISPLAY_CC_A
	*/
	public static final long PR_DISPLAY_CC_A = (long)0x0E03001EL;

	/*  MAPI variation for all strings returns a message on the display name for recipients in the Cc: list.
	 *PR_DISPLAY_CC PR_DISPLAY_CC_W
	*/
	public static final long PR_DISPLAY_CC_W = (long)0x0E03001FL;

	/**
	 * MAPI alias of PR_DISPLAY_NAME for the name on the message of the object. PR_DISPLAY_NAME
	 *
	*/
	public static final long PR_DISPLAY_NAME = (long)0x3001001EL;

	/**
	 * 
	 *PR_DISPLAY_NAME_A
	*/
	public static final long PR_DISPLAY_NAME_A = (long)0x3001001EL;

	/**
	 * MAPI alias of PR_DISPLAY_NAME for the name on the message of the object.
	 *
	*/
	public static final long PR_DISPLAY_NAME_W = (long)0x3001001FL;

	/**
	 * PR_DISPLAY_NAME_PREFIX
	 *lists names before surnames when presenting names in address book user interfaces.
	 *
	*/
	public static final long PR_DISPLAY_NAME_PREFIX = (long)0x3A45001EL;

	/**
	 * 
	 *PR_DISPLAY_NAME_PREFIX_A
	*/
	public static final long PR_DISPLAY_NAME_PREFIX_A = (long)0x3A45001EL;

	/**
	 * 
	 *PR_DISPLAY_NAME_PREFIX_W
	*/
	public static final long PR_DISPLAY_NAME_PREFIX_W = (long)0x3A45001FL;

	/**
	 *This multi-value property specifies the names of recipients in a message's To: field.PR_DISPLAY_TO 0x0E04001E
	*/
	public static final long PR_DISPLAY_TO = (long) 0x0E04001EL;

	/**
	 * 
	 *PR_DISPLAY_TO_A
	*/
	public static final long PR_DISPLAY_TO_A = (long)0x0E04001EL;

	/**
	 * 
	 *PR_DISPLAY_TO_W
	*/
	public static final long PR_DISPLAY_TO_W = (long)0x0E04001FL;

	/**
	 * Friendly display name to indicate the type of an object
	 *
	*/
	public static final long PR_DISPLAY_TYPE = (long)0x39000003L;

	/**
	 * Distribution list expansion history.
	 *
	*/
	public static final long PR_DL_EXPANSION_HISTORY = (long)0x00130102L;

	/**
	 * Distribution list expansion is prohibited.
	 *
	*/
	public static final long PR_DL_EXPANSION_PROHIBITED = (long)0x0014000BL;

	/**
	 * E-mail address of a messaging user.
	 *
	*/
	public static final long PR_EMAIL_ADDRESS = (long)0x3003001EL;

	/**
	 * 
	 *PR_EMAIL_ADDRESS_A
	*/
	public static final long PR_EMAIL_ADDRESS_A = (long)0x3003001EL;

	/**
	 * string of a recipient for messages.
	 *
	*/
	public static final long PR_EMAIL_ADDRESS_W = (long)0x3003001FL;

	/**
	 * PR_END_DATE Specifies the end date of a task or exception in the folder.
	 *
	*/
	public static final long PR_END_DATE = (long)0x00610040L;

	/**
	 * This is the generic entry ID tag, 0x0FFF0102, which splits into ID 0x0FFF and binary type
	 * 0x0102. The folder-specific entry IDs at the top of the file, PR_IPM_APPOINTMENT_ENTRYID
	 * through PR_IPM_TASK_ENTRYID at 0x36D0 to 0x36D4 and PR_IPM_DRAFTS_ENTRYID at 0x36D7, use the
	 * same binary type. Only the ID half separates them from this tag. Because the type is binary,
	 * the value is raw bytes and has no 8-bit and Unicode variants.
	 */
	public static final long PR_ENTRYID = (long)0x0FFF0102L;

	/**
	 * Should not be user tagged properties. Used by MAPI to evaluate a time-out.
	 *
	*/
	public static final long PR_EXPIRY_TIME = (long)0x00150040L;

	/**
	 * Controls the presentation conversion of a submitted message to the Exchange MTS format.
	 *
	*/
	public static final long PR_EXPLICIT_CONVERSION = (long)0x0C010003L;

	/**
	 * A bit-mask value which determines the set of filtering hooks the spooler has to call.PR_FILTERING_HOOKS
	 *
	*/
	public static final long PR_FILTERING_HOOKS = (long)0x3D080102L;

	/**
	 * entry identifier of the Finder folder for a message store.
	 *
	*/
	public static final long PR_FINDER_ENTRYID = (long)0x35E70102L;

	/**
	 * PR_FOLDER_ASSOCIATED_CONTENTS
	 *table of associated contents
	*/
	public static final long PR_FOLDER_ASSOCIATED_CONTENTS = (long)0x3610000DL;

	/**
	 * The type of default message container or table.
	 *
	*/
	public static final long PR_FOLDER_TYPE = (long)0x36010003L;

	/**
	 * String used to choose which messages are displayed in the application.
	 *
	*/
	public static final long PR_FORM_CATEGORY = (long)0x3304001EL;

	/**
	 * The PR_FORM_CATEGORY property value for ANSI format.
	 *PR_FORM_CATEGORY_A
	*/
	public static final long PR_FORM_CATEGORY_A = (long)0x3304001EL;

	/**
	 * Unicode value of the PR_FORM_CATEGORY property
	 *
	*/
	public static final long PR_FORM_CATEGORY_W = (long)0x3304001FL;

	/**
	 * string used to select between the different form types within the message class.
	 *
	*/
	public static final long PR_FORM_CATEGORY_SUB = (long)0x3305001EL;

	/**
	 * PR_FORM_CATEGORY_SUB value for the ANSI format.
	 *
	*/
	public static final long PR_FORM_CATEGORY_SUB_A = (long)0x3305001EL;

	/**
	 * The Unicode value for the PR_FORM_CATEGORY_SUB property
	 *
	*/
	public static final long PR_FORM_CATEGORY_SUB_W = (long)0x3305001FL;

	/**
	 * Binary reference to the active-X object embedded in a read or compose UI, if any.
	 *
	*/
	public static final long PR_FORM_CLSID = (long)0x33020048L;

	/**
	 * The bare name and PR_FORM_CONTACT_NAME_A are both 0x3303001E, and PR_FORM_CONTACT_NAME_W is
	 * 0x3303001F. The pair splits into ID 0x3303 with type 0x001E for the 8-bit string form and
	 * type 0x001F for the Unicode form. Code that wants the Unicode value must use the _W name,
	 * because the bare name gives the 8-bit form. The _A twin repeats the literal instead of
	 * referring to this field, so a change here has to be copied to it by hand.
	 */
	public static final long PR_FORM_CONTACT_NAME = (long)0x3303001EL;

	/**
	 * 
	 *PR_FORM_CONTACT_NAME_A
	*/
	public static final long PR_FORM_CONTACT_NAME_A = (long)0x3303001EL;

	/**
	 * 
	 *PR_FORM_CONTACT_NAME_W
	*/
	public static final long PR_FORM_CONTACT_NAME_W = (long)0x3303001FL;

	/**
	 * Template designer's GUID.
	 *
	*/
	public static final long PR_FORM_DESIGNER_GUID = (long)0x33090048L;

	/**
	 * Name of the designer of a form.
	 *
	*/
	public static final long PR_FORM_DESIGNER_NAME = (long)0x3308001EL;

	/**
	 * 
	 *PR_FORM_DESIGNER_NAME_A
	*/
	public static final long PR_FORM_DESIGNER_NAME_A = (long)0x3308001EL;

	/**
	 * 
	 *PR_FORM_DESIGNER_NAME_W
	*/
	public static final long PR_FORM_DESIGNER_NAME_W = (long)0x3308001FL;

	/**
	 * A Boolean value that specifies whether a form appears in the list of forms for users to select in the compose user interface.
	 *
	*/
	public static final long PR_FORM_HIDDEN = (long)0x3307000BL;

	/**
	 * host map information for a form.
	 *
	*/
	public static final long PR_FORM_HOST_MAP = (long)0x33061003L;

	/**
	 * Message behavior of a form.
	 *
	*/
	public static final long PR_FORM_MESSAGE_BEHAVIOR = (long)0x330A0003L;

	/**
	 * The bare name and PR_FORM_VERSION_A are both 0x3301001E, and PR_FORM_VERSION_W is
	 * 0x3301001F. All three share ID 0x3301 and differ only in the type half: 0x001E for the 8-bit
	 * string form and 0x001F for the Unicode form. Like the other pairs in this file, the _A twin
	 * is a separate literal and not a reference to this field. Editing one value without the other
	 * would give the two names different tags. The bare and _A names would then no longer compare
	 * equal.
	 */
	public static final long PR_FORM_VERSION = (long)0x3301001EL;

	/**
	 * 
	 *PR_FORM_VERSION_A
	*/
	public static final long PR_FORM_VERSION_A = (long)0x3301001EL;

	/**
	 * 
	 *PR_FORM_VERSION_W
	*/
	public static final long PR_FORM_VERSION_W = (long)0x3301001FL;

	/**
	 * FTP site
	 *
	*/
	public static final long PR_FTP_SITE = (long)0x3A4C001EL;

	/**
	 * FTP site
	 *
	*/
	public static final long PR_FTP_SITE_A = (long)0x3A4C001EL;

	/**
	 * FTP Site
	 *
	*/
	public static final long PR_FTP_SITE_W = (long)0x3A4C001FL;

	/**
	 * Gender
	 *
	*/
	public static final long PR_GENDER = (long)0x3A4D0002L;

	/**
	 * Generation
	 *
	*/
	public static final long PR_GENERATION = (long)0x3A05001EL;

	/**
	 * 
	 *PR_GENERATION_A
	*/
	public static final long PR_GENERATION_A = (long)0x3A05001EL;

	/**
	 * 
	 *PR_GENERATION_W
	*/
	public static final long PR_GENERATION_W = (long)0x3A05001FL;

	/**
	 * Given (first) name
	 *
	*/
	public static final long PR_GIVEN_NAME = (long)0x3A06001EL;

	/**
	 * 
	 *PR_GIVEN_NAME_A
	*/
	public static final long PR_GIVEN_NAME_A = (long)0x3A06001EL;

	/**
	 * 
	 *PR_GIVEN_NAME_W
	*/
	public static final long PR_GIVEN_NAME_W = (long)0x3A06001FL;

	/**
	 * Government ID #/US social security number
	 *
	*/
	public static final long PR_GOVERNMENT_ID_NUMBER = (long)0x3A07001EL;

	/**
	 * 
	 *PR_GOVERNMENT_ID_NUMBER_A
	*/
	public static final long PR_GOVERNMENT_ID_NUMBER_A = (long)0x3A07001EL;

	/**
	 * 
	 *PR_GOVERNMENT_ID_NUMBER_W
	*/
	public static final long PR_GOVERNMENT_ID_NUMBER_W = (long)0x3A07001FL;

	/**
	 * An indication of whether a message has attachments.
	 *
	*/
	public static final long PR_HASATTACH = (long)0x0E1B000BL;

	/**
	 * The entry identifier of the header folder within a message store.
	 *
	*/
	public static final long PR_HEADER_FOLDER_ENTRYID = (long)0x3E0A0102L;

	/**
	 * Hobbies
	 *
	*/
	public static final long PR_HOBBIES = (long)0x3A43001EL;

	/**
	 * 
	 *PR_HOBBIES_A
	*/
	public static final long PR_HOBBIES_A = (long)0x3A43001EL;

	/**
	 * 
	 *PR_HOBBIES_W
	*/
	public static final long PR_HOBBIES_W = (long)0x3A43001FL;

	/**
	 * city for a home address
	 *
	*/
	public static final long PR_HOME_ADDRESS_CITY = (long)0x3A59001EL;

	/**
	 * 
	 *PR_HOME_ADDRESS_CITY_A
	*/
	public static final long PR_HOME_ADDRESS_CITY_A = (long)0x3A59001EL;

	/**
	 * 
	 *PR_HOME_ADDRESS_CITY_W
	*/
	public static final long PR_HOME_ADDRESS_CITY_W = (long)0x3A59001FL;

	/**
	 * Coutry for a home address
	 *
	*/
	public static final long PR_HOME_ADDRESS_COUNTRY = (long)0x3A5A001EL;

	/**
	 * 
	 *PR_HOME_ADDRESS_COUNTRY_A
	*/
	public static final long PR_HOME_ADDRESS_COUNTRY_A = (long)0x3A5A001EL;

	/**
	 * 
	 *PR_HOME_ADDRESS_COUNTRY_W
	*/
	public static final long PR_HOME_ADDRESS_COUNTRY_W = (long)0x3A5A001FL;

	/**
	 * Post office box for a home address
	 *
	*/
	public static final long PR_HOME_ADDRESS_POST_OFFICE_BOX = (long)0x3A5E001EL;

	/**
	 * PR_HOME_ADDRESS_POST_OFFICE_BOX_A
	*/
	public static final long PR_HOME_ADDRESS_POST_OFFICE_BOX_A = (long)0x3A5E001EL;

}
