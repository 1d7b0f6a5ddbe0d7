package com.aspose.email;

/**
 * This class contains a list of well know custom/extended/predefined MAPI
 * properties/fields.
 * 
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	public final static PidNamePropertyDescriptor X_SENDER_TELEPHONE_NUMBER = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_BROWSE_URL = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_CAPABILITIES = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_CONFIG_URL = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_EXENDED_CAPS = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_FLAVOR = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_INSTANCE_GUID = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_LOCAL_TYPE = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_PROVIDER_GUID = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_PROVIDER_NAME = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_PROVIDER_URL = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_REMOTE_NAME = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_REMOTE_PATH = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_REMOTE_STORE_UID = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_REMOTE_TYPE = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_SHARING_REMOTE_UID = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_VOICE_MESSAGE_ATTACHMENT_ORDER = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_VOICE_MESSAGE_DURATION = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 2,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidNamePropertyDescriptor X_VOICE_MESSAGE_SENDER_NAME = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS.toUuid());
	public final static PidTagPropertyDescriptor ACCESS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 4084,
			3);
	public final static PidTagPropertyDescriptor ACCESS_CONTROL_LIST_DATA = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 16352,
			258);
	public final static PidTagPropertyDescriptor ACCESS_LEVEL = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 4087,
			3);
	public final static PidTagPropertyDescriptor ACCOUNT = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 14848,
			31);
	public final static PidTagPropertyDescriptor ADDITIONAL_REN_ENTRY_IDS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 14040,
			4354);
	public final static PidTagPropertyDescriptor ADDITIONAL_REN_ENTRY_IDS_EX = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 14041,
			258);
	public final static PidTagPropertyDescriptor ADDRESS_BOOK_AUTHORIZED_SENDERS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 36056,
			13);
	public final static PidTagPropertyDescriptor ADDRESS_BOOK_CONTAINER_ID = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 65533,
			3);
}
