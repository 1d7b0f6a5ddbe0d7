package com.aspose.email;

// Static property descriptor constants for Outlook rule, schedule and rules-stream properties.
public final class KnownPropertyList implements java.lang.Iterable<PropertyDescriptor>
{
	public static final PidTagPropertyDescriptor RULE_FOLDER_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6651,(int)0x102);
	public static final PidTagPropertyDescriptor RULE_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6674,(int)0x14);
	public static final PidTagPropertyDescriptor RULE_IDS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6675,(int)0x102);
	public static final PidTagPropertyDescriptor RULE_LEVEL = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6683,(int)0x3);
	public static final PidTagPropertyDescriptor RULE_MESSAGE_LEVEL = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x65ed,(int)0x3);
	public static final PidTagPropertyDescriptor RULE_MESSAGE_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),null,(int)0x65ec,(int)0x1f);
	public static final PidTagPropertyDescriptor RULE_MESSAGE_PROVIDER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),null,(int)0x65eb,(int)0x1f);
	public static final PidTagPropertyDescriptor RULE_MESSAGE_PROVIDER_DATA = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x65ee,(int)0x102);
	public static final PidTagPropertyDescriptor RULE_MESSAGE_SEQUENCE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x65f3,(int)0x3);
	public static final PidTagPropertyDescriptor RULE_MESSAGE_STATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x65e9,(int)0x3);
	public static final PidTagPropertyDescriptor RULE_MESSAGE_USER_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x65ea,(int)0x3);
	public static final PidTagPropertyDescriptor RULE_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6682,(int)0x1f);
	public static final PidTagPropertyDescriptor RULE_PROVIDER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6681,(int)0x1f);
	public static final PidTagPropertyDescriptor RULE_PROVIDER_DATA = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6684,(int)0x102);
	public static final PidTagPropertyDescriptor RULE_SEQUENCE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6676,(int)0x3);
	public static final PidTagPropertyDescriptor RULE_STATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6677,(int)0x3);
	public static final PidTagPropertyDescriptor RULE_USER_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6678,(int)0x3);
	public static final PidTagPropertyDescriptor RW_RULES_STREAM = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6802,(int)0x102);
	public static final PidTagPropertyDescriptor SCHEDULE_INFO_APPOINTMENT_TOMBSTONE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x686a,(int)0x102);
	public static final PidTagPropertyDescriptor SCHEDULE_INFO_AUTO_ACCEPT_APPOINTMENTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x686d,(int)0xb);
	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATE_ENTRY_IDS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6845,(int)0x1102);
	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATE_NAMES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6844,(int)0x101f);
	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATE_NAMES_W = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x684a,(int)0x101f);
	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATOR_WANTS_COPY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6842,(int)0xb);
	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATOR_WANTS_INFO = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x684b,(int)0xb);
	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DISALLOW_OVERLAPPING_APPTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x686f,(int)0xb);
	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DISALLOW_RECURRING_APPTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x686e,(int)0xb);
	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DONT_MAIL_DELEGATES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),(int)0x6843,(int)0xb);
}
