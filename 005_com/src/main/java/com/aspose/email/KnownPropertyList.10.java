package com.aspose.email;

import com.aspose.email.internal.util.Guid;

public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
    /**
     * Specifies the RSS items that correspond to this RSS post.
     */
    public static final PidLidPropertyDescriptor POST_RSS_ITEM_XML =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8905L, /* Type */ 0x001F,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies the RSS items that correspond to this RSS subscription.
     */
    public static final PidLidPropertyDescriptor POST_RSS_SUBSCRIPTION =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8906L, /* Type */ 0x001F,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies whether the item is private.
     */
    public static final PidLidPropertyDescriptor PRIVATE =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8506L, /* Type */ 0x000B,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies whether to prompt the organizer for sending meeting updates.
     */
    public static final PidLidPropertyDescriptor PROMPT_SEND_UPDATE =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8045L, /* Type */ 0x000B,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies the duration of the recurrence.
     */
    public static final PidLidPropertyDescriptor RECURRENCE_DURATION =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x100DL, /* Type */ 0x0003,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies the recurrence pattern.
     */
    public static final PidLidPropertyDescriptor RECURRENCE_PATTERN =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8232L, /* Type */ 0x001F,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies the recurrence type.
     */
    public static final PidLidPropertyDescriptor RECURRENCE_TYPE =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8231L, /* Type */ 0x0003,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Indicates whether the item is recurring.
     */
    public static final PidLidPropertyDescriptor RECURRING =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8223L, /* Type */ 0x000B,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies the referenced entry ID.
     */
    public static final PidLidPropertyDescriptor REFERENCE_ENTRY_ID =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x85BDL, /* Type */ 0x0102,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies the reminder delta.
     */
    public static final PidLidPropertyDescriptor REMINDER_DELTA =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8501L, /* Type */ 0x0003,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies the file to play as a custom reminder sound.
     */
    public static final PidLidPropertyDescriptor REMINDER_FILE_PARAMETER =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x851FL, /* Type */ 0x001F,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies whether the reminder settings are overridden.
     */
    public static final PidLidPropertyDescriptor REMINDER_OVERRIDE =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x851CL, /* Type */ 0x000B,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies whether to play a sound to remind the user of the event.
     */
    public static final PidLidPropertyDescriptor REMINDER_PLAY_SOUND =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x851EL, /* Type */ 0x000B,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies whether a reminder is set.
     */
    public static final PidLidPropertyDescriptor REMINDER_SET =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8503L, /* Type */ 0x000B,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies the date and time to play the reminder alarm.
     */
    public static final PidLidPropertyDescriptor REMINDER_SIGNAL_TIME =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8560L, /* Type */ 0x0040,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Represents the date and time of the reminder.
     */
    public static final PidLidPropertyDescriptor REMINDER_TIME =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8502L, /* Type */ 0x0040,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Represents the date part of the reminder time.
     */
    public static final PidLidPropertyDescriptor REMINDER_TIME_DATE =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8505L, /* Type */ 0x0040,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Represents the time part of the reminder time.
     */
    public static final PidLidPropertyDescriptor REMINDER_TIME_TIME =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8504L, /* Type */ 0x0040,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies the reminder type.
     */
    public static final PidLidPropertyDescriptor REMINDER_TYPE =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x851DL, /* Type */ 0x0003,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies the remote status.
     */
    public static final PidLidPropertyDescriptor REMOTE_STATUS =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8511L, /* Type */ 0x0003,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Lists the required attendees.
     */
    public static final PidLidPropertyDescriptor REQUIRED_ATTENDEES =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x0006L, /* Type */ 0x001F,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Lists the resource attendees.
     */
    public static final PidLidPropertyDescriptor RESOURCE_ATTENDEES =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x0008L, /* Type */ 0x001F,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Specifies the response status of the meeting.
     */
    public static final PidLidPropertyDescriptor RESPONSE_STATUS =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x8218L, /* Type */ 0x0003,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));
    /**
     * Indicates whether the item was processed by the server.
     */
    public static final PidLidPropertyDescriptor SERVER_PROCESSED =
            new PidLidPropertyDescriptor(ExceptionMessages.getString(""),
                    /* Id */ 0x85CCL, /* Type */ 0x000B,
                    /* Guid */ new Guid(ExceptionMessages.getString("")));

}
