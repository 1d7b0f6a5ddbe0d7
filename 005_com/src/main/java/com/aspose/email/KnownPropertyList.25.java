/*
 * Declares a fixed catalogue of property descriptors as public static final constants, one per
 * known property, listed alphabetically by constant name. Each constant is a
 * PidTagPropertyDescriptor built from three values in the same order: a name obtained through
 * StringResources.Resolver.resolve, a property tag written as four hex digits, and an integer type
 * code. All constants are created once, in declaration order, when the class is first initialized.
 * So every resolve call runs at that moment, and an exception from any one of them fails
 * initialization of the whole class. The class also declares itself Iterable over
 * PropertyDescriptor.
 */
package com.aspose.email;

/// <summary> Class for known properties list
/// </summary>
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * The tag and type literals of one constant form a pair and must be edited together. For
     * example, 0x8C94 is 35988, in the upper half of the 16-bit tag range, where most tags in this
     * list sit.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_SHOW_IN_DEPARTMENTS = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8C94, 13);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_HOME_MESSAGE_DATABASE = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8006, 30);

    
    /**
     * 0xFFFB (65531) and 0xFFFC (65532), used for ADDRESS_BOOK_PARENT_ENTRY_ID, are the two
     * largest tags in the list, at the very top of the 16-bit range.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_IS_MASTER = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0xFFFB, 11);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_IS_MEMBER_OF_DISTRIBUTION_LIST = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8008, 30);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_MANAGE_DISTRIBUTION_LIST = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x6704, 13);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_MANAGER = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8005, 13);

    
    /**
     * This reuses tag 0x8005 from ADDRESS_BOOK_MANAGER but with type 31 instead of 13. The tag
     * alone therefore does not single out one constant here; anything keyed only on the tag would
     * find two entries for 0x8005.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_MANAGER_DISTINGUISHED_NAME = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8005, 31);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_MEMBER = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8009, 13);

    
    /**
     * Type code 20 is used by this constant alone in the list.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_MESSAGE_ID = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x674F, 20);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_MODERATION_ENABLED = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8CB5, 11);

    
    /**
     * Type 4127 is hex 0x101F, which is the code 31 used elsewhere here with bit 0x1000 added. The
     * same value recurs in ADDRESS_BOOK_PROXY_ADDRESSES, ADDRESS_BOOK_ROOM_CONTAINERS and
     * ADDRESS_BOOK_SENDER_HINT_TRANSLATIONS.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_NETWORK_ADDRESS = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8170, 4127);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_OBJECT_DISTINGUISHED_NAME = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x803C, 31);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_OBJECT_GUID = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8C6D, 258);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ORGANIZATIONAL_UNIT_ROOT_DISTINGUISHED_NAME = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8CA8, 31);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_OWNER = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x800C, 13);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_OWNER_BACK_LINK = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8024, 13);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PARENT_ENTRY_ID = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0xFFFC, 258);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_COMPANY_NAME = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8C91, 31);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_DEPARTMENT_NAME = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8C90, 31);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_DISPLAY_NAME = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8C92, 31);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_GIVEN_NAME = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8C8E, 31);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_SURNAME = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8C8F, 31);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PROXY_ADDRESSES = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x800F, 4127);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PUBLIC_DELEGATES = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8015, 13);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_REPORTS = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x800E, 13);

    
    /**
     * The leading zero in 0x0807 only keeps four hex digits; the value is 2055, and 0x0809 in
     * ADDRESS_BOOK_ROOM_DESCRIPTION is 2057.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ROOM_CAPACITY = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x0807, 3);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ROOM_CONTAINERS = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8C96, 4127);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ROOM_DESCRIPTION = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x0809, 31);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_SENDER_HINT_TRANSLATIONS = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8CAC, 4127);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_SENIORITY_INDEX = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8CA0, 3);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_TARGET_ADDRESS = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8011, 31);

    
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_UNAUTHORIZED_SENDERS = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8CD9, 13);

    
    /**
     * Type 4354 is hex 0x1102, which is the code 258 (0x0102) with the same 0x1000 bit added as in
     * 4127. This is its only use in the list.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_X_509_CERTIFICATE = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x8C6A, 4354);

    
    public static final PidTagPropertyDescriptor ADDRESS_TYPE = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x3002, 31);

    
    /**
     * 0x0002 is the smallest tag in the list. Entries are ordered by constant name, not by tag, so
     * tag values jump up and down from one line to the next.
     */
    public static final PidTagPropertyDescriptor ALTERNATE_RECIPIENT_ALLOWED = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x0002, 11);

    
    public static final PidTagPropertyDescriptor ANR = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x360C, 31);

    
    /**
     * Type code 64 appears only on this constant.
     */
    public static final PidTagPropertyDescriptor ARCHIVE_DATE = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x301F, 64);

    
    public static final PidTagPropertyDescriptor ARCHIVE_PERIOD = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x301E, 3);

    
    public static final PidTagPropertyDescriptor ARCHIVE_TAG = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x3018, 258);

    
    public static final PidTagPropertyDescriptor ASSISTANT = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x3A30, 31);

    
    /**
     * Last constant of the list. A new entry placed by name keeps the alphabetical order. Because
     * static fields initialize in textual order, its position also decides when its resolve call
     * runs during class initialization.
     */
    public static final PidTagPropertyDescriptor ASSISTANT_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(StringResources.Resolver.resolve(""), 0x3A2E, 31);

}
