package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

	/**
	 * Indicates the array type for remote address book search.
	 **/
	public final static PidLidPropertyDescriptor ADDRESS_BOOK_PROVIDER_ARRAY_TYPE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8029L, 3, KnownPropertySets.ADDRESS.toGuid());
	/**
	 * Contains the list of addresses of remote address books to be contacted for a search.
	 **/
	public final static PidLidPropertyDescriptor ADDRESS_BOOK_PROVIDER_EMAIL_LIST = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8028L, 4099, KnownPropertySets.ADDRESS.toGuid());
	/**
	 * Specifies the country or region code.
	 **/
	public final static PidLidPropertyDescriptor ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x80DDL, 31, KnownPropertySets.ADDRESS.toGuid());
	/**
	 * Indicates whether the message should age out of the client's mailbox based upon the mailbox policy for age-out.
	 **/
	public final static PidLidPropertyDescriptor AGING_DONT_AGE_ME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x850EL, 11, KnownPropertySets.COMMON.toGuid());
	/**
	 * Specifies the string which was displayed in the attendee selection control and used by a user to send the meeting request.
	 **/
	public final static PidLidPropertyDescriptor ALL_ATTENDEES_STRING = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8238L, 31, KnownPropertySets.APPOINTMENT.toGuid());
	/**
	 * Indicates that the appointment satisfies additional criteria outside of the calendar.
	 **/
	public final static PidLidPropertyDescriptor ALLOW_EXTERNAL_CHECK = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8246L, 11, KnownPropertySets.APPOINTMENT.toGuid());
	/**
	 * Contains the value of the PidTagEntryId in the Contact object that represents the anniversary.
	 **/
	public final static PidLidPropertyDescriptor ANNIVERSARY_EVENT_ENTRY_ID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x804EL, 258, KnownPropertySets.ADDRESS.toGuid());
	/** 
	 * Processing flags.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_AUXILIARY_FLAGS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8207L, 3, KnownPropertySets.APPOINTMENT.toGuid());
	/**
	 * The calendar color.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_COLOR = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8214L, 3, KnownPropertySets.APPOINTMENT.toGuid());
	/**
	 * Indicate whether the recipient can respond to a meeting request with a counter proposal.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_COUNTER_PROPOSAL = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8257L, 11, KnownPropertySets.APPOINTMENT.toGuid());
	/**
	 * The duration of the appointment or meeting specified by a sender.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_DURATION = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8213L, 3, KnownPropertySets.APPOINTMENT.toGuid());
	/**
	 * This property specifies the end time for an appointment exception.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_END_DATE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8211L, 64, KnownPropertySets.APPOINTMENT.toGuid());
	/** 
	 * The end time for an appointment or what is displayed in the UI is set in this property on the master object.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_END_TIME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8210L, 64, KnownPropertySets.APPOINTMENT.toGuid());
	/** 
	 * Specifies the actual end time of an appointment or meeting in UTC format.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_END_WHOLE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x820EL, 64, KnownPropertySets.APPOINTMENT.toGuid());
	/** 
	 * Specifies the largest value that PidLidAppointmentSequence has attained.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_LAST_SEQUENCE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8203L, 3, KnownPropertySets.APPOINTMENT.toGuid());
	/** 
	 * Contains the same data as PidLidAppointmentMessageClass that cannot be stored on PidTagMessageClass field.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_MESSAGE_CLASS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x24L, 31, KnownPropertySets.MEETING.toGuid());
	/** 
	 * Indicates that the recipient is not allowed to propose a new time when responding to a meeting request. 
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_NOT_ALLOW_PROPOSE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x825AL, 11, KnownPropertySets.APPOINTMENT.toGuid());
	/** 
	 * The auto-incremented identifier for a proposal.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_PROPOSAL_NUMBER = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8259L, 3, KnownPropertySets.APPOINTMENT.toGuid());
	/** 
	 * The proposed meeting duration in minutes if the proposal message is a counter proposal as specified by PidLidAppointmentCounterProposal.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_PROPOSED_DURATION = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8256L, 3, KnownPropertySets.APPOINTMENT.toGuid());
	/** 
	 * The actual proposed end time for a proposal.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_PROPOSED_END_WHOLE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8251L, 64, KnownPropertySets.APPOINTMENT.toGuid());
	/**
	 * The property specifies the actual proposed start time for a proposal.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_PROPOSED_START_WHOLE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8250L, 64, KnownPropertySets.APPOINTMENT.toGuid());
	/**
	 * The property specifies the recurrence pattern in binary form.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_RECUR = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8216L, 258, KnownPropertySets.APPOINTMENT.toGuid());
	/**
	 * The given name of the calendar user who made the last reply to the meeting object as specified by a sender. 
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_REPLY_NAME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8230L, 31, KnownPropertySets.APPOINTMENT.toGuid());
	/**
	 * The date and time when the meeting was responded to and based on the mailbox's timezone.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_REPLY_TIME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8220L, 64, KnownPropertySets.APPOINTMENT.toGuid());
	/**
	 * Specifies the count that is used to determine if the recipient has the latest revision of the meeting information.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_SEQUENCE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8201L, 3, KnownPropertySets.APPOINTMENT.toGuid());
	/**
	 * Specifies when the value of a recipient's PidLidAppointmentSequence or PidLidIsRecurring property changed last.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_SEQUENCE_TIME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8202L, 64, KnownPropertySets.APPOINTMENT.toGuid());

}
