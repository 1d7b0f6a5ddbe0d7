/*
 * Declares shared, constant property descriptors, each built once during class initialization from
 * three parts: a name produced by ExceptionMessages.decode, a 16-bit property id and a 16-bit type
 * code. Callers read these static fields directly instead of building descriptors, so every use of
 * a field such as MESSAGE_CLASS reaches the same object. The fields are created in declaration
 * order; if a decode call or constructor throws there, the class fails to initialize and later
 * accesses to it fail as well. A descriptor is told apart by its id together with its type code,
 * not by the id alone, as the two message size entries show.
 */
package com.aspose.email;

/// 
/// Class which contains the list of defined property descriptors. All fields are read-only.
/// 
public final class KnownPropertyList implements java.lang.Iterable<PropertyDescriptor> {
    /**
     * Every field passes its arguments in the order name, id, type code. No field reads another,
     * so reordering these declarations changes only the initialization order and no value. The
     * final modifier only stops the field from being reassigned.
     */
    public static final PidTagPropertyDescriptor INST_ID = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x674D, 0x0014);
    public static final PidTagPropertyDescriptor INTERNET_CODEPAGE = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x3FDE, 0x0003);
    public static final PidTagPropertyDescriptor INTERNET_MAIL_OVERRIDE_FORMAT = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x5902, 0x0003);
    public static final PidTagPropertyDescriptor INTERNET_MESSAGE_ID = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x1035, 0x001F);
    public static final PidTagPropertyDescriptor INTERNET_REFERENCES = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x1039, 0x001F);
    /**
     * The entry-id descriptors from 0x36D0 to 0x36D7 all use type code 0x0102, but they are not
     * declared in numeric order. Drafts, at 0x36D7, sits between contact at 0x36D1 and journal at
     * 0x36D2, so neither position nor offset gives one id from another.
     */
    public static final PidTagPropertyDescriptor IPM_APPOINTMENT_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x36D0, 0x0102);
    public static final PidTagPropertyDescriptor IPM_CONTACT_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x36D1, 0x0102);
    public static final PidTagPropertyDescriptor IPM_DRAFTS_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x36D7, 0x0102);
    public static final PidTagPropertyDescriptor IPM_JOURNAL_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x36D2, 0x0102);
    public static final PidTagPropertyDescriptor IPM_NOTE_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x36D3, 0x0102);
    public static final PidTagPropertyDescriptor IPM_TASK_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x36D4, 0x0102);
    public static final PidTagPropertyDescriptor ISDN_NUMBER = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x3A2D, 0x001F);
    public static final PidTagPropertyDescriptor JUNK_ADD_RECIPIENTS_TO_SAFE_SENDERS_LIST = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x6103, 0x0003);
    public static final PidTagPropertyDescriptor JUNK_INCLUDE_CONTACTS = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x6100, 0x0003);
    public static final PidTagPropertyDescriptor JUNK_PERMANENTLY_DELETE = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x6102, 0x0003);
    /**
     * The junk settings use ids 0x6100 to 0x6103 with type code 0x0003, while this one uses 0x6107
     * and type code 0x000B. Code that handles the junk group as one type must treat this entry
     * separately.
     */
    public static final PidTagPropertyDescriptor JUNK_PHISHING_ENABLE_LINKS = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x6107, 0x000B);
    public static final PidTagPropertyDescriptor JUNK_THRESHOLD = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x6101, 0x0003);
    public static final PidTagPropertyDescriptor KEYWORD = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x3A0B, 0x001F);
    public static final PidTagPropertyDescriptor LANGUAGE = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x3A0C, 0x001F);
    /**
     * Type code 0x0040 is shared here with LAST_VERB_EXECUTION_TIME, LOCAL_COMMIT_TIME,
     * LOCAL_COMMIT_TIME_MAX and MESSAGE_DELIVERY_TIME, so the type code alone does not pick out
     * one property.
     */
    public static final PidTagPropertyDescriptor LAST_MODIFICATION_TIME = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x3008, 0x0040);
    public static final PidTagPropertyDescriptor LAST_MODIFIER_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x3FFB, 0x0102);
    public static final PidTagPropertyDescriptor LAST_MODIFIER_NAME = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x3FFA, 0x001F);
    public static final PidTagPropertyDescriptor LAST_VERB_EXECUTED = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x1081, 0x0003);
    public static final PidTagPropertyDescriptor LAST_VERB_EXECUTION_TIME = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x1082, 0x0040);
    public static final PidTagPropertyDescriptor LIST_HELP = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x1043, 0x001F);
    public static final PidTagPropertyDescriptor LIST_SUBSCRIBE = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x1044, 0x001F);
    public static final PidTagPropertyDescriptor LIST_UNSUBSCRIBE = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x1045, 0x001F);
    public static final PidTagPropertyDescriptor LOCAL_COMMIT_TIME = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x6709, 0x0040);
    /**
     * Its id, 0x670A, directly follows LOCAL_COMMIT_TIME's 0x6709, and both use type code 0x0040.
     * They remain two separate descriptors with their own names.
     */
    public static final PidTagPropertyDescriptor LOCAL_COMMIT_TIME_MAX = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x670A, 0x0040);
    public static final PidTagPropertyDescriptor LOCALE_ID = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x66A1, 0x0003);
    public static final PidTagPropertyDescriptor LOCALITY = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x3A27, 0x001F);
    public static final PidTagPropertyDescriptor TAG_LOCATION = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x3A0D, 0x001F);
    public static final PidTagPropertyDescriptor MAILBOX_OWNER_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x661B, 0x0102);
    public static final PidTagPropertyDescriptor MAILBOX_OWNER_NAME = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x661C, 0x001F);
    public static final PidTagPropertyDescriptor MANAGER_NAME = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x3A4E, 0x001F);
    public static final PidTagPropertyDescriptor MAPPING_SIGNATURE = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x0FF8, 0x0102);
    public static final PidTagPropertyDescriptor MAXIMUM_SUBMIT_MESSAGE_SIZE = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x666D, 0x0003);
    /**
     * The three member ids, 0x6671 to 0x6673, are consecutive, yet each has a different type code:
     * 0x0014, 0x001F and 0x0003. A type code therefore cannot be inferred from neighbouring ids.
     */
    public static final PidTagPropertyDescriptor MEMBER_ID = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x6671, 0x0014);
    public static final PidTagPropertyDescriptor MEMBER_NAME = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x6672, 0x001F);
    public static final PidTagPropertyDescriptor MEMBER_RIGHTS = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x6673, 0x0003);
    /**
     * In this list only MESSAGE_ATTACHMENTS (0x0E13) and MESSAGE_RECIPIENTS (0x0E12) use type code
     * 0x000D.
     */
    public static final PidTagPropertyDescriptor MESSAGE_ATTACHMENTS = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x0E13, 0x000D);
    public static final PidTagPropertyDescriptor MESSAGE_CC_ME = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x0058, 0x000B);
    public static final PidTagPropertyDescriptor MESSAGE_CLASS = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x001A, 0x001F);
    public static final PidTagPropertyDescriptor MESSAGE_CODEPAGE = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x3FFD, 0x0003);
    public static final PidTagPropertyDescriptor MESSAGE_DELIVERY_TIME = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x0E06, 0x0040);
    public static final PidTagPropertyDescriptor MESSAGE_EDITOR_FORMAT = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x5909, 0x0003);
    public static final PidTagPropertyDescriptor MESSAGE_FLAGS = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x0E07, 0x0003);
    public static final PidTagPropertyDescriptor MESSAGE_HANDLING_SYSTEM_COMMON_NAME = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x3A0F, 0x001F);
    public static final PidTagPropertyDescriptor MESSAGE_LOCALE_ID = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x3FF1, 0x0003);
    public static final PidTagPropertyDescriptor MESSAGE_RECIPIENT_ME = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x0059, 0x000B);
    public static final PidTagPropertyDescriptor MESSAGE_RECIPIENTS = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x0E12, 0x000D);
    public static final PidTagPropertyDescriptor MESSAGE_SIZE = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x0E08, 0x0003);
    /**
     * Shares id 0x0E08 with MESSAGE_SIZE and differs only in type code, 0x0014 against 0x0003. A
     * lookup keyed on the id alone would find two candidates, so matching must compare both
     * numbers.
     */
    public static final PidTagPropertyDescriptor MESSAGE_SIZE_EXTENDED = new PidTagPropertyDescriptor(ExceptionMessages.decode(""), 0x0E08, 0x0014);
}
