package com.aspose.email;

public final class MapiCalendarRecurrenceCalendarType extends com.aspose.email.system.Enum {
  /**
   CAL_DEFAULT Default calendar
  */
  public final static int Default = 0;
  /**
   CAL_GREGORIAN - Gregorian (localized) calendar
  */
  public final static int CAL_GREGORIAN = 1;
  /**
   CAL_GREGORIAN_US - Gregorian (U.S.) calendar
  */
  public final static int CAL_GREGORIAN_US = 2;
  /**
   CAL_JAPAN - Japanese Emperor Era calendar
  */
  public final static int CAL_JAPAN = 3;
  /**
   CAL_TAIWAN - Taiwan calendar
  */
  public final static int CAL_TAIWAN = 4;
  /**
   CAL_KOREA - Korean Tangun Era calendar
  */
  public final static int CAL_KOREA = 5;
  /**
   - Hijri (Arabic Lunar) calendar
  */
  public final static int CAL_HIJRI = 6;
  /**
   CAL_THAI - Thai calendar
  */
  public final static int CAL_THAI = 7;
  /**
   CAL_HEBREW - Hebrew Lunar calendar
  */
  public final static int CAL_HEBREW = 8;
  /**
   CAL_GREGORIAN_ME_FRENCH - Gregorian Middle East French calendar
  */
  public final static int CAL_GREGORIAN_ME_FRENCH = 9;
  /**
   CAL_GREGORIAN_ARABIC - Gregorian Arabic calendar
  */
  public final static int CAL_GREGORIAN_ARABIC = 10;
  /**
   CAL_GREGORIAN_XLIT_ENGLISH - Gregorian Transliterated English calendar
  */
  public final static int CAL_GREGORIAN_XLIT_ENGLISH = 11;
  /**
   CAL_GREGORIAN_XLIT_FRENCH - Gregorian Transliterated French calendar
  */
  public final static int CAL_GREGORIAN_XLIT_FRENCH = 12;
  /**
   CAL_LUNAR_JAPANESE - Japanese Lunar calendar
  */
  public final static int CAL_LUNAR_JAPANESE = 14;
  /**
   CAL_CHINESE_LUNAR - Traditional Chinese calendar
  */
  public final static int CAL_CHINESE_LUNAR = 15;
  /**
   CAL_SAKA - Indian calendar
  */
  public final static int CAL_SAKA = 16;
  /**
   CAL_LUNAR_ETO_CHN - Lunar ETO Chinese calendar
  */
  public final static int CAL_LUNAR_ETO_CHN = 17;
  /**
   CAL_LUNAR_ETO_KOR - Lunar ETO Korean calendar
  */
  public final static int CAL_LUNAR_ETO_KOR = 18;
  /**
   CAL_LUNAR_ROKUYOU - Lunar Rokuyou calendar
  */
  public final static int CAL_LUNAR_ROKUYOU = 19;
  /**
   CAL_LUNAR_KOREAN - Korean Lunar calendar
  */
  public final static int CAL_LUNAR_KOREAN = 20;
  /**
   CAL_UMALQURA - Umalqura calendar
  */
  public final static int CAL_UMALQURA = 23;
  static {
  com.aspose.email.system.Enum.register(new ItemTypeEnum(MapiCalendarRecurrenceCalendarType.class, Integer .class));
  }

  private MapiCalendarRecurrenceCalendarType() {}
}
