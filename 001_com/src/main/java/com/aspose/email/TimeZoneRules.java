/*
 * Converts date-times between UTC and local time for a zone defined by adjustment rules
 * (ScheduleRule), each bounded by a first and second TimeRange and naming, through its
 * description, a list of recurring transitions (ExecutionInfo) kept in
 * TimeZoneRegistry.getRulesByZone(). toLocalTime and toUniversalTime first read the year's sorted
 * transitions, which loadTransitionsForYear computes once and caches in transitionsByYear under a
 * lock on that dictionary. When a transition lies later in the same year, its offsets decide the
 * conversion; otherwise findRule supplies the rule's duration plus an offset. selectTransitionRule
 * and computeDstOffset search the recurring transitions for the nearest one at or before a moment.
 * fromDescription builds a zone from a parsed description and registers its transitions with the
 * registry.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.internal.arrays.IdSource;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.util.Converter;
import com.aspose.email.internal.util.SwitchMap;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Time zone with its adjustment rules; the transitions of a year are cached on first use.
 * <p>
 * Date-time kinds used below: 0 - unspecified, 1 - UTC, 2 - local.
 */
final class TimeZoneRules {
	/**
	 * Returned by getName and toString; fromDescription fills it from the description's display
	 * name.
	 */
	private String standardName;
	
	String getStandardName() {
		return standardName;
	}
	
	void setStandardName(String value) {
		standardName = value;
	}

	private String daylightName;

	String getDaylightName() {
		return daylightName;
	}

	void setDaylightName(String value) {
		daylightName = value;
	}

	private String displayName;

	String getDisplayName() {
		return displayName;
	}

	void setDisplayName(String value) {
		this.displayName = value;
	}
	
	private String identifier;
	
	/**
	 * The identifier.
	 *
	 * @param value The identifier.
	 */
	/// <summary>
	/// The identifier.
	/// </summary>
	/// <param name="value"></param>
	/**
	 * <p> The identifier. </p>
	 *
	 * @param value The identifier.
	 */
	void setIdentifier(String value) {
		identifier = value;
	}

	private int baseOffset;

	int getBaseOffset() {
		return baseOffset;
	}

	void setBaseOffset(int value) {
		baseOffset = value;
	}

	/**
	 * Live list handed out by the getter, so callers add rules to it directly, as fromDescription
	 * does; findRule and loadTransitionsForYear walk it from the last entry to the first.
	 */
	private final List<ScheduleRule> adjustmentRules = new List<ScheduleRule>();

	List<ScheduleRule> getAdjustmentRules() {
		return adjustmentRules;
	}

	String getStandardAbbreviation() {
		return StringUtil.concatAll(new String[] {});
	}
	
	String getDaylightAbbreviation()
	{
		return StringUtil.concatAll(new String[] {});
	}

	String getName()
	{
		return getStandardName();
	}

	/**
	 * Cache keyed by calendar year, each value holding that year's transitions sorted with
	 * TimeRangeStartComparator; an empty list means the year has none, and shown code never
	 * removes an entry.
	 */
	private final Dictionary<Integer, List<TimeRange>> transitionsByYear = new Dictionary<Integer, List<TimeRange>>();
	
