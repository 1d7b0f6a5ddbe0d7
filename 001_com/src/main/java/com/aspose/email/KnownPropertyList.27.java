package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
    public static final PidTagPropertyDescriptor INITIAL_DETAILS_PANE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            16136, 3);
    public static final PidTagPropertyDescriptor INITIALS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14858, 31);
    public static final PidTagPropertyDescriptor IN_REPLY_TO_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4162, 31);
    public static final PidTagPropertyDescriptor INSTANCE_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4086, 258);
    public static final PidTagPropertyDescriptor INSTANCE_NUM = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            null, 26446, 3);
    public static final PidTagPropertyDescriptor INST_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            null, 26445, 20);
    public static final PidTagPropertyDescriptor INTERNET_CODEPAGE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            16350, 3);
    public static final PidTagPropertyDescriptor INTERNET_MAIL_OVERRIDE_FORMAT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            22786, 3);
    public static final PidTagPropertyDescriptor INTERNET_MESSAGE_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4149, 31);
    public static final PidTagPropertyDescriptor INTERNET_REFERENCES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4153, 31);
    public static final PidTagPropertyDescriptor IPM_APPOINTMENT_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14032, 258);
    public static final PidTagPropertyDescriptor IPM_CONTACT_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14033, 258);
    public static final PidTagPropertyDescriptor IPM_DRAFTS_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14039, 258);
    public static final PidTagPropertyDescriptor IPM_JOURNAL_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14034, 258);
    public static final PidTagPropertyDescriptor IPM_NOTE_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14035, 258);
    public static final PidTagPropertyDescriptor IPM_TASK_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14036, 258);
    public static final PidTagPropertyDescriptor ISDN_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14893, 31);
    public static final PidTagPropertyDescriptor JUNK_ADD_RECIPIENTS_TO_SAFE_SENDERS_LIST = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            24835, 3);
    public static final PidTagPropertyDescriptor JUNK_INCLUDE_CONTACTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            24832, 3);
    public static final PidTagPropertyDescriptor JUNK_PERMANENTLY_DELETE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            24834, 3);
    public static final PidTagPropertyDescriptor JUNK_PHISHING_ENABLE_LINKS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            24839, 11);
    public static final PidTagPropertyDescriptor JUNK_THRESHOLD = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            24833, 3);
    public static final PidTagPropertyDescriptor KEYWORD = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14859, 31);
    public static final PidTagPropertyDescriptor LANGUAGE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14860, 31);
    public static final PidTagPropertyDescriptor LAST_MODIFICATION_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            12296, 64);
    public static final PidTagPropertyDescriptor LAST_MODIFIER_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            16379, 258);
    public static final PidTagPropertyDescriptor LAST_MODIFIER_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            16378, 31);
    public static final PidTagPropertyDescriptor LAST_VERB_EXECUTED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4225, 3);
    public static final PidTagPropertyDescriptor LAST_VERB_EXECUTION_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4226, 64);
    public static final PidTagPropertyDescriptor LIST_HELP = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4163, 31);
    public static final PidTagPropertyDescriptor LIST_SUBSCRIBE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4164, 31);

}
