/*
 * Bit flags for a calendar item's state; Meeting, Received and Canceled use separate bits 1, 2 and
 * 4, so values combine by OR.
 */
package com.aspose.email;

public final class MapiCalendarState extends com.aspose.email.system.Enum {
  /**
   Meeting
  */
  public final static int Meeting = 0x1;
  /**
   Received
  */
  public final static int Received = 0x2;
  /**
   Canceled
  */
  public final static int Canceled = 0x4;
  static {
  com.aspose.email.system.Enum.register(new AttachmentMethodEnum(MapiCalendarState.class, Integer .class));
  }

  private MapiCalendarState() {}
}
