/*
 * Holds one culture's formatting data as a flat set of fields filled once in the constructor:
 * names, calendar and era ids, date and time patterns, designators, separators, number symbols and
 * abbreviated month names. LCID 0x7F fills them from resource strings and fixed numbers, and any
 * other LCID copies them from the CodePageEntry that CodePages.loadEntry returns. The public array
 * getters hand out clones, while the package-private *Internal getters expose the stored arrays
 * directly. copyFields and deepClone build writable copies, getInstance resolves an
 * IFormatProvider to an instance, and equals and hashCode work field by field.
 */
package com.aspose.email.internal.globalization;
import com.aspose.email.CodePageEntry;
import com.aspose.email.internal.codepage.CodePages;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.util.Token;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Arrays;

/**
 * Implements IFormatProvider so an instance can be passed wherever a format provider is expected;
 * getFormat answers only for its own type.
 */
public final class CultureHelper implements IDeepCloneable, IFormatProvider, Cloneable
{
    /**
     * Writable-state flag: the constructors take it as given, getCurrent forces it to true, and
     * deepClone and copyFields produce false.
     */
    private boolean readOnly;
    private int calendarId;
    private String name;
    private String nativeName;
    private int[] eras;
    private int firstDayOfWeek;
    private int weekRule;
    private String englishName;

    /**
     * Pattern strings come straight from resources or the loaded entry and are not parsed in this
     * class.
     */
    private String shortDatePattern;
    private String longDatePattern;
    private String yearMonthPattern;

    private int twoDigitYearMax;

    private String amDesignator;
    private String pmDesignator;

    private int[] monthNames;

    private int dateSeparatorKind;
    private int timeSeparatorKind;

    private String shortTimePattern;
    private String longTimePattern;

    private int[] dayNames;

    private int calendarType;
    private int numberStyle;

    private String currencySymbol;
    private String percentSymbol;
    private String nanSymbol;
    private String positiveInfinitySymbol;
    /**
     * Starts as null and stays null when the lookup finds no entry; the invariant branch and the
     * entry branch each replace it.
     */
    private String[] abbreviatedMonthNames = null;
    /**
     * Starts at 1 and is never reassigned in this class; getVersion reports it and equals compares
     * it.
     */
    private int cacheVersion = 1;

    /**
     * The culture id the instance was built from; copyFields reuses it to rebuild the copy before
     * overwriting the other fields.
     */
    private int lcid;

