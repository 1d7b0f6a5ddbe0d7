package com.aspose.email;

// Constant descriptors for Exchange directory (EMS AB) properties.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{

	/** <summary>Specifies Line Wrap.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LINE_WRAP = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2160328707L);
    /** <summary>Specifies Link ID.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LINK_ID = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2160394243L);
    /** <summary>Specifies List Public Folders.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LIST_PUBLIC_FOLDERS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2354053131L);
    /** <summary>Specifies Local Bridge Head.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LOCAL_BRIDGE_HEAD = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2160459806L);
    /** <summary>Specifies Local Bridge Head Address.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LOCAL_BRIDGE_HEAD_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2160525342L);
    /** <summary>Specifies Local Initial Turn.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LOCAL_INITIAL_TURN = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2160590859L);
    /** <summary>Specifies Local Scope.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LOCAL_SCOPE = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2160660510L);
    /** <summary>Specifies Local Scope O.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LOCAL_SCOPE_O = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2160656397L);
    /** <summary>Specifies Log FileName.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LOG_FILENAME = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2160721950L);
    /** <summary>Specifies Log Rollover Interval.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LOG_ROLLOVER_INTERVAL = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2160787459L);
    /** <summary>Specifies Mail Drop.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MAIL_DROP = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2355298334L);
    /** <summary>Specifies Maintain AutoReply History.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MAINTAIN_AUTOREPLY_HISTORY = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2160853003L);
    /** <summary>Specifies Mapi DisplayType.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MAPI_DISPLAY_TYPE = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2160918531L);
    /** <summary>Specifies Mapi Id.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MAPI_ID = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2160984067L);
    /** <summary>Specifies Maximum Object Id.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MAXIMUM_OBJECT_ID = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2171142402L);
    /** <summary>Specifies MDB Backoff Interval.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MDB_BACKOFF_INTERVAL = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161049603L);
    /** <summary>Specifies MDB Msg Time Out Period.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MDB_MSG_TIME_OUT_PERIOD = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161115139L);
    /** <summary>Specifies MDB Over Quota Limit.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MDB_OVER_QUOTA_LIMIT = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161180675L);
    /** <summary>Specifies MDB Storage Quota.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MDB_STORAGE_QUOTA = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161246211L);
    /** <summary>Specifies MDB Unread Limit.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MDB_UNREAD_LIMIT = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161311747L);
    /** <summary>Specifies MDB Use Defaults.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MDB_USE_DEFAULTS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161377291L);
    /** <summary>Specifies Message Tracking Enabled.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MESSAGE_TRACKING_ENABLED = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161442827L);
    /** <summary>Specifies MIME Types.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MIME_TYPES = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2350645506L);
    /** <summary>Specifies Moderated.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MODERATED = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2175533067L);
    /** <summary>Specifies Moderator.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MODERATOR = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2174287902L);
    /** <summary>Specifies Monitor Clock.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITOR_CLOCK = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161508363L);
    /** <summary>Specifies Monitor Servers.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITOR_SERVERS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161573899L);
    /** <summary>Specifies Monitor Services.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITOR_SERVICES = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161639435L);
    /** <summary>Specifies Monitored Configurations.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORED_CONFIGURATIONS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161709086L);
    /** <summary>Specifies Monitored Configurations O.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORED_CONFIGURATIONS_O = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161704973L);
    /** <summary>Specifies Monitored Servers.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORED_SERVERS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161774622L);
    /** <summary>Specifies Monitored Servers O.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORED_SERVERS_O = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161770509L);
    /** <summary>Specifies Monitored Services.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORED_SERVICES = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161840158L);
    /** <summary>Specifies Monitoring Alert Delay.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_ALERT_DELAY = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161901571L);
    /** <summary>Specifies Monitoring Alert Units.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_ALERT_UNITS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2161967107L);
    /** <summary>Specifies Monitoring Availability Style.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_AVAILABILITY_STYLE = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2162032643L);
    /** <summary>Specifies Monitoring Availability Window.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_AVAILABILITY_WINDOW = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2162098434L);
    /** <summary>Specifies Monitoring Cached Via Mail.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_CACHED_VIA_MAIL = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2162167838L);
    /** <summary>Specifies Monitoring Cached Via Mail O.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_CACHED_VIA_MAIL_O = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2162163725L);
    /** <summary>Specifies Monitoring Cached Via RPC.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_CACHED_VIA_RPC = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2162233374L);
    /** <summary>Specifies Monitoring Cached Via RPC O.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_CACHED_VIA_RPC_O = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 2162229261L);
}
