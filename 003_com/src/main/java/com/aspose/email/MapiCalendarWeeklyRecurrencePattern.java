/*
 * Holds a weekly recurrence as a period and a weekday bit mask; writeTo fills the mask from four
 * reader bytes, and toInternalPattern builds a PropertyValue from the occurrence count, the period
 * and the mask.
 */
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
    int getRecurrenceType() {
        // Scales the period, converted to int, by 10080, so a period of 2 gives 20160.
        return 10080 * com.aspose.email.internal.conversion.Operators.castToInt32(period, 10);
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
    void writeTo(com.aspose.email.internal.binary.BinaryReader reader)
    {
        // Only the low byte becomes the weekday mask, and three more bytes are skipped, so four
        // bytes are consumed.
        dayOfWeek = reader.readByte() & 0xFF;
        reader.readBytes(3);
    }

    @Override
    PropertyValue toInternalPattern()
    {
        // Masking keeps the low 32 bits before each int cast, for both the count and the period.
        PropertyValue rule = new PropertyValue(PropertyValue.tokenQuinary, (int) (getOccurrenceCount() & 0xffffffffL));
        rule.setMaxAge((int) (period & 0xffffffffL));
        // weekdays
        if ((dayOfWeek & 1) > 0) {
            rule.getBody().add(WeekdayRule.Unit0);
        }

        if ((dayOfWeek & 2) > 0) {
            rule.getBody().add(WeekdayRule.Unit1);
        }

        if ((dayOfWeek & 4) > 0) {
            rule.getBody().add(WeekdayRule.Unit2);
        }

        if ((dayOfWeek & 8) > 0) {
            rule.getBody().add(WeekdayRule.Unit3);
        }

        if ((dayOfWeek & 0x10) > 0) {
            rule.getBody().add(WeekdayRule.Unit4);
        }

        if ((dayOfWeek & 0x20) > 0) {
            rule.getBody().add(WeekdayRule.Unit5);
        }

        if ((dayOfWeek & 0x40) > 0) {
            rule.getBody().add(WeekdayRule.Unit6);
        }

        return rule;
    }

}
