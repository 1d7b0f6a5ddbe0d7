/*
 * Declares shared final descriptor constants for named MAPI properties. Each one is built once,
 * when the class initializes, from a name returned by ResourceStringLookup.get, a long property
 * id, an int code and a MapiGuid made from another looked-up string. Java runs these initializers
 * in textual order the first time the class is used. An exception from a lookup or a constructor
 * therefore aborts initialization of the whole class, not just one field. Callers read the
 * constants directly.
 */
package com.aspose.email;

import com.aspose.email.internal.text.MapiGuid;

/// List of known MAPI properties.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * The constants are declared in alphabetical order of their names, not in id order. This one
     * is 0x8A1B and the next is 0x8A0B, so code that needs the ids sorted must sort them itself.
     */
    public static final PidLidPropertyDescriptor SHARING_PERMISSIONS = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A1BL, 3, new MapiGuid(ResourceStringLookup.get("")));

    /**
     * Every constant calls new MapiGuid separately, so no two constants share a GUID object.
     * Comparing two of them with == is false even when they were built from the same lookup.
     */
    public static final PidLidPropertyDescriptor SHARING_PROVIDER_EXTENSION = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A0BL, 31, new MapiGuid(ResourceStringLookup.get("")));

    /**
     * This is the only constant in the file whose int code is 258. The others use 3, 31 or 64.
     */
    public static final PidLidPropertyDescriptor SHARING_PROVIDER_GUID = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A01L, 258, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_PROVIDER_NAME = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A02L, 31, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_PROVIDER_URL = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A03L, 31, new MapiGuid(ResourceStringLookup.get("")));

    /**
     * The end of the range takes id 0x8A47, one above the start's 0x8A46 on the next constant.
     * Name order puts it first in the source.
     */
    public static final PidLidPropertyDescriptor SHARING_RANGE_END = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A47L, 3, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_RANGE_START = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A46L, 3, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_RECIPROCATION = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A1AL, 3, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_BYTE_SIZE = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A4BL, 3, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_COMMENT = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A2FL, 31, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_CRC = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A4CL, 3, new MapiGuid(ResourceStringLookup.get("")));

    /**
     * The int code 64 appears only here and on SHARING_RESPONSE_TIME. Code that groups descriptors
     * by this value will find just those two in this file.
     */
    public static final PidLidPropertyDescriptor SHARING_REMOTE_LAST_MODIFICATION_TIME = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A22L, 64, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_MESSAGE_COUNT = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A4FL, 3, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_NAME = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A05L, 31, new MapiGuid(ResourceStringLookup.get("")));

    /**
     * Like its neighbours, this descriptor carries only metadata: a name, id, code and GUID.
     * Nothing in this file stores a property value with it.
     */
    public static final PidLidPropertyDescriptor SHARING_REMOTE_PASS = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A0DL, 31, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_PATH = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A04L, 31, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_STORE_UID = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A48L, 31, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_TYPE = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A1DL, 31, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_UID = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A06L, 31, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_USER = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A0CL, 31, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_VERSION = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A5BL, 31, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_RESPONSE_TIME = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A28L, 64, new MapiGuid(ResourceStringLookup.get("")));

    public static final PidLidPropertyDescriptor SHARING_RESPONSE_TYPE = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A27L, 3, new MapiGuid(ResourceStringLookup.get("")));

    /**
     * This is the last constant in the file. Its id 0x8A4E lies between SHARING_REMOTE_CRC
     * (0x8A4C) and SHARING_REMOTE_MESSAGE_COUNT (0x8A4F), although all three are declared apart.
     */
    public static final PidLidPropertyDescriptor SHARING_ROAM_LOG = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 0x8A4EL, 3, new MapiGuid(ResourceStringLookup.get("")));
    
}
