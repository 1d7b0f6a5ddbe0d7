package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	public static final PidLidPropertyDescriptor OLD_WHEN_START_WHOLE = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 41L, 64, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor ONLINE_PASSWORD = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 33353L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  A list of optional attendees.
	///  </summary>
	public static final PidLidPropertyDescriptor OPTIONAL_ATTENDEES = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 7L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  The alias of the organizer of the meeting.
	///  </summary>
	public static final PidLidPropertyDescriptor ORGANIZER_ALIAS = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 33347L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  The store entry ID of the original item.
	///  </summary>
	public static final PidLidPropertyDescriptor ORIGINAL_STORE_ENTRY_ID = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 33335L, 258, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  The "Other" address for a contact.
	///  </summary>
	public static final PidLidPropertyDescriptor OTHER_ADDRESS = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 32796L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  The country/region code for the "other" address of the contact.
	///  </summary>
	public static final PidLidPropertyDescriptor OTHER_ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 32988L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  The owner has made changes that were critical to the validity of the object.
	///  </summary>
	public static final PidLidPropertyDescriptor OWNER_CRITICAL_CHANGE = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 26L, 64, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  The name of the owner of the meeting.
	///  </summary>
	public static final PidLidPropertyDescriptor OWNER_NAME = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 33326L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  A number that indicates the pending state of a site mailbox document.
	///  </summary>
	public static final PidLidPropertyDescriptor PENDING_STATE_FOR_SITE_MAILBOX_DOCUMENT = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 34272L, 3, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  The percent completeness of a task.
	///  </summary>
	public static final PidLidPropertyDescriptor PERCENT_COMPLETE = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 33026L, 5, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  The identifier of the postal address of the contact.
	///  </summary>
	public static final PidLidPropertyDescriptor POSTAL_ADDRESS_ID = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 32802L, 3, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor POST_RSS_CHANNEL = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 35076L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor POST_RSS_CHANNEL_LINK = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 35072L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor POST_RSS_ITEM_GUID = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 35075L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor POST_RSS_ITEM_HASH = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 35074L, 3, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor POST_RSS_ITEM_LINK = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 35073L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor POST_RSS_ITEM_XML = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 35077L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	public static final PidLidPropertyDescriptor POST_RSS_SUBSCRIPTION = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 35078L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  If true, the item is private.
	///  </summary>
	public static final PidLidPropertyDescriptor PRIVATE = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 34054L, 11, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  Send update flag.
	///  </summary>
	public static final PidLidPropertyDescriptor PROMPT_SEND_UPDATE = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 32837L, 11, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  The duration of an occurrence of an appointment.
	///  </summary>
	public static final PidLidPropertyDescriptor RECURRENCE_DURATION = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 4109L, 3, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  The recurring pattern of an appointment or task.
	///  </summary>
	public static final PidLidPropertyDescriptor RECURRENCE_PATTERN = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 33330L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  The recurrence type of an appointment or task.
	///  </summary>
	public static final PidLidPropertyDescriptor RECURRENCE_TYPE = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 33329L, 3, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));
	///  <summary>
	///  If this property is true, then the appointment or task is a recurring event.
	///  </summary>
	public static final PidLidPropertyDescriptor RECURRING = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 33315L, 11, new com.aspose.email.internal.text.MapiGuid(ResourceStringLookup.get("")));

}
