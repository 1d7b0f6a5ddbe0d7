package com.aspose.email;

/**
 * Constant property descriptors for profile, PST, replication and recipient
 * properties.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	public static final PidTagPropertyDescriptor PROFILE_CONFIG_FLAGS = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66010003L);
	public static final PidTagPropertyDescriptor PROFILE_CONNECT_FLAGS = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66040003L);
	public static final PidTagPropertyDescriptor PROFILE_FAVFLD_COMMENT = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6615001EL);
	public static final PidTagPropertyDescriptor PROFILE_FAVFLD_DISPLAY_NAME = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x660F001EL);
	public static final PidTagPropertyDescriptor PROFILE_HOME_SERVER = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6602001EL);
	public static final PidTagPropertyDescriptor PROFILE_HOME_SERVER_ADDRS = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6613101EL);
	public static final PidTagPropertyDescriptor PROFILE_HOME_SERVER_DN = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6612001EL);
	public static final PidTagPropertyDescriptor PROFILE_MAILBOX = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x660B001EL);
	public static final PidTagPropertyDescriptor PROFILE_MAX_RESTRICT = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x660D0003L);
	public static final PidTagPropertyDescriptor PROFILE_MOAB = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x667B001EL);
	public static final PidTagPropertyDescriptor PROFILE_MOAB_GUID = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x667C001EL);
	public static final PidTagPropertyDescriptor PROFILE_MOAB_SEQ = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x667D0003L);
	public static final PidTagPropertyDescriptor PROFILE_OFFLINE_INFO = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66110102L);
	public static final PidTagPropertyDescriptor PROFILE_OFFLINE_STORE_PATH = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6610001EL);
	public static final PidTagPropertyDescriptor PROFILE_OPEN_FLAGS = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66090003L);
	public static final PidTagPropertyDescriptor PROFILE_OPTIONS_DATA = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66890102L);
	public static final PidTagPropertyDescriptor PROFILE_SECURE_MAILBOX = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x67F00102L);
	public static final PidTagPropertyDescriptor PROFILE_SERVER = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x660C001EL);
	public static final PidTagPropertyDescriptor PROFILE_SERVER_DN = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6614001EL);
	public static final PidTagPropertyDescriptor PROFILE_TRANSPORT_FLAGS = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66050003L);
	public static final PidTagPropertyDescriptor PROFILE_TYPE = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x660A0003L);
	public static final PidTagPropertyDescriptor PROFILE_UI_STATE = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66060003L);
	public static final PidTagPropertyDescriptor PROFILE_UNRESOLVED_NAME = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6607001EL);
	public static final PidTagPropertyDescriptor PROFILE_UNRESOLVED_SERVER = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6608001EL);
	public static final PidTagPropertyDescriptor PROFILE_USER = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6603001EL);
	public static final PidTagPropertyDescriptor PROFILE_VERSION = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66000003L);
	public static final PidTagPropertyDescriptor PST_ENCRYPTION = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x67020003L);
	public static final PidTagPropertyDescriptor PST_PATH = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6700001EL);
	public static final PidTagPropertyDescriptor PST_PW_SZ_OLD = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6703001EL);
	public static final PidTagPropertyDescriptor PST_REMEMBER_PW = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6701000BL);
	public static final PidTagPropertyDescriptor PUBLIC_FOLDER_ENTRYID = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x663C0102L);
	public static final PidTagPropertyDescriptor PUBLISH_IN_ADDRESS_BOOK = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FE6000BL);
	public static final PidTagPropertyDescriptor RECIPIENT_NUMBER = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66620003L);
	public static final PidTagPropertyDescriptor RECIPIENT_ON_ASSOC_MSG_COUNT = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B00003L);
	public static final PidTagPropertyDescriptor RECIPIENT_ON_NORMAL_MSG_COUNT = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66AF0003L);
	public static final PidTagPropertyDescriptor REPLICA_LIST = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66980102L);
	public static final PidTagPropertyDescriptor REPLICA_SERVER = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6644001EL);
	public static final PidTagPropertyDescriptor REPLICA_VERSION = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x664B0014L);
	public static final PidTagPropertyDescriptor REPLICATION_ALWAYS_INTERVAL = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66940003L);
	public static final PidTagPropertyDescriptor REPLICATION_MESSAGE_PRIORITY = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66920003L);
	public static final PidTagPropertyDescriptor REPLICATION_MSG_SIZE = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66950003L);
	public static final PidTagPropertyDescriptor REPLICATION_SCHEDULE = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66910102L);
	public static final PidTagPropertyDescriptor REPLICATION_STYLE = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66900003L);
	public static final PidTagPropertyDescriptor REPLY_RECIPIENT_SMTP_PROXIES = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FFC001EL);
	public static final PidTagPropertyDescriptor REPORT_DESTINATION_ENTRYID = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66650102L);
	public static final PidTagPropertyDescriptor REPORT_DESTINATION_NAME = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6664001EL);
	public static final PidTagPropertyDescriptor RESTRICTION_COUNT = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66AA0003L);
	public static final PidTagPropertyDescriptor RETENTION_AGE_LIMIT = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66C40003L);
	public static final PidTagPropertyDescriptor RULE_TRIGGER_HISTORY = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FF20102L);
}
