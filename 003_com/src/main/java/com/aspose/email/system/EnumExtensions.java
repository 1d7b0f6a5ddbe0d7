/*
 * Static helpers that turn an enumeration value into text using the names registered in Enum. A
 * format string selects the output: the registered name, the decimal value, or Int32Parser output
 * at 64-bit width.
 */
package com.aspose.email.system;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.FormatException;

public final class EnumExtensions {
	public static String toString(Class<?> t, long value) {
		return Enum.getName(t, value);
	}

	public static String toString(Class<?> t, long value, String format) {
		// A null or empty format is replaced by a default from MessageTable before matching. Each
		// candidate is compared using compareOptions flag 0x005, the first match wins, and an
		// unmatched format throws FormatException.
		if (format == null || format.length() == 0)
			format = MessageTable.get("");

		if (StringUtil.compareOptions(format, MessageTable.get(""), (short)0x005) == 0)
			return EnumExtensions.toString(t, value);
		if (StringUtil.compareOptions(format, MessageTable.get(""), (short)0x005) == 0)
			return Long.toString(value);
		if (StringUtil.compareOptions(format, MessageTable.get(""), (short)0x005) == 0)
			return Int32Parser.format(value, format, 64);
		if (StringUtil.compareOptions(format, MessageTable.get(""), (short)0x005) == 0)
			return EnumExtensions.toString(t, value);
		throw new FormatException(MessageTable.get(""));
	}

	@Deprecated
	public String toString(Class<?> t, long value, IFormatProvider provider) {
		return toString(t, value);
	}
	@Deprecated
	public String toString(Class<?> t, long value, String format, IFormatProvider provider) {
		return toString(t, value, format);
	}
}
