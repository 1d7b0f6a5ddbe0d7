/*
 * Defines a fixed set of named-property descriptors as public static final constants, so each one
 * is built once when the class is initialized and then shared by every user. Every constant is
 * built the same way: a name from ExceptionMessages.message, a long property id, an integer type
 * code, and a Guid parsed from a second message lookup. Static initializers run in textual order,
 * so if any lookup or Guid parse throws, class initialization fails and none of the constants can
 * be used.
 */
package com.aspose.email;

import com.aspose.email.internal.util.Guid;

/**
 * Known PidLid property descriptors, each with its property id, type and GUID.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

    /**
     * The id is a long literal (L suffix). 0x85CD is the only id here outside the 0x8A.. range
     * that every later constant uses.
     */
    public static final PidLidPropertyDescriptor SERVER_PROCESSING_ACTIONS = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x85CDL, 3, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_ANONYMITY = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A19L, 3, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_BINDING_ENTRY_ID = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A2DL, 258, new Guid(ExceptionMessages.message("")));
    /**
     * Type code 31 is also used by the configuration URL, extension XML, initiator name, initiator
     * SMTP and local comment constants. Compare against these when choosing the code for a new
     * entry.
     */
    public static final PidLidPropertyDescriptor SHARING_BROWSE_URL = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A51L, 31, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_CAPABILITIES = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A17L, 3, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_CONFIGURATION_URL = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A24L, 31, new Guid(ExceptionMessages.message("")));
    /**
     * End is 0x8A45 and start, on the next line, is 0x8A44, one below it. Both use type code 64,
     * the same code as the sync time and modification time constants.
     */
    public static final PidLidPropertyDescriptor SHARING_DATA_RANGE_END = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A45L, 64, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_DATA_RANGE_START = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A44L, 64, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_DETAIL = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A2BL, 3, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_EXTENSION_XML = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A21L, 31, new Guid(ExceptionMessages.message("")));
    /**
     * Type code 258 is also used by every entry id constant and by the instance guid constant
     * below.
     */
    public static final PidLidPropertyDescriptor SHARING_FILTER = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A13L, 258, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_FLAGS = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A0AL, 3, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_FLAVOR = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A18L, 3, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_FOLDER_ENTRY_ID = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A15L, 258, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_INDEX_ENTRY_ID = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A2EL, 258, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_INITIATOR_ENTRY_ID = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A09L, 258, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_INITIATOR_NAME = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A07L, 31, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_INITIATOR_SMTP = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A08L, 31, new Guid(ExceptionMessages.message("")));
    /**
     * This constant uses type code 258 like the entry id constants, not a separate code of its
     * own.
     */
    public static final PidLidPropertyDescriptor SHARING_INSTANCE_GUID = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A1CL, 258, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_LAST_AUTO_SYNC_TIME = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A55L, 64, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_LAST_SYNC_TIME = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A1FL, 64, new Guid(ExceptionMessages.message("")));
    public static final PidLidPropertyDescriptor SHARING_LOCAL_COMMENT = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A4DL, 31, new Guid(ExceptionMessages.message("")));
    /**
     * Ids are not declared in ascending order: 0x8A23 here follows 0x8A4D above. Code must not
     * assume that declaration order sorts the constants by id.
     */
    public static final PidLidPropertyDescriptor SHARING_LOCAL_LAST_MODIFICATION_TIME = new PidLidPropertyDescriptor(ExceptionMessages.message(""), 0x8A23L, 64, new Guid(ExceptionMessages.message("")));
}
