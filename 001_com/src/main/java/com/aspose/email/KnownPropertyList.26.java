package com.aspose.email;

/**
 * Known MAPI property descriptors.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * <p>Specifies the start of free/busy information that will be published.</p>
     */
    public static final PidTagPropertyDescriptor FREE_BUSY_PUBLISH_START = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6847, 3);

    /**
     * <p>Contains a timestamp of the point in time when the cached free/busy information was last updated.</p>
     */
    public static final PidTagPropertyDescriptor FREE_BUSY_RANGE_TIMESTAMP = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6868, 64);

    /**
     * <p>Contains the FTP address attached to an object.</p>
     */
    public static final PidTagPropertyDescriptor FTP_SITE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A4C, 31);

    /**
     * <p>Specifies whether a gateway needs to refresh the addresses of users received from foreign systems.</p>
     */
    public static final PidTagPropertyDescriptor GATEWAY_NEEDS_TO_REFRESH = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6846, 11);

    /**
     * <p>Specifies the gender of the user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor GENDER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A4D, 2);

    /**
     * <p>Contains the "generation" part of a personal name, like "Jr.".</p>
     */
    public static final PidTagPropertyDescriptor GENERATION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A05, 31);

    /**
     * <p>Contains the first name of a person.</p>
     */
    public static final PidTagPropertyDescriptor GIVEN_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A06, 31);

    /**
     * <p>Contains the government-issued identification number of the user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor GOVERNMENT_ID_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A07, 31);

    /**
     * <p>Specifies whether a message has a file or Object attached to it.</p>
     */
    public static final PidTagPropertyDescriptor HAS_ATTACHMENTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0e1b, 11);

    /**
     * <p>Specifies whether the receive folder contains Deferred Action messages.</p>
     */
    public static final PidTagPropertyDescriptor HAS_DEFERRED_ACTION_MESSAGES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FEA, 11);

    /**
     * <p>Specifies, if FALSE, that the folder or message does not contain any custom named properties. If TRUE or missing, the folder or message might contain custom named properties.</p>
     */
    public static final PidTagPropertyDescriptor HAS_NAMED_PROPERTIES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x664a, 11);

    public static final PidTagPropertyDescriptor HAS_RULES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x663A, 11);

    /**
     * <p>Specifies the hierarchy change number that is the count of changes to the folder hierarchy.</p>
     */
    public static final PidTagPropertyDescriptor HIERARCHY_CHANGE_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x663e, 3);

    /**
     * <p>Specifies the time of the most recent change to the set of subfolders in this folder or the basic message properties in any of the subfolders.</p>
     */
    public static final PidTagPropertyDescriptor HIER_REV = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x4082, 64);

    /**
     * <p>Contains the text of the hobbies of the user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOBBIES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A43, 31);

    /**
     * <p>Contains the alternate home telephone number of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_2_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A2F, 31);

    /**
     * <p>Contains the alternate home telephone numbers of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_2_TELEPHONE_NUMBERS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A2F, 4127);

    /**
     * <p>Contains the home residence city of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_ADDRESS_CITY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A59, 31);

    /**
     * <p>Contains the home residence country of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_ADDRESS_COUNTRY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A5A, 31);

    /**
     * <p>Contains the home residence postal code of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_ADDRESS_POSTAL_CODE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A5B, 31);

    /**
     * <p>Contains the post office box number of a user's home address.</p>
     */
    public static final PidTagPropertyDescriptor HOME_ADDRESS_POST_OFFICE_BOX = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A5E, 31);

    /**
     * <p>Contains the home residence state or province of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_ADDRESS_STATE_OR_PROVINCE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A5C, 31);

    /**
     * <p>Contains the home residence street of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_ADDRESS_STREET = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A5D, 31);

    /**
     * <p>Contains the home fax number of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_FAX_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A25, 31);

    /**
     * <p>Contains the home telephone number of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A09, 31);

    public static final PidTagPropertyDescriptor TAG_HTML = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x1013, 258);

    public static final PidTagPropertyDescriptor I_CALENDAR_END_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x10C4, 64);

    public static final PidTagPropertyDescriptor I_CALENDAR_REMINDER_NEXT_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x10CA, 64);

    public static final PidTagPropertyDescriptor I_CALENDAR_START_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x10C3, 64);

    /**
     * <p>Specifies the icon number to display for this message.</p>
     */
    public static final PidTagPropertyDescriptor ICON_INDEX = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x1080, 3);

    /**
     * <p>Specifies the importance of the message to the sender.</p>
     */
    public static final PidTagPropertyDescriptor IMPORTANCE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0017, 3);

    /**
     * <p>TRUE while the Calendar object has a conflict.</p>
     */
    public static final PidTagPropertyDescriptor IN_CONFLICT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x666C, 11);
}
