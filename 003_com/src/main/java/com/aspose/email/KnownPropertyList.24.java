/*
 * Defines a fixed set of public descriptor constants, each built once during class initialization
 * from a name returned by ResourceStringLookup.resolve and two integer arguments. Callers read the
 * constants directly; nothing here holds mutable state or needs a call order, because static
 * initialization finishes before any field is first read. The class is declared iterable over
 * PropertyDescriptor values.
 */
package com.aspose.email;

/**
 * Declared final, and every field is static and final, so the set of constants and the references
 * they hold are fixed once the class has been initialized.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

    /**
     * Static fields initialize top to bottom in this textual order on first use of the class, so
     * each resolve call runs once per class load; if any resolve or constructor call throws, the
     * whole class fails to initialize and none of these constants can be read.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_9 = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            32821, 31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_FOLDER_PATHNAME = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            32772, 31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_CHILD_DEPARTMENTS = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            35994, 13);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_DEPARTMENT_MEMBERS = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            35991, 13);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_IS_HIERARCHICAL_GROUP = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            36061, 11);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_PARENT_DEPARTMENT = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            35993, 13);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_ROOT_DEPARTMENT = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            35992, 30);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_SHOW_IN_DEPARTMENTS = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            35988, 13);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_HOME_MESSAGE_DATABASE = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            32774, 30);

    /**
     * Every first argument in this list lies between 2055 and 65532, so each one fits in an
     * unsigned 16-bit value.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_IS_MASTER = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            65531, 11);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_IS_MEMBER_OF_DISTRIBUTION_LIST = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            32776, 30);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_MANAGE_DISTRIBUTION_LIST = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            26372, 13);

    /**
     * This constant and ADDRESS_BOOK_MANAGER_DISTINGUISHED_NAME both pass 32773 and differ only in
     * the last argument, 13 versus 31. It is the only repeated first argument in the list, so code
     * that matches these constants must compare both integers, not the first alone.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_MANAGER = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            32773, 13);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_MANAGER_DISTINGUISHED_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            32773, 31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_MEMBER = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            32777, 13);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_MESSAGE_ID = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            26447, 20);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_MODERATION_ENABLED = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            36021, 11);

    /**
     * The last argument 4127 also appears in ADDRESS_BOOK_PROXY_ADDRESSES,
     * ADDRESS_BOOK_ROOM_CONTAINERS and ADDRESS_BOOK_SENDER_HINT_TRANSLATIONS, so any change in how
     * that argument is handled affects all four constants.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_NETWORK_ADDRESS = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            33136, 4127);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_OBJECT_DISTINGUISHED_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            32828, 31);

    /**
     * This constant and ADDRESS_BOOK_PARENT_ENTRY_ID are the only two that pass 258 as the last
     * argument.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_OBJECT_GUID = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            35949, 258);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ORGANIZATIONAL_UNIT_ROOT_DISTINGUISHED_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            36008, 31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_OWNER = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            32780, 13);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_OWNER_BACK_LINK = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            32804, 13);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PARENT_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            65532, 258);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_COMPANY_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            35985, 31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_DEPARTMENT_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            35984, 31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_DISPLAY_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            35986, 31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_GIVEN_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            35982, 31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_SURNAME = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            35983, 31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PROXY_ADDRESSES = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            32783, 4127);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PUBLIC_DELEGATES = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            32789, 13);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_REPORTS = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            32782, 13);

    /**
     * Fields are declared in alphabetical order of their names, not in numeric order of the first
     * argument. Here 2055 is followed by 35990 and then 2057, so a lookup over this list cannot
     * assume it is sorted by number.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ROOM_CAPACITY = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            2055, 3);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ROOM_CONTAINERS = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            35990, 4127);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ROOM_DESCRIPTION = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            2057, 31);

    public static final PidTagPropertyDescriptor ADDRESS_BOOK_SENDER_HINT_TRANSLATIONS = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            36012, 4127);

    /**
     * This constant and ADDRESS_BOOK_ROOM_CAPACITY are the only two that pass 3 as the last
     * argument.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_SENIORITY_INDEX = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            36000, 3);

    /**
     * Initialized last, so it exists only after every earlier field has been built. A new constant
     * keeps the alphabetical layout only if it is inserted by name rather than appended here.
     */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_TARGET_ADDRESS = new PidTagPropertyDescriptor(ResourceStringLookup.resolve(""),
            32785, 31);

}
