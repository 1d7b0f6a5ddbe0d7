package com.aspose.email;

public final class MapiCalendarRecurrenceEndType extends com.aspose.email.system.Enum {
  /**
   None
  */
  public final static int None = 0;
  /**
   The recurrence ends after a date.
  */
  public final static int EndAfterDate = 8225;
  /**
   The recurrence ends after a number of occurrences.
  */
  public final static int EndAfterNOccurrences = 8226;
  /**
   The recurrence never ends.
  */
  public final static int NeverEnd = 8227;
  static {
  com.aspose.email.system.Enum.register(new BulletKindEnum(MapiCalendarRecurrenceEndType.class, Integer .class));
  }

  private MapiCalendarRecurrenceEndType() {}
}
