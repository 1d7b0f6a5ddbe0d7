package com.aspose.email;

import com.aspose.email.system.DateTime;

/** 
 Represents a pattern of daily recurring event/task.
*/
public class DailyRecurrencePattern extends RecurrencePattern
{
    /** 
     Initializes a new instance of this class.
    */
    DailyRecurrencePattern(DateTime startDate)
    {
        super(startDate.Clone());
    }

    /** 
     Creates a new instance of DailyRecurrencePattern class.

     @param startDate The start date of the event/task.
    */
    public DailyRecurrencePattern(java.util.Date startDate)
    {
        this(DateTime.fromJava(startDate));
    }

    /** 
     Creates a new instance of DailyRecurrencePattern class.

     @param occurrences The number of occurrences of the event/task.
    */
    public DailyRecurrencePattern(int occurrences)
    {
        super(occurrences);
    }

    /** 
     Creates a new instance of DailyRecurrencePattern class.

     @param startDate The start date of event/task.
     @param occurrences The number of occurrences of the event/task.
    */
    DailyRecurrencePattern(DateTime startDate, int occurrences)
    {
        super(startDate.Clone(), occurrences);
        if (occurrences < 0)
        {
            throw new com.aspose.email.system.exceptions.ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

    /** 
     Creates a new instance of DailyRecurrencePattern class.

     @param startDate The start date of event/task.
     @param occurrences The number of occurrences of the event/task.
    */
    public DailyRecurrencePattern(java.util.Date startDate, int occurrences)
    {
        this(DateTime.fromJava(startDate), occurrences);
    }

    /** 
     Creates a new instance of DailyRecurrencePattern class.

     @param interval The interval of the event/task.
     @param occurrences The number of occurrences of the event/task.
    */
    public DailyRecurrencePattern(int interval, int occurrences)
    {
        super(interval, occurrences);
        if (occurrences < 0)
        {
            throw new com.aspose.email.system.exceptions.ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

    /** 
     Interval of days between occurrences.
    */
    private int interval2 = 1;

    /** 
     Initializes a new instance of this class.
    */
    DailyRecurrencePattern()
    {
    }
}
