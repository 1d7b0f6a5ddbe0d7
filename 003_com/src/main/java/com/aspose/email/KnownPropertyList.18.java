/*
 * Defines a fixed set of public property-descriptor constants, each built once during class
 * initialization from two lookup results, an integer code and a MapiGuid made from a third lookup.
 * All are static final, so every caller shares the same instances. Initializers run top to bottom
 * in declaration order, and an exception from any lookup or constructor aborts initialization of
 * the whole class, so none of the constants becomes reachable.
 */
package com.aspose.email;

import com.aspose.email.internal.text.MapiGuid;

/**
 * Final, so the set of constants cannot be widened by subclassing; the class is also declared
 * iterable over property descriptors.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
    /**
     * Every initializer follows this shape, and the lookup calls are written identically in each
     * one, so in the shown code the integer code is the only argument that varies from field to
     * field. Each field also creates its own MapiGuid with new, so no two constants share a GUID
     * object.
     */
    public static final PidNamePropertyDescriptor CALENDAR_TRANSPARENT = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup("")
    , 31, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor CALENDAR_UID = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor CALENDAR_VERSION = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor CATEGORY = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    /**
     * Passes code 3 rather than the 31 that most fields here use; the constructor receives the
     * number unchanged.
     */
    public static final PidNamePropertyDescriptor CHARACTER_COUNT = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 3, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor COMMENTS = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor COMPANY = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor CONTENT_BASE = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor CONTENT_CLASS = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor CONTENT_TYPE = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    /**
     * Passes code 64, which no other field in this list uses.
     */
    public static final PidNamePropertyDescriptor CREATE_DATE_TIME_READ_ONLY = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 64, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor CROSS_REFERENCE = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor DAV_ID = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    /**
     * Passes code 11, the same value as the next field and no other.
     */
    public static final PidNamePropertyDescriptor DAV_IS_COLLECTION = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 11, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor DAV_IS_STRUCTURED_DOCUMENT = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 11, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor DAV_PARENT_NAME = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor DAV_UID = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    /**
     * Passes 4127, the largest code in the list and the only field to use it.
     */
    public static final PidNamePropertyDescriptor DOCUMENT_PARTS = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 4127, new MapiGuid(ResourceLookup.lookup("")));
    public static final PidNamePropertyDescriptor EDIT_TIME = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
    /**
     * Last initializer in declaration order, so it runs after every other constant here has been
     * built.
     */
    public static final PidNamePropertyDescriptor EXCHANGE_INTENDED_BUSY_STATUS = new PidNamePropertyDescriptor(ResourceLookup.lookup(""), ResourceLookup.lookup(""), 31, new MapiGuid(ResourceLookup.lookup("")));
}
