package com.aspose.email;

/// <summary>
/// List of MAPI property tags that identify properties in MAPI interfaces and messages.
/// </summary>
public final class MapiPropertyTag
{
	/// <summary>
	/// Incoming password.
	/// </summary>
	public static final long PR_EMS_AB_INCOMING_PASSWORD = 0x81AF0102L;
	
	/// <summary>
	/// Instance administrator discription in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_INSADMIN = 0x81C5001EL;
	
	/// <summary>
	/// Instance administrator discription in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_INSADMIN_A = 0x81C5001EL;
	
	/// <summary>
	/// Instance administrator discription in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_INSADMIN_W = 0x81C5001FL;
	
	/// <summary>
	/// Instance administrator discription.
	/// </summary>
	public static final long PR_EMS_AB_INSADMIN_O = 0x81C5000DL;
	
	/// <summary>
	/// Instance type.
	/// </summary>
	public static final long PR_EMS_AB_INSTANCE_TYPE = 0x80BD0003L;
	
	/// <summary>
	/// International ISDN number in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_INTERNATIONAL_ISDN_NUMBER = 0x80BE101EL;
	
	/// <summary>
	/// Invocation identifier
	/// </summary>
	public static final long PR_EMS_AB_INVOCATION_ID = 0x80BF0102L;
	
	/// <summary>
	/// Delete status
	/// </summary>
	public static final long PR_EMS_AB_IS_DELETED = 0x80C0000BL;
	
	/// <summary>
	/// Is replication master.
	/// </summary>
	public static final long PR_EMS_AB_IS_MASTER = 0xFFFB000BL;
	
	/// <summary>
	/// Distribution list containment information.
	/// </summary>
	public static final long PR_EMS_AB_IS_MEMBER_OF_DL = 0x8008000DL;
	
	/// <summary>
	/// Distribution list containment information in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_IS_MEMBER_OF_DL_T = 0x8008001EL;
	
	/// <summary>
	/// Distribution list containment information in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_IS_MEMBER_OF_DL_T_A = 0x8008001EL;
	
	/// <summary>
	/// Distribution list containment information in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_IS_MEMBER_OF_DL_T_W = 0x8008001FL;
	
	/// <summary>
	/// Attribute is single-valued.
	/// </summary>
	public static final long PR_EMS_AB_IS_SINGLE_VALUED = 0x80C1000BL;
	
	/// <summary>
	/// Key consistency check status
	/// </summary>
	public static final long PR_EMS_AB_KCC_STATUS = 0x80C21102L;
	
	/// <summary>
	/// Notification message server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_KM_SERVER = 0x800D001EL;
	
	/// <summary>
	/// Notification message server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_KM_SERVER_A = 0x800D001EL;
	
	/// <summary>
	/// Notification message server in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_KM_SERVER_W = 0x800D001FL;
	
	/// <summary>
	/// Notification message server.
	/// </summary>
	public static final long PR_EMS_AB_KM_SERVER_O = 0x800D000DL;
	
	/// <summary>
	/// Knowledge information
	/// </summary>
	public static final long PR_EMS_AB_KNOWLEDGE_INFORMATION = 0x80C3101EL;
	
	/// <summary>
	/// Labeled URI in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LABELEDURI = 0x8C51001EL;
	
	/// <summary>
	/// Labeled URI in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LABELEDURI_A = 0x8C51001EL;
	
	/// <summary>
	/// Labeled URI in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_LABELEDURI_W = 0x8C51001FL;
	
	/// <summary>
	/// Language
	/// </summary>
	public static final long PR_EMS_AB_LANGUAGE = 0x81780003L;
	
	/// <summary>
	/// ISO 639 language standard name abbreviation in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LANGUAGE_ISO_639 = 0x8C6C001EL;
	
	/// <summary>
	/// ISO 639 language standard name abbreviation in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LANGUAGE_ISO_639_A = 0x8C6C001EL;
	
	/// <summary>
	/// ISO 639 language standard name abbreviation in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_LANGUAGE_ISO_639_W = 0x8C6C001FL;
	
