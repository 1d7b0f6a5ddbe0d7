/*
 * Declares a fixed set of named property descriptors as public constants, each built once when the
 * class is first initialized. Every constant follows the same recipe: a name fetched through
 * ResourceStringLookup, a numeric id written as a long literal, an int type code, and a MapiGuid
 * built from a second looked-up string. The constants are created in the order they appear, so if
 * any lookup or constructor throws during that pass, class initialization fails and the first use
 * of the class raises an ExceptionInInitializerError.
 */
package com.aspose.email;

import com.aspose.email.internal.types.MapiGuid;

// Named property descriptor constants. Each one is built from a looked-up name, a property id,
// a property type code and a property set identifier.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * Both lookups run once per constant, during class initialization rather than on each read, so
     * every later access reuses the same descriptor object.
     */
    public static final PidLidPropertyDescriptor TASK_UPDATES = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x811BL, 0x000B,
            new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Shares type code 0x0003 with TIME_ZONE, so the two are told apart only by their id and their
     * looked-up name.
     */
    public static final PidLidPropertyDescriptor TASK_VERSION = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x8112L, 0x0003,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor TEAM_TASK = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x8103L, 0x000B,
            new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Its id 0x000C lies outside the 0x8xxx range that most constants here use, as do the ids of
     * WEEK_INTERVAL and WHERE; every id is passed exactly as written, with no offset added.
     */
    public static final PidLidPropertyDescriptor TIME_ZONE = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x000CL, 0x0003,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor TIME_ZONE_DESCRIPTION = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x8234L, 0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Only this constant and VERB_STREAM use type code 0x0102 in this list.
     */
    public static final PidLidPropertyDescriptor TIME_ZONE_STRUCT = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x8233L, 0x0102,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor TO_ATTENDEES_STRING = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x823BL, 0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Type code 0x0040 appears on three constants here: this one, VALID_FLAG_STRING_PROOF and
     * WEDDING_ANNIVERSARY_LOCAL.
     */
    public static final PidLidPropertyDescriptor TO_DO_ORDINAL_DATE = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x85A0L, 0x0040,
            new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * Its id directly follows TO_DO_ORDINAL_DATE (0x85A1 after 0x85A0), yet it uses a different
     * type code, so neighbouring ids say nothing about a shared type.
     */
    public static final PidLidPropertyDescriptor TO_DO_SUB_ORDINAL = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x85A1L, 0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor TO_DO_TITLE = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x85A4L, 0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor USE_TNEF = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x8582L, 0x000B,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor VALID_FLAG_STRING_PROOF = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x85BFL, 0x0040,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor VERB_RESPONSE = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x8524L, 0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor VERB_STREAM = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x8520L, 0x0102,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor WEDDING_ANNIVERSARY_LOCAL = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x80DFL, 0x0040,
            new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * The only constant in this list with type code 0x0002.
     */
    public static final PidLidPropertyDescriptor WEEK_INTERVAL = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x0012L, 0x0002,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor WHERE = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x0002L, 0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * The work address constants from here down all use type code 0x001F. Their ids, 0x801B,
     * 0x8045 to 0x804A and 0x80DB, are not in declaration order, so the order of fields fixes only
     * the order of initialization, not any sequence of ids.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x801BL, 0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor WORK_ADDRESS_CITY = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x8046L, 0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor WORK_ADDRESS_COUNTRY = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x8049L, 0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor WORK_ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x80DBL, 0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor WORK_ADDRESS_POSTAL_CODE = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x8048L, 0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor WORK_ADDRESS_POST_OFFICE_BOX = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x804AL, 0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

    public static final PidLidPropertyDescriptor WORK_ADDRESS_STATE = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x8047L, 0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

    /**
     * The last constant to be initialized. Each constant calls new MapiGuid, so two constants
     * built from equal looked-up strings still hold distinct guid objects, and comparing them with
     * == would report them as different.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_STREET = new PidLidPropertyDescriptor(
            ResourceStringLookup.getString(""), 0x8045L, 0x001F,
            new MapiGuid(ResourceStringLookup.getString("")));

}
