/*
 * Holds a fixed set of public static final descriptors. Each is created once, when the class is
 * first initialized, and is then shared by every caller. Each descriptor is built from three
 * ResourceStringLookup results and one integer code, and the last lookup is parsed into a Guid.
 * Fields initialize in source order, but none reads another, so reordering them changes nothing.
 * If any lookup or Guid parse throws, Java wraps it in ExceptionInInitializerError, and later uses
 * of the class fail with NoClassDefFoundError.
 */
package com.aspose.email;

import com.aspose.email.internal.system.Guid;

// Calendar named-property descriptors.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * No other descriptor here uses the code 4127. The others reuse 3, 5, 11, 31 or 64, so the
     * integer code alone cannot tell descriptors apart.
     */
    public static final PidNamePropertyDescriptor CALENDAR_EXCEPTION_RULE = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 4127, new Guid(ResourceStringLookup.lookup("")));
    /**
     * Latitude and longitude both pass code 5 and differ only in their looked-up strings.
     */
    public static final PidNamePropertyDescriptor CALENDAR_GEO_LATITUDE = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 5, new Guid(ResourceStringLookup.lookup("")));
    public static final PidNamePropertyDescriptor CALENDAR_GEO_LONGITUDE = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 5, new Guid(ResourceStringLookup.lookup("")));
    public static final PidNamePropertyDescriptor CALENDAR_INSTANCE_TYPE = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 3, new Guid(ResourceStringLookup.lookup("")));
    /**
     * Passes the same code 11 as CALENDAR_RSVP further down.
     */
    public static final PidNamePropertyDescriptor CALENDAR_IS_ORGANIZER = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 11, new Guid(ResourceStringLookup.lookup("")));
    /**
     * Code 64 appears on this descriptor alone.
     */
    public static final PidNamePropertyDescriptor CALENDAR_LAST_MODIFIED = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 64, new Guid(ResourceStringLookup.lookup("")));
    /**
     * Seven descriptors pass code 31, more than any other code here: location URL, meeting status,
     * method, product ID, recurrence-ID range, resources and time zone.
     */
    public static final PidNamePropertyDescriptor CALENDAR_LOCATION_URL = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 31, new Guid(ResourceStringLookup.lookup("")));
    public static final PidNamePropertyDescriptor CALENDAR_MEETING_STATUS = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 31, new Guid(ResourceStringLookup.lookup("")));
    public static final PidNamePropertyDescriptor CALENDAR_METHOD = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 31, new Guid(ResourceStringLookup.lookup("")));
    public static final PidNamePropertyDescriptor CALENDAR_PRODUCT_ID = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 31, new Guid(ResourceStringLookup.lookup("")));
    public static final PidNamePropertyDescriptor CALENDAR_RECURRENCE_ID_RANGE = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 31, new Guid(ResourceStringLookup.lookup("")));
    /**
     * Passes code 3, like instance type, sequence and time-zone ID.
     */
    public static final PidNamePropertyDescriptor CALENDAR_REMINDER_OFFSET = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 3, new Guid(ResourceStringLookup.lookup("")));
    public static final PidNamePropertyDescriptor CALENDAR_RESOURCES = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 31, new Guid(ResourceStringLookup.lookup("")));
    public static final PidNamePropertyDescriptor CALENDAR_RSVP = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 11, new Guid(ResourceStringLookup.lookup("")));
    public static final PidNamePropertyDescriptor CALENDAR_SEQUENCE = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 3, new Guid(ResourceStringLookup.lookup("")));
    /**
     * Passes code 31, while CALENDAR_TIME_ZONE_ID below passes 3, so the two time-zone descriptors
     * do not share a code.
     */
    public static final PidNamePropertyDescriptor CALENDAR_TIME_ZONE = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 31, new Guid(ResourceStringLookup.lookup("")));
    public static final PidNamePropertyDescriptor CALENDAR_TIME_ZONE_ID = new PidNamePropertyDescriptor(
            ResourceStringLookup.lookup(""), ResourceStringLookup.lookup(""), 3, new Guid(ResourceStringLookup.lookup("")));

}
