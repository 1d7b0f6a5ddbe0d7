package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

/**
 * Defines the rules for when to switch from standard time to daylight saving time.
 */
public final class MapiCalendarTimeZoneRule
{
	
	/**
	 * Determines the year that the rules apply to.
	 */
    private int year;

    /**
     * Determines the month during which switch-over to or from daylight saving time takes
     * place (1 - January, 12 - December).
     */
    private int month = 0;

    /**
     * Determines the day of week that the switch-over to or from daylight saving time takes place.
     */
    private int dayOfWeek;

    /**
     * Determines whether the switch-over to or from daylight saving time takes place at the first,
     * second, third, fourth, or "last" occurrence of the day of week during a month.
     */
    private int position;

    /**
     * The hour component of the time during which the switch-over occurs.
     */
    private int hour = 0;

    /**
     * The minute component of the time during which the switch-over occurs.
     */
    private int minute = 0;

    /**
     * The seconds component of the time during which the switch-over occurs.
     */
    private int seconds = 0;

    /**
     * The milliseconds component of the time during which the switch-over occurs.
     */
    private int milliseconds = 0;
    
    public MapiCalendarTimeZoneRule()
    {
    	this.position = 0;
        this.dayOfWeek = 0;
    }
    
    public int getYear()
    {
        return year;
    }
    
    public void setYear(int value)
    {
        year = value;
    }

    /**
     * Month when daylight saving time is changed (1 - January, 12 - December).
     */
    public int getMonth()
    {
        return month;
    }

    /**
     * Month when daylight saving time is changed (1 - January, 12 - December).
     */
    public void setMonth(int value)
    {
        month = value;
    }
    
    /**
     * The Day of the week that daylight saving time is changed (0 - Sunday, 6 - Saturday).
     */
    public int getDayOfWeek()
    {
        return dayOfWeek;
    }
    
    /**
     * The Day of the week that daylight saving time is changed (0 - Sunday, 6 - Saturday).
     */
    public void setDayOfWeek(int value)
    {
        dayOfWeek = value;
    }
    
    /**
     * Gets the occurrence of a Day of the week when daylight saving time is changed.
     */
    public int getPosition()
    {
        return position;
    }
    
    /**
     * Sets the occurrence of a Day of the week when daylight saving time is changed.
     */
    public void setPosition(int value)
    {
        position = value;
    }

    /**
     * Gets the local time hour when daylight saving time is changed from 0 to 23 inclusive.
     */
    public int getHour()
    {
        return hour;
    }

    /**
     * Sets the local time hour when daylight saving time is changed from 0 to 23 inclusive.
     */
    public void setHour(int value)
    {
        hour = value;
    }

    /**
     * Gets the local time Minute when daylight saving time is changed from 0 to 59 inclusive.
     */
    public int getMinute()
    {
        return minute;
    }

    /**
     * Sets the local time Minute when daylight saving time is changed from 0 to 59 inclusive.
     */
    public void setMinute(int value)
    {
        minute = value;
    }

    /**
     * Gets the local time Seconds when daylight saving time is changed from 0 to 59 inclusive.
     */
    public int getSeconds()
    {
        return seconds;
    }

    /**
     * Sets the local time Seconds when daylight saving time is changed from 0 to 59 inclusive.
     */
    public void setSeconds(int value)
    {
        seconds = value;
    }

    /**
     * Gets the local time Milliseconds when daylight saving time is changed.
     */
    public int getMilliseconds()
    {
        return milliseconds;
    }

    /**
     * Sets the local time Milliseconds when daylight saving time is changed.
     */
    public void setMilliseconds(int value)
    {
        milliseconds = value;
    }
    
    /**
     * Gets the date when daylight saving time is changed in the rule's year.
     */
    DateTime getDateTime()
    {
        return computeDate(year & 0xFFFF);
    }

    /**
     * Gets the date when daylight saving time is changed in the rule's year.
     */
    public java.util.Date getDate()
    {
        return DateTime.toJava(this.getDateTime());
    }

    static MapiCalendarTimeZoneRule read(BinaryReader dataReader)
    {
        if (dataReader == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
        }
        if ((dataReader.getBaseStream().getLength() - dataReader.getBaseStream().getPosition()) < 0x10)
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}),
                                        ResourceDecoder.decodeString(new byte[] {}));
        }
        else
        {
            MapiCalendarTimeZoneRule rule = new MapiCalendarTimeZoneRule();
            rule.year = dataReader.readUInt16();
            rule.month = dataReader.readUInt16();
            rule.dayOfWeek = (int)(0xFFFFL & dataReader.readUInt16());
            rule.position = (int)(0xFFFFL & dataReader.readUInt16());
            rule.hour = dataReader.readUInt16();
            rule.minute = dataReader.readUInt16();
            rule.seconds = dataReader.readUInt16();
            rule.milliseconds = dataReader.readUInt16();
            return rule;
        }
    }

    byte[] toBytes()
    {
        MemoryStream target = new MemoryStream();
        try
        {
            BinaryWriter binaryWriter = new BinaryWriter(target);
            binaryWriter.writeUInt16(this.getYear());
            binaryWriter.writeUInt16(this.getMonth());
            binaryWriter.writeUInt16(this.getDayOfWeek());
            binaryWriter.writeUInt16(this.getPosition());
            binaryWriter.writeUInt16(this.getHour());
            binaryWriter.writeUInt16(this.getMinute());
            binaryWriter.writeUInt16(this.getSeconds());
            binaryWriter.writeUInt16(this.getMilliseconds());
            binaryWriter.flush();
            return target.toArray();
        }
        finally
        {
            if (target != null)
            {
                target.dispose();
            }
        }
    }

    RecurrenceRule toRuleString()
    {
    	String dayOfMonth = null;
        switch (this.dayOfWeek)
        {
            case 1:
            {
                dayOfMonth = ResourceDecoder.decodeString(new byte[] {});
                break;
            }
            case 2:
            {
                dayOfMonth = ResourceDecoder.decodeString(new byte[] {});
                break;
            }
            case 3:
            {
                dayOfMonth = ResourceDecoder.decodeString(new byte[] {});
                break;
            }
            case 4:
            {
                dayOfMonth = ResourceDecoder.decodeString(new byte[] {});
                break;
            }
            case 5:
            {
                dayOfMonth = ResourceDecoder.decodeString(new byte[] {});
                break;
            }
            case 6:
            {
                dayOfMonth = ResourceDecoder.decodeString(new byte[] {});
                break;
            }
            default:
            {
                dayOfMonth = ResourceDecoder.decodeString(new byte[] {});
                break;
            }
        }
        String rule = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}),
                                        new Object[] { Integer.valueOf(this.position), dayOfMonth, Integer.valueOf(this.month) });
        return new RecurrenceRule(new PropertyValue(rule));
    }

    DateTime computeDate(int year)
    {
        int xmonth = (this.month & 0xFFFF) == 0 ? 1 : (this.month & 0xFFFF);
        DateTime value = new DateTime((year < 1601) ? 1601 : year, xmonth, 1, this.hour, this.minute
                                      , this.seconds, this.milliseconds);
        int neededDays = this.dayOfWeek - value.getDayOfWeek();
        if (neededDays < 0)
        {
            neededDays += 7;
        }
        neededDays += 7 * (this.position - 1);
        int maxDay = DateTime.daysInMonth(value.getYear(), value.getMonth());
        // steps back one week when the position runs past the end of the month
        neededDays -= (int)DecimalMath.ceiling((1.0F + neededDays - maxDay) / maxDay) * 7;
        return value.addDays(neededDays);
    }
}
