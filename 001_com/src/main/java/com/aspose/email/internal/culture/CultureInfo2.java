/*
 * Carries one culture's naming, code-page, calendar, date-time pattern and number-formatting
 * values. They are filled either from a fixed set of values for id 127 or from the resource that
 * FormatTable returns for the id. The three constructors chain down to the (id, readOnly) one, and
 * getInvariant builds the id 127 instance through that chain. Callers read values through getters:
 * the arrays are handed out as clones, while the package-private Internal getters expose the
 * stored arrays. cloneData rebuilds an instance from the same id and then copies the fields over,
 * and getInstance resolves an IFormatProvider to an instance of this class, falling back to
 * getCurrent.
 */
package com.aspose.email.internal.culture;

import com.aspose.email.internal.arrays.DeepCloneable;
import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.metadata.FormatTable;
import com.aspose.email.internal.metadata.ResourceInfo;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Arrays;

/// <summary>
/// Holds culture data such as names, code pages, date-time patterns and calendars.
/// </summary>
public final class CultureInfo2 implements DeepCloneable, IFormatProvider, Cloneable {

    /**
     * Set from the constructor argument, forced to true by getCurrent and cleared by deepClone;
     * hashCode mixes it in as its starting value.
     */
    private boolean readOnly;

    // Locale name info.
    private int lcid;
    private String name;
    private String nativeName;

    // Locale display info.
    private int[] calendarIds;
    private int ansiCodePage;
    private int oemCodePage;
    private String englishName;
    private String dateTimeFormat;
    private String shortDatePattern;
    private String longDatePattern;
    private int firstDayOfWeek;
    private String shortTimePattern;
    private String longTimePattern;
    private int[] optionalCalendars;
    private int twoDigitYearMax;
    private int calendarType;
    private String amDesignator;
    private String pmDesignator;
    private int[] calendarPatterns;
    private int numberOfEras;
    private int numberOfDecimalDigits;
    private String currencySymbol;
    private String decimalSeparator;
    private String groupSeparator;
    private String percentSymbol;
    private String[] monthNames = null;

    // revision id
    private int revision = 1;

    /**
     * Key handed to FormatTable.getResource; cloneData passes it back to the constructor, so a
     * copy goes through the same lookup before its fields are overwritten.
     */
    private int id;

    /**
     * Takes one of two paths: id 127 fills every field from literal values and returns early,
     * while any other id looks up a resource and copies its data. If that lookup returns null,
     * every reference field stays null, every int field stays zero, and revision stays 1.
     */
    CultureInfo2(int id, boolean readOnly) {
        this.id = id;
        this.readOnly = readOnly;

        ResourceInfo ri = null;

        // The fixed path used by getInvariant, the no-argument constructor and
        // CultureInfo2(boolean); it never consults FormatTable.
        if (id == 127) {
            this.lcid = 2;
            this.name = CultureStrings.encodeString("");
            this.nativeName = CultureStrings.encodeString("");
            // Each of the three int arrays in this path is a new one-element array holding 3.
            this.calendarIds = new int[]{ 3 };
            this.ansiCodePage = 0;
            this.oemCodePage = 0;
            this.englishName = CultureStrings.encodeString("");
            this.dateTimeFormat = CultureStrings.encodeString("");
            this.shortDatePattern = CultureStrings.encodeString("");
            this.longDatePattern = CultureStrings.encodeString("");
            this.firstDayOfWeek = 2;
            this.shortTimePattern = CultureStrings.encodeString("");
            this.longTimePattern = CultureStrings.encodeString("");
            this.optionalCalendars = new int[]{ 3 };
            this.twoDigitYearMax = 1;
            this.calendarType = 2;
            this.amDesignator = CultureStrings.encodeString("");
            this.pmDesignator = CultureStrings.encodeString("");
            this.calendarPatterns = new int[]{ 3 };
            this.numberOfEras = 0;
            this.numberOfDecimalDigits = 0;
            this.currencySymbol = CultureStrings.encodeString("");
            this.decimalSeparator = CultureStrings.encodeString("");
            this.groupSeparator = CultureStrings.encodeString("");
            this.percentSymbol = CultureStrings.encodeString("");
            // Ten entries, each built from the same call, so getMonthNames returns an array of
            // length 10 for this id.
            this.monthNames = new String[]{
                    CultureStrings.encodeString(""),
                    CultureStrings.encodeString(""),
                    CultureStrings.encodeString(""),
                    CultureStrings.encodeString(""),
                    CultureStrings.encodeString(""),
                    CultureStrings.encodeString(""),
                    CultureStrings.encodeString(""),
                    CultureStrings.encodeString(""),
                    CultureStrings.encodeString(""),
                    CultureStrings.encodeString(""),
            };
            // Returning here skips the resource lookup below, so id 127 can never reach the
            // InvalidOperationException.
            return;
        }

        // For any id other than 127 the values come from the resource table; a null result is not
        // treated as an error and leaves the fields unset.
        ri = FormatTable.getResource(id);

        if (ri != null) {

            // A resource marked unsupported aborts construction with an InvalidOperationException
            // whose message is formatted with the resource's name, so no instance is created for
            // such an id.
            if (ri.unsupported)
                throw new InvalidOperationException(StringUtil.format(CultureStrings.encodeString(""), new Object[]{ri.name}));

            // Supported culture.
            this.lcid = ri.data.lcid;
            this.name = ri.data.name;
            this.nativeName = ri.data.nativeName;
            // Arrays are assigned by reference here, so this instance shares calendarIds,
            // optionalCalendars, calendarPatterns and monthNames with the resource data. The
            // public getters return clones, so changing their results leaves those shared arrays
            // untouched.
            this.calendarIds = ri.data.calendarIds;
            this.ansiCodePage = ri.data.ansiCodePage;
            this.oemCodePage = ri.data.oemCodePage;
            this.englishName = ri.data.englishName;
            this.dateTimeFormat = ri.data.dateTimeFormat;
            this.shortDatePattern = ri.data.shortDatePattern;
            this.longDatePattern = ri.data.longDatePattern;
            this.firstDayOfWeek = ri.data.firstDayOfWeek;
            this.shortTimePattern = ri.data.shortTimePattern;
            this.longTimePattern = ri.data.longTimePattern;
            this.optionalCalendars = ri.data.optionalCalendars;
            this.twoDigitYearMax = ri.data.twoDigitYearMax;
            this.calendarType = ri.data.calendarType;
            this.amDesignator = ri.data.amDesignator;
            this.pmDesignator = ri.data.pmDesignator;
            this.calendarPatterns = ri.data.calendarPatterns;
            this.numberOfEras = ri.data.numberOfEras;
            this.numberOfDecimalDigits = ri.data.numberOfDecimalDigits;
            this.currencySymbol = ri.data.currencySymbol;
            this.decimalSeparator = ri.data.decimalSeparator;
            this.groupSeparator = ri.data.groupSeparator;
            this.percentSymbol = ri.data.percentSymbol;

            this.monthNames = ri.data.monthNames;
        }
    }