    /**
     * Two paths fill the fields: 0x7F takes fixed values, and any other id copies from the
     * CodePages entry. If that lookup returns null, every field except lcid, readOnly and
     * cacheVersion keeps its Java default of null or 0.
     */
    CultureHelper(int lcid, boolean readOnly)
    {
        this.lcid = lcid;
        this.readOnly = readOnly;

        // createInvariant and both shorter constructors always arrive in this branch.
        if (lcid == 0x7F) {
            //Invariant
            calendarId = 2;
            name = ResourceStrings.get("");
            nativeName = ResourceStrings.get("");
            // On this path eras, monthNames and dayNames each hold the single value 3.
            eras = new int[] { 3 };
            firstDayOfWeek = 0;
            weekRule = 0;
            englishName = ResourceStrings.get("");
            shortDatePattern = ResourceStrings.get("");
            longDatePattern = ResourceStrings.get("");
            yearMonthPattern = ResourceStrings.get("");
            twoDigitYearMax = 2;
            amDesignator = ResourceStrings.get("");
            pmDesignator = ResourceStrings.get("");
            monthNames = new int[] { 3 };
            dateSeparatorKind = 1;
            timeSeparatorKind = 2;
            shortTimePattern = ResourceStrings.get("");
            longTimePattern = ResourceStrings.get("");
            dayNames = new int[] { 3 };
            calendarType = 0;
            numberStyle = 0;
            currencySymbol = ResourceStrings.get("");
            percentSymbol = ResourceStrings.get("");
            nanSymbol = ResourceStrings.get("");
            positiveInfinitySymbol = ResourceStrings.get("");
            abbreviatedMonthNames = new String[] { ResourceStrings.get(""), ResourceStrings.get(""), ResourceStrings.get(""), ResourceStrings.get(""), ResourceStrings.get(""), ResourceStrings.get(""), ResourceStrings.get(""), ResourceStrings.get(""), ResourceStrings.get(""), ResourceStrings.get("") };


        }
        else {

            CodePageEntry ci = CodePages.loadEntry(lcid);
            if (ci != null) {
                // Neutral entries are rejected with an exception whose message carries the entry's
                // name, before any field is assigned.
                if (ci.neutral)
                    throw new InvalidOperationException(StringHelper.format(ResourceStrings.get(""), new Object[] { ci.name }));

                // Arrays are assigned by reference, so this instance shares eras, monthNames,
                // dayNames and abbreviatedMonthNames with the entry's formatData; the public
                // getters clone them before returning.
                calendarId = ci.formatData.calendarId;
                name = ci.formatData.name;
                nativeName = ci.formatData.nativeName;
                eras = ci.formatData.eras;
                firstDayOfWeek = ci.formatData.firstDayOfWeek;
                weekRule = ci.formatData.weekRule;
                englishName = ci.formatData.englishName;
                shortDatePattern = ci.formatData.shortDatePattern;
                longDatePattern = ci.formatData.longDatePattern;
                yearMonthPattern = ci.formatData.yearMonthPattern;
                twoDigitYearMax = ci.formatData.twoDigitYearMax;
                amDesignator = ci.formatData.amDesignator;
                pmDesignator = ci.formatData.pmDesignator;
                monthNames = ci.formatData.monthNames;
                dateSeparatorKind = ci.formatData.dateSeparatorKind;
                timeSeparatorKind = ci.formatData.timeSeparatorKind;
                shortTimePattern = ci.formatData.shortTimePattern;
                longTimePattern = ci.formatData.longTimePattern;
                dayNames = ci.formatData.dayNames;
                calendarType = ci.formatData.calendarType;
                numberStyle = ci.formatData.numberStyle;
                currencySymbol = ci.formatData.currencySymbol;
                percentSymbol = ci.formatData.percentSymbol;
                nanSymbol = ci.formatData.nanSymbol;
                positiveInfinitySymbol = ci.formatData.positiveInfinitySymbol;
                abbreviatedMonthNames = ci.formatData.abbreviatedMonthNames;
            }
        }
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="CultureHelper"/> class.
    /// </summary>
    CultureHelper(boolean readOnly)
    {
        // Always builds the 0x7F data, with the given read-only flag.
        this(0x7F, readOnly);
    }

    public CultureHelper()
    {
        // Public default: a writable instance built from the 0x7F data.
        this(false);
    }

    public int getLcid() {
        // The id passed to the constructor, kept even when the lookup found no entry.
        return lcid;
    }

    public int getCalendarId() {
        return calendarId;
    }

    public String getName() {
        return name;
    }

    public String getNativeName() {
        return nativeName;
    }

    public int[] getEras()
    {
        // Returns a copy so callers cannot change this instance's eras; package code that needs
        // the stored array uses getErasInternal.
        return ((int[])getErasInternal().clone());
    }

    int[] getErasInternal()
    {
        // The stored array itself; writing to it changes what getEras, equals and hashCode see,
        // and on the lookup path also the entry's formatData.
        return this.eras;
    }

    public int getFirstDayOfWeek()
    {
        return this.firstDayOfWeek;
    }

    public int getWeekRule()
    {
        return this.weekRule;
    }

    public String getEnglishName()
    {
        return this.englishName;
    }

    public static CultureHelper getCurrent()
    {
        // Takes the date-time data of the user default culture and marks that same object
        // read-only instead of a copy, so anything else holding that object sees the change too.
        CultureHelper tmp = CultureInfo.getUserDefaultCulture().getDateTimeInfo();
        tmp.readOnly = true;
        return tmp;
    }

    public static CultureHelper createInvariant()
    {
        // Same result as the public constructor: a writable instance from the 0x7F branch.
        return new CultureHelper(false);
    }

    public String getShortDatePattern()
    {
        return this.shortDatePattern;
    }

    public String[] getAbbreviatedMonthNames()
    {
        // Copies the array only; the strings inside are shared with this instance.
        return ((String[])this.abbreviatedMonthNames.clone());
    }

    public int getVersion()
    {
        return this.cacheVersion;
    }

    public String getLongDatePattern()
    {
        return longDatePattern;
    }

    public String getYearMonthPattern()
    {
        return yearMonthPattern;
    }

    public int getTwoDigitYearMax()
    {
        return this.twoDigitYearMax;
    }

    public String getAmDesignator()
    {
        return amDesignator;
    }

    public String getPmDesignator()
    {
        return pmDesignator;
    }

    public int[] getMonthNames() {
        // Copy of monthNames, guarded in the same way as getEras.
        return ((int[])getMonthNamesInternal().clone());
    }

    int[] getMonthNamesInternal()
    {
        // The stored array; writes show through getMonthNames, equals and hashCode.
        return this.monthNames;
    }

    public int getDateSeparatorKind()
    {
        return this.dateSeparatorKind;
    }

    public int getTimeSeparatorKind()
    {
        return this.timeSeparatorKind;
    }

    public String getShortTimePattern()
    {
        return this.shortTimePattern;
    }

    public String getLongTimePattern()
    {
        return this.longTimePattern;
    }

    public int[] getDayNames() {
        return ((int[])getDayNamesInternal().clone());
    }

    int[] getDayNamesInternal()
    {
        // The stored array; writes show through getDayNames, equals and hashCode.
        return this.dayNames;
    }

    public int getNumberStyle()
    {
        return this.calendarType;
    }

    public int getCacheVersion()
    {
        return this.numberStyle;
    }

    public String getCurrencySymbol()
    {
        return this.currencySymbol;
    }

    public String getPercentSymbol()
    {
        return this.percentSymbol;
    }

    public String getNanSymbol()
    {
        return this.nanSymbol;
    }

    public String getPositiveInfinitySymbol()
    {
        return this.positiveInfinitySymbol;
    }

    /// <summary>
    /// Returns this instance if the requested format type is <see cref="CultureHelper"/>.
    /// </summary>
    /// <param name="formatType">Type of requested format.</param>
    /// <returns>
    /// This instance, or <c>null</c> for any other format type.
    /// </returns>
    @Override
    public Object getFormat(Token formatType)
    {
        return formatType.matches(ArrayHelper.typeOf(CultureHelper.class)) ? this : null;
    }

    /// <summary>
    /// Returns deep clone of current instance of <see cref="CultureHelper"/> class.
    /// </summary>
    /// <returns>Deep clone of current instance of <see cref="CultureHelper"/> class.</returns>
    @Override
    public Object deepClone()
    {
        // copyFields supplies the field copies, and the flag is cleared explicitly so the returned
        // clone is writable.
        CultureHelper tmp = (CultureHelper)this.copyFields();
        tmp.readOnly = false;
        return tmp;
    }

    /// <summary>
    /// Gets an <see cref="CultureHelper"/> instance from specified format provider.
    /// </summary>
    /// <param name="formatProvider">The <see cref="T:System.IFormatProvider"/> instance.</param>
    /// <returns><see cref="CultureHelper"/> instance.</returns>
    public static CultureHelper getInstance(IFormatProvider formatProvider)
    {
        // Resolution order: a CultureInfo yields its date-time data, and a CultureHelper is
        // returned itself rather than copied. Null or any other provider falls back to the
        // read-only current culture from getCurrent.
        if (formatProvider != null) {
            if (formatProvider instanceof CultureInfo) {
                return ((CultureInfo)formatProvider).getDateTimeInfo();
            }
            if (formatProvider instanceof CultureHelper) {
                return ((CultureHelper)formatProvider);
            }
        }

        return getCurrent();

    }

    /// <summary>
    /// Returns a writable copy of current instance of <see cref="CultureHelper"/> class.
    /// </summary>
    /// <returns>Copy of current instance of <see cref="CultureHelper"/> class.</returns>
    protected Object copyFields()
    {
        // Rebuilding from the same lcid reruns the constructor, including the CodePages lookup and
        // its neutral check, before every field is overwritten below.
        CultureHelper tmp = new CultureHelper(this.getLcid(), false);
        tmp.calendarId = this.calendarId;
        tmp.name = this.name;
        tmp.nativeName = this.nativeName;
        // Arrays are cloned so the copy and the source can change independently; strings are
        // immutable and are shared.
        tmp.eras = ((int[])this.eras.clone());
        tmp.firstDayOfWeek = this.firstDayOfWeek;
        tmp.weekRule = this.weekRule;
        tmp.englishName = this.englishName;
        tmp.shortDatePattern = this.shortDatePattern;
        tmp.longDatePattern = this.longDatePattern;
        tmp.yearMonthPattern = this.yearMonthPattern;
        tmp.twoDigitYearMax = this.twoDigitYearMax;
        tmp.amDesignator = this.amDesignator;
        tmp.pmDesignator = this.pmDesignator;
        tmp.monthNames = ((int[])this.monthNames.clone());
        tmp.dateSeparatorKind = this.dateSeparatorKind;
        tmp.timeSeparatorKind = this.timeSeparatorKind;
        tmp.shortTimePattern = this.shortTimePattern;
        tmp.longTimePattern = this.longTimePattern;
        tmp.dayNames = ((int[])this.dayNames.clone());
        tmp.calendarType = this.calendarType;
        tmp.numberStyle = this.numberStyle;
        tmp.currencySymbol = this.currencySymbol;
        tmp.percentSymbol = this.percentSymbol;
        tmp.nanSymbol = this.nanSymbol;
        tmp.positiveInfinitySymbol = this.positiveInfinitySymbol;
        tmp.abbreviatedMonthNames = ((String[])this.abbreviatedMonthNames.clone());
        // cacheVersion is not copied; the new instance keeps its initial 1, the only value that
        // field ever holds.
        return tmp;
    }

    @Override
    public boolean equals(Object obj)
    {
        if ((obj == null) || !(obj instanceof CultureHelper))
            return false;

        CultureHelper dtfi = (CultureHelper)obj;

        // Compares through the public getters, so arrays are compared as fresh clones with
        // Arrays.equals and the month-name strings with Arrays.deepEquals. Strings use a null-safe
        // check, so two null names count as equal.
        return dtfi.getLcid() == this.getLcid()
            && dtfi.getCalendarId() == this.getCalendarId()
            && StringHelper.equalsNullSafe(dtfi.getName(), this.getName())
            && StringHelper.equalsNullSafe(dtfi.getNativeName(), this.getNativeName())
            && Arrays.equals(dtfi.getEras(), this.getEras())
            && dtfi.getFirstDayOfWeek() == this.getFirstDayOfWeek()
            && dtfi.getWeekRule() == this.getWeekRule()
            && StringHelper.equalsNullSafe(dtfi.getEnglishName(), this.getEnglishName())
            && StringHelper.equalsNullSafe(dtfi.getShortDatePattern(), this.getShortDatePattern())
            && StringHelper.equalsNullSafe(dtfi.getLongDatePattern(), this.getLongDatePattern())
            && StringHelper.equalsNullSafe(dtfi.getYearMonthPattern(), this.getYearMonthPattern())
            && dtfi.getTwoDigitYearMax() == this.getTwoDigitYearMax()
            && StringHelper.equalsNullSafe(dtfi.getAmDesignator(), this.getAmDesignator())
            && StringHelper.equalsNullSafe(dtfi.getPmDesignator(), this.getPmDesignator())
            && Arrays.equals(dtfi.getMonthNames(), this.getMonthNames())
            && dtfi.getDateSeparatorKind() == this.getDateSeparatorKind()
            && dtfi.getTimeSeparatorKind() == this.getTimeSeparatorKind()
            && StringHelper.equalsNullSafe(dtfi.getShortTimePattern(), this.getShortTimePattern())
            && StringHelper.equalsNullSafe(dtfi.getLongTimePattern(), this.getLongTimePattern())
            && Arrays.equals(dtfi.getDayNames(), this.getDayNames())
            && dtfi.getNumberStyle() == this.getNumberStyle()
            && dtfi.getCacheVersion() == this.getCacheVersion()
            && StringHelper.equalsNullSafe(dtfi.getCurrencySymbol(), this.getCurrencySymbol())
            && StringHelper.equalsNullSafe(dtfi.getPercentSymbol(), this.getPercentSymbol())
            && StringHelper.equalsNullSafe(dtfi.getNanSymbol(), this.getNanSymbol())
            && StringHelper.equalsNullSafe(dtfi.getPositiveInfinitySymbol(), this.getPositiveInfinitySymbol())
            && Arrays.deepEquals(dtfi.getAbbreviatedMonthNames(), this.getAbbreviatedMonthNames())
            && dtfi.getVersion() == this.getVersion();
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields in declaration order, ending with cacheVersion and
        // lcid; null references add 0 and arrays use Arrays.hashCode. Example: readOnly false
        // gives 0, then calendarId 2 gives 31*0+2 = 2, then a null name gives 31*2+0 = 62.
        int result = (readOnly ? 1 : 0);
        result = 31 * result + calendarId;
        result = 31 * result + (name != null ? name.hashCode():0);
        result = 31 * result + (nativeName != null ? nativeName.hashCode():0);
        result = 31 * result + (eras != null ? Arrays.hashCode(eras) :0);
        result = 31 * result + firstDayOfWeek;
        result = 31 * result + weekRule;
        result = 31 * result + (englishName != null ? englishName.hashCode():0);
        result = 31 * result + (shortDatePattern != null ? shortDatePattern.hashCode():0);
        result = 31 * result + (longDatePattern  != null ? longDatePattern.hashCode():0);
        result = 31 * result + (yearMonthPattern != null ? yearMonthPattern.hashCode():0);
        result = 31 * result + twoDigitYearMax;
        result = 31 * result + (amDesignator != null ? amDesignator.hashCode():0);
        result = 31 * result + (pmDesignator != null ? pmDesignator.hashCode():0);
        result = 31 * result + (monthNames != null ? Arrays.hashCode(monthNames) :0);
        result = 31 * result + dateSeparatorKind;
        result = 31 * result + timeSeparatorKind;
        result = 31 * result + (shortTimePattern != null ? shortTimePattern.hashCode():0);
        result = 31 * result + (longTimePattern != null ? longTimePattern.hashCode():0);
        result = 31 * result + (dayNames != null ? Arrays.hashCode(dayNames) :0);
        result = 31 * result + calendarType;
        result = 31 * result + numberStyle;
        result = 31 * result + (currencySymbol != null ? currencySymbol.hashCode():0);
        result = 31 * result + (percentSymbol != null ? percentSymbol.hashCode():0);
        result = 31 * result + (nanSymbol != null ? nanSymbol.hashCode():0);
        result = 31 * result + (positiveInfinitySymbol != null ? positiveInfinitySymbol.hashCode():0);
        result = 31 * result + (abbreviatedMonthNames != null ? Arrays.hashCode(abbreviatedMonthNames) :0);
        result = 31 * result + cacheVersion;
        result = 31 * result + lcid;
        return result;
    }
}
