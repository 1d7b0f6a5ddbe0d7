package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.types.TypeCasts;

/**
 *<p>Represents a Mapi Calendar monthly nth recurrence</p>
 */
public final class MapiCalendarMonthlyNthRecurrencePattern extends MapiCalendarRecurrencePattern {
    private long period;
    private int dayOfWeek;
    private int position;
    private int weekStart;

    /**
     * Initializes a new instance of the MapiCalendarMonthlyNthRecurrencePattern.
     */
    public MapiCalendarMonthlyNthRecurrencePattern() {
        setFrequency(MapiCalendarRecurrenceFrequency.Monthly);
    }

    /**
     * Gets the period minutes.
     *
     * @return The period minutes
     */

    @Override
    int getRecurrenceType() {
        return 30 * 24 * 60 * TypeCasts.toInt32(period, 10);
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
     * Gets the frequency.
     *
     * @return The frequency.
     */

    @Override
    public int getFrequency() {
        return ((period & 0xffffffffL) % 12) == 0 ? MapiCalendarRecurrenceFrequency.Yearly : MapiCalendarRecurrenceFrequency.Monthly;
    }

    /**
     * Represents the day of week alignment for the recurrence pattern.
     *
     * @return A bitmask representing the day of week alignment for the recurrence pattern.
     */
    public int getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * Represents the day of week alignment for the recurrence pattern.
     *
     * @param value A bitmask representing the day of week alignment for the recurrence pattern.
     */
    public void setDayOfWeek(int value) {
        dayOfWeek = value;
    }

    /**
     * Gets the position.
     *
     * @return The position.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Sets the position.
     *
     * @param value The position.
     */
    public void setPosition(int value) {
        position = value;
    }

    /**
     * Gets the start of week
     *
     * @return The start of week
     */
    int getWeekStart() {
        return weekStart;
    }

    /**
     * Sets the start of week.
     *
     * @param value The start of week
     */
    void setWeekStart(int value) {
        weekStart = value;
    }

    @Override
    void writeTo(BinaryReader reader) {
        dayOfWeek = reader.readByte() & 0xFF;
        reader.readBytes(3);
        position = (int) (reader.readUInt32() & 0xffffffff);
    }

    /**
     * Builds the recurrence rule.
     *
     * @return The recurrence rule.
     */
    @Override
    PropertyValue toInternalPattern() {
        PropertyValue recur = new PropertyValue(((period & 0xffffffffL) % 12) == 0
                ? PropertyValue.tokenSeptenary : PropertyValue.tokenSenary, (int) (getOccurrenceCount() & 0xffffffffL));

        recur.setMaxAge((int) (((period & 0xffffffffL) % 12) == 0 ? (period & 0xffffffffL) / 12 : period & 0xffffffffL));

        if ((dayOfWeek & 0x01) > 0) {
            recur.getBody().add(WeekdayRule.Unit0);
        }

        if ((dayOfWeek & 0x02) > 0) {
            recur.getBody().add(WeekdayRule.Unit1);
        }

        if ((dayOfWeek & 0x04) > 0) {
            recur.getBody().add(WeekdayRule.Unit2);
        }

        if ((dayOfWeek & 0x08) > 0) {
            recur.getBody().add(WeekdayRule.Unit3);
        }

        if ((dayOfWeek & 0x10) > 0) {
            recur.getBody().add(WeekdayRule.Unit4);
        }

        if ((dayOfWeek & 0x20) > 0) {
            recur.getBody().add(WeekdayRule.Unit5);
        }

        if ((dayOfWeek & 0x40) > 0) {
            recur.getBody().add(WeekdayRule.Unit6);
        }

        if (getWeekStart() != 0) {
            recur.getRules().add(getWeekStart());
        }

        switch(getPosition()) {
            case 1:
                recur.getFlags().add(1);
                break;
            case 2:
                recur.getFlags().add(2);
                break;
            case 3:
                recur.getFlags().add(3);
                break;
            case 4:
                recur.getFlags().add(4);
                break;
            case 5:
                recur.getFlags().add(-1);
                break;
        }

        return recur;
    }
}
