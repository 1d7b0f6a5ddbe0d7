/*
 * Defines public constant descriptors, each built once when the class is first initialized by
 * passing a looked-up name, a numeric property id and a numeric type code to the
 * PidTagPropertyDescriptor constructor. The fields are static and final, so every user of a given
 * constant shares one descriptor object. Java runs these initializers in the order shown, so a
 * failing name lookup aborts class initialization and leaves all the constants in this class
 * unusable.
 */
package com.aspose.email;

// Static property descriptor constants, each built from a looked-up name, a property id and a type code.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/**
	 * Fields are listed by name, not by id. Here 0x0049 is followed by 0x004E and then 0x0023, so
	 * code that needs id order cannot rely on the order of declaration.
	 */
	public static final PidTagPropertyDescriptor ORIGINAL_SUBJECT = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0049, 0x001F);
	
	/**
	 * Type code 0x0040 appears only here and on RECEIPT_TIME below, so a change to one leaves the
	 * two out of step.
	 */
	public static final PidTagPropertyDescriptor ORIGINAL_SUBMIT_TIME = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x004E, 0x0040);
	
	/**
	 * Type code 0x000B is shared with ORIGINATOR_NON_DELIVERY_REPORT_REQUESTED, OSC_SYNC_ENABLED,
	 * OUT_OF_OFFICE_STATE, PROCESSED, READ and READ_RECEIPT_REQUESTED.
	 */
	public static final PidTagPropertyDescriptor ORIGINATOR_DELIVERY_REPORT_REQUESTED = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0023, 0x000B);
	
	public static final PidTagPropertyDescriptor ORIGINATOR_NON_DELIVERY_REPORT_REQUESTED = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0C08, 0x000B);
	
	public static final PidTagPropertyDescriptor OSC_SYNC_ENABLED = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x7C24, 0x000B);
	
	/**
	 * The six OTHER_ADDRESS_ fields use consecutive ids 0x3A5F through 0x3A64, all with type code
	 * 0x001F. Their listed order differs from id order: STATE_OR_PROVINCE is 0x3A62, while
	 * POST_OFFICE_BOX, listed before it, is 0x3A64.
	 */
	public static final PidTagPropertyDescriptor OTHER_ADDRESS_CITY = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A5F, 0x001F);
	
	public static final PidTagPropertyDescriptor OTHER_ADDRESS_COUNTRY = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A60, 0x001F);
	
	public static final PidTagPropertyDescriptor OTHER_ADDRESS_POSTAL_CODE = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A61, 0x001F);
	
	public static final PidTagPropertyDescriptor OTHER_ADDRESS_POST_OFFICE_BOX = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A64, 0x001F);
	
	public static final PidTagPropertyDescriptor OTHER_ADDRESS_STATE_OR_PROVINCE = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A62, 0x001F);
	
	public static final PidTagPropertyDescriptor OTHER_ADDRESS_STREET = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A63, 0x001F);
	
	public static final PidTagPropertyDescriptor OTHER_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A1F, 0x001F);
	
	public static final PidTagPropertyDescriptor OUT_OF_OFFICE_STATE = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x661D, 0x000B);
	
	/**
	 * Type code 0x0003 is shared with PRIORITY and the two PROHIBIT_ quota fields further down.
	 */
	public static final PidTagPropertyDescriptor OWNER_APPOINTMENT_ID = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0062, 0x0003);
	
	public static final PidTagPropertyDescriptor PAGER_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A21, 0x001F);
	
	/**
	 * Type code 0x0102 is used by every entry id, key, source key, policy tag and change list
	 * field in this listing. For example, PARENT_KEY has id 0x0025 and READ_RECEIPT_SEARCH_KEY has
	 * id 0x0053.
	 */
	public static final PidTagPropertyDescriptor PARENT_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0E09, 0x0102);
	
	/**
	 * Type code 0x0014 occurs only on this field in the listing.
	 */
	public static final PidTagPropertyDescriptor PARENT_FOLDER_ID = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x6749, 0x0014);
	
	public static final PidTagPropertyDescriptor PARENT_KEY = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0025, 0x0102);
	
	public static final PidTagPropertyDescriptor PARENT_SOURCE_KEY = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x65E1, 0x0102);
	
	public static final PidTagPropertyDescriptor PERSONAL_HOME_PAGE = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A50, 0x001F);
	
	public static final PidTagPropertyDescriptor POLICY_TAG = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3019, 0x0102);
	
	public static final PidTagPropertyDescriptor POSTAL_ADDRESS = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A15, 0x001F);
	
	public static final PidTagPropertyDescriptor POSTAL_CODE = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A2A, 0x001F);
	
	public static final PidTagPropertyDescriptor POST_OFFICE_BOX = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A2B, 0x001F);
	
	public static final PidTagPropertyDescriptor PREDECESSOR_CHANGE_LIST = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x65E3, 0x0102);
	
	public static final PidTagPropertyDescriptor PRIMARY_FAX_NUMBER = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A23, 0x001F);
	
	public static final PidTagPropertyDescriptor PRIMARY_SEND_ACCOUNT = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0E28, 0x001F);
	
	public static final PidTagPropertyDescriptor PRIMARY_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A1A, 0x001F);
	
	public static final PidTagPropertyDescriptor PRIORITY = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0026, 0x0003);
	
	public static final PidTagPropertyDescriptor PROCESSED = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x7D01, 0x000B);
	
	public static final PidTagPropertyDescriptor PROFESSION = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A46, 0x001F);
	
	/**
	 * This field and PROHIBIT_SEND_QUOTA differ only in id, 0x666A against 0x666E, so exchanging
	 * the two ids would exchange which constant describes which property.
	 */
	public static final PidTagPropertyDescriptor PROHIBIT_RECEIVE_QUOTA = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x666A, 0x0003);
	
	public static final PidTagPropertyDescriptor PROHIBIT_SEND_QUOTA = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x666E, 0x0003);
	
	public static final PidTagPropertyDescriptor PURPORTED_SENDER_DOMAIN = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x4083, 0x001F);
	
	public static final PidTagPropertyDescriptor RADIO_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A1D, 0x001F);
	
	/**
	 * READ has id 0x0E69, while READ_RECEIPT_REQUESTED has id 0x0029. The shared name prefix says
	 * nothing about the ids, so neither value can be derived from the other.
	 */
	public static final PidTagPropertyDescriptor READ = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0E69, 0x000B);
	
	public static final PidTagPropertyDescriptor READ_RECEIPT_ADDRESS_TYPE = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x4029, 0x001F);
	
	public static final PidTagPropertyDescriptor READ_RECEIPT_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x402A, 0x001F);
	
	public static final PidTagPropertyDescriptor READ_RECEIPT_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0046, 0x0102);
	
	public static final PidTagPropertyDescriptor READ_RECEIPT_NAME = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x402B, 0x001F);
	
	public static final PidTagPropertyDescriptor READ_RECEIPT_REQUESTED = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0029, 0x000B);
	
	public static final PidTagPropertyDescriptor READ_RECEIPT_SEARCH_KEY = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0053, 0x0102);
	
	public static final PidTagPropertyDescriptor READ_RECEIPT_SMTP_ADDRESS = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x5D05, 0x001F);
	
	public static final PidTagPropertyDescriptor RECEIPT_TIME = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x002A, 0x0040);
	
	/**
	 * The RECEIVED_BY_ fields mirror the READ_RECEIPT_ fields one for one: address type, email
	 * address, entry id, name, search key and SMTP address. Each pair shares a type code, such as
	 * 0x0102 for both ENTRY_ID fields and 0x001F for both NAME fields.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_ADDRESS_TYPE = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0075, 0x001F);
	
	public static final PidTagPropertyDescriptor RECEIVED_BY_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0076, 0x001F);
	
	public static final PidTagPropertyDescriptor RECEIVED_BY_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x003F, 0x0102);
	
	public static final PidTagPropertyDescriptor RECEIVED_BY_NAME = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0040, 0x001F);
	
	public static final PidTagPropertyDescriptor RECEIVED_BY_SEARCH_KEY = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0051, 0x0102);
	
	/**
	 * This is the last constant here. Its id, 0x5D07, is two above READ_RECEIPT_SMTP_ADDRESS at
	 * 0x5D05, and both use type code 0x001F.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_SMTP_ADDRESS = new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x5D07, 0x001F);
}
