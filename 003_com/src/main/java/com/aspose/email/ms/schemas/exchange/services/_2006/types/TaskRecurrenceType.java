/*
 * Holds a task's recurrence as separate fields for recurrence patterns, regenerating patterns and
 * ranges. JAXB binds each one through its field, and callers use matching getters and setters.
 * Every field is null until set, and each non-null one is marshalled under its own field name.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema type TaskRecurrenceType of this package (types).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskRecurrenceType")
public class TaskRecurrenceType {
    /**
     * The recurrence pattern fields match those of RecurrenceType, so code moving a pattern
     * between the two can reuse the same object.
     */
    protected AbsoluteMonthlyRecurrencePatternType absoluteMonthlyRecurrence;
    protected AbsoluteYearlyRecurrencePatternType absoluteYearlyRecurrence;
    protected DailyRecurrencePatternType dailyRecurrence;
    /**
     * The four regenerating fields are typed DailyRegeneratingPatternType,
     * MonthlyRegeneratingPatternType, WeeklyRegeneratingPatternType and
     * YearlyRegeneratingPatternType. None of them appears in RecurrenceType.
     */
    protected DailyRegeneratingPatternType dailyRegeneration;
    /**
     * The range fields (endDateRecurrence, noEndRecurrence, numberedRecurrence) live beside the
     * pattern fields, so one object can hold both a pattern and a range.
     */
    protected EndDateRecurrenceRangeType endDateRecurrence;
    protected MonthlyRegeneratingPatternType monthlyRegeneration;
    /**
     * Has a setter but no getter, so callers can assign it while only JAXB, through field access,
     * reads it back.
     */
    protected NoEndRecurrenceRangeType noEndRecurrence;
    protected NumberedRecurrenceRangeType numberedRecurrence;
    protected RelativeMonthlyRecurrencePatternType relativeMonthlyRecurrence;
    protected RelativeYearlyRecurrencePatternType relativeYearlyRecurrence;
    protected WeeklyRecurrencePatternType weeklyRecurrence;
    protected WeeklyRegeneratingPatternType weeklyRegeneration;
    protected YearlyRegeneratingPatternType yearlyRegeneration;

    /**
     * The getters return the stored reference or null. None of them creates a default object.
     */
    public AbsoluteMonthlyRecurrencePatternType getAbsoluteMonthlyRecurrence() {
        return absoluteMonthlyRecurrence;
    }

    public AbsoluteYearlyRecurrencePatternType getAbsoluteYearlyRecurrence() {
        return absoluteYearlyRecurrence;
    }

    public DailyRecurrencePatternType getDailyRecurrence() {
        return dailyRecurrence;
    }

    /**
     * Returns null unless a daily regenerating pattern was set or unmarshalled.
     */
    public DailyRegeneratingPatternType getDailyRegeneration() {
        return dailyRegeneration;
    }

    public EndDateRecurrenceRangeType getEndDateRecurrence() {
        return endDateRecurrence;
    }

    public MonthlyRegeneratingPatternType getMonthlyRegeneration() {
        return monthlyRegeneration;
    }

    public NumberedRecurrenceRangeType getNumberedRecurrence() {
        return numberedRecurrence;
    }

    public RelativeMonthlyRecurrencePatternType getRelativeMonthlyRecurrence() {
        return relativeMonthlyRecurrence;
    }

    public RelativeYearlyRecurrencePatternType getRelativeYearlyRecurrence() {
        return relativeYearlyRecurrence;
    }

    public WeeklyRecurrencePatternType getWeeklyRecurrence() {
        return weeklyRecurrence;
    }

    public WeeklyRegeneratingPatternType getWeeklyRegeneration() {
        return weeklyRegeneration;
    }

    public YearlyRegeneratingPatternType getYearlyRegeneration() {
        return yearlyRegeneration;
    }

    /**
     * The setters assign only their own field. Choosing a new pattern keeps any earlier one, so
     * replacing it needs the old field set to null.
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

    public void setDailyRegeneration(DailyRegeneratingPatternType value) {
        this.dailyRegeneration = value;
    }

    public void setEndDateRecurrence(EndDateRecurrenceRangeType value) {
        this.endDateRecurrence = value;
    }

    public void setMonthlyRegeneration(MonthlyRegeneratingPatternType value) {
        this.monthlyRegeneration = value;
    }

    /**
     * Stores the range as given. The other range fields keep their values, so more than one range
     * can end up set at once.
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

    public void setWeeklyRegeneration(WeeklyRegeneratingPatternType value) {
        this.weeklyRegeneration = value;
    }

    public void setYearlyRegeneration(YearlyRegeneratingPatternType value) {
        this.yearlyRegeneration = value;
    }
}
