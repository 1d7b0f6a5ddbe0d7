/*
 * Holds a fixed table of property descriptors as public static final constants, one per named
 * field, all built when the class is first initialized. Each constant pairs a name produced by
 * EncodedStrings.decode with a numeric id and a numeric type code, and callers read the fields
 * directly rather than creating descriptors themselves. The class is final, so its set of
 * constants cannot be widened by subclassing. The same id can appear under more than one type, so
 * a descriptor is told apart by its id and type together, not by the id alone.
 */
package com.aspose.email;

/**
* <p>Provides a list of known Property constants.</p>
*/
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{

    // Each descriptor takes its name, the property id and the property type.

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_UNAUTHORIZED_SENDERS = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            36057, 13);
    /**
     * The type 4354 is 258 plus 4096 (0x1102 against 0x102), and the same 4096 offset separates
     * the two BUSINESS_2 telephone constants further down, so two type codes that agree in their
     * low 12 bits can still be different types.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_X_509_CERTIFICATE = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            35946, 4354);
    /**
     * Static fields are initialized in the order written, so each decode call runs once, during
     * class initialization, and an exception thrown by any of them surfaces as an
     * ExceptionInInitializerError on first use of the class.
     */
    public static final PidTagPropertyDescriptor ADDRESS_TYPE = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            12290, 31);
    /**
     * Ids run from 2 here up to 36057 on the first constant, all within the unsigned 16-bit range
     * of 0 to 65535; in hex, 2 is 0x0002 and 36057 is 0x8CD9.
     */
    public static final PidTagPropertyDescriptor ALTERNATE_RECIPIENT_ALLOWED = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            2, 11);
    public static final PidTagPropertyDescriptor ANR = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            13836, 31);
    public static final PidTagPropertyDescriptor ARCHIVE_DATE = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            12319, 64);
    public static final PidTagPropertyDescriptor ARCHIVE_PERIOD = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            12318, 3);
    public static final PidTagPropertyDescriptor ARCHIVE_TAG = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            12312, 258);
    public static final PidTagPropertyDescriptor ASSISTANT = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14896, 31);
    public static final PidTagPropertyDescriptor ASSISTANT_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14894, 31);
    public static final PidTagPropertyDescriptor ASSOCIATED = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            26538, 11);
    public static final PidTagPropertyDescriptor ATTACH_ADDITIONAL_INFORMATION = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14095, 258);
    public static final PidTagPropertyDescriptor ATTACH_CONTENT_BASE = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14097, 31);
    public static final PidTagPropertyDescriptor ATTACH_CONTENT_ID = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14098, 31);
    public static final PidTagPropertyDescriptor ATTACH_CONTENT_LOCATION = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14099, 31);
    public static final PidTagPropertyDescriptor ATTACH_DATA_BINARY = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14081, 258);
    /**
     * Shares id 14081 (0x3701) with ATTACH_DATA_BINARY just above and differs only in type, 13
     * against 258, so a lookup keyed on the id alone would find two candidates for this value.
     */
    public static final PidTagPropertyDescriptor ATTACH_DATA_OBJECT = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14081, 13);
    public static final PidTagPropertyDescriptor ATTACH_ENCODING = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14082, 258);
    public static final PidTagPropertyDescriptor ATTACH_EXTENSION = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14083, 31);
    public static final PidTagPropertyDescriptor ATTACH_FILENAME = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14084, 31);
    public static final PidTagPropertyDescriptor ATTACH_FLAGS = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14100, 3);
    public static final PidTagPropertyDescriptor ATTACH_LONG_FILENAME = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14087, 31);
    public static final PidTagPropertyDescriptor ATTACH_LONG_PATHNAME = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14093, 31);
    /**
     * The ATTACHMENT_ group uses ids 32762 to 32767 (0x7FFA to 0x7FFF) and is placed among the
     * ATTACH_ constants by name, even though its ids sit far above those of its neighbors.
     */
    public static final PidTagPropertyDescriptor ATTACHMENT_CONTACT_PHOTO = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            32767, 11);
    public static final PidTagPropertyDescriptor ATTACHMENT_FLAGS = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            32765, 3);
    public static final PidTagPropertyDescriptor ATTACHMENT_HIDDEN = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            32766, 11);
    public static final PidTagPropertyDescriptor ATTACHMENT_LINK_ID = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            32762, 3);
    public static final PidTagPropertyDescriptor ATTACH_METHOD = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14085, 3);
    public static final PidTagPropertyDescriptor ATTACH_MIME_TAG = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14094, 31);
    /**
     * Field order follows the names, not the ids: ATTACH_NUMBER has id 3617 while its neighbors
     * sit near 14094, and ATTACH_SIZE further down takes the adjacent id 3616.
     */
    public static final PidTagPropertyDescriptor ATTACH_NUMBER = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            3617, 3);
    public static final PidTagPropertyDescriptor ATTACH_PATHNAME = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14088, 31);
    public static final PidTagPropertyDescriptor ATTACH_PAYLOAD_CLASS = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14106, 31);
    public static final PidTagPropertyDescriptor ATTACH_PAYLOAD_PROVIDER_GUID_STRING = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14105, 31);
    public static final PidTagPropertyDescriptor ATTACH_RENDERING = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14089, 258);
    public static final PidTagPropertyDescriptor ATTACH_SIZE = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            3616, 3);
    public static final PidTagPropertyDescriptor ATTACH_TAG = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14090, 258);
    public static final PidTagPropertyDescriptor ATTACH_TRANSPORT_NAME = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14092, 31);
    public static final PidTagPropertyDescriptor ATTRIBUTE_HIDDEN = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            4340, 11);
    public static final PidTagPropertyDescriptor ATTRIBUTE_READ_ONLY = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            4342, 11);
    public static final PidTagPropertyDescriptor AUTO_FORWARD_COMMENT = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            4, 31);
    public static final PidTagPropertyDescriptor AUTO_FORWARDED = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            5, 11);
    public static final PidTagPropertyDescriptor AUTO_RESPONSE_SUPPRESS = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            16351, 3);
    public static final PidTagPropertyDescriptor BIRTHDAY = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14914, 64);
    public static final PidTagPropertyDescriptor BLOCK_STATUS = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            4246, 3);
    /**
     * BODY uses id 4096 (0x1000) and BODY_HTML uses 4115 (0x1013), while BODY_CONTENT_LOCATION and
     * BODY_CONTENT_ID take 4116 and 4117, so these four fields share one narrow id range.
     */
    public static final PidTagPropertyDescriptor BODY = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            4096, 31);
    public static final PidTagPropertyDescriptor BODY_CONTENT_ID = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            4117, 31);
    public static final PidTagPropertyDescriptor BODY_CONTENT_LOCATION = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            4116, 31);
    public static final PidTagPropertyDescriptor BODY_HTML = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            4115, 31);
    public static final PidTagPropertyDescriptor BUSINESS_2_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14875, 31);
    /**
     * Uses the same id as BUSINESS_2_TELEPHONE_NUMBER above, 14875 (0x3A1B), with type 4127, which
     * is that constant's type 31 plus 4096; only the type keeps the two descriptors apart.
     */
    public static final PidTagPropertyDescriptor BUSINESS_2_TELEPHONE_NUMBERS = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14875, 4127);
    public static final PidTagPropertyDescriptor BUSINESS_FAX_NUMBER = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14884, 31);
    public static final PidTagPropertyDescriptor BUSINESS_HOME_PAGE = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14929, 31);
    public static final PidTagPropertyDescriptor BUSINESS_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14856, 31);
    /**
     * Like every field here it is final and assigned once, so the reference cannot be rebound
     * after class initialization; its id 14850 (0x3A02) is the lowest among the telephone fields,
     * which otherwise run up to 14894.
     */
    public static final PidTagPropertyDescriptor CALLBACK_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(EncodedStrings.decode(""),
            14850, 31);

}
