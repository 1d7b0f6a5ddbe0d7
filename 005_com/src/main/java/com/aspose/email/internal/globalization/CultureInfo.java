package com.aspose.email.internal.globalization;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.CalendarInfo;
import com.aspose.email.CodePageEntry;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.util.Token;
import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.internal.codepage.CodePages;
import com.aspose.email.internal.threading.ThreadContext;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

/**
 * Provides information about a specific culture: its name, writing system,
 * calendar and the formatting of dates and numbers.
 */
public class CultureInfo implements IDeepCloneable, IFormatProvider, Cloneable {
    // Caches for culture info
    private static HashMap cacheByName = new HashMap();
    /**
     * Keyed by the culture's identifier and written only by getCachedCulture, always together with
     * cacheByName and always while lockObject is held.
     */
    private static HashMap cacheById = new HashMap();
    /**
     * Monitor for both cache maps; plain HashMap is not synchronized, so every read and write of
     * the caches in getCachedCulture happens inside one synchronized block on this object.
     */
    private static Object lockObject = new Object();
    /**
     * Set in loadData from CodePages.getCodec for the identifier; getNumberFormat fills it again
     * if it is null, and copy passes the same reference on to the copy.
     */
    private Calendar2 numberFormat;
    /**
     * Stays null until getNumberFormats asks CodePages.getCodecChain for it; copy clones the
     * array, so a copy and its source hold separate arrays that point to the same elements.
     */
    private Calendar2[] numberFormats;
    /**
     * Package-visible and built on first call of getTextInfo from the textInfoData row for this
     * identifier; copy puts a clone of it into the copy.
     */
    TextInfo textInfo = null;
    /**
     * Created on first call of getCalendar with a back reference to this instance; copy does not
     * carry it over, so a copy builds its own calendar pointing at itself.
     */
    CalendarInfo calendar;
    /**
     * Holds the name exactly as the caller spelled it in the name constructors, even when the
     * table matched it only case-insensitively; the identifier constructor stores the table key
     * found by reverse lookup. toJavaLocale splits this text at dashes.
     */
    private String name;
    /**
     * Boxed so it can be null on an instance from the private constructor before copy sets it;
     * getUseUserOverride reads null as false.
     */
    private Boolean useUserOverride;
    /**
     * invariant becomes true only for the instance the static block builds; useFallback is false
     * only through the package constructor, which fromLocale calls, and it changes what loadData
     * loads, whether getDateTimeInfo throws, and what equals and deepClone compare or clone.
     */
    private boolean invariant = false, useFallback = true;
    /**
     * Cache for the Locale built by toJavaLocale; filled on first conversion and returned as is
     * afterwards.
     */
    private Locale locale = null;
    /**
     * Set by loadData, by the lazy path in getFormatInfo or by setFormatInfo; null makes
     * getFormatInfo build a new one on the next call.
     */
    private DateTimeFormatInfo formatInfo = null;
    /**
     * Starts at -1 and is overwritten by every public and package constructor; equals and hashCode
     * go through it, and getLcid unboxes it to int.
     */
    private Integer lcid = -1;
    /**
     * Set by loadData, setDateTimeInfo or lazily by getDateTimeInfo through createDateTimeInfo.
     */
    private CultureHelper dateTimeInfo;
    /**
     * Records the result of isSpecialLcid for the identifier at load time, and copy passes it on
     * to the copy.
     */
    private boolean usesDefaultData = true;
    /**
     * Assigned once, as the last step of the static block, after its invariant flag is set.
     */
    private static CultureInfo invariantCulture;

    // Used by copy()
    private CultureInfo() {
    }

    /**
     * Initializes a new CultureInfo using the CultureInfo associated with the
     * specified locale identifier (LCID).
     *
     * @param lcid The LCID for the locale or culture.
     */
    public CultureInfo(int lcid) {
        // Delegates with useOverride true, so getUseUserOverride of the result returns true.
        this(lcid, true);
    }

    /**
     * Initializes a new CultureInfo using the CultureInfo associated with the
     * specified locale identifier (LCID), with an option to use the user override.
     *
     * @param lcid        The LCID for the locale or culture.
     * @param useOverride Whether the user override is used.
     */
    public CultureInfo(int lcid, boolean useOverride) {
        // The name is resolved first, so a negative identifier throws ArgumentOutOfRangeException
        // and an identifier missing from lcidSet throws ArgumentException here, before any field
        // is set and before the isKnownLcid check below.
        this.name = getNameFromLcid(lcid);
        this.lcid = lcid;
        this.useUserOverride = useOverride;

        // Only identifiers accepted by isKnownLcid get their data loaded; any other one ends in
        // ArgumentException with the identifier formatted into the resource message.
        if (isKnownLcid(this.lcid)) {
            loadData(this.lcid);
        } else
            throw new ArgumentException(StringHelper.format(ResourceStrings.getString(""), this.lcid));
    }

    /**
     * Initializes a new CultureInfo using the CultureInfo associated with the
     * specified name.
     *
     * @param name The name of the culture. name is case-insensitive.
     */
    public CultureInfo(String name) {
        // Delegates with useOverride true.
        this(name, true);
    }

    /**
     * Initializes a new CultureInfo using the CultureInfo associated with the
     * specified name, with an option to use the user override.
     *
     * @param name        The name of the culture. name is case-insensitive.
     * @param useOverride Whether the user override is used.
     */
    public CultureInfo(String name, boolean useOverride) {
        // The caller's spelling is kept while getLcidFromName finds the identifier, so a name that
        // matched only case-insensitively still returns the caller's text from getName and
        // toString; a null name makes getLcidFromName throw ArgumentNullException, and an empty
        // name resolves to 127.
        this.name = name;
        this.useUserOverride = useOverride;
        this.lcid = getLcidFromName(name);

        if (isKnownLcid(this.lcid)) {
            loadData(this.lcid);
        } else
            throw new ArgumentException(StringHelper.format(ResourceStrings.getString(""), this.lcid));
    }

    /**
     * The fallback flag is assigned before loadData runs, and this order matters because loadData
     * reads useFallback to decide whether date-time data is loaded at all.
     */
    CultureInfo(boolean fallback, String name) {
        this.useFallback = fallback;
        this.name = name;
        this.useUserOverride = true;
        this.lcid = getLcidFromName(name);
        // Same acceptance rule as the public constructors; the failure message here is built by
        // concatenation around the identifier instead of by formatting.
        if (isKnownLcid(this.lcid)) {
            loadData(this.lcid);
        } else
            throw new ArgumentException(ResourceStrings.getString("") + this.lcid + ResourceStrings.getString(""));
    }

    /**
     * Fetches the number format first, then marks the identifier as special or not. Date-time data
     * is loaded for every identifier except a special one while fallback is off: with
     * usesDefaultData true and useFallback false the condition below is false, so formatInfo and
     * dateTimeInfo stay null and getFormatInfo and getDateTimeInfo create them later on demand.
     */
    private void loadData(int lcid) {
        numberFormat = CodePages.getCodec(lcid);
        usesDefaultData = isSpecialLcid(lcid);
        if (usesDefaultData && !useFallback)
            lcid = CodePages.getCodePage(lcid);
        if ((!usesDefaultData || useFallback)) {
            // The helper is built from the identifier with a false flag, the same way
            // createDateTimeInfo does it.
            dateTimeInfo = new CultureHelper(lcid, false);
            formatInfo = new DateTimeFormatInfo(false);
            // Each setter below copies one field of the loaded entry into the new format object;
            // the same sequence appears in getFormatInfo, so a field added to the entry has to be
            // copied in both places or the two paths produce different data.
            CodePageEntry entry = CodePages.loadEntry(lcid);
            formatInfo.setLongDatePattern(entry.data.longDatePattern);
            formatInfo.setTimeSeparator(entry.data.timeSeparator);
            formatInfo.setCultureTag(entry.data.cultureTag);
            formatInfo.setLanguageTag(entry.data.languageTag);
            formatInfo.setAmDesignator(entry.data.amDesignator);
            formatInfo.setFullDateTimePattern(entry.data.fullDateTimePattern);
            formatInfo.setDateSeparator(entry.data.dateSeparator);
            formatInfo.setAbbreviatedDayNames(entry.data.abbreviatedDayNames);
            formatInfo.setYearMonthPattern(entry.data.yearMonthPattern);
            formatInfo.setShortTimePattern(entry.data.shortTimePattern);
            formatInfo.setMonthDayPattern(entry.data.monthDayPattern);
            formatInfo.setDayNames(entry.data.dayNames);
            formatInfo.setPmDesignator(entry.data.pmDesignator);
            formatInfo.setMonthNames(entry.data.monthNames);
            formatInfo.setMonthNamesChecked(entry.data.monthNamesChecked);
            formatInfo.setNarrowDayNames(entry.data.narrowDayNames);
            formatInfo.setFirstDayOfWeek(entry.data.firstDayOfWeek);
            formatInfo.setLongTimePattern(entry.data.longTimePattern);
            formatInfo.setShortDatePattern(entry.data.shortDatePattern);
            formatInfo.setAbbreviatedMonthNames(entry.data.abbreviatedMonthNames);
            formatInfo.setInternalName(entry.data.internalName);
            formatInfo.setShortEraNames(entry.data.shortEraNames);
            formatInfo.setEraNames(entry.data.eraNames);
            formatInfo.setAbbreviatedMonthGenitiveNames(entry.data.abbreviatedMonthGenitiveNames);
            formatInfo.setMonthGenitiveNames(entry.data.monthGenitiveNames);
            formatInfo.setAlternateEraNames(entry.data.alternateEraNames);
            formatInfo.setCalendar(entry.data.calendar);
            // The format object gets the instance field, not the local parameter, so it always
            // carries the identifier this culture was constructed with.
            formatInfo.setLcid(this.lcid);
        }
    }

    /**
     * Stores one row of text data keyed by identifier; a second call with the same identifier
     * replaces the first. It writes into textInfoData, so every call must come after that map is
     * created in the static block.
     */
    private static void addEntry(int lcid, int cp, int ansi, int oem, int mac, char listSep, boolean isRightToLeft) {
        TextInfoEntry entry = new TextInfoEntry(cp, ansi, oem, mac, listSep);
        textInfoData.put(lcid, entry);
    }

