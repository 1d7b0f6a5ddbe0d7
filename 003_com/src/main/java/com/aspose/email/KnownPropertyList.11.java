/*
 * Declares a fixed catalogue of named-property descriptors for sharing data, each a shared static
 * constant built once when the class initializes. Every descriptor pairs a name and a property-set
 * GUID, both obtained through ResourceStringLookup.resolve, with a long identifier between 0x8A07
 * and 0x8A5C and an int code. Callers read the constants directly, and the class can also be
 * walked as an Iterable of PropertyDescriptor. Because every value is computed in a static
 * initializer, an exception from resolve or the MapiGuid constructor surfaces as a failure to
 * initialize the whole class.
 */
package com.aspose.email;

import com.aspose.email.internal.types.MapiGuid;

// Named property descriptors of the sharing properties.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * No two constants here share an identifier, so a new descriptor must pick one not already
     * used in this list.
     */
    public static final PidLidPropertyDescriptor SHARING_DETAIL = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A2BL, 3, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /** XML extension for sharing. */
    public static final PidLidPropertyDescriptor SHARING_EXTENSION_XML = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A21L, 31, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /**
     * Code 258 is the one the folder and initiator entry-identifier constants carry, so this
     * filter is held in the same form as those binary identifiers.
     */
    public static final PidLidPropertyDescriptor SHARING_FILTER = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A13L, 258, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /**
     * Shares code 3 with SHARING_DETAIL and SHARING_FLAVOR, marking it as the same kind of value
     * as the message flavor.
     */
    public static final PidLidPropertyDescriptor SHARING_FLAGS = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A0AL, 3, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /** Flavor of the sharing message. */
    public static final PidLidPropertyDescriptor SHARING_FLAVOR = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A18L, 3, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /** The entry identifier of the sharing folder. */
    public static final PidLidPropertyDescriptor SHARING_FOLDER_ENTRY_ID = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A15L, 258, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /**
     * Belongs with the other entry identifiers through code 258.
     */
    public static final PidLidPropertyDescriptor SHARING_INDEX_ENTRY_ID = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A2EL, 258, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /** The entry identifier of the initiator of the sharing message. */
    public static final PidLidPropertyDescriptor SHARING_INITIATOR_ENTRY_ID = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A09L, 258, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /** The name of the initiator of the sharing message. */
    public static final PidLidPropertyDescriptor SHARING_INITIATOR_NAME = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A07L, 31, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /** The SMTP address of the initiator of the sharing message. */
    public static final PidLidPropertyDescriptor SHARING_INITIATOR_SMTP = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A08L, 31, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /** Sharing instance globally unique identifier (GUID). */
    public static final PidLidPropertyDescriptor SHARING_INSTANCE_GUID = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A1CL, 258, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /**
     * Code 64 is the one SHARING_LAST_SYNC_TIME uses, whose comment describes it as a date and
     * time.
     */
    public static final PidLidPropertyDescriptor SHARING_LAST_AUTO_SYNC_TIME = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A55L, 64, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /** Date and time of the last synchronization with the sharing folder. */
    public static final PidLidPropertyDescriptor SHARING_LAST_SYNC_TIME = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A1FL, 64, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /**
     * Code 31 matches the initiator name and SMTP address constants, so this comment is stored as
     * text.
     */
    public static final PidLidPropertyDescriptor SHARING_LOCAL_COMMENT = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A4DL, 31, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /**
     * A time value, grouped by code 64 with the two synchronization times.
     */
    public static final PidLidPropertyDescriptor SHARING_LOCAL_LAST_MODIFICATION_TIME = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A23L, 64, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /**
     * Text value, code 31.
     */
    public static final PidLidPropertyDescriptor SHARING_LOCAL_NAME = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A0FL, 31, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /**
     * Text value, code 31.
     */
    public static final PidLidPropertyDescriptor SHARING_LOCAL_PATH = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A0EL, 31, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /**
     * Text value, code 31, although its name suggests an identifier.
     */
    public static final PidLidPropertyDescriptor SHARING_LOCAL_STORE_UID = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A49L, 31, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /**
     * Text value, code 31.
     */
    public static final PidLidPropertyDescriptor SHARING_LOCAL_TYPE = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A14L, 31, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /**
     * Text value, code 31.
     */
    public static final PidLidPropertyDescriptor SHARING_LOCAL_UID = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A10L, 31, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /**
     * Binary entry identifier, code 258.
     */
    public static final PidLidPropertyDescriptor SHARING_ORIGINAL_MESSAGE_ENTRY_ID = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A29L, 258, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /**
     * Binary entry identifier, code 258, with the highest identifier in the list, 0x8A5C.
     */
    public static final PidLidPropertyDescriptor SHARING_PARENT_BINDING_ENTRY_ID = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A5CL, 258, 
        new MapiGuid(ResourceStringLookup.resolve("")));

    /**
     * Stored as a single text value with code 31 rather than as a list.
     */
    public static final PidLidPropertyDescriptor SHARING_PARTICIPANTS = new PidLidPropertyDescriptor(ResourceStringLookup.resolve(""),
        0x8A1EL, 31, 
        new MapiGuid(ResourceStringLookup.resolve("")));

}
