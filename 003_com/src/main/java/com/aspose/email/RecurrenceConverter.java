/*
 * Turns one XML recurrence element into a CalendarRecurrence that holds a single RecurrenceRule.
 * convert stores the element and a fresh rule in fields. buildRecurrence then reads the start date
 * and the listed dates, setEndCondition sets the end type with a count or an end date, and
 * applyFrequency picks a setter by the element's name to fill frequency, interval and the By
 * lists. Element names, ordinal words, end types and weekday words are all matched through the one
 * codes table. Because source and rule live in fields, an instance handles one conversion at a
 * time.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;

class RecurrenceConverter
{
	private com.aspose.email.internal.xml.XmlElement source;
	private RecurrenceRule rule;
	/**
	 * Index ranges divide this table among the switches: 0-8 for element names in applyFrequency,
	 * 9-13 for ordinals in addByDay, 14-16 for parseEndType and 17-23 for parseWeekday, so
	 * reordering entries changes every switch that uses a later index.
	 */
	private static final StringSwitchMap codes = new StringSwitchMap(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
	
	CalendarRecurrence convert(com.aspose.email.internal.xml.XmlElement source)
	{
		// The rule is created anew on each call, so a reused converter never carries By values
		// over from an earlier element.
		this.rule = new RecurrenceRule();
		this.source = source;
		CalendarRecurrence result = buildRecurrence();
		// setEndCondition and applyFrequency both throw on values they do not recognise, so such
		// an element yields an exception and no result.
		setEndCondition();
		applyFrequency();
		result.getRRules().add(this.rule);
		return result;
	}
	
	private void applyFrequency()
	{
		// Names are normalized before lookup. Index 8 is a recognised name that is rejected with
		// its own message, while any unmatched name reaches default and is reported with the name
		// inserted into the message.
		switch (codes.indexOf(StringUtil.normalize(source.getName())))
		{
			case 0:
				setDaily();
				break;
			case 1:
				setWeekly();
				break;
			case 2:
				setMonthlyByMonthDay();
				break;
			case 3:
				setMonthlyByDay();
				break;
			case 4:
				setMonthlyByWeekdays();
				break;
			case 5:
				setYearly();
				break;
			case 6:
				setYearlyByDay();
				break;
			case 7:
				setYearlyByWeekdays();
				break;
			case 8:
				throw new com.aspose.email.system.exceptions.Exception(StringDecoder.decodeString(new byte[] {}));
			default:
				throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] { source.getName() }));
		}
	}
	
	private CalendarRecurrence buildRecurrence()
	{
		CalendarRecurrence r = new CalendarRecurrence();
		// The start date comes from one attribute and goes through parseDate, so anything after
		// its tenth character is dropped.
		r.setStartDateTime(parseDate(source.getAttributes().getItem(StringDecoder.decodeString(new byte[] {}))
				.getValue()).Clone());
		
		for (com.aspose.email.internal.xml.XmlNode ex : (Iterable<com.aspose.email.internal.xml.XmlNode>) source.getElementsByTagName(StringDecoder.decodeString(new byte[] {})))
		{
			r.getExDates().addItem(parseDate(ex.getAttributes().getItem(StringDecoder.decodeString(new byte[] {})).getValue())
					.Clone());
		}
		
		// Each element matched here supplies one date read from an attribute to ExDates and one to
		// RDates.
		for (com.aspose.email.internal.xml.XmlNode ex : (Iterable<com.aspose.email.internal.xml.XmlNode>) source.getElementsByTagName(StringDecoder.decodeString(new byte[] {})))
		{
			r.getExDates().addItem(
					parseDate(ex.getAttributes().getItem(StringDecoder.decodeString(new byte[] {})).getValue()).Clone());
			r.getRDates().addItem(
					parseDate(ex.getAttributes().getItem(StringDecoder.decodeString(new byte[] {})).getValue()).Clone());
		}
		
		return r;
	}
	
	private void addByMonth()
	{
		this.rule.getByMonth().add(
				com.aspose.email.internal.core.NumberConverter.toInt32(this.source.getAttributes().getItem(StringDecoder.decodeString(new byte[] {})).getValue()));
	}
	
	private void addByMonthDay()
	{
		this.rule.getByMonthDay().add(
				com.aspose.email.internal.core.NumberConverter.toInt32(this.source.getAttributes().getItem(StringDecoder.decodeString(new byte[] {})).getValue()));
	}
	
	private void addByDay()
	{
		// Stays 0 when the attribute matches none of indexes 9-13, the same ordinal that
		// addWeekdaySets and addWeekdayDates use. For example, a value at index 13 gives -1 and
		// one at index 10 gives 2.
		int ordinal = 0;
		switch (codes.indexOf(this.source.getAttributes().getItem(StringDecoder.decodeString(new byte[] {})).getValue()))
		{
			case 9:
				ordinal = 1;
				break;
			case 10:
				ordinal = 2;
				break;
			case 11:
				ordinal = 3;
				break;
			case 12:
				ordinal = 4;
				break;
			case 13:
				ordinal = -1;
				break;
		}
		this.rule.getByDay().add(new ByDay(ordinal, parseWeekday(this.source.getAttributes().getItem(StringDecoder.decodeString(new byte[] {})).getValue())
				));
	}
	
	private void addWeekdaySets()
	{
		// adds fixed day sets to ByDay and set positions to BySetPos, depending on the attribute values
		if (StringDecoder.decodeString(new byte[] {}).equals(
				this.source.getAttributes().getItem(StringDecoder.decodeString(new byte[] {})).getValue()))
		{
			// Weekday numbers follow parseWeekday: 1 through 5 are what indexes 17-21 map to, and
			// the 6 and 0 below come from indexes 22 and 23.
			this.rule.getByDay().add(new ByDay(0, 1));
			this.rule.getByDay().add(new ByDay(0, 2));
			this.rule.getByDay().add(new ByDay(0, 3));
			this.rule.getByDay().add(new ByDay(0, 4));
			this.rule.getByDay().add(new ByDay(0, 5));
		}
		if (StringDecoder.decodeString(new byte[] {}).equals(
				this.source.getAttributes().getItem(StringDecoder.decodeString(new byte[] {})).getValue()))
		{
			this.rule.getByDay().add(new ByDay(0, 6));
			this.rule.getByDay().add(new ByDay(0, 0));
		}
		// The four checks are independent, so one element can add both day sets and both set
		// positions.
		if (StringDecoder.decodeString(new byte[] {}).equals(
				this.source.getAttributes().getItem(StringDecoder.decodeString(new byte[] {})).getValue()))
		{
			this.rule.getBySetPos().add(1);
		}
		if (StringDecoder.decodeString(new byte[] {}).equals(
				this.source.getAttributes().getItem(StringDecoder.decodeString(new byte[] {})).getValue()))
		{
			this.rule.getBySetPos().add(-1);
		}
	}
	
	private void setDaily()
	{
		// Frequency codes are 4 here, 5 in setWeekly, 6 in the monthly setters and setYearlyByDay,
		// and 7 in setYearly and setYearlyByWeekdays.
		this.rule.setFrequency(4);
		
		this.rule.setInterval(com.aspose.email.internal.core.NumberConverter.toInt32(this.source.getAttributes()
				.getItem(StringDecoder.decodeString(new byte[] {})).getValue()));
	}
	
	private void setWeekly()
	{
		this.rule.setFrequency(5);
		// Week start 0 is the number that parseWeekday returns for index 23.
		this.rule.setWeekStart(0);
		this.rule.setInterval(com.aspose.email.internal.core.NumberConverter.toInt32(this.source.getAttributes()
				.getItem(StringDecoder.decodeString(new byte[] {})).getValue()));
		// The inner text of each matching child element is one weekday word, added with ordinal 0.
		addWeekdayDates();
	}
	
	private void setMonthlyByMonthDay()
	{
		this.rule.setFrequency(6);
		
		this.rule.setInterval(com.aspose.email.internal.core.NumberConverter.toInt32(this.source.getAttributes()
				.getItem(StringDecoder.decodeString(new byte[] {})).getValue()));
		addByMonthDay();
	}
	
	private void setMonthlyByDay()
	{
		this.rule.setFrequency(6);
		
		this.rule.setInterval(com.aspose.email.internal.core.NumberConverter.toInt32(this.source.getAttributes()
				.getItem(StringDecoder.decodeString(new byte[] {})).getValue()));
		addByDay();
	}
	
	private void setMonthlyByWeekdays()
	{
		this.rule.setFrequency(6);
		
		this.rule.setInterval(com.aspose.email.internal.core.NumberConverter.toInt32(this.source.getAttributes()
				.getItem(StringDecoder.decodeString(new byte[] {})).getValue()));
		addWeekdaySets();
	}
	
	private void setYearly()
	{
		this.rule.setFrequency(7);
		
		this.rule.setInterval(com.aspose.email.internal.core.NumberConverter.toInt32(this.source.getAttributes()
				.getItem(StringDecoder.decodeString(new byte[] {})).getValue()));
		addByMonth();
		addByMonthDay();
	}
	
	private void setYearlyByDay()
	{
		// Uses frequency code 6 with the interval counted in months.
		this.rule.setFrequency(6);
		
		this.rule.setInterval(com.aspose.email.internal.core.NumberConverter.toInt32(this.source.getAttributes()
				.getItem(StringDecoder.decodeString(new byte[] {})).getValue()));
		// An interval of 3 becomes 36, while an interval of 1 stays 1.
		if (this.rule.getInterval() > 1)
		{
			this.rule.setInterval(this.rule.getInterval() * 12);
		}
		addByMonth();
		addByDay();
	}
	
	private void setYearlyByWeekdays()
	{
		this.rule.setFrequency(7);
		this.rule.setInterval(com.aspose.email.internal.core.NumberConverter.toInt32(this.source.getAttributes()
				.getItem(StringDecoder.decodeString(new byte[] {})).getValue()));
		addByMonth();
		addWeekdaySets();
	}
	
	private void setEndCondition()
	{
		// Index 14 gives end type 0 and reads nothing more, 15 gives 1 and reads an end date, and
		// 16 gives 2 and reads a count; any other value throws in parseEndType.
		this.rule.setEndType(parseEndType(this.source.getAttributes().getItem(StringDecoder.decodeString(new byte[] {})).getValue()));
		if (this.rule.getEndType() == 2)
		{
			this.rule.setCount(com.aspose.email.internal.core.NumberConverter.toInt32(this.source.getAttributes()
					.getItem(StringDecoder.decodeString(new byte[] {})).getValue()));
		}
		if (this.rule.getEndType() == 1)
		{
			this.rule.setEndDate(parseDate(this.source.getAttributes().getItem(StringDecoder.decodeString(new byte[] {})).getValue())
					.Clone());
		}
	}
	
	private void addWeekdayDates()
	{
		for (com.aspose.email.internal.xml.XmlNode item : (Iterable<com.aspose.email.internal.xml.XmlNode>) this.source.getElementsByTagName(StringDecoder.decodeString(new byte[] {})))
		{
			this.rule.getByDay().add(new ByDay(0, parseWeekday(item.getInnerText())));
		}
	}
	
	static DateTime parseDate(String d)
	{
		// Only the first 10 characters are parsed, with the invariant culture so the result does
		// not depend on the machine's locale; a 19-character value loses its last 9.
		return DateTime.parse(StringUtil.substringLength(d, 0, 10), com.aspose.email.internal.globalization.CultureInfo.getInvariantCulture());
	}
	
	private static int parseEndType(String p)
	{
		switch (codes.indexOf(StringUtil.normalize(p)))
		{
			case 14:
				return 0;
			case 15:
				return 1;
			case 16:
				return 2;
			default:
				throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] { p }));
		}
	}
	
	private static int parseWeekday(String p)
	{
		// Indexes 17 through 22 map to 1 through 6, and index 23 maps to 0.
		switch (codes.indexOf(StringUtil.normalize(p)))
		{
			case 17:
				return 1;
			case 18:
				return 2;
			case 19:
				return 3;
			case 20:
				return 4;
			case 21:
				return 5;
			case 22:
				return 6;
			case 23:
				return 0;
			default:
				throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(StringDecoder.decodeString(new byte[] {}), new Object[] { p }));
		}
	}
}