	/// <summary>
	/// LDAP display name in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LDAP_DISPLAY_NAME = 0x8171101EL;
	
	/// <summary>
	/// LDAP search configuration.
	/// </summary>
	public static final long PR_EMS_AB_LDAP_SEARCH_CFG = 0x8C1D0003L;
	
	/// <summary>
	/// Line wrap value.
	/// </summary>
	public static final long PR_EMS_AB_LINE_WRAP = 0x80C40003L;
	
	/// <summary>
	/// Link identifier
	/// </summary>
	public static final long PR_EMS_AB_LINK_ID = 0x80C50003L;
	
	/// <summary>
	/// List public folder container hierarchy.
	/// </summary>
	public static final long PR_EMS_AB_LIST_PUBLIC_FOLDERS = 0x8C50000BL;
	
	/// <summary>
	/// Local bridgehead server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_BRIDGE_HEAD = 0x80C6001EL;
	
	/// <summary>
	/// Local bridgehead server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_BRIDGE_HEAD_A = 0x80C6001EL;
	
	/// <summary>
	/// Local bridgehead server in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_BRIDGE_HEAD_W = 0x80C6001FL;
	
	/// <summary>
	/// Local bridgehead server address in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_BRIDGE_HEAD_ADDRESS = 0x80C7001EL;
	
	/// <summary>
	/// Local bridgehead server address in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_BRIDGE_HEAD_ADDRESS_A = 0x80C7001EL;
	
	/// <summary>
	/// Local bridgehead server address in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_BRIDGE_HEAD_ADDRESS_W = 0x80C7001FL;
	
	/// <summary>
	/// Local initial turn seconds
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_INITIAL_TURN = 0x80C8000BL;
	
	/// <summary>
	/// Local scope
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_SCOPE = 0x80C9101EL;
	
	/// <summary>
	/// Local scope.
	/// </summary>
	public static final long PR_EMS_AB_LOCAL_SCOPE_O = 0x80C9000DL;
	
	/// <summary>
	/// Logging file name in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LOG_FILENAME = 0x80CA001EL;
	
	/// <summary>
	/// Logging file name in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_LOG_FILENAME_A = 0x80CA001EL;
	
	/// <summary>
	/// Logging file name in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_LOG_FILENAME_W = 0x80CA001FL;
	
	/// <summary>
	/// Log file rollover interval.
	/// </summary>
	public static final long PR_EMS_AB_LOG_ROLLOVER_INTERVAL = 0x80CB0003L;
	
	/// <summary>
	/// Mail drop attribute.
	/// </summary>
	public static final long PR_EMS_AB_MAIL_DROP = 0x8C63001EL;
	
	/// <summary>
	/// Mail drop attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MAIL_DROP_A = 0x8C63001EL;
	
	/// <summary>
	/// Mail drop attribute in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_MAIL_DROP_W = 0x8C63001FL;
	
	/// <summary>
	/// Specifies whether to maintain autoreply hitory.
	/// </summary>
	public static final long PR_EMS_AB_MAINTAIN_AUTOREPLY_HISTORY = 0x80CC000BL;
	
	/// <summary>
	/// Manager attribute.
	/// </summary>
	public static final long PR_EMS_AB_MANAGER = 0x8005000DL;
	
	/// <summary>
	/// Manager attribute.
	/// </summary>
	public static final long PR_EMS_AB_MANAGER_T = 0x8005001EL;
	
	/// <summary>
	/// Manager attribute.
	/// </summary>
	public static final long PR_EMS_AB_MANAGER_T_A = 0x8005001EL;
	
	/// <summary>
	/// Manager attribute in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_MANAGER_T_W = 0x8005001FL;
	
	/// <summary>
	/// MAPI display type.
	/// </summary>
	public static final long PR_EMS_AB_MAPI_DISPLAY_TYPE = 0x80CD0003L;
	
	/// <summary>
	/// MAPI identifier
	/// </summary>
	public static final long PR_EMS_AB_MAPI_ID = 0x80CE0003L;
	
	/// <summary>
	/// Maximum object identifier
	/// </summary>
	public static final long PR_EMS_AB_MAXIMUM_OBJECT_ID = 0x81690102L;
	
