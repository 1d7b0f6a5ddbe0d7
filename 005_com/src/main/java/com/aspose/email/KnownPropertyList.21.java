package com.aspose.email;

import com.aspose.email.internal.util.Guid;

/**
 Known property descriptors.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

    /// <summary>
    /// Set to true if a message is posted using Outlook Web Access in an HTTPMail public folder.
    /// </summary>
    public static final PidNamePropertyDescriptor HTTPMAIL_SEND_MESSAGE = new PidNamePropertyDescriptor(
            StringPool.Decoder.decode(""),
            StringPool.Decoder.decode(""),
            0x001F,
            new Guid(StringPool.Decoder.decode("")));
    /// <summary>
    /// Exception dates for a recurring appointment or meeting.
    /// </summary>
    public static final PidNamePropertyDescriptor I_CALENDAR_RECURRENCE_DATE = new PidNamePropertyDescriptor(
            StringPool.Decoder.decode(""),
            StringPool.Decoder.decode(""),
            0x1040,
            new Guid(StringPool.Decoder.decode("")));
    /// <summary>
    /// Recurring patterns for an appointment or meeting.
    /// </summary>
    public static final PidNamePropertyDescriptor I_CALENDAR_RECURRENCE_RULE = new PidNamePropertyDescriptor(
            StringPool.Decoder.decode(""),
            StringPool.Decoder.decode(""),
            0x101F,
            new Guid(StringPool.Decoder.decode("")));
    /// <summary>
    /// Internet subject from a meeting or an appointment.
    /// </summary>
    public static final PidNamePropertyDescriptor INTERNET_SUBJECT = new PidNamePropertyDescriptor(
            StringPool.Decoder.decode(""),
            StringPool.Decoder.decode(""),
            0x001F,
            new Guid(StringPool.Decoder.decode("")));
    /**
     Keywords that are associated with the message.
     */
    public static final PidNamePropertyDescriptor KEYWORDS = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""),
            StringPool.Decoder.decode(""), 0x101f, new Guid(StringPool.Decoder.decode("")));
    /**
     The last author of the associated item.
     */
    public static final PidNamePropertyDescriptor LAST_AUTHOR = new PidNamePropertyDescriptor(
            StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 0x001f,
            new Guid(StringPool.Decoder.decode("")));
    /**
     The last print date of the associated item.
     */
    public static final PidNamePropertyDescriptor LAST_PRINTED =
            new PidNamePropertyDescriptor(StringPool.Decoder.decode(""),
                    StringPool.Decoder.decode(""), 0x0040,
                    new Guid(StringPool.Decoder.decode("")));
    /**
     The last save date and time of the associated item.
     */
    public static final PidNamePropertyDescriptor LAST_SAVE_DATE_TIME =
            new PidNamePropertyDescriptor(StringPool.Decoder.decode(""),
                    StringPool.Decoder.decode(""), 0x0040,
                    new Guid(StringPool.Decoder.decode("")));
    /**
     The number of lines in the document.
     */
    public static final PidNamePropertyDescriptor LINE_COUNT = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""),
            StringPool.Decoder.decode(""), 0x0003, new Guid(StringPool.Decoder.decode("")));
    /**
     Set to true if a message contains links to other items.
     */
    public static final PidNamePropertyDescriptor LINKS_DIRTY =
            new PidNamePropertyDescriptor(StringPool.Decoder.decode(""),
                    StringPool.Decoder.decode(""), 0x000B,
                    new Guid(StringPool.Decoder.decode("")));
    /**
     The location URL of the item.
     */
    public static final PidNamePropertyDescriptor LOCATION_URL = new PidNamePropertyDescriptor(
            StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 0x001F,
            new Guid(StringPool.Decoder.decode("")));
    /**
     The manager of the associated item.
     */
    public static final PidNamePropertyDescriptor MANAGER = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""),
            StringPool.Decoder.decode(""), 0x001f, new Guid(StringPool.Decoder.decode("")));
    /**
     The number of multimedia clips in the document.
     */
    public static final PidNamePropertyDescriptor MULTIMEDIA_CLIP_COUNT = new PidNamePropertyDescriptor(
            StringPool.Decoder.decode(""),
            StringPool.Decoder.decode(""),
            0x0003,
            new Guid(StringPool.Decoder.decode("")));
    /**
     The number of notes in the associated item.
     */
    public static final PidNamePropertyDescriptor NOTE_COUNT = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""),
            StringPool.Decoder.decode(""), 0x0003, new Guid(StringPool.Decoder.decode("")));
    /**
     The account GUID of the Oms subscriber.
     */
    public static final PidNamePropertyDescriptor OMS_ACCOUNT_GUID =
            new PidNamePropertyDescriptor(StringPool.Decoder.decode(""),
                    StringPool.Decoder.decode(""), 0x001F,
                    new Guid(StringPool.Decoder.decode("")));
    /**
     The model name of the subscriber's mobile device.
     */
    public static final PidNamePropertyDescriptor OMS_MOBILE_MODEL = new PidNamePropertyDescriptor(
            StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 0x001F,
            new Guid(StringPool.Decoder.decode("")));
    /**
     The time a message was scheduled to be sent.
     */
    public static final PidNamePropertyDescriptor OMS_SCHEDULE_TIME =
            new PidNamePropertyDescriptor(StringPool.Decoder.decode(""),
                    StringPool.Decoder.decode(""), 0x0040,
                    new Guid(StringPool.Decoder.decode("")));
    /**
     The type of service.
     */
    public static final PidNamePropertyDescriptor OMS_SERVICE_TYPE = new PidNamePropertyDescriptor(
            StringPool.Decoder.decode(""), StringPool.Decoder.decode(""), 0x0003,
            new Guid(StringPool.Decoder.decode("")));
    /**
     The source type of the message.
     */
    public static final PidNamePropertyDescriptor OMS_SOURCE_TYPE = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""),
            StringPool.Decoder.decode(""), 0x0003, new Guid(StringPool.Decoder.decode("")));
    /**
     The number of pages in the document.
     */
    public static final PidNamePropertyDescriptor PAGE_COUNT = new PidNamePropertyDescriptor(StringPool.Decoder.decode(""),
            StringPool.Decoder.decode(""), 0x0003, new Guid(StringPool.Decoder.decode("")));

}
