/*
 * Holds a daily recurrence as an interval stored in minutes plus a day-of-week bit mask. It reads
 * the mask from binary pattern data and turns both into an internal recurrence value. The period
 * is exposed in days but kept in minutes, so getPeriod and setPeriod convert by 1440. The weekday
 * mask is read and emitted only when getPatternType returns 1.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.Operators;
import com.aspose.email.internal.binary.BinaryReader;

/** 
 Represents an appointment activity that repeats on a daily basis.
*/
public final class MapiCalendarDailyRecurrencePattern extends MapiCalendarRecurrencePattern
{
    /**
     * Interval in minutes; setPeriod(2) stores 2880.
     */
    private long periodMinutes;
    private int dayOfWeekMask;

    /** 
     Initializes a new instance of the MapiCalendarDailyRecurrencePattern class.
    */
    public MapiCalendarDailyRecurrencePattern()
    {
        setFrequency(8202);
    }

    @Override
    int getRecurrenceType()
    {
        return 1440 * Operators.castToInt32(periodMinutes, 10);
    }

    @Override
    public long getPeriod()
    {
        // Treats the stored value as unsigned 32-bit before dividing, so 2880 minutes gives 2
        // days. Any remainder below 1440 is dropped.
        return (periodMinutes & 0xFFFFFFFFl) / 1440;
    }

    @Override
    public void setPeriod(long value)
    {
        // The mask makes a negative int-sized argument count as unsigned, and the product always
        // fits in a long.
        periodMinutes = (value & 0xFFFFFFFFl) * 1440;
    }

    /** 
     Gets or sets the type of days when the recurring appointment occurs.
    */
    public int getDayOfWeek()
    {
        return dayOfWeekMask;
    }

    public void setDayOfWeek(int value)
    {
        dayOfWeekMask = value;
    }

    @Override
    void writeTo(BinaryReader reader)
    {
        // Only pattern type 1 carries a mask byte; for other types nothing is read.
        if (getPatternType() == 1)
        {
            // Reads one byte of day flags, then skips the three reserved bytes after it so the
            // reader ends past the whole field.
            dayOfWeekMask = Operators.castToInt32(reader.readByte(), 6);

            //reserved1
            reader.readBytes(3);
        }
    }

    @Override
    PropertyValue toInternalPattern()
    {
        String propertyName = PropertyValue.tokenQuaternary;
        // Type 1 selects the quinary token and adds weekday units; any other type keeps the
        // quaternary token and adds no day list.
        if (getPatternType() == 1)
        {
            propertyName = PropertyValue.tokenQuinary;
        }

        PropertyValue pattern = new PropertyValue(propertyName, (int) (getOccurrenceCount() & 0xffffffffl));
        pattern.setMaxAge((int) (getPeriod() & 0xffffffffl));

        if (getPatternType() == 1)
        {
            // Each set bit adds one unit in Sunday-to-Saturday order; for example, a mask of 0x22
            // adds Unit1 and Unit5.
            if ((dayOfWeekMask & 0x00000001) > 0) //Sunday
            {
                pattern.getBody().add(WeekdayRule.Unit0);
            }
            if ((dayOfWeekMask & 0x00000002) > 0) //Monday
            {
                pattern.getBody().add(WeekdayRule.Unit1);
            }
            if ((dayOfWeekMask & 0x00000004) > 0) //Tuesday
            {
                pattern.getBody().add(WeekdayRule.Unit2);
            }
            if ((dayOfWeekMask & 0x00000008) > 0) //Wednesday
            {
                pattern.getBody().add(WeekdayRule.Unit3);
            }
            if ((dayOfWeekMask & 0x00000010) > 0) //Thursday
            {
                pattern.getBody().add(WeekdayRule.Unit4);
            }
            if ((dayOfWeekMask & 0x00000020) > 0) //Friday
            {
                pattern.getBody().add(WeekdayRule.Unit5);
            }
            if ((dayOfWeekMask & 0x00000040) > 0) //Saturday
            {
                pattern.getBody().add(WeekdayRule.Unit6);
            }
        }

        return pattern;
    }

}