	/// <summary>
	/// BackOff Interval
	/// </summary>
	public static final long PR_EMS_AB_MDB_BACKOFF_INTERVAL = 0x80CF0003L;
	
	/// <summary>
	/// Timeout period
	/// </summary>
	public static final long PR_EMS_AB_MDB_MSG_TIME_OUT_PERIOD = 0x80D00003L;
	
	/// <summary>
	/// Over-quota limit
	/// </summary>
	public static final long PR_EMS_AB_MDB_OVER_QUOTA_LIMIT = 0x80D10003L;
	
	/// <summary>
	/// Storage limit information
	/// </summary>
	public static final long PR_EMS_AB_MDB_STORAGE_QUOTA = 0x80D20003L;
	
	/// <summary>
	/// Unread limit
	/// </summary>
	public static final long PR_EMS_AB_MDB_UNREAD_LIMIT = 0x80D30003L;
	
	/// <summary>
	/// Use defaults
	/// </summary>
	public static final long PR_EMS_AB_MDB_USE_DEFAULTS = 0x80D4000BL;
	
	/// <summary>
	/// Distribution list members.
	/// </summary>
	public static final long PR_EMS_AB_MEMBER = 0x8009000DL;
	
	/// <summary>
	/// Distribution list members in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MEMBER_T = 0x8009001EL;
	
	/// <summary>
	/// Distribution list members in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MEMBER_T_A = 0x8009001EL;
	
	/// <summary>
	/// Distribution list members in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_MEMBER_T_W = 0x8009001FL;
	
	/// <summary>
	/// Message tracking enabled attribute
	/// </summary>
	public static final long PR_EMS_AB_MESSAGE_TRACKING_ENABLED = 0x80D5000BL;
	
	/// <summary>
	/// MIME types.
	/// </summary>
	public static final long PR_EMS_AB_MIME_TYPES = 0x8C1C0102L;
	
	/// <summary>
	/// Moderated attribute
	/// </summary>
	public static final long PR_EMS_AB_MODERATED = 0x81AC000BL;
	
	/// <summary>
	/// Moderator in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MODERATOR = 0x8199001EL;
	
	/// <summary>
	/// Moderator in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MODERATOR_A = 0x8199001EL;
	
	/// <summary>
	/// Moderator in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_MODERATOR_W = 0x8199001FL;
	
	/// <summary>
	/// Montior Clock
	/// </summary>
	public static final long PR_EMS_AB_MONITOR_CLOCK = 0x80D6000BL;
	
	/// <summary>
	/// Monitor servers
	/// </summary>
	public static final long PR_EMS_AB_MONITOR_SERVERS = 0x80D7000BL;
	
	/// <summary>
	/// Monitor services
	/// </summary>
	public static final long PR_EMS_AB_MONITOR_SERVICES = 0x80D8000BL;
	
	/// <summary>
	/// Monitored configurations in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MONITORED_CONFIGURATIONS = 0x80D9101EL;
	
	/// <summary>
	/// Monitored configurations.
	/// </summary>
	public static final long PR_EMS_AB_MONITORED_CONFIGURATIONS_O = 0x80D9000DL;
	
	/// <summary>
	/// Monitored servers in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MONITORED_SERVERS = 0x80DA101EL;
	
	/// <summary>
	/// Monitored servers.
	/// </summary>
	public static final long PR_EMS_AB_MONITORED_SERVERS_O = 0x80DA000DL;
	
	/// <summary>
	/// Monitored services in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MONITORED_SERVICES = 0x80DB101EL;
	
	/// <summary>
	/// Monitoring alert delay
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_ALERT_DELAY = 0x80DC0003L;
	
	/// <summary>
	/// Monitoring alert units
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_ALERT_UNITS = 0x80DD0003L;
	
	/// <summary>
	/// Monitoring availability style
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_AVAILABILITY_STYLE = 0x80DE0003L;
	
	/// <summary>
	/// Monitoring availability window
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_AVAILABILITY_WINDOW = 0x80DF0102L;
	
