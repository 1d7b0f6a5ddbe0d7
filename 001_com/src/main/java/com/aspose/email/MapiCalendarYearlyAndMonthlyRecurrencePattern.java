package com.aspose.email;

public class MapiCalendarYearlyAndMonthlyRecurrencePattern extends MapiCalendarRecurrencePattern {

    protected int day;

    protected byte dayOfWeek;

    protected long position;

    protected int endType;

    protected Object monthOfYear;

    protected Object occurrenceCount;

    protected int patternType;

    protected Object period;

    protected Object weekStartDay;

    public MapiCalendarYearlyAndMonthlyRecurrencePattern() {
    }

    public int getDay() {
        return day;
    }

    public byte getDayOfWeek() {
        return dayOfWeek;
    }

    public long getPosition() {
        return position;
    }

    public void setDay(int value) {
        this.day = value;
    }

    public void setDayOfWeek(byte value) {
        this.dayOfWeek = value;
    }

    public void setEndType(int value) {
        this.endType = value;
    }

    public void setMonthOfYear(Object value) {
        this.monthOfYear = value;
    }

    public void setOccurrenceCount(Object value) {
        this.occurrenceCount = value;
    }

    public void setPatternType(int value) {
        this.patternType = value;
    }

    public void setPeriod(Object value) {
        this.period = value;
    }

    public void setPosition(long value) {
        this.position = value;
    }

    public void setWeekStartDay(Object value) {
        this.weekStartDay = value;
    }

}
