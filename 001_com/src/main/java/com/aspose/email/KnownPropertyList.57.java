package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
    public static final PidTagPropertyDescriptor PHYSICAL_RENDITION_ATTRIBUTES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c100102L);
    public static final PidTagPropertyDescriptor POST_FOLDER_ENTRIES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x103b0102L);
    public static final PidTagPropertyDescriptor POST_FOLDER_NAMES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x103c001eL);
    public static final PidTagPropertyDescriptor POST_REPLY_DENIED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x103f0102L);
    public static final PidTagPropertyDescriptor POST_REPLY_FOLDER_ENTRIES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x103d0102L);
    public static final PidTagPropertyDescriptor POST_REPLY_FOLDER_NAMES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x103e001eL);

    public static final PidTagPropertyDescriptor PREPROCESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0e22000bL);
    public static final PidTagPropertyDescriptor PRIMARY_CAPABILITY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x39040102L);
    public static final PidTagPropertyDescriptor PROFILE_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d12001eL);
    public static final PidTagPropertyDescriptor PROOF_OF_DELIVERY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c110102L);
    public static final PidTagPropertyDescriptor PROOF_OF_DELIVERY_REQUESTED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c12000bL);
    public static final PidTagPropertyDescriptor PROOF_OF_SUBMISSION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0e260102L);
    public static final PidTagPropertyDescriptor PROOF_OF_SUBMISSION_REQUESTED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0028000bL);
    public static final PidTagPropertyDescriptor PROVIDER_DISPLAY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3006001eL);
    public static final PidTagPropertyDescriptor PROVIDER_DLL_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x300a001eL);
    public static final PidTagPropertyDescriptor PROVIDER_ORDINAL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x300d0003L);
    public static final PidTagPropertyDescriptor PROVIDER_SUBMIT_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x00480040L);
    public static final PidTagPropertyDescriptor PROVIDER_UID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x300c0102L);
    public static final PidTagPropertyDescriptor RECEIVE_FOLDER_SETTINGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3415000dL);
    public static final PidTagPropertyDescriptor RECIPIENT_CERTIFICATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c130102L);
    public static final PidTagPropertyDescriptor RECIPIENT_NUMBER_FOR_ADVICE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c14001eL);
    public static final PidTagPropertyDescriptor RECIPIENT_STATUS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0e150003L);
    public static final PidTagPropertyDescriptor REDIRECTION_HISTORY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x002c0102L);
    public static final PidTagPropertyDescriptor REGISTERED_MAIL_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c160003L);
    public static final PidTagPropertyDescriptor RELATED_IPMS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x002d0102L);
    public static final PidTagPropertyDescriptor REMOTE_PROGRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3e0b0003L);
    public static final PidTagPropertyDescriptor REMOTE_PROGRESS_TEXT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3e0c001eL);
    public static final PidTagPropertyDescriptor REMOTE_VALIDATE_OK = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3e0d000bL);

    public static final PidTagPropertyDescriptor REPORTING_DL_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10030102L);
    public static final PidTagPropertyDescriptor REPORTING_MTA_CERTIFICATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10040102L);
    public static final PidTagPropertyDescriptor REQUESTED_DELIVERY_METHOD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c180003L);
    public static final PidTagPropertyDescriptor RESOURCE_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x30090003L);
    public static final PidTagPropertyDescriptor RESOURCE_METHODS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3e020003L);
    public static final PidTagPropertyDescriptor RESOURCE_PATH = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3e07001eL);
    public static final PidTagPropertyDescriptor RESOURCE_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3e030003L);
    public static final PidTagPropertyDescriptor RETURNED_IPM = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0033000bL);
    public static final PidTagPropertyDescriptor RTF_SYNC_BODY_COUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10070003L);
    public static final PidTagPropertyDescriptor RTF_SYNC_BODY_CRC = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10060003L);
    public static final PidTagPropertyDescriptor RTF_SYNC_BODY_TAG = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x1008001eL);
    public static final PidTagPropertyDescriptor RTF_SYNC_PREFIX_COUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10100003L);
    public static final PidTagPropertyDescriptor RTF_SYNC_TRAILING_COUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10110003L);
    public static final PidTagPropertyDescriptor SEARCH = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3607000dL);
    public static final PidTagPropertyDescriptor EX_SECURITY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x00340003L);
    public static final PidTagPropertyDescriptor SENTMAIL_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0e0a0102L);
    public static final PidTagPropertyDescriptor SERVICE_DELETE_FILES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d10101eL);
    public static final PidTagPropertyDescriptor SERVICE_DLL_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d0a001eL);
    public static final PidTagPropertyDescriptor SERVICE_ENTRY_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d0b001eL);
    public static final PidTagPropertyDescriptor SERVICE_EXTRA_UIDS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d0d0102L);
    public static final PidTagPropertyDescriptor SERVICE_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d09001eL);
    public static final PidTagPropertyDescriptor SERVICE_SUPPORT_FILES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d0f101eL);
    public static final PidTagPropertyDescriptor SERVICE_UID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d0c0102L);
    public static final PidTagPropertyDescriptor SERVICES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d0e0102L);
}