	/// <summary>
	/// List of mail cached servers in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_CACHED_VIA_MAIL = 0x80E0101EL;
	
	/// <summary>
	/// List of mail cached servers.
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_CACHED_VIA_MAIL_O = 0x80E0000DL;
	
	/// <summary>
	/// List of RPC cached servers in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_CACHED_VIA_RPC = 0x80E1101EL;
	
	/// <summary>
	/// List of RPC cached servers.
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_CACHED_VIA_RPC_O = 0x80E1000DL;
	
	
	/// <summary>
	/// Monitoring escalation procedure
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_ESCALATION_PROCEDURE = 0x80E21102L;
	
	/// <summary>
	/// Monitoring Hotsite poll interval
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_HOTSITE_POLL_INTERVAL = 0x80E30003L;
	
	/// <summary>
	/// Monitoring Hotsite poll units
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_HOTSITE_POLL_UNITS = 0x80E40003L;
	
	/// <summary>
	/// Monitoring mail update interval
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_MAIL_UPDATE_INTERVAL = 0x80E50003L;
	
	/// <summary>
	/// Monitoring mail update units
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_MAIL_UPDATE_UNITS = 0x80E60003L;
	
	/// <summary>
	/// Monitoring normal poll interval
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_NORMAL_POLL_INTERVAL = 0x80E70003L;
	
	/// <summary>
	/// Monitoring normal poll units
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_NORMAL_POLL_UNITS = 0x80E80003L;
	
	/// <summary>
	/// Monitoring Recipients
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_RECIPIENTS = 0x80E9101EL;
	
	/// <summary>
	/// List of NDR'd recipientsin ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_RECIPIENTS_NDR = 0x80EA101EL;
	
	/// <summary>
	/// List of NDR'd recipients.
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_RECIPIENTS_NDR_O = 0x80EA000DL;
	
	/// <summary>
	/// Management recipients.
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_RECIPIENTS_O = 0x80E9000DL;
	
	/// <summary>
	/// Monitoring RPC update interval
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_RPC_UPDATE_INTERVAL = 0x80EB0003L;
	
	/// <summary>
	/// Monitoring RPC update units
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_RPC_UPDATE_UNITS = 0x80EC0003L;
	
	/// <summary>
	/// Monitoring warning delay
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_WARNING_DELAY = 0x80ED0003L;
	
	/// <summary>
	/// Monitoring warning units
	/// </summary>
	public static final long PR_EMS_AB_MONITORING_WARNING_UNITS = 0x80EE0003L;
	
	/// <summary>
	/// MTA local credentials in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MTA_LOCAL_CRED = 0x80EF001EL;
	
	/// <summary>
	/// MTA local credentials in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MTA_LOCAL_CRED_A = 0x80EF001EL;
	
	/// <summary>
	/// MTA local credentials in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_MTA_LOCAL_CRED_W = 0x80EF001FL;
	
	/// <summary>
	/// MTA local designator in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MTA_LOCAL_DESIG = 0x80F0001EL;
	
	/// <summary>
	/// MTA local designator in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_MTA_LOCAL_DESIG_A = 0x80F0001EL;
	
	/// <summary>
	/// MTA local designator in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_MTA_LOCAL_DESIG_W = 0x80F0001FL;
	
	/// <summary>
	/// Network address
	/// </summary>
	public static final long PR_EMS_AB_N_ADDRESS = 0x80F10102L;
	
	/// <summary>
	/// Network address type
	/// </summary>
	public static final long PR_EMS_AB_N_ADDRESS_TYPE = 0x80F20003L;
	
	/// <summary>
	/// Network address attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NETWORK_ADDRESS = 0x8170101EL;
	
	/// <summary>
	/// Newsfeed type
	/// </summary>
	public static final long PR_EMS_AB_NEWSFEED_TYPE = 0x81940003L;
	
	/// <summary>
	/// Newsgroup
	/// </summary>
	public static final long PR_EMS_AB_NEWSGROUP = 0x8198001EL;
	
	/// <summary>
	/// Newsgroup
	/// </summary>
	public static final long PR_EMS_AB_NEWSGROUP_A = 0x8198001EL;
	
