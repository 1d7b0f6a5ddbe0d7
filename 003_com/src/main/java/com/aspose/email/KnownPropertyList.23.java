/*
 * Holds a fixed catalogue of property descriptors as public static final constants, each built
 * once when the class initializes and then shared by every caller. Two kinds appear: name-based
 * descriptors take two looked-up strings, an integer and a MapiGuid built from a looked-up string,
 * while tag-based descriptors take one looked-up string and two integers. Every string argument is
 * resolved through ResourceStringLookup.get while the static initializers run in declaration
 * order. If a lookup or a MapiGuid constructor throws, class initialization fails with an
 * ExceptionInInitializerError. The class is final and is declared Iterable over
 * PropertyDescriptor.
 */
package com.aspose.email;

import com.aspose.email.internal.types.MapiGuid;

/// <summary>
/// Represents a known property list. This class cannot be inherited.
/// </summary>
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * The name-based descriptors come first. X_VOICE_MESSAGE_ATTACHMENT_ORDER and
     * X_VOICE_MESSAGE_SENDER_NAME both pass 31 as the integer, but X_VOICE_MESSAGE_DURATION passes
     * 2, so copy the integer for each entry exactly when adding a sibling.
     */
    public static final PidNamePropertyDescriptor X_VOICE_MESSAGE_ATTACHMENT_ORDER = new PidNamePropertyDescriptor(ResourceStringLookup.get(""),ResourceStringLookup.get(""),31,new MapiGuid(ResourceStringLookup.get("")));

    public static final PidNamePropertyDescriptor X_VOICE_MESSAGE_DURATION = new PidNamePropertyDescriptor(ResourceStringLookup.get(""),ResourceStringLookup.get(""),2,new MapiGuid(ResourceStringLookup.get("")));

    public static final PidNamePropertyDescriptor X_VOICE_MESSAGE_SENDER_NAME = new PidNamePropertyDescriptor(ResourceStringLookup.get(""),ResourceStringLookup.get(""),31,new MapiGuid(ResourceStringLookup.get("")));

    /**
     * The tag-based descriptors follow, taking the looked-up name, then an identifier in decimal,
     * then a second integer. ACCESS passes 4084 and 3, and swapping the two integers would still
     * compile while building a different descriptor.
     */
    public static final PidTagPropertyDescriptor ACCESS = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),4084,3);

    public static final PidTagPropertyDescriptor ACCESS_CONTROL_LIST_DATA = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),16352,258);

    public static final PidTagPropertyDescriptor ACCESS_LEVEL = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),4087,3);

    public static final PidTagPropertyDescriptor ACCOUNT = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),14848,31);

    /**
     * ADDITIONAL_REN_ENTRY_IDS and its _EX variant use adjacent identifiers, 14040 and 14041, but
     * different second integers, 4354 and 258, so the pair cannot be derived as one value plus an
     * offset.
     */
    public static final PidTagPropertyDescriptor ADDITIONAL_REN_ENTRY_IDS = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),14040,4354);

    public static final PidTagPropertyDescriptor ADDITIONAL_REN_ENTRY_IDS_EX = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),14041,258);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_AUTHORIZED_SENDERS = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),36056,13);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_CONTAINER_ID = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),65533,3);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DELIVERY_CONTENT_LENGTH = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),32874,3);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISPLAY_NAME_PRINTABLE = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),14847,31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISPLAY_TYPE_EXTENDED = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),35987,3);

    /**
     * The external member count uses 36067, one above the 36066 of the plain member count declared
     * just after it.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_EXTERNAL_MEMBER_COUNT = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),36067,3);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_MEMBER_COUNT = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),36066,3);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_MEMBER_SUBMIT_ACCEPTED = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),32883,13);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_MEMBER_SUBMIT_REJECTED = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),36058,13);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_REJECT_MESSAGES_FROM_DL_MEMBERS = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),36059,13);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),26171,258);

    /**
     * Fields are ordered by name as text, so ATTRIBUTE_10 through ATTRIBUTE_15 sit between
     * ATTRIBUTE_1 and ATTRIBUTE_2. The identifiers do not follow the suffix across the whole set:
     * 1 through 8 map to 32813 through 32820 and 10 maps to 32822, while 11 starts again at 35927.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_1 = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),32813,31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_10 = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),32822,31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_11 = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),35927,31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_12 = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),35928,31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_13 = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),35929,31);

    /**
     * ATTRIBUTE_14 jumps to 35936 after ATTRIBUTE_13 at 35929, so these identifiers cannot be
     * computed from the suffix.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_14 = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),35936,31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_15 = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),35937,31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_2 = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),32814,31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_3 = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),32815,31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_4 = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),32816,31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_5 = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),32817,31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_6 = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),32818,31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_7 = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),32819,31);

    /**
     * ATTRIBUTE_8 is the last constant, at 32820. That value matches 32813 plus the suffix minus
     * one, the rule the first eight attributes follow.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_8 = new PidTagPropertyDescriptor(ResourceStringLookup.get(""),32820,31);


}
