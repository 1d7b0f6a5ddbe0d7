/*
 * Defines 25 static final descriptor constants. Each is built the same way: a name from
 * ExceptionMessages.M, a long numeric id, an int code, and a Guid made from another
 * ExceptionMessages.M string. Java initializes them in textual order when the class is first used.
 * If ExceptionMessages.M or the Guid constructor throws for any one of them, the whole class fails
 * with an ExceptionInInitializerError. Callers read the fields directly, and no call order is
 * required.
 */
package com.aspose.email;

import com.aspose.email.internal.util.Guid;

/**
 * Known named (PidLid) property descriptors. The descriptors below cover the task, team task,
 * time zone, to-attendees, to-do, TNEF, flag proof and verb response properties.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
     * The int code takes only five values across these fields: 3, 11, 31, 64 and 258. Fields
     * sharing a code, such as TASK_ORDINAL and TASK_STATUS with 3, differ only in name, id and
     * Guid string.
     */
    public static final PidLidPropertyDescriptor TASK_MULTIPLE_RECIPIENTS = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8120L, 3, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TASK_NO_COMPUTE = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8124L, 11, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TASK_ORDINAL = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8123L, 3, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TASK_OWNER = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x811fL, 31, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TASK_OWNERSHIP = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8129L, 3, new Guid(ExceptionMessages.M("")));
    /**
     * The code 258 is used by just two fields, this one and TIME_ZONE_STRUCT.
     */
    public static final PidLidPropertyDescriptor TASK_RECURRENCE = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8116L, 258, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TASK_RESET_REMINDER = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8107L, 11, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TASK_ROLE = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8127L, 31, new Guid(ExceptionMessages.M("")));
    /**
     * The code 64 appears on exactly three fields: this one, TO_DO_ORDINAL_DATE and
     * VALID_FLAG_STRING_PROOF.
     */
    public static final PidLidPropertyDescriptor TASK_START_DATE = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8104L, 64, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TASK_STATE = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8113L, 3, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TASK_STATUS = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8101L, 3, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TASK_STATUS_ON_COMPLETE = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8119L, 11, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TASK_UPDATES = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x811bL, 11, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TASK_VERSION = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8112L, 3, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TEAM_TASK = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8103L, 11, new Guid(ExceptionMessages.M("")));
    /**
     * The id 0x000C, which is 12 in decimal, is the only id here below 0x8100. All 25 ids in this
     * list are distinct, so no two of these descriptors share an id.
     */
    public static final PidLidPropertyDescriptor TIME_ZONE = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x000CL, 3, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TIME_ZONE_DESCRIPTION = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8234L, 31, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TIME_ZONE_STRUCT = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8233L, 258, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TO_ATTENDEES_STRING = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x823bL, 31, new Guid(ExceptionMessages.M("")));
    /**
     * The ids are not kept in numeric order. This run goes 0x85a0, 0x85a1, 0x85a4, then 0x8582,
     * 0x85bf and 0x8524. Code that searches by id cannot rely on field order.
     */
    public static final PidLidPropertyDescriptor TO_DO_ORDINAL_DATE = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x85a0L, 64, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TO_DO_SUB_ORDINAL = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x85a1L, 31, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor TO_DO_TITLE = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x85a4L, 31, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor USE_TNEF = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8582L, 11, new Guid(ExceptionMessages.M("")));
    public static final PidLidPropertyDescriptor VALID_FLAG_STRING_PROOF = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x85bfL, 64, new Guid(ExceptionMessages.M("")));
    /**
     * This is the last constant in textual order, so it is initialized after the other 24. An
     * initializer placed after it could safely read any of the fields above.
     */
    public static final PidLidPropertyDescriptor VERB_RESPONSE = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 0x8524L, 31, new Guid(ExceptionMessages.M("")));
}