    /**
     * Chains to id 127, the fixed set of values.
     */
    CultureInfo2(boolean readOnly) {
        this(127, readOnly);
    }

    /**
     * Public entry point; builds the id 127 values with readOnly false.
     */
    public CultureInfo2() {
        this(false);
    }

    public int getId() {
        return this.id;
    }

    public int getLcid() {
        return this.lcid;
    }

    public String getName() {
        return this.name;
    }

    public String getNativeName() {
        return this.nativeName;
    }

    /**
     * Returns a copy, so changes to the result leave the stored array untouched;
     * getCalendarIdsInternal gives package code the stored array itself. If the lookup found no
     * resource the array is null and clone throws NullPointerException.
     */
    public int[] getCalendarIds() {
        return getCalendarIdsInternal().clone();
    }

    int[] getCalendarIdsInternal()
    {
        return this.calendarIds;
    }

    public int getAnsiCodePage() {
        return this.ansiCodePage;
    }

    public int getOemCodePage() {
        return this.oemCodePage;
    }

    public String getEnglishName() {
        return this.englishName;
    }

    /**
     * Takes the calendar-data object from the user culture via getCalendar and sets readOnly to
     * true on that same object before returning it. The flag is therefore changed on whatever
     * instance getCalendar supplies.
     */
    public static CultureInfo2 getCurrent() {
        CultureInfo2 culture = CultureInfo.getUserCulture().getCalendar();
        culture.readOnly = true;
        return culture;
    }

    /**
     * Builds a fresh id 127 instance on each call, with readOnly false.
     */
    public static CultureInfo2 getInvariant() {
        return new CultureInfo2(false);
    }

    public String getDateTimeFormat() {
        return this.dateTimeFormat;
    }

    /**
     * Clone of the stored array: ten entries for id 127, and whatever length the resource holds
     * otherwise. A null monthNames makes this throw NullPointerException.
     */
    public String[] getMonthNames() {
        return this.monthNames.clone();
    }

    /**
     * Gets the revision.
     *
     * @return the revision
     */
    public int getRevision() {
        return this.revision;
    }

    public String getShortDatePattern() {
        return this.shortDatePattern;
    }

    public String getLongDatePattern() {
        return this.longDatePattern;
    }

    public int getFirstDayOfWeek() {
        return this.firstDayOfWeek;
    }

    public String getShortTimePattern() {
        return this.shortTimePattern;
    }

    public String getLongTimePattern() {
        return this.longTimePattern;
    }

