package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.conversion.Operators;

/**
 * Represents an appointment activity that repeats every n months or years: on a day of the month, or on the n-th
 * given weekday of the month.
 */
public class MapiCalendarYearlyAndMonthlyRecurrencePattern extends MapiCalendarRecurrencePattern {

    /** The recurrence interval in months (a multiple of 12 for a yearly recurrence). */
    private long period;

    /** The day of the month (pattern types 2, 4, 0xA, 0xC). */
    protected long day;

    /** The days of the week (bit 0 Sunday .. bit 6 Saturday; pattern types 3, 0xB). */
    protected int dayOfWeek;

    /** Which of those weekdays in the month: 1 to 4, 5 for the last one (pattern types 3, 0xB). */
    protected long position;

    /** The month of a yearly recurrence (1 to 12). */
    protected int monthOfYear;

    public MapiCalendarYearlyAndMonthlyRecurrencePattern() {
        // Starts as monthly (8204), but getFrequency derives the value from period and ignores
        // what is stored here.
        setFrequency(8204);
    }

    @Override
    int getRecurrenceType() {
        // Months times 43200 minutes (a 30-day month): period 12 gives 43200 * 12 = 518400.
        return 30 * 24 * 60 * Operators.castToInt32(period, 10);
    }

    @Override
    public int getFrequency() {
        // Yearly (8205) only when the low 32 bits of period are a non-zero multiple of 12; period
        // 0 stays monthly.
        return ((period & 0xffffffffL) != 0 && (period & 0xffffffffL) % 12 == 0) ? 8205 : 8204;
    }

    @Override
    public long getPeriod() {
        return period;
    }

    @Override
    public void setPeriod(long value) {
        this.period = value;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long value) {
        this.day = value;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int value) {
        this.dayOfWeek = value;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long value) {
        this.position = value;
    }

    public int getMonthOfYear() {
        return monthOfYear;
    }

    public void setMonthOfYear(int value) {
        this.monthOfYear = value;
    }

    @Override
    void writeTo(BinaryReader reader) {
        switch (getPatternType()) {
            case 3:
            case 0xb:
                // Layout: one byte of weekday bits, three reserved bytes, then the 4-byte
                // position.
                dayOfWeek = Operators.castToInt32(reader.readByte(), 6);
                //reserved
                reader.readBytes(3);
                // Masked so the unsigned 32-bit value never turns negative.
                position = reader.readUInt32() & 0xffffffffL;
                break;
            default:
                day = reader.readUInt32() & 0xffffffffL;
                break;
        }
    }

    @Override
    PropertyValue toInternalPattern() {
        boolean yearly = getFrequency() == 8205;
        // The occurrence count passes as its low 32 bits.
        PropertyValue recur = new PropertyValue(yearly ? PropertyValue.tokenSeptenary : PropertyValue.tokenSenary,
                (int) (getOccurrenceCount() & 0xffffffffL));
        // Yearly intervals count in years: period 24 gives 2; monthly ones stay in months.
        recur.setMaxAge((int) (yearly ? (period & 0xffffffffL) / 12 : period & 0xffffffffL));

        if (yearly && monthOfYear > 0) {
            recur.getRules().add(monthOfYear);
        }

        if (getPatternType() == 3 || getPatternType() == 0xb) {
            if ((dayOfWeek & 0x01) > 0) recur.getBody().add(WeekdayRule.Unit0);
            if ((dayOfWeek & 0x02) > 0) recur.getBody().add(WeekdayRule.Unit1);
            if ((dayOfWeek & 0x04) > 0) recur.getBody().add(WeekdayRule.Unit2);
            if ((dayOfWeek & 0x08) > 0) recur.getBody().add(WeekdayRule.Unit3);
            if ((dayOfWeek & 0x10) > 0) recur.getBody().add(WeekdayRule.Unit4);
            if ((dayOfWeek & 0x20) > 0) recur.getBody().add(WeekdayRule.Unit5);
            if ((dayOfWeek & 0x40) > 0) recur.getBody().add(WeekdayRule.Unit6);
            if (position != 0) {
                // Position 5 (the last weekday of the month) becomes -1; 1 to 4 pass as they are;
                // 0 adds nothing.
                recur.getFlags().add(position == 5 ? -1 : (int) position);
            }
        } else if (day != 0) {
            recur.getCookies().add((int) (day & 0xffffffffL));
        }

        return recur;
    }

}
