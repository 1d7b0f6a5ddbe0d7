package com.aspose.email;

public final class MapiCalendarTimeZoneFlags extends com.aspose.email.system.Enum {
  /**
   The time zone is the current time zone chosen from the time zone registry.
  */
  public final static int TZRULE_FLAG_RECUR_CURRENT_TZREG = 0x0001;
  /**
   The time zone rule is the effective one.
  */
  public final static int TZRULE_FLAG_EFFECTIVE_TZREG = 0x0002;
  static {
  com.aspose.email.system.Enum.register(new ContactFlagsEnum(MapiCalendarTimeZoneFlags.class, Integer .class));
  }

  private MapiCalendarTimeZoneFlags() {}
}
