/*
 * Holds one culture's names, code pages, calendar ids, date/time patterns and number symbols in
 * public mutable fields, all filled by FormatTable.getResource.
 */
package com.aspose.email.internal.metadata;

/** Names, code pages, patterns and number symbols of one culture (what CultureInfo2 copies). Built by FormatTable. */
public final class CultureData
{
	public int lcid;
	/**
	 * Empty for the root locale.
	 */
	public String name;
	public String nativeName;
	public String englishName;
	public int[] calendarIds;
	public int ansiCodePage;
	public int oemCodePage;
	public String dateTimeFormat;
	public String shortDatePattern;
	public String longDatePattern;
	/**
	 * 0 means Sunday.
	 */
	public int firstDayOfWeek;
	public String shortTimePattern;
	public String longTimePattern;
	public int[] optionalCalendars;
	public int twoDigitYearMax;
	public int calendarType;
	public String amDesignator;
	public String pmDesignator;
	public int[] calendarPatterns;
	public int numberOfEras;
	public int numberOfDecimalDigits;
	public String currencySymbol;
	public String decimalSeparator;
	public String groupSeparator;
	public String percentSymbol;
	/**
	 * 13 entries; the 13th is empty for a 12-month calendar.
	 */
	public String[] monthNames;
}
