package com.aspose.email;

/**
 * Public static named property descriptors, each built from a pair of names,
 * a property data type and a property set.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	public final static PidNamePropertyDescriptor EXCHANGE_MODIFY_EXCEPTION_STRUCTURE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 258, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

	public final static PidNamePropertyDescriptor EXCHANGE_NO_MODIFY_EXCEPTIONS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 11, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

	public final static PidNamePropertyDescriptor EXCHANGE_PATTERN_END = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 64, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

	public final static PidNamePropertyDescriptor EXCHANGE_PATTERN_START = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 64, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

	public final static PidNamePropertyDescriptor EXCHANGE_REMINDER_INTERVAL = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

	public final static PidNamePropertyDescriptor EXCH_DATABASE_SCHEMA = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4127, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

	public final static PidNamePropertyDescriptor EXCH_DATA_EXPECTED_CONTENT_CLASS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4127, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

	public final static PidNamePropertyDescriptor EXCH_DATA_SCHEMA_COLLECTION_REFERENCE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

	public final static PidNamePropertyDescriptor EXTRACTED_ADDRESSES = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.ENTITIES.toPropertySet());

	public final static PidNamePropertyDescriptor EXTRACTED_CONTACTS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.ENTITIES.toPropertySet());

	public final static PidNamePropertyDescriptor EXTRACTED_EMAILS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.ENTITIES.toPropertySet());

	public final static PidNamePropertyDescriptor EXTRACTED_MEETINGS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.ENTITIES.toPropertySet());

	public final static PidNamePropertyDescriptor EXTRACTED_PHONES = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.ENTITIES.toPropertySet());

	public final static PidNamePropertyDescriptor EXTRACTED_TASKS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.ENTITIES.toPropertySet());

	public final static PidNamePropertyDescriptor EXTRACTED_URLS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.ENTITIES.toPropertySet());

	public final static PidNamePropertyDescriptor FROM = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.INTERNET_HEADERS.toPropertySet());

	public final static PidNamePropertyDescriptor HEADING_PAIRS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 258, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

	public final static PidNamePropertyDescriptor HIDDEN_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

	public final static PidNamePropertyDescriptor HTTPMAIL_CALENDAR = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

	public final static PidNamePropertyDescriptor HTTPMAIL_HTML_DESCRIPTION = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

	public final static PidNamePropertyDescriptor HTTPMAIL_SEND_MESSAGE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

	public final static PidNamePropertyDescriptor I_CALENDAR_RECURRENCE_DATE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4160, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

	public final static PidNamePropertyDescriptor I_CALENDAR_RECURRENCE_RULE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4127, KnownPropertySets.PUBLIC_STRINGS.toPropertySet());

}
