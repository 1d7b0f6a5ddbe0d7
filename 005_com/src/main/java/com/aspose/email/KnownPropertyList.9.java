package com.aspose.email;

import com.aspose.email.internal.util.Guid;

// Static fields that each hold a known named property descriptor, with its identifier, type code and property set GUID.
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
	/**
	 * Describes the width of the note&#39;s window, in pixels.
	 */
	public static final PidLidPropertyDescriptor NOTE_WIDTH = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x8b02L, 3, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the horizontal position of the upper-left corner of the note&#39;s window, in pixels, relative to the upper-left corner of the screen.
	 */
	public static final PidLidPropertyDescriptor NOTE_X = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x8b04L, 3, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the vertical position of the upper-left corner of the note&#39;s window, in pixels, relative to the upper-left corner of the screen.
	 */
	public static final PidLidPropertyDescriptor NOTE_Y = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x8b05L, 3, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes for how many appointments a recurrence has been modified.
	 */
	public static final PidLidPropertyDescriptor OCCURRENCES = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x1005L, 3, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the location for the meeting, appointment, or task for backward compatibility with previous versions of the protocol.
	 */
	public static final PidLidPropertyDescriptor OLD_LOCATION = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x0028L, 0x001f, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes a recurrence&#39;s type for backward compatibility with previous versions of the protocol.
	 */
	public static final PidLidPropertyDescriptor OLD_RECURRENCE_TYPE = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x0018L, 2, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes a time that contains the date and time when the calendar object ends for backward compatibility with previous versions of the protocol.
	 */
	public static final PidLidPropertyDescriptor OLD_WHEN_END_WHOLE = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x002aL, 0x0040, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes a time that corresponds to the date and time on which the calendar object starts for backward compatibility with previous versions of the protocol.
	 */
	public static final PidLidPropertyDescriptor OLD_WHEN_START_WHOLE = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x0029L, 0x0040, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the password protecting an online meeting.
	 */
	public static final PidLidPropertyDescriptor ONLINE_PASSWORD = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x8249L, 0x001f, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the optional attendees for the meeting. For backward compatibility with previous versions of the protocol.
	 */
	public static final PidLidPropertyDescriptor OPTIONAL_ATTENDEES = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x0007L, 0x001f, new Guid(ExceptionMessages.get("")));
	/**
	 * Specifies the alias of the organizer.
	 */
	public static final PidLidPropertyDescriptor ORGANIZER_ALIAS = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x8243L, 0x001f, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the Entry ID of the Message (1) or Folder (2) object from which a meeting, appointment, or task message originated.
	 */
	public static final PidLidPropertyDescriptor ORIGINAL_STORE_ENTRY_ID = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x8237L, 0x0102, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the other address for a contact object. For backward compatibility with previous versions of the protocol.
	 */
	public static final PidLidPropertyDescriptor OTHER_ADDRESS = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x801cL, 0x001f, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the country code portion of the other address for a contact object.
	 */
	public static final PidLidPropertyDescriptor OTHER_ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x80dcL, 0x001f, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the last time that a critical change was made to the calendar object by its organizer.
	 */
	public static final PidLidPropertyDescriptor OWNER_CRITICAL_CHANGE = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x001aL, 0x0040, new Guid(ExceptionMessages.get("")));
	/**
	 * Indicates the name of the organizer of the meeting, appointment, or task.
	 */
	public static final PidLidPropertyDescriptor OWNER_NAME = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x822eL, 0x001f, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the state of a Site Mailbox document.
	 */
	public static final PidLidPropertyDescriptor PENDING_STATE_FOR_SITE_MAILBOX_DOCUMENT = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x85e0L, 3, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the percent completion of a task.
	 */
	public static final PidLidPropertyDescriptor PERCENT_COMPLETE = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x8102L, 5, new Guid(ExceptionMessages.get("")));
	/**
	 * Identifies which of the contact&#39;s addresses is its postal address.
	 */
	public static final PidLidPropertyDescriptor POSTAL_ADDRESS_ID = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x8022L, 3, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the associated RSS channel of a post.
	 */
	public static final PidLidPropertyDescriptor POST_RSS_CHANNEL = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x8904L, 0x001f, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the URL link of a post in an RSS channel.
	 */
	public static final PidLidPropertyDescriptor POST_RSS_CHANNEL_LINK = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x8900L, 0x001f, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the GUID of the RSS item that is associated with a post.
	 */
	public static final PidLidPropertyDescriptor POST_RSS_ITEM_GUID = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x8903L, 0x001f, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes a hash value of an RSS item that is associated with a post.
	 */
	public static final PidLidPropertyDescriptor POST_RSS_ITEM_HASH = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x8902L, 3, new Guid(ExceptionMessages.get("")));
	/**
	 * Describes the URL link to the RSS item associated with a post.
	 */
	public static final PidLidPropertyDescriptor POST_RSS_ITEM_LINK = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 0x8901L, 0x001f, new Guid(ExceptionMessages.get("")));
}
