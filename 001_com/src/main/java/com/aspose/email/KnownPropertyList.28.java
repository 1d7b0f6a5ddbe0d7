package com.aspose.email;

/// <summary>
/// Known properties list. This is a collection of known properties like subject, to etc
/// 这是已知属性（比如 subject、to 等）的集合
/// </summary>
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
	/// <summary>
	/// Subscription URIs.
	/// <para>Property tag: 0x1045. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor LIST_UNSUBSCRIBE = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x1045, 31);

	/// <summary>
	/// The local time that an item was committed to the folder.
	/// <para>Property tag: 0x6709. Property types: (PT_SYSTIME).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor LOCAL_COMMIT_TIME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x6709, 64);

	/// <summary>
	/// The maximum value of the PidTagLocalCommitTime property of the items in the folder.
	/// <para>Property tag: 0x670A. Property types: (PT_SYSTIME).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor LOCAL_COMMIT_TIME_MAX = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x670A, 64);

	/// <summary>
	/// Locale ID.
	/// <para>Property tag: 0x66A1. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor LOCALE_ID = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A1, 3);

	/// <summary>
	/// Specifies the locality name associated with the store owner or the mailbox owner.
	/// <para>Property tag: 0x3A27. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor LOCALITY = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A27, 31);

	/// <summary>
	/// Calendar location of message.
	/// <para>Property tag: 0x3A0D. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor TAG_LOCATION = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A0D, 31);

	/// <summary>
	/// The entry ID of the store owner or the mailbox owner.
	/// <para>Property tag: 0x661B. Property types: (PT_BINARY).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MAILBOX_OWNER_ENTRY_ID = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x661B, 258);

	/// <summary>
	/// The display name of the store owner or the mailbox owner.
	/// <para>Property tag: 0x661C. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MAILBOX_OWNER_NAME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x661C, 31);

	/// <summary>
	/// Manager's name.
	/// <para>Property tag: 0x3A4E. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MANAGER_NAME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A4E, 31);

	/// <summary>
	/// This property is used to keep track of the domains that have translated address book information, whether it is synchronized or not.
	/// <para>Property tag: 0x0FF8. Property types: (PT_BINARY).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MAPPING_SIGNATURE = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0FF8, 258);

	/// <summary>
	/// The maximum permissible size of an item.
	/// <para>Property tag: 0x666D. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MAXIMUM_SUBMIT_MESSAGE_SIZE = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x666D, 3);

	/// <summary>
	/// ID of the permission recipient.
	/// <para>Property tag: 0x6671. Property types: (PT_I8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MEMBER_ID = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x6671, 20);

	/// <summary>
	/// Name of the permission recipient.
	/// <para>Property tag: 0x6672. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MEMBER_NAME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x6672, 31);

	/// <summary>
	/// Permissions mask value.
	/// <para>Property tag: 0x6673. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MEMBER_RIGHTS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x6673, 3);

	/// <summary>
	/// A list of virtual tables for each of the item's attachments.
	/// <para>Property tag: 0x0E13. Property types: (PT_OBJECT).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_ATTACHMENTS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E13, 13);

	/// <summary>
	/// True if the item is sent to a distribution list (DL) that includes the recipient of the mail message.
	/// <para>Property tag: 0x0058. Property types: (PT_BOOLEAN).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_CC_ME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0058, 11);

	/// <summary>
	/// The message object's MAPI message class.
	/// <para>Property tag: 0x001A. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_CLASS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x001A, 31);

	/// <summary>
	/// The message object's code page.
	/// <para>Property tag: 0x3FFD. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_CODEPAGE = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FFD, 3);

	/// <summary>
	/// The message delivery time.
	/// <para>Property tag: 0x0E06. Property types: (PT_SYSTIME).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_DELIVERY_TIME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E06, 64);

	/// <summary>
	/// The preferred editor format of the message store object.
	/// <para>Property tag: 0x5909. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_EDITOR_FORMAT = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x5909, 3);

	/// <summary>
	/// A bitmask of flags that indicate the status of the item.
	/// <para>Property tag: 0x0E07. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_FLAGS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E07, 3);

	/// <summary>
	/// The common name of the message handling system.
	/// <para>Property tag: 0x3A0F. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_HANDLING_SYSTEM_COMMON_NAME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A0F, 31);

	/// <summary>
	/// The locale of a MAPI property, if any, for the message store object.
	/// <para>Property tag: 0x3FF1. Property types: (PT_I4, PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_LOCALE_ID = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FF1, 3);

	/// <summary>
	/// True if the item is sent directly to the recipient of the mail message (as opposed to a DL that includes the recipient). This property is false for all other item types.
	/// <para>Property tag: 0x0059. Property types: (PT_BOOLEAN).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_RECIPIENT_ME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0059, 11);

	/// <summary>
	/// A list of virtual tables for each of the message recipients.
	/// <para>Property tag: 0x0E12. Property types: (PT_OBJECT).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_RECIPIENTS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E12, 13);

	/// <summary>
	/// The size of a message store object, in bytes.
	/// <para>Property tag: 0x0E08. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_SIZE = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E08, 3);

	/// <summary>
	/// The size of a message store object, in bytes.
	/// <para>Property tag: 0x0E08. Property types: (PT_I8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_SIZE_EXTENDED = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E08, 20);

	/// <summary>
	/// The message object status.
	/// <para>Property tag: 0x0E17. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_STATUS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E17, 3);

	/// <summary>
	/// The submitted message's submission ID.
	/// <para>Property tag: 0x0047. Property types: (PT_BINARY).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_SUBMISSION_ID = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0047, 258);

	/// <summary>
	/// User is listed directly in the To recipient list of an item.
	/// <para>Property tag: 0x0057. Property types: (PT_BOOLEAN).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_TO_ME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0057, 11);

	/// <summary>
	/// A unique identifier of the message.
	/// <para>Property tag: 0x674A. Property types: (PT_I8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MID = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x674A, 20);

	/// <summary>
	/// The middle name of the contact associated with the message object.
	/// <para>Property tag: 0x3A44. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MIDDLE_NAME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A44, 31);

	/// <summary>
	/// A skeletal MIME structure for this MIME object tree.
	/// <para>Property tag: 0x64F0. Property types: (PT_BINARY).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MIME_SKELETON = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x64F0, 258);
}
