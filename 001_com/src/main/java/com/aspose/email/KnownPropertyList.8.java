package com.aspose.email;

/// <summary>
/// Contains predefined property descriptors for standard MAPI properties.
/// </summary>
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
	/// <summary>
	/// Id = 0x80DC, Type = string, Set = Address
	/// <summary>
	public static final PidLidPropertyDescriptor OTHER_ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 32988L, 31, KnownPropertySets.ADDRESS.toGuid());
	/// <summary>
	/// Id = 0x001A, Type = DateTime, Set = Meeting
	/// <summary>
	public static final PidLidPropertyDescriptor OWNER_CRITICAL_CHANGE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 26L, 64, KnownPropertySets.MEETING.toGuid());
	/// <summary>
	/// Id = 0x822E, Type = string, Set = Appointment
	/// <summary>
	public static final PidLidPropertyDescriptor OWNER_NAME = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 33326L, 31, KnownPropertySets.APPOINTMENT.toGuid());
	/// <summary>
	/// Id = 0x85E0, Type = int, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor PENDING_STATE_FOR_SITE_MAILBOX_DOCUMENT = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 34272L, 3, KnownPropertySets.COMMON.toGuid());
	/// <summary>
	/// Id = 0x8102, Type = double, Set = Task
	/// <summary>
	public static final PidLidPropertyDescriptor PERCENT_COMPLETE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 33026L, 5, KnownPropertySets.TASK.toGuid());
	/// <summary>
	/// Id = 0x8022, Type = int, Set = Address
	/// <summary>
	public static final PidLidPropertyDescriptor POSTAL_ADDRESS_ID = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 32802L, 3, KnownPropertySets.ADDRESS.toGuid());
	public static final PidLidPropertyDescriptor POST_RSS_CHANNEL = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 35076L, 31, KnownPropertySets.POST_RSS.toGuid());
	public static final PidLidPropertyDescriptor POST_RSS_CHANNEL_LINK = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 35072L, 31, KnownPropertySets.POST_RSS.toGuid());
	public static final PidLidPropertyDescriptor POST_RSS_ITEM_GUID = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 35075L, 31, KnownPropertySets.POST_RSS.toGuid());
	public static final PidLidPropertyDescriptor POST_RSS_ITEM_HASH = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 35074L, 3, KnownPropertySets.POST_RSS.toGuid());
	public static final PidLidPropertyDescriptor POST_RSS_ITEM_LINK = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 35073L, 31, KnownPropertySets.POST_RSS.toGuid());
	public static final PidLidPropertyDescriptor POST_RSS_ITEM_XML = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 35077L, 31, KnownPropertySets.POST_RSS.toGuid());
	public static final PidLidPropertyDescriptor POST_RSS_SUBSCRIPTION = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 35078L, 31, KnownPropertySets.POST_RSS.toGuid());
	/// <summary>
	/// Id = 0x8506, Type = bool, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor PRIVATE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 34054L, 11, KnownPropertySets.COMMON.toGuid());
	/// <summary>
	/// Id = 0x8045, Type = bool, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor PROMPT_SEND_UPDATE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 32837L, 11, KnownPropertySets.COMMON.toGuid());
	/// <summary>
	/// Id = 0x100D, Type = int, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor RECURRENCE_DURATION = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			null, 4109L, 3, KnownPropertySets.COMMON.toGuid());
	public static final PidLidPropertyDescriptor RECURRENCE_PATTERN = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 33330L, 31, KnownPropertySets.APPOINTMENT.toGuid());
	public static final PidLidPropertyDescriptor RECURRENCE_TYPE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 33329L, 3, KnownPropertySets.APPOINTMENT.toGuid());
	/// <summary>
	/// Id = 0x8223, Type = bool, Set = Appointment
	/// <summary>
	public static final PidLidPropertyDescriptor RECURRING = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 33315L, 11, KnownPropertySets.APPOINTMENT.toGuid());
	/// <summary>
	/// Id = 0x85BD, Type = byte[], Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REFERENCE_ENTRY_ID = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 34237L, 258, KnownPropertySets.COMMON.toGuid());
	/// <summary>
	/// Id = 0x8501, Type = int, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_DELTA = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 34049L, 3, KnownPropertySets.COMMON.toGuid());
	/// <summary>
	/// Id = 0x851F, Type = string, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_FILE_PARAMETER = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 34079L, 31, KnownPropertySets.COMMON.toGuid());
	/// <summary>
	/// Id = 0x851C, Type = bool, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_OVERRIDE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 34076L, 11, KnownPropertySets.COMMON.toGuid());
	/// <summary>
	/// Id = 0x851E, Type = bool, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_PLAY_SOUND = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 34078L, 11, KnownPropertySets.COMMON.toGuid());
	/// <summary>
	/// Id = 0x8503, Type = bool, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_SET = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 34051L, 11, KnownPropertySets.COMMON.toGuid());
	/// <summary>
	/// Id = 0x8560, Type = DateTime, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_SIGNAL_TIME = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 34144L, 64, KnownPropertySets.COMMON.toGuid());
	/// <summary>
	/// Id = 0x8502, Type = DateTime, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_TIME = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 34050L, 64, KnownPropertySets.COMMON.toGuid());
	/// <summary>
	/// Id = 0x8505, Type = DateTime, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_TIME_DATE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 34053L, 64, KnownPropertySets.COMMON.toGuid());
	/// <summary>
	/// Id = 0x8504, Type = DateTime, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_TIME_TIME = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions.MapiMessageParseException.decrypt("")
			, 34052L, 64, KnownPropertySets.COMMON.toGuid());
}
