package com.aspose.email;

import com.aspose.email.internal.buffering.BinaryReader;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

import java.util.Date;

public abstract class MapiCalendarRecurrencePattern {
  /**
   Start Date.
   <p>Gets and sets Start Date.</p>
  */
  private DateTime startTime;

  DateTime getStartTime() {
  return this.startTime;
  }

  void setStartTime(DateTime value) {
  value.CloneTo(startTime);
  }

  public Date getStartDate() {
  return DateTime.toJava(getStartTime());
  }

  public void setStartDate(Date value) {
  setStartTime(DateTime.fromJava(value));
  }
  /**
   End Date.
   <p>Gets and sets End Date.</p>
  */
  private DateTime endTime;

  DateTime getEndTime() {
  return this.endTime;
  }

  void setEndTime(DateTime value) {
  value.CloneTo(endTime);
  }

  public Date getEndDate() {
  return DateTime.toJava(getEndTime());
  }

  public void setEndDate(Date value) {
  setEndTime(DateTime.fromJava(value));
  }

  /**
   Gets the period minutes.
  */
  abstract int getPeriodMinutes();
  /**
   Period value.
  */
  public abstract long getPeriod();

  public abstract void setPeriod(long value);

  /**
   Recurrence Frequency.
  */
  private int frequency;
  /**
   Recurrence pattern sub type.
   <p>Gets and sets Recurrence pattern sub type.</p>
  */
  private int patternType;

  public int getPatternType() {
  return this.patternType;
  }

  public void setPatternType(int value) {
  patternType = value;
  }
  /**
   Recurrence pattern Calendar Type.
   <p>Gets and sets Recurrence pattern Calendar Type.</p>
  */
  private int calendarType;

  public int getCalendarType() {
  return this.calendarType;
  }

  public void setCalendarType(int value) {
  calendarType = value;
  }
  /**
   Recurrence pattern End Type.
   <p>Gets and sets Recurrence pattern End Type.</p>
  */
  private int endType;

  public int getEndType() {
  return this.endType;
  }

  public void setEndType(int value) {
  endType = value;
  }
  /**
   Recurrense Occurrence count.
  */
  private long occurrenceCount;
  /**
   The first day of week.
   <p>Gets and sets The first day of week.</p>
  */
  private int weekStartDay;

  public int getWeekStartDay() {
  return weekStartDay;
  }

  public void setWeekStartDay(int value) {
  weekStartDay = value;
  }

  /**
   Gets the frequency.
  */
  public int getFrequency() {
  return this.frequency;
  }

  /**
   Sets the frequency.
  */
  protected void setFrequency(int value) {
  this.frequency = value;
  }

  /**
   Gets the recurrence occurrence count.
  */
  public long getOccurrenceCount() {
  return occurrenceCount;
  }

  /**
   Sets the recurrence occurrence count.
  */
  public void setOccurrenceCount(long value) {
  occurrenceCount = value;
  }

  /**
   List of exception items.
   <p>Gets List of exception items.</p>
  */
  private final IGenericList<CalendarProperties> exceptions;

  IGenericList<CalendarProperties> getExceptions() {
  return this.exceptions;
  }

  /**
   List of Deleted in Exception Dates.
   <p>Gets List of Deleted in Exception Dates.</p>
  */
  private final IGenericList<DateTime> deletedDates;

  IGenericList<DateTime> getDeletedDates() {
  return this.deletedDates;
  }

  /**
   List of Modifed in Exception Dates.
   <p>Gets List of Modifed in Exception Dates.</p>
  */
  private final IGenericList<DateTime> modifiedDates;

  IGenericList<DateTime> getModifiedDates() {
  return this.modifiedDates;
  }

  /**
   Sliding Flag.
   <p>Gets and sets Sliding Flag.</p>
  */
  private boolean slidingFlag;

  public boolean getSlidingFlag() {
  return this.slidingFlag;
  }

  public void setSlidingFlag(boolean value) {
  slidingFlag = value;
  }

  public MapiCalendarRecurrencePattern() {
  startTime = new DateTime();
  endTime = new DateTime();
  exceptions = new List<CalendarProperties>();
  deletedDates = new List<DateTime>();
  modifiedDates = new List<DateTime>();
  }

  /**
   Reads the pattern specific data.
  */
  abstract void readFrom(BinaryReader reader);

  /**
   Generates recurrence data after reading.
  */
  abstract RecurrenceData buildRule();
}
