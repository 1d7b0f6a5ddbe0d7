package com.aspose.email;

import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * Defines a BYDAY rule.
 */
public class ByDay {

    private int nthOccurrence;
    private int dayOfWeek;

    /**
     * Constructor
     *
     * @param theDayOfWeek the day
     */
    public ByDay(int theDayOfWeek) {
        setNthOccurrence(0);
        setDayOfWeek(theDayOfWeek);
    }

    /**
     * Constructor
     *
     * @param theNthOccurrence the nth occurrence of 'theDayOfWeek'.
     *                         Constraint: -53 &lt;= nthOccurrence &lt;= 53.
     * @param theDayOfWeek     the day
     */
    public ByDay(int theNthOccurrence, int theDayOfWeek) {
        setNthOccurrence(theNthOccurrence);
        setDayOfWeek(theDayOfWeek);
    }

    /**
     * The nth occurrence of a given day.
     * Constraint: -53 &lt;= nthOccurrence &lt;= 53.
     *
     * @return the nth occurrence
     */
    public int getNthOccurrence() {
        return this.nthOccurrence;
    }

    /**
     * The nth occurrence of a given day.
     * Constraint: -53 &lt;= nthOccurrence &lt;= 53.
     *
     * @param value the nthOccurrence
     */
    public void setNthOccurrence(int value) {
        if ((value >= -53) && (value <= 53)) {
            nthOccurrence = value;
        } else {
            throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[] {}));
        }
    }

    /**
     * The day of the week.
     *
     * @return the day
     */
    public int getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * The day of the week.
     *
     * @param dayOfWeek the dayOfWeek
     */
    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * Returns whether or not this is a rule defining all occurrences of
     * 'DayOfWeek'.
     *
     * @return true if this rule defines all occurrences of 'DayOfWeek';
     * otherwise, false.
     */
    public boolean isAllOccurrences() {
        return this.getNthOccurrence() == 0;
    }


    protected boolean equals(ByDay other) {
        if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, other)) {
            return false;
        }
        if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, other)) {
            return true;
        }
        return other.nthOccurrence == this.nthOccurrence && com.aspose.email.internal.arrays.ObjectUtils.valuesEqual(other.dayOfWeek, this.dayOfWeek);
    }


    @Override
    public boolean equals(Object obj) {
        if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, obj)) {
            return true;
        }
        if (com.aspose.email.internal.arrays.ObjectUtils.getType(obj) != com.aspose.email.internal.arrays.ObjectUtils.getType(this)) {
            return false;
        }
        return equals((ByDay)obj);
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        return hashCode;
    }
}
