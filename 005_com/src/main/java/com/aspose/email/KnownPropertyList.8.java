package com.aspose.email;

import com.aspose.email.internal.util.Guid;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    // Messaging Application Programming Interface (MAPI) property identifiers

    /**
    Specifies the log document posted property (Boolean, type 11).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor LOG_DOCUMENT_POSTED = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8711L, 11, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the log document printed property (Boolean, type 11).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor LOG_DOCUMENT_PRINTED = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x870EL, 11, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the log document routed property (Boolean, type 11).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor LOG_DOCUMENT_ROUTED = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8710L, 11, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the log document saved property (Boolean, type 11).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor LOG_DOCUMENT_SAVED = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x870FL, 11, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the log duration property (32-bit integer, type 3).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor LOG_DURATION = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8707L, 3, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the log end property (date and time, type 64).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor LOG_END = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8708L, 64, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the log flags property (32-bit integer, type 3).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor LOG_FLAGS = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x870CL, 3, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the log start property (date and time, type 64).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor LOG_START = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8706L, 64, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the log type property (string, type 31).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor LOG_TYPE = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8700L, 31, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the log type description property (string, type 31).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor LOG_TYPE_DESC = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8712L, 31, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the meeting type property (32-bit integer, type 3).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor MEETING_TYPE = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x0026L, 3, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the meeting workspace URL property (string, type 31).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor MEETING_WORKSPACE_URL = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8209L, 31, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the month interval property (16-bit integer, type 2).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor MONTH_INTERVAL = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x0013L, 2, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the month of year property (32-bit integer, type 3).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor MONTH_OF_YEAR = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x1006L, 3, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the month of year mask property (32-bit integer, type 3).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor MONTH_OF_YEAR_MASK = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x0017L, 3, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the NetShow URL property (string, type 31).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor NET_SHOW_URL = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8248L, 31, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the no end date flag property (Boolean, type 11).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor NO_END_DATE_FLAG = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x100BL, 11, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the non-sendable Bcc recipients property (string, type 31).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor NON_SENDABLE_BCC = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8538L, 31, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the non-sendable Cc recipients property (string, type 31).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor NON_SENDABLE_CC = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8537L, 31, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the non-sendable To recipients property (string, type 31).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor NON_SENDABLE_TO = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8536L, 31, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the non-send Bcc track status property (multiple 32-bit integers, type 4099).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor NON_SEND_BCC_TRACK_STATUS = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8545L, 4099, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the non-send Cc track status property (multiple 32-bit integers, type 4099).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor NON_SEND_CC_TRACK_STATUS = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8544L, 4099, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the non-send To track status property (multiple 32-bit integers, type 4099).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor NON_SEND_TO_TRACK_STATUS = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8543L, 4099, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the note color property (32-bit integer, type 3).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor NOTE_COLOR = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8B00L, 3, new Guid(ExceptionMessages.getMessage("")));
    /**
    Specifies the note height property (32-bit integer, type 3).
    This is an allocated unique long property identifier.
    */
    public static final PidLidPropertyDescriptor NOTE_HEIGHT = new PidLidPropertyDescriptor(ExceptionMessages.getMessage(""), 0x8B03L, 3, new Guid(ExceptionMessages.getMessage("")));
}
