package com.aspose.email.internal.culture;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.arrays.DeepCloneable;
import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Provides culture-specific information about the format of date
 * and time values.
 */
public final class DateTimeFormatInfo implements DeepCloneable, IFormatProvider, Cloneable
{
	private static String readOnlyMessage = h$f.C("");
	private static String[] abbreviatedDayNames = new String[] {h$f.C(""), h$f.C(""), h$f.C(""),
		h$f.C(""), h$f.C(""), h$f.C(""),
		h$f.C("")};
	private static String[] dayNames = new String[] {h$f.C(""), h$f.C(""), h$f.C(""),
		h$f.C(""), h$f.C(""), h$f.C(""),
		h$f.C("")};
	private static String[] monthNames = new String[] {h$f.C(""), h$f.C(""), h$f.C(""),
		h$f.C(""), h$f.C(""), h$f.C(""),
		h$f.C(""), h$f.C(""), h$f.C(""),
		h$f.C(""), h$f.C(""), h$f.C(""), ""};
	private static String[] abbreviatedMonthNames = new String[] {h$f.C(""), h$f.C(""), h$f.C(""), h$f.C(""), h$f.C(""), h$f.C(""), h$f.C(""), h$f.C(""), h$f.C(""), h$f.C(""), h$f.C(""), h$f.C(""), ""};
	static String[] shortestDayNames = new String[] { h$f.C(""),  h$f.C(""),  h$f.C(""),  h$f.C(""),  h$f.C(""),  h$f.C(""),  h$f.C("") };
	private static DateTimeFormatInfo invariantInfo;
	
	private boolean readOnly;
	private String amDesignator;
	private String pmDesignator;
	private String dateSeparator;
	private String timeSeparator;
	private String longDatePattern;
	private String shortDatePattern;
	private String longTimePattern;
	private String shortTimePattern;
	private String fullDateTimePattern;
	private String yearMonthPattern;
	private String monthDayPattern;
	private String rfc1123Pattern;
	private String sortablePattern;
	private String universalSortablePattern;
	private int firstDayOfWeek;
	private Decoder calendar = null;
	private int calendarWeekRule;
	private String[] abbreviatedDayNamesInternal;
	private String[] dayNamesInternal;
	private String[] abbreviatedMonthNamesInternal;
	private String[] monthNamesInternal;
	private String[] monthGenitiveNamesInternal;
	private String[] monthGenitiveAbbreviatedNamesInternal;
	private String[] shortestDayNamesInternal;
	private String[] genitiveMonthNamesInternal;
	private String[] genitiveAbbreviatedMonthNamesInternal;
	private String[] placeholderNames;
	private String[] shortestDayNamesDefault;
	private int weekRuleIndex;
	private boolean flagOne;
	private boolean flagTwo;
	private int calendarId;
	private boolean flagThree;
	private String extraName;
	private String extraSuffix;
	private String[] nativeEraNames;
	private String[] nativeCalendarNames;
	private String[] extraNamesOne;
	private String[] extraNamesTwo;
	private int[] extraCodes;
	private String[] extraNamesThree;
	private String[] genitiveAbbreviatedMonthNames;
	private String[] genitiveMonthNames;
	private String[] extraNamesFour;
	private String extraText;
	private static char[] emptyChars = new char[0];

	String[] eraNames;
	/**
	 * Stores names looked up by character.
	 */
	HashMap<Character, String[]> characterMap;
	
	DateTimeFormatInfo(boolean readOnly)
	{
		this.readOnly = readOnly;
		amDesignator = h$f.C("");
		pmDesignator = h$f.C("");
		dateSeparator = h$f.C("");
		timeSeparator = h$f.C("");
		longDatePattern = h$f.C("");
		shortDatePattern = h$f.C("");
		longTimePattern = h$f.C("");
		shortTimePattern = h$f.C("");
		fullDateTimePattern = h$f.C("");
		yearMonthPattern = h$f.C("");
		monthDayPattern = h$f.C("");
		rfc1123Pattern = h$f.C("");
		sortablePattern = h$f.C("");
		universalSortablePattern = h$f.C("");
		firstDayOfWeek = 0;
		abbreviatedDayNamesInternal = abbreviatedDayNames;
		dayNamesInternal = dayNames;
		monthNamesInternal = monthNames;
		abbreviatedMonthNamesInternal = abbreviatedMonthNames;
		genitiveMonthNames = monthNames;
		genitiveAbbreviatedMonthNames = abbreviatedMonthNames;
		shortestDayNamesDefault = shortestDayNames;
	}
	