	/**
	 * Converts a Coordinated Universal Time (UTC) time to the local time.
	 *
	 * @param time The time.
	 * @return DateTime
	 */
	/// <summary>
	/// Converts a Coordinated Universal Time (UTC) time to the local time.
	/// </summary>
	/// <param name="time">The Coordinated Universal Time (UTC).</param>
	/// <returns>The local time.</returns>
	/**
	 * <p> Converts a Coordinated Universal Time (UTC) time to the local time.
	 * </p>
	 *
	 * @param time The time.
	 * @return DateTime
	 */
	DateTime toLocalTime(DateTime time) {
		// Kind 0 is rejected because the code cannot tell whether to compare against UTC or local
		// transition moments.
		if (time.getKind() == 0L) {
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
		}

		if (time.getKind() == 2L) {
			return time;
		}

		// Fills the cache for this year if needed, so the get_Item call below finds the key.
		loadTransitionsForYear(time.getYear());
		List<TimeRange> transitions = transitionsByYear.get_Item(time.getYear());
		if (transitions.size() > 0) {
			// The list is sorted, so the first transition whose UTC moment is later than time is
			// the next one, and the time lies in the period it ends; e.g. with transitions in
			// March and November, a July UTC time is before November but not March, so the
			// November entry supplies the end and start offsets given to convertKind.
			for (TimeRange r : transitions) {
				if ((DateTime.op_LessThan(time, r.getUtcTime()) && time.getKind() == 1L) || (DateTime.op_LessThan(time, r.getLocalTime()) && time.getKind() == 2L))
				{
					DateTime res = RecurrenceRuleParser.convertKind(time.Clone(), r.getEndOffset().Clone(), r.getStartOffset().Clone(), 2L);
					return res;
				}
			}
		}
		// Reached when the time is past every transition of its year; the rule covering the time
		// must exist, or the assertion fails.
		RuleMatch match = findRule(time.Clone()).copy();
		Assertions.checkCondition(match.rule != null);

		// Local time is UTC plus rule duration plus match offset, e.g. 12:00 UTC with duration
		// +01:00 and offset +01:00 gives 14:00; the rebuilt value has kind 2 and keeps only whole
		// seconds.
		time = time.add(TimeSpan.op_Addition(match.rule.getDuration().Clone(), match.offset).Clone()).Clone();
		return new DateTime(time.getYear(), time.getMonth(), time.getDay(), time.getHour(), time.getMinute(), time.getSecond(), 2L);
	}
	
	/**
	 * Converts a local time to Coordinated Universal Time (UTC) time.
	 *
	 * @param time The time.
	 * @return DateTime
	 */
	/// <summary>
	/// Converts a local time to Coordinated Universal Time (UTC) time.
	/// </summary>
	/// <param name="time">The local time.</param>
	/// <returns>The Coordinated Universal Time (UTC) time.</returns>
	/**
	 * <p> Converts a local time to Coordinated Universal
	 * Time (UTC) time. </p>
	 *
	 * @param time The time.
	 * @return DateTime
	 */
	DateTime toUniversalTime(DateTime time) {
		// Same kind check as toLocalTime.
		if (time.getKind() == 0L) {
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
		}

		if (time.getKind() == 1L) {
			return time;
		}

		loadTransitionsForYear(time.getYear());
		List<TimeRange> transitions = transitionsByYear.get_Item(time.getYear());
		if (transitions.size() > 0) {
			for (TimeRange r : transitions) {
				// The input here is local, so each transition's local moment is the one compared.
				if ((time.getKind() == 1L && DateTime.op_LessThan(time, r.getUtcTime())) || (time.getKind() == 2L && DateTime.op_LessThan(time, r.getLocalTime()))) {
					DateTime res = RecurrenceRuleParser.convertKind(time.Clone(), r.getEndOffset().Clone(), r.getStartOffset().Clone(), 1L);
					return res;
				}
			}
		}
		// Fallback when no later transition exists this year; a covering rule is required.
		RuleMatch match = findRule(time.Clone()).copy();
		Assertions.checkCondition(match.rule != null);

		{
			TimeSpan offset = match.rule.getDuration().Clone();
			// Subtracts both parts, e.g. 14:00 local with +01:00 and +01:00 gives 12:00 UTC;
			// DateTime.MinValue is returned as is so the subtraction cannot go below the smallest
			// DateTime.
			time = DateTime.op_GreaterThan(time, DateTime.MinValue) ? time.add(TimeSpan.op_UnaryNegation(offset).Clone()).add(TimeSpan.op_UnaryNegation(match.offset).Clone()) : DateTime.MinValue.Clone();
			return new DateTime(time.getYear(), time.getMonth(), time.getDay(), time.getHour(), time.getMinute(), time.getSecond(), 1L);
		}
	}

