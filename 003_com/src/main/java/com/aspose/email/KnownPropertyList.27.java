/*
 * Holds a fixed set of property descriptors as public constants, each built once during class
 * initialization from the value of a ResourceLookup.resolve call, a hex number and a small
 * integer. The static initializer builds the fields in declaration order and makes one resolve
 * call per field, before that field's constructor runs. If any of these calls or constructors
 * throws, class initialization fails, and every later access to any constant in this class fails
 * too. Callers reach the descriptors through the field names, and the class is final and typed as
 * iterable over PropertyDescriptor.
 */
package com.aspose.email;

/**
*
* Sequence of known property descriptors.
*/
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * Every field follows the same pattern: the same resolve call supplies the first argument, a
     * hex number the second and an integer the third. The references are final, so each field
     * keeps the instance created here for the life of the class.
     */
    public static final PidTagPropertyDescriptor TAG_EXCEPTION_REPLACE_TIME = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x7ff9, 64);
    public static final PidTagPropertyDescriptor EXCEPTION_START_TIME = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x7ffb, 64);
    /**
     * The third argument 258 also appears on EXTENDED_FOLDER_FLAGS, both EXTENDED_RULE_MESSAGE
     * fields and TAG_HTML, so fields that share a third argument differ only in their second.
     */
    public static final PidTagPropertyDescriptor EXCHANGE_NT_SECURITY_DESCRIPTOR = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0xe84, 258);
    public static final PidTagPropertyDescriptor EXPIRY_NUMBER = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3fed, 3);
    /**
     * The second arguments here run from 0x15 (21 in decimal) up to 0x7ffb (32763), so each fits
     * in 16 bits.
     */
    public static final PidTagPropertyDescriptor EXPIRY_TIME = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x15, 64);
    public static final PidTagPropertyDescriptor EXPIRY_UNITS = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3fee, 3);
    public static final PidTagPropertyDescriptor EXTENDED_FOLDER_FLAGS = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x36da, 258);
    public static final PidTagPropertyDescriptor EXTENDED_RULE_MESSAGE_ACTIONS = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0xe99, 258);
    public static final PidTagPropertyDescriptor EXTENDED_RULE_MESSAGE_CONDITION = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0xe9a, 258);
    public static final PidTagPropertyDescriptor EXTENDED_RULE_SIZE_LIMIT = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0xe9b, 3);
    public static final PidTagPropertyDescriptor FAX_NUMBER_OF_PAGES = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x6804, 3);
    public static final PidTagPropertyDescriptor FLAG_COMPLETE_TIME = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x1091, 64);
    public static final PidTagPropertyDescriptor FLAG_STATUS = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x1090, 3);
    public static final PidTagPropertyDescriptor FLAT_URL_NAME = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x670e, 31);
    /**
     * The third argument 13 appears only on this field.
     */
    public static final PidTagPropertyDescriptor FOLDER_ASSOCIATED_CONTENTS = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3610, 13);
    /**
     * The third argument 20 appears only on this field.
     */
    public static final PidTagPropertyDescriptor FOLDER_ID = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x6748, 20);
    public static final PidTagPropertyDescriptor FOLDER_FLAGS = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x66a8, 3);
    public static final PidTagPropertyDescriptor FOLDER_TYPE = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3601, 3);
    public static final PidTagPropertyDescriptor FOLLOWUP_ICON = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x1095, 3);
    public static final PidTagPropertyDescriptor FREE_BUSY_COUNT_MONTHS = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x6869, 3);
    /**
     * 4354 is 0x1102, which is 258 plus the bit 0x1000. Only this field and
     * HOME_2_TELEPHONE_NUMBERS have a third argument above 0x1000.
     */
    public static final PidTagPropertyDescriptor FREE_BUSY_ENTRY_IDS = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x36e4, 4354);
    public static final PidTagPropertyDescriptor FREE_BUSY_MESSAGE_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x6849, 31);
    /**
     * Declaration order does not follow the second argument: PUBLISH_END (0x6848) comes before
     * PUBLISH_START (0x6847), and both use 3 where FREE_BUSY_RANGE_TIMESTAMP uses 64.
     */
    public static final PidTagPropertyDescriptor FREE_BUSY_PUBLISH_END = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x6848, 3);
    public static final PidTagPropertyDescriptor FREE_BUSY_PUBLISH_START = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x6847, 3);
    public static final PidTagPropertyDescriptor FREE_BUSY_RANGE_TIMESTAMP = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x6868, 64);
    public static final PidTagPropertyDescriptor FTP_SITE = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a4c, 31);
    public static final PidTagPropertyDescriptor GATEWAY_NEEDS_TO_REFRESH = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x6846, 11);
    /**
     * The third argument 2 appears only on this field.
     */
    public static final PidTagPropertyDescriptor GENDER = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a4d, 2);
    public static final PidTagPropertyDescriptor GENERATION = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a05, 31);
    public static final PidTagPropertyDescriptor GIVEN_NAME = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a06, 31);
    public static final PidTagPropertyDescriptor GOVERNMENT_ID_NUMBER = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a07, 31);
    public static final PidTagPropertyDescriptor HAS_ATTACHMENTS = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0xe1b, 11);
    public static final PidTagPropertyDescriptor HAS_DEFERRED_ACTION_MESSAGES = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3fea, 11);
    public static final PidTagPropertyDescriptor HAS_NAMED_PROPERTIES = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x664a, 11);
    public static final PidTagPropertyDescriptor HAS_RULES = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x663a, 11);
    public static final PidTagPropertyDescriptor HIERARCHY_CHANGE_NUMBER = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x663e, 3);
    public static final PidTagPropertyDescriptor HIER_REV = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x4082, 64);
    public static final PidTagPropertyDescriptor HOBBIES = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a43, 31);
    /**
     * This field and the next are the only pair here with the same second argument, 0x3a2f, so
     * only the third argument tells them apart.
     */
    public static final PidTagPropertyDescriptor HOME_2_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a2f, 31);
    /**
     * 4127 is 0x101F, which is 31 plus the bit 0x1000. This is the same relation that links 4354
     * to 258 on FREE_BUSY_ENTRY_IDS.
     */
    public static final PidTagPropertyDescriptor HOME_2_TELEPHONE_NUMBERS = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a2f, 4127);
    public static final PidTagPropertyDescriptor HOME_ADDRESS_CITY = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a59, 31);
    public static final PidTagPropertyDescriptor HOME_ADDRESS_COUNTRY = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a5a, 31);
    public static final PidTagPropertyDescriptor HOME_ADDRESS_POSTAL_CODE = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a5b, 31);
    /**
     * As with the free-busy fields, these address fields are not in order of second argument:
     * 0x3a5e is declared before 0x3a5c and 0x3a5d.
     */
    public static final PidTagPropertyDescriptor HOME_ADDRESS_POST_OFFICE_BOX = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a5e, 31);
    public static final PidTagPropertyDescriptor HOME_ADDRESS_STATE_OR_PROVINCE = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a5c, 31);
    public static final PidTagPropertyDescriptor HOME_ADDRESS_STREET = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a5d, 31);
    public static final PidTagPropertyDescriptor HOME_FAX_NUMBER = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a25, 31);
    public static final PidTagPropertyDescriptor HOME_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x3a09, 31);
    public static final PidTagPropertyDescriptor TAG_HTML = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x1013, 258);
    /**
     * The three I_CALENDAR fields use 0x10c4, 0x10ca and 0x10c3 in that order, and all three take
     * 64 as their third argument.
     */
    public static final PidTagPropertyDescriptor I_CALENDAR_END_TIME = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x10c4, 64);
    public static final PidTagPropertyDescriptor I_CALENDAR_REMINDER_NEXT_TIME = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x10ca, 64);
    public static final PidTagPropertyDescriptor I_CALENDAR_START_TIME = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x10c3, 64);
    public static final PidTagPropertyDescriptor ICON_INDEX = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x1080, 3);
    /**
     * This is the last constant created by the static initializer. Its second argument, 0x17, is
     * 23 in decimal.
     */
    public static final PidTagPropertyDescriptor IMPORTANCE = new PidTagPropertyDescriptor(ResourceLookup.resolve(""), 0x17, 3);
}