	/**
	 * Initializes a new writable instance of the DateTimeFormatInfo class
	 * that is culture-independent (invariant).
	 */
	public DateTimeFormatInfo()
	{
		this(false);
	}

	/**
	 * Gets a read-only DateTimeFormatInfo object which is culture-independent (invariant).
	 * @return A DateTimeFormatInfo object that is read-only and culture-independent (invariant).
	 */
	public final static DateTimeFormatInfo getInvariantInfo()
	{
		if (invariantInfo == null)
		{
			invariantInfo = DateTimeFormatInfo.createReadOnlyCopy(new DateTimeFormatInfo());
			invariantInfo.initializeDefaults();
		}
		return invariantInfo;
	}
	
	private void initializeDefaults()
	{
		monthGenitiveNamesInternal = new String[] { h$f.C("") };
		monthGenitiveAbbreviatedNamesInternal = new String[] { h$f.C("") };
		genitiveMonthNamesInternal = new String[] { h$f.C("") };
		shortestDayNamesInternal = new String[] { h$f.C(""), h$f.C(""), h$f.C(""), h$f.C("") };
		genitiveAbbreviatedMonthNamesInternal = new String[] { h$f.C("") };
		placeholderNames = new String[] { h$f.C("") };
	}

	/**
	 * Gets the DateTimeFormatInfo object of the current user culture.
	 * @return The DateTimeFormatInfo object of the current user culture.
	 */
	public static DateTimeFormatInfo getCurrentInfo()
	{
		return CultureInfo.getUserCulture().getFormatInfo();
	}
	
	/**
	 * Gets a value indicating whether the DateTimeFormatInfo is read-only.
	 * @return true if the DateTimeFormatInfo is read-only; otherwise, false. The default is false.
	 */
	public boolean isReadOnly()
	{
		return readOnly;
	}

	/**
	 * Gets the DateTimeFormatInfo object supplied by the provider, or the one of the current culture.
	 * @return The DateTimeFormatInfo object to use.
	 */
	public static DateTimeFormatInfo getInstance(IFormatProvider provider)
	{
		if (provider != null)
		{
			DateTimeFormatInfo format = (DateTimeFormatInfo)provider.getFormat(TypeCasts.typeOf(DateTimeFormatInfo.class));
			if (format != null)
				return format;
		}
		return getCurrentInfo();
	}
	
	/**
	 * Gets the string designator for hours that are "ante meridiem" (before noon).
	 * @return The string designator for hours that are "ante meridiem" (before noon).
	 */
	public String getAmDesignator()
	{
		return amDesignator;
	}
	
	/**
	 * Sets the string designator for hours that are "ante meridiem" (before noon).
	 * @param value The string designator for hours that are "ante meridiem" (before noon).
	 */
	public void setAmDesignator(String value)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (value == null)
			throw new ArgumentNullException();
		
