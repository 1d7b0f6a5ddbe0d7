/*
 * Translates calendar recurrence between a binary blob layout and recurrence-rule objects.
 * readPattern walks a blob field by field with a BinaryReader. It picks a pattern subclass from
 * the frequency and pattern-type words, then fills the period, sliding flag, subclass data, end
 * type, count, instance-date lists and an optional trailing block. buildRecurrenceBlob goes the
 * other way: it maps a header's recurrence with fromRecurrenceData, folds in exception records and
 * exception-date groups, and hands the result to writePattern, which serializes it into a
 * MemoryStream. fromString builds a pattern straight from recurrence text, and the private helpers
 * translate end types, week days, day masks and positions, partly through the shared encodedNames
 * lookup.
 */
package com.aspose.email;

import com.aspose.email.internal.common.StringFormatter;
import com.aspose.email.internal.common.TimeZoneHelper;
import com.aspose.email.internal.common.ValueConverter;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.io.BinaryWriter;
import com.aspose.email.internal.runtime.ObjectConverter;
import com.aspose.email.internal.runtime.PropertyKeyIndex;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;

import java.util.TimeZone;

/**
 * Converts between MAPI recurrence pattern blobs and iCalendar recurrence
 * rules.
 */
public class MapiCalendarRecurrencePatternFactory {
    /**
     * the encoded names
     */
    private static final PropertyKeyIndex encodedNames = new PropertyKeyIndex(
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));


    /**
     * Reads a MapiCalendarRecurrencePattern from recurrence blob data.
     *
     * @param recurrenceData the recurrence blob
     * @return the mapi calendar recurrence pattern
     */
    static MapiCalendarRecurrencePattern readPattern(byte recurrenceData[]) {
        // A null blob is rejected before any stream is created, so the finally block never sees an
        // unopened reader.
        if (recurrenceData == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        // Every branch of the frequency switch either assigns this or throws, so the setter calls
        // after the switch never run on null.
        MapiCalendarRecurrencePattern recurrencePattern = null;
        // The reader wraps the caller's array directly and is disposed in the finally block on
        // every exit path, including the out-of-range throw.
        BinaryReader binaryReader = new BinaryReader(new MemoryStream(recurrenceData));

        try {
            int recurFrequency;
            int patternType;

            // The first four bytes are skipped without being inspected.
            binaryReader.readBytes(4);
            // Masking with 0xFFFF turns the unsigned 16-bit word into a non-negative int, so words
            // above 32767 still match the case labels.
            recurFrequency = binaryReader.readUInt16() & 0xFFFF;
            patternType = binaryReader.readUInt16() & 0xFFFF;

            // Only 8202, 8203, 8204 and 8205 are accepted; any other frequency word throws
            // ArgumentOutOfRangeException. 8204 and 8205 share the monthly-style classes.
            switch (recurFrequency) {
                // daily
                case 8202:
                    recurrencePattern = new MapiCalendarDailyRecurrencePattern();
                    break;

                // weekly
                case 8203:
                    recurrencePattern = new MapiCalendarWeeklyRecurrencePattern();
                    break;

                // monthly, yearly
                case 8204:
                case 8205:
                    // Within the monthly and yearly frequencies, pattern type 3 or 11 selects the
                    // Nth variant (day mask plus position). Every other type selects the
                    // day-of-month variant.
                    switch (patternType) {
                        case 3:
                        case 11:
                            recurrencePattern = new MapiCalendarMonthlyNthRecurrencePattern();
                            break;

                        default:
                            recurrencePattern = new MapiCalendarMonthlyRecurrencePattern();
                            break;
                    }

                    break;

                default:
                    throw new ArgumentOutOfRangeException();
            }

            // The raw pattern type is stored as read, even when it played no part in choosing the
            // class.
            recurrencePattern.setPatternType(patternType);
            recurrencePattern.setCalendarType(binaryReader.readUInt16() & 0xFFFF);
            // Four bytes after the calendar type are skipped unread.
            binaryReader.readBytes(4);

            // Example for the daily case: a stored 2880 gives period 2, while 2000 gives 1 because
            // long division drops the remainder. The 0xFFFFFFFF mask keeps the unsigned 32-bit
            // value non-negative as a long.
            if (recurFrequency == 8202) {
                // daily periods are stored in minutes
                recurrencePattern.setPeriod((binaryReader.readUInt32() & 0xFFFFFFFFl) / 1440l);
            } else {
                recurrencePattern.setPeriod(binaryReader.readUInt32() & 0xFFFFFFFFl);
            }

            // A single byte decides the flag: any positive value sets it and zero clears it.
            if (ObjectConverter.toInt32(binaryReader.readByte(), 6) > 0) {
                recurrencePattern.setSlidingFlag(true);
            } else {
                recurrencePattern.setSlidingFlag(false);
            }

            // Three bytes after the flag byte are skipped. The subclass then reads its own fields,
            // and it must consume exactly the bytes it owns, or every later field is read from the
            // wrong offset.
            binaryReader.readBytes(3);
            recurrencePattern.readPatternSpecificData(binaryReader);
            // The unsigned end type is narrowed to int, so an all-ones value shows up as -1 until
            // the next check masks it back.
            recurrencePattern.setEndType((int) (binaryReader.readUInt32() & 0xFFFFFFFFl));

            // An all-ones end type is normalized to 8227, the same value getEndType returns when
            // neither a count nor an until date is set.
            if ((recurrencePattern.getEndType() & 0xFFFFFFFFl) == 0xFFFFFFFFl) {
                recurrencePattern.setEndType(8227);
            }

            // The count is kept only for end types 8226 and 8225. Otherwise the four bytes are
            // still read so that later fields stay aligned.
            if (recurrencePattern.getEndType() == 8226
                    || recurrencePattern.getEndType() == 8225) {
                recurrencePattern.setOccurrenceCount(binaryReader.readUInt32());
            } else {
                binaryReader.readUInt32();
            }

            recurrencePattern.setWeekStartDay((int) (binaryReader.readUInt32() & 0xFFFFFFFFl));
            // Every date in the blob is a signed minute offset from this epoch. Example: the value
            // 1440 reads back as one day after it.
            DateTime epochTime = new DateTime(1601, 1, 1, 0, 0, 0, 1L);
            int itemCount;
            int value;
            // A count-prefixed list of deleted-instance dates follows. Entries equal to the
            // sentinel are read but not added, so the list can end up shorter than the count.
            itemCount = binaryReader.readInt32();

            for (int i = 0; i < itemCount; i++) {
                value = binaryReader.readInt32();

                if (value != 1525252319) {
                    recurrencePattern.getDeletedInstanceDates().addItem(epochTime.addMinutes(value).Clone());
                }
            }

            // Modified-instance dates use the same count-plus-offsets layout and the same sentinel
            // filter as the deleted list.
            itemCount = binaryReader.readInt32();

            for (int i = 0; i < itemCount; i++) {
                value = binaryReader.readInt32();

                if (value != 1525252319) {
                    recurrencePattern.getModifiedInstanceDates().addItem(epochTime.addMinutes(value).Clone());
                }
            }

            // The start date is only set when the field is not the sentinel. For a yearly (8205)
            // Nth pattern, the month is copied from that start date.
            value = binaryReader.readInt32();

            if (value != 1525252319) {
                recurrencePattern.setStartDate(epochTime.addMinutes(value).Clone());

                if (ObjectConverter.isInstanceOf(recurrencePattern,
                        MapiCalendarMonthlyNthRecurrencePattern.class)
                        && recurrencePattern.getFrequency() == 8205) {
                    ((MapiCalendarMonthlyNthRecurrencePattern) recurrencePattern)
                            .setMonth(recurrencePattern.getStartDate().getMonth());
                }
            }

            // The end date follows the same sentinel rule and is left untouched when the sentinel
            // appears.
            value = binaryReader.readInt32();

            if (value != 1525252319) {
                recurrencePattern.setEndDate(epochTime.addMinutes(value).Clone());
            }

            // A blob may stop right after the end date. Returning here leaves the exceptions empty
            // and the dates without time-of-day offsets.
            if (binaryReader.getBaseStream().getLength() == binaryReader.getBaseStream().getPosition()) {
                return recurrencePattern;
            }

            // The trailing block is read only when the 0x3006 marker is followed by 0x3009 or
            // 0x3008. Any other values end parsing and return what has been read so far.
            if (binaryReader.readInt32() == 0x3006) {
                value = binaryReader.readInt32();

                if (value == 0x3009 || value == 0x3008) {
                    // Minute offsets are added to the stored start and end dates. writePattern
                    // emits these as minutes past midnight adjusted by zone, so a start at
                    // midnight plus 570 becomes 09:30.
                    recurrencePattern.setStartDate(
                            recurrencePattern.getStartDate().addMinutes(binaryReader.readInt32()).Clone());

                    recurrencePattern.setEndDate(
                            recurrencePattern.getEndDate().addMinutes(binaryReader.readInt32()).Clone());

                    // The exception count is a signed 16-bit value, and each CalendarProperties
                    // constructor consumes its own record from the same reader.
                    short calendarPropertySize = binaryReader.readInt16();

                    // A count of zero, or a negative count, adds no exceptions.
                    if (calendarPropertySize != 0) {
                        for (int i = 0; i < calendarPropertySize; i++) {
                            recurrencePattern.getExceptions().addItem(new CalendarProperties(binaryReader));
                        }
                    }
                }
            }

            return recurrencePattern;
        } finally {
            if (binaryReader != null) {
                binaryReader.dispose();
            }
        }
    }


    /**
     * Builds a recurrence blob from the recurrence of a calendar header and its
     * exception records.
     * 
     * @param header the calendar header
     * @param exceptionRecords the exception records
     * @param currentTimeZone the time zone offset in minutes
     * @return the byte[]
     */
    static byte[] buildRecurrenceBlob(ParameterizedHeader header, List<ExceptionRecord> exceptionRecords,
            int currentTimeZone) {
        // If the header lacks the recurrence parameter, or holds one of another type, tryCast
        // yields null and the method returns null without writing anything.
        RecurrenceProperty recurrenceProperty = ObjectConverter.tryCast(header.getParameter(StringDecoder.decode(new byte[] {})), RecurrenceProperty.class);

        if (recurrenceProperty == null) {
            return null;
        }

        RecurrenceData recurrence = recurrenceProperty.getRecurrence();

        // A recurrence property without recurrence data also yields no blob.
        if (recurrence == null) {
            return null;
        }

        // fromRecurrenceData returns null for frequencies outside its lookup branches, which ends
        // the build with null too.
        MapiCalendarRecurrencePattern recurrencePattern = fromRecurrenceData(recurrence);

        if (recurrencePattern == null) {
            return null;
        }

        // A null record list is allowed and simply contributes no exceptions.
        if (exceptionRecords != null) {
            for (ExceptionRecord exRecord : exceptionRecords) {
                // The work is done on a clone, so the shift below does not change the record's own
                // value.
                DateTime eStartTime = exRecord.getStart().getValue().getDateTime().Clone();

                // Values of kind 1 are shifted by currentTimeZone minutes and re-marked as kind 2.
                // Example: 14:00 of kind 1 with currentTimeZone 120 becomes 16:00 of kind 2.
                // Values of other kinds pass through unchanged.
                if (eStartTime.getKind() == 1L) {
                    // shift UTC time by the time zone offset and mark it as local
                    (DateTime.specifyKind(eStartTime.addMinutes(currentTimeZone).Clone(), 2L)).CloneTo(eStartTime);
                }

                // The created time is a copy of the already-shifted start, not a separate field of
                // the record.
                DateTime eCreatedTime = eStartTime.Clone();
                DateTime eEndTime = exRecord.getEnd().getValue().getDateTime().Clone();

                if (eEndTime.getKind() == 1L) {
                    // shift UTC time by the time zone offset and mark it as local
                    (DateTime.specifyKind(eEndTime.addMinutes(currentTimeZone).Clone(), 2L)).CloneTo(eEndTime);
                }

                // The properties object is added to the list before its setters run. The list
                // holds the same object, so the values set afterwards are what writePattern sees.
                CalendarProperties calendarProperties = new CalendarProperties();
                recurrencePattern.getExceptions().addItem(calendarProperties);

                calendarProperties.setStartTime(eStartTime);
                calendarProperties.setCreatedTime(eCreatedTime);
                calendarProperties.setEndTime(eEndTime);
                // A missing summary becomes an empty subject, so writePattern can always encode
                // the subject into bytes.
                calendarProperties.setSubject((exRecord.getSummary() != null) ? exRecord.getSummary().getText() : StringFormatter.EMPTY);

                // Each exception record puts its start into the modified list and its created
                // time, equal to that start, into the deleted list.
                recurrencePattern.getModifiedInstanceDates().addItem(eStartTime.Clone());
                recurrencePattern.getDeletedInstanceDates().addItem(eCreatedTime.Clone());
            }
        }

        // Dates from exception-date groups are added only to the deleted list. A null group
        // collection is skipped.
        Iterable<ExceptionGroup> exceptionGroups = header.getSubParameters(StringDecoder.decode(new byte[] {}));

        if (exceptionGroups != null) {
            for (ExceptionGroup exceptionGroup : exceptionGroups) {
                for (DateHeader exceptionDate : (Iterable<DateHeader>) exceptionGroup.getDates()) {
                    recurrencePattern.getDeletedInstanceDates().addItem(exceptionDate.getDateTime().Clone());
                }
            }
        }

        // The header text is parsed again into a CalendarRecurrence, which supplies the start and
        // end and can generate occurrences.
        CalendarRecurrence calendarRecurrence = new CalendarRecurrence(header.toString());
        DateTime startDateTime = calendarRecurrence.startDateTime().Clone();
        DateTime endDateTime = calendarRecurrence.endDateTime().Clone();

        // For count- or until-bounded patterns, the count is replaced by the number of generated
        // occurrences, and the last occurrence becomes the end. Example: five generated dates give
        // count 5, with the end at the fifth.
        if (recurrencePattern.getEndType() == 8226
                || recurrencePattern.getEndType() == 8225) {
            DateCollection dateCollection = calendarRecurrence.generateOccurrences();

            if (dateCollection != null) {
                recurrencePattern.setOccurrenceCount(dateCollection.size());

                if (dateCollection.size() > 0) {
                    dateCollection.get_Item(dateCollection.size() - 1).CloneTo(endDateTime);
                }
            }
        }

        // A weekly pattern with no day bits falls back to the weekday of the recurrence start,
        // converted to a single-bit mask.
        MapiCalendarWeeklyRecurrencePattern weeklyRecurrence = (MapiCalendarWeeklyRecurrencePattern) ObjectConverter.tryCast(recurrencePattern, MapiCalendarWeeklyRecurrencePattern.class);

        if (weeklyRecurrence != null) {
            if (weeklyRecurrence.getDayOfWeek() == 0) {
                weeklyRecurrence
                        .setDayOfWeek(indexToDayMask(calendarRecurrence.startDateTime().getDayOfWeek()));
            }
        }

        return writePattern(recurrencePattern, startDateTime.Clone(), endDateTime.Clone(),
                currentTimeZone);
    }


    /**
     * Creates the MapiCalendarRecurrencePattern that matches the given
     * recurrence data.
     *
     * @param recurrenceData the recurrence data
     * @return the mapi calendar recurrence pattern, or null for an unsupported frequency
     */
    static MapiCalendarRecurrencePattern fromRecurrenceData(RecurrenceData recurrenceData) {
        // The position of the frequency in encodedNames picks the branch: 0 daily, 1 weekly, 2 and
        // 3 monthly-style. Any other index returns null.
        switch (encodedNames.indexOf(recurrenceData.getFrequency())) {
            case 0: {
                MapiCalendarDailyRecurrencePattern recurrencePattern = new MapiCalendarDailyRecurrencePattern();
                recurrencePattern.setEndType(getEndType(recurrenceData));

                // A count of -1 means absent, and the stored count then defaults to 10. A present
                // count is masked to an unsigned long.
                recurrencePattern.setOccurrenceCount((recurrenceData.getCount() != -1)
                        ? (recurrenceData.getCount() & 0xFFFFFFFFl) : 10);

                recurrencePattern.setPatternType(0);

                // A missing interval (-1) gives a period of 1.
                recurrencePattern.setPeriod((recurrenceData.getInterval() != -1)
                        ? (recurrenceData.getInterval()) & 0xFFFFFFFFl : 1);

                recurrencePattern.setWeekStartDay(toWeekStartDay(recurrenceData.getWeekStart()));
                return recurrencePattern;
            }

            case 1: {
                MapiCalendarWeeklyRecurrencePattern recurrencePattern = new MapiCalendarWeeklyRecurrencePattern();
                recurrencePattern.setEndType(getEndType(recurrenceData));

                recurrencePattern.setOccurrenceCount((recurrenceData.getCount() != -1)
                        ? (recurrenceData.getCount() & 0xFFFFFFFFl) : 10);

                recurrencePattern.setPatternType(1);

                recurrencePattern.setPeriod((recurrenceData.getInterval() != -1)
                        ? (recurrenceData.getInterval() & 0xFFFFFFFFl) : 1);

                recurrencePattern.setWeekStartDay(toWeekStartDay(recurrenceData.getWeekStart()));
                recurrencePattern.setDayOfWeek(dayNamesToMask(recurrenceData.getByDay()));
                return recurrencePattern;
            }

            case 3:
            case 2: {
                // A null or empty by-day list selects the day-of-month pattern (type 2). Otherwise
                // the Nth pattern (type 3) is built below.
                if (recurrenceData.getByDay() == null || recurrenceData.getByDay().size() == 0) {
                    MapiCalendarMonthlyRecurrencePattern recurrencePattern = new MapiCalendarMonthlyRecurrencePattern();
                    recurrencePattern.setEndType(getEndType(recurrenceData));

                    recurrencePattern.setOccurrenceCount((recurrenceData.getCount() != -1)
                            ? (recurrenceData.getCount() & 0xFFFFFFFFl) : 10);

                    recurrencePattern.setPatternType(2);

                    // The MONTHLY frequency keeps the interval in months. The other frequency
                    // sharing this branch multiplies it by 12, so interval 2 gives 24 and a
                    // missing interval gives 12.
                    if (RecurrenceData.MONTHLY.equals(recurrenceData.getFrequency())) {
                        recurrencePattern.setPeriod((recurrenceData.getInterval() != -1)
                                ? (recurrenceData.getInterval() & 0xFFFFFFFFl) : 1);
                    } else {
                        recurrencePattern.setPeriod((recurrenceData.getInterval() != -1)
                                ? (recurrenceData.getInterval() & 0xFFFFFFFFl) * 12 : 12);
                    }

                    recurrencePattern.setWeekStartDay(toWeekStartDay(recurrenceData.getWeekStart()));

                    // Only the first by-month-day value is used. When there is none, the day stays
                    // at its default, and writePattern replaces a zero day with the start day.
                    if (recurrenceData.getByMonthDay().size() != 0) {
                        recurrencePattern
                                .setDay(ValueConverter.toUInt32(recurrenceData.getByMonthDay().get_Item(0)));
                    }

                    return recurrencePattern;
                }

                // The Nth pattern ORs every by-day rule into the day mask but takes its position
                // from the first rule's ordinal alone.
                MapiCalendarMonthlyNthRecurrencePattern recurrencePattern = new MapiCalendarMonthlyNthRecurrencePattern();
                recurrencePattern.setEndType(getEndType(recurrenceData));

                recurrencePattern.setOccurrenceCount((recurrenceData.getCount() != -1)
                        ? (recurrenceData.getCount() & 0xFFFFFFFFl) : 10);

                recurrencePattern.setPatternType(3);

                if (RecurrenceData.MONTHLY.equals(recurrenceData.getFrequency())) {
                    recurrencePattern.setPeriod((recurrenceData.getInterval() != -1)
                            ? (recurrenceData.getInterval() & 0xFFFFFFFFl) : 1);
                } else {
                    recurrencePattern.setPeriod((recurrenceData.getInterval() != -1)
                            ? (recurrenceData.getInterval() & 0xFFFFFFFFl) * 12 : 12);
                }

                recurrencePattern.setWeekStartDay(toWeekStartDay(recurrenceData.getWeekStart()));
                recurrencePattern.setDayOfWeek(dayNamesToMask(recurrenceData.getByDay()));
                recurrencePattern.setPosition(toPosition(recurrenceData.getByDay()));
                return recurrencePattern;
            }

            default: {
                return null;
            }
        }
    }


    /**
     * Writes the pattern as a recurrence blob.
     */
    static byte[] writePattern(MapiCalendarRecurrencePattern recurrencePattern,
            DateTime startDateTime, DateTime endDateTime, int currentTimeZone) {
        // Bytes accumulate in this stream. They are copied out with toArray before the finally
        // block disposes it.
        MemoryStream memoryStream = new MemoryStream();

        try {
            BinaryWriter binaryWriter = new BinaryWriter(memoryStream);

            // The blob opens with the 0x3004 value written twice.
            binaryWriter.write(0x3004);
            binaryWriter.write(0x3004);

            // Frequency, pattern type and calendar type follow in the same order readPattern reads
            // them.
            binaryWriter.write(recurrencePattern.getFrequency());
            binaryWriter.write(recurrencePattern.getPatternType());
            binaryWriter.write(recurrencePattern.getCalendarType());

            DateTime epochTime = new DateTime(1601, 1, 1);

            // This field is chosen by case. An Nth pattern whose period is a multiple of 12 writes
            // minutes from the epoch to the start. A yearly day-of-month pattern sets its day from
            // the start and writes minutes to the first of the start's month in the epoch year;
            // March gives 59 days, or 84960 minutes. Everything else writes 0.
            if (recurrencePattern.getPatternType() == 3
                    && (recurrencePattern.getPeriod() & 0xFFFFFFFFl) % 12 == 0) {
                binaryWriter
                        .write((long) DateTime.op_Subtraction(startDateTime, epochTime).getTotalMinutes());
            } else if (recurrencePattern.getFrequency() == 8205
                    && recurrencePattern.getPatternType() == 2
                    && (recurrencePattern.getPeriod() & 0xFFFFFFFFl) % 12 == 0) {
                ((MapiCalendarMonthlyRecurrencePattern) recurrencePattern)
                        .setDay(startDateTime.getDay());

                binaryWriter.write(ObjectConverter.toUInt32(
                        DateTime
                                .op_Subtraction(new DateTime(epochTime.getYear(), startDateTime.getMonth(), epochTime.getDay()), epochTime)
                                .getTotalMinutes(),
                        14));
            } else {
                binaryWriter.write(0L);
            }

            // This is the inverse of readPattern's division for the daily type 0 pattern: period 3
            // is written as 4320.
            if (recurrencePattern.getFrequency() == 8202
                    && recurrencePattern.getPatternType() == 0) {
                // daily periods are stored in minutes
                binaryWriter.write((recurrencePattern.getPeriod() & 0xFFFFFFFFl) * 1440);
            } else {
                binaryWriter.write(recurrencePattern.getPeriod());
            }

            // The sliding flag is written as 1 or 0.
            if (recurrencePattern.getSlidingFlag()) {
                binaryWriter.write(1L);
            } else {
                binaryWriter.write(0L);
            }

            // The subclass block depends on type and frequency. Weekly or daily type 1 writes a
            // mask byte plus three zero bytes. Types 2, 4, 10 and 12 write the day of month. Types
            // 3 and 11 write mask, padding and position. Other combinations write nothing here.
            if (recurrencePattern.getPatternType() == 1
                    && recurrencePattern.getFrequency() == 8203) {
                binaryWriter.write((byte)((MapiCalendarWeeklyRecurrencePattern) recurrencePattern).getDayOfWeek());
                binaryWriter.write(new byte[3]);
            } else if (recurrencePattern.getPatternType() == 1
                    && recurrencePattern.getFrequency() == 8202) {
                binaryWriter.write((byte)((MapiCalendarDailyRecurrencePattern) recurrencePattern).getDayOfWeek());
                binaryWriter.write(new byte[3]);
            } else if (recurrencePattern.getPatternType() == 2
                    || recurrencePattern.getPatternType() == 4
                    || recurrencePattern.getPatternType() == 10
                    || recurrencePattern.getPatternType() == 12) {
                // A zero day of month is replaced by the start date's day, so a pattern built
                // without a by-month-day value still gets one.
                if (((MapiCalendarMonthlyRecurrencePattern) recurrencePattern).getDay() == 0) {
                    ((MapiCalendarMonthlyRecurrencePattern) recurrencePattern)
                            .setDay(startDateTime.getDay());
                }

                binaryWriter.write(((MapiCalendarMonthlyRecurrencePattern) recurrencePattern).getDay());
            } else if (recurrencePattern.getPatternType() == 3
                    || recurrencePattern.getPatternType() == 11) {
                binaryWriter.write((byte)((MapiCalendarMonthlyNthRecurrencePattern) recurrencePattern).getDayOfWeek());
                binaryWriter.write(new byte[3]);
                binaryWriter.write((long) ((MapiCalendarMonthlyNthRecurrencePattern) recurrencePattern).getPosition());
            }

            binaryWriter.write((long)recurrencePattern.getEndType());

            // endTime stays MinValue unless a bounded end type computes it, and MinValue is later
            // written as the 1525252320 placeholder.
            DateTime endTime = DateTime.MinValue.Clone();
            int offset = 0;

            // For end types other than 8227 and 0, occurrences are regenerated from the pattern's
            // own rule. That rule is formatted from toRecurrenceData and then parsed back, and
            // generation is anchored at startDateTime.
            if (recurrencePattern.getEndType() != 8227
                    && recurrencePattern.getEndType() != 0) {
                RecurrenceData tempRecurrence = recurrencePattern.toRecurrenceData();

                RecurrenceRule recurrencePropertyRule = RecurrenceRule.parse(
                        StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {tempRecurrence}));

                CalendarRecurrence tempCalendarRecurrence = new CalendarRecurrence();
                tempCalendarRecurrence.getRRules().add(recurrencePropertyRule);
                tempCalendarRecurrence.setStartDateTime(startDateTime.Clone());
                DateCollection tempCalendarRecurrenceDates;

                // End type 8226 generates exactly the stored count. Otherwise generation runs
                // until the pattern's end date, or until endDateTime when the pattern has none.
                if (recurrencePattern.getEndType() == 8226) {
                    tempCalendarRecurrenceDates = tempCalendarRecurrence
                            .generateOccurrences((int) recurrencePattern.getOccurrenceCount());
                } else {
                    tempCalendarRecurrenceDates = tempCalendarRecurrence.occurrencesUntil(DateTime.op_Inequality(recurrencePattern.getEndDate(),
                            DateTime.MinValue) ? recurrencePattern.getEndDate() : endDateTime.Clone());
                }

                if (tempCalendarRecurrenceDates != null && tempCalendarRecurrenceDates.size() > 0) {
                    // For 8225 the count becomes the number of generated dates. When endDateTime
                    // is set, the end comes from the pattern's end date or from endDateTime, and
                    // if it equals the rule's until date it moves one day earlier. Other bounded
                    // types use the last generated date.
                    if (recurrencePattern.getEndType() == 8225) {
                        recurrencePattern
                                .setOccurrenceCount(tempCalendarRecurrenceDates.size());

                        if (DateTime.op_Inequality(endDateTime, DateTime.MinValue)) {
                            (DateTime.op_Inequality(recurrencePattern.getEndDate(), DateTime.MinValue)
                                    ? recurrencePattern.getEndDate() : endDateTime).CloneTo(endTime);
                        }

                        if (DateTime.op_Equality(endTime, tempCalendarRecurrence.getRRules()
                                .get_Item(0).getUntil())) {
                            tempCalendarRecurrence.getRRules().get_Item(0).getUntil()
                                    .addDays(-1).CloneTo(endTime);
                        }
                    } else {
                        tempCalendarRecurrenceDates
                                .get_Item(tempCalendarRecurrenceDates.size() - 1).CloneTo(endTime);
                    }
                }
            }

            // End type 8227 always writes 10 as the count. Every other end type writes the stored
            // count.
            binaryWriter.write((recurrencePattern.getEndType() == 8227) ? 10L
                    : recurrencePattern.getOccurrenceCount());

            binaryWriter.write((long)recurrencePattern.getWeekStartDay());

            // Deleted dates are written as a count followed by minute offsets of each date
            // truncated to midnight. Example: two days after the epoch at 15:30 is written as
            // 2880.
            binaryWriter.write(ObjectConverter.toUInt32(recurrencePattern.getDeletedInstanceDates().size(), 9));

            for (DateTime time : recurrencePattern.getDeletedInstanceDates()) {
                binaryWriter.write(ObjectConverter.toUInt32(
                        DateTime
                                .op_Subtraction(new DateTime(time.getYear(), time.getMonth(), time.getDay()), epochTime)
                                .getTotalMinutes(),
                        14));
            }

            // Modified dates get the same count-then-midnight-offsets layout as the deleted list.
            binaryWriter.write(ObjectConverter.toUInt32(recurrencePattern.getModifiedInstanceDates().size(), 9));

            for (DateTime time : recurrencePattern.getModifiedInstanceDates()) {
                binaryWriter.write(ObjectConverter.toUInt32(
                        DateTime
                                .op_Subtraction(new DateTime(time.getYear(), time.getMonth(), time.getDay()), epochTime)
                                .getTotalMinutes(),
                        14));
            }

            // The first-occurrence field is the start truncated to midnight. A MinValue start
            // writes the 1525252320 placeholder instead.
            DateTime firstOccurrence = new DateTime(startDateTime.getYear(), startDateTime.getMonth(), startDateTime.getDay());

            if (DateTime.op_Inequality(startDateTime, DateTime.MinValue)) {
                binaryWriter.write((long) DateTime.op_Subtraction(firstOccurrence, epochTime).getTotalMinutes());
            } else {
                binaryWriter.write(1525252320L);
            }

            // The end field likewise writes the computed endTime at midnight, or the placeholder
            // when no end was computed.
            binaryWriter.write(DateTime.op_Inequality(endTime, DateTime.MinValue)
                    ? ObjectConverter.toUInt32(DateTime.op_Subtraction(new DateTime(endTime.getYear(), endTime.getMonth(), endTime.getDay()), epochTime).getTotalMinutes(), 14)
                    : 1525252320L);

            // These two markers are what readPattern looks for before reading the time-of-day
            // offsets and the exception records.
            binaryWriter.writeInt32(0x3006);

            binaryWriter.writeInt32(0x00003009);
            // The start offset is minutes past midnight. For kind 2, the default zone's offset at
            // the current moment is subtracted, then currentTimeZone is added. Example: 09:30 of
            // kind 2 with a +60 default offset and currentTimeZone 0 gives 510.
            DateTime startTime = new DateTime(startDateTime.getYear(), startDateTime.getMonth(), startDateTime.getDay());

            if (DateTime.op_Inequality(startDateTime, DateTime.MinValue)) {
                offset = ObjectConverter.toInt32(
                        DateTime.op_Subtraction(startDateTime, startTime).getTotalMinutes(),
                        14);

                if (startDateTime.getKind() == 2L) {
                    offset -= ObjectConverter.toInt32(
                            TimeZoneHelper.getUtcOffset(TimeZone.getDefault(), DateTime.getNow().Clone())
                                    .getTotalMinutes(),
                            14);
                }

                binaryWriter.writeInt32(offset + currentTimeZone);
            } else {
                // Without a start, a zero long is written in place of the 32-bit offset.
                binaryWriter.write(0L);
            }

            // The end offset uses the same arithmetic as the start offset, applied to endDateTime.
            DateTime endDate = new DateTime(endDateTime.getYear(), endDateTime.getMonth(), endDateTime.getDay());

            if (DateTime.op_Inequality(endDateTime, DateTime.MinValue)) {
                offset = ObjectConverter.toInt32(
                        DateTime.op_Subtraction(endDateTime, endDate).getTotalMinutes(), 14);

                if (endDateTime.getKind() == 2L) {
                    offset -= ObjectConverter.toInt32(
                            TimeZoneHelper.getUtcOffset(TimeZone.getDefault(), DateTime.getNow().Clone())
                                    .getTotalMinutes(),
                            14);
                }

                binaryWriter.writeInt32(offset + currentTimeZone);
            } else {
                binaryWriter.write(0L);
            }

            // The exception count prefixes the first per-exception section, which writes start,
            // end and created minutes, the constant 1, and the UTF-8 subject.
            binaryWriter.write(ObjectConverter.toUInt16(recurrencePattern.getExceptions().size(), 9));

            DateTime baseTime = new DateTime(1601, 1, 1);

            for (CalendarProperties calendarProps : recurrencePattern.getExceptions()) {
                // Unlike the instance-date lists, these offsets keep the time of day and are not
                // truncated to midnight.
                binaryWriter.write(ObjectConverter
                        .toUInt32(DateTime.op_Subtraction(calendarProps.getStartTime(), baseTime).getTotalMinutes(), 14));

                binaryWriter.write(ObjectConverter
                        .toUInt32(DateTime.op_Subtraction(calendarProps.getEndTime(), baseTime).getTotalMinutes(), 14));

                binaryWriter.write(ObjectConverter
                        .toUInt32(DateTime.op_Subtraction(calendarProps.getCreatedTime(), baseTime).getTotalMinutes(), 14));

                binaryWriter.write(ObjectConverter.toUInt16(1, 9));

                // The length is a UTF-8 byte count, not a character count. Example: a
                // one-character subject "é" takes 2 bytes, so 3 and then 2 are written.
                byte[] utf8Subject = Encoding.getUTF8().getBytes(calendarProps.getSubject());
                int utf8SubjectLength = utf8Subject.length;

                /// subject length plus one
                binaryWriter.write(ObjectConverter.toUInt16(utf8SubjectLength + 1, 9));

                /// subject length
                binaryWriter.write(ObjectConverter.toUInt16(utf8SubjectLength, 9));

                /// subject bytes
                binaryWriter.write(utf8Subject);
            }

            // A zero 32-bit value separates the first exception section from the second.
            binaryWriter.write(ObjectConverter.toUInt32(0, 9));

            // The second pass repeats the times after two zero words, then writes the subject
            // length in UTF-16 units followed by UTF-16 bytes, so "é" writes length 1 and 2 bytes,
            // then a zero word.
            for (CalendarProperties calendarProps : recurrencePattern.getExceptions()) {
                binaryWriter.write(ObjectConverter.toUInt32(0, 9));
                binaryWriter.write(ObjectConverter.toUInt32(0, 9));

                binaryWriter.write(ObjectConverter
                        .toUInt32(DateTime.op_Subtraction(calendarProps.getStartTime(), baseTime).getTotalMinutes(), 14));

                binaryWriter.write(ObjectConverter
                        .toUInt32(DateTime.op_Subtraction(calendarProps.getEndTime(), baseTime).getTotalMinutes(), 14));

                binaryWriter.write(ObjectConverter
                        .toUInt32(DateTime.op_Subtraction(calendarProps.getCreatedTime(), baseTime).getTotalMinutes(), 14));

                binaryWriter.write(ObjectConverter.toInt16(calendarProps.getSubject().length(), 9));

                binaryWriter.write(Encoding.getUnicode().getBytes(calendarProps.getSubject()));
                binaryWriter.write(ObjectConverter.toUInt32(0, 9));
            }

            binaryWriter.write(ObjectConverter.toUInt32(0, 9));

            // The writer is flushed so that all buffered bytes reach the stream before toArray
            // copies them.
            binaryWriter.flush();
            return memoryStream.toArray();
        } finally {
            if (memoryStream != null) {
                memoryStream.dispose();
            }
        }
    }


    /**
     * returns position Value
     * 
     * @param ruleList the by-day rules
     * @return the int
     */
    private static int toPosition(RuleList ruleList) {
        // Only the first rule's ordinal is used. Ordinals 1 to 5 are returned as they are, while
        // any other ordinal, or an empty list, gives 0.
        if (ruleList.size() > 0) {
            if (((ByDayRule) ruleList.get_Item(0)).getOrdinal() == 1) {
                return 1;
            } else if (((ByDayRule) ruleList.get_Item(0)).getOrdinal() == 2) {
                return 2;
            } else if (((ByDayRule) ruleList.get_Item(0)).getOrdinal() == 3) {
                return 3;
            } else if (((ByDayRule) ruleList.get_Item(0)).getOrdinal() == 4) {
                return 4;
            } else if (((ByDayRule) ruleList.get_Item(0)).getOrdinal() == 5) {
                return 5;
            }
        }

        return 0;
    }


    /**
     * returns EndType
     * 
     * @param recurrenceData the recurrence data
     * @return the int
     */
    private static int getEndType(RecurrenceData recurrenceData) {
        // A count of -1 means no count. A count alone gives 8226 and an until date alone gives
        // 8225. Both or neither give 8227.
        int count = recurrenceData.getCount();
        BaseDateTime endDate = recurrenceData.getUntil();

        if (count != -1 && endDate == null) {
            return 8226;
        } else if (count == -1 && endDate != null) {
            return 8225;
        } else {
            return 8227;
        }
    }


    /**
     * returns WeekStartDay Value
     * 
     * @param day the week day name
     * @return the int
     */
    private static int toWeekStartDay(String day) {
        // Indices 4 to 10 of encodedNames map to 0 to 6 in order. Any other index gives 1, the
        // same result as index 5.
        switch (encodedNames.indexOf(day)) {
            case 4: 
                return 0;

            case 5: 
                return 1;

            case 6: 
                return 2;

            case 7: 
                return 3;

            case 8: 
                return 4;

            case 9: 
                return 5;

            case 10: 
                return 6;

            default: 
                return 1;
        }
    }


    /**
     * returns Mask Value
     * 
     * @param day the day of week index
     * @return the int
     */
    private static int indexToDayMask(int day) {
        // Days 0 to 6 map to the single bit 1 shifted by the day, so day 3 gives 8. Any other
        // value gives 2, the same as day 1.
        switch (day) {
            case 0:
                return 1;

            case 1:
                return 2;

            case 2:
                return 4;

            case 3:
                return 8;

            case 4:
                return 16;

            case 5:
                return 32;

            case 6:
                return 64;

            default:
                return 2;
        }
    }


    /**
     * returns ByDayRules Mask Value
     * 
     * @param dayRules the by-day rules
     * @return the int
     */
    private static int dayNamesToMask(RuleList dayRules) {
        // Seven names are compared in turn and OR bits 1 to 64 into the result. Repeated days set
        // a bit only once, unmatched names add nothing, and an empty list gives 0.
        int result = 0;

        for (ByDayRule dayRule : (Iterable<ByDayRule>) dayRules) {
            if (StringDecoder.decode(new byte[] {}).equals(dayRule.getWeekDay())) {
                result = result | 1;
            } else if (StringDecoder.decode(new byte[] {}).equals(dayRule.getWeekDay())) {
                result = result | 2;
            } else if (StringDecoder.decode(new byte[] {}).equals(dayRule.getWeekDay())) {
                result = result | 4;
            } else if (StringDecoder.decode(new byte[] {}).equals(dayRule.getWeekDay())) {
                result = result | 8;
            } else if (StringDecoder.decode(new byte[] {}).equals(dayRule.getWeekDay())) {
                result = result | 16;
            } else if (StringDecoder.decode(new byte[] {}).equals(dayRule.getWeekDay())) {
                result = result | 32;
            } else if (StringDecoder.decode(new byte[] {}).equals(dayRule.getWeekDay())) {
                result = result | 64;
            }
        }

        return result;
    }


    /**
     * Converts the recurrence defined by the given string into a
     * MapiCalendarRecurrencePattern object.
     *
     * @param properties the recurrence text
     * @return the mapi calendar recurrence pattern
     */
    public static MapiCalendarRecurrencePattern fromString(String properties) {
        // Null text gives a null pattern rather than an exception.
        if (properties == null) {
            return null;
        }

        MapiCalendarRecurrencePattern recurrencePattern = null;
        CalendarRecurrence calendarRecurrence = new CalendarRecurrence(properties);

        // Only the first recurrence rule is used. With no rules, or a frequency other than 4 to 7,
        // the result stays null.
        if (calendarRecurrence.getRRules().size() > 0) {
            RecurrenceRule recurrenceRule = calendarRecurrence.getRRules().get_Item(0);

            // Frequencies 6 and 7 both build a day-of-month pattern of type 2 and differ only in
            // how the period is scaled below.
            switch (recurrenceRule.getFrequency()) {
                case 4:
                    recurrencePattern = new MapiCalendarDailyRecurrencePattern();
                    recurrencePattern.setPatternType(0);
                    break;

                case 5:
                    recurrencePattern = new MapiCalendarWeeklyRecurrencePattern();
                    recurrencePattern.setPatternType(1);
                    break;

                case 6:
                    recurrencePattern = new MapiCalendarMonthlyRecurrencePattern();
                    recurrencePattern.setPatternType(2);
                    break;

                case 7:
                    recurrencePattern = new MapiCalendarMonthlyRecurrencePattern();
                    recurrencePattern.setPatternType(2);
                    break;
            }

            if (recurrencePattern != null) {
                /// period, counted in months for frequency 7
                if (recurrenceRule.getFrequency() == 7) {
                    recurrencePattern.setPeriod(
                            ObjectConverter.toUInt32(recurrenceRule.getInterval() * 12, 9));
                } else {
                    recurrencePattern.setPeriod(
                            ObjectConverter.toUInt32(recurrenceRule.getInterval(), 9));
                }

                /// end type
                recurrencePattern.setEndType(toEndType(recurrenceRule.getEndType()));
                /// Week start 
                recurrencePattern.setWeekStartDay(recurrenceRule.getWeekStart());

                // A positive rule count is used directly. Otherwise the count is the number of
                // occurrences the parsed recurrence generates.
                recurrencePattern
                        .setOccurrenceCount((recurrenceRule.getCount() > 0) ? ObjectConverter
                                .toUInt32(recurrenceRule.getCount(), 9) : ObjectConverter.toUInt32(calendarRecurrence.generateOccurrences().size(), 9));

                /// Fill in exceptions
                for (DateTime exDate : calendarRecurrence.getExDates()) {
                    // Exclusion dates are added only to the deleted list. The modified list stays
                    // empty for patterns built here.
                    recurrencePattern.getDeletedInstanceDates().addItem(exDate.Clone());
                }
            }
        }

        return recurrencePattern;
    }


    /**
     * Maps a recurrence rule end type to a MAPI end type.
     * 
     * @param gregorianEndType the recurrence rule end type
     * @return the int
     */
    private static int toEndType(int gregorianEndType) {
        // Rule end types 0, 1 and 2 map to 0, 8225 and 8226, and anything else maps to 8227. A
        // result of 0 makes writePattern skip regeneration while still writing the stored count.
        switch (gregorianEndType) {
            case 0:
                return 0;

            case 1:
                return 8225;

            case 2:
                return 8226;

            default:
                return 8227;
        }
    }
}