	/// <summary>
	/// Newsgroup
	/// </summary>
	public static final long PR_EMS_AB_NEWSGROUP_W = 0x8198001FL;
	
	/// <summary>
	/// Newsgroup list
	/// </summary>
	public static final long PR_EMS_AB_NEWSGROUP_LIST = 0x81960102L;
	
	/// <summary>
	/// NNTP character set string in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_CHARACTER_SET = 0x817D001EL;
	
	/// <summary>
	/// NNTP character set string in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_CHARACTER_SET_A = 0x817D001EL;
	
	/// <summary>
	/// NNTP character set string in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_CHARACTER_SET_W = 0x817D001FL;
	
	/// <summary>
	/// NNTP content format string in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_CONTENT_FORMAT = 0x8176001EL;
	
	/// <summary>
	/// NNTP content format string in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_CONTENT_FORMAT_A = 0x8176001EL;
	
	/// <summary>
	/// NNTP content format string in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_CONTENT_FORMAT_W = 0x8176001FL;
	
	/// <summary>
	/// NNTP distributions.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_DISTRIBUTIONS = 0x8197101EL;
	
	/// <summary>
	/// Distributions flag.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_DISTRIBUTIONS_FLAG = 0x81A4000BL;
	
	/// <summary>
	/// NNTP newsfeeds in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_NEWSFEEDS = 0x81A6101EL;
	
	/// <summary>
	/// NNTP newsfeeds.
	/// </summary>
	public static final long PR_EMS_AB_NNTP_NEWSFEEDS_O = 0x81A6000DL;
	
	/// <summary>
	/// NT machine name attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NT_MACHINE_NAME = 0x80F3001EL;
	
	/// <summary>
	/// NT machine name attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_NT_MACHINE_NAME_A = 0x80F3001EL;
	
	/// <summary>
	/// NT machine name attribute in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_NT_MACHINE_NAME_W = 0x80F3001FL;
	
	/// <summary>
	/// NT secure descriptor
	/// </summary>
	public static final long PR_EMS_AB_NT_SECURITY_DESCRIPTOR = 0x80130102L;
	
	/// <summary>
	/// Number of open retry attempts
	/// </summary>
	public static final long PR_EMS_AB_NUM_OF_OPEN_RETRIES = 0x80F40003L;
	
	/// <summary>
	/// Number of transfer retries
	/// </summary>
	public static final long PR_EMS_AB_NUM_OF_TRANSFER_RETRIES = 0x80F50003L;
	
	/// <summary>
	/// Object distinguished name in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OBJ_DIST_NAME = 0x803C001EL;
	
	/// <summary>
	/// Object distinguished name in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OBJ_DIST_NAME_A = 0x803C001EL;
	
	/// <summary>
	/// Object distinguished name in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_OBJ_DIST_NAME_W = 0x803C001FL;
	
	/// <summary>
	/// Object distinguished name.
	/// </summary>
	public static final long PR_EMS_AB_OBJ_DIST_NAME_O = 0x803C000DL;
	
	/// <summary>
	/// Object view containers in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OBJ_VIEW_CONTAINERS = 0x81C7101EL;
	
	/// <summary>
	/// Object view containers.
	/// </summary>
	public static final long PR_EMS_AB_OBJ_VIEW_CONTAINERS_O = 0x81C7000DL;
	
	/// <summary>
	/// Object class category
	/// </summary>
	public static final long PR_EMS_AB_OBJECT_CLASS_CATEGORY = 0x80F60003L;
	
	/// <summary>
	/// Object identifier
	/// </summary>
	public static final long PR_EMS_AB_OBJECT_OID = 0xFFFA0102L;
	
	/// <summary>
	/// Object version
	/// </summary>
	public static final long PR_EMS_AB_OBJECT_VERSION = 0x80F70003L;
	
	/// <summary>
	/// Offline address book containers in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_CONTAINERS = 0x80F8101EL;
	
	/// <summary>
	/// Offline address book containers.
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_CONTAINERS_O = 0x80F8000DL;
	
