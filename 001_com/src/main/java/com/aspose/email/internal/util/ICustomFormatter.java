package com.aspose.email.internal.util;

import com.aspose.email.system.IFormatProvider;

/**
 * Formats a value for composite formatting ("{0:fmt}") when a format provider supplies one (the .NET ICustomFormatter).
 */
public interface ICustomFormatter
{
	/**
	 * Takes the placeholder's format text, the value and the supplying provider.
	 */
	String format(String format, Object arg, IFormatProvider formatProvider);
}
