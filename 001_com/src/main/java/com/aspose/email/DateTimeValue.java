/*
 * Date-time value with one fixed pattern, holding either the current time or a clone of the given
 * one.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

class DateTimeValue extends BaseDateTime {
	private static final String dateFormat = ResourceDecoder.decodeString(new byte[] {});

	public DateTimeValue() {
		super(DateTime.getNow().Clone(), dateFormat);
	}

	public DateTimeValue(DateTime value) {
		super(value.Clone(), dateFormat);
	}
}