    /**
     * Reverse lookup from identifier to name: a negative value throws ArgumentOutOfRangeException,
     * lcidSet gives a quick membership test, and then the name table is scanned for an entry
     * holding the identifier. Zero is not negative, so it reaches the lookup and fails there
     * unless the table holds it.
     */
    private static String getNameFromLcid(int lcid) {
        if (lcid < 0) {
            throw new ArgumentOutOfRangeException(ResourceStrings.getString(""));
        }
        if (lcidSet.contains(lcid)) {
            for (Map.Entry entry : nameToLcid.entrySet()) {
                // The cast to Integer is unboxed for the comparison with the int, so values are
                // compared, not references. When several names share one identifier, the one
                // returned is whichever the HashMap iterates first.
                if ((Integer) entry.getValue() == lcid) {
                    return (String) entry.getKey();
                }
            }
        }
        // Reached when the identifier is not in lcidSet, or when it is in the set and no table
        // entry holds it.
        throw new ArgumentException(StringHelper.format(ResourceStrings.getString(""), lcid));
    }

    /**
     * Resolves a name in three steps: null throws ArgumentNullException, the empty string returns
     * 127 at once, and otherwise an exact key lookup is tried before a case-insensitive scan of
     * all keys.
     */
    private static int getLcidFromName(String name) {
        Integer value = null;
        if (name == null) {
            throw new ArgumentNullException(ResourceStrings.getString(""));
        }
        if (name.length() == 0) {
            // Same value as the table's entry for the empty name, so the shortcut and a table
            // lookup agree.
            return 127;
        }
        value = nameToLcid.get(name);
        if (value == null) {
            // The scan does not stop at the first hit, so if several keys differ only in case, the
            // last one in HashMap iteration order decides the value.
            for (String key : nameToLcid.keySet()) {
                if (key.equalsIgnoreCase(name)) {
                    value = nameToLcid.get(key);
                }
            }
        }
        // A name matched neither exactly nor case-insensitively ends here with ArgumentException
        // carrying the name.
        if (value == null) {
            throw new ArgumentException(StringHelper.format(ResourceStrings.getString(""), name));
        } else {
            return value;
        }
    }

    /**
     * Returns the object loadData fetched; if the field is null, it is fetched again from
     * CodePages for the current identifier and kept.
     */
    public Calendar2 getNumberFormat() {
        if (numberFormat == null)
            numberFormat = CodePages.getCodec(getLcid());
        return numberFormat;
    }

    /**
     * Gets the current culture.
     *
     * @return The current culture.
     */
    public static CultureInfo getCurrentCulture() {
        // Reads the culture from the current thread context, so each context can report a
        // different culture.
        return ThreadContext.getCurrent().getCurrentCulture();
    }

    /**
     * Gets the CultureInfo that is culture-independent (invariant).
     *
     * @return Gets the CultureInfo that is culture-independent (invariant).
     */
    public static CultureInfo getInvariantCulture() {
        // Returns the one instance built at the end of the static block; getInvariant returns true
        // for it, and callers share that instance.
        return invariantCulture;
    }

    /**
     * Gets the user default culture.
     *
     * @return The user default culture.
     */
    public static CultureInfo getUserDefaultCulture() {
        // Delegates to the current thread context, like getCurrentCulture.
        return ThreadContext.getCurrent().getUserDefaultCulture();
    }

    /**
     * Gets the DateTimeFormatInfo that defines the format of
     * dates and times according to the culture.
     */
    public DateTimeFormatInfo getFormatInfo() {
        // Returns the stored object when there is one; otherwise builds one, stores it and returns
        // it, so later calls give the same object until setFormatInfo replaces it.
        if (formatInfo != null) {
            return formatInfo;
        }
        int lcid = getLcid();
        // The no-argument constructor is used here, while loadData uses the one taking false.
        DateTimeFormatInfo formatInfo1 = new DateTimeFormatInfo();
        // Only a culture that is not neutral and has an accepted identifier gets the entry data;
        // the others get a default format object that carries only the identifier set below.
        if (!isNeutralCulture() && isKnownLcid(getLcid())) {
            CodePageEntry entry = CodePages.loadEntry(lcid);
            formatInfo1.setLongDatePattern(entry.data.longDatePattern);
            formatInfo1.setTimeSeparator(entry.data.timeSeparator);
            formatInfo1.setCultureTag(entry.data.cultureTag);
            formatInfo1.setLanguageTag(entry.data.languageTag);
            formatInfo1.setAmDesignator(entry.data.amDesignator);
            formatInfo1.setFullDateTimePattern(entry.data.fullDateTimePattern);
            formatInfo1.setDateSeparator(entry.data.dateSeparator);
            formatInfo1.setAbbreviatedDayNames(entry.data.abbreviatedDayNames);
            formatInfo1.setYearMonthPattern(entry.data.yearMonthPattern);
            formatInfo1.setShortTimePattern(entry.data.shortTimePattern);
            formatInfo1.setMonthDayPattern(entry.data.monthDayPattern);
            formatInfo1.setDayNames(entry.data.dayNames);
            formatInfo1.setPmDesignator(entry.data.pmDesignator);
            formatInfo1.setMonthNames(entry.data.monthNames);
            formatInfo1.setMonthNamesChecked(entry.data.monthNamesChecked);
            formatInfo1.setNarrowDayNames(entry.data.narrowDayNames);
            formatInfo1.setFirstDayOfWeek(entry.data.firstDayOfWeek);
            formatInfo1.setLongTimePattern(entry.data.longTimePattern);
            formatInfo1.setShortDatePattern(entry.data.shortDatePattern);
            formatInfo1.setAbbreviatedMonthNames(entry.data.abbreviatedMonthNames);
            formatInfo1.setInternalName(entry.data.internalName);
            formatInfo1.setShortEraNames(entry.data.shortEraNames);
            formatInfo1.setEraNames(entry.data.eraNames);
            formatInfo1.setAbbreviatedMonthGenitiveNames(entry.data.abbreviatedMonthGenitiveNames);
            formatInfo1.setMonthGenitiveNames(entry.data.monthGenitiveNames);
            formatInfo1.setAlternateEraNames(entry.data.alternateEraNames);
            formatInfo1.setCalendar(entry.data.calendar);
        }
        // The identifier is set on both paths, so even a default format object reports which
        // culture made it.
        formatInfo1.setLcid(lcid);
        formatInfo = formatInfo1;
        return formatInfo;
    }

    /**
     * Linear scan of a local identifier array that is created anew on each call; a value not in
     * the array yields false, and the constructors then throw, while getFormatInfo uses defaults
     * and getSpecificCultures skips the name.
     */
    private static boolean isKnownLcid(int lcid) {
        final int[] knownLcids = new int[]{};

        for (final int id : knownLcids) {
            if (lcid == id)
                return true;
        }
        return false;
    }

    /**
     * Replaces the stored format object; deepClone uses it to give a copy its own clone, and
     * passing null makes getFormatInfo rebuild the object on the next call.
     */
    public void setFormatInfo(DateTimeFormatInfo formatInfo1) {
        this.formatInfo = formatInfo1;
    }

    /**
     * Replaces the stored helper; deepClone uses it, and passing null makes getDateTimeInfo create
     * a new one through createDateTimeInfo.
     */
    public void setDateTimeInfo(CultureHelper dateTimeInfo1) {
        this.dateTimeInfo = dateTimeInfo1;
    }

    /**
     * Gets the display names of the culture's language and country in English.
     *
     * @return The language and country display names of the culture in English.
     */
    public String getDisplayName() {
        // Goes through toJavaLocale, so the Locale is built once and kept. Language and country
        // are rendered in English and joined with resource text; a name without a dash gives a
        // Locale with an empty country, and Locale.getDisplayCountry returns an empty string for
        // it.
        Locale l = toJavaLocale(this);
        return l.getDisplayLanguage(Locale.ENGLISH) + ResourceStrings.getString("")
                + l.getDisplayCountry(Locale.ENGLISH) + ResourceStrings.getString("");
    }

    /**
     * Same scan pattern as isKnownLcid over a separate local array; it reads no instance state
     * although it is an instance method.
     */
    private boolean isSpecialLcid(final int lcid) {
        final int[] specialLcids = new int[]{};

        for (final int id : specialLcids) {
            if (lcid == id)
                return true;
        }
        return false;
    }

    /**
     * Gets a value indicating whether the current CultureInfo represents
     * a neutral culture.
     *
     * @return true if the current CultureInfo represents a neutral culture;
     * otherwise, false.
     */
    public boolean isNeutralCulture() {
        // The answer comes only from the identifier; it also decides whether getFormatInfo loads
        // entry data, whether getDateTimeInfo may throw, and what equals and deepClone compare or
        // clone.
        return isSpecialLcid(getLcid());
    }

    /**
     * True only for the instance the static block publishes as the invariant culture.
     */
    public boolean getInvariant() {
        return invariant;
    }

    public int getLcid() {
        return lcid;
    }

    public String getName() {
        return name;
    }

