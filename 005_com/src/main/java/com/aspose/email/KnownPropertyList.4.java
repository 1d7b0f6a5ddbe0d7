/*
 * Holds a set of public constant descriptors, each built once at class initialization by passing a
 * decoded name, a hexadecimal long, an integer code and a Guid from another decoded string to the
 * PidLidPropertyDescriptor constructor. Callers read the fields directly, and nothing here
 * reassigns them. Every initializer calls EncodedStrings.decode and the Guid constructor, so if
 * either throws during class initialization, the first use of the class fails with an
 * ExceptionInInitializerError.
 */
package com.aspose.email;

import com.aspose.email.internal.util.Guid;

// Named property descriptors for contact links, contact user fields, conversation actions and the current version.
public final class KnownPropertyList implements Iterable<PropertyDescriptor> { 

    /**
     * Each initializer allocates its own Guid with new, so no two descriptors here share a Guid
     * object, even where the decoded strings match.
     */
    public static final PidLidPropertyDescriptor CONTACT_LINKED_GLOBAL_ADDRESS_LIST_ENTRY_ID = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x80E2L, 258, new Guid(EncodedStrings.decode("")));
    /**
     * Fields are not sorted by their long argument: 0x8585 (34181 decimal) is declared between
     * 0x80E2 and 0x80E8, so code must not rely on declaration order to find a descriptor by that
     * value.
     */
    public static final PidLidPropertyDescriptor CONTACT_LINK_ENTRY = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8585L, 258, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONTACT_LINK_GLOBAL_ADDRESS_LIST_LINK_ID = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x80E8L, 72, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONTACT_LINK_GLOBAL_ADDRESS_LIST_LINK_STATE = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x80E6L, 3, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONTACT_LINK_LINK_REJECT_HISTORY = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x80E5L, 4354, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONTACT_LINK_NAME = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8586L, 31, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONTACT_LINK_SEARCH_KEY = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8584L, 258, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONTACT_LINK_SMTP_ADDRESS_CACHE = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x80E3L, 4127, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONTACTS = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x853AL, 4127, new Guid(EncodedStrings.decode("")));
    /**
     * The four user-field descriptors take consecutive long values, 0x804F through 0x8052 (32847
     * to 32850 decimal), and all pass the same integer 31.
     */
    public static final PidLidPropertyDescriptor CONTACT_USER_FIELD_1 = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x804FL, 31, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONTACT_USER_FIELD_2 = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8050L, 31, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONTACT_USER_FIELD_3 = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8051L, 31, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONTACT_USER_FIELD_4 = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8052L, 31, new Guid(EncodedStrings.decode("")));
    /**
     * The conversation group uses every long value from 0x85C6 to 0x85CB once, but its declaration
     * order differs from that numeric order, as in the rest of the file.
     */
    public static final PidLidPropertyDescriptor CONVERSATION_ACTION_LAST_APPLIED_TIME = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x85CAL, 64, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONVERSATION_ACTION_MAX_DELIVERY_TIME = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x85C8L, 64, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONVERSATION_ACTION_MOVE_FOLDER_EID = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x85C6L, 258, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONVERSATION_ACTION_MOVE_STORE_EID = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x85C7L, 258, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONVERSATION_ACTION_VERSION = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x85CBL, 3, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CONVERSATION_PROCESSED = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x85C9L, 3, new Guid(EncodedStrings.decode("")));
    /**
     * Static fields initialize in textual order, so these two are built last. No initializer reads
     * another field, so moving a declaration changes only that sequence.
     */
    public static final PidLidPropertyDescriptor CURRENT_VERSION = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8552L, 3, new Guid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor CURRENT_VERSION_NAME = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8554L, 31, new Guid(EncodedStrings.decode("")));
}
