/*
 * Converts calendar recurrence patterns between a binary layout and in-memory daily, weekly or
 * yearly/monthly pattern objects. fromBytes reads the layout field by field, and serializePattern
 * writes the same fields in the same order, so the two must change together. serializeAppointment
 * builds a pattern from a calendar component through fromRecurrenceData, adds exceptions and
 * deleted dates, and then calls serializePattern. fromString builds a pattern from a rule string
 * instead. Dates in the layout are minute counts from 1601-01-01, and the shared tagLookup table
 * supplies the indexes that fromRecurrenceData and getFrequencyCode switch on.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.BinaryWriter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.helpers.HeaderKeyTable;
import com.aspose.email.internal.helpers.TypeCasts;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.MemoryStream;

//serializes and deserializes MapiCalendarRecurrencePattern instances

public class MapiCalendarRecurrencePatternFactory
{
	/**
	 * Eleven keys whose lookup indexes drive two switches: fromRecurrenceData branches on indexes
	 * 0 to 3, and getFrequencyCode maps indexes 4 to 10 onto 0 to 6.
	 */
	private static final HeaderKeyTable tagLookup = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), 
		ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), 
		ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), 
		ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), 
		ResourceDecoder.decodeString(new byte[] {}));
	
	/**
	 * Reads the layout that serializePattern writes, in the same field order. A null array throws
	 * ArgumentNullException, and a frequency outside the four handled codes throws
	 * ArgumentOutOfRangeException. The extended data after the end date is optional: the pattern
	 * is returned early if the stream ends right after the end date or if either marker value does
	 * not match.
	 */
	static MapiCalendarRecurrencePattern fromBytes(byte[] data)
	{
		if (data == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		MapiCalendarRecurrencePattern mapiPattern = null;
		BinaryReader reader = new BinaryReader(new MemoryStream(data));
		try
		{
			// Skips the four-byte header that serializePattern writes as two 16-bit values.
			reader.readBytes(4);
			
			// Masking with 0xffff keeps the 16-bit values non-negative inside the int.
			int frequency = (reader.readUInt16() & 0xffff);
			int patternType = (reader.readUInt16() & 0xffff);
			
			switch (frequency) 
			{
			    case 8202: // daily
			    	mapiPattern = new MapiCalendarDailyRecurrencePattern();
			    	break;
			    	
			    case 8203: // weekly
			    	mapiPattern = new MapiCalendarWeeklyRecurrencePattern();
			    	break;
			    	
			    case 8204: // monthly
			    case 8205: // yearly
			    	mapiPattern = new MapiCalendarYearlyAndMonthlyRecurrencePattern();
			    	break;
			    	
			    default:
			    	throw new ArgumentOutOfRangeException();
		    }
			
			mapiPattern.setPatternType(patternType);
			mapiPattern.setCalendarType((reader.readUInt16() & 0xffff)); //calendar type
			// firstDateTime is used here only for the yearly frequency; it holds minutes from
			// 1601-01-01.
			long firstDateTime = reader.readUInt32();
			
			// The month is recovered from the first-date minutes: 84960 minutes is 59 days, which
			// lands on 1601-03-01 and gives month 3.
			if (frequency == 8205)
			{
				((MapiCalendarYearlyAndMonthlyRecurrencePattern)mapiPattern).setMonthOfYear(new DateTime(1601, 1, 1).addMinutes(TypeCasts.narrowToInt(firstDateTime, 10)).getMonth());
			}
			
			// Daily periods are stored in minutes, so dividing by 1440 gives days: 2880 becomes 2.
			if (frequency == 8202)
			{
				mapiPattern.setPeriod((reader.readUInt32() & 0xffffffffL) / 1440);
			}
			else
				mapiPattern.setPeriod(reader.readUInt32() & 0xffffffffL);
			
			// Reading one byte here and skipping three below consumes the four-byte sliding flag
			// field; any non-zero first byte counts as set.
			if (TypeCasts.checkedInt(reader.readByte(), 6) > 0)
				mapiPattern.setSlidingFlag(true); //sliding flag
			else
				mapiPattern.setSlidingFlag(false);
			
			reader.readBytes(3); //unknown values
			
			//the following bytes depend on the specific pattern type
			mapiPattern.writeTo(reader);
			
			// Masking keeps the unsigned 32-bit value before it is narrowed to int.
			mapiPattern.setEndType((int)(reader.readUInt32() & 0xffffffffL));
			
			// An all-ones end type is normalized to 8227.
			if ((mapiPattern.getEndType() & 0xffffffffL) == 4294967295L)
			{
				mapiPattern.setEndType(8227);
			}
			
			// The occurrence count is kept only for end types 8226 and 8225; otherwise the four
			// bytes are still read so that the next field stays aligned.
			if (mapiPattern.getEndType() == 8226 || mapiPattern.getEndType() == 8225)
			{
				mapiPattern.setOccurrenceCount(reader.readUInt32());
			}
			else
				reader.readUInt32();
			
			mapiPattern.setWeekStartDay((int)(reader.readUInt32() & 0xffffffffL));
			
			//now number of deleted and modified dates and the actual dates
			
			DateTime baseDate = new DateTime(1601, 1, 1, 0, 0, 0, 2L);
			
			// Each list is a signed count followed by that many minute offsets from baseDate,
			// whose results carry kind 2; entries equal to 1525252319 are read but not stored.
			int count = reader.readInt32();
			
			for (int i = 0; i < count; i++)
			{
				int mins = reader.readInt32();
				if (mins != 1525252319)
				{
					mapiPattern.getDeletedInstanceDateTimes().addItem(baseDate.addMinutes(mins).Clone());
				}
			}
			
			// Same layout for the modified dates.
			count = reader.readInt32();
			
			for (int i = 0; i < count; i++)
			{
				int mins = reader.readInt32();
				if (mins != 1525252319)
				{
					mapiPattern.getModifiedInstanceDateTimes().addItem(baseDate.addMinutes(mins).Clone());
				}
			}
			
			// Start and end are minute offsets as well and stay unset when they hold 1525252319.
			int minutes = reader.readInt32();
			
			if (minutes != 1525252319)
			{
				mapiPattern.setStartDateTime(baseDate.addMinutes(minutes).Clone());
			}
			
			minutes = reader.readInt32();
			
			if (minutes != 1525252319)
			{
				mapiPattern.setEndDateTime(baseDate.addMinutes(minutes).Clone());
			}
			
			// Ends here when the stream has no bytes past the end date.
			if (reader.getBaseStream().getLength() == reader.getBaseStream().getPosition())
			{
				return mapiPattern;
			}
			
			//extended data: start and end offsets followed by the exceptions
			
			if (reader.readInt32() != 12294)
			{
				return mapiPattern;
			}
			
			// Accepts key 12297, which serializePattern writes, or 12296.
			int key = reader.readInt32();
			if (key != 12297 && key != 12296)
			{
				return mapiPattern;
			}
			
			// The start offset precedes the end offset in the stream; each is added as minutes, so
			// a midnight start with offset 570 becomes 09:30.
			mapiPattern.setStartDateTime(mapiPattern.getStartDateTime().addMinutes(reader.readInt32()).Clone()); // StartOffset
			mapiPattern.setEndDateTime(mapiPattern.getEndDateTime().addMinutes(reader.readInt32()).Clone()); // EndOffset
			
			// A zero count skips the loop; each exception reads its own bytes from the shared
			// reader in stream order.
			short exceptionCount = reader.readInt16();
			
			if (exceptionCount != 0)
			{
				//read the exceptions
				for (int i = 0; i < exceptionCount; i++)
				{
					mapiPattern.getExceptions().addItem(new MapiCalendarExceptionInfo(reader));
				}
			}
		}
		finally
		{
			// The reader is disposed whether parsing returns early, finishes or throws.
			if (reader != null)
				reader.dispose();
		}
		return mapiPattern;
	}
	
	/**
	 * Returns null when the component has no recurrence rule parameter, the rule has no pattern,
	 * or fromRecurrenceData does not handle the pattern key. offset is in minutes and is applied
	 * to UTC dates before they are stored.
	 */
	static byte[] serializeAppointment(CalendarComponent certificate, List<MailContext> exc, int offset)
	{
		RecurrenceRule rrule = TypeCasts.castTo(certificate.getParameter(ResourceDecoder.decodeString(new byte[] {})), RecurrenceRule.class);
		if (rrule == null)
		{
			return null;
		}
		
		PropertyValue pattern = rrule.getPattern();
		if (pattern == null)
		{
			return null;
		}
		
		MapiCalendarRecurrencePattern mapiRule = fromRecurrenceData(pattern);
		if (mapiRule == null)
		{
			return null;
		}
		
		if (exc != null)
		{
			// Each modified occurrence becomes an exception with original start, end and start
			// times plus subject and location; its original start is also listed as both modified
			// and deleted.
			for (MailContext exception : exc)
			{
				//UTC dates are shifted by the offset and marked as local
				DateTime d = DateTimeProperty2.asDateTime(exception.getProperty(RecurrenceInfo.RECURRENCE_ID)).getValue6().getDate().Clone();
				// For example, a UTC time of 10:00 with offset 120 becomes 12:00 of kind 2.
				if (d.getKind() == 1L)
				{
					d = DateTime.specifyKind(d.addMinutes(offset).Clone(), 2L);
				}
				DateTime e = ((AttachmentList) exception.getProperty(HeaderField.ATTACHMENT_LIST)).getValue6().getDate().Clone();
				if (e.getKind() == 1L)
				{
					e = DateTime.specifyKind(e.addMinutes(offset).Clone(), 2L);
				}
				DateTime s = exception.getRecipient().getValue6().getDate().Clone();
				if (s.getKind() == 1L)
				{
					s = DateTime.specifyKind(s.addMinutes(offset).Clone(), 2L);
				}
				
				MapiCalendarExceptionInfo info = new MapiCalendarExceptionInfo();
				mapiRule.getExceptions().addItem(info);
				
				info.setOriginalStartTime(d);
				info.setEndTime(e);
				info.setStartTime(s);
				info.setSubject((exception.getDate() != null) ? exception.getDate().getValue() : null);
				info.setLocation((exception.getContent() != null) ? exception.getContent().getValue() : null);
				
				mapiRule.getModifiedInstanceDateTimes().addItem(d.Clone());
				mapiRule.getDeletedInstanceDateTimes().addItem(d.Clone());
			}
		}
		
		//then add excluded dates
		Iterable<NodeEntry> nodes = (Iterable<NodeEntry>) (Iterable) certificate.getPropertiesByName(ResourceDecoder.decodeString(new byte[] {}));
		if (nodes != null)
		{
			for (NodeEntry item : nodes)
			{
				for (Object cd : item.getValues())
				{
					// Each value of each matching property is cast to DateTimeValue, and its date
					// joins the deleted list, which serializePattern later writes with the time of
					// day dropped.
					mapiRule.getDeletedInstanceDateTimes().addItem(((DateTimeValue) cd).getDate().Clone());
				}
			}
		}
		
		// The component's text is reparsed so that its occurrences, start and end can be
		// generated.
		CalendarRecurrence cr = new CalendarRecurrence(certificate.toString());
		DateTime dtStart = cr.getStartDateTime().Clone();
		DateTime dtEnd = cr.getEndDateTime().Clone();
		
		// For count-ended or date-ended rules, the count and the end date come from the full set
		// of generated occurrences.
		if (mapiRule.getEndType() == 8226 || mapiRule.getEndType() == 8225)
		{
			DateCollection dates = cr.generateAllOccurrences();
			if (dates != null)
			{
				mapiRule.setOccurrenceCount(dates.size());
				
				//the end is the date of the last occurrence with the time of day of the end time
				if (dates.size() > 0)
				{
					// dtEnd takes the last occurrence's date and is rebuilt with the component
					// end's time of day; a last occurrence on day D with an end time of 17:00
					// gives D at 17:00.
					dates.get_Item(dates.size() - 1).CloneTo(dtEnd);
					DateTime time = cr.getEndDateTime().Clone();
					dtEnd = new DateTime(dtEnd.getYear(), dtEnd.getMonth(), dtEnd.getDay(), time.getHour(), time.getMinute(), time.getSecond());
				}
			}
		}
		
		//a weekly pattern without days uses the day of the start date
		MapiCalendarWeeklyRecurrencePattern weekly = TypeCasts.castTo(mapiRule, MapiCalendarWeeklyRecurrencePattern.class);
		// Weekday numbers 0 to 6 map to bits 1 to 0x40, so day 3 becomes 8.
		if (weekly != null && weekly.getDayOfWeek() == 0)
		{
			weekly.setDayOfWeek(toDayMask(cr.getStartDateTime().getDayOfWeek()));
		}
		
		// serializePattern may also change the pattern's start date, day of month and occurrence
		// count.
		return serializePattern(mapiRule, dtStart.Clone(), dtEnd.Clone(), offset);
	}
	
	/**
	 * Picks the pattern type by lookup index: 0 daily, 1 weekly, 2 and 3 yearly/monthly, and
	 * anything else gives null. A version of -1 means no count, so the count defaults to 10; a max
	 * age of -1 defaults the period to 1.
	 */
	static MapiCalendarRecurrencePattern fromRecurrenceData(PropertyValue pattern)
	{
		switch (tagLookup.lookup(pattern.getValue())) 
		{
		    case 0:
		    	MapiCalendarDailyRecurrencePattern daily = new MapiCalendarDailyRecurrencePattern();
		    	daily.setEndType(getEndType(pattern));
		    	daily.setOccurrenceCount(pattern.getVersion() != -1 ? (pattern.getVersion() & 0xffffffffL) : 10);
		    	daily.setPatternType(0);
		    	daily.setPeriod(pattern.getMaxAge() != -1 ? (pattern.getMaxAge() & 0xffffffffL) : 1);
		    	daily.setWeekStartDay(getFrequencyCode(pattern.getDescription()));
		    	return daily;
		    	
		    case 1:
		    	MapiCalendarWeeklyRecurrencePattern weekly = new MapiCalendarWeeklyRecurrencePattern();
		    	weekly.setEndType(getEndType(pattern));
		    	weekly.setOccurrenceCount((pattern.getVersion() != -1) ? (pattern.getVersion() & 0xffffffffL) : 10);
		    	weekly.setPatternType(1);
		    	weekly.setPeriod(pattern.getMaxAge() != -1 ? (pattern.getMaxAge() & 0xffffffffL) : 1);
		    	weekly.setWeekStartDay(getFrequencyCode(pattern.getDescription()));
		    	weekly.setDayOfWeek(getDaysMask(pattern.getBody()));
		    	return weekly;
		    	
		    case 2:
		    case 3:
		    	MapiCalendarYearlyAndMonthlyRecurrencePattern yearly = new MapiCalendarYearlyAndMonthlyRecurrencePattern();
		    	yearly.setEndType(getEndType(pattern));
		    	yearly.setOccurrenceCount((pattern.getVersion() != -1) ? TypeCasts.checkedLong(pattern.getVersion(), 9) : 10);
		    	// The period is max(maxAge, 1), multiplied by 12 unless the value equals
		    	// tokenSenary: a max age of 2 gives 24, and a max age of -1 gives 12.
		    	yearly.setPeriod(TypeCasts.checkedLong((DecimalMath.max(pattern.getMaxAge(), 1)) * ((PropertyValue.tokenSenary.equals(pattern.getValue())) ? 1 : 12), 9));
		    	
		    	// The first cookie, when present, becomes the day; otherwise serializePattern
		    	// fills a zero day from the start date for types 2, 4, 0xa and 0xc.
		    	if (pattern.getCookies().size() != 0)
		    	{
		    		yearly.setDay(ValueConverter.toInt64(pattern.getCookies().get_Item(0)));
		    	}
		    	
		    	// An empty body gives type 2, for which serializePattern writes a day number; a
		    	// non-empty body gives type 3, for which it writes a weekday mask and position.
		    	yearly.setPatternType((pattern.getBody().size() == 0) ? 2 : 3);
		    	yearly.setWeekStartDay(getFrequencyCode(pattern.getDescription()));
		    	yearly.setDayOfWeek(getDaysMask(pattern.getBody()));
		    	yearly.setPosition(getPosition(pattern.getBody()));
		    	
		    	if (pattern.getRules().size() > 0)
		    	{
		    		// The first rule entry is unboxed as the month of year.
		    		yearly.setMonthOfYear(TypeCasts.unboxTo(pattern.getRules().get_Item(0), int.class).intValue());
		    	}
		    	return yearly;
		    	
		    default:
		    	return null;
	    }
	}
	
	/**
	 * Writes the fields fromBytes reads, in the same order, then the start and end time offsets
	 * and the exceptions, and returns the bytes. It also updates the pattern: the start date for
	 * monthly and yearly frequencies, a zero day of month, and the occurrence count for end type
	 * 8225.
	 */
	static byte[] serializePattern(MapiCalendarRecurrencePattern pattern, DateTime start, DateTime end, int offset)
	{
		MemoryStream stream = new MemoryStream();
		try
		{
			BinaryWriter wr = new BinaryWriter(stream);
			wr.writeUInt16(0x3004);
			wr.writeUInt16(0x3004);
			
			//Frequency
			wr.writeUInt16(pattern.getFrequency());
			
			//PatternType
			wr.writeUInt16(pattern.getPatternType());
			
			//CalendarType
			wr.writeUInt16(pattern.getCalendarType());
			
			// Base date for every minute value written below.
			DateTime basedate = new DateTime(1601, 1, 1);
			
			//First DateTime
			if (pattern.getFrequency() == 8205 || pattern.getFrequency() == 8204)
			{
				// The first real occurrence from start is found by expanding the pattern as a
				// one-rule recurrence. Only its month is stored, as minutes from 1601-01-01 to the
				// first of that month in 1601; March gives 59 days, or 84960.
				PropertyValue recur = pattern.toInternalPattern();
				
				RecurrenceRule r = RecurrenceRule.parse(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { recur }));
				
				CalendarRecurrence cr = new CalendarRecurrence();
				cr.getRRules().add(r);
				cr.setStartDateTime(start.Clone());
				DateCollection dc = cr.generateOccurrencesLimit(1);
				if (dc.size() > 0)
				{
					pattern.setStartDateTime(dc.get_Item(0).Clone());
				}
				else
					pattern.setStartDateTime(start.Clone());
				
				DateTime d = new DateTime(1601, pattern.getStartDateTime().getMonth(), 1);
				long yearlyDate = TypeCasts.checkedLong(DateTime.op_Subtraction(d, basedate).getTotalMinutes(), 14);
				wr.writeUInt32(yearlyDate);
			}
			else
			if (pattern.getFrequency() == 8202)
			{
				// Minutes from the base to start's date, modulo the period in minutes; with a
				// one-day period the modulus is 1440, and a midnight date gives 0.
				wr.writeUInt32(TypeCasts.checkedLong(DateTime.op_Subtraction(start.getDate(), basedate).getTotalMinutes() % TypeCasts.narrowToInt(TypeCasts.checkedLong(pattern.getPeriod(), 10) * 1440, 10), 14));
			}
			else
			if (pattern.getFrequency() == 8203)
			{
				// Start is moved to the week-start day of its week, then taken as minutes modulo
				// the period times 10080, the minutes in a week.
				wr.writeUInt32(TypeCasts.checkedLong(TypeCasts.checkedInt(DateTime.op_Subtraction(start.addDays(pattern.getWeekStartDay() - start.getDayOfWeek()).Clone().getDate(), basedate).getTotalMinutes(), 14) % TypeCasts.narrowToLong(TypeCasts.checkedLong(pattern.getPeriod(), 10) * 10080, 10), 11));
			}
			else
				wr.writeUInt32(0);
			
			
			// Only daily type 0 stores the period in minutes, so 2 days is written as 2880;
			// fromBytes divides by 1440 for every daily pattern.
			if (pattern.getFrequency() == 8202 && pattern.getPatternType() == 0)
			{
				wr.writeUInt32((pattern.getPeriod() & 0xffffffffL) * 1440);
			}
			else
				wr.writeUInt32(pattern.getPeriod());
			
			//Sliding Flag
			if (pattern.getSlidingFlag())
			{
				// Four bytes, of which fromBytes reads only the first.
				wr.writeUInt32(1);
			}
			else
				wr.writeUInt32(0);
			
			// Writes the type-specific block. Type 1 gets a day mask byte plus three zero bytes;
			// types 2, 4, 0xa and 0xc get a 32-bit day of month; types 3 and 0xb get a weekday
			// byte, padding and a 32-bit position. Other types write nothing here, and the casts
			// throw ClassCastException if the object does not match its frequency and type.
			if (pattern.getPatternType() == 1 && pattern.getFrequency() == 8203)
			{
				wr.writeByte((byte)((MapiCalendarWeeklyRecurrencePattern)pattern).getDayOfWeek());
				
				//ignore additionals
				wr.write(new byte[3]);
			}
			else
			if (pattern.getPatternType() == 1 && pattern.getFrequency() == 8202)
			{
				wr.writeByte((byte)((MapiCalendarDailyRecurrencePattern)pattern).getDayOfWeek());
				
				//ignore additionals
				wr.write(new byte[3]);
			}
			else
			if (pattern.getPatternType() == 2 || pattern.getPatternType() == 4 || pattern.getPatternType() == 0xa || pattern.getPatternType() == 0xc)
			{
				MapiCalendarYearlyAndMonthlyRecurrencePattern yearMonth = (MapiCalendarYearlyAndMonthlyRecurrencePattern)pattern;
				// A zero day is replaced by start's day of month and saved on the pattern.
				if (TypeCasts.checkedLong(yearMonth.getDay(), 10) == 0)
				{
					yearMonth.setDay((TypeCasts.checkedLong(start.getDay(), 9)));
				}
				
				wr.writeUInt32(yearMonth.getDay());
			}
			else
			if (pattern.getPatternType() == 3 || pattern.getPatternType() == 0xb)
			{
				MapiCalendarYearlyAndMonthlyRecurrencePattern yearMonth = (MapiCalendarYearlyAndMonthlyRecurrencePattern)pattern;
				wr.writeByte((byte)yearMonth.getDayOfWeek());
				
				//ignore additionals
				wr.write(new byte[3]);
				wr.writeUInt32(yearMonth.getPosition());
			}
			
			//EndType
			wr.writeUInt32(pattern.getEndType());
			
			PropertyValue recur;
			RecurrenceRule r;
			CalendarRecurrence cr;
			DateCollection coll;
			// until stays MinValue, and is written as a fixed value below, unless an end is
			// computed.
			DateTime until = DateTime.MinValue.Clone();
			
			// For count-ended and date-ended patterns, the rule is expanded from start: up to the
			// count for 8226, otherwise until the pattern's end date, falling back to end.
			if (pattern.getEndType() != 8227 && pattern.getEndType() != 0)
			{
				//add an end date as the last generated item in the future or the specified count
				recur = pattern.toInternalPattern();
				r = RecurrenceRule.parse(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { recur }));
				
				cr = new CalendarRecurrence();
				cr.getRRules().add(r);
				cr.setStartDateTime(start.Clone());
				
				if (pattern.getEndType() == 8226)
				{
					coll = cr.generateOccurrencesLimit((int)pattern.getOccurrenceCount());
				}
				else
					coll = cr.generateOccurrencesUntil((DateTime.op_Inequality(pattern.getEndDateTime(), DateTime.MinValue)) ? pattern.getEndDateTime() : end.Clone());
				
				if (coll != null && (coll.size() > 0))
				{
					// For 8225, the count becomes the number of occurrences; until takes the
					// pattern's end date or end when end is set, and steps back one day when it
					// equals the rule's own until date. For other end types, until is the last
					// generated occurrence.
					if (pattern.getEndType() == 8225)
					{
					    pattern.setOccurrenceCount(coll.size());
					    
						if (DateTime.op_Inequality(end, DateTime.MinValue))
						{
							((DateTime.op_Inequality(pattern.getEndDateTime(), DateTime.MinValue)) ? pattern.getEndDateTime() : end).CloneTo(until);
						}
						if (DateTime.op_Equality(until, cr.getRRules().get_Item(0).getUntilDateTime()))
						{
							cr.getRRules().get_Item(0).getUntilDateTime().addDays(-1.0).CloneTo(until);
						}
					}
					else
						coll.get_Item(coll.size() - 1).CloneTo(until);
				}
			}
			
			//occurrence count
			wr.writeUInt32((pattern.getEndType() == 8227) ? 10 : pattern.getOccurrenceCount());
			wr.writeUInt32(pattern.getWeekStartDay());
			// Each date list is written as a count followed by minutes from the base to each date
			// with its time of day dropped.
			wr.writeUInt32(TypeCasts.checkedLong(pattern.getDeletedInstanceDateTimes().size(), 9));
			for (DateTime date : pattern.getDeletedInstanceDateTimes())
			{
				wr.writeUInt32(TypeCasts.checkedLong(DateTime.op_Subtraction(new DateTime(date.getYear(), date.getMonth(), date.getDay()), basedate).getTotalMinutes(), 14));
			}
			wr.writeUInt32(TypeCasts.checkedLong(pattern.getModifiedInstanceDateTimes().size(), 9));
			for (DateTime date : pattern.getModifiedInstanceDateTimes())
			{
				wr.writeUInt32(TypeCasts.checkedLong(DateTime.op_Subtraction(new DateTime(date.getYear(), date.getMonth(), date.getDay()), basedate).getTotalMinutes(), 14));
			}
			
			// Start is cut to midnight; with no start, a fixed value is written instead.
			DateTime DT_kStartStripped = new DateTime(start.getYear(), start.getMonth(), start.getDay());
			
			if (DateTime.op_Inequality(start, DateTime.MinValue))
			{
				wr.writeUInt32((long) DateTime.op_Subtraction(DT_kStartStripped, basedate).getTotalMinutes());
			}
			else
				wr.writeUInt32(1525252320);
			DateTime DT_kEndStripped;
			
			long endDate;
			// until is cut to midnight; MinValue gives the same fixed value used for a missing
			// start.
			if (DateTime.op_Inequality(until, DateTime.MinValue))
			{
				DT_kEndStripped = new DateTime(until.getYear(), until.getMonth(), until.getDay());
				endDate = TypeCasts.checkedLong(DateTime.op_Subtraction(DT_kEndStripped, basedate).getTotalMinutes(), 14);
			}
			else
				endDate = 1525252320;
			
			wr.writeUInt32(endDate);
			
			// The marker and key that fromBytes checks before reading the offsets.
			wr.writeInt32(12294);
			wr.writeInt32(12297);
			
			DT_kStartStripped = new DateTime(start.getYear(), start.getMonth(), start.getDay());
			if (DateTime.op_Inequality(start, DateTime.MinValue))
			{
				// Minutes since start's midnight, so 09:30 gives 570, plus offset when start has
				// kind 1.
				int minutes = TypeCasts.checkedInt(DateTime.op_Subtraction(start, DT_kStartStripped).getTotalMinutes(), 14);
				if (start.getKind() == 1L)
				{
				    minutes += offset;
				}
				wr.writeInt32(minutes);
			}
			else
				wr.writeUInt32(0);
			
			DT_kEndStripped = new DateTime(end.getYear(), end.getMonth(), end.getDay());
			if (DateTime.op_Inequality(end, DateTime.MinValue))
			{
				// The same computation for end, with offset added under the same condition as
				// above.
				int minutes = TypeCasts.checkedInt(DateTime.op_Subtraction(end, DT_kEndStripped).getTotalMinutes(), 14);
				if (start.getKind() == 1L)
				{
				    minutes += offset;
				}
				wr.writeInt32(minutes);
			}
			else
				wr.writeUInt32(0);
			// The exception count precedes two passes over the same exception list.
			wr.writeUInt16(TypeCasts.checkedShort(pattern.getExceptions().size(), 9)); //exceptionCount
			
			DateTime excBase = new DateTime(1601, 1, 1);
			//Now exceptions
			
			for (MapiCalendarExceptionInfo exc : pattern.getExceptions())
			{
				// Unlike the deleted and modified dates, the exception times keep their time of
				// day as full minutes from the base.
				wr.writeUInt32(TypeCasts.checkedLong(DateTime.op_Subtraction(exc.getOriginalStartTime(), excBase).getTotalMinutes(), 14)); //OriginalDate
				wr.writeUInt32(TypeCasts.checkedLong(DateTime.op_Subtraction(exc.getStartTime(), excBase).getTotalMinutes(), 14)); //StartDate
				wr.writeUInt32(TypeCasts.checkedLong(DateTime.op_Subtraction(exc.getEndTime(), excBase).getTotalMinutes(), 14)); //EndDate
				
				//flags of the fields that follow
				int fieldSize = 0;
				// Bit 1 marks a subject and 0x10 a location; each flagged string follows as ASCII
				// bytes preceded by its length plus one and its length.
				if (!StringUtil.isNullOrEmpty(exc.getSubject()))
				{
					fieldSize |= 1;
				}
				if (!StringUtil.isNullOrEmpty(exc.getLocation()))
				{
					fieldSize |= 0x10;
				}  
				
				wr.writeUInt16(fieldSize);
				
				if (!StringUtil.isNullOrEmpty(exc.getSubject()))
				{
					byte[] data_0 = Encoding.getAscii().getBytes(exc.getSubject());
					wr.writeUInt16(TypeCasts.checkedShort(data_0.length + 1, 9)); //length with null terminator
					wr.writeUInt16(TypeCasts.checkedShort(data_0.length, 9)); //raw length
					wr.write(data_0);
				}
				
				if (!StringUtil.isNullOrEmpty(exc.getLocation()))
				{
					byte[] data_0 = Encoding.getAscii().getBytes(exc.getLocation());
					wr.writeUInt16(TypeCasts.checkedShort(data_0.length + 1, 9)); //length with null terminator
					wr.writeUInt16(TypeCasts.checkedShort(data_0.length, 9)); //raw length
					wr.write(data_0);
				}
			}
			//reserved block size
			wr.writeUInt32(TypeCasts.checkedLong(0, 9));
			
			//WriteTheExceptions a second time (now as unicode)
			for (MapiCalendarExceptionInfo exc : pattern.getExceptions())
			{
				// In this pass each entry is framed by zero values: two before the times and one
				// after the strings.
				wr.writeUInt32(TypeCasts.checkedLong(0, 9));
				wr.writeUInt32(TypeCasts.checkedLong(0, 9));
				
				wr.writeUInt32(TypeCasts.checkedLong(DateTime.op_Subtraction(exc.getOriginalStartTime(), excBase).getTotalMinutes(), 14)); //OriginalDate
				wr.writeUInt32(TypeCasts.checkedLong(DateTime.op_Subtraction(exc.getStartTime(), excBase).getTotalMinutes(), 14)); //StartDate
				wr.writeUInt32(TypeCasts.checkedLong(DateTime.op_Subtraction(exc.getEndTime(), excBase).getTotalMinutes(), 14)); //EndDate
				
				if (!StringUtil.isNullOrEmpty(exc.getSubject()))
				{
					// The count written is the string's char length, followed by its
					// Unicode-encoded bytes.
					wr.writeUInt16(TypeCasts.checkedCount(exc.getSubject().length(), 9));
					wr.write(Encoding.getUnicode().getBytes(exc.getSubject()));
				}
				if (!StringUtil.isNullOrEmpty(exc.getLocation()))
				{
					wr.writeUInt16(TypeCasts.checkedCount(exc.getLocation().length(), 9));
					wr.write(Encoding.getUnicode().getBytes(exc.getLocation()));
				}
				
				wr.writeUInt32(TypeCasts.checkedLong(0, 9));
			}
			
			//second reserved block size
			wr.writeUInt32(TypeCasts.checkedLong(0, 9));
			
			// Flushes the writer so that every byte reaches the stream before it is copied out;
			// the stream is disposed in finally.
			wr.flush();
			return stream.toArray();
		}
		finally
		{
			if (stream != null)
				stream.dispose();
		}
	}
	
	/**
	 * Returns the count of the first weekday rule when it is 1 to 5; an empty list or any other
	 * count gives 0, and later entries are ignored.
	 */
	private static int getPosition(MeasureList days)
	{
		if (days.size() > 0)
		{
			if (((WeekdayRule) days.get_Item(0)).getCount() == 1)
			{
				return 1;
			}
			else if (((WeekdayRule) days.get_Item(0)).getCount() == 2)
			{
				return 2;
			}
			else if (((WeekdayRule) days.get_Item(0)).getCount() == 3)
			{
				return 3;
			}
			else if (((WeekdayRule) days.get_Item(0)).getCount() == 4)
			{
				return 4;
			}
			else if (((WeekdayRule) days.get_Item(0)).getCount() == 5)
			{
				return 5;
			}
		}
		
		return 0;
	}
	
	/**
	 * Count only gives 8226, date only gives 8225, and both or neither give 8227.
	 */
	private static int getEndType(PropertyValue pattern)
	{
		int count = pattern.getVersion();
		DateTimeValue dtv = pattern.getContent();
		if (count != -1 && dtv == null)
		{
			return 8226;
		}
		else if (count == -1 && dtv != null)
		{
			return 8225;
		}
		else
			return 8227;
	}
	
	/**
	 * Maps lookup indexes 4 to 10 to week-start values 0 to 6; any other name, including one
	 * matching indexes 0 to 3, gives 1.
	 */
	private static int getFrequencyCode(String name)
	{
		switch (tagLookup.lookup(name)) 
		{
			case 4: return 0;
			case 5: return 1;
			case 6: return 2;
			case 7: return 3;
			case 8: return 4;
			case 9: return 5;
			case 10: return 6;
		}
		
		return 1;
	}
	
	/**
	 * Returns 1 << cs for 0 to 6, so 5 gives 0x20; any other value gives 2.
	 */
	private static int toDayMask(int cs)
	{
		switch (cs) 
		{
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 4;
			case 3:
				return 8;
			case 4:
				return 0x10;
			case 5:
				return 0x20;
			case 6:
				return 0x40;
		}
		return 2;
	}
	
	/**
	 * ORs one bit per recognized unit, from 1 to 0x40; repeated units set the same bit,
	 * unrecognized ones add nothing, and an empty list gives 0.
	 */
	private static int getDaysMask(MeasureList wrdc)
	{
		int mask = 0;
		for (WeekdayRule day : (Iterable<WeekdayRule>) wrdc)
		{
			if (ResourceDecoder.decodeString(new byte[] {}).equals(day.getUnit()))
			{
				mask |= 1;
			}
			else if (ResourceDecoder.decodeString(new byte[] {}).equals(day.getUnit()))
			{
				mask |= 2;
			}
			else if (ResourceDecoder.decodeString(new byte[] {}).equals(day.getUnit()))
			{
				mask |= 4;
			}
			else if (ResourceDecoder.decodeString(new byte[] {}).equals(day.getUnit()))
			{
				mask |= 8;
			}
			else if (ResourceDecoder.decodeString(new byte[] {}).equals(day.getUnit()))
			{
				mask |= 0x10;
			}
			else if (ResourceDecoder.decodeString(new byte[] {}).equals(day.getUnit()))
			{
				mask |= 0x20;
			}
			else if (ResourceDecoder.decodeString(new byte[] {}).equals(day.getUnit()))
			{
				mask |= 0x40;
			}
		}
		
		return mask;
	}
	
	//creates a pattern from the first recurrence rule of the given recurrence string
	
	public static MapiCalendarRecurrencePattern fromString(String rule)
	{
		// Null input gives null, and so do a string with no rule and a first rule whose frequency
		// is not 4 to 7.
		if (rule == null)
		{
			return null;
		}
		
		MapiCalendarRecurrencePattern result = null;
		CalendarRecurrence cr = new CalendarRecurrence(rule);
		
		if (cr.getRRules().size() > 0)
		{
			RecurrenceRule r = cr.getRRules().get_Item(0);
			switch (r.getFrequency()) 
			{
				case 4:
					result = new MapiCalendarDailyRecurrencePattern();
					result.setPatternType(0);
					break;
					
				case 5:
					result = new MapiCalendarWeeklyRecurrencePattern();
					result.setPatternType(1);
					break;
					
				case 6:
				case 7:
					result = new MapiCalendarYearlyAndMonthlyRecurrencePattern();
					result.setPatternType(2);
					break;
					
				default:
					break;
			}
			
			if (result != null)
			{
				// Frequency 7 multiplies the interval by 12, so an interval of 2 gives 24.
				result.setPeriod((r.getFrequency() == 7) ? TypeCasts.checkedLong(r.getInterval() * 12, 9) : TypeCasts.checkedLong(r.getInterval(), 9));
				result.setEndType(toEndType(r.getEndType()));
				result.setWeekStartDay(r.getWeekStart());
				// Without a positive count, the count is the number of generated occurrences,
				// which expands the whole recurrence.
				result.setOccurrenceCount((r.getCount() > 0) ? TypeCasts.checkedLong(r.getCount(), 9) : TypeCasts.checkedLong(cr.generateAllOccurrences().size(), 9));
				
				// Dates from getExDates of the whole recurrence become deleted dates.
				for (DateTime date : cr.getExDates())
				{
					result.getDeletedInstanceDateTimes().addItem(date.Clone());
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Converts the rule's end type: 0 stays 0, 1 becomes 8225, 2 becomes 8226, and anything else
	 * becomes 8227.
	 */
	private static int toEndType(int fileEndType)
	{
		switch (fileEndType) 
		{
			case 0:
				return 0;
			case 1:
				return 8225;
			case 2:
				return 8226;
		}
		
		return 8227;
	}
}