	/// <summary>
	/// Offline address book schedule
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_SCHEDULE = 0x80F90102L;
	
	/// <summary>
	/// Offline address book server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_SERVER = 0x80FA001EL;
	
	/// <summary>
	/// Offline address book server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_SERVER_A = 0x80FA001EL;
	
	/// <summary>
	/// Offline address book server in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_SERVER_W = 0x80FA001FL;
	
	/// <summary>
	/// Offline address book server.
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_SERVER_O = 0x80FA000DL;
	
	/// <summary>
	/// Offline address book style
	/// </summary>
	public static final long PR_EMS_AB_OFF_LINE_AB_STYLE = 0x80FB0003L;
	
	/// <summary>
	/// OID type
	/// </summary>
	public static final long PR_EMS_AB_OID_TYPE = 0x80FC0003L;
	
	/// <summary>
	/// OM object class
	/// </summary>
	public static final long PR_EMS_AB_OM_OBJECT_CLASS = 0x80FD0102L;
	
	/// <summary>
	/// OM syntax
	/// </summary>
	public static final long PR_EMS_AB_OM_SYNTAX = 0x80FE0003L;
	
	/// <summary>
	/// Out of Office reply to Originator attribute
	/// </summary>
	public static final long PR_EMS_AB_OOF_REPLY_TO_ORIGINATOR = 0x80FF000BL;
	
	/// <summary>
	/// Open retry interval
	/// </summary>
	public static final long PR_EMS_AB_OPEN_RETRY_INTERVAL = 0x81000003L;
	
	/// <summary>
	/// Organization name in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_ORGANIZATION_NAME = 0x8101101EL;
	
	/// <summary>
	/// Organizaional unit name in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_ORGANIZATIONAL_UNIT_NAME = 0x8102101EL;
	
	/// <summary>
	/// Original display table
	/// </summary>
	public static final long PR_EMS_AB_ORIGINAL_DISPLAY_TABLE = 0x81030102L;
	
	/// <summary>
	/// MS-DOS original display table
	/// </summary>
	public static final long PR_EMS_AB_ORIGINAL_DISPLAY_TABLE_MSDOS = 0x81040102L;
	
	/// <summary>
	/// Other recipients.
	/// </summary>
	public static final long PR_EMS_AB_OTHER_RECIPS = 0xF000000DL;
	
	/// <summary>
	/// Outbound host.
	/// </summary>
	public static final long PR_EMS_AB_OUTBOUND_HOST = 0x818D0102L;
	
	/// <summary>
	/// Outbound host type
	/// </summary>
	public static final long PR_EMS_AB_OUTBOUND_HOST_TYPE = 0x81B0000BL;
	
	/// <summary>
	/// Outbound newsfeed in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OUTBOUND_NEWSFEED = 0x8195001EL;
	
	/// <summary>
	/// Outbound newsfeed in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OUTBOUND_NEWSFEED_A = 0x8195001EL;
	
	/// <summary>
	/// Outbound newsfeed in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_OUTBOUND_NEWSFEED_W = 0x8195001FL;
	
	/// <summary>
	/// Outbound sites in ASCII format
	/// </summary>
	public static final long PR_EMS_AB_OUTBOUND_SITES = 0x8105101EL;
	
	/// <summary>
	/// Outbound sites
	/// </summary>
	public static final long PR_EMS_AB_OUTBOUND_SITES_O = 0x8105000DL;
	
	/// <summary>
	/// Outgoing message size limit
	/// </summary>
	public static final long PR_EMS_AB_OUTGOING_MSG_SIZE_LIMIT = 0x818F0003L;
	
	/// <summary>
	/// Override NNTP content format string
	/// </summary>
	public static final long PR_EMS_AB_OVERRIDE_NNTP_CONTENT_FORMAT = 0x81C6000BL;
	
	/// <summary>
	/// OWA server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OWA_SERVER = 0x8C66001EL;
	
	/// <summary>
	/// OWA server in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OWA_SERVER_A = 0x8C66001EL;
	
	/// <summary>
	/// OWA server in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_OWA_SERVER_W = 0x8C66001FL;
	
