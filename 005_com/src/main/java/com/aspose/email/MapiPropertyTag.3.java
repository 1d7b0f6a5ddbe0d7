package com.aspose.email;

// MAPI property tag constants: each value is the property id in the high 16 bits and the
// property type in the low 16 bits.
public final class MapiPropertyTag
{
    /**
     * _A and _W pairs share the same property id and differ only in the type half. 0x001E is the
     * 8-bit string type (PT_STRING8) and 0x001F is the Unicode string type (PT_UNICODE). For
     * example, 0x3A50001F >>> 16 gives id 0x3A50, and 0x3A50001F & 0xFFFF gives type 0x001F.
     */
    public static final long PR_PERSONAL_HOME_PAGE_A = 0x3A50001E;
    public static final long PR_PERSONAL_HOME_PAGE_W = 0x3A50001F;
    /**
     * Type 0x000B is the MAPI boolean type (PT_BOOLEAN).
     */
    public static final long PR_PHYSICAL_DELIVERY_BUREAU_FAX_DELIVERY = 0x0C0A000B;
    /**
     * Type 0x0003 is the 32-bit integer type (PT_LONG).
     */
    public static final long PR_PHYSICAL_DELIVERY_MODE = 0x0C0B0003;
    public static final long PR_PHYSICAL_DELIVERY_REPORT_REQUEST = 0x0C0C0003;
    /**
     * Type 0x0102 is the binary type (PT_BINARY), used here for entry ids, search keys,
     * certificates and other opaque byte values.
     */
    public static final long PR_PHYSICAL_FORWARDING_ADDRESS = 0x0C0D0102;
    public static final long PR_PHYSICAL_FORWARDING_ADDRESS_REQUESTED = 0x0C0E000B;
    public static final long PR_PHYSICAL_FORWARDING_PROHIBITED = 0x0C0F000B;
    public static final long PR_PHYSICAL_RENDITION_ATTRIBUTES = 0x0C100102;
    public static final long PR_POST_FOLDER_ENTRIES = 0x103B0102;
    /**
     * A name with no suffix has the same value as its _A form, so it means the 8-bit string type.
     * Code that needs the Unicode form must use the _W constant.
     */
    public static final long PR_POST_FOLDER_NAMES = 0x103C001E;
    public static final long PR_POST_FOLDER_NAMES_A = 0x103C001E;
    public static final long PR_POST_FOLDER_NAMES_W = 0x103C001F;
    public static final long PR_POST_OFFICE_BOX = 0x3A2B001E;
    public static final long PR_POST_OFFICE_BOX_A = 0x3A2B001E;
    public static final long PR_POST_OFFICE_BOX_W = 0x3A2B001F;
    public static final long PR_POST_REPLY_DENIED = 0x103F0102;
    public static final long PR_POST_REPLY_FOLDER_ENTRIES = 0x103D0102;
    public static final long PR_POST_REPLY_FOLDER_NAMES = 0x103E001E;
    public static final long PR_POST_REPLY_FOLDER_NAMES_A = 0x103E001E;
    public static final long PR_POST_REPLY_FOLDER_NAMES_W = 0x103E001F;
    public static final long PR_POSTAL_ADDRESS = 0x3A15001E;
    public static final long PR_POSTAL_ADDRESS_A = 0x3A15001E;
    public static final long PR_POSTAL_ADDRESS_W = 0x3A15001F;
    public static final long PR_POSTAL_CODE = 0x3A2A001E;
    public static final long PR_POSTAL_CODE_A = 0x3A2A001E;
    public static final long PR_POSTAL_CODE_W = 0x3A2A001F;
    /**
     * This name has the same value, 0x3A47001E, as PR_REFERRED_BY_NAME. The _A and _W forms match
     * too. Both names cannot appear as case labels in one switch, and a lookup from value to name
     * cannot tell the two apart.
     */
    public static final long PR_PREFERRED_BY_NAME = 0x3A47001E;
    public static final long PR_PREFERRED_BY_NAME_A = 0x3A47001E;
    public static final long PR_PREFERRED_BY_NAME_W = 0x3A47001F;
    public static final long PR_PREPROCESS = 0x0E22000B;
    public static final long PR_PRIMARY_CAPABILITY = 0x39040102;
    public static final long PR_PRIMARY_FAX_NUMBER = 0x3A23001E;
    public static final long PR_PRIMARY_FAX_NUMBER_A = 0x3A23001E;
    public static final long PR_PRIMARY_FAX_NUMBER_W = 0x3A23001F;
    public static final long PR_PRIMARY_TELEPHONE_NUMBER = 0x3A1A001E;
    public static final long PR_PRIMARY_TELEPHONE_NUMBER_A = 0x3A1A001E;
    public static final long PR_PRIMARY_TELEPHONE_NUMBER_W = 0x3A1A001F;
    public static final long PR_PRIORITY = 0x00260003;
    public static final long PR_PROFESSION = 0x3A46001E;
    public static final long PR_PROFESSION_A = 0x3A46001E;
    public static final long PR_PROFESSION_W = 0x3A46001F;
    public static final long PR_PROFILE_NAME = 0x3D12001E;
    public static final long PR_PROFILE_NAME_A = 0x3D12001E;
    public static final long PR_PROFILE_NAME_W = 0x3D12001F;
    public static final long PR_PROOF_OF_DELIVERY = 0x0C110102;
    public static final long PR_PROOF_OF_DELIVERY_REQUESTED = 0x0C12000B;
    public static final long PR_PROOF_OF_SUBMISSION = 0x0E260102;
    public static final long PR_PROOF_OF_SUBMISSION_REQUESTED = 0x0028000B;
    public static final long PR_PROVIDER_DISPLAY = 0x3006001E;
    public static final long PR_PROVIDER_DISPLAY_A = 0x3006001E;
    public static final long PR_PROVIDER_DISPLAY_W = 0x3006001F;
    public static final long PR_PROVIDER_DLL_NAME = 0x300A001E;
    public static final long PR_PROVIDER_DLL_NAME_A = 0x300A001E;
    public static final long PR_PROVIDER_DLL_NAME_W = 0x300A001F;
    public static final long PR_PROVIDER_ORDINAL = 0x300D0003;
    /**
     * Type 0x0040 is the MAPI time type (PT_SYSTIME).
     */
    public static final long PR_PROVIDER_SUBMIT_TIME = 0x00480040;
    public static final long PR_PROVIDER_UID = 0x300C0102;
    public static final long PR_RADIO_TELEPHONE_NUMBER = 0x3A1D001E;
    public static final long PR_RADIO_TELEPHONE_NUMBER_A = 0x3A1D001E;
    public static final long PR_RADIO_TELEPHONE_NUMBER_W = 0x3A1D001F;
    public static final long PR_RCVD_REPRESENTING_ADDRTYPE = 0x0077001E;
    public static final long PR_RCVD_REPRESENTING_ADDRTYPE_A = 0x0077001E;
    public static final long PR_RCVD_REPRESENTING_ADDRTYPE_W = 0x0077001F;
    public static final long PR_RCVD_REPRESENTING_EMAIL_ADDRESS = 0x0078001E;
    public static final long PR_RCVD_REPRESENTING_EMAIL_ADDRESS_A = 0x0078001E;
    public static final long PR_RCVD_REPRESENTING_EMAIL_ADDRESS_W = 0x0078001F;
    public static final long PR_RCVD_REPRESENTING_ENTRYID = 0x00430102;
    public static final long PR_RCVD_REPRESENTING_NAME = 0x0044001E;
    public static final long PR_RCVD_REPRESENTING_NAME_A = 0x0044001E;
    public static final long PR_RCVD_REPRESENTING_NAME_W = 0x0044001F;
    public static final long PR_RCVD_REPRESENTING_SEARCH_KEY = 0x00520102;
    public static final long PR_READ_RECEIPT_ENTRYID = 0x00460102;
    public static final long PR_READ_RECEIPT_REQUESTED = 0x0029000B;
    public static final long PR_READ_RECEIPT_SEARCH_KEY = 0x00530102;
    public static final long PR_RECEIPT_TIME = 0x002A0040;
    /**
     * Type 0x000D is the object type (PT_OBJECT). A tag of this type names an object to open
     * rather than a plain value.
     */
    public static final long PR_RECEIVE_FOLDER_SETTINGS = 0x3415000D;
    public static final long PR_RECEIVED_BY_ADDRTYPE = 0x0075001E;
    public static final long PR_RECEIVED_BY_ADDRTYPE_A = 0x0075001E;
    public static final long PR_RECEIVED_BY_ADDRTYPE_W = 0x0075001F;
    public static final long PR_RECEIVED_BY_EMAIL_ADDRESS = 0x0076001E;
    public static final long PR_RECEIVED_BY_EMAIL_ADDRESS_A = 0x0076001E;
    public static final long PR_RECEIVED_BY_EMAIL_ADDRESS_W = 0x0076001F;
    public static final long PR_RECEIVED_BY_ENTRYID = 0x003F0102;
    public static final long PR_RECEIVED_BY_NAME = 0x0040001E;
    public static final long PR_RECEIVED_BY_NAME_A = 0x0040001E;
    public static final long PR_RECEIVED_BY_NAME_W = 0x0040001F;
    public static final long PR_RECEIVED_BY_SEARCH_KEY = 0x00510102;
    public static final long PR_RECIPIENT_CERTIFICATE = 0x0C130102;
    public static final long PR_RECIPIENT_NUMBER_FOR_ADVICE = 0x0C14001E;
    public static final long PR_RECIPIENT_NUMBER_FOR_ADVICE_A = 0x0C14001E;
    public static final long PR_RECIPIENT_NUMBER_FOR_ADVICE_W = 0x0C14001F;
    public static final long PR_RECIPIENT_REASSIGNMENT_PROHIBITED = 0x002B000B;
    public static final long PR_RECIPIENT_STATUS = 0x0E150003;
    public static final long PR_RECIPIENT_TYPE = 0x0C150003;
    public static final long PR_RECORD_KEY = 0x0FF90102;
    public static final long PR_REDIRECTION_HISTORY = 0x002C0102;
    /**
     * This name is the same value as PR_PREFERRED_BY_NAME, so the same limits on switches and
     * reverse lookup apply.
     */
    public static final long PR_REFERRED_BY_NAME = 0x3A47001E;
    public static final long PR_REFERRED_BY_NAME_A = 0x3A47001E;
    public static final long PR_REFERRED_BY_NAME_W = 0x3A47001F;
    public static final long PR_REGISTERED_MAIL_TYPE = 0x0C160003;
    public static final long PR_RELATED_IPMS = 0x002D0102;
    public static final long PR_REMOTE_PROGRESS = 0x3E0B0003;
    public static final long PR_REMOTE_PROGRESS_TEXT = 0x3E0C001E;
    public static final long PR_REMOTE_PROGRESS_TEXT_A = 0x3E0C001E;
    public static final long PR_REMOTE_PROGRESS_TEXT_W = 0x3E0C001F;
    public static final long PR_REMOTE_VALIDATE_OK = 0x3E0D000B;
    public static final long PR_RENDERING_POSITION = 0x370B0003;
    public static final long PR_REPLY_RECIPIENT_ENTRIES = 0x004F0102;
    public static final long PR_REPLY_RECIPIENT_NAMES = 0x0050001E;
    public static final long PR_REPLY_RECIPIENT_NAMES_A = 0x0050001E;
    public static final long PR_REPLY_RECIPIENT_NAMES_W = 0x0050001F;
    public static final long PR_REPLY_REQUESTED = 0x0C17000B;
    public static final long PR_REPLY_TIME = 0x00300040;
    public static final long PR_REPORT_ENTRYID = 0x00450102;
    public static final long PR_REPORT_NAME = 0x003A001E;
    public static final long PR_REPORT_NAME_A = 0x003A001E;
    public static final long PR_REPORT_NAME_W = 0x003A001F;
    public static final long PR_REPORT_SEARCH_KEY = 0x00540102;
    public static final long PR_REPORT_TAG = 0x00310102;
    public static final long PR_REPORT_TEXT = 0x1001001E;
    public static final long PR_REPORT_TEXT_A = 0x1001001E;
    public static final long PR_REPORT_TEXT_W = 0x1001001F;
    public static final long PR_REPORT_TIME = 0x00320040;
    public static final long PR_REPORTING_DL_NAME = 0x10030102;
    public static final long PR_REPORTING_MTA_CERTIFICATE = 0x10040102;
    public static final long PR_REQUESTED_DELIVERY_METHOD = 0x0C180003;
    public static final long PR_RESOURCE_FLAGS = 0x30090003;
    public static final long PR_RESOURCE_METHODS = 0x3E020003;
    public static final long PR_RESOURCE_PATH = 0x3E07001E;
    public static final long PR_RESOURCE_PATH_A = 0x3E07001E;
    public static final long PR_RESOURCE_PATH_W = 0x3E07001F;
    public static final long PR_RESOURCE_TYPE = 0x3E030003;
    public static final long PR_RESPONSE_REQUESTED = 0x0063000B;
    public static final long PR_RESPONSIBILITY = 0x0E0F000B;
    public static final long PR_RETURNED_IPM = 0x0033000B;
    public static final long PR_ROW_TYPE = 0x0FF50003;
    public static final long PR_ROWID = 0x30000003;
    public static final long PR_RTF_COMPRESSED = 0x10090102;
    public static final long PR_RTF_IN_SYNC = 0x0E1F000B;
    public static final long PR_RTF_SYNC_BODY_COUNT = 0x10070003;
    public static final long PR_RTF_SYNC_BODY_CRC = 0x10060003;
    public static final long PR_RTF_SYNC_BODY_TAG = 0x1008001E;
    public static final long PR_RTF_SYNC_BODY_TAG_A = 0x1008001E;
    public static final long PR_RTF_SYNC_BODY_TAG_W = 0x1008001F;
    public static final long PR_RTF_SYNC_PREFIX_COUNT = 0x10100003;
    public static final long PR_RTF_SYNC_TRAILING_COUNT = 0x10110003;
    public static final long PR_SEARCH = 0x3607000D;
    public static final long PR_SEARCH_KEY = 0x300B0102;
    public static final long PR_SECURITY = 0x00340003;
    public static final long PR_SELECTABLE = 0x3609000B;
    public static final long PR_SEND_INTERNET_ENCODING = 0x3A710003;
    public static final long PR_SEND_RICH_INFO = 0x3A40000B;
    public static final long PR_SENDER_ADDRTYPE = 0x0C1E001E;
    public static final long PR_SENDER_ADDRTYPE_A = 0x0C1E001E;
    public static final long PR_SENDER_ADDRTYPE_W = 0x0C1E001F;
    public static final long PR_SENDER_EMAIL_ADDRESS = 0x0C1F001E;
    public static final long PR_SENDER_EMAIL_ADDRESS_A = 0x0C1F001E;
    public static final long PR_SENDER_EMAIL_ADDRESS_W = 0x0C1F001F;
    public static final long PR_SENDER_SMTP_ADDRESS = 0x5D01001E;
    public static final long PR_SENDER_SMTP_ADDRESS_A = 0x5D01001E;
    public static final long PR_SENDER_SMTP_ADDRESS_W = 0x5D01001F;
    public static final long PR_SENDER_ENTRYID = 0x0C190102;
    public static final long PR_SENDER_NAME = 0x0C1A001E;
    public static final long PR_SENDER_NAME_A = 0x0C1A001E;
    public static final long PR_SENDER_NAME_W = 0x0C1A001F;
    public static final long PR_SENDER_SEARCH_KEY = 0x0C1D0102;
    public static final long PR_SENSITIVITY = 0x00360003;
    public static final long PR_SENT_REPRESENTING_ADDRTYPE = 0x0064001E;
    public static final long PR_SENT_REPRESENTING_ADDRTYPE_A = 0x0064001E;
    public static final long PR_SENT_REPRESENTING_ADDRTYPE_W = 0x0064001F;
    public static final long PR_SENT_REPRESENTING_EMAIL_ADDRESS = 0x0065001E;
    public static final long PR_SENT_REPRESENTING_EMAIL_ADDRESS_A = 0x0065001E;
    public static final long PR_SENT_REPRESENTING_EMAIL_ADDRESS_W = 0x0065001F;
    public static final long PR_SENT_REPRESENTING_ENTRYID = 0x00410102;
    public static final long PR_SENT_REPRESENTING_NAME = 0x0042001E;
    public static final long PR_SENT_REPRESENTING_NAME_A = 0x0042001E;
    public static final long PR_SENT_REPRESENTING_NAME_W = 0x0042001F;
    public static final long PR_SENT_REPRESENTING_SEARCH_KEY = 0x003B0102;
    public static final long PR_SENTMAIL_ENTRYID = 0x0E0A0102;
    /**
     * Type 0x101E is the 8-bit string type with the 0x1000 multi-valued bit set. The property
     * holds a list of strings, not one string. Clearing the bit (0x101E & ~0x1000) gives 0x001E.
     */
    public static final long PR_SERVICE_DELETE_FILES = 0x3D10101E;
    public static final long PR_SERVICE_DLL_NAME = 0x3D0A001E;
    public static final long PR_SERVICE_DLL_NAME_A = 0x3D0A001E;
    public static final long PR_SERVICE_DLL_NAME_W = 0x3D0A001F;
    public static final long PR_SERVICE_ENTRY_NAME = 0x3D0B001E;
    public static final long PR_SERVICE_ENTRY_NAME_A = 0x3D0B001E;
    public static final long PR_SERVICE_ENTRY_NAME_W = 0x3D0B001F;
    public static final long PR_SERVICE_EXTRA_UIDS = 0x3D0D0102;
    public static final long PR_SERVICE_NAME = 0x3D09001E;
    public static final long PR_SERVICE_NAME_A = 0x3D09001E;
    public static final long PR_SERVICE_NAME_W = 0x3D09001F;
    public static final long PR_SERVICE_SUPPORT_FILES = 0x3D0F101E;
    public static final long PR_SERVICE_UID = 0x3D0C0102;
    public static final long PR_SERVICES = 0x3D0E0102;
    public static final long PR_SPOOLER_STATUS = 0x0E100003;
    public static final long PR_SPOUSE_NAME = 0x3A48001E;
    public static final long PR_SPOUSE_NAME_A = 0x3A48001E;
    public static final long PR_SPOUSE_NAME_W = 0x3A48001F;
    public static final long PR_START_DATE = 0x00600040;
    public static final long PR_STATE_OR_PROVINCE = 0x3A28001E;
    public static final long PR_STATE_OR_PROVINCE_A = 0x3A28001E;
    public static final long PR_STATE_OR_PROVINCE_W = 0x3A28001F;
    public static final long PR_STATUS = 0x360B0003;
    public static final long PR_STATUS_CODE = 0x3E040003;
    public static final long PR_STATUS_STRING = 0x3E08001E;
    public static final long PR_STATUS_STRING_A = 0x3E08001E;
    public static final long PR_STATUS_STRING_W = 0x3E08001F;
    public static final long PR_STORE_ENTRYID = 0x0FFB0102;
    public static final long PR_STORE_PROVIDERS = 0x3D000102;
    public static final long PR_STORE_RECORD_KEY = 0x0FFA0102;
    public static final long PR_STORE_STATE = 0x340E0003;
    public static final long PR_STORE_SUPPORT_MASK = 0x340D0003;
    public static final long PR_STREET_ADDRESS = 0x3A29001E;
    public static final long PR_STREET_ADDRESS_A = 0x3A29001E;
    public static final long PR_STREET_ADDRESS_W = 0x3A29001F;
    public static final long PR_SUBFOLDERS = 0x360A000B;
    public static final long PR_SUBJECT = 0x0037001E;
    public static final long PR_SUBJECT_A = 0x0037001E;
    public static final long PR_SUBJECT_W = 0x0037001F;
    public static final long PR_SUBJECT_IPM = 0x00380102;
    public static final long PR_SUBJECT_PREFIX = 0x003D001E;
    public static final long PR_SUBJECT_PREFIX_A = 0x003D001E;
    public static final long PR_SUBJECT_PREFIX_W = 0x003D001F;
    public static final long PR_SUBMIT_FLAGS = 0x0E140003;
    public static final long PR_SUPERSEDES = 0x103A001E;
    public static final long PR_SUPERSEDES_A = 0x103A001E;
    public static final long PR_SUPERSEDES_W = 0x103A001F;
    public static final long PR_SUPPLEMENTARY_INFO = 0x0C1B001E;
    public static final long PR_SUPPLEMENTARY_INFO_A = 0x0C1B001E;
    public static final long PR_SUPPLEMENTARY_INFO_W = 0x0C1B001F;
    public static final long PR_SURNAME = 0x3A11001E;
    public static final long PR_SURNAME_A = 0x3A11001E;
    public static final long PR_SURNAME_W = 0x3A11001F;
    public static final long PR_TELEX_NUMBER = 0x3A2C001E;
    public static final long PR_TELEX_NUMBER_A = 0x3A2C001E;
    public static final long PR_TELEX_NUMBER_W = 0x3A2C001F;
    public static final long PR_TEMPLATEID = 0x39020102;
    public static final long PR_TITLE = 0x3A17001E;
    public static final long PR_TITLE_A = 0x3A17001E;
    public static final long PR_TITLE_W = 0x3A17001F;
    public static final long PR_TNEF_CORRELATION_KEY = 0x007F0102;
    public static final long PR_TRANSMITABLE_DISPLAY_NAME = 0x3A20001E;
    public static final long PR_TRANSMITABLE_DISPLAY_NAME_A = 0x3A20001E;
    public static final long PR_TRANSMITABLE_DISPLAY_NAME_W = 0x3A20001F;
    public static final long PR_TRANSPORT_KEY = 0x0E160003;
    public static final long PR_TRANSPORT_MESSAGE_HEADERS = 0x007D001E;
    public static final long PR_TRANSPORT_MESSAGE_HEADERS_A = 0x007D001E;
    public static final long PR_TRANSPORT_MESSAGE_HEADERS_W = 0x007D001F;
    public static final long PR_TRANSPORT_PROVIDERS = 0x3D020102;
    public static final long PR_TRANSPORT_STATUS = 0x0E110003;
    public static final long PR_TTYTDD_PHONE_NUMBER = 0x3A4B001E;
    public static final long PR_TTYTDD_PHONE_NUMBER_A = 0x3A4B001E;
    public static final long PR_TTYTDD_PHONE_NUMBER_W = 0x3A4B001F;
    public static final long PR_TYPE_OF_MTS_USER = 0x0C1C0003;
    public static final long PR_USER_CERTIFICATE = 0x3A220102;
    /**
     * Type 0x1102 is binary with the multi-valued bit set. It holds a list of byte values, unlike
     * PR_USER_CERTIFICATE just above, which uses the single binary type 0x0102.
     */
    public static final long PR_USER_X_509_CERTIFICATE = 0x3A701102;
    public static final long PR_VALID_FOLDER_MASK = 0x35DF0003;
    public static final long PR_VIEWS_ENTRYID = 0x35E50102;
    public static final long PR_WEDDING_ANNIVERSARY = 0x3A410040;
    public static final long PR_X_400_CONTENT_TYPE = 0x003C0102;
    public static final long PR_X_400_DEFERRED_DELIVERY_CANCEL = 0x3E09000B;
    public static final long PR_XPOS = 0x3F050003;
    public static final long PR_YPOS = 0x3F060003;
    /**
     * The names start over alphabetically from here. Nothing depends on where a constant sits in
     * the class, because each field stands on its own.
     */
    public static final long PR_ABSTRACT = 0x3FDA001E;
    public static final long PR_ABSTRACT_A = 0x3FDA001E;
    public static final long PR_ABSTRACT_W = 0x3FDA001F;
    /**
     * PR_ACL_DATA and PR_ACL_TABLE share property id 0x3FE0 and differ only in type: binary
     * (0x0102) here, object (0x000D) on the next line. Code that compares only the id half would
     * treat them as the same property.
     */
    public static final long PR_ACL_DATA = 0x3FE00102;
    public static final long PR_ACL_TABLE = 0x3FE0000D;
    public static final long PR_ACTIVE_USER_ENTRYID = 0x66520102;
    public static final long PR_ADDRBOOK_FOR_LOCAL_SITE_ENTRYID = 0x66260102;
    public static final long PR_ADDRESS_BOOK_DISPLAY_NAME = 0x3FE8001E;
    public static final long PR_ADDRESS_BOOK_DISPLAY_NAME_A = 0x3FE8001E;
    public static final long PR_ADDRESS_BOOK_DISPLAY_NAME_W = 0x3FE8001F;
    public static final long PR_ADDRESS_BOOK_ENTRYID = 0x663B0102;
    public static final long PR_ARRIVAL_TIME = 0x665F0040;
    /**
     * PR_ASSOC_MESSAGE_SIZE and the _EXTENDED form share id 0x66B4. This one uses the 32-bit type
     * 0x0003, and the next line uses 0x0014, the 64-bit integer type (PT_I8). A reader has to
     * check the full tag to know how wide the value is.
     */
    public static final long PR_ASSOC_MESSAGE_SIZE = 0x66B40003;
    public static final long PR_ASSOC_MESSAGE_SIZE_EXTENDED = 0x66B40014;
    public static final long PR_ASSOC_MSG_W_ATTACH_COUNT = 0x66AE0003;
    public static final long PR_ATTACH_ON_ASSOC_MSG_COUNT = 0x66B20003;
    public static final long PR_ATTACH_ON_NORMAL_MSG_COUNT = 0x66B10003;
    public static final long PR_AUTO_ADD_NEW_SUBS = 0x65E5000B;
    public static final long PR_AUTO_RESPONSE_SUPPRESS = 0x3FDF0003;
    public static final long PR_BILATERAL_INFO = 0x3FDC0102;
    public static final long PR_CACHED_COLUMN_COUNT = 0x66AC0003;
}