		amDesignator = value;
	}

	/**
	 * Gets the string designator for hours that are "post meridiem" (after noon).
	 * @return The string designator for hours that are "post meridiem" (after noon).
	 */
	public String getPmDesignator()
	{
		return pmDesignator;
	}
	
	/**
	 * Sets the string designator for hours that are "post meridiem" (after noon).
	 * @param value The string designator for hours that are "post meridiem" (after noon).
	 */
	public void setPmDesignator(String value)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (value == null)
			throw new ArgumentNullException();
		
		pmDesignator = value;
	}

	/**
	 * Gets the string that separates the components of a date, that is, the year, month, and day.
	 * @return The string that separates the components of a date, that is, the year, month, and day.
	 */
	public String getDateSeparator()
	{
		return dateSeparator;
	}
	
	/**
	 * Sets the string that separates the components of a date, that is, the year, month, and day.
	 * @param value The string that separates the components of a date, that is, the year, month, and day.
	 */
	public void setDateSeparator(String value)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (value == null)
			throw new ArgumentNullException();
		
		dateSeparator = value;
	}	
	
	/**
	 * Gets the string that separates the components of time, that is, the hour, minutes, and seconds.
	 * @return The string that separates the components of time, that is, the hour, minutes, and seconds.
	 */
	public String getTimeSeparator()
	{
		return timeSeparator;
	}
	
	/**
	 * Sets the string that separates the components of time, that is, the hour, minutes, and seconds.
	 * @param value The string that separates the components of time, that is, the hour, minutes, and seconds.
	 */
	public void setTimeSeparator(String value)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (value == null)
			throw new ArgumentNullException();
		
		timeSeparator = value;
	}

	/**
	 * @return The format pattern for short date values.
	 */
	public String getShortDatePattern()
	{
		return shortDatePattern;
	}
	
	/**
	 * @param value The format pattern for short date values.
	 */
	public void setShortDatePattern(String value)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (value == null)
			throw new ArgumentNullException();
		
		shortDatePattern = value;
	}

	/**
	 * @return The format pattern for long date values.
	 */
	public String getLongDatePattern()
	{
		return longDatePattern;
	}
	
	/**
	 * @param value The format pattern for long date values.
	 */
	public void setLongDatePattern(String value)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (value == null)
			throw new ArgumentNullException();
		
		longDatePattern = value;
	}

	/**
	 * @return A standard format pattern for long time values.
	 */
	public String getLongTimePattern()
	{
		return longTimePattern;
	}
	
	/**
	 * @param value A standard format pattern for long time values.
	 */
	public void setLongTimePattern(String value)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (value == null)
			throw new ArgumentNullException();
		
		longTimePattern = value;
	}

	/**
	 * @return The format pattern for short time values.
	 */
	public String getShortTimePattern()
	{
		return shortTimePattern;
	}
	
	/**
	 * @param value The format pattern for short time values.
	 */
	public void setShortTimePattern(String value)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (value == null)
			throw new ArgumentNullException();
		
		shortTimePattern = value;
	}
	
	/**
	 * @return A standard format pattern for long date and time values.
	 */
	public String getFullDateTimePattern()
	{
		return fullDateTimePattern;
	}

	/**
	 * @param value A standard format pattern for long date and time values.
	 */
	public void setFullDateTimePattern(String value)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (value == null)
			throw new ArgumentNullException();
		
		fullDateTimePattern = value;
	}

	/**
	 * @return A format pattern for long year and month values.
	 */
	public String getYearMonthPattern()
	{
		return yearMonthPattern;
	}

	/**
	 * @param value A format pattern for long year and month values.
	 */
	public void setYearMonthPattern(String value)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (value == null)
			throw new ArgumentNullException();
		
		yearMonthPattern = value;
	}

	/**
	 * @return A format pattern for month and day values.
	 */
	public String getMontdyPattern()
	{
		return monthDayPattern;
	}
	
	/**
	 * @param value A format pattern for month and day values.
	 */
	public void setMonthDayPattern(String value)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (value == null)
			throw new ArgumentNullException();
		
		monthDayPattern = value;
	}
	
	/**
	 * @return The day of the week that is considered to be the first day of the week.
	 */
	public int getFirstDayOfWeek()
	{
		return firstDayOfWeek;
	}
	
	/**
	 * @param value The day of the week that is considered to be the first day of the week.
	 */
	public void setFirstDayOfWeek(int value)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (value < 0 || value > 6)
			throw new ArgumentOutOfRangeException();
		
		firstDayOfWeek = value;
	}
	
	/**
	 * Gets an object that has the Calendar object used by the current culture (or the default Calendar object).
	 * @return The Calendar object for the current culture, or the default Calendar object for the culture.
	 */
	public Decoder getCalendar()
	{
		if (calendar == null)
		{
			calendar = com.aspose.email.internal.metadata.FormatTable.getDecoder(calendarId);
		}

		return calendar;
	}
	
	/**
	 * Sets the Calendar object that represents calendar or era of the specified culture.
	 * @param value The object that represents calendar or era of the specified culture.
	 */
	public void setCalendar(Decoder value)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (value == null)
			throw new ArgumentNullException();
		
		calendar = value;
	}
	
	/**
	 * @return A value that first week of the year.
	 */
	public int getCalendarWeekRule()
	{
		return calendarWeekRule;
	}
	
	/**
	 * @param value A value that first week of the year.
	 */
	public void setCalendarWeekRule(int value)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		
		calendarWeekRule = value;
	}
	
	public void setRfc1123Pattern(String value)
	{
		rfc1123Pattern = value;
	}

	/**
	 * @return A format pattern for RFC 1123 values.
	 */
	public String getRfc1123Pattern()
	{
		return rfc1123Pattern;
	}
	
	/**
	 * @return A constant string.
	 */
	public String getUnknownText()
	{
		return a$k.Z("");
	}
	
	public void setSortablePattern(String value)
	{
		sortablePattern = value;
	}
	
	/**
	 * @return A format pattern for sortable values.
	 */
	public String getSortablePattern()
	{
		return sortablePattern;
	}

	public void setUniversalSortablePattern(String value)
	{
		universalSortablePattern = value;
	}

	/**
	 * @return A format pattern for universal sortable values.
	 */
	public String getUniversalSortablePattern()
	{
		return universalSortablePattern;
	}

	/**
	 * @return The Era names
	 */
	public String[] getEraNames()
	{
		if (eraNames != null)
			return copyArray(eraNames);
		else
			return null;
	}

	/**
	 * @param eraNames The Era names to set
	 */
	public void setEraNames(String[] eraNames)
	{
		this.eraNames = eraNames;
	}

	/**
	 * @param characterMap The character map to set
	 */
	public void setCharacterMap(HashMap<Character, String[]> characterMap)
	{
		this.characterMap = characterMap;
	}
	
	public String[] getNamesForChar(char c)
	{
		return characterMap.get(Character.valueOf(c));
	}

	/**
	 * Make a read-only copy of the given DateTimeFormatInfo.
	 */
	public static DateTimeFormatInfo createReadOnlyCopy(DateTimeFormatInfo value)
	{
		DateTimeFormatInfo dtfi = (DateTimeFormatInfo) value.deepClone();
		dtfi.readOnly = true;
		return dtfi;
	}

	/**
	 * Make a deep clone of this DateTimeFormatInfo
	 */
	@Override
	public Object deepClone()
	{
		DateTimeFormatInfo dtfi = (DateTimeFormatInfo) cloneInternal();
		dtfi.setCalendar(getCalendar());
		dtfi.readOnly = false;
		return dtfi;
	}
	
	/**
	 * Returns this instance when a DateTimeFormatInfo is requested, otherwise null.
	 */
	@Override
	public Object getFormat(ReadRequest t)
	{
		if (!TypeCasts.typeOf(DateTimeFormatInfo.class).equals(t))
			return null;
		return this;
	}
	
	public String getMonthName(int i)
	{
		if (i < 1 || i > 13)
			throw new ArgumentOutOfRangeException();

		return monthNamesInternal[i - 1];
	}

	public String getEraName(int era)
	{
		int[] eraList = getCalendar().getEras();
		boolean eraLocated = false;
		int eraIndex = 0;
		for (int t = 0; t < eraList.length; t++)
		{
			if (era == eraList[t])
			{
				eraLocated = true;
				eraIndex = t;
				break;
			}
		}
		if (!eraLocated)
			throw new ArgumentOutOfRangeException(a$k.Z(""),
					Integer.toString(era));

		return nativeEraNames[eraIndex];
	}

	public String getAbbreviatedMonthName(int i)
	{
		if (i < 1 || i > 13)
			throw new ArgumentOutOfRangeException();

		return abbreviatedMonthNamesInternal[i - 1];
	}

	public String[] getAbbreviatedDayNames()
	{
		return copyArray(getAbbreviatedDayNamesInternal());
	}
	
	public void setAbbreviatedDayNames(String[] values)
	{
		setAbbreviatedDayNamesInternal(values);
	}

	/**
	 * @return the abbreviatedDayNames
	 */
	public String[] getAbbreviatedDayNamesInternal()
	{
		return abbreviatedDayNamesInternal;
	}

	/**
	 * @param values the abbreviatedDayNames to set
	 */
	void setAbbreviatedDayNamesInternal(String[] values)
	{
		validateDayNames(values);
		abbreviatedDayNamesInternal = copyArray(values);
	}

	public String[] getMonthNames()
	{
		return copyArray(getMonthNamesInternal());
	}

	public void setMonthNames(String[] values)
	{
		setMonthNamesInternal(values);
	}

	/**
	 * @return the monthNamesInternal
	 */
	public String[] getMonthNamesInternal()
	{
		return monthNamesInternal;
	}

	/**
	 * @param values the monthNamesInternal to set
	 */
	void setMonthNamesInternal(String[] values)
	{
		validateMonthNames(values);
		monthNamesInternal = copyArray(values);
	}

	public String[] getDayNames()
	{
		return copyArray(getDayNamesInternal());
	}

	public void setDayNames(String[] values)
	{
		setDayNamesInternal(values);
	}

	/**
	 * @return the dayNamesInternal
	 */
	public String[] getDayNamesInternal()
	{
		return dayNamesInternal;
	}

	/**
	 * @param values the dayNamesInternal to set
	 */
	void setDayNamesInternal(String[] values)
	{
		validateDayNames(values);
		dayNamesInternal = copyArray(values);
	}

	public String[] getAbbreviatedMonthNames()
	{
		return copyArray(getAbbreviatedMonthNamesInternal());
	}

	public void setAbbreviatedMonthNames(String[] values)
	{
		setAbbreviatedMonthNamesInternal(values);
	}

	/**
	 * @return the abbreviatedMonthNamesInternal
	 */
	public String[] getAbbreviatedMonthNamesInternal()
	{
		return abbreviatedMonthNamesInternal;
	}

	/**
	 * @param values the abbreviatedMonthNames to set
	 */
	void setAbbreviatedMonthNamesInternal(String[] values)
	{
		validateMonthNames(values);
		abbreviatedMonthNamesInternal = copyArray(values);
	}

	public String[] getGenitiveMonthNames()
	{
		return copyArray(genitiveMonthNames);
	}

	/**
	 * @param values the genitiveMonthNames to set
	 */
	public void setGenitiveMonthNames(String[] values)
	{
		validateMonthNames(values);
		genitiveMonthNames = values;
	}

	public String[] getGenitiveAbbreviatedMonthNames()
	{
		return copyArray(genitiveAbbreviatedMonthNames);
	}

	/**
	 * @param values the genitiveAbbreviatedMonthNames to set
	 */
	public void setGenitiveAbbreviatedMonthNames(String[] values)
	{
		validateMonthNames(values);
		genitiveAbbreviatedMonthNames = values;
	}

	public String[] getShortestDayNames()
	{
		return copyArray(shortestDayNamesDefault);
	}

	/**
	 * @param values the shortestDayNamesDefault to set
	 */
	public void setShortestDayNames(String[] values)
	{
		validateDayNames(values);
		shortestDayNamesDefault = values;
	}
	
	public String getDayName(int i)
	{
		int index = i - 0;
		if (index < 0 || index > 6)
			throw new ArgumentOutOfRangeException();

		return dayNamesInternal[index];
	}

	public String getAbbreviatedDayName(int i)
	{
		int index = i - 0;
		if (index < 0 || index > 6)
			throw new ArgumentOutOfRangeException();

		return abbreviatedDayNamesInternal[index];
	}
	
	/**
	 * Validate values of the day names array
	 * 
	 * @param values
	 */
	private void validateDayNames(String[] values)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (values == null)
			throw new ArgumentNullException();
		if (values.length != 7)
			throw new ArgumentException(a$k.Z(""));

		int index = ArrayHelper.indexOf(values, null, 0, values.length);
		if (index >= 0)
			throw new ArgumentNullException(com.aspose.email.internal.arrays.StringUtil.format(a$k.Z(""),
					new Object[] { Integer.valueOf(index) }));
	}

	/**
	 * Validate values of the month names array
	 * 
	 * @param values
	 */
	private void validateMonthNames(String[] values)
	{
		if (isReadOnly())
			throw new InvalidOperationException(readOnlyMessage);
		if (values == null)
			throw new ArgumentNullException();
		if (values.length != 13)
			throw new ArgumentException(h$f.C(""));

		int index = ArrayHelper.indexOf(values, null, 0, values.length);
		if (index >= 0)
			throw new ArgumentNullException(com.aspose.email.internal.arrays.StringUtil.format(h$f.C(""),
					new Object[] { Integer.valueOf(index) }));
	}
	
	/**
	 * Creates a writable copy of this instance.
	 */
	protected Object cloneInternal()
	{
		// Populate to another instance and return
		DateTimeFormatInfo instance = new DateTimeFormatInfo(false);
		// Clone all info from this instance to new one
		instance.setCalendarWeekRule(getCalendarWeekRule());
		instance.setFirstDayOfWeek(getFirstDayOfWeek());
		if (nativeEraNames != null)
			instance.setNativeEraNames(nativeEraNames);
		if (nativeCalendarNames != null)
			instance.setNativeCalendarNames(nativeCalendarNames);
		instance.setAbbreviatedDayNames(this.getAbbreviatedDayNames());
		instance.setGenitiveMonthNames(this.getGenitiveMonthNames());
		instance.setMonthNames(this.getMonthNames());
		instance.setDayNames(this.getDayNames());
		instance.setGenitiveAbbreviatedMonthNames(this.getGenitiveAbbreviatedMonthNames());
		instance.setAbbreviatedMonthNames(this.getAbbreviatedMonthNames());
		instance.setShortestDayNames(this.getShortestDayNames());
		instance.setAmDesignator(this.getAmDesignator());
		instance.setPmDesignator(this.getPmDesignator());
		instance.setDateSeparator(this.getDateSeparator());
		instance.setTimeSeparator(this.getTimeSeparator());
		instance.setMonthDayPattern(this.getMontdyPattern());
		instance.setShortDatePattern(this.getShortDatePattern());
		instance.setShortTimePattern(this.getShortTimePattern());
		instance.setLongDatePattern(this.getLongDatePattern());
		instance.setLongTimePattern(this.getLongTimePattern());
		instance.setRfc1123Pattern(this.getRfc1123Pattern());
		instance.setUniversalSortablePattern(this.getUniversalSortablePattern());
		instance.setSortablePattern(this.getSortablePattern());
		instance.setFullDateTimePattern(this.getFullDateTimePattern());
		instance.setYearMonthPattern(this.getYearMonthPattern());
		instance.setEraNames(this.getEraNames());

		if (characterMap != null)
			instance.setCharacterMap(new HashMap<Character, String[]>(characterMap));

		instance.setCalendarType(this.getCalendarType());
		return instance;
	}

	/**
	 * @return The calendar type of the formatInfo instance
	 */
	public int getCalendarType()
	{
		return calendarId;
	}

	/**
	 * @param calendarId the calendarId to set
	 */
	public void setCalendarType(int calendarId)
	{
		this.calendarId = calendarId;
	}
	
	public void setNativeEraNames(String[] era)
	{
		if (era == null || era.length <= 0)
			nativeEraNames = new String[] { a$k.Z("") };
		else
			nativeEraNames = copyArray(era);
	}

	public void setNativeCalendarNames(String[] names)
	{
		if (names == null || names.length <= 0)
			nativeCalendarNames = new String[] { h$f.C("") };
		else
			nativeCalendarNames = copyArray(names);
	}

	/**
	 * Returns a copy of the array; null and empty arrays are returned as they are.
	 */
	private String[] copyArray(String[] source)
	{
		if (source == null)
			return null;
		int length = source.length;
		if (length == 0)
			return source;
		String[] dest = new String[length];
		System.arraycopy(source, 0, dest, 0, length);
		
		return dest;
	}
	
	/**
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null || !(obj instanceof DateTimeFormatInfo))
			return false;
		
		DateTimeFormatInfo tmp2 = (DateTimeFormatInfo) obj;
		if (this.getCalendarType() != tmp2.getCalendarType() ||
			this.getCalendarWeekRule() != tmp2.getCalendarWeekRule() ||
			this.getFirstDayOfWeek() != tmp2.getFirstDayOfWeek() ||
			!Arrays.equals(this.nativeEraNames, tmp2.nativeEraNames) ||
			!Arrays.equals(this.nativeCalendarNames, tmp2.nativeCalendarNames) ||
			!Arrays.equals(this.getAbbreviatedDayNames(), tmp2.getAbbreviatedDayNames()) ||
			!Arrays.equals(this.getGenitiveMonthNames(), tmp2.getGenitiveMonthNames()) ||
			!Arrays.equals(this.getMonthNames(), tmp2.getMonthNames()) ||
			!Arrays.equals(this.getDayNames(), tmp2.getDayNames()) ||
			!Arrays.equals(this.getGenitiveAbbreviatedMonthNames(), tmp2.getGenitiveAbbreviatedMonthNames()) ||
			!Arrays.equals(this.getAbbreviatedMonthNames(), tmp2.getAbbreviatedMonthNames()) ||
			!Arrays.equals(this.getShortestDayNames(), tmp2.getShortestDayNames()) ||
			!com.aspose.email.internal.arrays.StringUtil.equals(this.getAmDesignator(), tmp2.getAmDesignator()) ||
			!com.aspose.email.internal.arrays.StringUtil.equals(this.getPmDesignator(), tmp2.getPmDesignator()) ||
			!com.aspose.email.internal.arrays.StringUtil.equals(this.getDateSeparator(), tmp2.getDateSeparator()) ||
			!com.aspose.email.internal.arrays.StringUtil.equals(this.getTimeSeparator(), tmp2.getTimeSeparator()) ||
			!com.aspose.email.internal.arrays.StringUtil.equals(this.getMontdyPattern(), tmp2.getMontdyPattern()) ||
			!com.aspose.email.internal.arrays.StringUtil.equals(this.getShortDatePattern(), tmp2.getShortDatePattern()) ||
			!com.aspose.email.internal.arrays.StringUtil.equals(this.getShortTimePattern(), tmp2.getShortTimePattern()) ||
			!com.aspose.email.internal.arrays.StringUtil.equals(this.getLongDatePattern(), tmp2.getLongDatePattern()) ||
			!com.aspose.email.internal.arrays.StringUtil.equals(this.getLongTimePattern(), tmp2.getLongTimePattern()) ||
			!com.aspose.email.internal.arrays.StringUtil.equals(this.getRfc1123Pattern(), tmp2.getRfc1123Pattern()) ||
			!com.aspose.email.internal.arrays.StringUtil.equals(this.getUniversalSortablePattern(), tmp2.getUniversalSortablePattern()) ||
			!com.aspose.email.internal.arrays.StringUtil.equals(this.getSortablePattern(), tmp2.getSortablePattern()) ||
			!com.aspose.email.internal.arrays.StringUtil.equals(this.getFullDateTimePattern(), tmp2.getFullDateTimePattern()) ||
			!com.aspose.email.internal.arrays.StringUtil.equals(this.getYearMonthPattern(), tmp2.getYearMonthPattern()) ||
			!Arrays.equals(this.getEraNames(), tmp2.getEraNames()))
			return false;
		else 
			return true;
	}

	/**
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		int result = readOnly ? 1 : 0;
		result = 31 * result + (amDesignator != null ? amDesignator.hashCode() : 0);
		result = 31 * result + (pmDesignator != null ? pmDesignator.hashCode() : 0);
		result = 31 * result + (dateSeparator != null ? dateSeparator.hashCode() : 0);
		result = 31 * result + (timeSeparator != null ? timeSeparator.hashCode() : 0);
		result = 31 * result + (longDatePattern != null ? longDatePattern.hashCode() : 0);
		result = 31 * result + (shortDatePattern != null ? shortDatePattern.hashCode() : 0);
		result = 31 * result + (longTimePattern != null ? longTimePattern.hashCode() : 0);
		result = 31 * result + (shortTimePattern != null ? shortTimePattern.hashCode() : 0);
		result = 31 * result + (fullDateTimePattern != null ? fullDateTimePattern.hashCode() : 0);
		result = 31 * result + (yearMonthPattern != null ? yearMonthPattern.hashCode() : 0);
		result = 31 * result + (monthDayPattern != null ? monthDayPattern.hashCode() : 0);
		result = 31 * result + (rfc1123Pattern != null ? rfc1123Pattern.hashCode() : 0);
		result = 31 * result + (sortablePattern != null ? sortablePattern.hashCode() : 0);
		result = 31 * result + (universalSortablePattern != null ? universalSortablePattern.hashCode() : 0);
		result = 31 * result + firstDayOfWeek;
		result = 31 * result + (calendar != null ? calendar.hashCode() : 0);
		result = 31 * result + calendarWeekRule;
		result = 31 * result + (abbreviatedDayNamesInternal != null ? Arrays.hashCode(abbreviatedDayNamesInternal) : 0);
		result = 31 * result + (dayNamesInternal != null ? Arrays.hashCode(dayNamesInternal) : 0);
		result = 31 * result + (abbreviatedMonthNamesInternal != null ? Arrays.hashCode(abbreviatedMonthNamesInternal) : 0);
		result = 31 * result + (monthNamesInternal != null ? Arrays.hashCode(monthNamesInternal) : 0);
		result = 31 * result + (monthGenitiveNamesInternal != null ? Arrays.hashCode(monthGenitiveNamesInternal) : 0);
		result = 31 * result + (monthGenitiveAbbreviatedNamesInternal != null ? Arrays.hashCode(monthGenitiveAbbreviatedNamesInternal) : 0);
		result = 31 * result + (shortestDayNamesInternal != null ? Arrays.hashCode(shortestDayNamesInternal) : 0);
		result = 31 * result + (genitiveMonthNamesInternal != null ? Arrays.hashCode(genitiveMonthNamesInternal) : 0);
		result = 31 * result + (genitiveAbbreviatedMonthNamesInternal != null ? Arrays.hashCode(genitiveAbbreviatedMonthNamesInternal) : 0);
		result = 31 * result + (placeholderNames != null ? Arrays.hashCode(placeholderNames) : 0);
		result = 31 * result + (shortestDayNamesDefault != null ? Arrays.hashCode(shortestDayNamesDefault) : 0);
		result = 31 * result + weekRuleIndex;
		result = 31 * result + (flagOne ? 1 : 0);
		result = 31 * result + (flagTwo ? 1 : 0);
		result = 31 * result + calendarId;
		result = 31 * result + (flagThree ? 1 : 0);
		result = 31 * result + (extraName != null ? extraName.hashCode() : 0);
		result = 31 * result + (extraSuffix != null ? extraSuffix.hashCode() : 0);
		result = 31 * result + (nativeEraNames != null ? Arrays.hashCode(nativeEraNames) : 0);
		result = 31 * result + (nativeCalendarNames != null ? Arrays.hashCode(nativeCalendarNames) : 0);
		result = 31 * result + (extraNamesOne != null ? Arrays.hashCode(extraNamesOne) : 0);
		result = 31 * result + (extraNamesTwo != null ? Arrays.hashCode(extraNamesTwo) : 0);
		result = 31 * result + (extraCodes != null ? Arrays.hashCode(extraCodes) : 0);
		result = 31 * result + (extraNamesThree != null ? Arrays.hashCode(extraNamesThree) : 0);
		result = 31 * result + (genitiveAbbreviatedMonthNames != null ? Arrays.hashCode(genitiveAbbreviatedMonthNames) : 0);
		result = 31 * result + (genitiveMonthNames != null ? Arrays.hashCode(genitiveMonthNames) : 0);
		result = 31 * result + (extraNamesFour != null ? Arrays.hashCode(extraNamesFour) : 0);
		result = 31 * result + (extraText != null ? extraText.hashCode() : 0);
		result = 31 * result + (eraNames != null ? Arrays.hashCode(eraNames) : 0);
		result = 31 * result + (characterMap != null ? characterMap.hashCode() : 0);
		return result;
	}

	public String[] getGeneralPattern()
	{
		String shortDate = getShortDatePattern();
		String longDate = getLongDatePattern();
		return new String[] {
			shortDate + ' ' + getLongTimePattern(),
			shortDate + ' ' + getShortTimePattern(),
			longDate + ' ' + getLongTimePattern(),
			longDate + ' ' + getShortTimePattern(),
			getFullDateTimePattern(),
			shortDate,
			longDate,
			getLongTimePattern(),
			getShortTimePattern()
		};
	}

	// Culture facts CultureInfo hands over with the format data (kept as given).
	private String cultureTag;

	private String languageTag;

	private String internalName;

	private String[] shortEraNames;

	private String[] alternateEraNames;

	private int lcid;

	public void setCultureTag(String value)
	{
		cultureTag = value;
	}

	public String getCultureTag()
	{
		return cultureTag;
	}

	public void setLanguageTag(String value)
	{
		languageTag = value;
	}

	public String getLanguageTag()
	{
		return languageTag;
	}

	public void setInternalName(String value)
	{
		internalName = value;
	}

	public String getInternalName()
	{
		return internalName;
	}

	/** Month names, checked (12 or 13 names) before they are taken. */
	void setMonthNamesChecked(String[] values)
	{
		validateMonthNames(values);
		setMonthNames(values);
	}

	public void setShortEraNames(String[] values)
	{
		shortEraNames = values == null ? null : copyArray(values);
	}

	public String[] getShortEraNames()
	{
		return shortEraNames == null ? null : copyArray(shortEraNames);
	}

	public void setAlternateEraNames(String[] values)
	{
		alternateEraNames = values == null ? null : copyArray(values);
	}

	public String[] getAlternateEraNames()
	{
		return alternateEraNames == null ? null : copyArray(alternateEraNames);
	}

	public void setLcid(int value)
	{
		lcid = value;
	}

	public int getLcid()
	{
		return lcid;
	}
}
