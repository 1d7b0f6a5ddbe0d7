/*
 * Defines a fixed set of named property descriptors as public static final constants, created once
 * when the class is initialized and then shared by every caller. Each constant is a
 * PidNamePropertyDescriptor whose two text arguments and GUID text come from
 * ExceptionMessages.getMessage, so all values are settled at class load. If that lookup or Guid
 * construction throws, the error surfaces as a class initialization failure rather than at the
 * point of use. The constants differ only in those looked-up strings and in the integer type code
 * passed third, which here is 31, 3 or 11.
 */
package com.aspose.email;

import com.aspose.email.internal.util.Guid;

// Calendar and document property descriptors, each built from two decoded strings,
// a property type code and a GUID.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * This constant uses type code 31, as do most entries here. Static fields initialize in
     * textual order, so an initializer can only safely read constants declared above it.
     */
    public final static PidNamePropertyDescriptor CALENDAR_LOCATION_URL = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),31,
            new Guid(ExceptionMessages.getMessage(""))
    );
    public final static PidNamePropertyDescriptor CALENDAR_MEETING_STATUS = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),31,
            new Guid(ExceptionMessages.getMessage(""))
    );
    public final static PidNamePropertyDescriptor CALENDAR_METHOD = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),31,
            new Guid(ExceptionMessages.getMessage(""))
    );
    public final static PidNamePropertyDescriptor CALENDAR_PRODUCT_ID = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),31,
            new Guid(ExceptionMessages.getMessage(""))
    );
    public final static PidNamePropertyDescriptor CALENDAR_RECURRENCE_ID_RANGE = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),31,
            new Guid(ExceptionMessages.getMessage(""))
    );
    /**
     * This constant uses type code 3 rather than 31, like CALENDAR_SEQUENCE, CALENDAR_TIME_ZONE_ID
     * and CHARACTER_COUNT below.
     */
    public final static PidNamePropertyDescriptor CALENDAR_REMINDER_OFFSET = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),3,
            new Guid(ExceptionMessages.getMessage(""))
    );
    public final static PidNamePropertyDescriptor CALENDAR_RESOURCES = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),31,
            new Guid(ExceptionMessages.getMessage(""))
    );
    /**
     * This is the only constant in this list built with type code 11.
     */
    public final static PidNamePropertyDescriptor CALENDAR_RSVP = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),11,
            new Guid(ExceptionMessages.getMessage(""))
    );
    public final static PidNamePropertyDescriptor CALENDAR_SEQUENCE = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),3,
            new Guid(ExceptionMessages.getMessage(""))
    );
    public final static PidNamePropertyDescriptor CALENDAR_TIME_ZONE = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),31,
            new Guid(ExceptionMessages.getMessage(""))
    );
    /**
     * CALENDAR_TIME_ZONE_ID uses type code 3, while CALENDAR_TIME_ZONE above uses 31. Despite the
     * similar names, the two descriptors are not interchangeable.
     */
    public final static PidNamePropertyDescriptor CALENDAR_TIME_ZONE_ID = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),3,
            new Guid(ExceptionMessages.getMessage(""))
    );

    public final static PidNamePropertyDescriptor CALENDAR_TRANSPARENT = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),31,
            new Guid(ExceptionMessages.getMessage(""))
    );
    public final static PidNamePropertyDescriptor CALENDAR_UID = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),31,
            new Guid(ExceptionMessages.getMessage(""))
    );
    public final static PidNamePropertyDescriptor CALENDAR_VERSION = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),31,
            new Guid(ExceptionMessages.getMessage(""))
    );
    /**
     * From CATEGORY on, the names no longer start with CALENDAR, but construction is identical, so
     * only the strings and the type code tell entries apart.
     */
    public final static PidNamePropertyDescriptor CATEGORY = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),31,
            new Guid(ExceptionMessages.getMessage(""))
    );
    public final static PidNamePropertyDescriptor CHARACTER_COUNT = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),3,
            new Guid(ExceptionMessages.getMessage(""))
    );
    /**
     * This is the last constant. A new entry follows the same four-argument pattern and must be
     * placed after any constant its initializer reads.
     */
    public final static PidNamePropertyDescriptor COMMENTS = new PidNamePropertyDescriptor(ExceptionMessages.getMessage(""),ExceptionMessages.getMessage(""),31,
            new Guid(ExceptionMessages.getMessage(""))
    );

}