	/**
	 * Finds the rule that is effective for timeDate.
	 *
	 * @param timeDate The timeDate.
	 * @return RuleMatch
	 */
	/// <summary>
	/// Finds the rule that is effective for timeDate.
	/// </summary>
	/// <param name="timeDate">The time for which to find the effective rule.</param>
	/// <returns>The match; its rule is null if no rule is effective.</returns>
	/**
	 * <p> Finds the rule that is effective for timeDate. </p>
	 *
	 * @param timeDate The timeDate.
	 * @return RuleMatch
	 */
	RuleMatch findRule(DateTime timeDate) {
		if (timeDate.getKind() == 0L) {
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
		}

		// Offset starts at zero and rule stays null when no rule covers the time, so callers must
		// check rule.
		RuleMatch match = new RuleMatch();
		TimeSpan.Zero.CloneTo(match.offset);

		boolean isUtc = timeDate.getKind() == 1L;

		TimeSpan dstArrivalTime;

		// Packs the moment in the shape of a recurring rule: year as code, time of day as offset,
		// ordinal 2 for UTC and 0 for local, month, and TripleStruct(0, day of week, day of
		// month); selectTransitionRule reads the ordinal to pick the kind it compares in.
		ResultCode2 t = new ResultCode2();
		t.setCode(timeDate.getYear());
		t.setOffset(timeDate.getTimeOfDay().Clone());
		t.setOrdinal(isUtc ? 2 : 0);
		t.setMonth(timeDate.getMonth());
		t.copyRuleTo(new TripleStruct(0, timeDate.getDayOfWeek(), timeDate.getDay()));

		// From the last rule backwards, the first whose half-open range [start, end) holds the
		// time wins, then the loop stops.
		for (int i = getAdjustmentRules().size() - 1; i >= 0; i--) {
			ScheduleRule r = getAdjustmentRules().get_Item(i);

			// Bounds are taken in the same kind as the input so the comparison is like with like.
			DateTime start = isUtc ? r.getFirst().getUtcTime() : r.getFirst().getLocalTime().Clone();
			DateTime end = isUtc ? r.getSecond().getUtcTime() : r.getSecond().getLocalTime().Clone();

			// The start offset of the rule's first range is used when no recurring transition
			// precedes the moment.
			dstArrivalTime = r.getFirst().getStartOffset().Clone();

			if (DateTime.op_GreaterThanOrEqual(timeDate, start) && DateTime.op_LessThan(timeDate, end)) {
				// With registered transitions, the nearest one at or before the moment gives the
				// offset (its elapsed time) and abbreviation (its tag); otherwise the rule's own
				// offset is used and the abbreviation stays null.
				if (TimeZoneRegistry.getRulesByZone().containsKey(r.getDescription())) {
					ExecutionInfo info = selectTransitionRule(TimeZoneRegistry.getRulesByZone().get_Item(r.getDescription()), t, r.getFirst(), r.getDuration().Clone());

					match.rule = r;
					(info == null ? dstArrivalTime : info.getElapsed()).CloneTo(match.offset);
					match.abbreviation = info == null ? StringUtil.EMPTY : info.getTag();
				}
				else {
					match.rule = r;
					r.getOffset().CloneTo(match.offset);
				}

				break;
			}
		}

		return match;
	}

	/**
	 * Returns the time range to which <paramref name="date"/> belongs
	 *
	 * @param rule The rule.
	 * @param date The date.
	 * @return DateTimeRange
	 */
	/// <summary>
	/// Returns the time range to which <paramref name="date"/> belongs
	/// </summary>
	/// <param name="rule">The daylight saving rule.</param>
	/// <param name="date">The date.</param>
	/// <returns></returns>
	DateTimeRange getTransitionRange(RuleMatch rule, DateTime date) {
		// Both ends stay default DateTime values when no recurring transition applies.
		DateTimeRange timeRange = new DateTimeRange();
		// A positive offset marks the daylight period.
		boolean isDaylight = TimeSpan.op_GreaterThan(rule.offset, TimeSpan.Zero.Clone());
		
		ExecutionInfo timeRule = null;
		if (TimeZoneRegistry.getRulesByZone().containsKey(rule.rule.getDescription())) {
			timeRule = selectTransitionRule(TimeZoneRegistry.getRulesByZone().get_Item(rule.rule.getDescription()), toRuleDateTime(date.Clone()), rule.rule.getFirst(), rule.rule.getDuration().Clone());
		}

		// dt1 is this year's date of the transition in effect at date; a second search one day
		// before dt1 finds the one before it, dt2. E.g. in July with daylight starting in March,
		// the search before March finds the October rule, giving a March to October range; for a
		// non-positive offset dt1 and dt2 swap roles.
		if (timeRule != null) {
			DateTime dt1 = timeRule.getDateForYear(date.getYear()).Clone();

			timeRule = selectTransitionRule(TimeZoneRegistry.getRulesByZone().get_Item(rule.rule.getDescription()), toRuleDateTime(dt1.addDays(-1.0).Clone()), rule.rule.getFirst(), rule.rule.getDuration().Clone());
			if (timeRule != null) {
				DateTime dt2 = timeRule.getDateForYear(date.getYear()).Clone();

				(isDaylight ? dt1 : dt2).CloneTo(timeRange.start);
				(isDaylight ? dt2 : dt1).CloneTo(timeRange.end);
			}
		}

		return timeRange;
	}
	
