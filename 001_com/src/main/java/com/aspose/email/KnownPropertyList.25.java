package com.aspose.email;

public final class KnownPropertyList implements java.lang.Iterable<PropertyDescriptor>
{
    public static final PidTagPropertyDescriptor DISPLAY_CC = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 3587, 31);
    public static final PidTagPropertyDescriptor DISPLAY_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 12289, 31);
    public static final PidTagPropertyDescriptor DISPLAY_NAME_PREFIX = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 14917, 31);
    public static final PidTagPropertyDescriptor DISPLAY_TO = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 3588, 31);
    public static final PidTagPropertyDescriptor DISPLAY_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 14592, 3);
    public static final PidTagPropertyDescriptor DISPLAY_TYPE_EX = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 14597, 3);
    public static final PidTagPropertyDescriptor EMAIL_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 12291, 31);
    public static final PidTagPropertyDescriptor END_DATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 97, 64);
    public static final PidTagPropertyDescriptor ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 4095, 258);
    public static final PidTagPropertyDescriptor EXCEPTION_END_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 32764, 64);
    public static final PidTagPropertyDescriptor TAG_EXCEPTION_REPLACE_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 32761, 64);
    public static final PidTagPropertyDescriptor EXCEPTION_START_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 32763, 64);
    public static final PidTagPropertyDescriptor EXCHANGE_NT_SECURITY_DESCRIPTOR = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            null, 3716, 258);
    public static final PidTagPropertyDescriptor EXPIRY_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 16365, 3);
    public static final PidTagPropertyDescriptor EXPIRY_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 21, 64);
    public static final PidTagPropertyDescriptor EXPIRY_UNITS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 16366, 3);
    public static final PidTagPropertyDescriptor EXTENDED_FOLDER_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 14042, 258);
    public static final PidTagPropertyDescriptor EXTENDED_RULE_MESSAGE_ACTIONS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 3737, 258);
    public static final PidTagPropertyDescriptor EXTENDED_RULE_MESSAGE_CONDITION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 3738, 258);
    public static final PidTagPropertyDescriptor EXTENDED_RULE_SIZE_LIMIT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 3739, 3);
    public static final PidTagPropertyDescriptor FAX_NUMBER_OF_PAGES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            null, 26628, 3);
    public static final PidTagPropertyDescriptor FLAG_COMPLETE_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 4241, 64);
    public static final PidTagPropertyDescriptor FLAG_STATUS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 4240, 3);
    public static final PidTagPropertyDescriptor FLAT_URL_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 26382, 31);
    public static final PidTagPropertyDescriptor FOLDER_ASSOCIATED_CONTENTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 13840, 13);
    public static final PidTagPropertyDescriptor FOLDER_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            null, 26440, 20);
    public static final PidTagPropertyDescriptor FOLDER_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 26280, 3);
    public static final PidTagPropertyDescriptor FOLDER_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 13825, 3);
    public static final PidTagPropertyDescriptor FOLLOWUP_ICON = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 4245, 3);
    public static final PidTagPropertyDescriptor FREE_BUSY_COUNT_MONTHS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 26729, 3);
    public static final PidTagPropertyDescriptor FREE_BUSY_ENTRY_IDS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 14052, 4354);
    public static final PidTagPropertyDescriptor FREE_BUSY_MESSAGE_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 26697, 31);
    public static final PidTagPropertyDescriptor FREE_BUSY_PUBLISH_END = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 26696, 3);

}