    /**
     * Maps a Java Locale to a culture name for fromLocale. The Locale text is lowercased for
     * matching only, then compared against a chain of special-case names where the first match
     * gives a fixed result; when nothing matches, the original text is returned with underscores
     * turned into dashes and its case kept, so a Locale printing as de_AT becomes de-AT.
     */
    private static String toCultureName(Locale loc) {
        String s = loc.toString().toLowerCase();
        String result;
        if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString("")) || s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString("")) || s.equals(ResourceStrings.getString(""))
                || s.equals(ResourceStrings.getString("")) || s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString("")) || s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else if (s.equals(ResourceStrings.getString(""))) {
            result = ResourceStrings.getString("");
        } else
            result = loc.toString().replace('_', '-');
        return result;
    }

    /**
     * Same construction as getDisplayName, except that language and country are rendered in the
     * culture's own Locale rather than in English.
     */
    public String getNativeName() {
        Locale l = toJavaLocale(this);
        return l.getDisplayLanguage(l) + ResourceStrings.getString("") + l.getDisplayCountry(l) + ResourceStrings.getString("");
    }

    /**
     * Gets the optional number formats associated with the CultureInfo, loaded on first use.
     *
     * @return The optional number formats associated with the CultureInfo.
     */
    public Calendar2[] getNumberFormats() {
        // Filled on first call from CodePages.getCodecChain for the current identifier and kept
        // afterwards; copy clones this array.
        if (numberFormats == null)
            numberFormats = CodePages.getCodecChain(getLcid());
        return numberFormats;
    }

    /**
     * Gets the parent culture.
     *
     * @return The parent culture of the current CultureInfo.
     */
    public CultureInfo getParent() {
        // CodePages.getIndex supplies the parent's identifier, and a new instance is constructed
        // on every call with useOverride true, so parents are never cached here and any identifier
        // the constructor rejects makes this method throw.
        int lcid = CodePages.getIndex(getLcid());
        return new CultureInfo(lcid);
    }

    /**
     * Gets the TextInfo that defines the writing system associated with the culture.
     *
     * @return The TextInfo that defines the writing system associated with the culture.
     */
    public TextInfo getTextInfo() {
        // Built once per instance from the row for the current identifier; the TextInfo receives
        // this culture, the identifier and the row.
        if (textInfo == null) {
            int lcid = getLcid();
            TextInfoEntry entry = textInfoData.get(lcid);
            // An identifier with no row ends in NullPointerException whose message carries the
            // culture name, so every identifier in the name table needs an addEntry call for this
            // method to succeed.
            if (entry == null)
                throw new NullPointerException(ResourceStrings.getString("")
                        + getName());
            textInfo = new TextInfo(this, lcid, entry);
        }
        return textInfo;
    }

    /**
     * Creates a CultureInfo based on the specified culture name.
     *
     * @param cultureName The name of a culture.
     * @return The CultureInfo based on the specified culture name.
     */
    public static CultureInfo forName(String cultureName) {
        // Builds a new instance on every call with useOverride true; getCachedCulture is the
        // variant that shares instances.
        return new CultureInfo(cultureName);
    }

    /**
     * Returns a CultureInfo for every known culture name. The argument is not used.
     *
     * @param cults Not used.
     * @return The known cultures array.
     */
    public static CultureInfo[] getSpecificCultures(CultureInfo[] cults) {
        // Walks the name table in HashMap iteration order, not insertion order, and constructs a
        // culture for every name whose identifier isKnownLcid accepts.
        ArrayList cultures = new ArrayList();
        for (Map.Entry entry : nameToLcid.entrySet()) {
            if (isKnownLcid((Integer) entry.getValue())) {
                // The empty name is constructed with useOverride false and every other name with
                // true.
                cultures.add(new CultureInfo((String) entry.getKey(), !((String) entry.getKey()).equals("")));
            }
        }
        // The list is raw, so the result is converted into a typed array of exactly its size.
        return (CultureInfo[]) cultures.toArray(new CultureInfo[cultures.size()]);
    }

    /**
     * Builds a fresh helper from the culture's identifier with the same false flag loadData uses.
     */
    private static CultureHelper createDateTimeInfo(CultureInfo culture) {
        return new CultureHelper(culture.getLcid(), false);
    }

    /**
     * A neutral culture with fallback on has no date-time helper: it throws NotSupportedException
     * whose message carries the culture name. Any other culture gets the stored helper, created
     * and kept on first use if loadData did not set it.
     */
    public CultureHelper getDateTimeInfo() {
        if (isNeutralCulture() && useFallback) {
            throw new NotSupportedException(StringHelper.concat(ResourceStrings.getString(""), getName(), ResourceStrings.getString(""), ResourceStrings.getString(""), ResourceStrings.getString(""), ResourceStrings.getString("")));
        }
        if (dateTimeInfo == null) {
            dateTimeInfo = createDateTimeInfo(this);
        }
        return dateTimeInfo;
    }

    /**
     * Returns the culture name.
     *
     * @return The culture name.
     */
    @Override
    public String toString() {
        // Returns the stored name, so for the name constructors it keeps the caller's spelling.
        return getName();
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (value == null || getClass() != value.getClass()) {
            return false;
        }

        CultureInfo that = (CultureInfo) value;
        boolean result = that.getLcid() == getLcid() && that.useFallback == useFallback
                && StringHelper.equalsNullSafe(that.name, name);
        // Unless the culture is neutral with fallback on, where getDateTimeInfo would throw, the
        // date-time helpers and format objects are compared as well. Going through the getters
        // creates these objects on both instances if they were still null.
        if (result && (!isNeutralCulture() || !useFallback)) {
            result = getDateTimeInfo().equals(that.getDateTimeInfo()) && getFormatInfo().equals(that.getFormatInfo());
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines every field with the usual multiplier 31: a null field adds 0, a boolean adds 1
        // for true and 0 for false, and the array goes through Arrays.hashCode.
        int result = numberFormat != null ? numberFormat.hashCode() : 0;
        result = 31 * result + (numberFormats != null ? Arrays.hashCode(numberFormats) : 0);
        result = 31 * result + (textInfo != null ? textInfo.hashCode() : 0);
        result = 31 * result + (calendar != null ? calendar.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (useUserOverride != null ? useUserOverride.hashCode() : 0);
        result = 31 * result + (invariant ? 1 : 0);
        result = 31 * result + (useFallback ? 1 : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        result = 31 * result + (formatInfo != null ? formatInfo.hashCode() : 0);
        result = 31 * result + (lcid != null ? lcid.hashCode() : 0);
        result = 31 * result + (dateTimeInfo != null ? dateTimeInfo.hashCode() : 0);
        result = 31 * result + (usesDefaultData ? 1 : 0);
        return result;
    }

    /**
     * Gets the calendar being used by the culture. Calendar is read-only.
     *
     * @return The calendar being used by the culture.
     */
    public CalendarInfo getCalendar() {
        // Created on first call with a back reference to this culture and returned from then on.
        if (calendar == null)
            calendar = new CalendarInfo(this);
        return calendar;
    }

    /**
     * Builds the copy through the private constructor and copies fields one by one. The getters
     * for the number format array and TextInfo run on the source, so they load there if needed,
     * and a missing text row throws NullPointerException from getTextInfo. The date-time helper,
     * format object, calendar and Locale are not copied; the copy builds them on demand unless
     * deepClone sets them.
     */
    protected Object copy() {
        CultureInfo copy = new CultureInfo();
        copy.lcid = lcid;
        copy.usesDefaultData = usesDefaultData;
        copy.numberFormat = numberFormat;
        // The array is cloned so the copy can replace elements without touching the source array;
        // the elements themselves are shared.
        copy.numberFormats = getNumberFormats().clone();
        copy.textInfo = (TextInfo) getTextInfo().clone();
        copy.name = this.getName();
        copy.useUserOverride = this.getUseUserOverride();
        copy.useFallback = useFallback;
        return copy;
    }

    @Override
    public Object deepClone() {
        // Starts from copy and then gives the copy deep clones of the date-time helper and format
        // object. The guard skips this for a neutral culture with fallback on, because
        // getDateTimeInfo would throw NotSupportedException there.
        CultureInfo clone = (CultureInfo) copy();
        if (!isNeutralCulture() || !useFallback) {
            clone.setDateTimeInfo((CultureHelper) getDateTimeInfo().deepClone());
            clone.setFormatInfo((DateTimeFormatInfo) getFormatInfo().deepClone());
        }
        return clone;
    }

    @Override
    public Object getFormat(Token format) {
        Object o = null;
        if (format.matches(TypeCasts.typeOf(CultureHelper.class))) {
            o = getDateTimeInfo();
        } else if (format.matches(TypeCasts.typeOf(DateTimeFormatInfo.class))) {
            o = getFormatInfo();
        }
        return o;
    }

    /**
     * A null override flag reads as false.
     */
    public boolean getUseUserOverride() {
        if (useUserOverride != null)
            return useUserOverride;
        return false;
    }

    /**
     * A null name throws ArgumentNullException before the lock is taken. Lookups use the
     * lowercased name, so names differing only in case share one instance, and that instance keeps
     * the spelling of the first caller. A missing entry is constructed with useOverride false
     * while the lock is held.
     */
    public static CultureInfo getCachedCulture(String name) {
        if (name == null)
            throw new ArgumentNullException(ResourceStrings.getString(""));
        CultureInfo result = null;
        synchronized (lockObject) {
            result = (CultureInfo) cacheByName.get(name.toLowerCase());
            if (result == null) {
                // If the constructor throws, the exception leaves the synchronized block before
                // the puts below, so nothing is cached for that name.
                result = new CultureInfo(name, false);
            }
            // Both maps are written on a cache hit too; that just stores the same instance under
            // the same keys again.
            cacheById.put(result.getLcid(), result);
            cacheByName.put(name.toLowerCase(), result);
        }
        return result;
    }

    /**
     * A null culture gives null. Otherwise the Locale is built once from the name and kept in the
     * culture's locale field. The name is split at its first dash into language and the rest; if
     * the rest has another dash, the part before it becomes the variant and the part after it the
     * country, so xx-Yy-ZZ becomes language xx, variant Yy, country ZZ, while a name without a
     * dash becomes a language alone.
     */
    public static Locale toJavaLocale(CultureInfo info) {
        if (info == null)
            return null;
        if (info.locale == null) {
            String language = "", country = "", variant = "";
            int dash = info.name.indexOf('-');
            if (dash >= 0) {
                language = info.name.substring(0, dash);
                country = info.name.substring(dash + 1);
                int dash2 = country.indexOf('-');
                if (dash2 >= 0) {
                    variant = country.substring(0, dash2);
                    country = country.substring(dash2 + 1);
                }
            } else {
                language = info.name;
            }
            // The three parts are passed as split, with empty strings for missing parts, and the
            // new Locale is stored on the culture so later calls return this object.
            info.locale = new Locale(language, country, variant);
        }
        return info.locale;
    }

    /**
     * A null Locale gives null; any other is turned into a culture name by toCultureName and built
     * through the package constructor with fallback off, so a name that getLcidFromName cannot
     * resolve throws ArgumentException.
     */
    public static CultureInfo fromLocale(Locale locale) {
        if (locale == null)
            return null;
        else return new CultureInfo(false, toCultureName(locale));
    }

    /**
     * Static initializers run in textual order, so this map and the caches above exist before the
     * static block below fills it. Keys are culture names and values identifiers, and one
     * identifier may appear under more than one key.
     */
    private static HashMap<String, Integer> nameToLcid = new HashMap<String, Integer>();
    /**
     * Snapshot of the identifiers in the name table, taken once in the static block;
     * getNameFromLcid checks it before scanning the table, and later puts into the table do not
     * update it.
     */
    private static HashSet<Integer> lcidSet;
    /**
     * Text rows keyed by identifier, filled by addEntry in the static block and read by
     * getTextInfo.
     */
    private static HashMap<Integer, TextInfoEntry> textInfoData;

    static {
        // The empty name maps to 127, the same value the empty-name shortcut in getLcidFromName
        // returns and the identifier of the Invariant text row.
        nameToLcid.put("", 127);
        // Each put pairs a name supplied by ResourceStrings with an identifier; every identifier
        // used here also needs an addEntry row below, or getTextInfo throws for that culture.
        nameToLcid.put(ResourceStrings.getString(""), 54);
        nameToLcid.put(ResourceStrings.getString(""), 1078);
        nameToLcid.put(ResourceStrings.getString(""), 1118);
        nameToLcid.put(ResourceStrings.getString(""), 1);
        nameToLcid.put(ResourceStrings.getString(""), 14337);
        nameToLcid.put(ResourceStrings.getString(""), 15361);
        nameToLcid.put(ResourceStrings.getString(""), 5121);
        nameToLcid.put(ResourceStrings.getString(""), 3073);
        nameToLcid.put(ResourceStrings.getString(""), 2049);
        nameToLcid.put(ResourceStrings.getString(""), 11265);
        nameToLcid.put(ResourceStrings.getString(""), 13313);
        nameToLcid.put(ResourceStrings.getString(""), 12289);
        nameToLcid.put(ResourceStrings.getString(""), 4097);
        nameToLcid.put(ResourceStrings.getString(""), 6145);
        nameToLcid.put(ResourceStrings.getString(""), 1146);
        nameToLcid.put(ResourceStrings.getString(""), 8193);
        nameToLcid.put(ResourceStrings.getString(""), 16385);
        nameToLcid.put(ResourceStrings.getString(""), 1025);
        nameToLcid.put(ResourceStrings.getString(""), 10241);
        nameToLcid.put(ResourceStrings.getString(""), 7169);
        nameToLcid.put(ResourceStrings.getString(""), 9217);
        nameToLcid.put(ResourceStrings.getString(""), 1101);
        nameToLcid.put(ResourceStrings.getString(""), 44);
        nameToLcid.put(ResourceStrings.getString(""), 2092);
        nameToLcid.put(ResourceStrings.getString(""), 1068);
        nameToLcid.put(ResourceStrings.getString(""), 1133);
        nameToLcid.put(ResourceStrings.getString(""), 35);
        nameToLcid.put(ResourceStrings.getString(""), 1059);
        nameToLcid.put(ResourceStrings.getString(""), 2);
        nameToLcid.put(ResourceStrings.getString(""), 1026);
        nameToLcid.put(ResourceStrings.getString(""), 2117);
        nameToLcid.put(ResourceStrings.getString(""), 1093);
        nameToLcid.put(ResourceStrings.getString(""), 1105);
        nameToLcid.put(ResourceStrings.getString(""), 1150);
        nameToLcid.put(ResourceStrings.getString(""), 8218);
        nameToLcid.put(ResourceStrings.getString(""), 5146);
        nameToLcid.put(ResourceStrings.getString(""), 3);
        nameToLcid.put(ResourceStrings.getString(""), 1027);
        nameToLcid.put(ResourceStrings.getString(""), 1155);
        nameToLcid.put(ResourceStrings.getString(""), 5);
        nameToLcid.put(ResourceStrings.getString(""), 1029);
        nameToLcid.put(ResourceStrings.getString(""), 1106);
        nameToLcid.put(ResourceStrings.getString(""), 6);
        nameToLcid.put(ResourceStrings.getString(""), 1030);
        nameToLcid.put(ResourceStrings.getString(""), 7);
        nameToLcid.put(ResourceStrings.getString(""), 3079);
        nameToLcid.put(ResourceStrings.getString(""), 2055);
        nameToLcid.put(ResourceStrings.getString(""), 1031);
        nameToLcid.put(ResourceStrings.getString(""), 5127);
        nameToLcid.put(ResourceStrings.getString(""), 4103);
        nameToLcid.put(ResourceStrings.getString(""), 2094);
        nameToLcid.put(ResourceStrings.getString(""), 101);
        nameToLcid.put(ResourceStrings.getString(""), 1125);
        nameToLcid.put(ResourceStrings.getString(""), 8);
        nameToLcid.put(ResourceStrings.getString(""), 1032);
        nameToLcid.put(ResourceStrings.getString(""), 9);
        nameToLcid.put(ResourceStrings.getString(""), 9225);
        nameToLcid.put(ResourceStrings.getString(""), 3081);
        nameToLcid.put(ResourceStrings.getString(""), 10249);
        nameToLcid.put(ResourceStrings.getString(""), 4105);
        nameToLcid.put(ResourceStrings.getString(""), 2057);
        nameToLcid.put(ResourceStrings.getString(""), 6153);
        nameToLcid.put(ResourceStrings.getString(""), 16393);
        nameToLcid.put(ResourceStrings.getString(""), 8201);
        nameToLcid.put(ResourceStrings.getString(""), 17417);
        nameToLcid.put(ResourceStrings.getString(""), 5129);
        nameToLcid.put(ResourceStrings.getString(""), 13321);
        nameToLcid.put(ResourceStrings.getString(""), 18441);
        nameToLcid.put(ResourceStrings.getString(""), 11273);
        nameToLcid.put(ResourceStrings.getString(""), 1033);
        nameToLcid.put(ResourceStrings.getString(""), 7177);
        nameToLcid.put(ResourceStrings.getString(""), 12297);
        nameToLcid.put(ResourceStrings.getString(""), 10);
        nameToLcid.put(ResourceStrings.getString(""), 11274);
        nameToLcid.put(ResourceStrings.getString(""), 16394);
        nameToLcid.put(ResourceStrings.getString(""), 13322);
        nameToLcid.put(ResourceStrings.getString(""), 9226);
        nameToLcid.put(ResourceStrings.getString(""), 5130);
        nameToLcid.put(ResourceStrings.getString(""), 7178);
        nameToLcid.put(ResourceStrings.getString(""), 12298);
        nameToLcid.put(ResourceStrings.getString(""), 3082);
        nameToLcid.put(ResourceStrings.getString(""), 4106);
        nameToLcid.put(ResourceStrings.getString(""), 18442);
        nameToLcid.put(ResourceStrings.getString(""), 2058);
        nameToLcid.put(ResourceStrings.getString(""), 19466);
        nameToLcid.put(ResourceStrings.getString(""), 6154);
        nameToLcid.put(ResourceStrings.getString(""), 10250);
        nameToLcid.put(ResourceStrings.getString(""), 20490);
        nameToLcid.put(ResourceStrings.getString(""), 15370);
        nameToLcid.put(ResourceStrings.getString(""), 17418);
        nameToLcid.put(ResourceStrings.getString(""), 21514);
        nameToLcid.put(ResourceStrings.getString(""), 14346);
        nameToLcid.put(ResourceStrings.getString(""), 8202);
        nameToLcid.put(ResourceStrings.getString(""), 37);
        nameToLcid.put(ResourceStrings.getString(""), 1061);
        nameToLcid.put(ResourceStrings.getString(""), 45);
        nameToLcid.put(ResourceStrings.getString(""), 1069);
        nameToLcid.put(ResourceStrings.getString(""), 41);
        nameToLcid.put(ResourceStrings.getString(""), 1065);
        nameToLcid.put(ResourceStrings.getString(""), 11);
        nameToLcid.put(ResourceStrings.getString(""), 1035);
        nameToLcid.put(ResourceStrings.getString(""), 1124);
        nameToLcid.put(ResourceStrings.getString(""), 56);
        nameToLcid.put(ResourceStrings.getString(""), 1080);
        nameToLcid.put(ResourceStrings.getString(""), 12);
        nameToLcid.put(ResourceStrings.getString(""), 2060);
        nameToLcid.put(ResourceStrings.getString(""), 3084);
        nameToLcid.put(ResourceStrings.getString(""), 4108);
        nameToLcid.put(ResourceStrings.getString(""), 1036);
        nameToLcid.put(ResourceStrings.getString(""), 5132);
        nameToLcid.put(ResourceStrings.getString(""), 6156);
        nameToLcid.put(ResourceStrings.getString(""), 1122);
        nameToLcid.put(ResourceStrings.getString(""), 2108);
        nameToLcid.put(ResourceStrings.getString(""), 1169);
        nameToLcid.put(ResourceStrings.getString(""), 86);
        nameToLcid.put(ResourceStrings.getString(""), 1110);
        nameToLcid.put(ResourceStrings.getString(""), 1156);
        nameToLcid.put(ResourceStrings.getString(""), 71);
        nameToLcid.put(ResourceStrings.getString(""), 1095);
        nameToLcid.put(ResourceStrings.getString(""), 1128);
        nameToLcid.put(ResourceStrings.getString(""), 13);
        nameToLcid.put(ResourceStrings.getString(""), 1037);
        nameToLcid.put(ResourceStrings.getString(""), 57);
        nameToLcid.put(ResourceStrings.getString(""), 1081);
        nameToLcid.put(ResourceStrings.getString(""), 26);
        nameToLcid.put(ResourceStrings.getString(""), 4122);
        nameToLcid.put(ResourceStrings.getString(""), 1050);
        nameToLcid.put(ResourceStrings.getString(""), 1070);
        nameToLcid.put(ResourceStrings.getString(""), 14);
        nameToLcid.put(ResourceStrings.getString(""), 1038);
        nameToLcid.put(ResourceStrings.getString(""), 43);
        nameToLcid.put(ResourceStrings.getString(""), 1067);
        nameToLcid.put(ResourceStrings.getString(""), 33);
        nameToLcid.put(ResourceStrings.getString(""), 1057);
        nameToLcid.put(ResourceStrings.getString(""), 1136);
        nameToLcid.put(ResourceStrings.getString(""), 1144);
        nameToLcid.put(ResourceStrings.getString(""), 15);
        nameToLcid.put(ResourceStrings.getString(""), 1039);
        nameToLcid.put(ResourceStrings.getString(""), 16);
        nameToLcid.put(ResourceStrings.getString(""), 2064);
        nameToLcid.put(ResourceStrings.getString(""), 1040);
        nameToLcid.put(ResourceStrings.getString(""), 1117);
        nameToLcid.put(ResourceStrings.getString(""), 2141);
        nameToLcid.put(ResourceStrings.getString(""), 17);
        nameToLcid.put(ResourceStrings.getString(""), 1041);
        nameToLcid.put(ResourceStrings.getString(""), 55);
        nameToLcid.put(ResourceStrings.getString(""), 1079);
        nameToLcid.put(ResourceStrings.getString(""), 63);
        nameToLcid.put(ResourceStrings.getString(""), 1087);
        nameToLcid.put(ResourceStrings.getString(""), 1135);
        nameToLcid.put(ResourceStrings.getString(""), 1107);
        nameToLcid.put(ResourceStrings.getString(""), 75);
        nameToLcid.put(ResourceStrings.getString(""), 1099);
        nameToLcid.put(ResourceStrings.getString(""), 18);
        nameToLcid.put(ResourceStrings.getString(""), 87);
        nameToLcid.put(ResourceStrings.getString(""), 1111);
        nameToLcid.put(ResourceStrings.getString(""), 1042);
        nameToLcid.put(ResourceStrings.getString(""), 64);
        nameToLcid.put(ResourceStrings.getString(""), 1088);
        nameToLcid.put(ResourceStrings.getString(""), 1134);
        nameToLcid.put(ResourceStrings.getString(""), 1108);
        nameToLcid.put(ResourceStrings.getString(""), 39);
        nameToLcid.put(ResourceStrings.getString(""), 1063);
        nameToLcid.put(ResourceStrings.getString(""), 38);
        nameToLcid.put(ResourceStrings.getString(""), 1062);
        nameToLcid.put(ResourceStrings.getString(""), 1153);
        nameToLcid.put(ResourceStrings.getString(""), 47);
        nameToLcid.put(ResourceStrings.getString(""), 1071);
        nameToLcid.put(ResourceStrings.getString(""), 1100);
        nameToLcid.put(ResourceStrings.getString(""), 80);
        nameToLcid.put(ResourceStrings.getString(""), 1104);
        nameToLcid.put(ResourceStrings.getString(""), 2128);
        nameToLcid.put(ResourceStrings.getString(""), 1148);
        nameToLcid.put(ResourceStrings.getString(""), 78);
        nameToLcid.put(ResourceStrings.getString(""), 1102);
        nameToLcid.put(ResourceStrings.getString(""), 62);
        nameToLcid.put(ResourceStrings.getString(""), 2110);
        nameToLcid.put(ResourceStrings.getString(""), 1086);
        nameToLcid.put(ResourceStrings.getString(""), 1082);
        nameToLcid.put(ResourceStrings.getString(""), 1044);
        nameToLcid.put(ResourceStrings.getString(""), 1121);
        nameToLcid.put(ResourceStrings.getString(""), 19);
        nameToLcid.put(ResourceStrings.getString(""), 2067);
        nameToLcid.put(ResourceStrings.getString(""), 1043);
        nameToLcid.put(ResourceStrings.getString(""), 2068);
        nameToLcid.put(ResourceStrings.getString(""), 20);
        // This identifier and the next one are the same, so two names resolve to it, and
        // getNameFromLcid returns whichever of them the HashMap iterates first.
        nameToLcid.put(ResourceStrings.getString(""), 1132);
        nameToLcid.put(ResourceStrings.getString(""), 1132);
        nameToLcid.put(ResourceStrings.getString(""), 1154);
        nameToLcid.put(ResourceStrings.getString(""), 1096);
        nameToLcid.put(ResourceStrings.getString(""), 70);
        nameToLcid.put(ResourceStrings.getString(""), 1094);
        nameToLcid.put(ResourceStrings.getString(""), 21);
        nameToLcid.put(ResourceStrings.getString(""), 1045);
        nameToLcid.put(ResourceStrings.getString(""), 1164);
        nameToLcid.put(ResourceStrings.getString(""), 1123);
        nameToLcid.put(ResourceStrings.getString(""), 22);
        nameToLcid.put(ResourceStrings.getString(""), 1046);
        nameToLcid.put(ResourceStrings.getString(""), 2070);
        nameToLcid.put(ResourceStrings.getString(""), 1158);
        nameToLcid.put(ResourceStrings.getString(""), 1131);
        nameToLcid.put(ResourceStrings.getString(""), 2155);
        nameToLcid.put(ResourceStrings.getString(""), 3179);
        nameToLcid.put(ResourceStrings.getString(""), 1047);
        nameToLcid.put(ResourceStrings.getString(""), 24);
        nameToLcid.put(ResourceStrings.getString(""), 1048);
        nameToLcid.put(ResourceStrings.getString(""), 25);
        nameToLcid.put(ResourceStrings.getString(""), 1049);
        nameToLcid.put(ResourceStrings.getString(""), 1159);
        nameToLcid.put(ResourceStrings.getString(""), 79);
        nameToLcid.put(ResourceStrings.getString(""), 1157);
        nameToLcid.put(ResourceStrings.getString(""), 1103);
        nameToLcid.put(ResourceStrings.getString(""), 3131);
        nameToLcid.put(ResourceStrings.getString(""), 1083);
        nameToLcid.put(ResourceStrings.getString(""), 2107);
        nameToLcid.put(ResourceStrings.getString(""), 1115);
        nameToLcid.put(ResourceStrings.getString(""), 27);
        nameToLcid.put(ResourceStrings.getString(""), 1051);
        nameToLcid.put(ResourceStrings.getString(""), 36);
        nameToLcid.put(ResourceStrings.getString(""), 1060);
        nameToLcid.put(ResourceStrings.getString(""), 6203);
        nameToLcid.put(ResourceStrings.getString(""), 7227);
        nameToLcid.put(ResourceStrings.getString(""), 4155);
        nameToLcid.put(ResourceStrings.getString(""), 5179);
        nameToLcid.put(ResourceStrings.getString(""), 9275);
        nameToLcid.put(ResourceStrings.getString(""), 8251);
        nameToLcid.put(ResourceStrings.getString(""), 28);
        nameToLcid.put(ResourceStrings.getString(""), 1052);
        nameToLcid.put(ResourceStrings.getString(""), 31770);
        nameToLcid.put(ResourceStrings.getString(""), 7194);
        nameToLcid.put(ResourceStrings.getString(""), 3098);
        nameToLcid.put(ResourceStrings.getString(""), 12314);
        nameToLcid.put(ResourceStrings.getString(""), 10266);
        nameToLcid.put(ResourceStrings.getString(""), 6170);
        nameToLcid.put(ResourceStrings.getString(""), 2074);
        nameToLcid.put(ResourceStrings.getString(""), 11290);
        nameToLcid.put(ResourceStrings.getString(""), 9242);
        nameToLcid.put(ResourceStrings.getString(""), 29);
        nameToLcid.put(ResourceStrings.getString(""), 2077);
        nameToLcid.put(ResourceStrings.getString(""), 1053);
        nameToLcid.put(ResourceStrings.getString(""), 65);
        nameToLcid.put(ResourceStrings.getString(""), 1089);
        nameToLcid.put(ResourceStrings.getString(""), 90);
        nameToLcid.put(ResourceStrings.getString(""), 1114);
        nameToLcid.put(ResourceStrings.getString(""), 73);
        nameToLcid.put(ResourceStrings.getString(""), 1097);
        nameToLcid.put(ResourceStrings.getString(""), 74);
        nameToLcid.put(ResourceStrings.getString(""), 1098);
        nameToLcid.put(ResourceStrings.getString(""), 1064);
        nameToLcid.put(ResourceStrings.getString(""), 30);
        nameToLcid.put(ResourceStrings.getString(""), 1054);
        nameToLcid.put(ResourceStrings.getString(""), 1090);
        nameToLcid.put(ResourceStrings.getString(""), 1074);
        nameToLcid.put(ResourceStrings.getString(""), 31);
        nameToLcid.put(ResourceStrings.getString(""), 1055);
        nameToLcid.put(ResourceStrings.getString(""), 68);
        nameToLcid.put(ResourceStrings.getString(""), 1092);
        nameToLcid.put(ResourceStrings.getString(""), 2143);
        nameToLcid.put(ResourceStrings.getString(""), 1152);
        nameToLcid.put(ResourceStrings.getString(""), 34);
        nameToLcid.put(ResourceStrings.getString(""), 1058);
        nameToLcid.put(ResourceStrings.getString(""), 32);
        nameToLcid.put(ResourceStrings.getString(""), 1056);
        nameToLcid.put(ResourceStrings.getString(""), 67);
        nameToLcid.put(ResourceStrings.getString(""), 2115);
        nameToLcid.put(ResourceStrings.getString(""), 1091);
        nameToLcid.put(ResourceStrings.getString(""), 42);
        nameToLcid.put(ResourceStrings.getString(""), 1066);
        nameToLcid.put(ResourceStrings.getString(""), 1160);
        nameToLcid.put(ResourceStrings.getString(""), 1076);
        nameToLcid.put(ResourceStrings.getString(""), 1130);
        nameToLcid.put(ResourceStrings.getString(""), 4);
        nameToLcid.put(ResourceStrings.getString(""), 31748);
        nameToLcid.put(ResourceStrings.getString(""), 2052);
        nameToLcid.put(ResourceStrings.getString(""), 3076);
        nameToLcid.put(ResourceStrings.getString(""), 5124);
        nameToLcid.put(ResourceStrings.getString(""), 4100);
        nameToLcid.put(ResourceStrings.getString(""), 1028);
        nameToLcid.put(ResourceStrings.getString(""), 1077);
        // Built only after the last put, so it holds every identifier in the table; a put placed
        // after this line would be found by getLcidFromName but rejected by getNameFromLcid.
        lcidSet = new HashSet<Integer>(nameToLcid.values());
        // Must be created before the first addEntry call, because addEntry writes straight into
        // this map.
        textInfoData = new HashMap<Integer, TextInfoEntry>();
        // Arguments are positional: identifier, then four numeric values and the list separator,
        // which addEntry passes to TextInfoEntry in that order, followed by a boolean flag.
        addEntry(127, 1252, 37, 10000, 437, ',', false); /* Invariant */
        addEntry(54, 1252, 500, 10000, 850, ',', false); /* Afrikaans */
        addEntry(1078, 1252, 500, 10000, 850, ',', false); /* Afrikaans (South Africa) */
        addEntry(1118, 0, 500, 2, 1, '\u1363', false); /* Amharic (Ethiopia) */
        addEntry(1, 1256, 20420, 10004, 720, ';', true); /* Arabic */
        addEntry(14337, 1256, 20420, 10004, 720, ';', true); /* Arabic (U.A.E.) */
        addEntry(15361, 1256, 20420, 10004, 720, ';', true); /* Arabic (Bahrain) */
        addEntry(5121, 1256, 20420, 10004, 720, ';', true); /* Arabic (Algeria) */
        addEntry(3073, 1256, 20420, 10004, 720, ';', true); /* Arabic (Egypt) */
        addEntry(2049, 1256, 20420, 10004, 720, ';', true); /* Arabic (Iraq) */
        addEntry(11265, 1256, 20420, 10004, 720, ';', true); /* Arabic (Jordan) */
        addEntry(13313, 1256, 20420, 10004, 720, ';', true); /* Arabic (Kuwait) */
        addEntry(12289, 1256, 20420, 10004, 720, ';', true); /* Arabic (Lebanon) */
        addEntry(4097, 1256, 20420, 10004, 720, ';', true); /* Arabic (Libya) */
        addEntry(6145, 1256, 20420, 10004, 720, ';', true); /* Arabic (Morocco) */
        addEntry(1146, 1252, 20284, 10000, 850, ',', false); /* Mapudungun (Chile) */
        addEntry(8193, 1256, 20420, 10004, 720, ';', true); /* Arabic (Oman) */
        addEntry(16385, 1256, 20420, 10004, 720, ';', true); /* Arabic (Qatar) */
        addEntry(1025, 1256, 20420, 10004, 720, ';', true); /* Arabic (Saudi Arabia) */
        addEntry(10241, 1256, 20420, 10004, 720, ';', true); /* Arabic (Syria) */
        addEntry(7169, 1256, 20420, 10004, 720, ';', true); /* Arabic (Tunisia) */
        addEntry(9217, 1256, 20420, 10004, 720, ';', true); /* Arabic (Yemen) */
        addEntry(1101, 0, 500, 2, 1, ',', false); /* Assamese (India) */
        addEntry(44, 1254, 20905, 10081, 857, ';', false); /* Azeri (Latin) */
        addEntry(2092, 1251, 20880, 10007, 866, ';', false); /* Azeri (Cyrillic) */
        addEntry(1068, 1254, 20905, 10081, 857, ';', false); /* Azeri (Latin, Azerbaijan) */
        addEntry(1133, 1251, 20880, 10007, 866, ';', false); /* Bashkir (Russia) */
        addEntry(35, 1251, 500, 10007, 866, ';', false); /* Belarusian */
        addEntry(1059, 1251, 500, 10007, 866, ';', false); /* Belarusian (Belarus) */
        addEntry(2, 1251, 20420, 10007, 866, ';', false); /* Bulgarian */
        addEntry(1026, 1251, 20420, 10007, 866, ';', false); /* Bulgarian (Bulgaria) */
        addEntry(2117, 0, 500, 2, 1, ',', false); /* Bengali (Bangladesh) */
        addEntry(1093, 0, 500, 2, 1, ',', false); /* Bengali (India) */
        addEntry(1105, 0, 500, 2, 1, ',', false); /* Tibetan */
        addEntry(1150, 1252, 20297, 10000, 850, ';', false); /* Breton (France) */
        addEntry(8218, 1251, 870, 10082, 855, ';', false); /* Bosnian (Cyrillic) */
        addEntry(5146, 1250, 870, 10082, 852, ';', false); /* Bosnian (Latin, Bosnia and Herzegovina) */
        addEntry(3, 1252, 500, 10000, 850, ';', false); /* Catalan */
        addEntry(1027, 1252, 500, 10000, 850, ';', false); /* Catalan (Catalan) */
        addEntry(1155, 1252, 20297, 10000, 850, ';', false); /* Corsican (France) */
        addEntry(5, 1250, 500, 10029, 852, ';', false); /* Czech */
        addEntry(1029, 1250, 500, 10029, 852, ';', false); /* Czech (Czech) */
        addEntry(1106, 1252, 20285, 10000, 850, ',', false); /* Welsh (United Kingdom) */
        addEntry(6, 1252, 20277, 10000, 850, ';', false); /* Danish */
        addEntry(1030, 1252, 20277, 10000, 850, ';', false); /* Danish (Denmark) */
        // Rows for a language and its regional variants often repeat the same arguments, yet each
        // identifier needs its own row, since getTextInfo looks up the exact identifier and never
        // tries another one.
        addEntry(7, 1252, 20273, 10000, 850, ';', false); /* German */
        addEntry(3079, 1252, 20273, 10000, 850, ';', false); /* German (Austria) */
        addEntry(2055, 1252, 20273, 10000, 850, ';', false); /* German (Switzerland) */
        addEntry(1031, 1252, 20273, 10000, 850, ';', false); /* German (Germany) */
        addEntry(5127, 1252, 20273, 10000, 850, ';', false); /* German (Liechtenstein) */
        addEntry(4103, 1252, 20273, 10000, 850, ';', false); /* German (Luxembourg) */
        addEntry(2094, 1252, 870, 10000, 850, ';', false); /* Lower Sorbian (Germany) */
        addEntry(101, 0, 500, 2, 1, '\u060c', true); /* Divehi */
        addEntry(1125, 0, 500, 2, 1, '\u060c', true); /* Divehi (Maldives) */
        addEntry(8, 1253, 20273, 10006, 737, ';', false); /* Greek */
        addEntry(1032, 1253, 20273, 10006, 737, ';', false); /* Greek (Greece) */
        addEntry(9, 1252, 37, 10000, 437, ',', false); /* English */
        addEntry(9225, 1252, 500, 10000, 850, ',', false); /* English (Caribbean) */
        addEntry(3081, 1252, 500, 10000, 850, ',', false); /* English (Australia) */
        addEntry(10249, 1252, 500, 10000, 850, ';', false); /* English (Belize) */
        addEntry(4105, 1252, 37, 10000, 850, ',', false); /* English (Canada) */
        addEntry(2057, 1252, 20285, 10000, 850, ',', false); /* English (United Kingdom) */
        addEntry(6153, 1252, 500, 10000, 850, ',', false); /* English (Ireland) */
        addEntry(16393, 1252, 37, 10000, 437, ',', false); /* English (India) */
        addEntry(8201, 1252, 500, 10000, 850, ',', false); /* English (Jamaica) */
        addEntry(17417, 1252, 37, 10000, 437, ',', false); /* English (Malaysia) */
        addEntry(5129, 1252, 500, 10000, 850, ',', false); /* English (New Zealand) */
        addEntry(13321, 1252, 500, 10000, 437, ',', false); /* English (Republic of the Philippines) */
        addEntry(18441, 1252, 37, 10000, 437, ',', false); /* English (Singapore) */
        addEntry(11273, 1252, 500, 10000, 850, ';', false); /* English (Trinidad) */
        addEntry(1033, 1252, 37, 10000, 437, ',', false); /* English (United States) */
        addEntry(7177, 1252, 500, 10000, 437, ',', false); /* English (South Africa) */
        addEntry(12297, 1252, 500, 10000, 437, ',', false); /* English (Zimbabwe) */
        addEntry(10, 1252, 20284, 10000, 850, ';', false); /* Spanish */
        addEntry(11274, 1252, 20284, 10000, 850, ',', false); /* Spanish (Argentina) */
        addEntry(16394, 1252, 20284, 10000, 850, ',', false); /* Spanish (Bolivia) */
        addEntry(13322, 1252, 20284, 10000, 850, ',', false); /* Spanish (Chile) */
        addEntry(9226, 1252, 20284, 10000, 850, ',', false); /* Spanish (Colombia) */
        addEntry(5130, 1252, 20284, 10000, 850, ',', false); /* Spanish (Costa Rica) */
        addEntry(7178, 1252, 20284, 10000, 850, ',', false); /* Spanish (Dominican Republic) */
        addEntry(12298, 1252, 20284, 10000, 850, ',', false); /* Spanish (Ecuador) */
        addEntry(3082, 1252, 20284, 10000, 850, ';', false); /* Spanish (Spain) */
        addEntry(4106, 1252, 20284, 10000, 850, ',', false); /* Spanish (Guatemala) */
        addEntry(18442, 1252, 20284, 10000, 850, ',', false); /* Spanish (Honduras) */
        addEntry(2058, 1252, 20284, 10000, 850, ',', false); /* Spanish (Mexico) */
        addEntry(19466, 1252, 20284, 10000, 850, ',', false); /* Spanish (Nicaragua) */
        addEntry(6154, 1252, 20284, 10000, 850, ',', false); /* Spanish (Panama) */
        addEntry(10250, 1252, 20284, 10000, 850, ',', false); /* Spanish (Peru) */
        addEntry(20490, 1252, 20284, 10000, 850, ',', false); /* Spanish (Puerto Rico) */
        addEntry(15370, 1252, 20284, 10000, 850, ',', false); /* Spanish (Paraguay) */
        addEntry(17418, 1252, 20284, 10000, 850, ',', false); /* Spanish (El Salvador) */
        addEntry(21514, 1252, 20284, 10000, 850, ',', false); /* Spanish (U.S.) */
        addEntry(14346, 1252, 20284, 10000, 850, ',', false); /* Spanish (Uruguay) */
        addEntry(8202, 1252, 20284, 10000, 850, ',', false); /* Spanish (Venezuela) */
        addEntry(37, 1257, 500, 10029, 775, ';', false); /* Estonian */
        addEntry(1061, 1257, 500, 10029, 775, ';', false); /* Estonian (Estonia) */
        addEntry(45, 1252, 500, 10000, 850, ';', false); /* Basque */
        addEntry(1069, 1252, 500, 10000, 850, ';', false); /* Basque (Basque) */
        addEntry(41, 1256, 20420, 10004, 720, ';', true); /* Farsi */
        addEntry(1065, 1256, 20420, 10004, 720, ';', true); /* Farsi (Iran) */
        addEntry(11, 1252, 20278, 10000, 850, ';', false); /* Finnish */
        addEntry(1035, 1252, 20278, 10000, 850, ';', false); /* Finnish (Finland) */
        addEntry(1124, 1252, 500, 10000, 437, ',', false); /* Filipino (Philippines) */
        addEntry(56, 1252, 20277, 10079, 850, ';', false); /* Faroese */
        addEntry(1080, 1252, 20277, 10079, 850, ';', false); /* Faroese (Faroe Islands) */
        addEntry(12, 1252, 20297, 10000, 850, ';', false); /* French */
        addEntry(2060, 1252, 20297, 10000, 850, ';', false); /* French (Belgium) */
        addEntry(3084, 1252, 20297, 10000, 850, ';', false); /* French (Canada) */
        addEntry(4108, 1252, 20297, 10000, 850, ';', false); /* French (Switzerland) */
        addEntry(1036, 1252, 20297, 10000, 850, ';', false); /* French (France) */
        addEntry(5132, 1252, 20297, 10000, 850, ';', false); /* French (Luxembourg) */
        addEntry(6156, 1252, 20297, 10000, 850, ';', false); /* French (Monaco) */
        addEntry(1122, 1252, 500, 10000, 850, ';', false); /* Frisian (Netherlands) */
        addEntry(2108, 1252, 500, 10000, 850, ',', false); /* Irish (Ireland) */
        addEntry(1169, 1252, 20285, 10000, 850, ',', false); /* Scottish Gaelic (United Kingdom) */
        addEntry(86, 1252, 500, 10000, 850, ',', false); /* Galician */
        addEntry(1110, 1252, 500, 10000, 850, ',', false); /* Galician (Spain) */
        addEntry(1156, 1252, 20297, 10000, 850, ';', false); /* Alsatian (France) */
        addEntry(71, 0, 500, 2, 1, ',', false); /* Gujarati */
        addEntry(1095, 0, 500, 2, 1, ',', false); /* Gujarati (India) */
        addEntry(1128, 1252, 37, 10000, 437, ',', false); /* Hausa (Latin, Nigeria) */
        addEntry(13, 1255, 500, 10005, 862, ',', true); /* Hebrew */
        addEntry(1037, 1255, 500, 10005, 862, ',', true); /* Hebrew (Israel) */
        addEntry(57, 0, 500, 2, 1, ',', false); /* Hindi */
        addEntry(1081, 0, 500, 2, 1, ',', false); /* Hindi (India) */
        addEntry(26, 1250, 500, 10082, 852, ';', false); /* Croatian */
        addEntry(4122, 1250, 870, 10082, 852, ';', false); /* Croatian (Latin, Bosnia and Herzegovina) */
        addEntry(1050, 1250, 500, 10082, 852, ';', false); /* Croatian (Croatia) */
        addEntry(1070, 1252, 870, 10000, 850, ';', false); /* Upper Sorbian (Germany) */
        addEntry(14, 1250, 500, 10029, 852, ';', false); /* Hungarian */
        addEntry(1038, 1250, 500, 10029, 852, ';', false); /* Hungarian (Hungary) */
        addEntry(43, 0, 500, 2, 1, ',', false); /* Armenian */
        addEntry(1067, 0, 500, 2, 1, ',', false); /* Armenian (Armenia) */
        addEntry(33, 1252, 500, 10000, 850, ';', false); /* Indonesian */
        addEntry(1057, 1252, 500, 10000, 850, ';', false); /* Indonesian (Indonesian) */
        addEntry(1136, 1252, 37, 10000, 437, ',', false); /* Igbo (Nigeria) */
        addEntry(1144, 0, 500, 2, 1, ',', false); /* Sichuan Yi (China) */
        addEntry(15, 1252, 20871, 10079, 850, ';', false); /* Icelandic */
        addEntry(1039, 1252, 20871, 10079, 850, ';', false); /* Icelandic (Iceland) */
        addEntry(16, 1252, 20280, 10000, 850, ';', false); /* Italian */
        addEntry(2064, 1252, 500, 10000, 850, ';', false); /* Italian (Switzerland) */
        addEntry(1040, 1252, 20280, 10000, 850, ';', false); /* Italian (Italy) */
        addEntry(1117, 0, 500, 2, 1, ',', false); /* Inuktitut (Canada) */
        addEntry(2141, 1252, 37, 10000, 437, ',', false); /* Inuktitut (Canada) */
        // Like the rows above, these use the same arguments for the language row and the regional
        // row.
        addEntry(17, 932, 20290, 10001, 932, ',', false); /* Japanese */
        addEntry(1041, 932, 20290, 10001, 932, ',', false); /* Japanese (Japan) */
        addEntry(55, 0, 500, 2, 1, ';', false); /* Georgian */
        addEntry(1079, 0, 500, 2, 1, ';', false); /* Georgian (Georgia) */
        addEntry(63, 1251, 20880, 10007, 866, ';', false); /* Kazakh */
        addEntry(1087, 1251, 20880, 10007, 866, ';', false); /* Kazakh (Kazakhstan) */
        addEntry(1135, 1252, 20277, 10000, 850, ';', false); /* Kalaallisut (Greenland) */
        addEntry(1107, 0, 500, 2, 1, ',', false); /* Khmer (Cambodia) */
        addEntry(75, 0, 500, 2, 1, ',', false); /* Kannada */
        addEntry(1099, 0, 500, 2, 1, ',', false); /* Kannada (India) */
        addEntry(18, 949, 20833, 10003, 949, ',', false); /* Korean */
        addEntry(87, 0, 500, 2, 1, ',', false); /* Konkani */
        addEntry(1111, 0, 500, 2, 1, ',', false); /* Konkani (India) */
        addEntry(1042, 949, 20833, 10003, 949, ',', false); /* Korean (Korea) */
        addEntry(64, 1251, 20880, 10007, 866, ';', false); /* Kyrgyz */
        addEntry(1088, 1251, 20880, 10007, 866, ';', false); /* Kyrgyz (Kyrgyzstan) */
        addEntry(1134, 1252, 20297, 10000, 850, ';', false); /* Luxembourgish (Luxembourg) */
        addEntry(1108, 0, 500, 2, 1, ',', false); /* Lao (Lao P.D.R.) */
        addEntry(39, 1257, 500, 10029, 775, ';', false); /* Lithuanian */
        addEntry(1063, 1257, 500, 10029, 775, ';', false); /* Lithuanian (Lithuania) */
        addEntry(38, 1257, 500, 10029, 775, ';', false); /* Latvian */
        addEntry(1062, 1257, 500, 10029, 775, ';', false); /* Latvian (Latvia) */
        addEntry(1153, 0, 500, 2, 1, ',', false); /* Maori (New Zealand) */
        addEntry(47, 1251, 500, 10007, 866, ';', false); /* FYRO Macedonian */
        addEntry(1071, 1251, 500, 10007, 866, ';', false); /* FYRO Macedonian (Former Yugoslav Republic of Macedonia) */
        addEntry(1100, 0, 500, 2, 1, ',', false); /* Malayalam (India) */
        addEntry(80, 1251, 20880, 10007, 866, ';', false); /* Mongolian (Cyrillic) */
        addEntry(1104, 1251, 20880, 10007, 866, ';', false); /* Mongolian (Cyrillic, Mongolia) */
        addEntry(2128, 0, 500, 2, 1, ',', false); /* Mongolian (PRC) */
        addEntry(1148, 1252, 37, 10000, 850, ',', false); /* Mohawk (Mohawk) */
        addEntry(78, 0, 500, 2, 1, ',', false); /* Marathi */
        addEntry(1102, 0, 500, 2, 1, ',', false); /* Marathi (India) */
        addEntry(62, 1252, 500, 10000, 850, ';', false); /* Malay */
        addEntry(2110, 1252, 500, 10000, 850, ';', false); /* Malay (Brunei Darussalam) */
        addEntry(1086, 1252, 500, 10000, 850, ';', false); /* Malay (Malaysia) */
        addEntry(1082, 0, 500, 2, 1, ',', false); /* Maltese (Malta) */
        addEntry(1044, 1252, 20277, 10000, 850, ';', false); /* Norwegian (Bokmal) */
        addEntry(1121, 0, 500, 2, 1, ',', false); /* Nepali (Nepal) */
        addEntry(19, 1252, 500, 10000, 850, ';', false); /* Dutch */
        addEntry(2067, 1252, 500, 10000, 850, ';', false); /* Dutch (Belgium) */
        addEntry(1043, 1252, 500, 10000, 850, ';', false); /* Dutch (Netherlands) */
        addEntry(2068, 1252, 20277, 10000, 850, ';', false); /* Norwegian (Nynorsk) */
        addEntry(20, 1252, 20277, 10000, 850, ';', false); /* Norwegian */
        addEntry(1132, 1252, 500, 10000, 850, ',', false); /* Northern Sotho (South Africa) */
        addEntry(1154, 1252, 20297, 10000, 850, ';', false); /* Occitan (France) */
        addEntry(1096, 0, 500, 2, 1, ',', false); /* Oriya (India) */
        addEntry(70, 0, 500, 2, 1, ',', false); /* Punjabi */
        addEntry(1094, 0, 500, 2, 1, ',', false); /* Punjabi (India) */
        addEntry(21, 1250, 20880, 10029, 852, ';', false); /* Polish */
        addEntry(1045, 1250, 20880, 10029, 852, ';', false); /* Polish (Poland) */
        addEntry(1164, 1256, 20420, 10004, 720, ';', false); /* Dari (Afghanistan) */
        addEntry(1123, 0, 500, 2, 1, ';', false); /* Pashto (Afghanistan) */
        addEntry(22, 1252, 500, 10000, 850, ';', false); /* Portuguese */
        addEntry(1046, 1252, 500, 10000, 850, ';', false); /* Portuguese (Brazil) */
        addEntry(2070, 1252, 500, 10000, 850, ';', false); /* Portuguese (Portugal) */
        addEntry(1158, 1252, 20284, 10000, 850, ',', false); /* K'iche (Guatemala) */
        addEntry(1131, 1252, 20284, 10000, 850, ',', false); /* Quechua (Bolivia) */
        addEntry(2155, 1252, 20284, 10000, 850, ',', false); /* Quechua (Ecuador) */
        addEntry(3179, 1252, 20284, 10000, 850, ',', false); /* Quechua (Peru) */
        addEntry(1047, 1252, 20273, 10000, 850, ';', false); /* Romansh (Switzerland) */
        addEntry(24, 1250, 20880, 10029, 852, ';', false); /* Romanian */
        addEntry(1048, 1250, 20880, 10029, 852, ';', false); /* Romanian (Romania) */
        addEntry(25, 1251, 20880, 10007, 866, ';', false); /* Russian */
        addEntry(1049, 1251, 20880, 10007, 866, ';', false); /* Russian (Russia) */
        addEntry(1159, 1252, 37, 10000, 437, ';', false); /* Kinyarwanda (Rwanda) */
        addEntry(79, 0, 500, 2, 1, ',', false); /* Sanskrit */
        addEntry(1157, 1251, 20880, 10007, 866, ';', false); /* Yakut (Russia) */
        addEntry(1103, 0, 500, 2, 1, ',', false); /* Sanskrit (India) */
        addEntry(3131, 1252, 20278, 10000, 850, ';', false); /* Northern Sami (Finland) */
        addEntry(1083, 1252, 20277, 10000, 850, ';', false); /* Northern Sami (Norway) */
        addEntry(2107, 1252, 20278, 10000, 850, ';', false); /* Northern Sami (Sweden) */
        addEntry(1115, 0, 500, 2, 1, ',', false); /* Sinhala (Sri Lanka) */
        addEntry(27, 1250, 20880, 10029, 852, ';', false); /* Slovak */
        addEntry(1051, 1250, 20880, 10029, 852, ';', false); /* Slovak (Slovakia) */
        addEntry(36, 1250, 20880, 10029, 852, ';', false); /* Slovenian */
        addEntry(1060, 1250, 20880, 10029, 852, ';', false); /* Slovenian (Slovenia) */
        addEntry(6203, 1252, 20277, 10000, 850, ';', false); /* Sami (Southern) (Norway) */
        addEntry(7227, 1252, 20278, 10000, 850, ';', false); /* Sami (Southern) (Sweden) */
        addEntry(4155, 1252, 20277, 10000, 850, ';', false); /* Sami (Lule) (Norway) */
        addEntry(5179, 1252, 20278, 10000, 850, ';', false); /* Sami (Lule) (Sweden) */
        addEntry(9275, 1252, 20278, 10000, 850, ';', false); /* Sami (Inari) (Finland) */
        addEntry(8251, 1252, 20278, 10000, 850, ';', false); /* Sami (Skolt) (Finland) */
        addEntry(28, 1250, 20880, 10029, 852, ';', false); /* Albanian */
        addEntry(1052, 1250, 20880, 10029, 852, ';', false); /* Albanian (Albania) */
        // Identifiers here are large values taken as they stand; addEntry only uses them as map
        // keys, so any int works.
        addEntry(31770, 1251, 21025, 10007, 855, ';', false); /* Serbian */
        addEntry(7194, 1251, 21025, 10007, 855, ';', false); /* Serbian (Cyrillic, Bosnia and Herzegovina) */
        addEntry(3098, 1251, 21025, 10007, 855, ';', false); /* Serbian (Cyrillic Serbia and Montenegro (Former)) */
        addEntry(12314, 1251, 21025, 10007, 855, ';', false); /* Serbian (Cyrillic, Montenegro) */
        addEntry(10266, 1251, 21025, 10007, 855, ';', false); /* Serbian (Cyrillic, Serbia) */
        addEntry(6170, 1250, 870, 10082, 852, ';', false); /* Serbian (Latin, Bosnia and Herzegovina) */
        addEntry(2074, 1250, 500, 10029, 852, ';', false); /* Serbian (Latin, Serbia and Montenegro (Former)) */
        addEntry(11290, 1250, 500, 10029, 852, ';', false); /* Serbian (Latin, Montenegro) */
        addEntry(9242, 1250, 500, 10029, 852, ';', false); /* Serbian (Latin, Serbia) */
        addEntry(29, 1252, 20278, 10000, 850, ';', false); /* Swedish */
        addEntry(2077, 1252, 20278, 10000, 850, ';', false); /* Swedish (Finland) */
        addEntry(1053, 1252, 20278, 10000, 850, ';', false); /* Swedish (Sweden) */
        addEntry(65, 1252, 500, 10000, 437, ',', false); /* Kiswahili */
        addEntry(1089, 1252, 500, 10000, 437, ',', false); /* Kiswahili (Kenya) */
        addEntry(90, 0, 500, 2, 1, ',', true); /* Syriac */
        addEntry(1114, 0, 500, 2, 1, ',', true); /* Syriac (Syria) */
        addEntry(73, 0, 500, 2, 1, ',', false); /* Tamil */
        addEntry(1097, 0, 500, 2, 1, ',', false); /* Tamil (India) */
        addEntry(74, 0, 500, 2, 1, ',', false); /* Telugu */
        addEntry(1098, 0, 500, 2, 1, ',', false); /* Telugu (India) */
        addEntry(1064, 1251, 20880, 10007, 866, ';', false); /* Tajik (Cyrillic) */
        addEntry(30, 874, 20838, 10021, 874, ',', false); /* Thai */
        addEntry(1054, 874, 20838, 10021, 874, ',', false); /* Thai (Thailand) */
        addEntry(1090, 1250, 20880, 10029, 852, ';', false); /* Turkmen (Turkmenistan) */
        addEntry(1074, 1252, 500, 10000, 850, ',', false); /* Setswana (South Africa) */
        addEntry(31, 1254, 20905, 10081, 857, ';', false); /* Turkish */
        addEntry(1055, 1254, 20905, 10081, 857, ';', false); /* Turkish (Turkey) */
        addEntry(68, 1251, 20880, 10007, 866, ';', false); /* Tatar */
        addEntry(1092, 1251, 20880, 10007, 866, ';', false); /* Tatar (Russia) */
        addEntry(2143, 1252, 20297, 10000, 850, ';', false); /* Tamazight (Latin, Algeria) */
        addEntry(1152, 1256, 20420, 10004, 720, ',', false); /* Uighur (PRC) */
        addEntry(34, 1251, 500, 10017, 866, ';', false); /* Ukrainian */
        addEntry(1058, 1251, 500, 10017, 866, ';', false); /* Ukrainian (Ukraine) */
        addEntry(32, 1256, 20420, 10004, 720, ';', true); /* Urdu */
        addEntry(1056, 1256, 20420, 10004, 720, ';', true); /* Urdu (Islamic Republic of Pakistan) */
        addEntry(67, 1254, 500, 10029, 857, ';', false); /* Uzbek */
        addEntry(2115, 1251, 20880, 10007, 866, ';', false); /* Uzbek (Cyrillic, Uzbekistan) */
        addEntry(1091, 1254, 500, 10029, 857, ';', false); /* Uzbek (Uzbekistan) */
        addEntry(42, 1258, 500, 10000, 1258, ',', false); /* Vietnamese */
        addEntry(1066, 1258, 500, 10000, 1258, ',', false); /* Vietnamese (Vietnam) */
        addEntry(1160, 1252, 20297, 10000, 850, ';', false); /* Wolof (Senegal) */
        addEntry(1076, 1252, 500, 10000, 850, ',', false); /* Isixhosa (South Africa) */
        addEntry(1130, 1252, 37, 10000, 437, ',', false); /* Yoruba (Nigeria) */
        // The rows for Chinese alternate between two argument sets, and each row is keyed by its
        // own identifier as in the name table above.
        addEntry(4, 936, 500, 10008, 936, ',', false); /* Chinese */
        addEntry(31748, 950, 500, 10002, 950, ',', false); /* Chinese (Traditional) */
        addEntry(2052, 936, 500, 10008, 936, ',', false); /* Chinese (PRC) */
        addEntry(3076, 950, 500, 10002, 950, ',', false); /* Chinese (Hong Kong) */
        addEntry(5124, 950, 500, 10002, 950, ',', false); /* Chinese (Macao) */
        addEntry(4100, 936, 500, 10008, 936, ',', false); /* Chinese (Singapore) */
        addEntry(1028, 950, 500, 10002, 950, ',', false); /* Chinese (Taiwan) */
        addEntry(1077, 1252, 500, 10000, 850, ',', false); /* Isizulu (South Africa) */
        // Invariant culture
        CultureInfo tmpInv = new CultureInfo(127, false);
        // Runs after the name table, lcidSet and textInfoData are all built, because the
        // constructor resolves the name through them; the flag is set on the instance after
        // construction, and the instance is built with useOverride false.
        tmpInv.invariant = true;
        // Published last, so getInvariantCulture returns an instance whose invariant flag is
        // already set.
        invariantCulture = tmpInv;
    }
}
