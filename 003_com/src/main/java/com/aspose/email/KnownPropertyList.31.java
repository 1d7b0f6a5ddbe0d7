/*
 * Declares a fixed catalogue of named property descriptors as public constants. Each one is built
 * once, during class initialization, from a looked-up string, a numeric identifier and a numeric
 * type code. Callers reach a descriptor through its field, so every use of one constant shares the
 * same instance. The class is also typed as an Iterable of PropertyDescriptor, so it can be walked
 * in a for-each loop.
 */
package com.aspose.email;

/**
 * Being final, the catalogue cannot be extended by subclassing, so new entries have to be added as
 * fields here.
 */
public final class KnownPropertyList
        implements Iterable<PropertyDescriptor>
{

    /**
     * Fields are initialized in source order when the class is first used. If
     * ResourceStringLookup.lookup throws for any one of them, class initialization fails with
     * ExceptionInInitializerError, and later access to any constant fails too.
     */
    public static final PidTagPropertyDescriptor RECEIVED_BY_SMTP_ADDRESS = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 23815, 31);
    public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_ADDRESS_TYPE = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 119, 31);
    public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 120, 31);
    /**
     * The third argument follows the kind of data the name suggests: fields ending in ENTRY_ID or
     * SEARCH_KEY, like this one, use 258, while the names and addresses around them use 31.
     */
    public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 67, 258);
    public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 68, 31);
    public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_SEARCH_KEY = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 82, 258);
    public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_SMTP_ADDRESS = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 23816, 31);
    /**
     * Every constant passes the same argument to the lookup, so the id is what separates them. No
     * id value repeats across this list, so each id maps to exactly one field here.
     */
    public static final PidTagPropertyDescriptor RECIPIENT_DISPLAY_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 24566, 31);
    public static final PidTagPropertyDescriptor RECIPIENT_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 24567, 258);
    /**
     * Flag, order, status, type and position fields use 3 as their type code, as RECIPIENT_FLAGS
     * does here.
     */
    public static final PidTagPropertyDescriptor RECIPIENT_FLAGS = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 24573, 3);
    public static final PidTagPropertyDescriptor RECIPIENT_ORDER = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 24543, 3);
    /**
     * The proposal trio sits at ids 24545, 24547 and 24548. The first uses 11, the code shared by
     * the other REQUESTED, PROHIBITED and IN_SYNC fields, while the two time fields use 64.
     */
    public static final PidTagPropertyDescriptor RECIPIENT_PROPOSED = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 24545, 11);
    public static final PidTagPropertyDescriptor RECIPIENT_PROPOSED_END_TIME = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 24548, 64);
    public static final PidTagPropertyDescriptor RECIPIENT_PROPOSED_START_TIME = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 24547, 64);
    public static final PidTagPropertyDescriptor RECIPIENT_REASSIGNMENT_PROHIBITED = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 43, 11);
    public static final PidTagPropertyDescriptor RECIPIENT_TRACK_STATUS = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 24575, 3);
    public static final PidTagPropertyDescriptor RECIPIENT_TRACK_STATUS_TIME = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 24571, 64);
    public static final PidTagPropertyDescriptor RECIPIENT_TYPE = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 3093, 3);
    /**
     * Fields are ordered by name, not by id: RECORD_KEY at 4089 follows RECIPIENT_TYPE at 3093 and
     * comes before REFERRED_BY_NAME at 14919, so code must not assume ids ascend with position.
     */
    public static final PidTagPropertyDescriptor RECORD_KEY = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 4089, 258);
    public static final PidTagPropertyDescriptor REFERRED_BY_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 14919, 31);
    public static final PidTagPropertyDescriptor REMINDERS_ONLINE_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 14037, 258);
    public static final PidTagPropertyDescriptor REMOTE_MESSAGE_TRANSFER_AGENT = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 3105, 31);
    public static final PidTagPropertyDescriptor RENDERING_POSITION = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 14091, 3);
    /**
     * REPLY_RECIPIENT_ENTRIES and REPLY_RECIPIENT_NAMES take neighbouring ids, 79 and 80, but
     * different type codes, 258 and 31, so fields sharing a name prefix do not necessarily share a
     * type.
     */
    public static final PidTagPropertyDescriptor REPLY_RECIPIENT_ENTRIES = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 79, 258);
    public static final PidTagPropertyDescriptor REPLY_RECIPIENT_NAMES = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 80, 31);
    public static final PidTagPropertyDescriptor REPLY_REQUESTED = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 3095, 11);
    public static final PidTagPropertyDescriptor REPLY_TEMPLATE_ID = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 26050, 258);
    public static final PidTagPropertyDescriptor REPLY_TIME = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 48, 64);
    public static final PidTagPropertyDescriptor REPORT_DISPOSITION = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 128, 31);
    public static final PidTagPropertyDescriptor REPORT_DISPOSITION_MODE = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 129, 31);
    public static final PidTagPropertyDescriptor REPORT_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 69, 258);
    public static final PidTagPropertyDescriptor REPORTING_MESSAGE_TRANSFER_AGENT = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 26656, 31);
    public static final PidTagPropertyDescriptor REPORT_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 58, 31);
    public static final PidTagPropertyDescriptor REPORT_SEARCH_KEY = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 84, 258);
    public static final PidTagPropertyDescriptor REPORT_TAG = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 49, 258);
    public static final PidTagPropertyDescriptor REPORT_TEXT = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 4097, 31);
    /**
     * Time-valued fields such as REPORT_TIME, REPLY_TIME and RETENTION_DATE all carry 64.
     */
    public static final PidTagPropertyDescriptor REPORT_TIME = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 50, 64);
    public static final PidTagPropertyDescriptor RESOLVE_METHOD = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 16359, 3);
    public static final PidTagPropertyDescriptor RESPONSE_REQUESTED = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 99, 11);
    public static final PidTagPropertyDescriptor RESPONSIBILITY = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 3599, 11);
    /**
     * The retention fields use ids 12314, 12316 and 12317 but appear as DATE, FLAGS, PERIOD in
     * name order, which differs from their id order.
     */
    public static final PidTagPropertyDescriptor RETENTION_DATE = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 12316, 64);
    public static final PidTagPropertyDescriptor RETENTION_FLAGS = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 12317, 3);
    public static final PidTagPropertyDescriptor RETENTION_PERIOD = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 12314, 3);
    public static final PidTagPropertyDescriptor RIGHTS = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 26169, 3);
    /**
     * The three roaming fields take consecutive ids, 31750 to 31752; the first uses type 3 and the
     * other two use 258.
     */
    public static final PidTagPropertyDescriptor ROAMING_DATATYPES = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 31750, 3);
    public static final PidTagPropertyDescriptor ROAMING_DICTIONARY = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 31751, 258);
    public static final PidTagPropertyDescriptor ROAMING_XML_STREAM = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 31752, 258);
    public static final PidTagPropertyDescriptor ROWID = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 12288, 3);
    public static final PidTagPropertyDescriptor ROW_TYPE = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 4085, 3);
    /**
     * RTF_COMPRESSED uses 258, like the other key and entry fields, while RTF_IN_SYNC uses 11.
     */
    public static final PidTagPropertyDescriptor RTF_COMPRESSED = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 4105, 258);
    public static final PidTagPropertyDescriptor RTF_IN_SYNC = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 3615, 11);
    /**
     * A constant added after RULE_ACTION_NUMBER is initialized last, in source order along with
     * the rest.
     */
    public static final PidTagPropertyDescriptor RULE_ACTION_NUMBER = new PidTagPropertyDescriptor(ResourceStringLookup.lookup(""), 26192, 3);
}
