package com.aspose.email;

/**
 * Keeps all know MAPI properties.
 * 
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    public static final PidTagPropertyDescriptor IPM_FAVORITES_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66300102L);
    public static final PidTagPropertyDescriptor IPM_PUBLIC_FOLDERS_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66310102L);
    public static final PidTagPropertyDescriptor IS_NEWSGROUP = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x6697000BL);
    /**
     * This property identifies that this folder is the base folder for newsgroup folders 
     * of the local store.
     */
    public static final PidTagPropertyDescriptor IS_NEWSGROUP_ANCHOR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x6696000BL);
    public static final PidTagPropertyDescriptor LAST_ACCESS_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A90040L);
    public static final PidTagPropertyDescriptor LAST_FULL_BACKUP = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66850040L);
    public static final PidTagPropertyDescriptor LAST_LOGOFF_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A30040L);
    public static final PidTagPropertyDescriptor LAST_LOGON_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A20040L);
    public static final PidTagPropertyDescriptor LONGTERM_ENTRYID_FROM_TABLE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66700102L);
    /**
     * This property identifies whether this message was already parsed by the rule processor.
     */
    public static final PidTagPropertyDescriptor MESSAGE_PROCESSED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x65E8000BL);
    public static final PidTagPropertyDescriptor MESSAGE_SITE_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x65E7001EL);
    /**
     * This property identifies the entry identifier of the folder that the message should be moved to.
     */
    public static final PidTagPropertyDescriptor MOVE_TO_FOLDER_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FF40102L);
    public static final PidTagPropertyDescriptor MOVE_TO_STORE_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FF30102L);
    public static final PidTagPropertyDescriptor MSG_BODY_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FDD0003L);
    public static final PidTagPropertyDescriptor MTS_SUBJECT_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66630102L);
    public static final PidTagPropertyDescriptor NEW_SUBS_GET_AUTO_ADD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x65E6000BL);
    public static final PidTagPropertyDescriptor NEWSFEED_INFO = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A60102L);
    public static final PidTagPropertyDescriptor NEWSGROUP_COMPONENT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A5001EL);
    /**
     * This property is used to identify the entry identifier for the Newsfeeds folder.
     */
    public static final PidTagPropertyDescriptor NEWSGROUP_ROOT_FOLDER_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x668C0102L);
    /**
     * This property is used to identify the entry identifier for the Article root folder.
     */
    public static final PidTagPropertyDescriptor NNTP_ARTICLE_FOLDER_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x668A0102L);
    public static final PidTagPropertyDescriptor NNTP_CONTROL_FOLDER_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x668B0102L);
    public static final PidTagPropertyDescriptor NON_IPM_SUBTREE_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66200102L);
    public static final PidTagPropertyDescriptor NORMAL_MESSAGE_SIZE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B30003L);
    public static final PidTagPropertyDescriptor NORMAL_MESSAGE_SIZE_EXTENDED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B30014L);
    public static final PidTagPropertyDescriptor NORMAL_MSG_W_ATTACH_COUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66AD0003L);
    public static final PidTagPropertyDescriptor NT_USER_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A0001EL);
    public static final PidTagPropertyDescriptor OFFLINE_ADDRBOOK_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66230102L);
    public static final PidTagPropertyDescriptor OFFLINE_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x663D0003L);
    /**
     * This property specifies the long term entry identifier of the message that will be created in the local store for this message. This property is found only on 
     * special placeholder messages that identify a message that is not downloaded to the local store; messages downloaded to the local store have no use for this property.
     */
    public static final PidTagPropertyDescriptor OFFLINE_MESSAGE_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66270102L);
    public static final PidTagPropertyDescriptor OLDEST_DELETED_ON = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66420040L);
    public static final PidTagPropertyDescriptor ORIGINATOR_ADDR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x665C001EL);
    public static final PidTagPropertyDescriptor ORIGINATOR_ADDRTYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x665D001EL);
    public static final PidTagPropertyDescriptor ORIGINATOR_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x665E0102L);
    public static final PidTagPropertyDescriptor ORIGINATOR_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x665B001EL);
    public static final PidTagPropertyDescriptor OST_ENCRYPTION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x67020003L);
    public static final PidTagPropertyDescriptor OUTBOUND_NEWSFEED_DN = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x668E001EL);
    public static final PidTagPropertyDescriptor OVERALL_AGE_LIMIT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66990003L);
    public static final PidTagPropertyDescriptor OVERALL_MSG_AGE_LIMIT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66930003L);
    public static final PidTagPropertyDescriptor OWA_URL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10F1001EL);
    public static final PidTagPropertyDescriptor OWNER_COUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B60003L);
    public static final PidTagPropertyDescriptor P1_CONTENT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x11000102L);
    public static final PidTagPropertyDescriptor P1_CONTENT_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x11010102L);
    /**
     * This is set by protocol handlers to ask Outlook not to create messages in this folder. Used for a public folder PF.
     */
    public static final PidTagPropertyDescriptor PREVENT_MSG_CREATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x65F4000BL);
    public static final PidTagPropertyDescriptor PREVIEW = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FD9001EL);
    public static final PidTagPropertyDescriptor PREVIEW_UNREAD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FD8001EL);
    public static final PidTagPropertyDescriptor PROFILE_AB_FILES_PATH = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x660E001EL);
    public static final PidTagPropertyDescriptor PROFILE_ADDR_INFO = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66870102L);
    public static final PidTagPropertyDescriptor PROFILE_ALLPUB_COMMENT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x6617001EL);
    public static final PidTagPropertyDescriptor PROFILE_ALLPUB_DISPLAY_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x6616001EL);
    public static final PidTagPropertyDescriptor PROFILE_BINDING_ORDER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x6609001EL);
}
