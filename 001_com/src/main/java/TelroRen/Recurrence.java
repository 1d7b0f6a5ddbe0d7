package TelroRen;

import java.util.Date;

/**
 * Recurrence settings for a task. Only the Daily, Weekly, Monthly, Yearly or Custom block that
 * matches m_strRecurreneType is expected to be used.
 */
public class Recurrence
{
    /**
     * Indicates whether the start is counted from the end.
     */
    public boolean m_bStartFromEnd;

    /**
     * Indicates the duration of each instance of the recurring task.
     */
    public int m_intDuration;

    /**
     * Indicates the dates for the generation of the recurring task.
     */
    public String m_strRepeatDates;

    /**
     * Type of Recurrence. It can be Daily,Monthly,Weekly etc.
     */
    public String m_strRecurreneType;

    /**
     * To store the recurrence pattern.
     */
    public RecType m_RecurrencePattern;

    /**
     * To store how the recurrence is moved.
     */
    public MoveRecurrence m_MoveRecurrence;

    /**
     * Indicates the start date for the recurring task.
     */
    public Date m_objRecStartDate;

    /**
     * Indicates the End date for the recurring task.
     */
    public Date m_objRecEndDate;

    /**
     * To store the settings for the daily recurring task.
     */
    public Daily m_objDaily;

    /**
     * To store the settings for the weekly recurring task.
     */
    public Weekly m_objWeekly;

    /**
     * To store the settings for the monthly recurring task.
     */
    public Monthly m_objMonthly;

    /**
     * To store the settings for the yearly recurring task.
     */
    public Yearly m_objYearly;

    /**
     * To store the settings for the custom recurring task.
     */
    public Custom m_objCustom;

    /**
     * Settings for the daily recurring task.
     */
    public class Daily
    {
        /**
         * Indicates the interval for the daily recurring task.
         */
        public int m_intInterval;

        /**
         * Indicates the number of occurrences for the daily recurring task.
         */
        public int m_intOccurrence;

        /**
         * Indicates the repeat unit for the daily recurring task.
         */
        public String m_strRepeatforUnit;

        /**
         * Indicates whether the daily recurring task has no end date.
         */
        public boolean m_bNoEndDate;

        /**
         * Indicates whether the daily recurring task occurs every week day.
         */
        public boolean m_bEveryWeekDay;

        /**
         * Indicates whether a new task is regenerated for the daily recurring task.
         */
        public boolean m_bRegenerateNewTask;

        /**
         * Indicates whether the daily recurring task ends after a number of occurrences.
         */
        public boolean m_bEndAfter;

        /**
         * Indicates whether the daily recurring task ends by a date.
         */
        public boolean m_bEndBy;

        /**
         * Indicates the week days as a number for the daily recurring task.
         */
        public int m_intWeekDaysInNumber;
    }


    /**
     * Settings for the weekly recurring task.
     */
    public class Weekly
    {
        /**
         * Indicates the interval for the weekly recurring task.
         */
        public int m_intInterval;

        /**
         * Indicates the number of occurrences for the weekly recurring task.
         */
        public int m_intOccurrence;

        /**
         * Indicates the repeat unit for the weekly recurring task.
         */
        public String m_strRepeatforUnit;

        /**
         * Indicates the weekdays for the weekly recurring task.
         */
        public String m_strWeekDays;

        /**
         * Indicates the weekdays as a number for the weekly recurring task.
         */
        public int m_iWeekDaysInNumber;

        /**
         * Indicates whether the weekly recurring task has no end date.
         */
        public boolean m_bNoEndDate;

        /**
         * Indicates whether a new task is regenerated for the weekly recurring task.
         */
        public boolean m_bRegenerateNewTask;

        /**
         * Indicates whether the weekly recurring task ends after a number of occurrences.
         */
        public boolean m_bEndAfter;

        /**
         * Indicates whether the weekly recurring task ends by a date.
         */
        public boolean m_bEndBy;
    }


    /**
     * Settings for the monthly recurring task.
     */
    public class Monthly
    {
        /**
         * Indicates the Interval for the monthly recurring task.
         */
        public int m_intInterval;

