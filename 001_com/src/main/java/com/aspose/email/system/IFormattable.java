package com.aspose.email.system;

/**
 * A value that formats itself by a format string and a format provider.
 */
public interface IFormattable
{
	/**
	 * format picks the layout; formatProvider gives the culture-specific symbols and names.
	 */
	String toString(String format, IFormatProvider formatProvider);
}
