package com.aspose.email;

// Static property descriptors for reply, report, retention, roaming and rule properties.
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
    public static final PidTagPropertyDescriptor REPLY_RECIPIENT_ENTRIES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 79, 0x0102);
    public static final PidTagPropertyDescriptor REPLY_RECIPIENT_NAMES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 80, 0x001F);
    public static final PidTagPropertyDescriptor REPLY_REQUESTED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3095, 0x000B);
    public static final PidTagPropertyDescriptor REPLY_TEMPLATE_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26050, 0x0102);
    public static final PidTagPropertyDescriptor REPLY_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 48, 0x0040);
    public static final PidTagPropertyDescriptor REPORT_DISPOSITION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 128, 0x001F);
    public static final PidTagPropertyDescriptor REPORT_DISPOSITION_MODE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 129, 0x001F);
    public static final PidTagPropertyDescriptor REPORT_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 69, 0x0102);
    public static final PidTagPropertyDescriptor REPORTING_MESSAGE_TRANSFER_AGENT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 26656, 0x001F);
    public static final PidTagPropertyDescriptor REPORT_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 58, 0x001F);
    public static final PidTagPropertyDescriptor REPORT_SEARCH_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 84, 0x0102);
    public static final PidTagPropertyDescriptor REPORT_TAG = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 49, 0x0102);
    public static final PidTagPropertyDescriptor REPORT_TEXT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4097, 0x001F);
    public static final PidTagPropertyDescriptor REPORT_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 50, 0x0040);
    public static final PidTagPropertyDescriptor RESOLVE_METHOD = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 16359, 0x0003);
    public static final PidTagPropertyDescriptor RESPONSE_REQUESTED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 99, 0x000B);
    public static final PidTagPropertyDescriptor RESPONSIBILITY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3599, 0x000B);
    public static final PidTagPropertyDescriptor RETENTION_DATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 12316, 0x0040);
    public static final PidTagPropertyDescriptor RETENTION_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 12317, 0x0003);
    public static final PidTagPropertyDescriptor RETENTION_PERIOD = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 12314, 0x0003);
    public static final PidTagPropertyDescriptor RIGHTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26169, 0x0003);
    public static final PidTagPropertyDescriptor ROAMING_DATATYPES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31750, 0x0003);
    public static final PidTagPropertyDescriptor ROAMING_DICTIONARY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31751, 0x0102);
    public static final PidTagPropertyDescriptor ROAMING_XML_STREAM = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31752, 0x0102);
    public static final PidTagPropertyDescriptor ROWID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 12288, 0x0003);
    public static final PidTagPropertyDescriptor ROW_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4085, 0x0003);
    public static final PidTagPropertyDescriptor RTF_COMPRESSED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4105, 0x0102);
    public static final PidTagPropertyDescriptor RTF_IN_SYNC = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3615, 0x000B);
    public static final PidTagPropertyDescriptor RULE_ACTION_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26192, 0x0003);
    public static final PidTagPropertyDescriptor RULE_ACTIONS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26240, 0x00FE);
    public static final PidTagPropertyDescriptor RULE_ACTION_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26185, 0x0003);
    public static final PidTagPropertyDescriptor RULE_CONDITION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26233, 0x00FD);
    public static final PidTagPropertyDescriptor RULE_ERROR = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26184, 0x0003);

}
