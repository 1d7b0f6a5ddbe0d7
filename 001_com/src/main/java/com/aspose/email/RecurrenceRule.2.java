package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.FormatException;

import java.util.Iterator;

class RecurrenceRule extends HeaderField {
	private PropertyValue pattern;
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
		pattern = new PropertyValue(PropertyValue.DEFAULT, 1); // default pattern
	}

	public RecurrenceRule(FieldCollection parent, String recPattern) {
		super(RECURRENCE_RULE, parent);
		this.setValue(recPattern);
	}

	public RecurrenceRule(PropertyValue value) {
		super(RECURRENCE_RULE);
		this.pattern = value;
	}

	@Override
	protected void setValue(String value) {
		this.pattern = new PropertyValue(value);
	}

	@Override
	protected String getValue() {
		return getPattern().toString();
	}

	static RecurrencePattern toRecurrencePattern(RecurrenceRule rule) {
		RecurrencePattern pattern = null;
		int occurs = (rule.getPattern().getOccurs() >= 0) ? rule.getPattern()
				.getOccurs() : 0;

		String days = StringUtil.EMPTY;
		if (rule.getPattern().getWeekdays() != null
				&& rule.getPattern().getWeekdays().size() > 0) {
			AccessControlTarget dayBuilder = new AccessControlTarget(((WeekdayRule) rule
					.getPattern().getWeekdays().get_Item(0)).getName());
			for (int i = 1; i < rule.getPattern().getWeekdays().size(); i++) {
				dayBuilder.append(ResourceDecoder.decodeString(new byte[] {}));
				dayBuilder.append(((WeekdayRule) rule.getPattern().getWeekdays().get_Item(i))
						.getName());
			}
			days = dayBuilder.toString();
		}

		switch (frequencyMap.indexOf(rule.getPattern().getFrequency())) {
		case 0: // daily
			pattern = new DailyRecurrencePattern(occurs);
			break;
		case 1: // weekly
			pattern = new WeeklyRecurrencePattern(occurs);
			if (rule.getPattern().getWeekdays() != null
					&& rule.getPattern().getWeekdays().size() > 0) {
				ArrayList weekdays = new ArrayList();
				Iterator iterator = rule.getPattern().getWeekdays().iterator();
				while (iterator.hasNext()) {
					WeekdayRule day = (WeekdayRule) iterator.next();
					weekdays.addItem(day.getWeekday());
				}
				((WeeklyRecurrencePattern) pattern).setStartDays((int[]) Array.unboxing(weekdays.toArray(TypeCasts.typeOf(int.class))));
			}
			break;
		case 2: // monthly
			pattern = new MonthlyRecurrencePattern();
			pattern.setOccurs(occurs);
			if (rule.getPattern().getOffsets() != null
					&& rule.getPattern().getOffsets().size() > 0)
				((MonthlyRecurrencePattern) pattern).setStartOffset((Integer) rule
						.getPattern().getOffsets().get_Item(0));
			if (rule.getPattern().getWeekdays() != null && !StringUtil.isNullOrEmpty(days)) {
				((MonthlyRecurrencePattern) pattern)
						.setStartDay(new WeekdayRule(days, 0).getWeekday());
				int position = ((WeekdayRule) rule.getPattern().getWeekdays().get_Item(0))
						.getPosition();
				((MonthlyRecurrencePattern) pattern)
						.setStartPosition((position == -1) ? 5 : position);
			}
			if (rule.getPattern().getPositions() != null
					&& rule.getPattern().getPositions().size() > 0)
				((MonthlyRecurrencePattern) pattern)
						.setStartPosition(
								(((Integer) rule.getPattern().getPositions().get_Item(0))
										.intValue() == -1) ? 5
										: ((Integer) rule.getPattern().getPositions()
												.get_Item(0)).intValue());
			break;
		case 3: // yearly
			pattern = new YearlyRecurrencePattern();
			pattern.setOccurs(occurs);
			if (rule.getPattern().getOffsets() != null
					&& rule.getPattern().getOffsets().size() > 0)
				((YearlyRecurrencePattern) pattern).setStartOffset((Integer) rule
						.getPattern().getOffsets().get_Item(0));
			if (rule.getPattern().getMonths() != null
					&& rule.getPattern().getMonths().size() > 0)
				((YearlyRecurrencePattern) pattern).setStartMonth((Integer) rule
						.getPattern().getMonths().get_Item(0));
			if (rule.getPattern().getWeekdays() != null && !StringUtil.isNullOrEmpty(days)) {
				((YearlyRecurrencePattern) pattern)
						.setStartDay(new WeekdayRule(days, 0).getWeekday());
				int position = ((WeekdayRule) rule.getPattern().getWeekdays().get_Item(0))
						.getPosition();
				((YearlyRecurrencePattern) pattern)
						.setStartPosition((position == -1) ? 5 : position);
			}
			if (rule.getPattern().getPositions() != null
					&& rule.getPattern().getPositions().size() > 0)
				((YearlyRecurrencePattern) pattern)
						.setStartPosition(
								((Integer) rule.getPattern().getPositions().get_Item(0))
										.intValue() == -1 ? 5
										: ((Integer) rule.getPattern().getPositions()
												.get_Item(0)).intValue());
			break;
		default:
			throw new FormatException(
					ResourceDecoder.decodeString(new byte[] {}));
		}

		if (rule.getPattern().getEnd() != null) {
			pattern.setEndDateTime(rule.getPattern().getEnd().getDateTime()
					.Clone());
		}

		if (rule.getPattern().getInterval() >= 0) {
			pattern.setInterval(rule.getPattern().getInterval());
		}
		if (!StringUtil.isNullOrEmpty(rule.getPattern().getWeekStart())) {
			pattern.setWeekStart(new WeekdayRule(rule.getPattern()
					.getWeekStart()).getWeekday());
		}

		return pattern;
	}
}