        /**
         * Indicates the number of occurrences for the monthly recurring task.
         */
        public int m_intOccurrence;

        /**
         * Indicates the repeat unit for the monthly recurring task.
         */
        public String m_strRepeatforUnit;

        /**
         * Indicates the day of month for the monthly recurring task.
         */
        public String m_strDayOfMonth;

        /**
         * Indicates the day of week for the monthly recurring task.
         */
        public String m_strWeek_Day;

        /**
         * Indicates whether the monthly recurring task has no end date.
         */
        public boolean m_bNoEndDate;

        /**
         * Indicates whether a new task is regenerated for the monthly recurring task.
         */
        public boolean m_bRegenerateNewTask;

        /**
         * Indicates whether the monthly recurring task ends after a number of occurrences.
         */
        public boolean m_bEndAfter;

        /**
         * Indicates whether the monthly recurring task ends by a date.
         */
        public boolean m_bEndBy;

        /**
         * Indicates the week for the monthly recurring task.
         */
        public int m_iWeek;

        /**
         * Indicates the week days as a number for the monthly recurring task.
         */
        public int m_intWeekDaysInNumber;

        /**
         * Indicates which recurrence pattern the user has selected.
         */
        public Recurrence.RecSubType m_enumRecSub;
    }


    /**
     * Settings for the yearly recurring task.
     */
    public class Yearly
    {
        /**
         * Indicates the interval for the yearly recurring task.
         */
        public int m_intInterval;

        /**
         * Indicates the number of occurrences for the yearly recurring task.
         */
        public int m_intOccurrence;

        /**
         * Indicates the repeat unit for the yearly recurring task.
         */
        public String m_strRepeatforUnit;

        /**
         * Indicates the day of month for the yearly recurring task.
         */
        public String m_strDayOfMonth;

        /**
         * Indicates the month of the year for the yearly recurring task.
         */
        public Recurrence.Months m_MonthOfYearEnum;

        /**
         * Indicates the weeks for the yearly recurring task.
         */
        public Recurrence.Weeks m_WeekEnum;

        /**
         * Indicates the weekdays for the yearly recurring task.
         */
        public Recurrence.WeekDays m_WeekDaysEnum;

        /**
         * Indicates whether the yearly recurring task has no end date.
         */
        public boolean m_bNoEndDate;

        /**
         * Indicates whether a new task is regenerated for the yearly recurring task.
         */
        public boolean m_bRegenerateNewTask;

        /**
         * Indicates whether the yearly recurring task ends after a number of occurrences.
         */
        public boolean m_bEndAfter;

        /**
         * Indicates whether the yearly recurring task ends by a date.
         */
        public boolean m_bEndBy;

        /**
         * Indicates the week days as a number for the yearly recurring task.
         */
        public int m_intWeekDaysInNumber;

        /**
         * Indicates which recurrence pattern the user has selected.
         */
        public Recurrence.RecSubType m_enumRecSub;
    }


    /**
     * Settings for the custom recurring task.
     */
    public class Custom
    {
        /**
         * Indicates the dates to start the task.
         */
        public String m_strRepeatStartDates;

        /**
         * Indicates the dates to end the task.
         */
        public String m_strRepeatEndDates;

        /**
         * Indicates the duration for the custom recurring.
         */
        public int m_intDuration;
    }

    /**
     * The recurrence patterns, in the order the writers switch on (daily, weekly, monthly, yearly).
     */
    public enum RecType
    {
        Daily, Weekly, Monthly, Yearly;

        public int getNumVal()
        {
            return ordinal();
        }
    }

    /**
     * How an occurrence is moved.
     */
    public enum MoveRecurrence
    {
        None, Forward, Backward
    }

    /**
     * Whether a monthly or yearly recurrence names a day of the month or a week day.
     */
    public enum RecSubType
    {
        Absolute, Relative
    }

    public enum Months
    {
        January, February, March, April, May, June, July, August, September, October, November, December
    }

    public enum Weeks
    {
        First, Second, Third, Fourth, Fifth;

        public int getNumVal()
        {
            return ordinal() + 1;
        }
    }

    public enum WeekDays
    {
        Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, AllDay, WeekDays, WeekendDays
    }
}
