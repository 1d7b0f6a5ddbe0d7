/*
 * Date-time value that adds a zoned field, holding a date-time, a UTC flag and a time zone,
 * alongside the base value. Strings go through parseDateTime, which picks one of three patterns
 * from the positions of T and Z. toString appends a T and the zoned field's text to the base text.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;

class ZonedDateTimeValue extends DateTimeValue {
	private static final String dateOnlyFormat = ResourceDecoder.decodeString(new byte[] {});

	private static final String utcFormat = ResourceDecoder.decodeString(new byte[] {});

	private static final String fullFormat = ResourceDecoder.decodeString(new byte[] {});

	private DateTimeField zonedValue;

	public boolean isUtc() {
		return this.zonedValue.isFlag();
	}

	public void setUtc(boolean value) {
		this.zonedValue.setFlag(value);
	}

	public FolderInfo2 getTimeZone() {
		return this.zonedValue.getOwner();
	}

	public void setTimeZone(FolderInfo2 value) {
		this.zonedValue.setOwner(value);
	}

	public static DateTime parseDateTime(String dateString) {
		int style = 0;
		String format = fullFormat;

		// A T at index 8 selects the date-only pattern, and a Z at index 15 then selects the UTC
		// pattern with style 80. For example, 19970714T173000Z takes the UTC path, while any
		// string with T elsewhere uses the full pattern.
		if (StringUtil.indexOf(dateString, 'T') == 8) {
			format = dateOnlyFormat;

			if (StringUtil.indexOf(dateString, 'Z') == 15) {
				format = utcFormat;
				style = 80;
			}
		}

		// This prefix check runs after the pattern choice and returns the minimum date for
		// matching input, whatever pattern was picked.
		if (StringUtil.startsWith(dateString, ResourceDecoder.decodeString(new byte[] {}))) {
			return DateTime.MinValue.Clone();
		}

		return DateTime.parseExact(dateString, format, null, style);
	}

	/**
	 * The implicit base constructor reads the clock separately, so the base time and the zoned
	 * time may differ slightly.
	 */
	public ZonedDateTimeValue() {
		this.zonedValue = new DateTimeField(DateTime.getNow().Clone(), FolderInfo2.getDefault());
	}

	public ZonedDateTimeValue(DateTime value) {
		super(value.Clone());
		this.zonedValue = new DateTimeField(value.Clone(), FolderInfo2.getDefault());
	}

	public ZonedDateTimeValue(DateTime value, boolean utc) {
		super(value.Clone());
		this.zonedValue = new DateTimeField(value.Clone(), FolderInfo2.getDefault(), utc);
	}

	public ZonedDateTimeValue(String value) {
		this(value, null);
	}

	public ZonedDateTimeValue(DateTime value, FolderInfo2 timeZone) {
		super(value.Clone());
		this.zonedValue = new DateTimeField(value.Clone(), timeZone);
	}

	/**
	 * The string is parsed twice, once for the base and once for the zoned field. The third
	 * argument is whether the text ends with a decoded suffix.
	 */
	public ZonedDateTimeValue(String value, FolderInfo2 timeZone) {
		super(parseDateTime(value).Clone());

		try {
			this.zonedValue = new DateTimeField(parseDateTime(value).Clone(), timeZone,
					StringUtil.endsWithCurrent(value, ResourceDecoder.decodeString(new byte[] {})));
		} catch (RuntimeException exception) {
			throw exception;
		}
	}

	public ZonedDateTimeValue(boolean utc) {
		this.zonedValue = new DateTimeField(DateTime.getNow().Clone(), FolderInfo2.getDefault(), utc);
	}

	@Override
	public String toString() {
		AccessControlTarget builder = new AccessControlTarget(super.toString());
		builder.append('T');
		builder.append(this.zonedValue.toString());
		return builder.toString();
	}
}
