package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.Date;

public class CalendarRecurrence
{
	private DateCollection rDates = null;
	private DateCollection exDates = null;
	private DateCollection specialDates = null;
	private RecurrenceRuleCollection rRules = null;
	private RecurrenceRuleCollection exRules = null;
	private DateTime startDate = DateTime.MinValue.Clone();
	private DateTime endDate = DateTime.MinValue.Clone();
	private final static DateTime maxDate = new DateTime(9000, 12, 31);
	final static DateTime legacyLimit = new DateTime(2004, 12, 31, 23, 59, 59);

	public CalendarRecurrence()
	{
	}

	/**
	 * Initializes a new instance of the CalendarRecurrence class from iCalendar string representation.
	 * 
	 * @param iCalendar iCalendar string to parse.
	 */
	public CalendarRecurrence(String iCalendar)
	{
		this();
		String[] lines = StringUtil.split(StringUtil.trim(HeaderUtils.normalize(iCalendar)), '\n');
		boolean inDateBlock = false;
		boolean inSkippedBlock = false;
		boolean inSkippedSubBlock = false;
		String referenceValue = StringUtil.EMPTY;
		String dateValue = StringUtil.EMPTY;

		for (int lineIndex = 0; lineIndex < lines.length; ++lineIndex)
		{
			if (StringUtil.startsWith(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{})))
			{
				inDateBlock = true;
			}
			else if (StringUtil.startsWith(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{})))
			{
				inSkippedBlock = true;
			}
			else if (StringUtil.startsWith(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{})))
			{
				inSkippedSubBlock = true;
			}
			else
			{
				if (!inSkippedBlock && !inSkippedSubBlock)
				{
					if (StringUtil.startsWith(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{})))
					{
						this.getRRules().add(RecurrenceRule.parse(lines[lineIndex]));
						continue;
					}

					if (StringUtil.startsWith(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{})))
					{
						this.getExRules().add(RecurrenceRule.parse(lines[lineIndex]));
						continue;
					}

					if (StringUtil.startsWith(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{})))
					{
						String[] parts = StringUtil.split(lines[lineIndex], ':');
						if (parts.length > 1)
						{
							String value = parts[parts.length - 1];
							if (StringUtil.isNullOrEmpty(value))
							{
								throw new com.aspose.email.system.exceptions.Exception(ResourceDecoder.decodeString(new byte[]{}));
							}

							this.setStartDateTime(HeaderUtils.parseDate(value).Clone());
						}

						dateValue = StringUtil.substring(lines[lineIndex], StringUtil.indexOf(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{}), (short) 5) + 1);
					}

					if (StringUtil.startsWith(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{})))
					{
						String[] endParts = StringUtil.split(lines[lineIndex], ':');
						if (endParts.length > 1)
						{
							String endValue = endParts[endParts.length - 1];
							if (!StringUtil.isNullOrEmpty(endValue))
							{
								this.setEndDateTime(HeaderUtils.parseDate(endValue).Clone());
							}
						}

						continue;
					}

					if (StringUtil.startsWith(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{})))
					{
						if (this.exDates == null)
						{
							this.exDates = parseDateList(lines[lineIndex]);
							continue;
						}

						this.exDates.addRange(parseDateList(lines[lineIndex]));
						continue;
					}

					if (StringUtil.startsWith(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{})))
					{
						if (this.rDates == null)
						{
							this.rDates = parseDateList(lines[lineIndex]);
							continue;
						}

						this.rDates.addRange(parseDateList(lines[lineIndex]));
						continue;
					}
				}

				if (inDateBlock)
				{
					if (StringUtil.startsWith(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{})))
					{
						referenceValue = StringUtil.substring(lines[lineIndex], StringUtil.lastIndexOfOptions(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{}), (short) 5) + 1);
						continue;
					}

					if (StringUtil.startsWith(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{})))
					{
						dateValue = StringUtil.substring(lines[lineIndex], StringUtil.lastIndexOfOptions(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{}), (short) 5) + 1);
						continue;
					}
				}

				if (StringUtil.startsWith(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{})))
				{
					// A block whose date differs from its reference value yields a special date
					if (referenceValue.length() != 0 && !StringUtil.equals(referenceValue, dateValue))
					{
						if (this.specialDates == null)
						{
							this.specialDates = new DateCollection();
						}

						this.specialDates.addItem(HeaderUtils.parseDate(dateValue).Clone());
					}

					inDateBlock = false;
					referenceValue = StringUtil.EMPTY;
					dateValue = StringUtil.EMPTY;
				}

				if (StringUtil.startsWith(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{})))
				{
					inSkippedBlock = false;
				}

				if (StringUtil.startsWith(lines[lineIndex], ResourceDecoder.decodeString(new byte[]{})))
				{
					inSkippedSubBlock = false;
				}
			}
		}

		if (this.getRRules().size() != 0 || this.getExRules().size() != 0)
		{
			com.aspose.email.system.DateTime currentStart = this.startDate;
			if (com.aspose.email.system.DateTime.op_Equality(currentStart, com.aspose.email.system.DateTime.MinValue))
			{
				throw new com.aspose.email.system.exceptions.Exception(ResourceDecoder.decodeString(new byte[]{}));
			}
		}
	}

	/**
	 * Generates a collection of occurrences of this recurring appointment from the start date up to the maximum supported date.
	 * 
	 * @return DateCollection  Returns a collection of occurrence date and time values.
	 */
	public DateCollection generateOccurrences()
	{
		return this.generateOccurrencesBetween(this.getStartDateTime().Clone(), maxDate.Clone());
	}

	DateCollection generateAllOccurrences()
	{
		if (com.aspose.email.system.DateTime.op_Equality(this.getStartDateTime(), DateTime.MinValue))
		{
			throw new com.aspose.email.system.exceptions.Exception(ResourceDecoder.decodeString(new byte[]{}));
		}
		else
		{
			return this.collectOccurrences(this.getStartDateTime().Clone(), maxDate.Clone(), Integer.MAX_VALUE);
		}
	}

	/**
	 * Generates a collection of occurrences of this recurring appointment starting from the start date.
	 * 
	 * @param occurrences Number of occurrences to return. 
	 * 
	 * @return DateCollection  Returns a collection of occurrence date and time values.
	 */
	public DateCollection generateOccurrences(int occurrences)
	{
		return this.generateLimitedOccurrencesBetween(this.getStartDateTime().Clone(), CalendarRecurrence.maxDate.Clone(), occurrences);
	}

	DateCollection generateOccurrencesLimit(int occurrences)
	{
		if (occurrences <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}
		else if (com.aspose.email.system.DateTime.op_Equality(this.getStartDateTime(), DateTime.MinValue))
		{
			throw new com.aspose.email.system.exceptions.Exception(ResourceDecoder.decodeString(new byte[]{}));
		}
		else
		{
			return this.collectOccurrences(this.getStartDateTime().Clone(), CalendarRecurrence.maxDate.Clone(), occurrences);
		}
	}

	/**
	 * @param startDate Start date
	 * @param endDate end date
	 * 
	 * @return DateCollection  Returns a collection of occurrence date and time values.
	 * 
	 */
	DateCollection generateOccurrencesBetween(DateTime startDate, DateTime endDate)
	{
		if (com.aspose.email.system.DateTime.op_Equality(this.getStartDateTime(), DateTime.MinValue))
		{
			throw new com.aspose.email.system.exceptions.Exception(ResourceDecoder.decodeString(new byte[]{}));
		}
		else
		{
			if (LicenseLoader.getLicenseState() == 0 && DateTime.op_GreaterThan(endDate, legacyLimit))
			{
				legacyLimit.CloneTo(endDate);
			}

			return this.collectOccurrences(startDate.Clone(), endDate.Clone(), Integer.MAX_VALUE);
		}
	}

	/**
	 * Generates a collection of occurrences between the given dates.
	 * 
	 * @param startDate Start date
	 * @param endDate end date
	 * 
	 * @return DateCollection  Returns a collection of occurrence date and time values.
	 */
	public DateCollection generateOccurrences(Date startDate, Date endDate)
	{
		return this.generateOccurrencesBetween(DateTime.fromJava(startDate), DateTime.fromJava(endDate));
	}

	DateCollection generateOccurrencesUntil(DateTime until)
	{
		return this.collectOccurrences(this.getStartDateTime().Clone(), until.Clone(), Integer.MAX_VALUE);
	}

	DateCollection generateLimitedOccurrencesBetween(DateTime startDate, DateTime endDate, int occurrences)
	{
		if (occurrences <= 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}
		else if (com.aspose.email.system.DateTime.op_Equality(this.getStartDateTime(), DateTime.MinValue))
		{
			throw new com.aspose.email.system.exceptions.Exception(ResourceDecoder.decodeString(new byte[]{}));
		}
		else
		{
			if (LicenseLoader.getLicenseState() == 0 && DateTime.op_GreaterThan(endDate, legacyLimit))
			{
				legacyLimit.CloneTo(endDate);
			}

			return this.collectOccurrences(startDate.Clone(), endDate.Clone(), occurrences);
		}
	}

	/**
	 * 
	 * @param startDate Start date
	 * @param endDate end date
	 * @param occurrences number of expected occurrences
	 * @return DateCollection  Returns a collection of occurrence date and time values.
	 */
	public DateCollection generateOccurrences(Date startDate, Date endDate, int occurrences)
	{
		return this.generateLimitedOccurrencesBetween(DateTime.fromJava(startDate), DateTime.fromJava(endDate), occurrences);
	}

	private DateCollection collectOccurrences(DateTime startDate, DateTime endDate, int maxOccurrencesLimit)
	{
		DateCollection occurrences = this.collectRuleOccurrences(this.getRRules(), startDate.Clone(), endDate.Clone(), maxOccurrencesLimit);
		if (occurrences.size() == 0 && DateTime.op_GreaterThanOrEqual(this.getStartDateTime(), startDate) && DateTime.op_LessThanOrEqual(this.getStartDateTime(), endDate))
		{
			occurrences.addItem(this.getStartDateTime().Clone());
		}

		if (this.hasOnlyRRules() && occurrences.size() == maxOccurrencesLimit)
		{
			occurrences.sort();
			return occurrences;
		}
		else
		{
			DateCollection excluded = new DateCollection();

			int index;
			for (index = 0; index < this.getExRules().size(); ++index)
			{
				excluded.addRange(this.getExRules().get_Item(index).collectOccurrences(this.getStartDateTime().Clone(), startDate.Clone(), endDate.Clone(), maxOccurrencesLimit));
			}

			for (index = 0; index < excluded.size(); ++index)
			{
				occurrences.removeItem(excluded.getDateTimeAt(index).Clone());
			}

			excluded.clear();

			for (index = 0; index < this.getRDates().size(); ++index)
			{
				if (DateTime.op_GreaterThanOrEqual(this.getRDates().getDateTimeAt(index), startDate) && DateTime.op_LessThanOrEqual(this.getRDates().getDateTimeAt(index), endDate) && !occurrences.containsItem(this.getRDates().getDateTimeAt(index).Clone()))
				{
					occurrences.addItem(this.getRDates().getDateTimeAt(index).Clone());
				}
			}

			for (index = 0; index < this.getExDates().size(); ++index)
			{
				if (!excluded.containsItem(this.getExDates().getDateTimeAt(index).Clone()))
				{
					excluded.addItem(this.getExDates().getDateTimeAt(index).Clone());
				}
			}

			for (index = 0; index < excluded.size(); ++index)
			{
				occurrences.removeItem(excluded.getDateTimeAt(index).Clone());
			}

			if (this.specialDates != null && this.specialDates.size() != 0 || occurrences.size() < maxOccurrencesLimit)
			{
				occurrences.sort();
				if (this.specialDates != null)
				{
					// Each special date replaces the first later occurrence
					for (index = 0; index < this.specialDates.size(); ++index)
					{
						for (int position = 0; position < occurrences.size(); ++position)
						{
							if (DateTime.op_LessThan(this.specialDates.getDateTimeAt(index), occurrences.getDateTimeAt(position)))
							{
								occurrences.setDateTimeAt(position, specialDates.getDateTimeAt(index).Clone());
								break;
							}
						}
					}
				}

				return this.truncateOccurrences(occurrences, maxOccurrencesLimit);
			}

			return this.truncateOccurrences(occurrences, maxOccurrencesLimit);
		}
	}

	/**
	 * Initializes a new instance of the CalendarRecurrence class from iCalendar document segment.
	 * 
	 * @param iCalendar iCalendar document segment.
	 * 
	 * @return CalendarRecurrence  Returns a new CalendarRecurrence object.
	 */
	public static CalendarRecurrence fromiCalendar(String iCalendar)
	{
		return new CalendarRecurrence(iCalendar);
	}

	/**
	 * Initializes a new instance of the CalendarRecurrence class from a recurrence pattern string.
	 * 
	 * @param recurrence Recurrence pattern string.
	 * 
	 * @return CalendarRecurrence  Returns a new CalendarRecurrence object.
	 */
	public static CalendarRecurrence fromRecurrence(String recurrence)
	{
		ParamParser parser = new ParamParser();
		parser.parse(recurrence);
		return fromRecurrence((RecurrencePattern) parser.getPattern());
	}

	/**
	 * Initializes a new instance of the CalendarRecurrence class from a parsed recurrence pattern.
	 * 
	 * @param pattern Parsed recurrence pattern.
	 * 
	 * @return CalendarRecurrence  Returns a new CalendarRecurrence object.
	 */
	public static CalendarRecurrence fromRecurrence(RecurrencePattern pattern)
	{
		return (new RecurrencePatternConverter()).convert(pattern);
	}

	/**
	 * Returns the iCalendar representation of this recurrence.
	 * 
	 * @return String  Returns the iCalendar string.
	 */	
	public String toiCalendar()
	{
		String result = StringUtil.concatAll(new String[]
			{this.formatStartDate(), this.formatRules(ResourceDecoder.decodeString(new byte[]{}), this.getRRules()), this.formatRules(ResourceDecoder.decodeString(new byte[]{}), this.getExRules()), this.formatDates(ResourceDecoder.decodeString(new byte[]{}), this.getRDates()), this.formatDates(ResourceDecoder.decodeString(new byte[]{}), this.getExDates())});
		if (StringUtil.endsWithCurrent(result, ResourceDecoder.decodeString(new byte[]{})))
		{
			result = StringUtil.substringLength(result, 0, result.length() - 1);
		}

		return HeaderUtils.cleanKey(result);
	}

	DateTime getStartDateTime()
	{
		return this.startDate;
	}

	/**
	 * Gets the start date.
	 */
	public Date getStartDate()
	{
		return DateTime.toJava(this.getStartDateTime());
	}

	void setStartDateTime(DateTime value)
	{
		value.CloneTo(this.startDate);
	}

	/**
	 * Sets the start date.
	 */
	public void setStartDate(Date value)
	{
		this.setStartDateTime(DateTime.fromJava(value));
	}

	DateTime getEndDateTime()
	{
		return this.endDate;
	}

	/**
	 * Gets the end date.
	 */
	public Date getEndDate()
	{
		return DateTime.toJava(this.getEndDateTime());
	}

	void setEndDateTime(DateTime value)
	{
		value.CloneTo(this.endDate);
	}

	/**
	 * Sets the end date.
	 */
	public void setEndDate(Date value)
	{
		this.setEndDateTime(DateTime.fromJava(value));
	}

	/**
	 * Gets the collection of recurrence rules (RRULEs)
	 */
	public RecurrenceRuleCollection getRRules()
	{
		if (this.rRules == null)
		{
			this.rRules = new RecurrenceRuleCollection();
		}

		return this.rRules;
	}

	/**
	 * Gets the collection of excluded recurrence rules
	 */
	public RecurrenceRuleCollection getExRules()
	{
		if (this.exRules == null)
		{
			this.exRules = new RecurrenceRuleCollection();
		}

		return this.exRules;
	}

	/**
	 * Gets the collection of recurrence dates (RDATEs)
	 */
	public DateCollection getRDates()
	{
		if (this.rDates == null)
		{
			this.rDates = new DateCollection();
		}

		return this.rDates;
	}

	/**
	 * Gets the collection of excluded recurrence dates
	 */
	public DateCollection getExDates()
	{
		if (this.exDates == null)
		{
			this.exDates = new DateCollection();
		}

		return this.exDates;
	}

	private DateCollection collectRuleOccurrences(RecurrenceRuleCollection rules, DateTime startDate, DateTime endDate, int maxOccurrencesLimit)
	{
		DateCollection occurrences = new DateCollection();

		for (int ruleIndex = 0; ruleIndex < rules.size(); ++ruleIndex)
		{
			DateCollection ruleOccurrences = rules.get_Item(ruleIndex).collectOccurrences(this.getStartDateTime().Clone(), startDate.Clone(), endDate.Clone(), maxOccurrencesLimit);

			for (int index = 0; index < ruleOccurrences.size(); ++index)
			{
				if (!occurrences.containsItem(ruleOccurrences.getDateTimeAt(index).Clone()))
				{
					occurrences.addItem(ruleOccurrences.getDateTimeAt(index).Clone());
				}

				if (this.hasOnlyRRules() && occurrences.size() == maxOccurrencesLimit)
				{
					return occurrences;
				}
			}
		}

		return occurrences;
	}

	private static DateCollection parseDateList(String line)
	{
		DateCollection dates = new DateCollection();
		if (!ResourceDecoder.decodeString(new byte[0]).equals(line))
		{
			int separatorIndex = StringUtil.indexOfOrdinal(line, ResourceDecoder.decodeString(new byte[]{}));
			String values = StringUtil.substring(line, separatorIndex + 1);
			String[] parts = StringUtil.split(values, ',');

			for (int index = 0; index < parts.length; ++index)
			{
				dates.addItem(HeaderUtils.parseDate(parts[index]).Clone());
			}
		}

		return dates;
	}

	private String formatRules(String prefix, RecurrenceRuleCollection rules)
	{
		String result = ResourceDecoder.decodeString(new byte[0]);
		if (rules.size() != 0)
		{
			for (int index = 0; index < rules.size(); ++index)
			{
				result = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]
					{result, prefix, rules.get_Item(index).toRuleString()});
			}
		}

		return result;
	}

	private String formatDates(String prefix, DateCollection dates)
	{
		if (dates.size() > 0)
		{
			String result = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]
				{prefix, ResourceDecoder.decodeString(new byte[]{})});

			for (int index = 0; index < dates.size(); ++index)
			{
				result = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]
					{result, dates.getDateTimeAt(index).toString(ResourceDecoder.decodeString(new byte[]{})), index + 1 == dates.size() ? ResourceDecoder.decodeString(new byte[0]) : ResourceDecoder.decodeString(new byte[]{})});
			}

			return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]
				{result});
		}
		else
		{
			return ResourceDecoder.decodeString(new byte[0]);
		}
	}

	private String formatStartDate()
	{
		return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]
			{this.getStartDateTime().toString(ResourceDecoder.decodeString(new byte[]{}))});
	}

	private boolean hasOnlyRRules()
	{
		return (this.getExRules() == null || this.getExRules().size() == 0) && (this.getRDates() == null || this.getRDates().size() == 0) && (this.getExDates() == null || this.getExDates().size() == 0) && (this.specialDates == null || this.specialDates.size() == 0);
	}

	private DateCollection truncateOccurrences(DateCollection occurrences, int limit)
	{
		occurrences.sort();
		if (occurrences.size() <= limit)
		{
			return occurrences;
		}
		else
		{
			DateCollection truncated = new DateCollection();

			for (int index = 0; index < limit; ++index)
			{
				truncated.addItem(occurrences.getDateTimeAt(index).Clone());
			}

			return truncated;
		}
	}
	
	/**
	 * Return whether the object is equal to this instance or not.
	 * 
	 * @param other The object to be compared with this instance.
	 * @return true: Equal; false: Not equal
	 */
	public boolean equals(CalendarRecurrence other)
	{
		if (ObjectUtils.referenceEquals(null, other))
		{
			return false;
		}
		else if (ObjectUtils.referenceEquals(this, other))
		{
			return true;
		}
		else
		{
			return ObjectUtils.areEqual(other.getRDates(), this.getRDates()) && ObjectUtils.areEqual(other.getExDates(), this.getExDates()) && ObjectUtils.areEqual(other.getRRules(), this.getRRules()) && ObjectUtils.areEqual(other.getExRules(), this.getExRules()) && other.getStartDateTime().equals(this.getStartDateTime().Clone()) && other.getEndDateTime().equals(this.getEndDateTime().Clone());
		}
	}
	
	/**
	 * Return whether the object is equal to this instance or not.
	 * 
	 * @param obj The object to be compared with this instance.
	 * @return true: Equal; false: Not equal
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}
		else if (ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}
		else
		{
			return ObjectUtils.getType(obj) != TypeCasts.typeOf(CalendarRecurrence.class) ? false : this.equals((CalendarRecurrence)obj);
		}
	}
	
	/**
	 * Return the hash value of the instance.
	 * 
	 * @return The hash value.
	 */
	@Override
	public int hashCode()
	{
		return ((((this.getRDates().hashCode() * 397 ^ this.getExDates().hashCode()) * 397 ^ this.getRRules().hashCode()) * 397 ^ this.getExRules().hashCode()) * 397 ^ this.getStartDateTime().hashCode()) * 397 ^ this.getEndDateTime().hashCode();
	}
	
	/**
	 * Return whether the two object is equal or not.
	 * 
	 * @param base The first object to be compared.
	 * @param other The last object to be compared.
	 * @return Equal:true; Not equal: false.
	 */
	public static boolean op_Equality(CalendarRecurrence  base, CalendarRecurrence other)
	{
		return ObjectUtils.areEqual(base, other);
	}
	
	/**
	 * Return whether the two object is equal or not.
	 * 
	 * @param base The first object to be compared.
	 * @param other The last object to be compared.
	 * @return Equal:false; Not equal: true.
	 */
	public static boolean op_Inequality(CalendarRecurrence   base, CalendarRecurrence  other)
	{
		return !ObjectUtils.areEqual(base, other);
	}
}
