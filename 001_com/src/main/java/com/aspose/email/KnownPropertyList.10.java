package com.aspose.email;

final public class KnownPropertyList implements Iterable<PropertyDescriptor> {

	static
	{
		SHARING_LOCAL_COMMENT = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35405L, 31, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_LOCAL_LAST_MODIFICATION_TIME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35363L, 64, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_LOCAL_NAME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35343L, 31, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_LOCAL_PATH = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35342L, 31, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_LOCAL_STORE_UID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35401L, 31, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_LOCAL_TYPE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35348L, 31, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_LOCAL_UID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35344L, 31, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_ORIGINAL_MESSAGE_ENTRY_ID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35369L, 258, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_PARENT_BINDING_ENTRY_ID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35420L, 258, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_PARTICIPANTS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35358L, 31, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_PERMISSIONS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35355L, 3, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_PROVIDER_EXTENSION = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35339L, 31, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_PROVIDER_GUID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35329L, 258, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_PROVIDER_NAME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35330L, 31, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_PROVIDER_URL = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35331L, 31, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_RANGE_END = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35399L, 3, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_RANGE_START = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35398L, 3, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_RECIPROCATION = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35354L, 3, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_REMOTE_BYTE_SIZE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35403L, 3, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_REMOTE_COMMENT = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35375L, 31, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_REMOTE_CRC = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35404L, 3, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_REMOTE_LAST_MODIFICATION_TIME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35362L, 64, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_REMOTE_MESSAGE_COUNT = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35407L, 3, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_REMOTE_NAME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35333L, 31, KnownPropertySets.SHARING.toPropertySetId());
		SHARING_REMOTE_PASS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35341L, 31, KnownPropertySets.SHARING.toPropertySetId());
	}

	public static final PidLidPropertyDescriptor SHARING_LOCAL_COMMENT;
	public static final PidLidPropertyDescriptor SHARING_LOCAL_LAST_MODIFICATION_TIME;
	public static final PidLidPropertyDescriptor SHARING_LOCAL_NAME;
	public static final PidLidPropertyDescriptor SHARING_LOCAL_PATH;
	public static final PidLidPropertyDescriptor SHARING_LOCAL_STORE_UID;
	public static final PidLidPropertyDescriptor SHARING_LOCAL_TYPE;
	public static final PidLidPropertyDescriptor SHARING_LOCAL_UID;
	public static final PidLidPropertyDescriptor SHARING_ORIGINAL_MESSAGE_ENTRY_ID;
	public static final PidLidPropertyDescriptor SHARING_PARENT_BINDING_ENTRY_ID;
	public static final PidLidPropertyDescriptor SHARING_PARTICIPANTS;
	public static final PidLidPropertyDescriptor SHARING_PERMISSIONS;
	public static final PidLidPropertyDescriptor SHARING_PROVIDER_EXTENSION;
	public static final PidLidPropertyDescriptor SHARING_PROVIDER_GUID;
	public static final PidLidPropertyDescriptor SHARING_PROVIDER_NAME;
	public static final PidLidPropertyDescriptor SHARING_PROVIDER_URL;
	public static final PidLidPropertyDescriptor SHARING_RANGE_END;
	public static final PidLidPropertyDescriptor SHARING_RANGE_START;
	public static final PidLidPropertyDescriptor SHARING_RECIPROCATION;
	public static final PidLidPropertyDescriptor SHARING_REMOTE_BYTE_SIZE;
	public static final PidLidPropertyDescriptor SHARING_REMOTE_COMMENT;
	public static final PidLidPropertyDescriptor SHARING_REMOTE_CRC;
	public static final PidLidPropertyDescriptor SHARING_REMOTE_LAST_MODIFICATION_TIME;
	public static final PidLidPropertyDescriptor SHARING_REMOTE_MESSAGE_COUNT;
	public static final PidLidPropertyDescriptor SHARING_REMOTE_NAME;
	public static final PidLidPropertyDescriptor SHARING_REMOTE_PASS;
}
