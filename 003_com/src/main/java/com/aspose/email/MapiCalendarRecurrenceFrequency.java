/*
 * Integer codes for how often a calendar recurrence repeats; None is 0 and the rest run 8202 to
 * 8205, and the monthly patterns report Yearly when their period divides by 12.
 */
package com.aspose.email;

public final class MapiCalendarRecurrenceFrequency extends com.aspose.email.system.Enum {
  /**
   None
  */
  public final static int None = 0;
  /**
   Daily
  */
  public final static int Daily = 8202;
  /**
   Weekly
  */
  public final static int Weekly = 8203;
  /**
   Monthly
  */
  public final static int Monthly = 8204;
  /**
   Yearly
  */
  public final static int Yearly = 8205;
  static {
  com.aspose.email.system.Enum.register(new SpaceKindEnum(MapiCalendarRecurrenceFrequency.class, Integer .class));
  }

  private MapiCalendarRecurrenceFrequency() {}
}
