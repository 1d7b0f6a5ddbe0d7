/*
 * Holds a fixed set of shared descriptors as public static final constants, each a
 * PidTagPropertyDescriptor built once during class initialization from three arguments: a value
 * from ExceptionMessages.get, a hexadecimal tag number and a numeric type code. Every constant
 * passes the same argument to ExceptionMessages.get, so only the tag and the type code set one
 * constant apart from another, and a tag may appear twice with different type codes. Constants are
 * ordered by name with underscores ignored, not by tag. Because all initializers run while the
 * class initializes, an exception from ExceptionMessages.get or the descriptor constructor makes
 * the whole class fail to initialize rather than leaving one constant unset.
 */
package com.aspose.email;

/**
 * The list of known property descriptors.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

    /**
     * Every tag in this list lies between 0x0004 and 0x7FFF, so each fits in 16 bits; type codes
     * range over 3, 11, 13, 20, 31, 64, 258 and 4127.
     */
    public static final PidTagPropertyDescriptor ASSOCIATED =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x67AA, 11);

    public static final PidTagPropertyDescriptor ATTACH_ADDITIONAL_INFORMATION =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x370F, 258);

    public static final PidTagPropertyDescriptor ATTACH_CONTENT_BASE =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3711, 31);

    public static final PidTagPropertyDescriptor ATTACH_CONTENT_ID =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3712, 31);

    public static final PidTagPropertyDescriptor ATTACH_CONTENT_LOCATION =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3713, 31);

    /**
     * Shares tag 0x3701 with ATTACH_DATA_OBJECT below (type 258 here, 13 there), so the tag alone
     * does not single out one constant; the pair of tag and type code does.
     */
    public static final PidTagPropertyDescriptor ATTACH_DATA_BINARY =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3701, 258);

    /**
     * The only constant with type code 13; with ATTACH_DATA_BINARY it shows that code comparing
     * descriptors has to include the type code to tell the two 0x3701 entries apart.
     */
    public static final PidTagPropertyDescriptor ATTACH_DATA_OBJECT =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3701, 13);

    public static final PidTagPropertyDescriptor ATTACH_ENCODING =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3702, 258);

    public static final PidTagPropertyDescriptor ATTACH_EXTENSION =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3703, 31);

    public static final PidTagPropertyDescriptor ATTACH_FILENAME =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3704, 31);

    public static final PidTagPropertyDescriptor ATTACH_FLAGS =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3714, 3);

    public static final PidTagPropertyDescriptor ATTACH_LONG_FILENAME =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3707, 31);

    public static final PidTagPropertyDescriptor ATTACH_LONG_PATHNAME =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x370D, 31);

    /**
     * The ATTACHMENT_ constants use the highest tags in the list, 0x7FFA, 0x7FFD, 0x7FFE and
     * 0x7FFF, and they are not consecutive: 0x7FFB and 0x7FFC do not appear here.
     */
    public static final PidTagPropertyDescriptor ATTACHMENT_CONTACT_PHOTO =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x7FFF, 11);

    public static final PidTagPropertyDescriptor ATTACHMENT_FLAGS =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x7FFD, 3);

    public static final PidTagPropertyDescriptor ATTACHMENT_HIDDEN =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x7FFE, 11);

    public static final PidTagPropertyDescriptor ATTACHMENT_LINK_ID =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x7FFA, 3);

    public static final PidTagPropertyDescriptor ATTACH_METHOD =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3705, 3);

    public static final PidTagPropertyDescriptor ATTACH_MIME_TAG =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x370E, 31);

    /**
     * Unlike most ATTACH_ constants, whose tags lie in 0x3701 to 0x371A, this one uses 0x0E21, so
     * the name prefix implies no tag range.
     */
    public static final PidTagPropertyDescriptor ATTACH_NUMBER =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0E21, 3);

    public static final PidTagPropertyDescriptor ATTACH_PATHNAME =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3708, 31);

    public static final PidTagPropertyDescriptor ATTACH_PAYLOAD_CLASS =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x371A, 31);

    public static final PidTagPropertyDescriptor ATTACH_PAYLOAD_PROVIDER_GUID_STRING =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3719, 31);

    public static final PidTagPropertyDescriptor ATTACH_RENDERING =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3709, 258);

    /**
     * Tag 0x0E20 sits next to ATTACH_NUMBER's 0x0E21 even though the two names are far apart in
     * the list.
     */
    public static final PidTagPropertyDescriptor ATTACH_SIZE =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0E20, 3);

    public static final PidTagPropertyDescriptor ATTACH_TAG =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x370A, 258);

    public static final PidTagPropertyDescriptor ATTACH_TRANSPORT_NAME =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x370C, 31);

    public static final PidTagPropertyDescriptor ATTRIBUTE_HIDDEN =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x10F4, 11);

    public static final PidTagPropertyDescriptor ATTRIBUTE_READ_ONLY =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x10F6, 11);

    /**
     * Tags 0x0004 here and 0x0005 below are the lowest in the list, while name order places them
     * in the middle.
     */
    public static final PidTagPropertyDescriptor AUTO_FORWARD_COMMENT =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0004, 31);

    public static final PidTagPropertyDescriptor AUTO_FORWARDED =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0005, 11);

    public static final PidTagPropertyDescriptor AUTO_RESPONSE_SUPPRESS =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3FDF, 3);

    public static final PidTagPropertyDescriptor BIRTHDAY =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A42, 64);

    public static final PidTagPropertyDescriptor BLOCK_STATUS =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x1096, 3);

    public static final PidTagPropertyDescriptor BODY =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x1000, 31);

    /**
     * Name order and tag order differ here: BODY_CONTENT_ID (0x1015) comes before
     * BODY_CONTENT_LOCATION (0x1014) and BODY_HTML (0x1013), so the list cannot be searched by tag
     * as if sorted.
     */
    public static final PidTagPropertyDescriptor BODY_CONTENT_ID =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x1015, 31);

    public static final PidTagPropertyDescriptor BODY_CONTENT_LOCATION =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x1014, 31);

    public static final PidTagPropertyDescriptor BODY_HTML =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x1013, 31);

    public static final PidTagPropertyDescriptor BUSINESS_2_TELEPHONE_NUMBER =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A1B, 31);

    /**
     * Same tag 0x3A1B as BUSINESS_2_TELEPHONE_NUMBER above, with type code 4127 instead of 31;
     * 4127 equals 31 plus 0x1000 (4096), the only difference between the two constants besides the
     * name.
     */
    public static final PidTagPropertyDescriptor BUSINESS_2_TELEPHONE_NUMBERS =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A1B, 4127);

    public static final PidTagPropertyDescriptor BUSINESS_FAX_NUMBER =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A24, 31);

    public static final PidTagPropertyDescriptor BUSINESS_HOME_PAGE =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A51, 31);

    public static final PidTagPropertyDescriptor BUSINESS_TELEPHONE_NUMBER =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A08, 31);

    public static final PidTagPropertyDescriptor CALLBACK_TELEPHONE_NUMBER =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A02, 31);

    public static final PidTagPropertyDescriptor CALL_ID =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x6806, 31);

    public static final PidTagPropertyDescriptor CAR_TELEPHONE_NUMBER =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A1E, 31);

    public static final PidTagPropertyDescriptor CDO_RECURRENCEID =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x10C5, 64);

    public static final PidTagPropertyDescriptor CHANGE_KEY =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x65E2, 258);

    /**
     * The only constant with type code 20.
     */
    public static final PidTagPropertyDescriptor CHANGE_NUMBER =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x67A4, 20);

    /**
     * One of only two constants with type code 4127, the other being BUSINESS_2_TELEPHONE_NUMBERS;
     * unlike that one, no constant here shares its tag 0x3A58.
     */
    public static final PidTagPropertyDescriptor CHILDRENS_NAMES =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3A58, 4127);

    public static final PidTagPropertyDescriptor CLIENT_ACTIONS =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x6645, 258);

    public static final PidTagPropertyDescriptor CLIENT_SUBMIT_TIME =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x0039, 64);

    public static final PidTagPropertyDescriptor CODE_PAGE_ID =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x66C3, 3);

    /**
     * Last entry in name order; a constant added after it keeps the ordering only if its name
     * sorts after COMMENT with underscores ignored.
     */
    public static final PidTagPropertyDescriptor COMMENT =
            new PidTagPropertyDescriptor(ExceptionMessages.get(""), 0x3004, 31);


}