    public int[] getOptionalCalendars() {
        return getOptionalCalendarsInternal().clone();
    }

    int[] getOptionalCalendarsInternal()
    {
        return this.optionalCalendars;
    }

    public int getTwoDigitYearMax() {
        return this.twoDigitYearMax;
    }

    public int getCalendarType() {
        return this.calendarType;
    }

    public String getAmDesignator() {
        return this.amDesignator;
    }

    public String getPmDesignator() {
        return this.pmDesignator;
    }

    public int[] getCalendarPatterns() {
        return getCalendarPatternsInternal().clone();
    }

    int[] getCalendarPatternsInternal()
    {
        return this.calendarPatterns;
    }

    public int getNumberOfEras() {
        return this.numberOfEras;
    }

    public int getNumberOfDecimalDigits() {
        return this.numberOfDecimalDigits;
    }

    public String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public String getDecimalSeparator() {
        return this.decimalSeparator;
    }

    public String getGroupSeparator() {
        return this.groupSeparator;
    }

    public String getPercentSymbol() {
        return this.percentSymbol;
    }

    /**
     * Answers only a request for this class's own type, returning this instance; any other
     * requested type yields null, which the caller must handle.
     */
    @Override
    public Object getFormat(ReadRequest arg) {
        return arg.isSameClass(TypeCasts.toType(CultureInfo2.class)) ? this : null;
    }

    /**
     * Creates a deep copy of this object.
     *
     * @return A copy of this object.
     */
    @Override
    public Object deepClone() {
        // cloneData builds its result with the CultureInfo2 constructor, so the cast holds.
        CultureInfo2 copy = (CultureInfo2)this.cloneData();
        // A copy is always writable, even when it is taken from the read-only instance that
        // getCurrent returns.
        copy.readOnly = false;
        return copy;
    }

    /**
     * Gets the culture data of the given format provider, or of the current culture.
     *
     * @return The culture data.
     */
    public static CultureInfo2 getInstance(IFormatProvider provider) {
        // Resolution order: a CultureInfo yields its calendar data via getCalendar, and a
        // CultureInfo2 is returned as is. Null or any other provider type falls through to
        // getCurrent, which marks its result read-only.
        if (provider != null) {
            if (provider instanceof CultureInfo) {
                return ((CultureInfo) provider).getCalendar();
            } else if (provider instanceof CultureInfo2) {
                return (CultureInfo2) provider;
            }
        }
        return getCurrent();
    }


