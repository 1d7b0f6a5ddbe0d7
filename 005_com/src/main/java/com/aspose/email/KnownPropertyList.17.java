/*
 * Defines shared, constant named-property descriptors for the rest of the library to reference.
 * Each is built once, at class initialization and in the order written, from two strings and a
 * Guid string obtained through ExceptionMessages.M, plus a hexadecimal code given as the third
 * constructor argument. Because every field is static final, all callers see the same instance.
 */
package com.aspose.email;

import com.aspose.email.internal.util.Guid;

/** Holds predefined instances of {@link PropertyDescriptor}. */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * This field is evaluated first. If ExceptionMessages.M or the Guid constructor throws during
     * any of these initializers, class initialization fails and none of the descriptors can be
     * used.
     */
    public static final PidNamePropertyDescriptor AUTOMATIC_SPEECH_RECOGNITION_DATA = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x0102,new Guid(ExceptionMessages.M("")));

    public static final PidNamePropertyDescriptor BYTE_COUNT = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x0003,new Guid(ExceptionMessages.M("")));

    public static final PidNamePropertyDescriptor CALENDAR_ATTENDEE_ROLE = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x0003,new Guid(ExceptionMessages.M("")));

    /**
     * Several fields share a code: 0x001F appears here and in the next two fields, and 0x0003
     * appears on four fields. A field's code alone therefore does not identify it.
     */
    public static final PidNamePropertyDescriptor CALENDAR_BUSYSTATUS = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x001F,new Guid(ExceptionMessages.M("")));

    public static final PidNamePropertyDescriptor CALENDAR_CONTACT = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x001F,new Guid(ExceptionMessages.M("")));

    public static final PidNamePropertyDescriptor CALENDAR_CONTACT_URL = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x001F,new Guid(ExceptionMessages.M("")));

    public static final PidNamePropertyDescriptor CALENDAR_CREATED = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x0040,new Guid(ExceptionMessages.M("")));

    public static final PidNamePropertyDescriptor CALENDAR_DESCRIPTION_URL = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x001F,new Guid(ExceptionMessages.M("")));

    public static final PidNamePropertyDescriptor CALENDAR_DURATION = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x0003,new Guid(ExceptionMessages.M("")));

    /**
     * The code 0x1040 is 0x0040, the code used by CALENDAR_CREATED, with the 0x1000 bit added.
     * Likewise, 0x101F below is 0x001F with that same bit set.
     */
    public static final PidNamePropertyDescriptor CALENDAR_EXCEPTION_DATE = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x1040,new Guid(ExceptionMessages.M("")));

    public static final PidNamePropertyDescriptor CALENDAR_EXCEPTION_RULE = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x101F,new Guid(ExceptionMessages.M("")));

    /**
     * This field and the next both use code 0x0005, so the code by itself does not distinguish
     * them.
     */
    public static final PidNamePropertyDescriptor CALENDAR_GEO_LATITUDE = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x0005,new Guid(ExceptionMessages.M("")));

    public static final PidNamePropertyDescriptor CALENDAR_GEO_LONGITUDE = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x0005,new Guid(ExceptionMessages.M("")));

    public static final PidNamePropertyDescriptor CALENDAR_INSTANCE_TYPE = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x0003,new Guid(ExceptionMessages.M("")));

    public static final PidNamePropertyDescriptor CALENDAR_IS_ORGANIZER = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x000B,new Guid(ExceptionMessages.M("")));

    /**
     * This field is declared last, so it is initialized after every other field here. An earlier
     * initializer that reads it through the class would see null.
     */
    public static final PidNamePropertyDescriptor CALENDAR_LAST_MODIFIED = new PidNamePropertyDescriptor(ExceptionMessages.M(""), ExceptionMessages.M(""), 0x0040,new Guid(ExceptionMessages.M("")));


}
