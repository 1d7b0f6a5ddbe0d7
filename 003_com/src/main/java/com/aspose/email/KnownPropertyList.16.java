/*
 * Holds public static final descriptors that are built once, when the class is initialised, and
 * are then shared by every caller. Each PidLid descriptor combines a looked-up string, a numeric
 * id, an integer third argument and a MapiGuid. Each PidName descriptor uses a second looked-up
 * string in place of the numeric id. Every string comes from ResourceStringLookup.get, so an
 * exception thrown there surfaces as a class initialisation error the first time any field is
 * touched. Each field builds its own MapiGuid instance rather than sharing one.
 */
package com.aspose.email;

import com.aspose.email.internal.core.MapiGuid;

// Static descriptors for the year interval, the Yomi name fields and a run of named properties.
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

    /**
     * Takes 20 as its numeric id and 2 as its third argument, while the three Yomi entries below
     * all share 31.
     */
    public static final PidLidPropertyDescriptor YEAR_INTERVAL = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 20L, 2, new MapiGuid(ResourceStringLookup.get("")));
    /**
     * The Yomi ids are consecutive: 32812 for first name, 32813 for last name and 32814 for
     * company name. The fields are declared company first, but each value is fixed by its own
     * literal, so reordering the lines changes nothing.
     */
    public static final PidLidPropertyDescriptor YOMI_COMPANY_NAME = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 32814L, 31, new MapiGuid(ResourceStringLookup.get("")));
    public static final PidLidPropertyDescriptor YOMI_FIRST_NAME = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 32812L, 31, new MapiGuid(ResourceStringLookup.get("")));
    public static final PidLidPropertyDescriptor YOMI_LAST_NAME = new PidLidPropertyDescriptor(ResourceStringLookup.get(""), 32813L, 31, new MapiGuid(ResourceStringLookup.get("")));

    /**
     * From here on, each descriptor takes two looked-up strings and no numeric id. The fields
     * differ only in those strings and in the integer third argument.
     */
    public static final PidNamePropertyDescriptor ACCEPT_LANGUAGE = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 31, new MapiGuid(ResourceStringLookup.get("")));
    public static final PidNamePropertyDescriptor APPLICATION_NAME = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 31, new MapiGuid(ResourceStringLookup.get("")));
    public static final PidNamePropertyDescriptor ATTACHMENT_MAC_CONTENT_TYPE = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 31, new MapiGuid(ResourceStringLookup.get("")));
    /**
     * Uses 258 instead of 31, a value that AUTOMATIC_SPEECH_RECOGNITION_DATA also uses.
     */
    public static final PidNamePropertyDescriptor ATTACHMENT_MAC_INFO = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 258, new MapiGuid(ResourceStringLookup.get("")));
    public static final PidNamePropertyDescriptor AUDIO_NOTES = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 31, new MapiGuid(ResourceStringLookup.get("")));
    public static final PidNamePropertyDescriptor AUTHOR = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 31, new MapiGuid(ResourceStringLookup.get("")));
    public static final PidNamePropertyDescriptor AUTOMATIC_SPEECH_RECOGNITION_DATA = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 258, new MapiGuid(ResourceStringLookup.get("")));
    /**
     * Uses 3, the same value as CALENDAR_ATTENDEE_ROLE and CALENDAR_DURATION.
     */
    public static final PidNamePropertyDescriptor BYTE_COUNT = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 3, new MapiGuid(ResourceStringLookup.get("")));
    public static final PidNamePropertyDescriptor CALENDAR_ATTENDEE_ROLE = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 3, new MapiGuid(ResourceStringLookup.get("")));
    public static final PidNamePropertyDescriptor CALENDAR_BUSYSTATUS = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 31, new MapiGuid(ResourceStringLookup.get("")));
    public static final PidNamePropertyDescriptor CALENDAR_CONTACT = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 31, new MapiGuid(ResourceStringLookup.get("")));
    public static final PidNamePropertyDescriptor CALENDAR_CONTACT_URL = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 31, new MapiGuid(ResourceStringLookup.get("")));
    /**
     * This is the only descriptor in the class whose third argument is 64.
     */
    public static final PidNamePropertyDescriptor CALENDAR_CREATED = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 64, new MapiGuid(ResourceStringLookup.get("")));
    public static final PidNamePropertyDescriptor CALENDAR_DESCRIPTION_URL = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 31, new MapiGuid(ResourceStringLookup.get("")));
    public static final PidNamePropertyDescriptor CALENDAR_DURATION = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 3, new MapiGuid(ResourceStringLookup.get("")));
    /**
     * The value 4160 appears only here, since every other field in this class uses 2, 3, 31, 64 or
     * 258.
     */
    public static final PidNamePropertyDescriptor CALENDAR_EXCEPTION_DATE = new PidNamePropertyDescriptor(ResourceStringLookup.get(""), ResourceStringLookup.get(""), 4160, new MapiGuid(ResourceStringLookup.get("")));
}