	/**
	 * Returns the transition whose occurrence is nearest at or before the moment and not before
	 * limitRange's start in the lookup kind, or null; ordinal 0 means local comparison, any other
	 * value UTC.
	 */
	static ExecutionInfo selectTransitionRule(List<ExecutionInfo> rules, ResultCode2 currentDateTimeRuleDateTime, TimeRange limitRange, TimeSpan duration) {
		ExecutionInfo selectedRule = null;
		TimeSpan timedif = TimeSpan.MaxValue.Clone();
		long kind = currentDateTimeRuleDateTime.getOrdinal() == 0 ? 2L : 1L;
		// lower limit of the search
		DateTime currentDateTime = kind == 2L ? limitRange.getLocalTime() : limitRange.getUtcTime().Clone();
		// the moment being looked up
		DateTime currentDt = RecurrenceRuleParser.computeTime(currentDateTimeRuleDateTime, currentDateTimeRuleDateTime.getCode(), duration.Clone(), TimeSpan.Zero.Clone(), kind).Clone();
		// Once a match is found, rules whose last year (flags) is earlier than the matched year
		// are skipped; code and flags bound a rule's first and last years.
		int year = -1;
		if (rules == null || rules.size() == 0)
			return null;
		for (int i = rules.size() - 1; i >= 0; i--) {
			ExecutionInfo r = rules.get_Item(i);
			if (r.getFlags() < year)
			{
				continue;
			}

			int lastYear;
			// the rule starts in January of the next year while the date is in December
			if (r.getCode() == currentDateTimeRuleDateTime.getCode() + 1
				&& r.getMonth() == 1
				&& currentDateTimeRuleDateTime.getMonth() == 12
				&& r.getOrdinal() != currentDateTimeRuleDateTime.getOrdinal())
			{
				lastYear = r.getCode();
			}
			else
			{
				// A rule whose first year is after the moment's year cannot precede it.
				if (r.getCode() > currentDateTimeRuleDateTime.getCode())
				{
					continue;
				}

				// Search starts from the earlier of the rule's last year and the moment's year.
				lastYear = r.getFlags() > currentDateTimeRuleDateTime.getCode() ? currentDateTimeRuleDateTime.getCode() : r.getFlags();
				if (lastYear == currentDateTimeRuleDateTime.getCode()
					&& lastYear < r.getFlags()
					&& currentDateTimeRuleDateTime.getOrdinal() != r.getOrdinal()
					&& r.getMonth() == 1
					&& currentDateTimeRuleDateTime.getMonth() == 12)
				{
					lastYear++;
				}

				// Same kind and year, but the rule falls later in the year (later month, or same
				// month with a larger day under kind 0), so this year's occurrence is after the
				// moment; e.g. a May 2024 moment with an October rule starts from 2023, and the
				// rule is skipped when that passes its first year.
				if (lastYear == currentDateTimeRuleDateTime.getCode()
					&& r.getOrdinal() == currentDateTimeRuleDateTime.getOrdinal()
					&& (r.getMonth() > currentDateTimeRuleDateTime.getMonth()
						|| (r.getMonth() == currentDateTimeRuleDateTime.getMonth()
							&& r.getRule().getKind() == 0
							&& currentDateTimeRuleDateTime.getRule().getKind() == 0
							&& r.getRule().getMinor() > currentDateTimeRuleDateTime.getRule().getMinor())))
				{
					if (lastYear <= r.getCode())
					{
						continue;
					}

					lastYear--;
				}
			}

			// Walks back year by year; matchesInterval drops years excluded by the rule's limit.
			for (int y = lastYear; y >= r.getCode(); y--) {
				if (!RecurrenceRuleParser.matchesInterval(y, r.getLimit())) {
					continue;
				}

				DateTime dt = new DateTime();
				// When the rule's kind differs from the lookup kind, the offset in effect before
				// the transition is needed to place it, which computeDstOffset supplies.
				if ((r.getOrdinal() == 0 && kind == 1L) || (r.getOrdinal() != 0 && kind == 2L)) {
					TimeSpan offset = computeDstOffset(y, rules, r, limitRange, duration.Clone()).Clone();
					RecurrenceRuleParser.computeTime(r, y, duration.Clone(), offset.Clone(), kind).CloneTo(dt);
				}
				else {
					RecurrenceRuleParser.computeTime(r, y, duration.Clone(), TimeSpan.Zero.Clone(), kind).CloneTo(dt);
				}

				// Both values must share a kind for the comparisons below to mean anything.
				Assertions.checkCondition(dt.getKind() == currentDt.getKind());

				// later than the moment looked up: try an earlier year
				if (DateTime.op_GreaterThan(dt, currentDt) && dt.getYear() > r.getCode())
				{
					continue;
				}

				// within the limit and not later than the moment looked up
				if (DateTime.op_GreaterThanOrEqual(dt, currentDateTime) && DateTime.op_GreaterThanOrEqual(currentDt, dt)) {
					{
						TimeSpan td = DateTime.op_Subtraction(currentDt, dt).Clone();
						if (TimeSpan.op_GreaterThan(timedif, td)) {
							timedif = td;
							selectedRule = r;
							year = dt.getYear();		// do not consider earlier years
						}
					}
				}

				// Only the latest usable year of each rule is weighed.
				break;
			}
		}
		return selectedRule;
	}

