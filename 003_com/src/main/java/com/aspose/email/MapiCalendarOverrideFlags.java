package com.aspose.email;

public final class MapiCalendarOverrideFlags extends com.aspose.email.system.Enum {
  /**
   Subject override indicates that the ICS contains a custom subject.
  */
  public final static int Subject = 1;
  /**
   MeetingType override indicates that the ICS contains a custom meeting type.
  */
  public final static int MeetingType = 2;
  /**
   ReminderDelta override indicates that the ICS contains a custom reminder delta.
  */
  public final static int ReminderDelta = 4;
  /**
   Reminder override indicates that the ICS contains a custom reminder set-state flag.
  */
  public final static int Reminder = 8;
  /**
   Location override indicates that the ICS contains a custom location.
  */
  public final static int Location = 16;
  /**
   BusyStatus override indicates that the ICS contains a custom busy status.
  */
  public final static int BusyStatus = 32;
  /**
   Attachment override indicates that the ICS contains a custom attachment.
  */
  public final static int Attachment = 64;
  /**
   SubTypeOverrideFlag override indicates that the ICS contains a custom sub-type flag (all/thisandfuture/thisonly)
  */
  public final static int Subtype = 128;
  /**
   Appointment color override indicates that the ICS contains a custom appointment color.
  */
  public final static int AppointmentColor = 256;
  /**
   Exceptional Body override indicates that the ICS contains exceptional body.
  */
  public final static int ExceptionalBody = 512;
  static {
  com.aspose.email.system.Enum.register(new ResponseCodeEnum(MapiCalendarOverrideFlags.class, Integer .class));
  }

  private MapiCalendarOverrideFlags() {}
}
