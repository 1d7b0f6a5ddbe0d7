package com.aspose.email;

// Descriptors of known MAPI tagged properties.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    public static final PidTagPropertyDescriptor WLINK_GROUP_CLSID =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6850, 258);

    public static final PidTagPropertyDescriptor WLINK_GROUP_HEADER_ID =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x6842, 258);

    public static final PidTagPropertyDescriptor WLINK_GROUP_NAME =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6851, 31);

    public static final PidTagPropertyDescriptor WLINK_ORDINAL =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x684B, 258);

    public static final PidTagPropertyDescriptor WLINK_RECORD_KEY =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x684D, 258);

    public static final PidTagPropertyDescriptor WLINK_RO_GROUP_TYPE =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6892, 3);

    public static final PidTagPropertyDescriptor WLINK_SAVE_STAMP =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x6847, 3);

    public static final PidTagPropertyDescriptor WLINK_SECTION =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6852, 3);

    public static final PidTagPropertyDescriptor WLINK_STORE_ENTRY_ID =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x684E, 258);

    public static final PidTagPropertyDescriptor WLINK_TYPE =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6849, 3);

    public static final PidTagPropertyDescriptor ABSTRACT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FDA001EL);

    public static final PidTagPropertyDescriptor ACTIVE_USER_ENTRYID =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66520102L);

    public static final PidTagPropertyDescriptor ADDRBOOK_FOR_LOCAL_SITE_ENTRYID =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66260102L);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISPLAY_NAME =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FE8001EL);

    public static final PidTagPropertyDescriptor ARRIVAL_TIME =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x665F0040L);

    public static final PidTagPropertyDescriptor ASSOC_MESSAGE_SIZE =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B40003L);

    public static final PidTagPropertyDescriptor ASSOC_MESSAGE_SIZE_EXTENDED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B40014L);

    public static final PidTagPropertyDescriptor ASSOC_MSG_W_ATTACH_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66AE0003L);

    public static final PidTagPropertyDescriptor ATTACH_ON_ASSOC_MSG_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B20003L);

    public static final PidTagPropertyDescriptor ATTACH_ON_NORMAL_MSG_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B10003L);

    public static final PidTagPropertyDescriptor AUTO_ADD_NEW_SUBS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x65E5000BL);

    public static final PidTagPropertyDescriptor BILATERAL_INFO =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FDC0102L);

    public static final PidTagPropertyDescriptor CACHED_COLUMN_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66AC0003L);

    public static final PidTagPropertyDescriptor CATEG_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66AB0003L);

    public static final PidTagPropertyDescriptor CHANGE_ADVISOR =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x6634000DL);

    public static final PidTagPropertyDescriptor CHANGE_NOTIFICATION_GUID =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66370048L);

    public static final PidTagPropertyDescriptor COLLECTOR =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x662E000DL);

    public static final PidTagPropertyDescriptor CONTACT_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B70003L);

    public static final PidTagPropertyDescriptor CONTENT_SEARCH_KEY =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66660102L);

    public static final PidTagPropertyDescriptor CONTENTS_SYNCHRONIZER =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x662D000DL);

    public static final PidTagPropertyDescriptor DELETED_ASSOC_MESSAGE_SIZE_EXTENDED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x669D0014L);

    public static final PidTagPropertyDescriptor DELETED_ASSOC_MSG_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66430003L);

    public static final PidTagPropertyDescriptor DELETED_FOLDER_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66410003L);

    public static final PidTagPropertyDescriptor DELETED_MESSAGE_SIZE_EXTENDED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x669B0014L);

    public static final PidTagPropertyDescriptor DELETED_MSG_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66400003L);

    public static final PidTagPropertyDescriptor DELETED_NORMAL_MESSAGE_SIZE_EXTENDED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x669C0014L);

    public static final PidTagPropertyDescriptor DESIGN_IN_PROGRESS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FE4000BL);

    public static final PidTagPropertyDescriptor DISABLE_FULL_FIDELITY =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10F2000BL);

    public static final PidTagPropertyDescriptor DISABLE_WINSOCK =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66180003L);

    public static final PidTagPropertyDescriptor DL_REPORT_FLAGS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FDB0003L);

    public static final PidTagPropertyDescriptor EFORMS_FOR_LOCALE_ENTRYID =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66240102L);

    public static final PidTagPropertyDescriptor EFORMS_LOCALE_ID =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FE90003L);

    public static final PidTagPropertyDescriptor EFORMS_REGISTRY_ENTRYID =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66210102L);

    public static final PidTagPropertyDescriptor EMS_AB_ACCESS_CATEGORY =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x80440003L);
}
