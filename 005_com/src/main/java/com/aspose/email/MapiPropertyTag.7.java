package com.aspose.email;

// MAPI property tag constants.
public final class MapiPropertyTag
{
    /**
     * Each tag packs a 16-bit property ID in the high word and a 16-bit MAPI property type in the
     * low word, so tag = (id << 16) | type. For example, 0x662C000D has ID 0x662C and type 0x000D
     * (PT_OBJECT). To get either half, use (tag >>> 16) & 0xFFFF for the ID and tag & 0xFFFF for
     * the type.
     */
    public static final long PR_HIERARCHY_SYNCHRONIZER = 0x662C000D;
    public static final long PR_IMAP_INTERNAL_DATE = 0x65F50040;
    /**
     * Each string property appears in three forms. The unsuffixed name always has the same value
     * as the _A form, with low word 0x001E (PT_STRING8, 8-bit string). The _W form differs only in
     * the low word, which is 0x001F (PT_UNICODE). For example, 0x668D001E becomes 0x668D001F.
     * Swapping a tag between the two is (tag & 0xFFFF0000L) | 0x001F, and the property ID is
     * unchanged.
     */
    public static final long PR_INBOUND_NEWSFEED_DN = 0x668D001E;
    public static final long PR_INBOUND_NEWSFEED_DN_A = 0x668D001E;
    public static final long PR_INBOUND_NEWSFEED_DN_W = 0x668D001F;
    public static final long PR_IN_CONFLICT = 0x666C000B;

    public static final long PR_IN_TRANSIT = 0x6618000B;

