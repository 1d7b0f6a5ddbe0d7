/*
 * Declares named constants, each a PidLidPropertyDescriptor built from a decoded string, a long
 * identifier, an int code and a MapiGuid made from a second decoded string. The fields are created
 * once, in source order, when the class is first initialized, and every later read of a field
 * returns that same instance. The class also declares itself an Iterable of PropertyDescriptor.
 */
package com.aspose.email;

import com.aspose.email.internal.text.MapiGuid;

// Static property descriptor constants for free/busy, object, picture, address, calendar and log properties.
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

    /**
     * Each initializer calls EncodedStrings.decode twice and creates its own MapiGuid with new, so
     * no two constants share a MapiGuid object even when their decoded text matches. If any decode
     * or constructor call throws, class initialization fails with ExceptionInInitializerError and
     * none of these fields can be read.
     */
    public static final PidLidPropertyDescriptor FREE_BUSY_LOCATION = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x80D8L, 31, new MapiGuid(EncodedStrings.decode("")));
    /**
     * Fields are listed by name, not by identifier, so GLOBAL_OBJECT_ID with 0x03 sits between
     * 0x80D8 and 0x8015. All identifiers in this block are distinct.
     */
    public static final PidLidPropertyDescriptor GLOBAL_OBJECT_ID = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x03L, 258, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor HAS_PICTURE = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8015L, 11, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor HOME_ADDRESS = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x801AL, 31, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor HOME_ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x80DAL, 31, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor HTML = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x802BL, 31, new MapiGuid(EncodedStrings.decode("")));
    /**
     * This field is split over two lines only for width. Its identifier 0x1001 is 4097 in decimal,
     * the only one here above the single-byte values and below 0x8000.
     */
    public static final PidLidPropertyDescriptor I_CALENDAR_DAY_OF_WEEK_MASK =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x1001L, 3, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor INBOUND_I_CAL_STREAM = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x827AL, 258, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor INFO_PATH_FORM_NAME = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x85B1L, 31, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor INSTANT_MESSAGING_ADDRESS = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8062L, 31, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor INTENDED_BUSY_STATUS = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8224L, 3, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor INTERNET_ACCOUNT_NAME = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8580L, 31, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor INTERNET_ACCOUNT_STAMP = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8581L, 31, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor IS_CONTACT_LINKED = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x80E0L, 11, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor IS_EXCEPTION = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x0AL, 11, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor IS_RECURRING = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x05L, 11, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor IS_SILENT = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x04L, 11, new MapiGuid(EncodedStrings.decode("")));
    /**
     * The int code 4354 appears only on this field. The other fields here use 3, 11, 31, 64 or
     * 258.
     */
    public static final PidLidPropertyDescriptor LINKED_TASK_ITEMS = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x820CL, 4354, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor LOCATION = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8208L, 31, new MapiGuid(EncodedStrings.decode("")));
    /**
     * The four LOG_DOCUMENT_* identifiers form the run 0x870E to 0x8711. In numeric order they are
     * printed, saved, routed, posted, although the fields appear alphabetically.
     */
    public static final PidLidPropertyDescriptor LOG_DOCUMENT_POSTED = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8711L, 11, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor LOG_DOCUMENT_PRINTED = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x870EL, 11, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor LOG_DOCUMENT_ROUTED = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8710L, 11, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor LOG_DOCUMENT_SAVED = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x870FL, 11, new MapiGuid(EncodedStrings.decode("")));
    public static final PidLidPropertyDescriptor LOG_DURATION = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8707L, 3, new MapiGuid(EncodedStrings.decode("")));
    /**
     * LOG_DURATION and LOG_END have adjacent identifiers, 0x8707 and 0x8708, but different int
     * codes, 3 and 64. The code is therefore set separately on each field and does not follow from
     * the identifier range.
     */
    public static final PidLidPropertyDescriptor LOG_END = new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8708L, 64, new MapiGuid(EncodedStrings.decode("")));

}
