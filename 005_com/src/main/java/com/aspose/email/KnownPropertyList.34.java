/*
 * Defines a catalogue of shared, immutable descriptor constants, each built once when the class is
 * initialized. Every constant is a PidTagPropertyDescriptor made from a text returned by
 * ExceptionMessages.getString and two integer codes. Because the fields are public static final,
 * callers read them directly and all share the same instance. Declaration order follows the
 * constant names, largely alphabetically, not the numeric codes, so the first code column is not
 * sorted. The class is final, so this set cannot be extended by subclassing.
 */
package com.aspose.email;

/** <p>List of known items properties.</p> */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * Static initializers run top to bottom on first use of the class, so ExceptionMessages must
     * be usable by then; a failure in any getString call here would prevent the whole class from
     * loading.
     */
    public static final PidTagPropertyDescriptor SEARCH_FOLDER_EXPIRATION = new PidTagPropertyDescriptor(ExceptionMessages
            .getString(""), 0x683A, 0x0003);

    /**
     * The SEARCH_FOLDER_* group uses first codes between 0x6834 and 0x6847, but they are declared
     * by name: 0x683A comes first and 0x6834 third.
     */
    public static final PidTagPropertyDescriptor SEARCH_FOLDER_ID = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x6842,
            0x0102);

    public static final PidTagPropertyDescriptor SEARCH_FOLDER_LAST_USED = new PidTagPropertyDescriptor(ExceptionMessages
            .getString(""), 0x6834,
            0x0003);

    public static final PidTagPropertyDescriptor SEARCH_FOLDER_RECREATE_INFO = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""),
            0x6844, 0x0102);

    /**
     * Storage type and tag both use second code 0x0003, the same as the expiration and last-used
     * entries above, while the ID and recreate-info entries share 0x0102.
     */
    public static final PidTagPropertyDescriptor SEARCH_FOLDER_STORAGE_TYPE = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""), 0x6846, 0x0003);

    public static final PidTagPropertyDescriptor SEARCH_FOLDER_TAG = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x6847, 0x0003);

    public static final PidTagPropertyDescriptor SEARCH_FOLDER_TEMPLATE_ID = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""),
            0x6841, 0x0003);

    public static final PidTagPropertyDescriptor SEARCH_KEY = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x300B,
            0x0102);

    /**
     * The literal 31 is decimal and equals 0x001F; other constants use the same value for their
     * second code, sometimes written this way, and the radix does not change what the constructor
     * receives.
     */
    public static final PidTagPropertyDescriptor SECURITY_DESCRIPTOR_AS_XML = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""),
            0x0E6A, 31);

    public static final PidTagPropertyDescriptor SELECTABLE = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x3609, 0x000B);

    /**
     * Sender fields sit close together in the 0x0C19–0x0C1F range; address type 0x0C1E and email
     * address 0x0C1F are adjacent values.
     */
    public static final PidTagPropertyDescriptor SENDER_ADDRESS_TYPE = new PidTagPropertyDescriptor(ExceptionMessages
            .getString(""), 0x0C1E, 31);

    public static final PidTagPropertyDescriptor SENDER_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ExceptionMessages
            .getString(""), 0x0C1F, 31);

    public static final PidTagPropertyDescriptor SENDER_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x0C19, 0x0102);

    public static final PidTagPropertyDescriptor SENDER_ID_STATUS = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""),
            0x4079, 0x0003);

    public static final PidTagPropertyDescriptor SENDER_NAME = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""), 0x0C1A, 31);

    public static final PidTagPropertyDescriptor SENDER_SEARCH_KEY = new PidTagPropertyDescriptor(ExceptionMessages.getString(
            ""),
            0x0C1D, 0x0102);

    /**
     * SENDER_SMTP_ADDRESS at 0x5D01 pairs with SENT_REPRESENTING_SMTP_ADDRESS at 0x5D02 further
     * down, one step apart.
     */
    public static final PidTagPropertyDescriptor SENDER_SMTP_ADDRESS = new PidTagPropertyDescriptor(ExceptionMessages.getString(
            ""),
            0x5D01, 31);

    public static final PidTagPropertyDescriptor SENDER_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""),
            0x6802, 31);

    public static final PidTagPropertyDescriptor SEND_INTERNET_ENCODING = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""),
            0x3A71, 0x0003);

    public static final PidTagPropertyDescriptor SEND_RICH_INFO = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x3A40,
            0x000B);

    public static final PidTagPropertyDescriptor SENSITIVITY = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x0036,
            0x0003);

    /**
     * This entry is the only one in the list with second code 0x00FB; the others use 0x0003,
     * 0x000B, 0x0040, 0x0102 or 31.
     */
    public static final PidTagPropertyDescriptor SENT_MAIL_SVR_EID = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x6740,
            0x00FB);

    /**
     * The SENT_REPRESENTING_* entries use low first codes (0x003B to 0x0065) except flags (0x401A)
     * and SMTP address (0x5D02), unlike the matching SENDER_* entries.
     */
    public static final PidTagPropertyDescriptor SENT_REPRESENTING_ADDRESS_TYPE = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""),
            0x0064, 31);

    public static final PidTagPropertyDescriptor SENT_REPRESENTING_EMAIL_ADDRESS = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""),
            0x0065, 31);

    public static final PidTagPropertyDescriptor SENT_REPRESENTING_ENTRY_ID = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""), 0x0041,
            0x0102);

    public static final PidTagPropertyDescriptor SENT_REPRESENTING_FLAGS = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""),
            0x401A, 0x0003);


    public static final PidTagPropertyDescriptor SENT_REPRESENTING_NAME = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""), 0x0042,
            31);

    public static final PidTagPropertyDescriptor SENT_REPRESENTING_SEARCH_KEY = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""),
            0x003B, 0x0102);

    public static final PidTagPropertyDescriptor SENT_REPRESENTING_SMTP_ADDRESS = new PidTagPropertyDescriptor(
            ExceptionMessages
                    .getString(""), 0x5D02, 31);

    public static final PidTagPropertyDescriptor SMTP_ADDRESS = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x39FE,
            31);

    public static final PidTagPropertyDescriptor SORT_LOCALE_ID = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x6705,
            0x0003);

    public static final PidTagPropertyDescriptor SOURCE_KEY = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""), 0x65E0,
            0x0102);

    public static final PidTagPropertyDescriptor SPOKEN_NAME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x8CC2,
            0x0102);

    public static final PidTagPropertyDescriptor SPOUSE_NAME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x3A48,
            31);

    /**
     * START_DATE is the only constant here with second code 0x0040, while START_DATE_ETC uses
     * 0x0102 and a distant first code, 0x301B.
     */
    public static final PidTagPropertyDescriptor START_DATE = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""), 0x0060,
            0x0040);

    public static final PidTagPropertyDescriptor START_DATE_ETC = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x301B,
            0x0102);

    public static final PidTagPropertyDescriptor STATE_OR_PROVINCE = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""),
            0x3A28, 31);

    public static final PidTagPropertyDescriptor STORE_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x0FFB,
            0x0102);

    /**
     * STORE_STATE (0x340E) is declared before STORE_SUPPORT_MASK (0x340D), another place where
     * name order reverses numeric order.
     */
    public static final PidTagPropertyDescriptor STORE_STATE = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x340E,
            0x0003);

    public static final PidTagPropertyDescriptor STORE_SUPPORT_MASK = new PidTagPropertyDescriptor(ExceptionMessages.getString(
            ""), 0x340D, 0x0003);

    public static final PidTagPropertyDescriptor STREET_ADDRESS = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""),
            0x3A29, 31);

    public static final PidTagPropertyDescriptor SUBFOLDERS = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x360A,
            0x000B);


    /**
     * Named TAG_SUBJECT rather than SUBJECT, yet placed where SUBJECT would sort; renaming it
     * would break any caller referring to this field name.
     */
    public static final PidTagPropertyDescriptor TAG_SUBJECT = new PidTagPropertyDescriptor(ExceptionMessages.
            getString(""),
            0x0037, 31);

    public static final PidTagPropertyDescriptor SUBJECT_PREFIX = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x003D, 31);

    public static final PidTagPropertyDescriptor SUPPLEMENTARY_INFO = new PidTagPropertyDescriptor(ExceptionMessages.getString(
            ""), 0x0C1B, 31);

    public static final PidTagPropertyDescriptor SURNAME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x3A11,
            31);

    /**
     * The two SWAPPED_TO_DO_* entries use adjacent codes in reverse of declaration order: data is
     * 0x0E2D and store is 0x0E2C.
     */
    public static final PidTagPropertyDescriptor SWAPPED_TO_DO_DATA = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""), 0x0E2D, 0x0102);

    public static final PidTagPropertyDescriptor SWAPPED_TO_DO_STORE = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""), 0x0E2C, 0x0102);

    public static final PidTagPropertyDescriptor TARGET_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x3010,
            0x0102);

    /**
     * The longest constant name here; its declaration is split after "new" only for layout and
     * still builds a single descriptor like the others.
     */
    public static final PidTagPropertyDescriptor TELECOMMUNICATIONS_DEVICE_FOR_DEAF_TELEPHONE_NUMBER = new
            PidTagPropertyDescriptor(ExceptionMessages.getString(""),
            0x3A4B, 31);

    public static final PidTagPropertyDescriptor TELEX_NUMBER = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""),
            0x3A2C, 31);

    /**
     * TEMPLATE_DATA has the smallest first code in the list, 0x0001, showing that the first code
     * is not limited to any narrow range.
     */
    public static final PidTagPropertyDescriptor TEMPLATE_DATA = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""),
            0x0001, 0x0102);

    /**
     * TEMPLATEID has no underscore, unlike SEARCH_FOLDER_TEMPLATE_ID, so code looking up constants
     * by name must use this exact spelling.
     */
    public static final PidTagPropertyDescriptor TEMPLATEID = new PidTagPropertyDescriptor(
            ExceptionMessages.getString(""), 0x3902,
            0x0102);

}
