/*
 * Defines calendar-type codes as int constants on a class that cannot be instantiated, so values
 * are passed and stored as plain ints, as in a recurrence pattern's calendar type.
 */
package com.aspose.email;

public final class MapiCalendarRecurrenceCalendarType extends com.aspose.email.system.Enum
{

    /**
     * Zero is also what an unset int calendar-type field holds.
     */
    public static final int Default = 0x0000;

    public static final int CAL_GREGORIAN = 0x0001;

    /**
     * Gregorian (U.S.)
     */
    public static final int CAL_GREGORIAN_US = 0x0002;

    /**
     * Japanese Emperor Era
     */
    public static final int CAL_JAPAN = 0x0003;

    /**
     * Chinese Emperor Era (Taiwan)
     */
    public static final int CAL_TAIWAN = 0x0004;

    /**
     * Tangun Era (Korea)
     */
    public static final int CAL_KOREA = 0x0005;

    /**
     * Saudi Arabia Hijri
     */
    public static final int CAL_HIJRI = 0x0006;

    /**
     * Thai Buddhist calendar
     */
    public static final int CAL_THAI = 0x0007;

    /**
     * Hebrew lunar
     */
    public static final int CAL_HEBREW = 0x0008;

    public static final int CAL_GREGORIAN_ME_FRENCH = 0x0009;

    /**
     * Gregorian (Arabic)
     */
    public static final int CAL_GREGORIAN_ARABIC = 0x000A;

    /**
     * Gregorian (transliterated English)
     */
    public static final int CAL_GREGORIAN_XLIT_ENGLISH = 0x000B;

    /**
     * Gregorian (transliterated French)
     */
    public static final int CAL_GREGORIAN_XLIT_FRENCH = 0x000C;

    /**
     * 0x000D is not defined, so the codes jump from 0x000C to 0x000E.
     */
    public static final int CAL_LUNAR_JAPANESE = 0x000E;

    /**
     * Chinese lunar
     */
    public static final int CAL_CHINESE_LUNAR = 0x000F;

    /**
     * Saka Era
     */
    public static final int CAL_SAKA = 0x0010;

    public static final int CAL_LUNAR_ETO_CHN = 0x0011;

    public static final int CAL_LUNAR_ETO_KOR = 0x0012;

    public static final int CAL_LUNAR_ROKUYOU = 0x0013;

    /**
     * Korean lunar calendar
     */
    public static final int CAL_LUNAR_KOREAN = 0x0014;

    /**
     * 0x0015 and 0x0016 are skipped, making 0x0017 the highest code.
     */
    public static final int CAL_UMALQURA = 0x0017;

    /**
     * Runs once when the class is initialized, handing this class and Integer.class to
     * Enum.register through a ContactFieldType instance.
     */
    static
    {
        com.aspose.email.system.Enum.register(new ContactFieldType(MapiCalendarRecurrenceCalendarType.class, Integer.class));
    }
    private MapiCalendarRecurrenceCalendarType() {}
}
