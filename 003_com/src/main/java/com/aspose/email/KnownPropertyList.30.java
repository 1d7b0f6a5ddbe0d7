package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/**
	 Specifies the original sent representing account name.
	 */
	public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x005D, 0x001F);

	/**
	 Specifies an object containing search key information that can be used by transport providers to find the original message sender's address on a foreign messaging system.
	 */
	public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_SEARCH_KEY = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x005F, 0x0102);
	public static final PidTagPropertyDescriptor ORIGINAL_SUBJECT = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0049, 0x001F);

	/**
	 Specifies the original time, in Coordinated Universal Time (UTC) format, the message was submitted to the message store.
	 */
	public static final PidTagPropertyDescriptor ORIGINAL_SUBMIT_TIME = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x004E, 0x0040);

	/**
	 Specifies whether the message sender requested delivery receipts.
	 */
	public static final PidTagPropertyDescriptor ORIGINATOR_DELIVERY_REPORT_REQUESTED = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0023, 0x000B);
	public static final PidTagPropertyDescriptor ORIGINATOR_NON_DELIVERY_REPORT_REQUESTED = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0C08, 0x000B);
	public static final PidTagPropertyDescriptor OSC_SYNC_ENABLED = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x7C24, 0x000B);

	/**
	 Specifies the city component of the other address for the contact.
	 */
	public static final PidTagPropertyDescriptor OTHER_ADDRESS_CITY = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A5F, 0x001F);
	public static final PidTagPropertyDescriptor OTHER_ADDRESS_COUNTRY = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A60, 0x001F);
	public static final PidTagPropertyDescriptor OTHER_ADDRESS_POSTAL_CODE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A61, 0x001F);
	public static final PidTagPropertyDescriptor OTHER_ADDRESS_POST_OFFICE_BOX = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A64, 0x001F);
	public static final PidTagPropertyDescriptor OTHER_ADDRESS_STATE_OR_PROVINCE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A62, 0x001F);
	public static final PidTagPropertyDescriptor OTHER_ADDRESS_STREET = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A63, 0x001F);

	/**
	 Specifies the other telephone number for the contact.
	 */
	public static final PidTagPropertyDescriptor OTHER_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A1F, 0x001F);
	public static final PidTagPropertyDescriptor OUT_OF_OFFICE_STATE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x661D, 0x000B);
	public static final PidTagPropertyDescriptor OWNER_APPOINTMENT_ID = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0062, 0x0003);

	/**
	 Specifies the pager telephone number for the contact.
	 */
	public static final PidTagPropertyDescriptor PAGER_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A21, 0x001F);

	/**
	 Specifies the entry identifier of the parent folder that contains the message.
	 */
	public static final PidTagPropertyDescriptor PARENT_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0E09, 0x0102);
	public static final PidTagPropertyDescriptor PARENT_FOLDER_ID = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x6749, 0x0014);

	/**
	 Specifies the source key for the folder that contains the message.
	 */
	public static final PidTagPropertyDescriptor PARENT_KEY = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0025, 0x0102);

	/**
	 Specifies the data item's parent identifier of the folder that contains the item.
	 */
	public static final PidTagPropertyDescriptor PARENT_SOURCE_KEY = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x65E1, 0x0102);

	/**
	 Specifies the Web page address for the contact. 
	 */
	public static final PidTagPropertyDescriptor PERSONAL_HOME_PAGE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A50, 0x001F);
	public static final PidTagPropertyDescriptor POLICY_TAG = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3019, 0x0102);

	/**
	 Specifies the conventional mailing address for the contact.
	 */
	public static final PidTagPropertyDescriptor POSTAL_ADDRESS = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A15, 0x001F);

	/**
	 Specifies the postal code component of the address for the contact.
	 */
	public static final PidTagPropertyDescriptor POSTAL_CODE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A2A, 0x001F);

	/**
	 Specifies the post office box component of the address for the contact.
	 */
	public static final PidTagPropertyDescriptor POST_OFFICE_BOX = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A2B, 0x001F);
	public static final PidTagPropertyDescriptor PREDECESSOR_CHANGE_LIST = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x65E3, 0x0102);
	public static final PidTagPropertyDescriptor PRIMARY_FAX_NUMBER = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A23, 0x001F);
	public static final PidTagPropertyDescriptor PRIMARY_SEND_ACCOUNT = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0E28, 0x001F);
	public static final PidTagPropertyDescriptor PRIMARY_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A1A, 0x001F);

	/**
	 Specifies a value that indicates the level of importance assigned to the message.
	 */
	public static final PidTagPropertyDescriptor PRIORITY = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0026, 0x0003);
	public static final PidTagPropertyDescriptor PROCESSED = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x7D01, 0x000B);

	/**
	 Specifies the contact's profession.
	 */
	public static final PidTagPropertyDescriptor PROFESSION = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A46, 0x001F);
	public static final PidTagPropertyDescriptor PROHIBIT_RECEIVE_QUOTA = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x666A, 0x0003);
	public static final PidTagPropertyDescriptor PROHIBIT_SEND_QUOTA = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x666E, 0x0003);

	/**
	 Specifies the domain name of the purported email sender.
	 */
	public static final PidTagPropertyDescriptor PURPORTED_SENDER_DOMAIN = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x4083, 0x001F);
	public static final PidTagPropertyDescriptor RADIO_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x3A1D, 0x001F);

	/**
	 Specifies whether the message is read or unread.
	 */
	public static final PidTagPropertyDescriptor READ = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0E69, 0x000B);

	/**
	 Specifies a string that contains the name of the transport that generated the original receipt.
	 */
	public static final PidTagPropertyDescriptor READ_RECEIPT_ADDRESS_TYPE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x4029, 0x001F);

	/**
	 Specifies a string that contains the email address in SMTP format of the message recipient who requested the message read receipt.
	 */
	public static final PidTagPropertyDescriptor READ_RECEIPT_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x402A, 0x001F);

	/**
	 Specifies an object that contains the read receipt requestor's entry identifier.
	 */
	public static final PidTagPropertyDescriptor READ_RECEIPT_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0046, 0x0102);

	/**
	 Specifies a string that contains the name of the recipient who requested a read receipt.
	 */
	public static final PidTagPropertyDescriptor READ_RECEIPT_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x402B, 0x001F);
	public static final PidTagPropertyDescriptor READ_RECEIPT_REQUESTED = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0029, 0x000B);

	/**
	 Specifies a binary object that indicates the read receipt requestor.
	 */
	public static final PidTagPropertyDescriptor READ_RECEIPT_SEARCH_KEY = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0053, 0x0102);
	public static final PidTagPropertyDescriptor READ_RECEIPT_SMTP_ADDRESS = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x5D05, 0x001F);

	/**
	 Specifies the time, in Coordinated Universal time (UTC), that a delivery receipt was sent by the message recipient.
	 */
	public static final PidTagPropertyDescriptor RECEIPT_TIME = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x002A, 0x0040);

	/**
	 Specifies the email address type of the message recipient.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_ADDRESS_TYPE = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0075, 0x001F);

	/**
	 Specifies the email address of the mail-enabled object.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0076, 0x001F);

	/**
	 Specifies the message recipient's entry identifier.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x003F, 0x0102);

	/**
	 Specifies the name of the recipient.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0040, 0x001F);

	/**
	 Specifies a search key that identifies the recipient.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_SEARCH_KEY = new PidTagPropertyDescriptor(ResourceStringLookup.getString(""), 0x0051, 0x0102);
}
