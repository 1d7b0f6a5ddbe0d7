/*
 * Renders a Calendar as text through the inherited writeActionPairFlagged, using a
 * CalendarPropertyWriter bound to the same builder and calendar.
 */
package com.aspose.email;

import com.aspose.email.internal.strings.StringHelper;
import com.aspose.email.internal.text.TextBuilder;

@SuppressWarnings({"rawtypes", "unchecked"})
class CalendarFormatter extends PropertyWriter2 {
	public void writeCalendar(TextBuilder stringBuilder, int indentLevel,
			boolean hasComma, String propertyName, Calendar calendar) {
		// A null or empty propertyName selects a fixed label; any other name is formatted into a
		// label pattern.
		writeActionPairFlagged(stringBuilder, indentLevel, hasComma,
				StringHelper.isNullOrEmpty(propertyName) ? StringDecoder.decodeString(new byte[] {})
						: StringHelper.format(StringDecoder.decodeString(new byte[] {}),
								new Object[] { propertyName }),
				StringDecoder.decodeString(new byte[] {}),
				new CalendarPropertyWriter(this, stringBuilder, calendar));
	}

	public String format(Calendar calendar) {
		TextBuilder sb = new TextBuilder();
		// Indent 0, no leading comma and a null name, so the fixed label is used.
		writeCalendar(sb, 0, false, null, calendar);
		return sb.toString();
	}
}
