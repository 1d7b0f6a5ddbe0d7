package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

import java.util.Date;

/** Represents Time zone rule for the recurrence pattern. */
public final class MapiCalendarTimeZoneRule {
    private int year;
    private int month;
    private int dayOfWeek;
    private int position;
    private int hour;
    private int minute;
    private int seconds;
    private int milliseconds;

    public MapiCalendarTimeZoneRule()
    {
        month = 0;
        hour = 0;
        minute = 0;
        seconds = 0;
        milliseconds = 0;

        position = 0;
        dayOfWeek = 0;
        return;
    }

    /** Gets the rule year.
     @return The rule year. */
    public int getYear() {
        return year;
    }

    /** Sets the rule  year.
     @param value The rule year. */
    public void setYear(int value) {
        year = value;
        return;
    }

    /** Gets the rule  month.
     @return The rule  month. */
    public int getMonth() {
        return month;
    }

    /** Sets the rule  month.
     @param value The rule  month. */
    public void setMonth(int value) {
        month = value;
        return;
    }

    /** Gets the day of week.
     @return The day of week. */
    public int getDayOfWeek() {
        return dayOfWeek;
    }

    /** Sets the day of week.
     @param value The day of week. */
    public void setDayOfWeek(int value) {
        dayOfWeek = value;
        return;
    }

    /** Gets the position.
     @return The position. */
    public int getPosition() {
        return position;
    }

    /** Sets the position.
     @param value The position. */
    public void setPosition(int value) {
        position = value;
        return;
    }

    /** Gets the rule hour.
     @return The rule hour. */
    public int getHour() {
        return hour;
    }

    /** Sets the rule  hour.
     @param value The rule  hour. */
    public void setHour(int value) {
        hour = value;
        return;
    }

    /** Gets the rule  minute.
     @return The rule  minute. */
    public int getMinute() {
        return minute;
    }

    /** Sets the rule  minute.
     @param value The rule  minute. */
    public void setMinute(int value) {
        minute = value;
        return;
    }

    /** Gets the rule  second.
     @return The rule  second. */
    public int getSeconds() {
        return seconds;
    }

    /** Sets the rule  second.
     @param value The rule  second. */
    public void setSeconds(int value) {
        seconds = value;
        return;
    }

    /** Gets the rule  millisecond.
     @return The rule  millisecond. */
    public int getMilliseconds() {
        return milliseconds;
    }

    /** Sets the rule  millisecond.
     @param value The rule  millisecond. */
    public void setMilliseconds(int value) {
        milliseconds = value;
        return;
    }

    DateTime toDateTime()
    {
        return computeTransitionDate(year & 0xFFFF);
    }

    /** Returns date from the rule year.
     @return {@link java.util.Date} object. */
    public Date getDate()
    {
        return DateTime.toJava(toDateTime());
    }

    static MapiCalendarTimeZoneRule read(com.aspose.email.internal.buffering.ByteReader reader)
    {
        if (reader == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (reader.getStream().getLength() - reader.getStream().getPosition() < 16)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        MapiCalendarTimeZoneRule tzRule = new MapiCalendarTimeZoneRule();
        tzRule.year = reader.readInt();
        tzRule.month = reader.readInt();
        // weekday in low WORD
        tzRule.dayOfWeek = reader.readInt() & 0xFFFF;
        // occurrence in low WORD
        tzRule.position = reader.readInt() & 0xFFFF;
        tzRule.hour = reader.readInt();
        tzRule.minute = reader.readInt();
        tzRule.seconds = reader.readInt();
        tzRule.milliseconds = reader.readInt();

        return tzRule;
    }

    byte[] toBytes()
    {
        MemoryStream stream = new MemoryStream();
        try {
            com.aspose.email.internal.buffering.ByteWriter writer = new com.aspose.email.internal.buffering.ByteWriter(stream);
            writer.writeInt(this.getYear());
            writer.writeInt(this.getMonth());
            writer.writeInt(this.getDayOfWeek());
            writer.writeInt(this.getPosition());
            writer.writeInt(this.getHour());
            writer.writeInt(this.getMinute());
            writer.writeInt(this.getSeconds());
            writer.writeInt(this.getMilliseconds());
            writer.flush();
            return stream.toArray();
        } finally {
            if (stream != null) stream.dispose();
        }
    }

    RecurrenceProperty describe()
    {
        String token;
        switch (dayOfWeek) {
            case 1:
                token = StringDecoder.decode(new byte[]{});
                break;
            case 2:
                token = StringDecoder.decode(new byte[]{});
                break;
            case 3:
                token = StringDecoder.decode(new byte[]{});
                break;
            case 4:
                token = StringDecoder.decode(new byte[]{});
                break;
            case 5:
                token = StringDecoder.decode(new byte[]{});
                break;
            case 6:
                token = StringDecoder.decode(new byte[]{});
                break;
            default:
                token = StringDecoder.decode(new byte[]{});
                break;

        }
        String rule = com.aspose.email.internal.helpers.StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(position), token, Integer.valueOf(month)});
        return new RecurrenceProperty(new RecurrenceData(rule));
    }

    DateTime computeTransitionDate(int year) {
        int y = year >= 1601 ? year : 1601;
        int m = (month & 0xFFFF) == 0 ? 1 : (month & 0xFFFF);
        DateTime startDate = new DateTime(y, m, 1, hour, minute, seconds, milliseconds);

        int dw = startDate.getDayOfWeek();
        int span = dayOfWeek - dw;

        if (span < 0) {
            span += 7;
        }

        int days = span + 7 * (position - 1);
        int dim = DateTime.daysInMonth(startDate.getYear(), startDate.getMonth());

        // adjust days if larger than the number of days in month:
        // 5 means last occurrence of the matched days
        int result = days - (int) com.aspose.email.internal.helpers.MathHelper.ceiling((1.0F + days - dim) / dim) * 7;
        DateTime transitionDate = startDate.addDays(result);

        return transitionDate;
    }
}
