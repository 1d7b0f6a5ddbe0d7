/*
 * Holds a signed duration as a sign flag plus week, day, hour, minute and second counts. It is
 * built by parsing tokenized text, from four signed parts, or from the gap between two date-times.
 * toString writes it back in iCalendar style, such as P1W or -P2DT3H. addTo and applyTo shift a
 * date-time by the duration, and compareDuration, equals and hashCode work field by field.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;

class Duration2 implements Comparable {
	private boolean negative;

	private int weeks;

	private int days;

	private int hours;

	private int minutes;

	private int seconds;

	public int getDays() {
		return this.days;
	}

	public int getHours() {
		return this.hours;
	}

	public int getMinutes() {
		return this.minutes;
	}

	public boolean isNegative() {
		return this.negative;
	}

	public int getSeconds() {
		return this.seconds;
	}

	/** The date and time this duration after (or, for a negative one, before) the given one. */
	public DateTime addTo(DateTime start) {
		// Counts are widened to long before multiplying, so large values don't overflow int; e.g.
		// weeks 1, days 2, hours 3 give ((1*7+2)*24+3)*3600 = 788400 seconds.
		long seconds = ((((long) weeks * 7 + days) * 24 + hours) * 60 + minutes) * 60 + this.seconds;
		return start.addSeconds(negative ? -seconds : seconds);
	}

	public int getWeeks() {
		return this.weeks;
	}

	/**
	 * Reads tokens left to right and remembers the previous one. When a unit marker appears, the
	 * token just before it is parsed as that unit's count, so a number must directly precede its
	 * marker. A marker with no previous token is skipped, and a repeated unit overwrites the
	 * earlier count. Two markers only set the sign, and two more are accepted without effect.
	 */
	public Duration2(String iCalFormatValue) {
		this.negative = false;
		this.weeks = 0;
		this.days = 0;
		this.hours = 0;
		this.minutes = 0;
		this.seconds = 0;

		String value = null;
		Tokenizer tok = new Tokenizer(iCalFormatValue, ResourceDecoder.decodeString(new byte[] {}), true);

		while (tok.hasMoreTokens()) {
			String lastValue = value;
			value = tok.nextToken();

			if (StringUtil.equalsIgnoreCase(ResourceDecoder.decodeString(new byte[] {}), value)) {
				this.negative = false;
			}

			else if (StringUtil.equalsIgnoreCase(ResourceDecoder.decodeString(new byte[] {}), value)) {
				this.negative = true;
			}

			else if (StringUtil.equalsIgnoreCase(ResourceDecoder.decodeString(new byte[] {}), value)) {
			}

			else if (StringUtil.equalsIgnoreCase(ResourceDecoder.decodeString(new byte[] {}), value)) {
				if (lastValue != null) {
					this.weeks = Int32Parser.parseInt(lastValue);
				}
			}

			else if (StringUtil.equalsIgnoreCase(ResourceDecoder.decodeString(new byte[] {}), value)) {
				if (lastValue != null) {
					this.days = Int32Parser.parseInt(lastValue);
				}
			}

			else if (StringUtil.equalsIgnoreCase(ResourceDecoder.decodeString(new byte[] {}), value)) {
			}

			else if (StringUtil.equalsIgnoreCase(ResourceDecoder.decodeString(new byte[] {}), value)) {
				if (lastValue != null) {
					this.hours = Int32Parser.parseInt(lastValue);
				}
			}

			else if (StringUtil.equalsIgnoreCase(ResourceDecoder.decodeString(new byte[] {}), value)) {
				if (lastValue != null) {
					this.minutes = Int32Parser.parseInt(lastValue);
				}
			}

			else if (StringUtil.equalsIgnoreCase(ResourceDecoder.decodeString(new byte[] {}), value)) {
				if (lastValue != null) {
					this.seconds = Int32Parser.parseInt(lastValue);
				}
			}
		}
	}

	public Duration2(int days, int hours, int mins, int secs) {
		// Mixed signs are rejected: (1, -2, 0, 0) throws, while (-1, -2, 0, 0) becomes a negative
		// 1 day 2 hours; zeros count as neither sign, so (0, -5, 0, 0) is a negative five hours.
		if ((days < 0 || hours < 0 || mins < 0 || secs < 0) && (days > 0 || hours > 0 || mins > 0 || secs > 0)) {
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		}

		this.weeks = 0;
		this.days = DecimalMath.abs(days);
		this.hours = DecimalMath.abs(hours);
		this.minutes = DecimalMath.abs(mins);
		this.seconds = DecimalMath.abs(secs);
		this.negative = days < 0 || hours < 0 || mins < 0 || secs < 0;
	}

	public Duration2(DateTime startDate, DateTime endDate) {
		this.negative = startDate.compareTo(endDate.Clone()) > 0;

		if (this.negative) {
			// swaps the values of both arguments so the span is positive
			DateTime x = startDate.Clone();
			endDate.CloneTo(startDate);
			x.CloneTo(endDate);
		}

		// The fields come from the span between the ordered dates, so whole days stay in days and
		// weeks stay zero; e.g. a start at 10:00 and an end two days later at 12:30:15 give 2
		// days, 2 hours, 30 minutes, 15 seconds.
		TimeSpan result = DateTime.op_Subtraction(endDate, startDate).Clone();
		this.days = result.getDays();
		this.hours = result.getHours();
		this.minutes = result.getMinutes();
		this.seconds = result.getSeconds();
		this.weeks = 0;
	}

	DateTime applyTo(DateTime dateTime) {
		// Weeks are folded into days for the TimeSpan, e.g. 2 weeks and 1 day become 15 days; the
		// sign then chooses subtraction or addition.
		TimeSpan duration = new TimeSpan(this.weeks * 7 + this.days, this.hours, this.minutes, this.seconds);
		return this.isNegative() ? DateTime.op_Subtraction(dateTime, duration) : DateTime.op_Addition(dateTime, duration);
	}

	@Override
	public String toString() {
		AccessControlTarget builder = new AccessControlTarget();

		if (this.negative) {
			builder.append('-');
		}

		builder.append('P');

		// When weeks is positive, only that count is written, so weeks 1 with days 2 prints P1W.
		// Otherwise zero fields are left out and the T part appears only if a time field is set,
		// e.g. days 1, hours 2, seconds 5 give P1DT2H5S.
		if (this.weeks > 0) {
			builder.append(this.weeks);
			builder.append('W');
		} else {
			if (this.days > 0) {
				builder.append(this.days);
				builder.append('D');
			}

			if (this.hours > 0 || this.minutes > 0 || this.seconds > 0) {
				builder.append('T');

				if (this.hours > 0) {
					builder.append(this.hours);
					builder.append('H');
				}

				if (this.minutes > 0) {
					builder.append(this.minutes);
					builder.append('M');
				}

				if (this.seconds > 0) {
					builder.append(this.seconds);
					builder.append('S');
				}
			}

			// With every field zero, nothing has been written after P, so a decoded suffix is
			// appended.
			if (this.hours + this.minutes + this.seconds + this.days + this.weeks == 0) {
				builder.append(ResourceDecoder.decodeString(new byte[] {}));
			}
		}

		return builder.toString();
	}

	@Override
	public int compareTo(Object obj) {
		return this.compareDuration((Duration2) obj);
	}

	protected boolean isEqualTo(Duration2 other) {
		return this.negative == other.negative && this.days == other.days && this.weeks == other.weeks && this.hours == other.hours && this.minutes == other.minutes
				&& this.seconds == other.seconds;
	}

	public int compareDuration(Duration2 other) {
		// A negative duration compares greater than any non-negative one. With equal signs, the
		// fields are compared from weeks down without converting units, so 7 days compares less
		// than 1 week, and of two negatives the longer compares greater.
		if (this.isNegative() != other.isNegative()) {
			if (this.isNegative()) {
				return Integer.MAX_VALUE;
			}
			return Integer.MIN_VALUE;
		}

		if (this.getWeeks() != other.getWeeks()) {
			return this.getWeeks() - other.getWeeks();
		}

		if (this.getDays() != other.getDays()) {
			return this.getDays() - other.getDays();
		}

		if (this.getHours() != other.getHours()) {
			return this.getHours() - other.getHours();
		}

		if (this.getMinutes() != other.getMinutes()) {
			return this.getMinutes() - other.getMinutes();
		}

		return this.getSeconds() - other.getSeconds();
	}

	@Override
	public boolean equals(Object obj) {
		if (ObjectUtils.referenceEquals(null, obj)) {
			return false;
		}

		if (ObjectUtils.referenceEquals(this, obj)) {
			return true;
		}

		if (ObjectUtils.getType(obj) != ObjectUtils.getType(this)) {
			return false;
		}

		{
			return this.isEqualTo((Duration2) obj);
		}
	}

	@Override
	public int hashCode() {
		// Weeks and the sign are left out of the hash; this stays consistent with equals, since
		// equal objects still share the four fields used.
		int num1 = this.days;
		int num2 = this.hours;
		int num3 = this.minutes;
		int num4 = this.seconds;
		return (((num1 * 397) ^ num2) * 397 ^ num3) * 397 ^ num4;
	}
}
