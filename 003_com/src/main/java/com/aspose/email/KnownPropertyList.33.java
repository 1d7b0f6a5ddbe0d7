package com.aspose.email;

/** 
 Manages a set of known MAPI properties.
*/
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{

	public static final PidTagPropertyDescriptor SEARCH_FOLDER_LAST_USED = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x6834, 3/*MapiPropertyType.INT32*/);
    	
	/** Description of search folder.*/
	public static final PidTagPropertyDescriptor SEARCH_FOLDER_RECREATE_INFO = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x6844, 258/*MapiPropertyType.BINARY*/);
    	
	/** Description of search folder.*/
	public static final PidTagPropertyDescriptor SEARCH_FOLDER_STORAGE_TYPE = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x6846, 3/*MapiPropertyType.INT32*/);
    	
	/** Description of search folder.*/
	public static final PidTagPropertyDescriptor SEARCH_FOLDER_TAG = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x6847, 3/*MapiPropertyType.INT32*/);
    	
	/** Description of search folder.*/
	public static final PidTagPropertyDescriptor SEARCH_FOLDER_TEMPLATE_ID = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x6841, 3/*MapiPropertyType.INT32*/);
    	
	/** Message Search Key*/
	public static final PidTagPropertyDescriptor SEARCH_KEY = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x300B, 258/*MapiPropertyType.BINARY*/);
    	
	/** Message Security Descriptor As XML.*/
	public static final PidTagPropertyDescriptor SECURITY_DESCRIPTOR_AS_XML = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0E6A, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Whether the folder is selectable.*/
	public static final PidTagPropertyDescriptor SELECTABLE = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x3609, 11/*MapiPropertyType.BOOLEAN*/);
    	
	/** Message Sender Address Type*/
	public static final PidTagPropertyDescriptor SENDER_ADDRESS_TYPE = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0C1E, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Message Sender Return Email Address*/
	public static final PidTagPropertyDescriptor SENDER_EMAIL_ADDRESS = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0C1F, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Message Sender Entry Identifier.*/
	public static final PidTagPropertyDescriptor SENDER_ENTRY_ID = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0C19, 258/*MapiPropertyType.BINARY*/);
    	
	/** Sender ID Status*/
	public static final PidTagPropertyDescriptor SENDER_ID_STATUS = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x4079, 3/*MapiPropertyType.INT32*/);
    	
	/** Message Sender Display Name*/
	public static final PidTagPropertyDescriptor SENDER_NAME = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0C1A, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Message Sender Search Key*/
	public static final PidTagPropertyDescriptor SENDER_SEARCH_KEY = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0C1D, 258/*MapiPropertyType.BINARY*/);
    	
	/** Message Sender Smtp Address*/
	public static final PidTagPropertyDescriptor SENDER_SMTP_ADDRESS = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x5D01, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Symbian OS: Telephone ID of the sender of a call message*/
	public static final PidTagPropertyDescriptor SENDER_TELEPHONE_NUMBER = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x6802, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Message MIME Encoding Format.*/
	public static final PidTagPropertyDescriptor SEND_INTERNET_ENCODING = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x3A71, 3/*MapiPropertyType.INT32*/);
    	
	/** Message RTFSync Body Tag.*/
	public static final PidTagPropertyDescriptor SEND_RICH_INFO = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x3A40, 11/*MapiPropertyType.BOOLEAN*/);
    	
	/** Message Sensitivity.*/
	public static final PidTagPropertyDescriptor SENSITIVITY = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0036, 3/*MapiPropertyType.INT32*/);
    	
	/** Mobile: Message entry ID for message stored on the server*/
	public static final PidTagPropertyDescriptor SENT_MAIL_SVR_EID = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x6740, 251/*MapiPropertyType.SVR_ENTRYID*/);
    	
	/** Message Address Type*/
	public static final PidTagPropertyDescriptor SENT_REPRESENTING_ADDRESS_TYPE = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0064, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Message Return Email Address.*/
	public static final PidTagPropertyDescriptor SENT_REPRESENTING_EMAIL_ADDRESS = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0065, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Message Sent Representing Entry ID.*/
	public static final PidTagPropertyDescriptor SENT_REPRESENTING_ENTRY_ID = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0041, 258/*MapiPropertyType.BINARY*/);
    	
	/** Sent Representing Flags*/
	public static final PidTagPropertyDescriptor SENT_REPRESENTING_FLAGS = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x401A, 3/*MapiPropertyType.INT32*/);
    	
	/** Message Display Name.*/
	public static final PidTagPropertyDescriptor SENT_REPRESENTING_NAME = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0042, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Message Sent Representing Search Key.*/
	public static final PidTagPropertyDescriptor SENT_REPRESENTING_SEARCH_KEY = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x003B, 258/*MapiPropertyType.BINARY*/);
    	
	/** Message Sent Representing Smtp Address*/
	public static final PidTagPropertyDescriptor SENT_REPRESENTING_SMTP_ADDRESS = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x5D02, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Internet address for a contact*/
	public static final PidTagPropertyDescriptor SMTP_ADDRESS = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x39FE, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Sort locale identifier*/
	public static final PidTagPropertyDescriptor SORT_LOCALE_ID = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x6705, 3/*MapiPropertyType.INT32*/);
    	
	/** Message Source Key.*/
	public static final PidTagPropertyDescriptor SOURCE_KEY = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x65E0, 258/*MapiPropertyType.BINARY*/);
    	
	/** Spoken pronunciation equivalent for the DisplayName property*/
	public static final PidTagPropertyDescriptor SPOKEN_NAME = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x8CC2, 258/*MapiPropertyType.BINARY*/);
    	
	/** Contact&apos;s Spouse Name.*/
	public static final PidTagPropertyDescriptor SPOUSE_NAME = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x3A48, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Start Date.*/
	public static final PidTagPropertyDescriptor START_DATE = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0060, 64/*MapiPropertyType.SYSTIME*/);
    	
	/** Task Start Date.*/
	public static final PidTagPropertyDescriptor START_DATE_ETC = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x301B, 258/*MapiPropertyType.BINARY*/);
    	
	/** Contact&apos;s State.*/
	public static final PidTagPropertyDescriptor STATE_OR_PROVINCE = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x3A28, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Message Store Entry ID.*/
	public static final PidTagPropertyDescriptor STORE_ENTRY_ID = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0FFB, 258/*MapiPropertyType.BINARY*/);
    	
	/** State of message store.*/
	public static final PidTagPropertyDescriptor STORE_STATE = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x340E, 3/*MapiPropertyType.INT32*/);
    	
	/** Additional information describing message store.*/
	public static final PidTagPropertyDescriptor STORE_SUPPORT_MASK = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x340D, 3/*MapiPropertyType.INT32*/);
    	
	/** Contact&apos;s Street Address.*/
	public static final PidTagPropertyDescriptor STREET_ADDRESS = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x3A29, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Whether Folder has subfolders.*/
	public static final PidTagPropertyDescriptor SUBFOLDERS = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x360A, 11/*MapiPropertyType.BOOLEAN*/);
    	
	/** Message Normalized Subject.*/
	public static final PidTagPropertyDescriptor TAG_SUBJECT = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0037, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Message Subject Prefix.*/
	public static final PidTagPropertyDescriptor SUBJECT_PREFIX = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x003D, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Mobile: Used to create a talking user interface*/
	public static final PidTagPropertyDescriptor SUPPLEMENTARY_INFO = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0C1B, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Contact&apos;s Surname.*/
	public static final PidTagPropertyDescriptor SURNAME = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x3A11, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Appointment Swapped To-Do Data*/
	public static final PidTagPropertyDescriptor SWAPPED_TO_DO_DATA = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0E2D, 258/*MapiPropertyType.BINARY*/);
    	
	/** Appointment Swapped To-Do Store*/
	public static final PidTagPropertyDescriptor SWAPPED_TO_DO_STORE = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0E2C, 258/*MapiPropertyType.BINARY*/);
    	
	/** Message Target Entry ID.*/
	public static final PidTagPropertyDescriptor TARGET_ENTRY_ID = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x3010, 258/*MapiPropertyType.BINARY*/);
    	
	/** Contact&apos;s Telecommunications Device (TTY/TDD) Phone Number.*/
	public static final PidTagPropertyDescriptor TELECOMMUNICATIONS_DEVICE_FOR_DEAF_TELEPHONE_NUMBER = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x3A4B, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/** Contact&apos;s Telex.*/
	public static final PidTagPropertyDescriptor TELEX_NUMBER = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x3A2C, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/**PidTagTemplateData*/
	public static final PidTagPropertyDescriptor TEMPLATE_DATA = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x0001, 258/*MapiPropertyType.BINARY*/);
    	
	/**PidTagTemplateID*/
	public static final PidTagPropertyDescriptor TEMPLATEID = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x3902, 258/*MapiPropertyType.BINARY*/);
    	
	/** Specifies the character set that is used to convert the text attachment from
	 Unicode to the encoding specified by the PidTagTextAttachmentCharset tag property.*/
	public static final PidTagPropertyDescriptor TEXT_ATTACHMENT_CHARSET = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x371B, 31/*MapiPropertyType.UNICODE_STRING*/);
    	
	/**Specifies the thumbnail for the small picture that is displayed as part of contact information
	 in the people pane.*/
	public static final PidTagPropertyDescriptor THUMBNAIL_PHOTO = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x8C9E, 258/*MapiPropertyType.BINARY*/);
    	
	/** Contact&apos;s Title.*/
	public static final PidTagPropertyDescriptor TAG_TITLE = new  PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), (int)  0x3A17, 31/*MapiPropertyType.UNICODE_STRING*/);

}