	/**
	 * Returns the elapsed time of the other rule whose occurrence lies nearest before r's
	 * occurrence in year y, or the range's start offset when none qualifies.
	 */
	private static TimeSpan computeDstOffset(int y, List<ExecutionInfo> rules, ExecutionInfo r, TimeRange range, TimeSpan duration) {
		int year = -1;
		TimeSpan timedif = TimeSpan.MaxValue.Clone();
		TimeSpan offset = range.getStartOffset().Clone();

		for (int i = rules.size() - 1; i >= 0; i--) {
			if (rules.get_Item(i) == r) {
				continue;
			}

			if (rules.get_Item(i).getCode() > y || rules.get_Item(i).getFlags() < year)
			{
				continue;
			}

			// Search starts at the earlier of the rule's last year and y.
			int ly = rules.get_Item(i).getFlags() > y ? y : rules.get_Item(i).getFlags();

			// A same-kind rule later in year y cannot precede r that year, so its search starts
			// from the previous year.
			if (ly == y
				&& rules.get_Item(i).getOrdinal() == r.getOrdinal()
				&& (rules.get_Item(i).getMonth() > r.getMonth()
					|| (rules.get_Item(i).getMonth() == r.getMonth()
						&& rules.get_Item(i).getRule().getKind() == 0
						&& r.getRule().getKind() == 0
						&& rules.get_Item(i).getRule().getMinor() > r.getRule().getMinor())))
			{
				if (ly <= rules.get_Item(i).getCode())
				{
					continue;
				}

				ly--;
			}

			for (; ly >= rules.get_Item(i).getCode(); ly--)
			{
				if (RecurrenceRuleParser.matchesInterval(ly, rules.get_Item(i).getLimit()))
				{
					DateTime dt1 = new DateTime();
					DateTime dt2 = new DateTime();

					// Local rules (ordinal 0) are placed in local time, others in UTC; an
					// occurrence before the range start ends the search for that rule.
					if (rules.get_Item(i).getOrdinal() == 0)
					{
						RecurrenceRuleParser.computeTime(rules.get_Item(i), ly, duration.Clone(), TimeSpan.Zero.Clone(), 2L).CloneTo(dt1);
						if (DateTime.op_GreaterThan(range.getLocalTime(), dt1))
							break;

						// r is placed using the candidate's elapsed time as the offset then in
						// force.
						RecurrenceRuleParser.computeTime(r, y, duration.Clone(), rules.get_Item(i).getElapsed().Clone(), 2L).CloneTo(dt2);
					}
					else
					{
						RecurrenceRuleParser.computeTime(rules.get_Item(i), ly, duration.Clone(), TimeSpan.Zero.Clone(), 1L).CloneTo(dt1);
						if (DateTime.op_GreaterThan(range.getUtcTime(), dt1))
							break;

						RecurrenceRuleParser.computeTime(r, y, duration.Clone(), rules.get_Item(i).getElapsed().Clone(), 1L).CloneTo(dt2);
					}

					// A candidate after r's occurrence is not the preceding transition, so an
					// earlier year is tried.
					if (DateTime.op_GreaterThan(dt1, dt2))
						continue;

					{
						// keep the closest earlier transition
						TimeSpan td = DateTime.op_Subtraction(dt2, dt1).Clone();
						if (TimeSpan.op_GreaterThan(timedif, td)) {
							rules.get_Item(i).getElapsed().CloneTo(offset);
							timedif = td;
							year = dt1.getYear();		// do not consider earlier years
						}
					}

					break;
				}
			}
		}
		return offset;
	}

