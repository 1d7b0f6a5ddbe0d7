/*
 * Holds recurrence pattern and range objects as separate fields, each bound by JAXB and assigned
 * by its own setter.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type RecurrenceType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecurrenceType")
public class RecurrenceType {
    /**
     * Every field is null until set, and each non-null one is marshalled as its own element under
     * its field name.
     */
    protected AbsoluteMonthlyRecurrencePatternType absoluteMonthlyRecurrence;
    protected AbsoluteYearlyRecurrencePatternType absoluteYearlyRecurrence;
    protected DailyRecurrencePatternType dailyRecurrence;
    /**
     * The three range fields (endDateRecurrence, noEndRecurrence, numberedRecurrence) sit beside
     * the pattern fields, so one object can carry a pattern and a range together.
     */
    protected EndDateRecurrenceRangeType endDateRecurrence;
    protected NoEndRecurrenceRangeType noEndRecurrence;
    protected NumberedRecurrenceRangeType numberedRecurrence;
    protected RelativeMonthlyRecurrencePatternType relativeMonthlyRecurrence;
    protected RelativeYearlyRecurrencePatternType relativeYearlyRecurrence;
    protected WeeklyRecurrencePatternType weeklyRecurrence;

    /**
     * Setting one pattern leaves the others as they were. Switching from, say, daily to weekly
     * means also setting the old field back to null.
     */
    public void setAbsoluteMonthlyRecurrence(AbsoluteMonthlyRecurrencePatternType value) {
        this.absoluteMonthlyRecurrence = value;
    }

    public void setAbsoluteYearlyRecurrence(AbsoluteYearlyRecurrencePatternType value) {
        this.absoluteYearlyRecurrence = value;
    }

    public void setDailyRecurrence(DailyRecurrencePatternType value) {
        this.dailyRecurrence = value;
    }

    public void setEndDateRecurrence(EndDateRecurrenceRangeType value) {
        this.endDateRecurrence = value;
    }

    /**
     * Every member of this class is a setter, so values placed here are read back only through
     * JAXB's field access when marshalled.
     */
    public void setNoEndRecurrence(NoEndRecurrenceRangeType value) {
        this.noEndRecurrence = value;
    }

    public void setNumberedRecurrence(NumberedRecurrenceRangeType value) {
        this.numberedRecurrence = value;
    }

    public void setRelativeMonthlyRecurrence(RelativeMonthlyRecurrencePatternType value) {
        this.relativeMonthlyRecurrence = value;
    }

    public void setRelativeYearlyRecurrence(RelativeYearlyRecurrencePatternType value) {
        this.relativeYearlyRecurrence = value;
    }

    public void setWeeklyRecurrence(WeeklyRecurrencePatternType value) {
        this.weeklyRecurrence = value;
    }
}
