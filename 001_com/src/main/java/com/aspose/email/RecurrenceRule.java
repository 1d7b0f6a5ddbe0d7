/*
 * Holds one recurrence rule as a header field: a frequency code, an interval, a week start, an end
 * condition (none, until date or count) and nine BY-part number lists created on first use. It
 * parses rule text into these fields, writes them back as rule text or as friendly text, and
 * expands them into occurrence dates. collectOccurrences checks the BY-part combinations, stores
 * begin and the range in the shared start, rangeStart and rangeEnd fields, then runs the iterate
 * method for the frequency. That method steps a cursor by the interval, expands each period
 * through the expand methods and filters candidates with applySetPos, addCandidate and the matches
 * checks. isDone and isInRange read the shared fields, so collectOccurrences must set them before
 * any iterate or expand method runs. Apart from these rule fields, a PropertyValue pattern
 * supplies the header text, and toRecurrencePattern maps it to a daily, weekly, monthly or yearly
 * pattern object.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.culture.Decoder;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;

import java.util.Date;
import java.util.Iterator;
import com.aspose.email.system.Array;

/**
 * Both constructors that pass RECURRENCE_RULE to HeaderField leave the rule fields at their
 * defaults, and setValue and getValue work only on the pattern field, so header text and the rule
 * fields below change independently.
 */
public class RecurrenceRule extends HeaderField
{
	/**
	 * Builds the text again on every call from the current fields; nothing is cached, so later
	 * setter calls show up at once.
	 */
	public String getFriendlyText()
	{
		return buildFriendlyText();
	}


	/**
	 * Weekday code for the first day of the week, in the 0 to 6 range that weekdayCode accepts and
	 * parseWeekStart returns; 1 is the default, and weekStartName writes that value differently
	 * from the others.
	 */
	private int weekStart = 1;
	public int getWeekStart()
	{
		return weekStart;
	}

	/**
	 * No range check here; a value outside 0 to 6 is stored as is, and weekStartName then throws
	 * from weekdayCode when rule text is built.
	 */
	public void setWeekStart(int value)
	{
		weekStart = value;
	}

	/**
	 * Frequency code from 1 to 7; the iterate methods show the step: 1 seconds, 2 minutes, 3
	 * hours, 4 days, 5 weeks, 6 months, 7 years, so the default 4 steps by days.
	 */
	private int frequency = 4;
	public int getFrequency()
	{
		return frequency;
	}

	/**
	 * Not checked; a code outside 1 to 7 makes collectOccurrences skip both frequency switches and
	 * makes frequencyName throw.
	 */
	public void setFrequency(int value)
	{
		frequency = value;
	}

	/**
	 * Starts at DateTime.MaxValue, so with no until set every date compares as not after it;
	 * setUntilDateTime writes into this object with CloneTo instead of replacing it.
	 */
	private DateTime until = DateTime.MaxValue.Clone();
	/**
	 * Zero means no count was set, since setCount rejects anything below 1; collectOccurrences
	 * uses a nonzero value to choose the counted pass.
	 */
	private int count;
	/**
	 * Step size in frequency units and the divisor in alignToInterval, kept at 1 or more by
	 * setInterval.
	 */
	private int interval = 1;
	/**
	 * End condition: 0 none, 1 until date, 2 count; setUntilDateTime, setCount and parseEnd set
	 * it, and isDone, countText, untilText and buildFriendlyText read it.
	 */
	private int endType;

	public int getInterval()
	{
		return interval;
	}