	/**
	 * Same packing as in findRule, reused by getTransitionRange.
	 */
	private ResultCode2 toRuleDateTime(DateTime time) {
		boolean isUtc = time.getKind() == 1L;

		ResultCode2 t = new ResultCode2();
		t.setCode(time.getYear());
		t.setOffset(time.getTimeOfDay().Clone());
		t.setOrdinal(isUtc ? 2 : 0);
		t.setMonth(time.getMonth());
		t.copyRuleTo(new TripleStruct(0, time.getDayOfWeek(), time.getDay()));

		return t;
	}

	private void loadTransitionsForYear(int year) {
		synchronized (transitionsByYear) {
			// Computed once per year; the empty list is added before filling, all while the lock
			// is held.
			if (!transitionsByYear.containsKey(year)) {
				Dictionary<DateTime, TimeRange> ranges = new Dictionary<DateTime, TimeRange>();
				transitionsByYear.addItem(year, new List<TimeRange>());

				for (int i = getAdjustmentRules().size() - 1; i >= 0; i--) {
					ScheduleRule rule = getAdjustmentRules().get_Item(i);
					// Rules overlapping the year in either UTC or local time contribute.
					if ((rule.getFirst().getUtcTime().getYear() <= year && rule.getSecond().getUtcTime().getYear() >= year) || (rule.getFirst().getLocalTime().getYear() <= year && rule.getSecond().getLocalTime().getYear() >= year))
					{
						if (TimeZoneRegistry.getRulesByZone().containsKey(rule.getDescription()))
						{
							// get all transitions from the year before to the year after
							List<ExecutionInfo> ers = TimeZoneRegistry.getRulesByZone().get_Item(rule.getDescription());
							for (ExecutionInfo r : ers) {
								// Neighbouring years are included so transitions near year ends
								// are not missed; the dictionary keyed by UTC moment drops
								// duplicates, and only transitions after the rule's first range
								// and not after its second are kept.
								for (int y = year - 1; y <= year + 1; y++) {
									if (r.getCode() <= y && r.getFlags() >= y && RecurrenceRuleParser.matchesInterval(y, r.getLimit()))
									{
										TimeSpan offset = computeDstOffset(y, ers, r, rule.getFirst(), rule.getDuration().Clone()).Clone();
										DateTime utcTime = RecurrenceRuleParser.computeTime(r, y, rule.getDuration().Clone(), offset.Clone(), 1L).Clone();
										DateTime localTime = RecurrenceRuleParser.computeTime(r, y, rule.getDuration().Clone(), offset.Clone(), 2L).Clone();

										TimeRange offsetRange = new TimeRange(utcTime.Clone(), localTime.Clone(), rule.getDuration().Clone(), offset.Clone());
										if (TimeRange.isAfter(offsetRange, rule.getFirst()) && TimeRange.isBeforeOrEqual(offsetRange, rule.getSecond()) && !ranges.containsKey(offsetRange.getUtcTime().Clone()))
										{
											ranges.addItem(offsetRange.getUtcTime().Clone(), offsetRange);
										}
									}
								}
							}
						}
					}
				}

				// add the ends of the rules that fall in this year
				for (int i = getAdjustmentRules().size() - 1; i >= 0; i--) {
					ScheduleRule rule = getAdjustmentRules().get_Item(i);
					// A rule's end inside this year also counts as a transition, so conversions
					// change at rule boundaries.
					if ((rule.getSecond().getUtcTime().getYear() == year || rule.getSecond().getLocalTime().getYear() == year) && !ranges.containsKey(rule.getSecond().getUtcTime().Clone())) {
						ranges.addItem(rule.getSecond().getUtcTime().Clone(), rule.getSecond());
					}
				}

				List<TimeRange> yearRanges = new List<TimeRange>();
				yearRanges.addRange(ranges.getValues());
				// Sorted so that the first-later scan in the conversion methods finds the next
				// transition.
				yearRanges.sort(TimeRangeStartComparator.getInstance());

				transitionsByYear.get_Item(year).addRange(yearRanges);
			}
		}
	}

