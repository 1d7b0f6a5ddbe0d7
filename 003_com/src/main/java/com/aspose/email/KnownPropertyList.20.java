package com.aspose.email;

import com.aspose.email.internal.types.MapiGuid;

/**
 * Contains a list of well-known MAPI named properties.
 *
*/
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * Gets URLs that were extracted from the contents of the message
     *
     */
    public static final PidNamePropertyDescriptor EXTRACTED_URLS = new PidNamePropertyDescriptor(
            ResourceStringLookup.getString(""),
            ResourceStringLookup.getString(""),
            0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets from
     *
     */
    public static final PidNamePropertyDescriptor FROM = new PidNamePropertyDescriptor(
            ResourceStringLookup.getString(""),
            ResourceStringLookup.getString(""),
            0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));


    /**
     * Gets heading pairs
     *
     */
    public static final PidNamePropertyDescriptor HEADING_PAIRS = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x0102,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets hidden count
     *
     */
    public static final PidNamePropertyDescriptor HIDDEN_COUNT = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x0003,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets HTTP mail calendar
     *
     */
    public static final PidNamePropertyDescriptor HTTPMAIL_CALENDAR = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x001F,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets HTTP mail HTML description
     *
     */
    public static final PidNamePropertyDescriptor HTTPMAIL_HTML_DESCRIPTION = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x001F,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets HTTP mail send message
     *
     */
    public static final PidNamePropertyDescriptor HTTPMAIL_SEND_MESSAGE = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x001F,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets iCalendar recurrence date
     *
     */
    public static final PidNamePropertyDescriptor I_CALENDAR_RECURRENCE_DATE = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x1040,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets iCalendar recurrence rule
     *
     */
    public static final PidNamePropertyDescriptor I_CALENDAR_RECURRENCE_RULE = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x101f,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets internet subject
     *
     */
    public static final PidNamePropertyDescriptor INTERNET_SUBJECT = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x001F,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets name Keywords
     *
     */
    public static final PidNamePropertyDescriptor KEYWORDS = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x101F,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets last Author
     *
     */
    public static final PidNamePropertyDescriptor LAST_AUTHOR = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x001F,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets last printed
     *
     */
    public static final PidNamePropertyDescriptor LAST_PRINTED = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x0040,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets last SaveDateTime
     *
     */
    public static final PidNamePropertyDescriptor LAST_SAVE_DATE_TIME = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x0040,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets line count
     *
     */
    public static final PidNamePropertyDescriptor LINE_COUNT = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x0003,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets LinksDirty
     *
     */
    public static final PidNamePropertyDescriptor LINKS_DIRTY = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x000b,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets location URL
     *
     */
    public static final PidNamePropertyDescriptor LOCATION_URL = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x001F,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets manager
     *
     */
    public static final PidNamePropertyDescriptor MANAGER = new PidNamePropertyDescriptor(
                ResourceStringLookup.getString(""),
                ResourceStringLookup.getString(""),
                0x001F,
                new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets multimedia ClipCount
     *
     */
    public static final PidNamePropertyDescriptor MULTIMEDIA_CLIP_COUNT = new PidNamePropertyDescriptor(
            ResourceStringLookup.getString(""),
            ResourceStringLookup.getString(""),
            0x0003,
            new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Gets note count
     *
     */
    public static final PidNamePropertyDescriptor NOTE_COUNT = new PidNamePropertyDescriptor(
            ResourceStringLookup.getString(""),
            ResourceStringLookup.getString(""),
            0x0003,
            new MapiGuid(ResourceStringLookup.getString("")));
}