	/**
	 * Zero and negative values throw before the field changes, because the interval is used as a
	 * divisor and as a cursor step.
	 */
	public void setInterval(int value)
	{
		if (value > 0)
		{
			interval = value;
		}
		else
		{
			throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{}));
		}
	}


	public int getEndType()
	{
		return endType;
	}

	/**
	 * Only the code changes; the stored count and until values stay, so switching back later
	 * brings back their old values.
	 */
	public void setEndType(int value)
	{
		endType = value;
	}

	public int getCount()
	{
		return count;
	}

	/**
	 * A valid count also switches endType to 2, so whichever of setCount and setUntil runs last
	 * decides the end condition.
	 */
	public void setCount(int value)
	{
		if (value > 0)
		{
			count = value;
			setEndType(2);
		}
		else
		{
			throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{}));
		}
	}

	/**
	 * Returns the stored field itself rather than a clone.
	 */
	DateTime getUntilDateTime()
	{
		return until;
	}

	/**
	 * With no until set this converts DateTime.MaxValue.
	 */
	public Date getUntil()
	{
		return DateTime.toJava(getUntilDateTime());
	}

	/**
	 * Writes value's state into the existing until object and marks endType 1; the stored count is
	 * left as it was.
	 */
	void setUntilDateTime(DateTime value)
	{
		value.CloneTo(until);
		setEndType(1);
	}

	public void setUntil(Date value)
	{
		setUntilDateTime(DateTime.fromJava(value));
	}

	/**
	 * Each BY list stays null until its getter first runs; read them only through the getters,
	 * which create them with fixed bounds.
	 */
	private ByNumberCollection bySecond;
	private ByNumberCollection byMinute;
	private ByNumberCollection byHour;
	private ByNumberCollection byMonth;
	private ByNumberCollection bySetPos;
	private ByDayCollection byDay;
	private ByNumberCollection byMonthDay;
	private ByNumberCollection byYearDay;
	private ByNumberCollection byWeekNo;

	/**
	 * Bounds 0 and 59; even read-only callers such as toRuleString, equals and hashCode create the
	 * list on first access.
	 */
	public ByNumberCollection getBySecond()
	{
		if (bySecond == null)
		{
			bySecond = new ByNumberCollection(0, 59, false);
		}
		return bySecond;
	}

	public ByNumberCollection getByMinute()
	{
		if (byMinute == null)
		{
			byMinute = new ByNumberCollection(0, 59, false);
		}
		return byMinute;
	}

	public ByNumberCollection getByHour()
	{
		if (byHour == null)
		{
			byHour = new ByNumberCollection(0, 23, false);
		}
		return byHour;
	}

	public ByNumberCollection getByMonth()
	{
		if (byMonth == null)
		{
			byMonth = new ByNumberCollection(1, 12, false);
		}
		return byMonth;
	}

	public ByDayCollection getByDay()
	{
		if (byDay == null)
		{
			byDay = new ByDayCollection();
		}
		return byDay;
	}

	/**
	 * Same bounds as BYYEARDAY; applySetPos passes each value through normalizeOccurrence with the
	 * number of candidates in a period.
	 */
	public ByNumberCollection getBySetPos()
	{
		if (bySetPos == null)
		{
			bySetPos = new ByNumberCollection(1, 366, true);
		}
		return bySetPos;
	}

	/**
	 * The third argument is true for this list and for BYYEARDAY, BYWEEKNO and BYSETPOS, the lists
	 * whose values are also compared in a from-the-end form.
	 */
	public ByNumberCollection getByMonthDay()
	{
		if (byMonthDay == null)
		{
			byMonthDay = new ByNumberCollection(1, 31, true);
		}
		return byMonthDay;
	}

	public ByNumberCollection getByYearDay()
	{
		if (byYearDay == null)
		{
			byYearDay = new ByNumberCollection(1, 366, true);
		}
		return byYearDay;
	}

	/**
	 * Bounds 1 to 53; collectOccurrences accepts a non-empty list only with frequency 7.
	 */
	public ByNumberCollection getByWeekNo()
	{
		if (byWeekNo == null)
		{
			byWeekNo = new ByNumberCollection(1, 53, true);
		}
		return byWeekNo;
	}

	/**
	 * Working state for one expansion: collectOccurrences sets all three before iterating, and
	 * addCandidate, applySetPos, isDone, isInRange, alignToInterval and expandByWeekNoList read
	 * them.
	 */
	private DateTime start = new DateTime();
	private DateTime rangeStart = new DateTime();
	private DateTime rangeEnd = new DateTime();

	/**
	 * Returns the sorted occurrences between rangeStart and rangeEnd inclusive, starting from
	 * begin; maxCount caps how many each iterate pass collects before it stops.
	 */
	DateCollection collectOccurrences(DateTime begin, DateTime rangeStart, DateTime rangeEnd, int maxCount)
	{
		// BYWEEKNO is valid only with the yearly code 7; other frequencies throw here before any
		// state changes.
		if (getByWeekNo().size() > 0 && getFrequency() != 7)
		{
			throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{}));
		}
		// A BYSETPOS list with every other BY list empty throws, since there are no per-period
		// candidates for it to choose among.
		if (getBySetPos().size() > 0
				&& getByMinute().size() == 0
				&& getBySecond().size() == 0
				&& getByHour().size() == 0
				&& getByDay().size() == 0
				&& getByMonthDay().size() == 0
				&& getByWeekNo().size() == 0
				&& getByMonth().size() == 0
				&& getByYearDay().size() == 0)
		{
			throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{}));
		}

		// check format for BYDAY
		if (getFrequency() != 7 && getFrequency() != 6)
		{
			// Outside frequencies 6 and 7, every BYDAY entry must have occurrence 0; a numbered
			// entry such as the second of a weekday throws.
			Iterator iterator = getByDay().iterator();
			while (iterator.hasNext())
			{
				if (((ByDay) iterator.next()).getNthOccurrence() != 0)
				{
					throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{}));
				}
			}
		}


		// These copies must come before the isDone call below, which reads rangeEnd and, through
		// the end condition, the shared state.
		begin.CloneTo(start);
		rangeStart.CloneTo(this.rangeStart);
		rangeEnd.CloneTo(this.rangeEnd);

		// Now compose skeleton list by the interval and frequency
		DateCollection result = new DateCollection();
		// isDone with zero collected is true only when the rule ends at begin, for example endType
		// 1 with until before begin, or begin after rangeEnd; the seed pass is then skipped.
		if (!isDone(start.Clone(), result.size()))
		{
			// During the seed pass start is moved to midnight of begin's day, so addCandidate
			// accepts candidates earlier on that day than begin's time.
			begin.getDate().CloneTo(start);
			try
			{
				// The later of rangeStart and begin; seed results before it are dropped.
				DateTime rstart = DateTime.op_GreaterThan(rangeStart, begin) ? rangeStart : begin.Clone();
				// Generate BY skeleton
				if ((getFrequency() == 5 || getFrequency() == 6) && getByDay().size() > 0)
				{
					DateCollection byDays = new DateCollection();
					DateCollection[] holder = {byDays};
					if (getFrequency() == 5)
					{
						iterateWeekly(holder, begin.Clone(), 1);
					}
					else
					{
						iterateMonthly(holder, begin.Clone(), 1);
					}

					for (DateTime dt : holder[0])
					{
						if (DateTime.op_LessThanOrEqual(rstart, dt))
						{
							result.addItem(dt.Clone());
						}
					}
				}
				else if (getFrequency() == 7 && getByMonthDay().size() > 0)
				{
					// BY MONTH DAY
					DateCollection byMonthDays = new DateCollection();
					DateCollection[] holder = {byMonthDays};
					iterateYearly(holder, begin.Clone(), 1);

					for (DateTime dt : holder[0])
					{
						if (DateTime.op_LessThanOrEqual(rstart, dt))
						{
							result.addItem(dt.Clone());
						}
					}

				}
				else
				{
					// Any other rule seeds begin itself as the first occurrence.
					result.addItem(begin.Clone());
				}
			}
			finally
			{
				// Restores the full begin even when an iterate call throws, since later steps
				// compare against start with its time of day.
				begin.CloneTo(start);
			}
		}

		// Align start of the skeleton list with the rangeStart
		DateTime rStart = DateTime.op_GreaterThan(start, this.rangeStart) ? start : this.rangeStart.Clone();

		// Moves to the nearest interval step at or before rStart; for example daily, interval 3,
		// start on the 1st and rangeStart on the 8th: 7 days / 3 * 3 = 6, so rStart becomes the
		// 7th.
		if (getInterval() > 1)
		{
			alignToInterval(rStart.Clone()).CloneTo(rStart);
		}

		// Copies start's time of day onto rStart; for example start at 09:30 and rStart at 00:00
		// adds 9 hours 30 minutes of ticks.
		if (TimeSpan.op_Inequality(start.getTimeOfDay(), rStart.getTimeOfDay()))
		{
			rStart.addTicks(start.getTimeOfDay().getTicks() - rStart.getTimeOfDay().getTicks()).CloneTo(rStart);
		}

		// with COUNT, occurrences are generated from the very start
		if (getCount() != 0)
		{
			switch (getFrequency())
			{
				case 1 :
				{
					DateCollection[] holder = {result};
					iterateSecondly(holder, start.Clone(), getCount());
					result = holder[0];
					break;
				}
				case 2 :
				{
					DateCollection[] holder = {result};
					iterateMinutely(holder, start.Clone(), getCount());
					result = holder[0];
					break;
				}
				case 3 :
				{
					DateCollection[] holder = {result};
					iterateHourly(holder, start.Clone(), getCount());
					result = holder[0];
					break;
				}
				case 4 :
				{
					DateCollection[] holder = {result};
					iterateDaily(holder, start.Clone(), getCount());
					result = holder[0];
					break;
				}
				case 5 :
				{
					DateCollection[] holder = {result};
					iterateWeekly(holder, start.Clone(), getCount());
					result = holder[0];
					break;
				}
				case 6 :
				{
					DateCollection[] holder = {result};
					iterateMonthly(holder, start.Clone(), getCount());
					result = holder[0];
					break;
				}
				case 7 :
				{
					DateCollection[] holder = {result};
					iterateYearly(holder, start.Clone(), getCount());
					result = holder[0];
					break;
				}
				default:
					break;
			}
			// all COUNT occurrences end before the range starts
			if (result.size() > 0 && DateTime.op_LessThan(result.get_Item(result.size() - 1), this.rangeStart))
			{
				return new DateCollection();
			}
		}

		// The range pass adds to the same collection; the containsItem tests in the add methods
		// stop dates found by both passes from being added twice.
		switch (getFrequency())
		{
			case 1 :
			{
				DateCollection[] holder = {result};
				iterateSecondly(holder, rStart.Clone(), maxCount);
				result = holder[0];
				break;
			}
			case 2 :
			{
				DateCollection[] holder = {result};
				iterateMinutely(holder, rStart.Clone(), maxCount);
				result = holder[0];
				break;
			}
			case 3 :
			{
				DateCollection[] holder = {result};
				iterateHourly(holder, rStart.Clone(), maxCount);
				result = holder[0];
				break;
			}
			case 4 :
			{
				DateCollection[] holder = {result};
				iterateDaily(holder, rStart.Clone(), maxCount);
				result = holder[0];
				break;
			}
			case 5 :
			{
				DateCollection[] holder = {result};
				iterateWeekly(holder, rStart.Clone(), maxCount);
				result = holder[0];
				break;
			}
			case 6 :
			{
				DateCollection[] holder = {result};
				iterateMonthly(holder, rStart.Clone(), maxCount);
				result = holder[0];
				break;
			}
			case 7 :
			{
				DateCollection[] holder = {result};
				iterateYearly(holder, rStart.Clone(), maxCount);
				result = holder[0];
				break;
			}
			default:
				break;
		}

		DateTime temp;
		DateCollection list = new DateCollection();
		// keep only the occurrences inside the requested range
		for (DateTime dt : result)
		{
			temp = dt.Clone();
			if (isInRange(temp.Clone()))
			{
				list.addItem(temp.Clone());
			}
		}

		list.sort();
		return list;
	}

	/**
	 * Joins the pieces in a fixed order: frequency, week start, count, until, interval, then the
	 * BY lists for month, week number, year day, month day, weekday, hour, minute, second and set
	 * position; each helper returns its own text for an unset part.
	 */
	String toRuleString()
	{
		return StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{frequencyName(),
				weekStartName(), countText(), untilText(), intervalText(),
				formatNumbersWithPrefix(getByMonth(), HiddenStringDecoder.decode(new byte[]{})), formatNumbersWithPrefix(getByWeekNo(), HiddenStringDecoder.decode(new byte[]{})),
				formatNumbersWithPrefix(getByYearDay(), HiddenStringDecoder.decode(new byte[]{})), formatNumbersWithPrefix(getByMonthDay(), HiddenStringDecoder.decode(new byte[]{})), byDayText(),
				formatNumbersWithPrefix(getByHour(), HiddenStringDecoder.decode(new byte[]{})), formatNumbersWithPrefix(getByMinute(), HiddenStringDecoder.decode(new byte[]{})), formatNumbersWithPrefix(getBySecond(), HiddenStringDecoder.decode(new byte[]{})), formatNumbersWithPrefix(getBySetPos(), HiddenStringDecoder.decode(new byte[]{}))});
	}


	/**
	 * Returns null for one fixed string; anything else builds a new rule through parseRule, which
	 * throws on malformed text.
	 */
	static RecurrenceRule parse(String ruleString)
	{
		RecurrenceRule rule = null;

		if (!HiddenStringDecoder.decode(new byte[0]).equals(ruleString))
		{
			rule = new RecurrenceRule();
			rule.parseRule(ruleString);
		}
		return rule;
	}

	/**
	 * One keyword per frequency code 1 to 7; any other code throws, so toRuleString cannot run
	 * with an out-of-range frequency.
	 */
	private String frequencyName()
	{
		switch (getFrequency())
		{
			case 1 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 2 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 3 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 4 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 5 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 6 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 7 :
				return HiddenStringDecoder.decode(new byte[]{});
			default :
			{
				throw new com.aspose.email.system.exceptions.Exception(HiddenStringDecoder.decode(new byte[]{}));
			}
		}
	}

	/**
	 * The default week start 1 gets its own fixed text; other values get a prefix joined with
	 * weekdayCode, which throws outside 0 to 6.
	 */
	private String weekStartName()
	{
		return getWeekStart() == 1 ? HiddenStringDecoder.decode(new byte[0]) : StringUtil.concatAll(new String[]{HiddenStringDecoder.decode(new byte[]{}), weekdayCode(getWeekStart())});
	}

	/**
	 * Produces the count piece only for endType 2, so a count kept after switching to until is not
	 * written.
	 */
	private String countText()
	{
		return getEndType() == 2 ? StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{HiddenStringDecoder.decode(new byte[]{}), Int32Parser.toString(getCount())}) : HiddenStringDecoder.decode(new byte[0]);
	}

	/**
	 * Produces the until piece only for endType 1, formatting the date with a fixed format string.
	 */
	private String untilText()
	{
		return getEndType() == 1 ? StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{HiddenStringDecoder.decode(new byte[]{}),
				getUntilDateTime().toString(HiddenStringDecoder.decode(new byte[]{}))}) : HiddenStringDecoder.decode(new byte[0]);

	}


	/**
	 * Produces the interval piece only when the interval differs from the default 1.
	 */
	private String intervalText()
	{
		return getInterval() != 1 ? StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{HiddenStringDecoder.decode(new byte[]{}), Int32Parser.toString(getInterval())}) : HiddenStringDecoder.decode(new byte[0]);
	}

	/**
	 * Starts with the prefix built around by, then appends each number followed by a separator,
	 * with another ending chosen for the last item; for example [1, 15] gives prefix, 1,
	 * separator, 15, ending.
	 */
	private String formatNumbersWithPrefix(ByNumberCollection numbers, String by)
	{
		String result;
		result = HiddenStringDecoder.decode(new byte[0]);
		if (numbers.size() > 0)
		{
			result = StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{HiddenStringDecoder.decode(new byte[]{}), by, HiddenStringDecoder.decode(new byte[]{})});
			for (int i = 0; i < numbers.size(); i++)
			{
				result = StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{result, Int32Parser.toString(numbers.get_Item(i).intValue()),
						i + 1 == numbers.size() ? HiddenStringDecoder.decode(new byte[0]) : HiddenStringDecoder.decode(new byte[]{})});

			}
		}
		return result;
	}

	/**
	 * Writes each entry as its occurrence number, left out when 0, then the weekday code, with a
	 * separator between entries; for example occurrence -1 becomes the text -1 followed by the
	 * weekday code.
	 */
	private String byDayText()
	{
		String result;
		result = HiddenStringDecoder.decode(new byte[0]);
		if (getByDay().size() > 0)
		{
			AccessControlTarget sb = new AccessControlTarget(HiddenStringDecoder.decode(new byte[]{}));


			for (int i = 0; i < getByDay().size(); i++)
			{
				sb.append(StringUtil.concatAll(new String[]{getByDay().get_Item(i).getNthOccurrence() == 0 ? HiddenStringDecoder.decode(new byte[0]) : Int32Parser.toString(getByDay().get_Item(i).getNthOccurrence()),
						weekdayCode(getByDay().get_Item(i).getDayOfWeek()),
						i + 1 == getByDay().size() ? HiddenStringDecoder.decode(new byte[0]) : HiddenStringDecoder.decode(new byte[]{})}));
			}
			result = sb.toString();
		}
		return result;
	}

	/**
	 * Shared by weekStartName and byDayText; codes 0 to 6 each have one fixed string and any other
	 * code throws.
	 */
	static String weekdayCode(int weekday)
	{
		switch (weekday)
		{
			case 0 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 1 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 2 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 3 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 4 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 5 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 6 :
				return HiddenStringDecoder.decode(new byte[]{});
			default :
				throw new com.aspose.email.system.exceptions.Exception(HiddenStringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * Reads both end parameters first, so a rule that gives both throws before any field changes.
	 */
	private void parseEnd(String[] parts)
	{
		String count = HeaderUtils.findParameter(parts, HiddenStringDecoder.decode(new byte[]{}));
		String until = HeaderUtils.findParameter(parts, HiddenStringDecoder.decode(new byte[]{}));
		if (until != null && count != null)
		{
			throw new com.aspose.email.system.exceptions.Exception(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (count != null)
		{
			// setCount throws for zero or negative text values and already sets endType 2.
			setCount(ValueConverter.toInt32(count));
			setEndType(2);
		}
		else if (until != null)
		{
			// A fixed substring is removed from the text before HeaderUtils.parseDate reads it.
			setUntilDateTime(HeaderUtils.parseDate(StringUtil.replaceAll(until, HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[0]))).Clone());

			setEndType(1);
		}
		else
		{
			// No end parameter leaves the rule open-ended, so only rangeEnd stops iteration in
			// isDone.
			setEndType(0);
		}
	}

	/**
	 * Keyword table positions 0 to 6 give codes 1 to 7; any other position, including a missing
	 * parameter, reaches the default branch and throws.
	 */
	private int parseFrequency(String[] parts)
	{
		String freq = HeaderUtils.findParameter(parts, HiddenStringDecoder.decode(new byte[]{}));

		switch (keywords.indexOf(freq))
		{
			case 0 :
			{
				return 1;
			}
			case 1 :
			{
				return 2;
			}
			case 2 :
			{
				return 3;
			}
			case 3 :
			{
				return 4;
			}
			case 4 :
			{
				return 5;
			}
			case 5 :
			{
				return 6;
			}
			case 6 :
			{
				return 7;
			}
			default :
			{
				throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{}));
			}
		}
	}

	/**
	 * Null or empty input gives the default 1; table positions 7 to 13 give codes 0 to 6.
	 * parseByPart also uses this to read the weekday suffix of a BYDAY value.
	 */
	private int parseWeekStart(String byDayPart)
	{
		if (StringUtil.isNullOrEmpty(byDayPart))
		{
			return 1;
		}

		switch (keywords.indexOf(byDayPart))
		{
			case 7 :
			{
				return 0;
			}
			case 8 :
			{
				return 1;
			}
			case 9 :
			{
				return 2;
			}
			case 10 :
			{
				return 3;
			}
			case 11 :
			{
				return 4;
			}
			case 12 :
			{
				return 5;
			}
			case 13 :
			{
				return 6;
			}
			default :
			{
				throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{}));
			}
		}
	}

	/**
	 * Order matters only for which error surfaces first: end condition, frequency, interval (1
	 * when absent; setInterval throws for values below 1), week start, then the nine BY parts,
	 * which add to this new rule's empty lists.
	 */
	private void parseRule(String ruleString)
	{
		String intv;
		String wkst;

		String[] parts;
		parts = splitParts(ruleString);

		parseEnd(parts);

		setFrequency(parseFrequency(parts));

		intv = HeaderUtils.findParameter(parts, HiddenStringDecoder.decode(new byte[]{}));
		setInterval(intv == null ? 1 : ValueConverter.toInt32(intv));

		wkst = HeaderUtils.findParameter(parts, HiddenStringDecoder.decode(new byte[]{}));

		setWeekStart(parseWeekStart(wkst));

		parseByPart(parts, HiddenStringDecoder.decode(new byte[]{}));

		parseByPart(parts, HiddenStringDecoder.decode(new byte[]{}));
		parseByPart(parts, HiddenStringDecoder.decode(new byte[]{}));
		parseByPart(parts, HiddenStringDecoder.decode(new byte[]{}));
		parseByPart(parts, HiddenStringDecoder.decode(new byte[]{}));
		parseByPart(parts, HiddenStringDecoder.decode(new byte[]{}));
		parseByPart(parts, HiddenStringDecoder.decode(new byte[]{}));
		parseByPart(parts, HiddenStringDecoder.decode(new byte[]{}));
		parseByPart(parts, HiddenStringDecoder.decode(new byte[]{}));
	}

	/**
	 * Needs a fixed marker in the text; the text must split on ':' into exactly two pieces with a
	 * non-blank second piece, and that piece split on ';' is returned as the name=value parts.
	 */
	private String[] splitParts(String ruleString)
	{
		String[] data = new String[]{};
		String[] splits;
		String[] parts;

		if (StringUtil.indexOfOrdinal(ruleString, HiddenStringDecoder.decode(new byte[]{})) > -1)
		{
			// A second ':' anywhere in the text gives more than two pieces and throws.
			splits = StringUtil.split(ruleString, ':');
			if (splits.length == 2 && !HiddenStringDecoder.decode(new byte[0]).equals(StringUtil.trim(splits[1])))
			{
				parts = StringUtil.split(splits[1], ';');
				for (int i = 0; i < parts.length; i++)
				{
					for (int t = 0; t < data.length; t++)
					{
						String[] fields = StringUtil.split(parts[i], '=');
						if (fields.length != 2)
						{
							throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{}));
						}

						if (HiddenStringDecoder.decode(new byte[0]).equals(fields[1]))
						{
							throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{}));
						}

						if (StringUtil.equals(fields[0], data[t]))
						{
							break;
						}
						if (t == data.length - 1)
						{
							throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{HiddenStringDecoder.decode(new byte[]{}), StringUtil.split(parts[i], '=')[0], HiddenStringDecoder.decode(new byte[]{})}));
						}
					}
				}
			}
			else
			{
				throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{}));
			}

			data = parts;

		}
		else
		{
			throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{}));
		}
		return data;
	}



	/**
	 * Splits the parameter value on ',' and adds each item as a number to the list chosen by the
	 * keyword; a missing parameter leaves that list untouched.
	 */
	private void parseByPart(String[] parts, String by)
	{
		String p;
		p = HeaderUtils.findParameter(parts, by);
		if (p != null)
		{
			String[] values;
			values = StringUtil.split(p, ',');

			int v;
			for (int i = 0; i < values.length; i++)
			{
				String f;
				f = values[i];

				try
				{
					// Only the BYDAY keyword takes the else branch; all other keywords parse the
					// whole item as an integer.
					if (!HiddenStringDecoder.decode(new byte[]{}).equals(by))
					{
						v = ValueConverter.toInt32(f);
					}
					else
					{
						// the value ends with a two-letter weekday; the rest is the occurrence number
						v = ValueConverter.toInt32(HiddenStringDecoder.decode(new byte[0]).equals(StringUtil.removeRange(f, f.length() - 2, 2)) ? HiddenStringDecoder.decode(new byte[]{}) : StringUtil.removeRange(f, f.length() - 2,
								2));
					}
				}
				catch (FormatException e)
				{
					// A FormatException from the conversion is rethrown as the library's general
					// exception type.
					throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{}));
				}

				String errorpart;
				errorpart = StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{});

				// Table positions 14 to 22 select the target list; a keyword outside them falls to
				// the default and the value is dropped.
				switch (keywords.indexOf(by))
				{
					case 14 :
						try
						{
							getBySecond().add(v);
						}
						catch (RuntimeException e)
						{
							throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{e.getMessage(), errorpart}));
						}
						break;
					case 15 :

						try
						{
							getByMinute().add(v);
						}
						catch (RuntimeException e)
						{
							throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{e.getMessage(), errorpart}));
						}
						break;
					case 16 :

						try
						{
							getByHour().add(v);
						}
						catch (RuntimeException e)
						{
							throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{e.getMessage(), errorpart}));
						}
						break;
					case 21 :

						try
						{
							getByWeekNo().add(v);
						}
						catch (RuntimeException e)
						{
							throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{e.getMessage(), errorpart}));
						}
						break;
					case 20 :

						try
						{
							getByYearDay().add(v);
						}
						catch (RuntimeException e)
						{
							throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{e.getMessage(), errorpart}));
						}
						break;
					case 19 :

						try
						{
							getByMonthDay().add(v);
						}
						catch (RuntimeException e)
						{
							throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{e.getMessage(), errorpart}));
						}
						break;
					case 17 :

						try
						{
							getByMonth().add(v);
						}
						catch (RuntimeException e)
						{
							throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{e.getMessage(), errorpart}));
						}
						break;
					case 22 :
						try
						{
							// The ByDay pairs the number parsed above with the weekday code that
							// parseWeekStart reads from the last two characters; add errors, such
							// as out-of-bounds values, are wrapped with the collection's message.
							getByDay().add(new ByDay(v, parseWeekStart(StringUtil.substring(f, f.length() - 2))));
						}
						catch (RuntimeException e)
						{
							throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{e.getMessage(), errorpart}));
						}
						break;
					case 18 :

						try
						{
							getBySetPos().add(v);
						}
						catch (RuntimeException e)
						{
							throw new com.aspose.email.system.exceptions.Exception(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{e.getMessage(), errorpart}));
						}
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Adds candidate only if it passes every BY check and is not already collected; with BYSETPOS
	 * set, the start, end and range tests are left to applySetPos, which picks positions from the
	 * full candidate set.
	 */
	private void addCandidate(DateCollection[] coll, DateTime candidate)
	{
		if (getBySetPos().size() > 0)
		{
			// always add, BYSETPOS is applied later
			if (matches(candidate.Clone()) && !coll[0].containsItem(candidate.Clone()))
			{
				coll[0].addItem(candidate.Clone());
			}
		}
		else
		{
			// all the occurrences must be after start date
			if (DateTime.op_GreaterThanOrEqual(candidate, start) && !isDone(candidate.Clone(), coll[0].size()) && matches(candidate.Clone()) && !coll[0].containsItem(candidate.Clone()))
			{
				coll[0].addItem(candidate.Clone());
			}
		}
	}


	/**
	 * Used for dates built from a BY list; checks only the BY parts coarser than the frequency,
	 * through matchesFrequency, and does not compare against start.
	 */
	private void addMatchingCandidate(DateCollection[] coll, DateTime candidate)
	{
		if ((!isDone(candidate.Clone(), coll[0].size()) || getBySetPos().size() > 0) && matchesFrequency(candidate.Clone())
		&& !coll[0].containsItem(candidate.Clone()))
		{
			coll[0].addItem(candidate.Clone());
		}
	}

	/**
	 * Leaves out the checks for the frequency's own unit and finer ones; for example code 3 tests
	 * month through hour but not minute or second, and code 7 tests only the week number. Code 1
	 * and unknown codes use the full matches.
	 */
	private boolean matchesFrequency(DateTime candidate)
	{
		switch (getFrequency())
		{
			case 1 :
				return matches(candidate.Clone());
			case 2 :
				return matchesMonth(candidate.Clone()) && matchesWeekNo(candidate.Clone()) && matchesYearDay(candidate.Clone()) && matchesMonthDay(candidate.Clone()) && matchesDay(candidate.Clone()) && matchesHour(candidate.Clone()) && matchesMinute(candidate.Clone());
			case 3 :
				return matchesMonth(candidate.Clone()) && matchesWeekNo(candidate.Clone()) && matchesYearDay(candidate.Clone()) && matchesMonthDay(candidate.Clone()) && matchesDay(candidate.Clone()) && matchesHour(candidate.Clone());
			case 4 :
				return matchesMonth(candidate.Clone()) && matchesWeekNo(candidate.Clone()) && matchesYearDay(candidate.Clone()) && matchesMonthDay(candidate.Clone()) && matchesDay(candidate.Clone());
			case 5 :
				return matchesMonth(candidate.Clone()) && matchesWeekNo(candidate.Clone()) && matchesYearDay(candidate.Clone()) && matchesMonthDay(candidate.Clone());
			case 6 :
				return matchesMonth(candidate.Clone()) && matchesWeekNo(candidate.Clone()) && matchesYearDay(candidate.Clone());
			case 7 :
				return matchesWeekNo(candidate.Clone());
			default :
				return matches(candidate.Clone());
		}
	}

	// moves the start forward by whole intervals towards the target
	private DateTime alignToInterval(DateTime target)
	{
		int delta = 0;
		switch (getFrequency())
		{
			case 1 :
				delta = target.subtract(start.Clone()).getSeconds() / getInterval() * getInterval();
				return delta == 0 ? start : start.addSeconds(delta);
			case 2 :
				delta = (target.subtract(start.Clone()).getMinutes() / getInterval()) * getInterval();
				return delta == 0 ? start : start.addMinutes(delta);
			case 3 :
				delta = target.subtract(start.Clone()).getHours() / getInterval() * getInterval();
				return delta == 0 ? start : start.addHours(delta);
			case 4 :
				delta = (target.subtract(start.Clone()).getDays()) / getInterval() * getInterval();
				return delta == 0 ? start : start.addDays(delta);
			case 5 :
			{
				Decoder cal = CultureInfo.getInvariant().getCultureData();
				// Total days cut to whole weeks, then rounded down to a multiple of the interval;
				// for example 20 days with interval 2 gives 2 weeks.
				delta = TypeCasts.castToInt(Double.valueOf(target.subtract(start.Clone()).getTotalDays()), 14) / 7 / getInterval() * getInterval();

				return delta == 0 ? start : cal.addWeeks(start.Clone(), delta);
			}
			case 6 :
			{
				// Counts calendar months between the two dates; for example start in January and
				// target in August of the same year with interval 3 gives 7 / 3 * 3 = 6, so July.
				delta = ((((target.getYear() - start.getYear()) * 12) + target.getMonth() - start.getMonth()) / getInterval()) * getInterval();
				return delta == 0 ? start : start.addMonths(delta);
			}
			case 7 :
			{
				delta = (target.getYear() - start.getYear()) / getInterval() * getInterval();
				return delta == 0 ? start : start.addYears(delta);
			}
			default :
				return start;
		}
	}

	/**
	 * Steps the cursor by interval seconds and passes each time straight to addCandidate; there is
	 * no smaller unit to expand.
	 */
	private void iterateSecondly(DateCollection[] coll, DateTime actual, int count)
	{
		while (!isDone(actual.Clone(), coll[0].size()) && coll[0].size() <= count)
		{
			addCandidate(coll, actual.Clone());
			actual = actual.addSeconds(getInterval());
		}
	}

	/**
	 * isDone is tested on the start of the cursor's minute, except when the cursor equals start,
	 * so a minute that began before the until time is still expanded; each minute's seconds are
	 * gathered in temp and filtered through applySetPos.
	 */
	private void iterateMinutely(DateCollection[] coll, DateTime actual, int count)
	{
		while (!isDone(DateTime.op_Inequality(start, actual) ? new DateTime(actual.getYear(), actual.getMonth(), actual.getDay(), actual.getHour(), actual.getMinute(), 0) : actual.Clone(), coll[0].size()) && coll[0].size() <= count)
		{
			DateCollection temp = new DateCollection();
			DateCollection[] tempHolder = {temp};
			expandBySecond(tempHolder, actual.Clone());

			applySetPos(coll, tempHolder);
			actual = actual.addMinutes(getInterval());
		}
	}

	/**
	 * As for minutes, one level up: the period is tested from the start of its hour and its
	 * minutes and seconds are expanded before applySetPos.
	 */
	private void iterateHourly(DateCollection[] coll, DateTime actual, int count)
	{
		while (!isDone(DateTime.op_Inequality(start, actual) ? new DateTime(actual.getYear(), actual.getMonth(), actual.getDay(), actual.getHour(), 0, 0) : actual.Clone(), coll[0].size()) && coll[0].size() <= count)
		{
			DateCollection temp = new DateCollection();
			DateCollection[] tempHolder = {temp};
			expandByMinute(tempHolder, actual.Clone());

			applySetPos(coll, tempHolder);
			actual = actual.addHours(getInterval());
		}
	}

	/**
	 * The period is tested from midnight, so a day that starts before until or rangeEnd is still
	 * expanded through hours, minutes and seconds.
	 */
	private void iterateDaily(DateCollection[] coll, DateTime actual, int count)
	{
		while (!isDone(DateTime.op_Inequality(start, actual) ? new DateTime(actual.getYear(), actual.getMonth(), actual.getDay(), 0, 0, 0) : actual.Clone(), coll[0].size()) && coll[0].size() <= count)
		{
			DateCollection temp = new DateCollection();
			DateCollection[] tempHolder = {temp};

			expandByHour(tempHolder, actual.Clone());
			applySetPos(coll, tempHolder);
			actual = actual.addDays(getInterval());
		}
	}

	/**
	 * The period is tested from the value WeekdayCalculator.getWeekStart gives for the cursor and
	 * week start, and the cursor advances with the culture calendar's addWeeks.
	 */
	private void iterateWeekly(DateCollection[] coll, DateTime actual, int count)
	{
		Decoder c = CultureInfo.getInvariant().getCultureData();
		while (!isDone(DateTime.op_Inequality(start, actual) ? WeekdayCalculator.getWeekStart(actual.Clone(), getWeekStart()) : actual.Clone(), coll[0].size()) && coll[0].size() <= count)
		{
			DateCollection temp = new DateCollection();
			DateCollection[] tempHolder = {temp};
			expandByWeekDay(tempHolder, actual.Clone());
			applySetPos(coll, tempHolder);
			actual = c.addWeeks(actual.Clone(), getInterval());
		}
	}

	/**
	 * The period is tested from the first of the cursor's month, then expanded by month days,
	 * weekdays and times before applySetPos.
	 */
	private void iterateMonthly(DateCollection[] coll, DateTime actual, int count)
	{
		while (!isDone(DateTime.op_Inequality(start, actual) ? new DateTime(actual.getYear(), actual.getMonth(), 1, 0, 0, 0) : actual.Clone(), coll[0].size()) && coll[0].size() <= count)
		{
			DateCollection temp = new DateCollection();
			DateCollection[] tempHolder = {temp};
			expandByMonthDayAndDay(tempHolder, actual.Clone());

			applySetPos(coll, tempHolder);
			// months lacking the start day are skipped when no BY rule is used
			int i = 0;
			// With no BYMONTHDAY, BYDAY, BYHOUR, BYMINUTE or BYSECOND, an extra month is added
			// while the landing month's day differs from start's day, so a series on the 31st
			// skips months whose step lands on another day; with any of those lists set the step
			// is taken as is.
			while (actual.addMonths(getInterval() + i).getDay() != start.getDay() )
			{
				if (getByMonthDay().size() == 0 && getByDay().size() == 0 && getByHour().size() == 0 && getByMinute().size() == 0 && getBySecond().size() == 0)
				{
					i++;
				}
				else
				{
					break;
				}
			}

			actual = actual.addMonths(getInterval() + i);
		}
	}

	/**
	 * The period is tested from January 1 of the cursor's year, then expanded through months, week
	 * numbers, year days and weekdays before applySetPos.
	 */
	private void iterateYearly(DateCollection[] coll, DateTime actual, int count)
	{
		while (!isDone(DateTime.op_Inequality(start, actual) ? new DateTime(actual.getYear(), 1, 1, 0, 0, 0) : actual.Clone(), coll[0].size()) && coll[0].size() <= count)
		{
			DateCollection temp = new DateCollection();
			DateCollection[] tempHolder = {temp};
			expandByMonthAndYearDay(tempHolder, actual.Clone());

			applySetPos(coll, tempHolder);
			actual = actual.addYears(getInterval());
		}
	}

	// true when the count or until limit is reached, or the date is past the range end
	private boolean isDone(DateTime actual, int count)
	{
		return (getEndType() != 2 || count >= getCount()) && (getEndType() != 1 || !DateTime.op_LessThanOrEqual(actual, getUntilDateTime())) && getEndType() != 0 || DateTime.op_GreaterThan(actual, rangeEnd);
	}

	/**
	 * Both ends are inclusive, so occurrences exactly at rangeStart or rangeEnd are kept.
	 */
	private boolean isInRange(DateTime candidate)
	{
		return DateTime.op_GreaterThanOrEqual(candidate, rangeStart) && DateTime.op_LessThanOrEqual(candidate, rangeEnd);
	}


	/**
	 * An empty list matches every date; the other match methods follow the same rule.
	 */
	private boolean matchesMonth(DateTime candidate)
	{
		return getByMonth().size() <= 0 || getByMonth().containsItem(candidate.getMonth());
	}

	private boolean matchesWeekNo(DateTime candidate)
	{
		int weekNo = WeekdayCalculator.countWeekdaysBefore(candidate.Clone(), getWeekStart());

		// Also accepts the from-the-end form; for example in a year of 52 weeks, week 52 also
		// matches the listed value 52 - 52 - 1 = -1.
		return getByWeekNo().size() <= 0 || getByWeekNo().containsItem(weekNo) || getByWeekNo().containsItem(weekNo - WeekdayCalculator.getWeeksInYear(candidate.getYear(), getWeekStart()) - 1);
	}

	private boolean matchesYearDay(DateTime candidate)
	{
		Decoder c = CultureInfo.getInvariant().getCultureData();

		// Also accepts the from-the-end form; day 365 of a 365-day year matches -1.
		return getByYearDay().size() <= 0 || getByYearDay().containsItem(c.getDayOfYear(candidate.Clone())) || getByYearDay().containsItem(c.getDayOfYear(candidate.Clone()) - c.getDaysInYear(candidate.getYear()) - 1);
	}

	private boolean matchesMonthDay(DateTime candidate)
	{
		Decoder c = CultureInfo.getInvariant().getCultureData();

		// Also accepts the from-the-end form; day 30 of a 30-day month matches -1.
		return getByMonthDay().size() <= 0 || getByMonthDay().containsItem(candidate.getDay()) || getByMonthDay().containsItem(candidate.getDay() - c.getDaysInMonth(candidate.getYear(), candidate.getMonth()) - 1);
	}

	/**
	 * For monthly and yearly rules, week and occurrence numbers come from the month or year; for
	 * other frequencies both stay 0. Both are passed to containsEquivalent with the candidate's
	 * weekday.
	 */
	private boolean matchesDay(DateTime candidate)
	{
		int week = 0;
		int occur = 0;
		if (getFrequency() == 6)
		{
			week = WeekdayCalculator.countWeeksInMonth(candidate.Clone());
			occur = WeekdayCalculator.countWeekdayInMonth(candidate.Clone(), candidate.getDayOfWeek());
		}

		if (getFrequency() == 7)
		{
			week = WeekdayCalculator.countWeeksInYear(candidate.Clone());
			occur = WeekdayCalculator.countWeekdayInYear(candidate.Clone(), candidate.getDayOfWeek());
		}

		return getByDay().size() <= 0 || getByDay().containsEquivalent(new ByDay(week, candidate.getDayOfWeek()), occur);
	}

	private boolean matchesHour(DateTime candidate)
	{
		return getByHour().size() <= 0 || (getByHour().containsItem(candidate.getHour()));
	}

	private boolean matchesMinute(DateTime candidate)
	{
		return getByMinute().size() <= 0 || (getByMinute().containsItem(candidate.getMinute()));
	}

	/**
	 * Reached only through matches, since matchesFrequency leaves the seconds check out for every
	 * code except 1.
	 */
	private boolean matchesSecond(DateTime candidate)
	{
		return getBySecond().size() <= 0 || (getBySecond().containsItem(candidate.getSecond()));
	}

	/**
	 * All eight BY checks must pass; the chain stops at the first failure.
	 */
	private boolean matches(DateTime candidate)
	{
		boolean response = matchesMonth(candidate.Clone()) && matchesWeekNo(candidate.Clone()) && matchesYearDay(candidate.Clone()) && matchesMonthDay(candidate.Clone()) && matchesDay(candidate.Clone()) && matchesHour(candidate.Clone()) && matchesMinute(candidate.Clone()) && matchesSecond(candidate.Clone());
		return response;
	}

	/**
	 * With BYSECOND, makes one date per listed second inside the candidate's minute and applies
	 * the full check; otherwise the candidate itself goes through the frequency-based check.
	 */
	private void expandBySecond(DateCollection[] coll, DateTime candidate)
	{
		if (getBySecond().size() > 0)
		{
			for (int i = 0; i < getBySecond().size(); i++)
			{
				addCandidate(coll, new DateTime(candidate.getYear(), candidate.getMonth(), candidate.getDay(), candidate.getHour(), candidate.getMinute(), getBySecond().get_Item(i).intValue()));

			}
		}
		else
		{
			addMatchingCandidate(coll, candidate.Clone());
		}
	}

	/**
	 * Replaces the minute with each listed one and keeps the second, then passes each date down to
	 * expandBySecond.
	 */
	private void expandByMinute(DateCollection[] coll, DateTime candidate)
	{
		if (getByMinute().size() > 0)
		{
			for (int i = 0; i < getByMinute().size(); i++)
			{
				expandBySecond(coll, new DateTime(candidate.getYear(), candidate.getMonth(), candidate.getDay(), candidate.getHour(), getByMinute().get_Item(i).intValue(), candidate.getSecond()));
			}
		}
		else
		{
			expandBySecond(coll, candidate.Clone());
		}
	}

	/**
	 * Replaces the hour with each listed one and keeps minute and second, then passes each down to
	 * expandByMinute.
	 */
	private void expandByHour(DateCollection[] coll, DateTime candidate)
	{
		if (getByHour().size() > 0)
		{
			for (int i = 0; i < getByHour().size(); i++)
			{
				expandByMinute(coll, new DateTime(candidate.getYear(), candidate.getMonth(), candidate.getDay(), getByHour().get_Item(i).intValue(), candidate.getMinute(), candidate.getSecond()));
			}
		}
		else
		{
			expandByMinute(coll, candidate.Clone());
		}
	}

	private void expandByWeekDay(DateCollection[] coll, DateTime candidate)
	{
		if (getByDay().size() > 0)
		{
			for (int i = 0; i < getByDay().size(); i++)
			{
				// move to the requested weekday within the candidate's week
				expandByHour(coll, candidate.addDays(WeekdayCalculator.getWeekdayDistance(getByDay().get_Item(i).getDayOfWeek(), getWeekStart()) - WeekdayCalculator.getWeekdayDistance(candidate.getDayOfWeek(), getWeekStart())).Clone());
			}
		}
		else
		{
			expandByHour(coll, candidate.Clone());
		}
	}

	/**
	 * Gathers BYMONTHDAY dates and, outside yearly rules, BYDAY dates into one list, then expands
	 * each through the hour level; with both lists empty the period date itself is expanded.
	 * Yearly rules skip the weekday step because expandByDayInYear already handled BYDAY.
	 */
	private void expandByMonthDayAndDay(DateCollection[] coll, DateTime actual)
	{
		DateCollection coll2 = new DateCollection();
		DateCollection[] holder = {coll2};
		expandByMonthDayList(holder, actual.Clone());
		coll2 = holder[0];

		if (getFrequency() != 7)
		{
			holder[0] = coll2;
			expandByNthDay(holder, actual.Clone());
			coll2 = holder[0];
		}

		if (coll2.size() > 0)
		{
			for (int i = 0; i < coll2.size(); i++)
			{
				expandByHour(coll, coll2.getDateTimeAt(i).Clone());
			}
		}
		else
		{
			expandByHour(coll, actual.Clone());
		}
	}


	private void expandByMonthDayList(DateCollection[] coll, DateTime actual)
	{
		Decoder c = CultureInfo.getInvariant().getCultureData();

		for (int i = 0; i < getByMonthDay().size(); i++)
		{
			// Values are normalized against the month's length, and days past the end are skipped;
			// for example 31 in April adds nothing.
			int day = WeekdayCalculator.normalizeOccurrence(getByMonthDay().get_Item(i).intValue(), c.getDaysInMonth(actual.getYear(), actual.getMonth()));

			if (day <= c.getDaysInMonth(actual.getYear(), actual.getMonth()))
			{
				actual = new DateTime(actual.getYear(), actual.getMonth(), day, actual.getHour(), actual.getMinute(), actual.getSecond());

				expandByHour(coll, actual.Clone());

			}
		}
	}

	/**
	 * An entry with occurrence 0 yields every such weekday in the month, 1 up to the count
	 * WeekdayCalculator gives; a numbered entry yields the single matching date.
	 */
	private void expandByNthDay(DateCollection[] coll, DateTime actual)
	{
		for (int i = 0; i < getByDay().size(); i++)
		{
			if (getByDay().get_Item(i).getNthOccurrence() == 0)
			{
				for (int j = 1; j <= WeekdayCalculator.countWeekdayInMonth(actual.Clone(), getByDay().get_Item(i).getDayOfWeek()); j++)
				{
					actual = WeekdayCalculator.getNthWeekdayOfMonth(actual.Clone(), new ByDay(j, getByDay().get_Item(i).getDayOfWeek())).Clone();
					expandByHour(coll, actual.Clone());
				}
			}
			else
			{
				actual = WeekdayCalculator.getNthWeekdayOfMonth(actual.Clone(), getByDay().get_Item(i)).Clone();
				expandByHour(coll, actual.Clone());
			}
		}
	}


	/**
	 * Builds the year's dates from BYMONTH, BYWEEKNO, BYYEARDAY and BYDAY into one list, then
	 * expands each by month day, weekday and time; with all four empty the period date is expanded
	 * instead.
	 */
	private void expandByMonthAndYearDay(DateCollection[] coll, DateTime actual)
	{
		DateCollection result = new DateCollection();
		DateCollection[] holder = {result};

		expandByMonthList(holder, actual.Clone());
		expandByWeekNoList(holder, actual.Clone());
		expandByYearDayList(holder, actual.Clone());
		expandByDayInYear(holder, actual.Clone());
		result = holder[0];
		if (result.size() > 0)
		{
			for (int i = 0; i < result.size(); i++)
			{
				expandByMonthDayAndDay(coll, result.getDateTimeAt(i).Clone());
			}
		}
		else
		{
			expandByMonthDayAndDay(coll, actual.Clone());
		}
	}

	private void expandByMonthList(DateCollection[] coll, DateTime actual)
	{
		Decoder c = CultureInfo.getInvariant().getCultureData();

		Iterator iterator = getByMonth().iterator();
		while (iterator.hasNext())
		{

			int month = WeekdayCalculator.normalizeOccurrence(((Integer) iterator.next()).intValue(), c.getMonthsInYear(actual.getYear()));
			int monthdays = c.getDaysInMonth(actual.getYear(), month);
			// Clamps the day to the target month's length; for example day 31 with month 2 of a
			// non-leap year gives 28.
			int day = actual.getDay() > monthdays ? monthdays : actual.getDay();

			actual = new DateTime(actual.getYear(), month, day, actual.getHour(), actual.getMinute(), actual.getSecond());

			// With BYMONTHDAY the month's listed days are produced; otherwise the clamped date
			// itself becomes a candidate.
			if (getByMonthDay().size() > 0)
			{
				expandByMonthDayList(coll, actual.Clone());

			}
			else
			{
				addMatchingCandidate(coll, actual.Clone());

			}
		}

	}



	private void expandByWeekNoList(DateCollection[] coll, DateTime actual)
	{
		for (int i = 0; i < getByWeekNo().size(); i++)
		{
			// The weekday for each listed week comes from start, so week-number dates fall on the
			// weekday of the first occurrence; the time is taken from the period date.
			ByDay day = new ByDay(getByWeekNo().get_Item(i).intValue(), start.getDayOfWeek());
			DateTime date = WeekdayCalculator.getNthWeekdayOfWeekYear(actual.getYear(), day, getWeekStart()).Clone();
			addMatchingCandidate(coll, new DateTime(date.getYear(), date.getMonth(), date.getDay(), actual.getHour(), actual.getMinute(), actual.getSecond()).Clone());
		}

	}

	private void expandByYearDayList(DateCollection[] coll, DateTime actual)
	{
		Decoder c = CultureInfo.getInvariant().getCultureData();
		for (int i = 0; i < getByYearDay().size(); i++)
		{
			// January 1 plus the normalized day minus one; for example a normalized value of 32
			// gives February 1.
			DateTime day = new DateTime(actual.getYear(), 1, 1, actual.getHour(), actual.getMinute(), actual.getSecond()).addDays(WeekdayCalculator.normalizeOccurrence(getByYearDay().get_Item(i).intValue(), c.getDaysInYear(actual.getYear())) - 1);

			actual = day.Clone();
			addMatchingCandidate(coll, actual.Clone());
		}

	}

	/**
	 * Like expandByNthDay but across the whole year: occurrence 0 gives every such weekday of the
	 * year, a numbered entry gives one date.
	 */
	private void expandByDayInYear(DateCollection[] coll, DateTime actual)
	{
		DateTime result;
		for (int i = 0; i < getByDay().size(); i++)
		{
			if (getByDay().get_Item(i).getNthOccurrence() == 0)
			{
				for (int j = 1; j <= WeekdayCalculator.countWeekdayInYear(actual.Clone(), getByDay().get_Item(i).getDayOfWeek()); j++)
				{
					result = WeekdayCalculator.getNthWeekdayOfYear(actual.Clone(), new ByDay(j, getByDay().get_Item(i).getDayOfWeek())).Clone();
					actual = result.Clone();
					addMatchingCandidate(coll, actual.Clone());
				}
			}
			else
			{
				result = WeekdayCalculator.getNthWeekdayOfYear(actual.Clone(), getByDay().get_Item(i)).Clone();
				actual = result.Clone();
				addMatchingCandidate(coll, actual.Clone());

			}
		}
	}

	/**
	 * Starts with the interval number and combined wording when the interval is above 1, else the
	 * frequency word alone, then appends the BY parts, the until or count text for the current
	 * endType, and a fixed ending.
	 */
	private String buildFriendlyText()
	{
		AccessControlTarget sb = new AccessControlTarget();

		sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{interval > 1 ? Int32Parser.toString(interval) : StringUtil.EMPTY,
				interval > 1 ? StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{frequencyWord(), HiddenStringDecoder.decode(new byte[]{})}) : frequencyWord()}));

		sb.append(buildByParts());
		if (getEndType() == 1)
		{
			// Uses the date's default toString, unlike untilText, which passes a format string.
			sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{until.toString()}));
		}
		else if (getEndType() == 2)
		{
			sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{Int32Parser.toString(count)}));
		}
		return StringUtil.concatAll(new String[]{sb.toString(), HiddenStringDecoder.decode(new byte[]{})});
	}

	/**
	 * Unknown codes give an empty string here instead of throwing as frequencyName does.
	 */
	private String frequencyWord()
	{
		switch (frequency)
		{
			case 1 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 2 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 3 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 4 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 5 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 6 :
				return HiddenStringDecoder.decode(new byte[]{});
			case 7 :
				return HiddenStringDecoder.decode(new byte[]{});
			default :
				return StringUtil.EMPTY;
		}
	}

	/**
	 * Appends each non-empty BY list in a fixed order, trimming trailing commas from each piece
	 * and from the whole result.
	 */
	private String buildByParts()
	{
		AccessControlTarget sb = new AccessControlTarget();

		if (getByMonth().size() > 0)
		{
			sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{formatNumbers(getByMonth(), true)}));
		}
		if (getByWeekNo().size() > 0)
		{
			sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringUtil.trimEndChars(formatNumbers(getByWeekNo(), false), new char[]{','})}));
		}
		if (getByYearDay().size() > 0)
		{
			sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringUtil.trimEndChars(formatNumbers(getByYearDay(), false), new char[]{','})}));
		}
		if (getByMonthDay().size() > 0)
		{
			sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringUtil.trimEndChars(formatNumbers(getByMonthDay(), false), new char[]{','})}));
		}
		if (getByDay().size() > 0)
		{
			sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringUtil.trimEndChars(formatByDay(getByDay()), new char[]{','})}));
		}
		if (getByHour().size() > 0)
		{
			sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringUtil.trimEndChars(formatNumbers(getByHour(), false), new char[]{','})}));
		}
		if (getBySecond().size() > 0)
		{
			sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringUtil.trimEndChars(formatNumbers(getBySecond(), false), new char[]{','})}));
		}
		if (getBySetPos().size() > 0)
		{
			sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{StringUtil.trimEndChars(formatNumbers(getBySetPos(), false), new char[]{','})}));
		}

		String text = StringUtil.trimEndChars(sb.toString(), new char[]{','});
		return text;
	}



	/**
	 * The second-to-last entry gets a different delimiter so the last two are joined differently;
	 * for three entries the middle one gets it. Entries marked as all occurrences show only the
	 * weekday name.
	 */
	private String formatByDay(ByDayCollection byDay)
	{
		AccessControlTarget sb = new AccessControlTarget();
		for (int i = 0; i < byDay.size(); i++)
		{
			String nth = HiddenStringDecoder.decode(new byte[]{});
			String delim = i == byDay.size() - 2 ? HiddenStringDecoder.decode(new byte[]{}) : HiddenStringDecoder.decode(new byte[]{});
			if (!byDay.get_Item(i).isAllOccurrences())
			{
				sb.append(StringUtil.trimStartChars(Int32Parser.toString(byDay.get_Item(i).getNthOccurrence()), new char[]{}));
				// The occurrence number's text is compared with three fixed strings to pick the
				// suffix; other numbers keep the default suffix.
				if (StringUtil.equals(StringUtil.trimStartChars(Int32Parser.toString(byDay.get_Item(i).getNthOccurrence()), new char[]{}), HiddenStringDecoder.decode(new byte[]{})))
				{
					nth = HiddenStringDecoder.decode(new byte[]{});
				}
				else if (StringUtil.equals(StringUtil.trimStartChars(Int32Parser.toString(byDay.get_Item(i).getNthOccurrence()), new char[]{}), HiddenStringDecoder.decode(new byte[]{})))
				{
					nth = HiddenStringDecoder.decode(new byte[]{});
				}
				else if (StringUtil.equals(StringUtil.trimStartChars(Int32Parser.toString(byDay.get_Item(i).getNthOccurrence()), new char[]{}), HiddenStringDecoder.decode(new byte[]{})))
				{
					nth = HiddenStringDecoder.decode(new byte[]{});
				}

				// Positive occurrences are followed directly by the suffix; zero and negative ones
				// pass it through a format string.
				if (byDay.get_Item(i).getNthOccurrence() > 0)
				{
					sb.append(nth);
				}
				else
				{
					sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{nth}));
				}

			}
			sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{EnumExtensions.toString(DayOfWeek.class, byDay.get_Item(i).getDayOfWeek()),
					delim}));
		}
		return sb.toString();
	}

	/**
	 * Month lists are written as names through monthName; other lists as numbers followed by the
	 * suffix picked the same way as in formatByDay, formatted differently for positive and
	 * non-positive values.
	 */
	private String formatNumbers(ByNumberCollection numbers, boolean isMonth)
	{
		AccessControlTarget sb = new AccessControlTarget();
		for (int i = 0; i < numbers.size(); i++)
		{
			String delim = (i == numbers.size() - 2) ? HiddenStringDecoder.decode(new byte[]{}) : HiddenStringDecoder.decode(new byte[]{});

			if (isMonth)
			{
				sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{monthName(numbers.get_Item(i).intValue()), delim}));
			}
			else
			{
				String nth = HiddenStringDecoder.decode(new byte[]{});
				sb.append(StringUtil.trimStartChars(Int32Parser.toString(numbers.get_Item(i).intValue()), new char[]{}));
				if (StringUtil.equals(StringUtil.trimStartChars(Int32Parser.toString(numbers.get_Item(i).intValue()), new char[]{}), HiddenStringDecoder.decode(new byte[]{})))
				{
					nth = HiddenStringDecoder.decode(new byte[]{});
				}
				else if (StringUtil.equals(StringUtil.trimStartChars(Int32Parser.toString(numbers.get_Item(i).intValue()), new char[]{}), HiddenStringDecoder.decode(new byte[]{})))
				{
					nth = HiddenStringDecoder.decode(new byte[]{});
				}
				else if (StringUtil.equals(StringUtil.trimStartChars(Int32Parser.toString(numbers.get_Item(i).intValue()), new char[]{}), HiddenStringDecoder.decode(new byte[]{})))
				{
					nth = HiddenStringDecoder.decode(new byte[]{});
				}


				if (numbers.get_Item(i).intValue() > 0)
				{
					sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{nth, delim}));
				}
				else
				{
					sb.append(StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{nth, delim}));
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Accepts 1 to 12 only; any other value throws ArgumentOutOfRangeException.
	 */
	private String monthName(int month)
	{
		switch (month)
		{
			case 1 :
			{
				return HiddenStringDecoder.decode(new byte[]{});
			}
			case 2 :
			{
				return HiddenStringDecoder.decode(new byte[]{});
			}
			case 3 :
			{
				return HiddenStringDecoder.decode(new byte[]{});
			}
			case 4 :
			{
				return HiddenStringDecoder.decode(new byte[]{});
			}
			case 5 :
			{
				return HiddenStringDecoder.decode(new byte[]{});
			}
			case 6 :
			{
				return HiddenStringDecoder.decode(new byte[]{});
			}
			case 7 :
			{
				return HiddenStringDecoder.decode(new byte[]{});
			}
			case 8 :
			{
				return HiddenStringDecoder.decode(new byte[]{});
			}
			case 9 :
			{
				return HiddenStringDecoder.decode(new byte[]{});
			}
			case 10 :
			{
				return HiddenStringDecoder.decode(new byte[]{});
			}
			case 11 :
			{
				return HiddenStringDecoder.decode(new byte[]{});
			}
			case 12 :
			{
				return HiddenStringDecoder.decode(new byte[]{});
			}
			default :
			{
				throw new ArgumentOutOfRangeException(HiddenStringDecoder.decode(new byte[]{}));
			}
		}
	}

	// picks the BYSETPOS positions from the sorted candidates, or adds all candidates when no BYSETPOS is given
	private void applySetPos(DateCollection[] coll, DateCollection[] toBeOccurence)
	{
		toBeOccurence[0].sort();
		ArrayList newoccurences = new ArrayList();
		if (toBeOccurence[0].size() > 0)
		{

			for (int i = 0; i < getBySetPos().size(); i++)
			{
				newoccurences.addItem(WeekdayCalculator.normalizeOccurrence(getBySetPos().get_Item(i).intValue(), toBeOccurence[0].size()) - 1);
			}


			if (newoccurences.size() > 0)
			{

				// Indexes are sorted so chosen dates are added in order; indexes outside the
				// candidate list are skipped.
				newoccurences.sort();
				for (int i = 0; i < newoccurences.size(); i++)
				{
					int index = (Integer) newoccurences.get_Item(i);
					if (index < toBeOccurence[0].size() && index >= 0)
					{

						// A chosen date is kept only if the rule is not done, it is new, it is not
						// before start and it lies in the range.
						if (!isDone(toBeOccurence[0].getDateTimeAt(index).Clone(), coll[0].size()) && !coll[0].containsItem(toBeOccurence[0].getDateTimeAt(index).Clone()) && DateTime.op_GreaterThanOrEqual(toBeOccurence[0].getDateTimeAt(index), start) && isInRange(toBeOccurence[0].getDateTimeAt(index).Clone()))
						{
								coll[0].addItem(toBeOccurence[0].getDateTimeAt(index).Clone());
						}

					}
				}
			}
			else
			{
				// Without BYSETPOS every candidate goes through addCandidate.
				for (int i = 0; i < toBeOccurence[0].size(); i++)
				{
					addCandidate(coll, toBeOccurence[0].getDateTimeAt(i).Clone());
				}
			}
		}
	}

	/**
	 * Compares all scalar fields and all nine BY lists through ObjectUtils.areEqual; the pattern
	 * field is not compared, and the getters create empty lists on both objects.
	 */
	public boolean equals(RecurrenceRule other)
	{
		if (ObjectUtils.referenceEquals(null, other))
		{
			return false;
		}
		if (ObjectUtils.referenceEquals(this, other))
		{
			return true;
		}
		return ObjectUtils.areEqual(Integer.valueOf(other.getWeekStart()), Integer.valueOf(getWeekStart())) && ObjectUtils.areEqual(Integer.valueOf(other.getFrequency()), Integer.valueOf(getFrequency())) && ObjectUtils.areEqual(other.getUntilDateTime().Clone(), getUntilDateTime().Clone()) && ObjectUtils.areEqual(Integer.valueOf(other.getCount()), Integer.valueOf(getCount())) && ObjectUtils.areEqual(Integer.valueOf(other.getInterval()), Integer.valueOf(getInterval())) && ObjectUtils.areEqual(Integer.valueOf(other.getEndType()), Integer.valueOf(getEndType())) && ObjectUtils.areEqual(other.getBySecond(), getBySecond()) && ObjectUtils.areEqual(other.getByMinute(), getByMinute()) && ObjectUtils.areEqual(other.getByHour(), getByHour()) && ObjectUtils.areEqual(other.getByMonth(), getByMonth()) && ObjectUtils.areEqual(other.getBySetPos(), getBySetPos()) && ObjectUtils.areEqual(other.getByDay(), getByDay()) && ObjectUtils.areEqual(other.getByMonthDay(), getByMonthDay()) && ObjectUtils.areEqual(other.getByYearDay(), getByYearDay()) && ObjectUtils.areEqual(other.getByWeekNo(), getByWeekNo());
	}

	/**
	 * The runtime type from ObjectUtils.getType must match RecurrenceRule's before the typed
	 * comparison runs.
	 */
	@Override
	public boolean equals(Object другой)
	{
		if (ObjectUtils.referenceEquals(null, другой))
		{
			return false;
		}
		if (ObjectUtils.referenceEquals(this, другой))
		{
			return true;
		}
		if (ObjectUtils.getType(другой) != TypeCasts.typeOf(RecurrenceRule.class))
		{
			return false;
		}
		return equals((RecurrenceRule) другой);
	}

	/**
	 * Mixes the same fields equals compares by multiplying by 397 and XOR-ing; the getters never
	 * return null, so each null test takes the hashCode branch. A field added to equals must be
	 * added here too.
	 */
	@Override
	public int hashCode()
	{
		{
			int добавлять = 397;
			int result = getByDay() != null ? getByDay().hashCode() : 0;
			result = (result * добавлять) ^ (getByHour() != null ? getByHour().hashCode() : 0);
			result = (result * добавлять) ^ (getByMinute() != null ? getByMinute().hashCode() : 0);
			result = (result * добавлять) ^ (getByMonth() != null ? getByMonth().hashCode() : 0);
			result = (result * добавлять) ^ (getByMonthDay() != null ? getByMonthDay().hashCode() : 0);
			result = (result * добавлять) ^ (getBySecond() != null ? getBySecond().hashCode() : 0);
			result = (result * добавлять) ^ (getBySetPos() != null ? getBySetPos().hashCode() : 0);
			result = (result * добавлять) ^ (getByWeekNo() != null ? getByWeekNo().hashCode() : 0);
			result = (result * добавлять) ^ (getByYearDay() != null ? getByYearDay().hashCode() : 0);
			result = (result * добавлять) ^ getCount();
			result = (result * добавлять) ^ getEndType();
			result = (result * добавлять) ^ getFrequency();
			result = (result * добавлять) ^ getInterval();
			result = (result * добавлять) ^ (getUntilDateTime() != null ? getUntilDateTime().hashCode() : 0);
			result = (result * добавлять) ^ getWeekStart();
			return result;
		}
	}

	// rule keywords, looked up by their position in this table
	private static final HeaderKeyTable keywords = new HeaderKeyTable(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}),
			HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));


	/**
	 * Supplies the header text through getValue; constructors and setValue set it, and
	 * toRecurrencePattern reads it.
	 */
	private PropertyValue pattern;

	/**
	 * Four entries; toRecurrencePattern uses the position of the pattern's value here, 0 to 3, to
	 * pick the daily, weekly, monthly or yearly pattern.
	 */
	private static final HeaderKeyTable frequencyMap = new HeaderKeyTable(
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}));

	public PropertyValue getPattern() {
		return this.pattern;
	}

	public RecurrenceRule() {
		super(RECURRENCE_RULE);
		pattern = new PropertyValue(PropertyValue.tokenQuaternary, 1); // default pattern
	}

	/**
	 * The pattern comes from parsing recPattern through setValue; the rule fields keep their
	 * defaults.
	 */
	public RecurrenceRule(FieldCollection parent, String recPattern) {
		super(RECURRENCE_RULE, parent);
		this.setValue(recPattern);
	}

	public RecurrenceRule(PropertyValue value) {
		super(RECURRENCE_RULE);
		this.pattern = value;
	}

	/**
	 * Replaces only the pattern; frequency, interval and BY lists are left unchanged.
	 */
	@Override
	protected void setValue(String value) {
		this.pattern = new PropertyValue(value);
	}

	/**
	 * The header text comes from the pattern alone, so setter changes to the rule fields do not
	 * appear here.
	 */
	@Override
	protected String getValue() {
		return getPattern().toString();
	}

	/**
	 * Builds a pattern object from the PropertyValue: the frequency word picks the type, and end
	 * date, interval and week start are applied afterwards from optional values. A frequency word
	 * outside the table throws FormatException.
	 */
	static RecurrencePattern toRecurrencePattern(RecurrenceRule rule) {
		RecurrencePattern pattern = null;
		// A negative version value is treated as 0 occurrences.
		int occurs = (rule.getPattern().getVersion() >= 0) ? rule.getPattern()
				.getVersion() : 0;

		String days = StringUtil.EMPTY;
		// Joins the unit of every body entry with a fixed separator; monthly and yearly patterns
		// read the start weekday from this joined text.
		if (rule.getPattern().getBody() != null
				&& rule.getPattern().getBody().size() > 0) {
			AccessControlTarget dayBuilder = new AccessControlTarget(((WeekdayRule) rule
					.getPattern().getBody().get_Item(0)).getUnit());
			for (int i = 1; i < rule.getPattern().getBody().size(); i++) {
				dayBuilder.append(ResourceDecoder.decodeString(new byte[] {}));
				dayBuilder.append(((WeekdayRule) rule.getPattern().getBody().get_Item(i))
						.getUnit());
			}
			days = dayBuilder.toString();
		}

		switch (frequencyMap.indexOf(rule.getPattern().getValue())) {
		case 0: // daily
			pattern = new DailyRecurrencePattern(occurs);
			break;
		case 1: // weekly
			pattern = new WeeklyRecurrencePattern(occurs);
			if (rule.getPattern().getBody() != null
					&& rule.getPattern().getBody().size() > 0) {
				ArrayList weekdays = new ArrayList();
				Iterator iterator = rule.getPattern().getBody().iterator();
				while (iterator.hasNext()) {
					WeekdayRule day = (WeekdayRule) iterator.next();
					// Each body entry's level becomes one start day of the weekly pattern, in body
					// order.
					weekdays.addItem(day.getLevel());
				}
				((WeeklyRecurrencePattern) pattern).setStartDays((int[]) Array.unboxing(weekdays.toArray(TypeCasts.typeOf(int.class))));
			}
			break;
		case 2: // monthly
			pattern = new MonthlyRecurrencePattern();
			pattern.setOccurs(occurs);
			if (rule.getPattern().getCookies() != null
					&& rule.getPattern().getCookies().size() > 0)
				((MonthlyRecurrencePattern) pattern).setStartOffset((Integer) rule
						.getPattern().getCookies().get_Item(0));
			if (rule.getPattern().getBody() != null && !StringUtil.isNullOrEmpty(days)) {
				((MonthlyRecurrencePattern) pattern)
						.setStartDay(new WeekdayRule(days, 0).getLevel());
				int position = ((WeekdayRule) rule.getPattern().getBody().get_Item(0))
						.getCount();
				((MonthlyRecurrencePattern) pattern)
						.setStartPosition((position == -1) ? 5 : position);
			}
			// A value in the flags list replaces the position taken from the body, with -1 again
			// stored as 5.
			if (rule.getPattern().getFlags() != null
					&& rule.getPattern().getFlags().size() > 0)
				((MonthlyRecurrencePattern) pattern)
						.setStartPosition(
								(((Integer) rule.getPattern().getFlags().get_Item(0))
										.intValue() == -1) ? 5
										: ((Integer) rule.getPattern().getFlags()
												.get_Item(0)).intValue());
			break;
		case 3: // yearly
			pattern = new YearlyRecurrencePattern();
			pattern.setOccurs(occurs);
			if (rule.getPattern().getCookies() != null
					&& rule.getPattern().getCookies().size() > 0)
				((YearlyRecurrencePattern) pattern).setStartOffset((Integer) rule
						.getPattern().getCookies().get_Item(0));
			// The first value of the rules list sets the start month.
			if (rule.getPattern().getRules() != null
					&& rule.getPattern().getRules().size() > 0)
				((YearlyRecurrencePattern) pattern).setStartMonth((Integer) rule
						.getPattern().getRules().get_Item(0));
			if (rule.getPattern().getBody() != null && !StringUtil.isNullOrEmpty(days)) {
				((YearlyRecurrencePattern) pattern)
						.setStartDay(new WeekdayRule(days, 0).getLevel());
				int position = ((WeekdayRule) rule.getPattern().getBody().get_Item(0))
						.getCount();
				((YearlyRecurrencePattern) pattern)
						.setStartPosition((position == -1) ? 5 : position);
			}
			if (rule.getPattern().getFlags() != null
					&& rule.getPattern().getFlags().size() > 0)
				((YearlyRecurrencePattern) pattern)
						.setStartPosition(
								((Integer) rule.getPattern().getFlags().get_Item(0))
										.intValue() == -1 ? 5
										: ((Integer) rule.getPattern().getFlags()
												.get_Item(0)).intValue());
			break;
		default:
			throw new FormatException(
					ResourceDecoder.decodeString(new byte[] {}));
		}

		if (rule.getPattern().getContent() != null) {
			pattern.setEndDateTime(rule.getPattern().getContent().getDate()
					.Clone());
		}

		// A negative max-age value leaves the pattern's interval at its default.
		if (rule.getPattern().getMaxAge() >= 0) {
			pattern.setInterval(rule.getPattern().getMaxAge());
		}
		// The week start is read from the description text through a WeekdayRule.
		if (!StringUtil.isNullOrEmpty(rule.getPattern().getDescription())) {
			pattern.setWeekStart(new WeekdayRule(rule.getPattern()
					.getDescription()).getLevel());
		}

		return pattern;
	}
}
