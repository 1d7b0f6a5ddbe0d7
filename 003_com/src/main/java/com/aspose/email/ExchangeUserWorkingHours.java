package com.aspose.email;

import com.aspose.email.system.TimeSpan;

public final class ExchangeUserWorkingHours {
    private int dayOfWeek;
    private TimeSpan startTimeSpan = new TimeSpan();
    private TimeSpan endTimeSpan = new TimeSpan();
    public ExchangeUserWorkingHours()
    {
    }
    ExchangeUserWorkingHours(int dayOfWeek, TimeSpan startTime, TimeSpan endTime){
        this.dayOfWeek = dayOfWeek;
        startTime.CloneTo(startTimeSpan);
        endTime.CloneTo(endTimeSpan);
    }

    /// <summary>
    /// Gets the day of the week.
    /// </summary>
    public int getDayOfWeek() {
        return dayOfWeek;
    }

    /// <summary>
    /// Gets the start time.
    /// </summary>
    TimeSpan getStartTimeSpan() {
        return startTimeSpan;
    }
    public double getStartTime() {
        return TimeSpan.toMilliseconds(getStartTimeSpan());
    }

    /// <summary>
    /// Gets the end time.
    /// </summary>
    TimeSpan getEndTimeSpan() {
        return endTimeSpan;
    }
    public double getEndTime() {
        return TimeSpan.toMilliseconds(getEndTimeSpan());
    }
}
