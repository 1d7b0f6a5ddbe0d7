package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{

	public static final PidTagPropertyDescriptor RECEIVED_BY_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0076, 31);
	/**
	 * Contains the address book entry ID of the user who received the message.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x003F, 258);
	/**
	 * Provides the name of the user specified in the To or Cc line of the message. 
	 * The format of this property is specific to the messaging system that received the message.
	 * 
	 * The receiving user might be a proxy recipient of the After Distribution user who delivers or forwards
	 * the actual message on the receiving user's behalf, which is tracked by PidTagReceivedRepresentingXxx properties; 
	 * if so, the PidTagReceivedByXxx properties represent the user who actually received the message, 
	 * and the PidTagReceivedRepresentingXxx properties represent the proxy and not the actual receiving user.
	 * <p>
	 * If a user has configured their account to forward all mail they receive to another account, 
	 * the PidTagReceivedByXxx properties represent the personal account that received the message,
	 * and the PidTagReceivedRepresentingXxx properties represent the account to which the message was forwarded.
	 * </p>
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0040, 31);
	/**
	 * Provides a binary value for the PidTagReceivedByEntryId property. 
	 * This is the hexadecimal representation of the {@link com.aspose.email.KnownPropertyList#RECEIVED_BY_ENTRY_ID} property 
	 * from the Before Distribution version of the message.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_SEARCH_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0051, 258);
	/**
	 * Provides the value from the PR EMAIL ADDRESS property, if one exists, in 
	 * the address book entry that corresponds to the PidTagReceivedByEntryId property.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_SMTP_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x5d07, 31);
	/**
	 * Contains the address type of the user who actually received the message. 
	 * For example, "SMTP" might represent an Internet e-mail address.
	 * <p>
	 * If a user has instructed their e-mail server to forward incoming messages to 
	 * a different address, the PidTagReceivedByXxx and PidTagReceivedByEmailAddress
	 * properties represent the personal account that received the message, and 
	 * this property represents the account to which the message was forwarded.
	 * </p>
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_ADDRESS_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0077, 31);
	/**
	 * Contains the email address of the user who actually received the message.
	 * <p>
	 * If a user has instructed their e-mail server to forward incoming messages to 
	 * a different address, the PidTagReceivedByXxx and PidTagReceivedByEmailAddress
	 * properties represent the personal account that received the message, and 
	 * this property represents the account to which the message was forwarded.
	 * </p>
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0078, 31);
	/**
	 * Contains the address book entry ID of the user represented by the receiving user.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0043, 258);
	/**
	 * Contains the user's display name. This property is normally the Exchange user's full 
	 * name, not the email address of the proxy.
	 * <p>
	 * If this property is set, it is displayed in the Electronic Message Status dialog 
	 * box, replacing the string "The item originated from you" in the From field 
	 * ("you" being the person synching from the server).
	 * </p>
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0044, 31);
	/**
	 * Contains the PidTagReceivedRepresentingXxx properties from the Before Distribution version
	 * of the message.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_SEARCH_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0052, 258);
	/**
	 * Contains the SMTP address of the user represented by the receiving user.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_SMTP_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x5d08, 31);
	/**
	 * Contains the display name for the recipient.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_DISPLAY_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5ff6, 31);
	/**
	 * Contains the binary value for the PidTagEntryId property.
	 * <p>
	 * For Address Book recipients, this property uniquely identifies this recipient in the Address
	 * Book container of the resource. When the recipient row is submitted to the resource, if this
	 * property is set to an identifier of a different resource, the resource might not be able
	 * to resolve the identifier to determine the address, resulting in an "unknown or invalid"
	 * display name in the recipient list.
	 * </p>
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5ff7, 258);
	/**
	 * Contains the status and type of recipient for the message.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5ffd, 3);
	/**
	 * Contains the order of the recipient. The value is zero if the order is irrelevant.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_ORDER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5fdf, 3);
	/**
	 * Specifies whether the recipient has proposed a new date/time for the appointment or meeting.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_PROPOSED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5fe1, 11);
	/**
	 * Contains the proposed meeting end time as a FILETIME structure.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_PROPOSED_END_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5fe4, 64);
	/**
	 * Contains the proposed meeting start time as a FILETIME structure.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_PROPOSED_START_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5fe3, 64);
	/**
	 * Specifies whether the meeting attendee can forward a meeting request. This property is populated by
	 * the protocol server of the store based on the values of the PidTagResponseRequested property on
	 * the meeting request and PidTagRecipientFlags property contained in the recipient row.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_REASSIGNMENT_PROHIBITED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x002B, 11);
	/**
	 * Contains the tracking status of the recipient.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_TRACK_STATUS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5fff, 3);
	/**
	 * Contains the time that the tracking status of the recipient was last updated.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_TRACK_STATUS_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5ffb, 64);
	/**
	 * Contains the type of recipient for the message.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c15, 3);
	/**
	 * Uniquely identifies, within a message store, recipient objects such as local distribution
	 * lists. Recipient objects that correspond to entries in the Address Book container do not have
	 * a PidTagRecordKey property; instead, the PidTagEntryId property can be used to uniquely
	 * identify that entry.
	 * <p>
	 * For one-off recipients, a resource might set the value of the property in any manner that the
	 * resource will accept.
	 * </p>
	 * <p>
	 * This property is usually implemented as a binary data type; however, before modifying the
	 * property, call HrGetOneProp to determine the property type.
	 * </p>
	 */
	public static final PidTagPropertyDescriptor RECORD_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0FF9, 258);
	/**
	 * Contains the display name of the permanent entry-ID of the recipient who referred/forwarded the message.
	 * <p>
	 * If X is a recipient who forwarded copies of the message to Y and Z, and Y re-forwarded copies
	 * of the message to Z, the properties of the copies Z received from X are as follows:
	 * PR_RECEIVED_BY_ENTRYID, PR_RECEIVED_BY_NAME, and PR_RECEIVED_BY_EMAIL_ADDRESS represent X,
	 * PidTagReceivedByXxx properties represent Y, and PidTagReceivedRepresentingXxx properties represent the
	 * end user X is representing.
	 * </p>
	 */
	public static final PidTagPropertyDescriptor REFERRED_BY_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A47, 31);
	/**
	 * Contains the entry ID of the online reminders.
	 */
	public static final PidTagPropertyDescriptor REMINDERS_ONLINE_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x36D5, 258);
	/**
	 * Contains the identity of the message transfer agent (MTA) for a message received 
	 * from a foreign/remote system.
	 */
	public static final PidTagPropertyDescriptor REMOTE_MESSAGE_TRANSFER_AGENT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0C21, 31);
	/**
	 * A value that indicates the position, relative to the beginning of the body and
	 * measured in units of one-twentieth of a printer point, where the attachment object
	 * is rendered.
	 */
	public static final PidTagPropertyDescriptor RENDERING_POSITION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x370B, 3);	
	
}
