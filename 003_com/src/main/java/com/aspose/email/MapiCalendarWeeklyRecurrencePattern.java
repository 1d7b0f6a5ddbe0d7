package com.aspose.email;

/** Represents of a weekly recurring event. */
public final class MapiCalendarWeeklyRecurrencePattern extends MapiCalendarRecurrencePattern {
    private long period;

    private int dayOfWeek;

    public MapiCalendarWeeklyRecurrencePattern() {
        // weekly frequency
        setFrequency(8203);
    }

    @Override
    int getIntervalMinutes() {
        return 10080 * com.aspose.email.internal.conversion.Converters.toInt32(period, 10);
    }

    /** Gets the period  between recurrances. */
    @Override
    public long getPeriod() {
        return period;
    }

    /** Sets the period between recurrances. */
    @Override
    public void setPeriod(long value) {
        period = value;
        return;
    }

    /** Gets the day of week.
     **/
    public int getDayOfWeek() {
        return dayOfWeek;
    }

    /** Sets the day of week.
     **/
    public void setDayOfWeek(int value) {
        dayOfWeek = value;
        return;
    }

    @Override
    void readFlags(com.aspose.email.internal.buffering.ByteReader reader)
    {
        dayOfWeek = reader.readByte() & 0xFF;
        reader.skip(3);
    }

    @Override
    RecurrenceData buildRule()
    {
        RecurrenceData rule = new RecurrenceData(RecurrenceData.WEEKLY, (int) (getOccurrenceCount() & 0xffffffffL));
        rule.setInterval((int) (period & 0xffffffffL));
        // weekdays
        if ((dayOfWeek & 1) > 0) {
            rule.getByDayRules().add(ByDayRule.SUNDAY);
        }

        if ((dayOfWeek & 2) > 0) {
            rule.getByDayRules().add(ByDayRule.MONDAY);
        }

        if ((dayOfWeek & 4) > 0) {
            rule.getByDayRules().add(ByDayRule.TUESDAY);
        }

        if ((dayOfWeek & 8) > 0) {
            rule.getByDayRules().add(ByDayRule.WEDNESDAY);
        }

        if ((dayOfWeek & 0x10) > 0) {
            rule.getByDayRules().add(ByDayRule.THURSDAY);
        }

        if ((dayOfWeek & 0x20) > 0) {
            rule.getByDayRules().add(ByDayRule.FRIDAY);
        }

        if ((dayOfWeek & 0x40) > 0) {
            rule.getByDayRules().add(ByDayRule.SATURDAY);
        }

        return rule;
    }

}