    /**
     * This has the same value as PR_PROMOTE_PROP_ID_LIST (0x666A0102), so the two names cannot be
     * told apart once stored as a number.
     */
    public static final long PR_INTERNAL_TRACE_INFO = 0x666A0102;
    public static final long PR_INTERNET_CHARSET = 0x669A001E;
    public static final long PR_INTERNET_CHARSET_A = 0x669A001E;
    public static final long PR_INTERNET_CHARSET_W = 0x669A001F;
    public static final long PR_INTERNET_CPID = 0x3FDE0003;
    public static final long PR_INTERNET_NEWSGROUP_NAME = 0x66A7001E;
    public static final long PR_INTERNET_NEWSGROUP_NAME_A = 0x66A7001E;
    public static final long PR_INTERNET_NEWSGROUP_NAME_W = 0x66A7001F;
    public static final long PR_IPM_DAF_ENTRYID = 0x661F0102;
    public static final long PR_IPM_FAVORITES_ENTRYID = 0x66300102;
    public static final long PR_IPM_PUBLIC_FOLDERS_ENTRYID = 0x66310102;
    public static final long PR_IS_NEWSGROUP = 0x6697000B;
    public static final long PR_IS_NEWSGROUP_ANCHOR = 0x6696000B;
    public static final long PR_LAST_ACCESS_TIME = 0x66A90040;
    public static final long PR_LAST_FULL_BACKUP = 0x66850040;
    public static final long PR_LAST_LOGOFF_TIME = 0x66A30040;
    public static final long PR_LAST_LOGON_TIME = 0x66A20040;
    public static final long PR_LAST_MODIFIER_ENTRYID = 0x3FFB0102;
    public static final long PR_LAST_MODIFIER_NAME = 0x3FFA001E;
    public static final long PR_LAST_MODIFIER_NAME_A = 0x3FFA001E;
    public static final long PR_LAST_MODIFIER_NAME_W = 0x3FFA001F;
    public static final long PR_LOCALE_ID = 0x66A10003;
    public static final long PR_LONGTERM_ENTRYID_FROM_TABLE = 0x66700102;
    public static final long PR_MAILBOX_OWNER_ENTRYID = 0x661B0102;
    public static final long PR_MAILBOX_OWNER_NAME = 0x661C001E;
    public static final long PR_MAILBOX_OWNER_NAME_A = 0x661C001E;
    public static final long PR_MAILBOX_OWNER_NAME_W = 0x661C001F;
    public static final long PR_MEMBER_ENTRYID = 0x0FFF0102;
    public static final long PR_MEMBER_ID = 0x66710014;
    public static final long PR_MEMBER_NAME = 0x6672001E;
    public static final long PR_MEMBER_NAME_A = 0x6672001E;
    public static final long PR_MEMBER_NAME_W = 0x6672001F;
    public static final long PR_MEMBER_RIGHTS = 0x66730003;
    public static final long PR_MESSAGE_CODEPAGE = 0x3FFD0003;
    public static final long PR_MESSAGE_LOCALE_ID = 0x3FF10003;
    public static final long PR_MESSAGE_PROCESSED = 0x65E8000B;
    public static final long PR_MESSAGE_SITE_NAME = 0x65E7001E;
    public static final long PR_MESSAGE_SITE_NAME_A = 0x65E7001E;
    public static final long PR_MESSAGE_SITE_NAME_W = 0x65E7001F;
    /**
     * Type 0x0014 is a 64-bit integer, so the value read for this tag does not fit an int.
     */
    public static final long PR_MESSAGE_SIZE_EXTENDED = 0x0E080014;
    public static final long PR_MOVE_TO_FOLDER_ENTRYID = 0x3FF40102;
    public static final long PR_MOVE_TO_STORE_ENTRYID = 0x3FF30102;
    public static final long PR_MSG_BODY_ID = 0x3FDD0003;
    /**
     * PR_MTS_ID and PR_MTS_REPORT_ID hold the identical value 0x00470102. A reverse lookup from
     * value to name cannot tell them apart, and a switch cannot give both a case label.
     */
    public static final long PR_MTS_ID = 0x00470102;
    public static final long PR_MTS_REPORT_ID = 0x00470102;
    public static final long PR_MTS_SUBJECT_ID = 0x66630102;
    public static final long PR_NEW_SUBS_GET_AUTO_ADD = 0x65E6000B;
    public static final long PR_NEWSFEED_INFO = 0x66A60102;
    public static final long PR_NEWSGROUP_COMPONENT = 0x66A5001E;
    public static final long PR_NEWSGROUP_COMPONENT_A = 0x66A5001E;
    public static final long PR_NEWSGROUP_COMPONENT_W = 0x66A5001F;
    public static final long PR_NEWSGROUP_ROOT_FOLDER_ENTRYID = 0x668C0102;
    public static final long PR_NNTP_ARTICLE_FOLDER_ENTRYID = 0x668A0102;
    public static final long PR_NNTP_CONTROL_FOLDER_ENTRYID = 0x668B0102;
    public static final long PR_NON_IPM_SUBTREE_ENTRYID = 0x66200102;
    /**
     * The _EXTENDED form below shares ID 0x66B3 but uses type 0x0014 (PT_I8, 64-bit) instead of
     * 0x0003 (PT_LONG, 32-bit). Sizes above the int range need that form.
     */
    public static final long PR_NORMAL_MESSAGE_SIZE = 0x66B30003;
    public static final long PR_NORMAL_MESSAGE_SIZE_EXTENDED = 0x66B30014;
    public static final long PR_NORMAL_MSG_W_ATTACH_COUNT = 0x66AD0003;
    public static final long PR_NT_USER_NAME = 0x66A0001E;
    public static final long PR_NT_USER_NAME_A = 0x66A0001E;
    public static final long PR_NT_USER_NAME_W = 0x66A0001F;
    public static final long PR_OFFLINE_ADDRBOOK_ENTRYID = 0x66230102;
    public static final long PR_OFFLINE_FLAGS = 0x663D0003;
    public static final long PR_OFFLINE_MESSAGE_ENTRYID = 0x66270102;
    public static final long PR_OLDEST_DELETED_ON = 0x66420040;
    public static final long PR_OOF_STATE = 0x661D000B;
    public static final long PR_ORIGINATOR_ADDR = 0x665C001E;
    public static final long PR_ORIGINATOR_ADDR_A = 0x665C001E;
    public static final long PR_ORIGINATOR_ADDR_W = 0x665C001F;
    public static final long PR_ORIGINATOR_ADDRTYPE = 0x665D001E;
    public static final long PR_ORIGINATOR_ADDRTYPE_A = 0x665D001E;
    public static final long PR_ORIGINATOR_ADDRTYPE_W = 0x665D001F;
    public static final long PR_ORIGINATOR_ENTRYID = 0x665E0102;
    public static final long PR_ORIGINATOR_NAME = 0x665B001E;
    public static final long PR_ORIGINATOR_NAME_A = 0x665B001E;
    public static final long PR_ORIGINATOR_NAME_W = 0x665B001F;
    /**
     * This has the same value as PR_PST_ENCRYPTION (0x67020003). Code that branches on the value
     * cannot distinguish the two.
     */
    public static final long PR_OST_ENCRYPTION = 0x67020003;
    public static final long PR_OUTBOUND_NEWSFEED_DN = 0x668E001E;
    public static final long PR_OUTBOUND_NEWSFEED_DN_A = 0x668E001E;
    public static final long PR_OUTBOUND_NEWSFEED_DN_W = 0x668E001F;
    public static final long PR_OVERALL_AGE_LIMIT = 0x66990003;
    public static final long PR_OVERALL_MSG_AGE_LIMIT = 0x66930003;
    /**
     * The _A form comes before the unsuffixed name here and in a few other groups. Entries should
     * be found by name, not by their position in this list.
     */
    public static final long PR_OWA_URL_A = 0x10F1001E;
    public static final long PR_OWA_URL_W = 0x10F1001F;
    public static final long PR_OWA_URL = 0x10F1001E;
    public static final long PR_OWNER_COUNT = 0x66B60003;
    public static final long PR_P_1_CONTENT = 0x11000102;
    public static final long PR_P_1_CONTENT_TYPE = 0x11010102;
    public static final long PR_PARENT_SOURCE_KEY = 0x65E10102;
    public static final long PR_PREDECESSOR_CHANGE_LIST = 0x65E30102;
    public static final long PR_PREVENT_MSG_CREATE = 0x65F4000B;
    public static final long PR_PREVIEW = 0x3FD9001E;
    public static final long PR_PREVIEW_A = 0x3FD9001E;
    public static final long PR_PREVIEW_UNREAD = 0x3FD8001E;
    public static final long PR_PREVIEW_UNREAD_A = 0x3FD8001E;
    public static final long PR_PREVIEW_UNREAD_W = 0x3FD8001F;
    public static final long PR_PREVIEW_W = 0x3FD9001F;
    public static final long PR_PROFILE_AB_FILES_PATH = 0x660E001E;
    public static final long PR_PROFILE_AB_FILES_PATH_A = 0x660E001E;
    public static final long PR_PROFILE_AB_FILES_PATH_W = 0x660E001F;
    public static final long PR_PROFILE_ADDR_INFO = 0x66870102;
    public static final long PR_PROFILE_ALLPUB_COMMENT = 0x6617001E;
    public static final long PR_PROFILE_ALLPUB_COMMENT_A = 0x6617001E;
    public static final long PR_PROFILE_ALLPUB_COMMENT_W = 0x6617001F;
    public static final long PR_PROFILE_ALLPUB_DISPLAY_NAME = 0x6616001E;
    public static final long PR_PROFILE_ALLPUB_DISPLAY_NAME_A = 0x6616001E;
    public static final long PR_PROFILE_ALLPUB_DISPLAY_NAME_W = 0x6616001F;
    /**
     * ID 0x6619 is shared with PR_USER_ENTRYID (type 0x0102, PT_BINARY). Only the low word
     * separates them.
     */
    public static final long PR_PROFILE_AUTH_PACKAGE = 0x66190003;
    /**
     * ID 0x6609 is also used by PR_PROFILE_OPEN_FLAGS with type 0x0003 (PT_LONG). Matching on the
     * ID alone, without the type word, would conflate the two.
     */
    public static final long PR_PROFILE_BINDING_ORDER = 0x6609001E;
    public static final long PR_PROFILE_BINDING_ORDER_A = 0x6609001E;
    public static final long PR_PROFILE_BINDING_ORDER_W = 0x6609001F;
    public static final long PR_PROFILE_CONFIG_FLAGS = 0x66010003;
    public static final long PR_PROFILE_CONNECT_FLAGS = 0x66040003;
    public static final long PR_PROFILE_FAVFLD_COMMENT = 0x6615001E;
    public static final long PR_PROFILE_FAVFLD_COMMENT_A = 0x6615001E;
    public static final long PR_PROFILE_FAVFLD_COMMENT_W = 0x6615001F;
    public static final long PR_PROFILE_FAVFLD_DISPLAY_NAME = 0x660F001E;
    public static final long PR_PROFILE_FAVFLD_DISPLAY_NAME_A = 0x660F001E;
    public static final long PR_PROFILE_FAVFLD_DISPLAY_NAME_W = 0x660F001F;
    public static final long PR_PROFILE_HOME_SERVER = 0x6602001E;
    public static final long PR_PROFILE_HOME_SERVER_A = 0x6602001E;
    /**
     * The 0x1000 bit in the type word (0x101E) marks a multi-valued property, here an array of
     * 8-bit strings rather than a single string. Masking the type with 0x0FFF gives the base type
     * 0x001E.
     */
    public static final long PR_PROFILE_HOME_SERVER_ADDRS = 0x6613101E;
    public static final long PR_PROFILE_HOME_SERVER_DN = 0x6612001E;
    public static final long PR_PROFILE_HOME_SERVER_DN_A = 0x6612001E;
    public static final long PR_PROFILE_HOME_SERVER_DN_W = 0x6612001F;
    public static final long PR_PROFILE_HOME_SERVER_W = 0x6602001F;
    public static final long PR_PROFILE_MAILBOX = 0x660B001E;
    public static final long PR_PROFILE_MAILBOX_A = 0x660B001E;
    public static final long PR_PROFILE_MAILBOX_W = 0x660B001F;
    public static final long PR_PROFILE_MAX_RESTRICT = 0x660D0003;
    public static final long PR_PROFILE_MOAB = 0x667B001E;
    public static final long PR_PROFILE_MOAB_A = 0x667B001E;
    public static final long PR_PROFILE_MOAB_W = 0x667B001F;
    public static final long PR_PROFILE_MOAB_GUID = 0x667C001E;
    public static final long PR_PROFILE_MOAB_GUID_A = 0x667C001E;
    public static final long PR_PROFILE_MOAB_GUID_W = 0x667C001F;
    public static final long PR_PROFILE_MOAB_SEQ = 0x667D0003;
    public static final long PR_PROFILE_OFFLINE_INFO = 0x66110102;
    public static final long PR_PROFILE_OFFLINE_STORE_PATH = 0x6610001E;
    public static final long PR_PROFILE_OFFLINE_STORE_PATH_A = 0x6610001E;
    public static final long PR_PROFILE_OFFLINE_STORE_PATH_W = 0x6610001F;
    public static final long PR_PROFILE_OPEN_FLAGS = 0x66090003;
    public static final long PR_PROFILE_OPTIONS_DATA = 0x66890102;
    public static final long PR_PROFILE_SECURE_MAILBOX = 0x67F00102;
    public static final long PR_PROFILE_SERVER = 0x660C001E;
    public static final long PR_PROFILE_SERVER_A = 0x660C001E;
    public static final long PR_PROFILE_SERVER_DN = 0x6614001E;
    public static final long PR_PROFILE_SERVER_DN_A = 0x6614001E;
    public static final long PR_PROFILE_SERVER_DN_W = 0x6614001F;
    public static final long PR_PROFILE_SERVER_W = 0x660C001F;
    public static final long PR_PROFILE_TRANSPORT_FLAGS = 0x66050003;
    public static final long PR_PROFILE_TYPE = 0x660A0003;
    public static final long PR_PROFILE_UI_STATE = 0x66060003;
    public static final long PR_PROFILE_UNRESOLVED_NAME = 0x6607001E;
    public static final long PR_PROFILE_UNRESOLVED_NAME_A = 0x6607001E;
    public static final long PR_PROFILE_UNRESOLVED_NAME_W = 0x6607001F;
    public static final long PR_PROFILE_UNRESOLVED_SERVER = 0x6608001E;
    public static final long PR_PROFILE_UNRESOLVED_SERVER_A = 0x6608001E;
    public static final long PR_PROFILE_UNRESOLVED_SERVER_W = 0x6608001F;
    public static final long PR_PROFILE_USER = 0x6603001E;
    public static final long PR_PROFILE_USER_A = 0x6603001E;
    public static final long PR_PROFILE_USER_W = 0x6603001F;
    public static final long PR_PROFILE_VERSION = 0x66000003;
    /**
     * This has the same value as PR_INTERNAL_TRACE_INFO. Any map keyed by tag value keeps only one
     * of the two names.
     */
    public static final long PR_PROMOTE_PROP_ID_LIST = 0x666A0102;
    public static final long PR_PST_ENCRYPTION = 0x67020003;
    public static final long PR_PST_PATH = 0x6700001E;
    public static final long PR_PST_PATH_A = 0x6700001E;
    public static final long PR_PST_PATH_W = 0x6700001F;
    public static final long PR_PST_PW_SZ_NEW = 0x6704001E;
    public static final long PR_PST_PW_SZ_NEW_A = 0x6704001E;
    public static final long PR_PST_PW_SZ_NEW_W = 0x6704001F;
    public static final long PR_PST_PW_SZ_OLD = 0x6703001E;
    public static final long PR_PST_PW_SZ_OLD_A = 0x6703001E;
    public static final long PR_PST_PW_SZ_OLD_W = 0x6703001F;
    public static final long PR_PST_REMEMBER_PW = 0x6701000B;
    public static final long PR_PUBLIC_FOLDER_ENTRYID = 0x663C0102;
    public static final long PR_PUBLISH_IN_ADDRESS_BOOK = 0x3FE6000B;
    public static final long PR_RECIPIENT_NUMBER = 0x66620003;
    public static final long PR_RECIPIENT_ON_ASSOC_MSG_COUNT = 0x66B00003;
    public static final long PR_RECIPIENT_ON_NORMAL_MSG_COUNT = 0x66AF0003;
    public static final long PR_REPLICA_LIST = 0x66980102;
    public static final long PR_REPLICA_SERVER = 0x6644001E;
    public static final long PR_REPLICA_SERVER_A = 0x6644001E;
    public static final long PR_REPLICA_SERVER_W = 0x6644001F;
    public static final long PR_REPLICA_VERSION = 0x664B0014;
    public static final long PR_REPLICATION_ALWAYS_INTERVAL = 0x66940003;
    public static final long PR_REPLICATION_MESSAGE_PRIORITY = 0x66920003;
    public static final long PR_REPLICATION_MSG_SIZE = 0x66950003;
    public static final long PR_REPLICATION_SCHEDULE = 0x66910102;
    public static final long PR_REPLICATION_STYLE = 0x66900003;
    public static final long PR_REPLY_RECIPIENT_SMTP_PROXIES = 0x3FFC001E;
    public static final long PR_REPLY_RECIPIENT_SMTP_PROXIES_A = 0x3FFC001E;
    public static final long PR_REPLY_RECIPIENT_SMTP_PROXIES_W = 0x3FFC001F;
    public static final long PR_REPORT_DESTINATION_ENTRYID = 0x66650102;
    public static final long PR_REPORT_DESTINATION_NAME = 0x6664001E;
    public static final long PR_REPORT_DESTINATION_NAME_A = 0x6664001E;
    public static final long PR_REPORT_DESTINATION_NAME_W = 0x6664001F;
    public static final long PR_RESOLVE_METHOD = 0x3FE70003;
    public static final long PR_RESTRICTION_COUNT = 0x66AA0003;
    public static final long PR_RETENTION_AGE_LIMIT = 0x66C40003;
    public static final long PR_RIGHTS = 0x66390003;
    public static final long PR_RULE_ACTION_NUMBER = 0x66500003;
    public static final long PR_RULE_ACTION_TYPE = 0x66490003;
    /**
     * Type 0x00FE (PT_ACTIONS) and, below, 0x00FD (PT_SRESTRICTION) carry structured rule data
     * rather than a scalar or byte array.
     */
    public static final long PR_RULE_ACTIONS = 0x668000FE;
    public static final long PR_RULE_CONDITION = 0x667900FD;
    public static final long PR_RULE_ERROR = 0x66480003;
    public static final long PR_RULE_FOLDER_ENTRYID = 0x66510102;
    public static final long PR_RULE_ID = 0x66740014;
    public static final long PR_RULE_IDS = 0x66750102;
    public static final long PR_RULE_LEVEL = 0x66830003;
    public static final long PR_RULE_NAME = 0x6682001E;
    public static final long PR_RULE_NAME_A = 0x6682001E;
    public static final long PR_RULE_NAME_W = 0x6682001F;
    public static final long PR_RULE_PROVIDER = 0x6681001E;
    public static final long PR_RULE_PROVIDER_A = 0x6681001E;
    public static final long PR_RULE_PROVIDER_W = 0x6681001F;
    public static final long PR_RULE_PROVIDER_DATA = 0x66840102;
    public static final long PR_RULE_SEQUENCE = 0x66760003;
    public static final long PR_RULE_STATE = 0x66770003;
    public static final long PR_RULE_TRIGGER_HISTORY = 0x3FF20102;
    public static final long PR_RULE_USER_FLAGS = 0x66780003;
    /**
     * PR_RULES_DATA and PR_RULES_TABLE share ID 0x3FE1. One is binary (0x0102) and the other is an
     * object (0x000D), so comparisons must use the full tag.
     */
    public static final long PR_RULES_DATA = 0x3FE10102;
    public static final long PR_RULES_TABLE = 0x3FE1000D;
    public static final long PR_SCHEDULE_FOLDER_ENTRYID = 0x661E0102;
    public static final long PR_SECURE_IN_SITE = 0x669E000B;
    public static final long PR_SECURE_ORIGINATION = 0x3FE5000B;
    public static final long PR_SORT_LOCALE_ID = 0x67050003;
    public static final long PR_SOURCE_KEY = 0x65E00102;
    public static final long PR_SPLUS_FREE_BUSY_ENTRYID = 0x66220102;
    public static final long PR_STORAGE_LIMIT_INFORMATION = 0x66A40003;
    public static final long PR_STORAGE_QUOTA_LIMIT = 0x3FF50003;
    public static final long PR_STORE_OFFLINE = 0x6632000B;
    public static final long PR_STORE_SLOWLINK = 0x7C0A000B;
    public static final long PR_SUBJECT_TRACE_INFO = 0x66610102;
    public static final long PR_SVR_GENERATING_QUOTA_MSG = 0x3FF7001E;
    public static final long PR_SVR_GENERATING_QUOTA_MSG_A = 0x3FF7001E;
    public static final long PR_SVR_GENERATING_QUOTA_MSG_W = 0x3FF7001F;
    public static final long PR_SYNCHRONIZE_FLAGS = 0x65E40003;
    public static final long PR_SYS_CONFIG_FOLDER_ENTRYID = 0x66360102;
    public static final long PR_TEST_LINE_SPEED = 0x662B0102;
    public static final long PR_TRACE_INFO = 0x66600102;
    public static final long PR_TRANSFER_ENABLED = 0x662A000B;
    public static final long PR_USER_ENTRYID = 0x66190102;
    public static final long PR_USER_NAME = 0x661A001E;
    public static final long PR_USER_NAME_A = 0x661A001E;
    public static final long PR_USER_NAME_W = 0x661A001F;
    public static final long PR_X_400_ENVELOPE_TYPE = 0x66530003;
    public static final long PR_ORG_EMAIL_ADDR_A = 0x403E001E;
    public static final long PR_ORG_EMAIL_ADDR_W = 0x403E001F;
    public static final long PR_ORG_EMAIL_ADDR = 0x403E001E;
    /**
     * PR_HTML (binary, 0x0102) and the PR_BODY_HTML family share ID 0x1013. A reader expecting one
     * type can be handed the other unless the type word is checked.
     */
    public static final long PR_HTML = 0x10130102;
    public static final long PR_BODY_HTML = 0x1013001e;
    public static final long PR_BODY_HTML_A = 0x1013001e;
    public static final long PR_BODY_HTML_W = 0x1013001f;
    public static final long PR_SWAPPED_TODO_DATA = 0x0E2D0102;
    public static final long PR_TODO_ITEM_FLAGS = 0x0E2B0003;
    public static final long PR_FLAG_COMPLETE_TIME = 0x10910040;
    public static final long PR_ATTACHMENT_CONTACTPHOTO = 0x7FFF000B;
    public static final long PR_IN_REPLY_TO_ID_A = 0x1042001E;
    public static final long PR_IN_REPLY_TO_ID_W = 0x1042001F;
    public static final long PR_IN_REPLY_TO_ID = 0x1042001E;
    public static final long PR_RECIPIENT_TRACKSTATUS = 0x5FFF0003;
    public static final long PR_RECIPIENT_TRACKSTATUS_TIME_DELIVERY = 0x5FF40040;
    public static final long PR_RECIPIENT_TRACKSTATUS_TIME_READ = 0x5FF10040;
    public static final long PR_RECIPIENT_AUTORESPONSE_PROP_RESPONSE = 0x5FEC001F;
    public static final long PR_RECIPIENT_TRACKSTATUS_TIME = 0x5FFB0040;
    public static final long PR_ATTACHMENT_HIDDEN = 0x7FFE000B;
    /**
     * The PID_TAG_ prefix differs from the PR_ names, but the value follows the same ID-and-type
     * layout (ID 0x6707, type 0x001E).
     */
    public static final long PID_TAG_URL_NAME = 0x6707001E;

    /**
     * The class is final and the constructor is private, so the class serves only as a holder for
     * constants and is never instantiated.
     */
    private MapiPropertyTag() {
    }
}
