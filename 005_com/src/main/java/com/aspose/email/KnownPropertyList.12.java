/*
 * Holds named property descriptors as public static final constants. Each one is built once, when
 * the class initializes, from four parts: a decoded name, a numeric long id, an int argument, and
 * a Guid made from a second decoded string. Callers read the constants directly, and nothing here
 * reassigns them.
 */
package com.aspose.email;

import com.aspose.email.internal.util.Guid;

/**
 * Known named property descriptors. Property names and property set GUIDs are kept encoded
 * and decoded when the descriptors are created.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * Each constant makes two decode calls and one Guid construction while the class initializes,
     * in declaration order. If any of these throws, the whole class fails with
     * ExceptionInInitializerError, and later access raises NoClassDefFoundError, so one bad entry
     * breaks every constant, not just its own field.
     */
    public static final PidLidPropertyDescriptor SHARING_LOCAL_NAME = new PidLidPropertyDescriptor(EncodedStrings.Decoder.decode(""), 35343L, 31, new Guid(EncodedStrings.Decoder.decode("")));
    /**
     * Constants are ordered alphabetically by name, not by id: 35342 here comes after 35343 above.
     * Code that needs id order has to sort the ids rather than rely on declaration order.
     */
    public static final PidLidPropertyDescriptor SHARING_LOCAL_PATH = new PidLidPropertyDescriptor(EncodedStrings.Decoder.decode(""), 35342L, 31, new Guid(EncodedStrings.Decoder.decode("")));
    public static final PidLidPropertyDescriptor SHARING_LOCAL_STORE_UID = new PidLidPropertyDescriptor(EncodedStrings.Decoder.decode(""), 35401L, 31, new Guid(EncodedStrings.Decoder.decode("")));

    public static final PidLidPropertyDescriptor SHARING_LOCAL_TYPE = new PidLidPropertyDescriptor(EncodedStrings.Decoder.decode(""), 35348L, 31, new Guid(EncodedStrings.Decoder.decode("")));
    public static final PidLidPropertyDescriptor SHARING_LOCAL_UID = new PidLidPropertyDescriptor(EncodedStrings.Decoder.decode(""), 35344L, 31, new Guid(EncodedStrings.Decoder.decode("")));

    /**
     * From here on, Guid is written fully qualified. It is the same imported
     * com.aspose.email.internal.util.Guid class, so both spellings build the same type.
     */
    public static final PidLidPropertyDescriptor SHARING_ORIGINAL_MESSAGE_ENTRY_ID = new PidLidPropertyDescriptor(
            EncodedStrings.Decoder.decode(""),
            35369L,
            258,
            new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    /**
     * All 22 ids in this list are distinct, running from 35329 to 35420, so the long id alone
     * tells these constants apart. A new entry should pick an unused value to keep that true.
     */
    public static final PidLidPropertyDescriptor SHARING_PARENT_BINDING_ENTRY_ID = new PidLidPropertyDescriptor(
        EncodedStrings.Decoder.decode(""), 35420L, 258, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    public static final PidLidPropertyDescriptor SHARING_PARTICIPANTS = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35358L, 31, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    public static final PidLidPropertyDescriptor SHARING_PERMISSIONS = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35355L, 3, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    public static final PidLidPropertyDescriptor SHARING_PROVIDER_EXTENSION = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35339L, 31, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    /**
     * The int argument takes only four values in this list: 31, 3, 258 and 64. Three descriptors
     * share 258: this one and the two entry-id descriptors above.
     */
    public static final PidLidPropertyDescriptor SHARING_PROVIDER_GUID = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35329L, 258, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    public static final PidLidPropertyDescriptor SHARING_PROVIDER_NAME = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35330L, 31, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    public static final PidLidPropertyDescriptor SHARING_PROVIDER_URL = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35331L, 31, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    /**
     * RANGE_END (35399) is declared before RANGE_START (35398), again because of alphabetical
     * order; the pair is not grouped by id.
     */
    public static final PidLidPropertyDescriptor SHARING_RANGE_END = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35399L, 3, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    public static final PidLidPropertyDescriptor SHARING_RANGE_START = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35398L, 3, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    public static final PidLidPropertyDescriptor SHARING_RECIPROCATION = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35354L, 3, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_BYTE_SIZE = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35403L, 3, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_COMMENT = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35375L, 31, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_CRC = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35404L, 3, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    /**
     * This is the only descriptor in the list whose int argument is 64.
     */
    public static final PidLidPropertyDescriptor SHARING_REMOTE_LAST_MODIFICATION_TIME = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35362L, 64, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    public static final PidLidPropertyDescriptor SHARING_REMOTE_MESSAGE_COUNT = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35407L, 3, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));

    /**
     * The fields are final references, so they cannot be reassigned, but each descriptor object is
     * shared by every caller that reads the constant.
     */
    public static final PidLidPropertyDescriptor SHARING_REMOTE_NAME = new PidLidPropertyDescriptor(
      EncodedStrings.Decoder.decode(""), 35333L, 31, new com.aspose.email.internal.util.Guid(EncodedStrings.Decoder.decode("")));
}