	@Override
	public String toString() {
		return getStandardName();
	}

	private static final SwitchMap categoryLookup = new SwitchMap(ResourceDecoder.decodeString(new byte[] { }), ResourceDecoder.decodeString(new byte[] { }));

	/**
	 * Returns null for a null description and throws when the display name is missing or empty; a
	 * zone found by name, then by alias, is returned before anything is built.
	 */
	public static TimeZoneRules fromDescription(AddressListHeader description) {
		if (description == null)
			return null;
		if (description.getDisplayName() == null || StringUtil.isNullOrEmpty(description.getDisplayName().getValue()))
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));

		TimeZoneRules result = TimeZoneRegistry.findZone(description.getDisplayName().getValue());
		if (result == null) {
			result = TimeZoneRegistry.findZoneWithAliases(description.getDisplayName().getValue());
		}

		if (result != null) {
			return result;
		}

		result = new TimeZoneRules();
		result.setStandardName(description.getDisplayName().getValue());

		ScheduleRule scheduleRule = new ScheduleRule();

		result.getAdjustmentRules().addItem(scheduleRule);
		// IdSource.nextId() is appended so each built zone gets its own key in the registry map.
		scheduleRule.setDescription(StringUtil.concatObjects(new Object[] { result.getStandardName(), ResourceDecoder.decodeString(new byte[] {  }), Converter.toText(IdSource.nextId()) }));
		// The single rule spans the whole DateTime range with zero offsets, so findRule matches
		// any time.
		scheduleRule.setFirst(new TimeRange(DateTime.MinValue.Clone().toUniversalTime(), TimeSpan.Zero.Clone(), TimeSpan.Zero.Clone()));
		scheduleRule.setSecond(new TimeRange(DateTime.MaxValue.Clone().toUniversalTime(), TimeSpan.Zero.Clone(), TimeSpan.Zero.Clone()));

		List<ExecutionInfo> exc = new List<ExecutionInfo>();
		// Registered now and filled later through the same list reference.
		TimeZoneRegistry.getRulesByZone().addItem(scheduleRule.getDescription(), exc);

		List<ExchangeItemBase> dst = new List<ExchangeItemBase>();
		List<ExchangeItemBase> std = new List<ExchangeItemBase>();
		List<ExchangeItemBase> l = new List<ExchangeItemBase>();
		// Components go to dst or std by categoryLookup index 0 or 1, and every component goes to
		// l.
		for (ExchangeItemBase i : (Iterable<ExchangeItemBase>) (Iterable) description.getData()) {
			String value = i.getComponentName();
			if (value == null)
				value = StringUtil.EMPTY;

			switch (categoryLookup.indexOf(StringUtil.toLowerInvariant(value))) {
				case 0:
					dst.addItem(i);
					break;
				case 1:
					std.addItem(i);
					break;
				default:
					break;
			}

			l.addItem(i);
		}

		TitleComparer comparer = new TitleComparer();
		dst.sort(comparer);
		std.sort(comparer);
		l.sort(comparer);

		{
			// The duration below comes from the offset of entry, the first daylight component
			// after sorting, or zero when there is none.
			DateTime now = DateTime.getNow().toUniversalTime().Clone();
			ExchangeItemBase entry = null;
			for (ExchangeItemBase e : dst) {
				if (entry == null) {
					entry = e;
					continue;
				}

				// A non-UTC start is shifted by its offset and marked UTC so it compares with now;
				// the end is treated the same way.
				DateTime start = entry.getStartProperty() == null ? DateTime.MinValue.Clone().toUniversalTime() : entry.getStartProperty().getValue6().getDate().Clone();
				if (start.getKind() != 1L) {
					{
						start = DateTime.op_Addition(start, entry.getOffsetProperty() == null ? TimeSpan.Zero.Clone() : OffsetParser.toTimeSpan(entry.getOffsetProperty().getOffset())).Clone();
						start = DateTime.specifyKind(start.Clone(), 1L).Clone();
					}
				}

				DateTime end = e.getStartProperty() == null ? DateTime.MaxValue.Clone().toUniversalTime() : e.getStartProperty().getValue6().getDate().Clone();
				if (end.getKind() != 1L) {
					{
						end = DateTime.op_Addition(end, e.getOffsetProperty() == null ? TimeSpan.Zero.Clone() : OffsetParser.toTimeSpan(e.getOffsetProperty().getOffset())).Clone();
						end = DateTime.specifyKind(end.Clone(), 1L).Clone();
					}
				}

				if (DateTime.op_GreaterThanOrEqual(now, start) && DateTime.op_LessThan(now, end)) {
					break;
				}
			}

			scheduleRule.setDuration(entry == null || entry.getOffsetProperty() == null ? TimeSpan.Zero.Clone() : OffsetParser.toTimeSpan(entry.getOffsetProperty().getOffset()).Clone());
		}

		// One recurring transition per component, created in sorted order.
		for (ExchangeItemBase item : l) {
			ExecutionInfo r = new ExecutionInfo();
			exc.addItem(r);

			if (item.getStartProperty() != null) {
				DateTime st = item.getStartProperty().getValue6().getDate().Clone();
				// Offset keeps only the start's time of day.
				r.setOffset(DateTime.op_Subtraction(st, st.getDate()).Clone());
			}

			RecurrenceRule rec = (RecurrenceRule)item.getProperty(HeaderField.RECURRENCE_RULE);
			if (rec != null) {
				int month = 0;
				WeekdayRule wday = null;
				int mday = 0;

				// Month, weekday and day of month are read only when the pattern holds exactly one
				// value of each.
				if (rec.getPattern().getRules().size() == 1)
					month = (Integer) rec.getPattern().getRules().get_Item(0);
				if (rec.getPattern().getBody().size() == 1)
					wday = (WeekdayRule) rec.getPattern().getBody().get_Item(0);
				if (rec.getPattern().getCookies().size() == 1)
					mday = (Integer) rec.getPattern().getCookies().get_Item(0);

				r.setMonth(month);

				// A day of month takes precedence over a weekday rule.
				if (mday > 0)
					r.copyRuleTo(new TripleStruct(0, 0, mday));
				else if (wday != null)
					r.copyRuleTo(new TripleStruct(2, wday.getCompactLevel(), wday.getCount()));
			}

			if (item.getOffsetProperty() != null) {
				// Stored relative to the rule duration, e.g. a component offset of +02:00 with
				// duration +01:00 gives +01:00.
				r.setElapsed(TimeSpan.op_Subtraction(OffsetParser.toTimeSpan(item.getOffsetProperty().getOffset()).Clone(), scheduleRule.getDuration()).Clone());
			}

			if (!StringUtil.isNullOrEmpty(item.getComponentName())) {
				// Tag is the lower-cased first character of the component name.
				r.setTag(StringUtil.toLowerInvariant(CharUtil.asString(item.getComponentName().charAt(0))));
			}

			// Every built transition is local (ordinal 0), has limit 0 and applies across all
			// DateTime years.
			r.setOrdinal(0);
			r.setLimit(0);
			r.setFlags(DateTime.MaxValue.Clone().getYear());
			r.setCode(DateTime.MinValue.Clone().getYear());
		}

		return result;
	}
}
