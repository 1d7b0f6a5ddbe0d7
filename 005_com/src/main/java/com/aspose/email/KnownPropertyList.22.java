package com.aspose.email;

import com.aspose.email.internal.util.Guid;

/**
 * Well-known property descriptors.
 * The value type of each property is given with the property.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/**
	 * Number of paragraphs.
	 * Type: Int32
	 */
	public static final PidNamePropertyDescriptor PARAGRAPH_COUNT = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 3, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Phishing stamp.
	 * Type: Int32
	 */
	public static final PidNamePropertyDescriptor PHISHING_STAMP = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 3, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Presentation format.
	 * Type: String
	 */
	public static final PidNamePropertyDescriptor PRESENTATION_FORMAT = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 31, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Original sender of a quarantined message.
	 * Type: String
	 */
	public static final PidNamePropertyDescriptor QUARANTINE_ORIGINAL_SENDER = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 31, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Revision number.
	 * Type: String
	 */
	public static final PidNamePropertyDescriptor REVISION_NUMBER = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 31, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Rights management license.
	 * Type: Array of binary data
	 */
	public static final PidNamePropertyDescriptor RIGHTS_MANAGEMENT_LICENSE = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 4354, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Scale.
	 * Type: Boolean
	 */
	public static final PidNamePropertyDescriptor SCALE = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 11, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Security.
	 * Type: Int32
	 */
	public static final PidNamePropertyDescriptor SECURITY = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 3, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Number of slides
	 * Type: Int32
	 */
	public static final PidNamePropertyDescriptor SLIDE_COUNT = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 3, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Subject.
	 * Type: String
	 */
	public static final PidNamePropertyDescriptor SUBJECT = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 31, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Template.
	 * Type: String
	 */
	public static final PidNamePropertyDescriptor TEMPLATE = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 31, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Thumbnail.
	 * Type: Binary data
	 */
	public static final PidNamePropertyDescriptor THUMBNAIL = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 258, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Title.
	 * Type: String
	 */
	public static final PidNamePropertyDescriptor TITLE = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 31, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Number of words.
	 * Type: Int32 containing the number
	 */
	public static final PidNamePropertyDescriptor WORD_COUNT = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 3, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Call Identifier.
	 * Type: String
	 */
	public static final PidNamePropertyDescriptor X_CALL_ID = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 31, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Number of fax pages
	 * Type: Int16 containing the number
	 */
	public static final PidNamePropertyDescriptor X_FAX_NUMBER_OF_PAGES = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 2, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Whether to require protected play on phone.
	 * Type: Boolean
	 */
	public static final PidNamePropertyDescriptor X_REQUIRE_PROTECTED_PLAY_ON_PHONE = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 11, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Sender telephone number.
	 * Type: String
	 */
	public static final PidNamePropertyDescriptor X_SENDER_TELEPHONE_NUMBER = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 31, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Sharing browse URL.
	 * Type: String
	 */
	public static final PidNamePropertyDescriptor X_SHARING_BROWSE_URL = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 31, new Guid(ExceptionMessages.getMessage("")));

	/**
	 * Sharing capabilities.
	 * Type: String
	 */
	public static final PidNamePropertyDescriptor X_SHARING_CAPABILITIES = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""), ExceptionMessages.getMessage(""), 31, new Guid(ExceptionMessages.getMessage("")));
}
