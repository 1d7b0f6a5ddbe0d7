/*
 * Holds a fixed set of named-property descriptors as public static final constants. Each one is
 * built once, when the class is initialized, from four values: a name decoded at run time, a long
 * numeric id, an int type code and a Guid parsed from a second decoded string. Callers read the
 * constants directly and share the same instances.
 */
package com.aspose.email;

import com.aspose.email.internal.util.Guid;

/**
 * The constants are listed in alphabetical order of their field names, not by numeric id. Code
 * that needs them sorted by id must sort them itself.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * Every initializer calls EncodedStrings.decode twice and runs during static initialization.
     * An exception thrown there surfaces as ExceptionInInitializerError on first use of the class,
     * and the class then stays unusable.
     */
    public final static PidLidPropertyDescriptor APPOINTMENT_REPLY_NAME =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8230L, 31, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor APPOINTMENT_REPLY_TIME =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8220L, 64, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor APPOINTMENT_SEQUENCE =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8201L, 3, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor APPOINTMENT_SEQUENCE_TIME =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8202L, 64, new Guid(EncodedStrings.decode("")));

    /**
     * The numeric ids across the list are all distinct. For example, APPOINTMENT_START_DATE has
     * 0x8212 and APPOINTMENT_START_TIME has 0x820F, so this id alone tells these two constants
     * apart.
     */
    public final static PidLidPropertyDescriptor APPOINTMENT_START_DATE =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8212L, 64, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor APPOINTMENT_START_TIME =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x820FL, 64, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor APPOINTMENT_START_WHOLE =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x820DL, 64, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor APPOINTMENT_STATE_FLAGS =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8217L, 3, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor APPOINTMENT_SUB_TYPE =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8215L, 11, new Guid(EncodedStrings.decode("")));

    /**
     * The type code argument takes one of a small shared set of values: 31, 64, 3, 11 or 258. The
     * three APPOINTMENT_TIME_ZONE_DEFINITION constants all use 258.
     */
    public final static PidLidPropertyDescriptor APPOINTMENT_TIME_ZONE_DEFINITION_END_DISPLAY =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x825FL, 258, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor APPOINTMENT_TIME_ZONE_DEFINITION_RECUR =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8260L, 258, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor APPOINTMENT_TIME_ZONE_DEFINITION_START_DISPLAY =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x825EL, 258, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor APPOINTMENT_UNSENDABLE_RECIPIENTS =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x825DL, 258, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor APPOINTMENT_UPDATE_TIME =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8226L, 64, new Guid(EncodedStrings.decode("")));

    /**
     * Unlike every other constant here, whose ids start at 0x8000, this id is 0x0001. Code that
     * scans by id range must not assume the high range.
     */
    public final static PidLidPropertyDescriptor ATTENDEE_CRITICAL_CHANGE =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x0001L, 64, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor AUTO_FILL_LOCATION =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x823AL, 11, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor AUTO_LOG =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8025L, 11, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor AUTO_PROCESS_STATE =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x851AL, 3, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor AUTO_START_CHECK =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8244L, 11, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor BILLING =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x8535L, 31, new Guid(EncodedStrings.decode("")));

    public final static PidLidPropertyDescriptor BIRTHDAY_EVENT_ENTRY_ID =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x804DL, 258, new Guid(EncodedStrings.decode("")));

    /**
     * Each constructor call creates its own Guid, even where the decoded input is the same.
     * Compare Guids by value rather than by reference.
     */
    public final static PidLidPropertyDescriptor BIRTHDAY_LOCAL =
            new PidLidPropertyDescriptor(EncodedStrings.decode(""), 0x80DEL, 64, new Guid(EncodedStrings.decode("")));

}
