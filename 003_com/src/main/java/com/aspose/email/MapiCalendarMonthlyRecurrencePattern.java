package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.types.TypeCasts;

/**
 * Represents a Mapi calendar monthly recurrence.
 */
public final class MapiCalendarMonthlyRecurrencePattern extends MapiCalendarRecurrencePattern {
    private long period;
    private long day;

    /**
     * Initializes a new instance of the MapiCalendarMonthlyRecurrencePattern.
     */
    public MapiCalendarMonthlyRecurrencePattern() {
        setFrequency(MapiCalendarRecurrenceFrequency.Monthly);
    }

    /**
     * Gets the period minutes.
     *
     * @return The period minutes.
     */

    @Override
    int getRecurrenceType() {
        return 30 * 24 * 60 * TypeCasts.toInt32(period, 10);
    }

    /**
     * Gets the frequency.
     *
     * @return The frequency.
     */

    @Override
    public int getFrequency() {
        return ((period & 0xffffffffL) % 12) == 0 ? MapiCalendarRecurrenceFrequency.Yearly
                : MapiCalendarRecurrenceFrequency.Monthly;
    }

    /**
     * Represents the recurrence interval size.
     *
     * @return When frequency is not Yearly the value of Period element represents the number of months between recurrence. For example when Period is equal to 10 and Frequency is equal to Monthly, the interval between meetings is 10 months. If Frequencyis equal to Yearly, the frequency is set by dividing the value of Period by 12; when the remainder is 0, the frequency is set as Yearly, and the number that corresponds to the value of Period/12 represents the number of years between recurrence.
     */

    @Override
    public long getPeriod() {
        return period;
    }

    /**
     * Represents the recurrence interval size.
     *
     * @param value When frequency is not Yearly the value of Period element represents the number of months between recurrence. For example when Period is equal to 10 and Frequency is equal to Monthly, the interval between meetings is 10 months. If Frequencyis equal to Yearly, the frequency is set by dividing the value of Period by 12; when the remainder is 0, the frequency is set as Yearly, and the number that corresponds to the value of Period/12 represents the number of years between recurrence.
     */
    @Override
    public void setPeriod(long value) {
        period = value;
    }

    /**
     * Gets the day of the month of the monthly recurrence pattern.
     *
     * @return An integer value to represent the day of the monthly recurrence pattern.
     */
    public long getDay() {
        return day;
    }

    /**
     * Sets the day of the month of the monthly recurrence pattern.
     *
     * @param value An integer value to represent the day of the monthly recurrence pattern.
     */
    public void setDay(long value) {
        day = value;
    }

    @Override
    void writeTo(BinaryReader reader) {
        day = reader.readUInt32();
    }

    /**
     * Builds the rule data for recurrence pattern.
     *
     * @return The recurrence data.
     */
    @Override
    PropertyValue toInternalPattern() {
        PropertyValue recur = new PropertyValue(
                ((period & 0xffffffffL) % 12) == 0 ? PropertyValue.tokenSeptenary : PropertyValue.tokenSenary,
                (int) (getOccurrenceCount() & 0xffffffff));

        recur.setMaxAge((int) (((period & 0xffffffffL) % 12) == 0 ? (period & 0xffffffffL) / 12 : period & 0xffffffffL));

        if (day != 0) {
            recur.getCookies().add((int) (day & 0xffffffff));
        }

        return recur;
    }
}
