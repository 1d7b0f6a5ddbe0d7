package com.aspose.email;

import com.aspose.email.internal.util.Guid;

/** 
 * Represents a strongly typed list of known properties.
*/
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/** 
	 * This property contains a consistent flag value.
	*/ 
	public static final PidLidPropertyDescriptor FLAG_REQUEST = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 34096L, 31, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property contains a string version of a consistent flag value.
	*/ 
	public static final PidLidPropertyDescriptor FLAG_STRING = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 34240L, 3, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property indicates whether the current appointment instance is an updated instance.
	*/ 
	public static final PidLidPropertyDescriptor FORWARD_INSTANCE = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 33290L, 11, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property contains the account information of the users to receive forwarded notifications.
	*/ 
	public static final PidLidPropertyDescriptor FORWARD_NOTIFICATION_RECIPIENTS = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 33377L, 258, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property indicates whether the current message is displayed in the Outlook user interface in a special
	 "Others' Appointment" form.
	*/ 
	public static final PidLidPropertyDescriptor F_OTHERS_APPOINTMENT = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 33327L, 11, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property specifies the location of the user's online calendar as a URL.
	*/ 
	public static final PidLidPropertyDescriptor FREE_BUSY_LOCATION = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 32984L, 31, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property contains a globally consistent identifier for an iCalendar object.
	*/ 
	public static final PidLidPropertyDescriptor GLOBAL_OBJECT_ID = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 3L, 258, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property indicates whether an item has an embedded attachment that contains an image that should be displayed.
	*/ 
	public static final PidLidPropertyDescriptor HAS_PICTURE = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 32789L, 11, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property contains the home address for this contact.
	*/ 
	public static final PidLidPropertyDescriptor HOME_ADDRESS = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 32794L, 31, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property specifies the ISO 3166-1 alpha-2 country code portion of the contacts home address in the two-letter format,
	 as specified in ISO 3166-1.
	*/ 
	public static final PidLidPropertyDescriptor HOME_ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 32986L, 31, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property contains the body of an item.
	*/ 
	public static final PidLidPropertyDescriptor HTML = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 32811L, 31, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property contains a bitmap that identifies the day-of-week based daily recurrence parameters.
	*/ 
	public static final PidLidPropertyDescriptor I_CALENDAR_DAY_OF_WEEK_MASK = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 4097L, 3, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property contains a serialized copy of the iCalendar object that was received from a message.
	*/ 
	public static final PidLidPropertyDescriptor INBOUND_I_CAL_STREAM = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 33402L, 258, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property contains the Infopath form name.
	*/ 
	public static final PidLidPropertyDescriptor INFO_PATH_FORM_NAME = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 34225L, 31, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property specifies a MAPI store provider-defined permanent entry identifier for the contact.
	 It should represent the instant messaging address.
	*/ 
	public static final PidLidPropertyDescriptor INSTANT_MESSAGING_ADDRESS = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 32866L, 31, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property contains of the value for the intended busy status field displayed for an appointment item
	 in the Outlook client.
	*/ 
	public static final PidLidPropertyDescriptor INTENDED_BUSY_STATUS = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 33316L, 3, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property contains the account information for the user.
	*/ 
	public static final PidLidPropertyDescriptor INTERNET_ACCOUNT_NAME = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 34176L, 31, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property contains the account information for the user.
	*/ 
	public static final PidLidPropertyDescriptor INTERNET_ACCOUNT_STAMP = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 34177L, 31, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property indicates whether a contact is linked to another contact.
	*/ 
	public static final PidLidPropertyDescriptor IS_CONTACT_LINKED = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 32992L, 11, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property indicates whether this item is an exception to a recurring appointment.
	*/ 
	public static final PidLidPropertyDescriptor IS_EXCEPTION = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 10L, 11, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property indicates that the item is a recurring task.
	*/ 
	public static final PidLidPropertyDescriptor IS_RECURRING = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 5L, 11, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property indicates that Outlook should suppress the standard new message notification in favor of sounds and icons
	 specified by the sender.
	*/ 
	public static final PidLidPropertyDescriptor IS_SILENT = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 4L, 11, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property specifies the set of linked item identifiers and other properties of the items to which this task object is linked.
	*/ 
	public static final PidLidPropertyDescriptor LINKED_TASK_ITEMS = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 33292L, 4354, new Guid(ExceptionMessages.get("")));
	/** 
	 * This property contains the address where this appointment takes place.
	*/ 
	public static final PidLidPropertyDescriptor LOCATION = new PidLidPropertyDescriptor(ExceptionMessages.get(""), 33288L, 31, new Guid(ExceptionMessages.get("")));
	
}
