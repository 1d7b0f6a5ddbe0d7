package com.aspose.email.internal.globalization;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.codepage.CodePages;
import com.aspose.email.internal.util.ArrayUtil;
import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.util.Token;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Arrays;
import java.util.HashMap;

/// <summary>
///    Provides culture-specific information about the format of date and time values.
/// </summary>
public final class DateTimeFormatInfo implements IDeepCloneable, IFormatProvider, Cloneable {

    private static String readOnlyMessage = StringDecoder.decode("");
    private static String[] defaultDayNames = { StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("") };
    private static String[] defaultAbbreviatedDayNames = { StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode("") };
    private static String[] defaultMonthNames = { StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), "" };
    private static String[] defaultAbbreviatedMonthNames = { StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), "" };
    static String[] defaultNarrowDayNames = { StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("") };

    private static DateTimeFormatInfo invariantInstance;

    private boolean readOnly;

    // Get AM designator
    private String amDesignator;
    // Get PM designator
    private String pmDesignator;
    // Get a date spearator
    private String dateSeparator;
    // Get a time separator
    private String timeSeparator;
    // Get short date pattern
    private String shortDatePattern;
    // Get long date pattern
    private String longDatePattern;
    // Get short time pattern
    private String shortTimePattern;
    // Get long time pattern
    private String longTimePattern;
    // Get full date pattern
    private String fullDateTimePattern;
    // Get a year month pattern
    private String yearMonthPattern;
    // Get a month day pattern
    private String monthDayPattern;
    // Get an internal name
    private String internalName;
    // Get a culture tag
    private String cultureTag;
    // Get a language tag
    private String languageTag;

    // Get first day of week
    private int firstDayOfWeek;
    // Get a Calendar2 instance
    private Calendar2 calendar = null;
    // Get a calendar week rule
    private int calendarWeekRule;
    // Get day names
    private String[] dayNames;
    // Get abbreviated day names
    private String[] abbreviatedDayNames;
    // get abbreviated month names
    private String[] abbreviatedMonthNames;
    // get month names
    private String[] monthNames;
    // Get year names
    private String[] yearNames;
    // Get period names
    private String[] periodNames;
    // Get time pattern names
    private String[] timePatternNames;
    // Get calendar aliases
    private String[] calendarAliases;
    // Get number names
    private String[] numberNames;
    // Get symbol names
    private String[] symbolNames;
    // Get narrow day names
    private String[] narrowDayNames;
    private int formatFlags;
    private boolean allowGenitive;
    private boolean hasNumericDay;
    private int calendarId;
    private boolean hasOverrides;

    private String pendingPattern;

    private String cachedPattern;

    // Get era names
    private String[] eraNames;
    // Get short era names
    private String[] shortEraNames;
    private String[] regionNames;

    private String[] alternateMonthNames;

    private int[] calendarIds;

    private String[] dateTimeGroupNames;

    private String[] monthGenitiveNames;

    private String[] abbreviatedMonthGenitiveNames;

    private String[] timeNames;

    private String displayString;

    private static char[] emptyChars = new char[] { };

    // Get alternate era names
    String[] alternateEraNames;

    HashMap<Character, String[]> charNameMap;

    DateTimeFormatInfo(boolean readOnly) {
        super();
        this.readOnly = readOnly;
        amDesignator = StringDecoder.decode("");
        pmDesignator = StringDecoder.decode("");
        dateSeparator = StringDecoder.decode("");
        timeSeparator = StringDecoder.decode("");
        shortDatePattern = StringDecoder.decode("");
        longDatePattern = StringDecoder.decode("");
        shortTimePattern = StringDecoder.decode("");
        longTimePattern = StringDecoder.decode("");
        fullDateTimePattern = StringDecoder.decode("");
        yearMonthPattern = StringDecoder.decode("");
        monthDayPattern = StringDecoder.decode("");
        internalName = StringDecoder.decode("");
        cultureTag = StringDecoder.decode("");
        languageTag = StringDecoder.decode("");
        firstDayOfWeek = 0;
        dayNames = defaultDayNames;
        abbreviatedDayNames = defaultAbbreviatedDayNames;
        monthNames = defaultMonthNames;
        abbreviatedMonthNames = defaultAbbreviatedMonthNames;
        abbreviatedMonthGenitiveNames = defaultMonthNames;
        monthGenitiveNames = defaultAbbreviatedMonthNames;
        narrowDayNames = defaultNarrowDayNames;
    }

    /// <summary>
    ///    Initializes a new, writable instance of the <see cref="DateTimeFormatInfo"/> class
    ///    with the default names and patterns.
    /// </summary>
    public DateTimeFormatInfo() {
        this(false);
    }

    public static DateTimeFormatInfo getInstance(IFormatProvider provider) {
        if (provider != null) {
            DateTimeFormatInfo format = (DateTimeFormatInfo) provider.getFormat(TypeCasts.typeOf(DateTimeFormatInfo.class));
            if (format != null)
                return format;
        }
        return getCurrentCulture();
    }

    /// <summary>
    ///    Gets a value indicating whether this <see cref="DateTimeFormatInfo"/> object is read-only.
    /// </summary>
    public boolean isReadOnly() {
        return readOnly;
    }

    /// <summary>
    ///    Creates a new <see cref="DateTimeFormatInfo"/> object that is read-only.
    /// </summary>
    public static DateTimeFormatInfo createReadOnly(DateTimeFormatInfo info) {
        DateTimeFormatInfo result = (DateTimeFormatInfo) info.deepClone();
        result.readOnly = true;
        return result;
    }

    /// <summary>
    ///    Creates a writable copy of the <see cref="DateTimeFormatInfo"/> that shares its calendar.
    /// </summary>
    @Override
    public Object deepClone() {
        DateTimeFormatInfo info = (DateTimeFormatInfo) cloneInstance();
        info.setCalendar(getCalendar());
        info.readOnly = false;
        return info;
    }

    /**
     * Returns an object that provides formatting services for the specified
     * type.
     *
     * @param formatType
     *            An object that specifies the type of format object to return.
     * @return An object that provides formatting services for the specified
     *         type, or null .
     */
    @Override
    public Object getFormat(Token formatType) {
        return !formatType.matches(TypeCasts.typeOf(DateTimeFormatInfo.class)) ? null : this;
    }

    /// <summary>
    ///    Gets the month name for the specified month (1 to 13).
    /// </summary>
    public String getMonthName(int month) {
        if (month < 1 || month > 13)
            throw new ArgumentOutOfRangeException();
        return monthNames[month - 1];
    }

    public String getEraName(int year) {
        boolean isExists = false;
        int[] eras = getCalendar().getEras();
        int index = 0;

        for (index = 0; index < eras.length; index++) {
            if (year == eras[index]) {
                isExists = true;
                break;
            }
        }

        if (!isExists)
            throw new ArgumentOutOfRangeException(ResourceStrings.get(""), Integer.toString(year));

        return eraNames[index];
    }

    /// <summary>
    ///    Gets the abbreviated month name for the specified month (1 to 13).
    /// </summary>
    public String getAbbreviatedMonthName(int month) {
        if (month < 1 || month > 13) {
            throw new ArgumentOutOfRangeException();
        }
        return abbreviatedMonthNames[month - 1];
    }

    /// <summary>
    ///    Gets a copy of the day names.
    /// </summary>
    public String[] getDayNamesCopy() {
        return copyArray(getDayNames());
    }

    /// <summary>
    ///    Sets an array of the day names.
    /// </summary>
    public void setDayNames(String[] value) {
        setDayNamesChecked(value);
    }

    public String[] getDayNames() {
        return dayNames;
    }

    void setDayNamesChecked(String[] value) {
        checkDayNames(value);
        dayNames = copyArray(value);
    }

    /// <summary>
    ///    Gets a copy of the month names.
    /// </summary>
    public String[] getMonthNamesCopy() {
        return copyArray(getMonthNames());
    }

    /// <summary>
    ///    Sets an array of the month names.
    /// </summary>
    public void setMonthNames(String[] value) {
        setMonthNamesChecked(value);
    }

    public String[] getMonthNames() {
        return monthNames;
    }

    void setMonthNamesChecked(String[] value) {
        checkMonthNames(value);
        monthNames = copyArray(value);
    }

    /// <summary>
    ///    Gets a copy of the abbreviated day names.
    /// </summary>
    public String[] getAbbreviatedDayNamesCopy() {
        return copyArray(getAbbreviatedDayNames());
    }

    /// <summary>
    ///    Sets an array of the abbreviated day names.
    /// </summary>
    public void setAbbreviatedDayNames(String[] value) {
        setAbbreviatedDayNamesChecked(value);
    }

    public String[] getAbbreviatedDayNames() {
        return abbreviatedDayNames;
    }

    void setAbbreviatedDayNamesChecked(String[] value) {
        checkDayNames(value);
        abbreviatedDayNames = copyArray(value);
    }

    /// <summary>
    ///    Gets a copy of the abbreviated month names.
    /// </summary>
    public String[] getAbbreviatedMonthNamesCopy() {
        return copyArray(getAbbreviatedMonthNames());
    }

    /// <summary>
    ///    Sets an array of abbreviated month names.
    /// </summary>
    public void setAbbreviatedMonthNames(String[] value) {
        setAbbreviatedMonthNamesChecked(value);
    }

    public String[] getAbbreviatedMonthNames() {
        return abbreviatedMonthNames;
    }

    void setAbbreviatedMonthNamesChecked(String[] value) {
        checkMonthNames(value);
        abbreviatedMonthNames = copyArray(value);
    }

    /// <summary>
    ///    Gets a copy of the abbreviated genitive month names.
    /// </summary>
    public String[] getAbbreviatedMonthGenitiveNamesCopy() {
        return copyArray(abbreviatedMonthGenitiveNames);
    }

    public void setAbbreviatedMonthGenitiveNames(String[] value) {
        // Ensure the value is good
        checkMonthNames(value);

        // It's good, so remember the value
        abbreviatedMonthGenitiveNames = value;
    }

    /// <summary>
    ///    Gets a copy of the genitive month names.
    /// </summary>
    public String[] getMonthGenitiveNamesCopy() {
        return copyArray(monthGenitiveNames);
    }

    /// <summary>
    ///    Sets an array of genitive month names.
    /// </summary>
    public void setMonthGenitiveNames(String[] value) {
        checkMonthNames(value);
        monthGenitiveNames = value;
    }

    /// <summary>
    ///    Gets a copy of the narrow day names.
    /// </summary>
    public String[] getNarrowDayNamesCopy() {
        return copyArray(narrowDayNames);
    }

    /// <summary>
    ///    Sets an array of narrow day names.
    /// </summary>
    public void setNarrowDayNames(String[] value) {
        checkDayNames(value);
        narrowDayNames = value;
    }

    /// <summary>
    ///    Gets or sets the string designator for hours that are "ante meridiem" (before noon).
    /// </summary>
    public String getAmDesignator() {
        return amDesignator;
    }

    public void setAmDesignator(String value) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (value == null)
            throw new ArgumentNullException();
        amDesignator = value;
    }

    /// <summary>
    ///    Gets or sets the string designator for hours that are "post meridiem" (after noon).
    /// </summary>
    public String getPmDesignator() {
        return pmDesignator;
    }

    public void setPmDesignator(String value) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (value == null)
            throw new ArgumentNullException();
        pmDesignator = value;
    }

    /// <summary>
    ///    Gets or sets the string that separates the components of a date, that is, the year,
    ///    month, and day.
    /// </summary>
    public String getDateSeparator() {
        return dateSeparator;
    }

    public void setDateSeparator(String value) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (value == null)
            throw new ArgumentNullException();
        dateSeparator = value;
    }

    /// <summary>
    ///    Gets or sets the string that separates the components of time, that is, the hour,
    ///    minutes, and seconds.
    /// </summary>
    public String getTimeSeparator() {
        return timeSeparator;
    }

    public void setTimeSeparator(String value) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (value == null)
            throw new ArgumentNullException();
        timeSeparator = value;
    }

    /// <summary>
    ///    Gets or sets the format pattern for long date values.
    /// </summary>
    public String getLongDatePattern() {
        return longDatePattern;
    }

    public void setLongDatePattern(String value) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (value == null)
            throw new ArgumentNullException();
        longDatePattern = value;
    }

    /// <summary>
    ///    Gets or sets the format pattern for short date values.
    /// </summary>
    public String getShortDatePattern() {
        return shortDatePattern;
    }

    public void setShortDatePattern(String value) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (value == null)
            throw new ArgumentNullException();
        shortDatePattern = value;
    }

    /// <summary>
    ///    Gets or sets the format pattern for short time values.
    /// </summary>
    public String getShortTimePattern() {
        return shortTimePattern;
    }

    public void setShortTimePattern(String value) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (value == null)
            throw new ArgumentNullException();
        shortTimePattern = value;
    }

    /// <summary>
    ///    Gets or sets the format pattern for long time values.
    /// </summary>
    public String getLongTimePattern() {
        return longTimePattern;
    }

    public void setLongTimePattern(String value) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (value == null)
            throw new ArgumentNullException();
        longTimePattern = value;
    }

    /// <summary>
    ///    Gets or sets the format pattern for full date and time values.
    /// </summary>
    public String getFullDateTimePattern() {
        return fullDateTimePattern;
    }

    public void setFullDateTimePattern(String value) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (value == null)
            throw new ArgumentNullException();
        fullDateTimePattern = value;
    }

    /// <summary>
    ///    Gets or sets the format pattern for year month values.
    /// </summary>
    public String getYearMonthPattern() {
        return yearMonthPattern;
    }

    public void setYearMonthPattern(String value) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (value == null)
            throw new ArgumentNullException();
        yearMonthPattern = value;
    }

    /// <summary>
    ///    Gets or sets the format pattern for month day values.
    /// </summary>
    public String getMonthDayPattern() {
        return monthDayPattern;
    }

    public void setMonthDayPattern(String value) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (value == null)
            throw new ArgumentNullException();
        monthDayPattern = value;
    }

    /// <summary>
    ///    Gets the <see cref="DateTimeFormatInfo"/> object of the user-default culture.
    /// </summary>
    public static DateTimeFormatInfo getCurrentCulture() {
        return CultureInfo.getUserDefaultCulture().getFormatInfo();
    }

    /// <summary>
    ///    Gets a read-only <see cref="DateTimeFormatInfo"/> object that is culture-independent (invariant).
    /// </summary>
    public static DateTimeFormatInfo getInvariantInstance() {
        if (null == invariantInstance) {
            invariantInstance = DateTimeFormatInfo.createReadOnly(new DateTimeFormatInfo());
            invariantInstance.initializeArrays();
        }
        return invariantInstance;
    }

    /// <summary>
    ///    Gets or sets a value indicating the first day of the week.
    /// </summary>
    public int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    public void setFirstDayOfWeek(int value) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (value < 0 || value > 6)
            throw new ArgumentOutOfRangeException();
        firstDayOfWeek = value;
    }

    /// <summary>
    ///    Gets or sets the calendar to use for the current culture.
    /// </summary>
    public Calendar2 getCalendar() {
        if (calendar == null) {
            calendar = CodePages.getCodec(calendarId);
        }
        return calendar;
    }

    public void setCalendar(Calendar2 value) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (value == null)
            throw new ArgumentNullException();

        calendar = value;
    }

    /// <summary>
    ///    Gets or sets the rule used to determine the first calendar week of the year.
    /// </summary>
    public int getCalendarWeekRule() {
        return calendarWeekRule;
    }

    public void setCalendarWeekRule(int value) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        calendarWeekRule = value;
    }

    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }

    public String getInternalName() {
        return internalName;
    }

    public String getDefaultString() {
        return StringDecoder.decode("");
    }

    public void setCultureTag(String cultureTag) {
        this.cultureTag = cultureTag;
    }

    public String getCultureTag() {
        return cultureTag;
    }

    public void setLanguageTag(String languageTag) {
        this.languageTag = languageTag;
    }

    public String getLanguageTag() {
        return languageTag;
    }

    public String[] getAlternateEraNames() {
        if (alternateEraNames != null) {
            return copyArray(alternateEraNames);
        } else {
            return null;
        }
    }

    public void setAlternateEraNames(String[] value) {
        alternateEraNames = value;
    }

    public void setCharNameMap(HashMap<Character, String[]> charNameMap) {
        this.charNameMap = charNameMap;
    }

    public String[] getCharNames(char key) {
        return charNameMap.get(Character.valueOf(key));
    }

    public String getDayName(int dayOfWeek) {
        int day = dayOfWeek;
        if (day < 0 || day > 6)
            throw new ArgumentOutOfRangeException();
        return dayNames[day];
    }

    public String getAbbreviatedDayName(int dayOfWeek) {
        int day = dayOfWeek;
        if (day < 0 || day > 6)
            throw new ArgumentOutOfRangeException();
        return abbreviatedDayNames[day];
    }

    private void initializeArrays() {
        yearNames = new String[] { StringDecoder.decode("") };
        periodNames = new String[] { StringDecoder.decode("") };
        calendarAliases = new String[] { StringDecoder.decode("") };

        timePatternNames = new String[] { StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode("") };

        numberNames = new String[] { StringDecoder.decode("") };

        symbolNames = new String[] { StringDecoder.decode("") };
    }

    private void checkDayNames(String[] newDayNames) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (newDayNames == null)
            throw new ArgumentNullException();
        if (newDayNames.length != 7)
            throw new ArgumentException(ResourceStrings.get(""));
        int index = ArrayUtil.indexOf(newDayNames, null, 0, newDayNames.length);
        if (index >= 0)
            throw new ArgumentNullException(StringHelper.format(ResourceStrings.get(""),
                    new Object[] { Integer.valueOf(index) }));
    }

    private void checkMonthNames(String[] newMonthNames) {
        if (isReadOnly())
            throw new InvalidOperationException(readOnlyMessage);
        if (newMonthNames == null)
            throw new ArgumentNullException();
        if (newMonthNames.length != 13)
            throw new ArgumentException(StringDecoder.decode(""));
        int index = ArrayUtil.indexOf(newMonthNames, null, 0, newMonthNames.length);
        if (index >= 0)
            throw new ArgumentNullException(StringHelper.format(StringDecoder.decode(""),
                    new Object[] { Integer.valueOf(index) }));
    }

    protected Object cloneInstance() {
        DateTimeFormatInfo info = new DateTimeFormatInfo(false);
        info.setCalendarWeekRule(getCalendarWeekRule());
        info.setFirstDayOfWeek(getFirstDayOfWeek());
        if (eraNames != null) {
            info.setEraNames(eraNames);
        }

        if (shortEraNames != null) {
            info.setShortEraNames(shortEraNames);
        }
        info.setDayNames(getDayNamesCopy());
        info.setAbbreviatedMonthGenitiveNames(getAbbreviatedMonthGenitiveNamesCopy());
        info.setMonthNames(getMonthNamesCopy());
        info.setAbbreviatedDayNames(getAbbreviatedDayNamesCopy());
        info.setMonthGenitiveNames(getMonthGenitiveNamesCopy());
        info.setAbbreviatedMonthNames(getAbbreviatedMonthNamesCopy());
        info.setNarrowDayNames(getNarrowDayNamesCopy());

        info.setAmDesignator(getAmDesignator());
        info.setPmDesignator(getPmDesignator());
        info.setDateSeparator(getDateSeparator());
        info.setTimeSeparator(getTimeSeparator());
        info.setMonthDayPattern(getMonthDayPattern());
        info.setLongDatePattern(getLongDatePattern());
        info.setLongTimePattern(getLongTimePattern());
        info.setShortDatePattern(getShortDatePattern());
        info.setShortTimePattern(getShortTimePattern());
        info.setInternalName(getInternalName());
        info.setLanguageTag(getLanguageTag());
        info.setCultureTag(getCultureTag());
        info.setFullDateTimePattern(getFullDateTimePattern());
        info.setYearMonthPattern(getYearMonthPattern());
        info.setAlternateEraNames(getAlternateEraNames());
        if (charNameMap != null) {
            info.setCharNameMap(new HashMap<Character, String[]>(charNameMap));
        }
        info.setCalendarId(getCalendarId());
        return info;
    }

    public int getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(int value) {
        calendarId = value;
    }

    public void setEraNames(String[] eraNames) {
        if (eraNames != null && eraNames.length > 0)
            this.eraNames = copyArray(eraNames);
        else
            this.eraNames = new String[] { ResourceStrings.get("") };
    }

    public void setShortEraNames(String[] shortEraNames) {
        if (shortEraNames != null && shortEraNames.length > 0)
            this.shortEraNames = copyArray(shortEraNames);
        else
            this.shortEraNames = new String[] { ResourceStrings.get("") };
    }

    private String[] copyArray(String[] value) {
        if (value == null)
            return null;
        int length = value.length;
        if (length == 0)
            return value;
        String[] newArray = new String[length];
        System.arraycopy(value, 0, newArray, 0, length);
        return newArray;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof DateTimeFormatInfo)) {
            return false;
        }

        DateTimeFormatInfo another = (DateTimeFormatInfo) obj;

        return getCalendarId() == another.getCalendarId() && getCalendarWeekRule() == another.getCalendarWeekRule()
                && getFirstDayOfWeek() == another.getFirstDayOfWeek() && Arrays.equals(this.eraNames, another.eraNames)
                && Arrays.equals(this.shortEraNames, another.shortEraNames)
                && Arrays.equals(getDayNamesCopy(), another.getDayNamesCopy())
                && Arrays.equals(getAbbreviatedMonthGenitiveNamesCopy(), another.getAbbreviatedMonthGenitiveNamesCopy())
                && Arrays.equals(getMonthNamesCopy(), another.getMonthNamesCopy())
                && Arrays.equals(getAbbreviatedDayNamesCopy(), another.getAbbreviatedDayNamesCopy())
                && Arrays.equals(getMonthGenitiveNamesCopy(), another.getMonthGenitiveNamesCopy())
                && Arrays.equals(getAbbreviatedMonthNamesCopy(), another.getAbbreviatedMonthNamesCopy())
                && Arrays.equals(getNarrowDayNamesCopy(), another.getNarrowDayNamesCopy())

                && StringHelper.equalsNullSafe(getAmDesignator(), another.getAmDesignator())
                && StringHelper.equalsNullSafe(getPmDesignator(), another.getPmDesignator())
                && StringHelper.equalsNullSafe(getDateSeparator(), another.getDateSeparator())
                && StringHelper.equalsNullSafe(getTimeSeparator(), another.getTimeSeparator())
                && StringHelper.equalsNullSafe(getMonthDayPattern(), another.getMonthDayPattern())
                && StringHelper.equalsNullSafe(getLongDatePattern(), another.getLongDatePattern())
                && StringHelper.equalsNullSafe(getLongTimePattern(), another.getLongTimePattern())
                && StringHelper.equalsNullSafe(getShortDatePattern(), another.getShortDatePattern())
                && StringHelper.equalsNullSafe(getShortTimePattern(), another.getShortTimePattern())
                && StringHelper.equalsNullSafe(getInternalName(), another.getInternalName())
                && StringHelper.equalsNullSafe(getLanguageTag(), another.getLanguageTag())
                && StringHelper.equalsNullSafe(getCultureTag(), another.getCultureTag())
                && StringHelper.equalsNullSafe(getFullDateTimePattern(), another.getFullDateTimePattern())
                && StringHelper.equalsNullSafe(getYearMonthPattern(), another.getYearMonthPattern())
                && Arrays.equals(getAlternateEraNames(), another.getAlternateEraNames());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 0;
        result = prime * result + (readOnly ? 1 : 0);

        result = prime * result + (amDesignator != null ? amDesignator.hashCode() : 0);
        result = prime * result + (pmDesignator != null ? pmDesignator.hashCode() : 0);
        result = prime * result + (dateSeparator != null ? dateSeparator.hashCode() : 0);
        result = prime * result + (timeSeparator != null ? timeSeparator.hashCode() : 0);
        result = prime * result + (shortDatePattern != null ? shortDatePattern.hashCode() : 0);
        result = prime * result + (longDatePattern != null ? longDatePattern.hashCode() : 0);
        result = prime * result + (shortTimePattern != null ? shortTimePattern.hashCode() : 0);
        result = prime * result + (longTimePattern != null ? longTimePattern.hashCode() : 0);
        result = prime * result + (fullDateTimePattern != null ? fullDateTimePattern.hashCode() : 0);
        result = prime * result + (yearMonthPattern != null ? yearMonthPattern.hashCode() : 0);
        result = prime * result + (monthDayPattern != null ? monthDayPattern.hashCode() : 0);
        result = prime * result + (internalName != null ? internalName.hashCode() : 0);
        result = prime * result + (cultureTag != null ? cultureTag.hashCode() : 0);
        result = prime * result + (languageTag != null ? languageTag.hashCode() : 0);

        result = prime * result + (firstDayOfWeek);
        result = prime * result + (calendar != null ? calendar.hashCode() : 0);
        result = prime * result + calendarWeekRule;
        result = prime * result + (dayNames != null ? Arrays.hashCode(dayNames) : 0);
        result = prime * result + (abbreviatedDayNames != null ? Arrays.hashCode(abbreviatedDayNames) : 0);
        result = prime * result + (abbreviatedMonthNames != null ? Arrays.hashCode(abbreviatedMonthNames) : 0);
        result = prime * result + (monthNames != null ? Arrays.hashCode(monthNames) : 0);
        result = prime * result + (yearNames != null ? Arrays.hashCode(yearNames) : 0);
        result = prime * result + (periodNames != null ? Arrays.hashCode(periodNames) : 0);
        result = prime * result + (timePatternNames != null ? Arrays.hashCode(timePatternNames) : 0);
        result = prime * result + (calendarAliases != null ? Arrays.hashCode(calendarAliases) : 0);
        result = prime * result + (numberNames != null ? Arrays.hashCode(numberNames) : 0);
        result = prime * result + (symbolNames != null ? Arrays.hashCode(symbolNames) : 0);
        result = prime * result + (narrowDayNames != null ? Arrays.hashCode(narrowDayNames) : 0);
        result = prime * result + formatFlags;
        result = prime * result + (allowGenitive ? 1 : 0);
        result = prime * result + (hasNumericDay ? 1 : 0);
        result = prime * result + calendarId;
        result = prime * result + (hasOverrides ? 1 : 0);
        result = prime * result + (pendingPattern != null ? pendingPattern.hashCode() : 0);
        result = prime * result + (cachedPattern != null ? cachedPattern.hashCode() : 0);
        result = prime * result + (eraNames != null ? Arrays.hashCode(eraNames) : 0);
        result = prime * result + (shortEraNames != null ? Arrays.hashCode(shortEraNames) : 0);
        result = prime * result + (regionNames != null ? Arrays.hashCode(regionNames) : 0);
        result = prime * result + (alternateMonthNames != null ? Arrays.hashCode(alternateMonthNames) : 0);
        result = prime * result + (calendarIds != null ? Arrays.hashCode(calendarIds) : 0);
        result = prime * result + (dateTimeGroupNames != null ? Arrays.hashCode(dateTimeGroupNames) : 0);
        result = prime * result + (monthGenitiveNames != null ? Arrays.hashCode(monthGenitiveNames) : 0);
        result = prime * result
                + (abbreviatedMonthGenitiveNames != null ? Arrays.hashCode(abbreviatedMonthGenitiveNames) : 0);
        result = prime * result + (timeNames != null ? Arrays.hashCode(timeNames) : 0);
        result = prime * result + (displayString != null ? displayString.hashCode() : 0);
        result = prime * result + (alternateEraNames != null ? Arrays.hashCode(alternateEraNames) : 0);
        result = prime * result + (charNameMap != null ? charNameMap.hashCode() : 0);

        return result;
    }
}
