/*
 * Holds fixed, shared property descriptors as public static final fields. Each is built once
 * during class initialization from a looked-up name, a numeric id, a numeric type code and a Guid
 * made from a second lookup. Callers read the fields directly, and nothing here replaces them
 * after construction, so every reader sees the same instances. Fields initialize in textual order,
 * and if any lookup or Guid construction throws, class initialization fails and every later use of
 * the class fails with it.
 */
package com.aspose.email;

import com.aspose.email.internal.system.Guid;

/**
 * Being final, the class cannot be subclassed, and because it implements Iterable over
 * PropertyDescriptor, its instances can be used in an enhanced for loop.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

    // Static property descriptors for distribution lists, e-mail address slots and recurrence end dates.
    public static final PidLidPropertyDescriptor DIRECTORY = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 33346L, 31,
            new Guid(ResourceStringLookup.lookup("")));
    /**
     * The argument after the id varies within this group: 3 for the checksum, 4354 for both member
     * lists, 31 for the name and 258 for the stream, so code reading these must not assume one
     * type code for all of them.
     */
    public static final PidLidPropertyDescriptor DISTRIBUTION_LIST_CHECKSUM = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 32844L, 3,
            new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor DISTRIBUTION_LIST_MEMBERS = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 32853L, 4354,
            new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor DISTRIBUTION_LIST_NAME = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 32851L, 31,
            new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor DISTRIBUTION_LIST_ONE_OFF_MEMBERS = new PidLidPropertyDescriptor(
            ResourceStringLookup.lookup(""), 32852L,
            4354, new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor DISTRIBUTION_LIST_STREAM = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 32868L, 258,
            new Guid(ResourceStringLookup.lookup("")));
    /**
     * The three e-mail slots share a five-field layout whose ids step by 16 per slot, so slot n's
     * id is the slot 1 id plus 16 times (n minus 1); for example, address type is 32898, 32914 and
     * 32930 for slots 1, 2 and 3.
     */
    public static final PidLidPropertyDescriptor EMAIL_1_ADDRESS_TYPE = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 32898L, 31,
            new Guid(ResourceStringLookup.lookup("")));
    /**
     * Fields are ordered by name rather than by id, so this display name (32896) comes after
     * address type (32898) even though its id is lower.
     */
    public static final PidLidPropertyDescriptor EMAIL_1_DISPLAY_NAME = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 32896L, 31,
            new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor EMAIL_1_EMAIL_ADDRESS = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 32899L, 31,
            new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor EMAIL_1_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(
            ResourceStringLookup.lookup(""), 32900L,
            31, new Guid(ResourceStringLookup.lookup("")));
    /**
     * In each slot, the entry id field uses type code 258, while the other four fields use 31.
     */
    public static final PidLidPropertyDescriptor EMAIL_1_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(
            ResourceStringLookup.lookup(""), 32901L,
            258, new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor EMAIL_2_ADDRESS_TYPE = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 32914L, 31,
            new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor EMAIL_2_DISPLAY_NAME = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 32912L, 31,
            new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor EMAIL_2_EMAIL_ADDRESS = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 32915L, 31,
            new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor EMAIL_2_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(
            ResourceStringLookup.lookup(""), 32916L,
            31, new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor EMAIL_2_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(
            ResourceStringLookup.lookup(""), 32917L,
            258, new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor EMAIL_3_ADDRESS_TYPE = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 32930L, 31,
            new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor EMAIL_3_DISPLAY_NAME = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 32928L, 31,
            new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor EMAIL_3_EMAIL_ADDRESS = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 32931L, 31,
            new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor EMAIL_3_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(
            ResourceStringLookup.lookup(""), 32932L,
            31, new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor EMAIL_3_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(
            ResourceStringLookup.lookup(""), 32933L,
            258, new Guid(ResourceStringLookup.lookup("")));

    /**
     * The two recurrence ids, 15 and 16, lie far below the 32844-and-up range of the other fields,
     * and both use type code 3, so they do not follow the slot numbering above.
     */
    public static final PidLidPropertyDescriptor END_RECURRENCE_DATE = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 15L, 3,
            new Guid(ResourceStringLookup.lookup("")));
    public static final PidLidPropertyDescriptor END_RECURRENCE_TIME = new PidLidPropertyDescriptor(ResourceStringLookup
            .lookup(""), 16L, 3,
            new Guid(ResourceStringLookup.lookup("")));
}
