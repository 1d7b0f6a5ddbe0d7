package com.aspose.email;

public final class MapiCalendarRecurrencePatternType extends com.aspose.email.system.Enum {
  /**
   Daily recurrence
  */
  public final static int Day = 0;
  /**
   Weekly recurrence
  */
  public final static int Week = 1;
  /**
   Monthly recurrence
  */
  public final static int Month = 2;
  /**
   The last day of every month.
  */
  public final static int MonthEnd = 4;
  /**
   The nth day DayOfWeek instance of a Month day every few months. An example is "The first Monday of each month."
  */
  public final static int MonthNth = 3;
  /**
   Represents the Hijri day.
  */
  public final static int HjMonth = 10;
  /**
   Represents the Hijri nth day of week.
  */
  public final static int HjMonthNth = 11;
  /**
   Represents the last Hijri day.
  */
  public final static int HjMonthEnd = 12;
  static {
  com.aspose.email.system.Enum.register(new ResponseCodeEnum(MapiCalendarRecurrencePatternType.class, Integer .class));
  }

  private MapiCalendarRecurrencePatternType() {}
}
