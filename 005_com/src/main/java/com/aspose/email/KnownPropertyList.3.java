/*
 * Declares a fixed table of named property descriptors as public static final constants, each
 * built once when the class is first initialized. Every constant passes its constructor four
 * values: a name decoded through ExceptionMessages.decode, a long id, an int type code, and a Guid
 * parsed from another decoded string. The JVM creates the fields in textual order during class
 * initialization, so if any decode or Guid parse throws, the whole class fails to initialize.
 * Callers read the constants directly, and no mutable state is shared between them.
 */
package com.aspose.email;

/**
 * The class is final, so subclassing cannot add to the constant set, and it declares itself
 * iterable over PropertyDescriptor values.
 */
public final class KnownPropertyList implements java.lang.Iterable<PropertyDescriptor> {
    /**
     * Id 32833 is 0x8041 and type code 258 is 0x102; the display-definition entry below uses the
     * adjacent id 32832 with the same type code.
     */
    public static final PidLidPropertyDescriptor BUSINESS_CARD_CARD_PICTURE = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 32833L, 258, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor BUSINESS_CARD_DISPLAY_DEFINITION = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 32832L, 258, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    /**
     * Each constant builds its own new Guid, so two descriptors never share a Guid instance even
     * when their decoded text matches; compare them by value, not by reference.
     */
    public static final PidLidPropertyDescriptor BUSY_STATUS = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 33285L, 3, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    /**
     * The ids do not fall in one range: 28 here, 21 for CLIENT_INTENT and 35 for
     * CLEAN_GLOBAL_OBJECT_ID are far below the 0x8000-and-up ids, such as 33285, that most entries
     * use.
     */
    public static final PidLidPropertyDescriptor CALENDAR_TYPE = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 28L, 3, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    /**
     * Type code 4127 is 4096 + 31, the code 31 used by entries such as CC_ATTENDEES_STRING with
     * bit 0x1000 added; COMPANIES uses the same code.
     */
    public static final PidLidPropertyDescriptor CATEGORIES = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 36864L, 4127, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor CC_ATTENDEES_STRING = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 33340L, 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor CHANGE_HIGHLIGHT = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 33284L, 3, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor CLASSIFICATION = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 34230L, 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor CLASSIFICATION_DESCRIPTION = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 34231L, 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor CLASSIFICATION_GUID = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 34232L, 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor CLASSIFICATION_KEEP = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 34234L, 11, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor CLASSIFIED = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 34229L, 11, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor CLEAN_GLOBAL_OBJECT_ID = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 35L, 258, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor CLIENT_INTENT = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 21L, 3, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    /**
     * CLIP_START and CLIP_END share type code 64 and have consecutive ids, 33333 and 33334, as
     * COMMON_START and COMMON_END do at 34070 and 34071.
     */
    public static final PidLidPropertyDescriptor CLIP_END = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 33334L, 64, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor CLIP_START = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 33333L, 64, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor COLLABORATE_DOC = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 33351L, 31, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor COMMON_END = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 34071L, 64, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor COMMON_START = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 34070L, 64, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor COMPANIES = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 34105L, 4127, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor CONFERENCING_CHECK = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 33344L, 11, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor CONFERENCING_TYPE = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 33345L, 3, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    public static final PidLidPropertyDescriptor CONTACT_CHARACTER_SET = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 32803L, 3, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

    /**
     * Type code 4099 is 4096 + 3, the code 3 shared by BUSY_STATUS and several other entries with
     * bit 0x1000 added, the same relation as 4127 to 31.
     */
    public static final PidLidPropertyDescriptor CONTACT_ITEM_DATA = new PidLidPropertyDescriptor(ExceptionMessages.decode(""), 32775L, 4099, new com.aspose.email.internal.util.Guid(ExceptionMessages.decode("")));

}