	/// <summary>
	/// Owner in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OWNER = 0x800C001EL;
	
	/// <summary>
	/// Owner in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OWNER_A = 0x800C001EL;
	
	/// <summary>
	/// Owner in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_OWNER_W = 0x800C001FL;
	
	/// <summary>
	/// Owner BL in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_OWNER_BL = 0x8024101EL;
	
	/// <summary>
	/// Owner BL.
	/// </summary>
	public static final long PR_EMS_AB_OWNER_BL_O = 0x8024000DL;
	
	/// <summary>
	/// Owner.
	/// </summary>
	public static final long PR_EMS_AB_OWNER_O = 0x800C000DL;
	
	/// <summary>
	/// P selector
	/// </summary>
	public static final long PR_EMS_AB_P_SELECTOR = 0x81060102L;
	
	/// <summary>
	/// P selector inbound
	/// </summary>
	public static final long PR_EMS_AB_P_SELECTOR_INBOUND = 0x81070102L;
	
	/// <summary>
	/// Parent entry identifier
	/// </summary>
	public static final long PR_EMS_AB_PARENT_ENTRYID = 0xFFFC0102L;
	
	/// <summary>
	/// Per message dialog display table
	/// </summary>
	public static final long PR_EMS_AB_PER_MSG_DIALOG_DISPLAY_TABLE = 0x81080102L;
	
	/// <summary>
	/// Per recipient dialog display table
	/// </summary>
	public static final long PR_EMS_AB_PER_RECIP_DIALOG_DISPLAY_TABLE = 0x81090102L;
	
	/// <summary>
	/// Period replication sync times
	/// </summary>
	public static final long PR_EMS_AB_PERIOD_REP_SYNC_TIMES = 0x810A0102L;
	
	/// <summary>
	/// Interval of replication stagger
	/// </summary>
	public static final long PR_EMS_AB_PERIOD_REPL_STAGGER = 0x810B0003L;
	
	/// <summary>
	/// Personal title in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PERSONAL_TITLE = 0x8C6B001EL;
	
	/// <summary>
	/// Personal title in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PERSONAL_TITLE_A = 0x8C6B001EL;
	
	/// <summary>
	/// Personal title in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_PERSONAL_TITLE_W = 0x8C6B001FL;
	
	/// <summary>
	/// Contacts in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PF_CONTACTS = 0x8038101EL;
	
	/// <summary>
	/// Contacts.
	/// </summary>
	public static final long PR_EMS_AB_PF_CONTACTS_O = 0x8038000DL;
	
	/// <summary>
	/// POP character set string in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_POP_CHARACTER_SET = 0x8179001EL;
	
	/// <summary>
	/// POP character set string in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_POP_CHARACTER_SET_A = 0x8179001EL;
	
	/// <summary>
	/// POP character set string in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_POP_CHARACTER_SET_W = 0x8179001FL;
	
	/// <summary>
	/// POP content format in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_POP_CONTENT_FORMAT = 0x8177001EL;
	
	/// <summary>
	/// POP content format in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_POP_CONTENT_FORMAT_A = 0x8177001EL;
	
	/// <summary>
	/// POP content format in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_POP_CONTENT_FORMAT_W = 0x8177001FL;
	
	/// <summary>
	/// Port number.
	/// </summary>
	public static final long PR_EMS_AB_PORT_NUMBER = 0x81B50003L;
	
	/// <summary>
	/// Postal Address.
	/// </summary>
	public static final long PR_EMS_AB_POSTAL_ADDRESS = 0x810C1102L;
	
	/// <summary>
	/// Preferred delivery method
	/// </summary>
	public static final long PR_EMS_AB_PREFERRED_DELIVERY_METHOD = 0x810D1003L;
	
	/// <summary>
	/// Preserve internet content attribute
	/// </summary>
	public static final long PR_EMS_AB_PRESERVE_INTERNET_CONTENT = 0x8C22000BL;
	
	/// <summary>
	/// PRMD
	/// </summary>
	public static final long PR_EMS_AB_PRMD = 0x810E001EL;
	