    /// <summary>
    /// Copies all culture data into a new instance.
    /// </summary>
    /// <returns>
    /// A Object that represents the cloned object.
    /// </returns>
    protected Object cloneData() {
        // Rebuilding through the constructor with the same id repeats the id 127 branch or the
        // FormatTable lookup; every field that path sets is then overwritten from this instance
        // below.
        CultureInfo2 copy = new CultureInfo2(getId(), false);

        copy.lcid = this.lcid;
        copy.name = this.name;
        copy.nativeName = this.nativeName;
        // The three int arrays and monthNames are cloned, so the copy shares none of them with
        // this instance or with the resource data; Strings are shared because they are immutable.
        // revision is not copied, and readOnly comes from the false passed above.
        copy.calendarIds = this.calendarIds.clone();
        copy.ansiCodePage = this.ansiCodePage;
        copy.oemCodePage = this.oemCodePage;
        copy.englishName = this.englishName;
        copy.dateTimeFormat = this.dateTimeFormat;
        copy.shortDatePattern = this.shortDatePattern;
        copy.longDatePattern = this.longDatePattern;
        copy.firstDayOfWeek = this.firstDayOfWeek;
        copy.shortTimePattern = this.shortTimePattern;
        copy.longTimePattern = this.longTimePattern;
        copy.optionalCalendars = this.optionalCalendars.clone();
        copy.twoDigitYearMax = this.twoDigitYearMax;
        copy.calendarType = this.calendarType;
        copy.amDesignator = this.amDesignator;
        copy.pmDesignator = this.pmDesignator;
        copy.calendarPatterns = this.calendarPatterns.clone();
        copy.numberOfEras = this.numberOfEras;
        copy.numberOfDecimalDigits = this.numberOfDecimalDigits;
        copy.currencySymbol = this.currencySymbol;
        copy.decimalSeparator = this.decimalSeparator;
        copy.groupSeparator = this.groupSeparator;
        copy.percentSymbol = this.percentSymbol;

        copy.monthNames = this.monthNames.clone();

        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (!(o instanceof CultureInfo2)) {
            return false;
        }

        CultureInfo2 other = (CultureInfo2) o;

        // Compares id first, then every culture value, then revision. Arrays are compared by
        // content through the cloning getters, so two instances with separately held but equal
        // arrays are equal; readOnly takes no part.
        return (other.getId() == this.getId()) &&
                (other.getLcid() == this.getLcid()) &&
                StringUtil.equals(other.getName(), this.getName()) &&
                StringUtil.equals(other.getNativeName(), this.getNativeName()) &&
                Arrays.equals(other.getCalendarIds(), this.getCalendarIds()) &&
                (other.getAnsiCodePage() == this.getAnsiCodePage()) &&
                (other.getOemCodePage() == this.getOemCodePage()) &&
                StringUtil.equals(other.getEnglishName(), this.getEnglishName()) &&
                StringUtil.equals(other.getDateTimeFormat(), this.getDateTimeFormat()) &&
                StringUtil.equals(other.getShortDatePattern(), this.getShortDatePattern()) &&
                StringUtil.equals(other.getLongDatePattern(), this.getLongDatePattern()) &&
                (other.getFirstDayOfWeek() == this.getFirstDayOfWeek()) &&
                StringUtil.equals(other.getShortTimePattern(), this.getShortTimePattern()) &&
                StringUtil.equals(other.getLongTimePattern(), this.getLongTimePattern()) &&
                Arrays.equals(other.getOptionalCalendars(), this.getOptionalCalendars()) &&
                (other.getTwoDigitYearMax() == this.getTwoDigitYearMax()) &&
                (other.getCalendarType() == this.getCalendarType()) &&
                StringUtil.equals(other.getAmDesignator(), this.getAmDesignator()) &&
                StringUtil.equals(other.getPmDesignator(), this.getPmDesignator()) &&
                Arrays.equals(other.getCalendarPatterns(), this.getCalendarPatterns()) &&
                (other.getNumberOfEras() == this.getNumberOfEras()) &&
                (other.getNumberOfDecimalDigits() == this.getNumberOfDecimalDigits()) &&
                StringUtil.equals(other.getCurrencySymbol(), this.getCurrencySymbol()) &&
                StringUtil.equals(other.getDecimalSeparator(), this.getDecimalSeparator()) &&
                StringUtil.equals(other.getGroupSeparator(), this.getGroupSeparator()) &&
                StringUtil.equals(other.getPercentSymbol(), this.getPercentSymbol()) &&
                Arrays.deepEquals(other.getMonthNames(), this.getMonthNames()) &&
                (other.getRevision() == this.getRevision());
    }

    @Override
    public int hashCode() {
        int result;
        // Starts from the readOnly flag and folds in each field with a multiply-by-31 step; null
        // references add 0 and arrays are hashed by content through Arrays.hashCode. For example,
        // readOnly true and lcid 2 give 31*1+2 = 33 after the second step.
        result = (readOnly ? 1 : 0);
        result = 31 * result + lcid;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (nativeName != null ? nativeName.hashCode() : 0);
        result = 31 * result + (calendarIds != null ? Arrays.hashCode(calendarIds) : 0);
        result = 31 * result + (ansiCodePage);
        result = 31 * result + (oemCodePage);
        result = 31 * result + (englishName != null ? englishName.hashCode() : 0);
        result = 31 * result + (dateTimeFormat != null ? dateTimeFormat.hashCode() : 0);
        result = 31 * result + (shortDatePattern != null ? shortDatePattern.hashCode() : 0);
        result = 31 * result + (longDatePattern != null ? longDatePattern.hashCode() : 0);
        result = 31 * result + (firstDayOfWeek);
        result = 31 * result + (shortTimePattern != null ? shortTimePattern.hashCode() : 0);
        result = 31 * result + (longTimePattern != null ? longTimePattern.hashCode() : 0);
        result = 31 * result + (optionalCalendars != null ? Arrays.hashCode(optionalCalendars) : 0);
        result = 31 * result + (twoDigitYearMax);
        result = 31 * result + (calendarType);
        result = 31 * result + (amDesignator != null ? amDesignator.hashCode() : 0);
        result = 31 * result + (pmDesignator != null ? pmDesignator.hashCode() : 0);
        result = 31 * result + (calendarPatterns != null ? Arrays.hashCode(calendarPatterns) : 0);
        result = 31 * result + (numberOfEras);
        result = 31 * result + (numberOfDecimalDigits);
        result = 31 * result + (currencySymbol != null ? currencySymbol.hashCode() : 0);
        result = 31 * result + (decimalSeparator != null ? decimalSeparator.hashCode() : 0);
        result = 31 * result + (groupSeparator != null ? groupSeparator.hashCode() : 0);
        result = 31 * result + (percentSymbol != null ? percentSymbol.hashCode() : 0);
        result = 31 * result + (monthNames != null ? Arrays.hashCode(monthNames) : 0);
        result = 31 * result + (revision);
        result = 31 * result + (id);
        return result;
    }
}