	/// <summary>
	/// PRMD in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PRMD_A = 0x810E001EL;
	
	/// <summary>
	/// PRMD in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_PRMD_W = 0x810E001FL;
	
	/// <summary>
	/// Promo excpiration
	/// </summary>
	public static final long PR_EMS_AB_PROMO_EXPIRATION = 0x81C20040L;
	
	/// <summary>
	/// Protocol settings
	/// </summary>
	public static final long PR_EMS_AB_PROTOCOL_SETTINGS = 0x81B6101EL;
	
	/// <summary>
	/// Proxy addreses in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PROXY_ADDRESSES = 0x800F101EL;
	
	/// <summary>
	/// Proxy generation enabled
	/// </summary>
	public static final long PR_EMS_AB_PROXY_GENERATION_ENABLED = 0x81B1000BL;
	
	/// <summary>
	/// Proxy generator DLL
	/// </summary>
	public static final long PR_EMS_AB_PROXY_GENERATOR_DLL = 0x810F001EL;
	
	/// <summary>
	/// Proxy generator DLL in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PROXY_GENERATOR_DLL_A = 0x810F001EL;
	
	/// <summary>
	/// Proxy generator DLL in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_PROXY_GENERATOR_DLL_W = 0x810F001FL;
	
	/// <summary>
	/// Public delegates.
	/// </summary>
	public static final long PR_EMS_AB_PUBLIC_DELEGATES = 0x8015000DL;
	
	/// <summary>
	/// Public delegates BL in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PUBLIC_DELEGATES_BL = 0x8110101EL;
	
	/// <summary>
	/// Public delegates BL.
	/// </summary>
	public static final long PR_EMS_AB_PUBLIC_DELEGATES_BL_O = 0x8110000DL;
	
	/// <summary>
	/// Public delegates in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PUBLIC_DELEGATES_T = 0x8015001EL;
	
	/// <summary>
	/// Public delegates in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_PUBLIC_DELEGATES_T_A = 0x8015001EL;
	
	/// <summary>
	/// Public delegates in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_PUBLIC_DELEGATES_T_W = 0x8015001FL;
	
	/// <summary>
	/// Quota notification schedule
	/// </summary>
	public static final long PR_EMS_AB_QUOTA_NOTIFICATION_SCHEDULE = 0x81110102L;
	
	/// <summary>
	/// Quota notification style
	/// </summary>
	public static final long PR_EMS_AB_QUOTA_NOTIFICATION_STYLE = 0x81120003L;
	
	/// <summary>
	/// Range lower
	/// </summary>
	public static final long PR_EMS_AB_RANGE_LOWER = 0x81130003L;
	
	/// <summary>
	/// Range upper
	/// </summary>
	public static final long PR_EMS_AB_RANGE_UPPER = 0x81140003L;
	
	/// <summary>
	/// RAS account attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_ACCOUNT = 0x81AD001EL;
	
	/// <summary>
	/// RAS account attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_ACCOUNT_A = 0x81AD001EL;
	
	/// <summary>
	/// RAS account attribute in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_ACCOUNT_W = 0x81AD001FL;
	
	/// <summary>
	/// RAS callback number attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_CALLBACK_NUMBER = 0x8115001EL;
	
	/// <summary>
	/// RAS callback number attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_CALLBACK_NUMBER_A = 0x8115001EL;
	
	/// <summary>
	/// RAS callback number attribute in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_CALLBACK_NUMBER_W = 0x8115001FL;
	
	/// <summary>
	/// RAS password
	/// </summary>
	public static final long PR_EMS_AB_RAS_PASSWORD = 0x81AE0102L;
	
	/// <summary>
	/// RAS phone number attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_PHONE_NUMBER = 0x8116001EL;
	
	/// <summary>
	/// RAS phone number attribute in ASCII format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_PHONE_NUMBER_A = 0x8116001EL;
	
	/// <summary>
	/// RAS phone number attribute in Unicode format.
	/// </summary>
	public static final long PR_EMS_AB_RAS_PHONE_NUMBER_W = 0x8116001FL;
}
