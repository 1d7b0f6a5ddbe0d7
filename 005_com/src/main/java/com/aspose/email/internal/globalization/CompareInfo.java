/*
 * Compares strings, builds collation keys and searches for substrings under a locale by turning a
 * long option bitmask into a java.text.Collator strength and decomposition setting. Collators are
 * cached by locale id in a static map that all instances share under one lock, and each instance
 * also keeps the one it first obtains. The public compare overloads check the mask and handle null
 * and empty input, then hand off to compareInternal. compareInternal either compares chars
 * ordinally for two exact option values or configures the collator and uses it. isPrefix,
 * isSuffix, indexOf and lastIndexOf are all built on those compare overloads, and equality and
 * hashing depend only on the locale id.
 */
package com.aspose.email.internal.globalization;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.text.CollationKey;
import java.text.Collator;
import java.util.HashMap;

public class CompareInfo {
    /**
     * The culture must be non-null when passed to the constructor, since its lcid is read there
     * and its Java locale is needed later to create a collator.
     */
    private CultureInfo culture;
    private int localeId;
    private Collator collator;

    /**
     * Keyed by locale id and shared by every instance, so instances for the same lcid end up using
     * one Collator object.
     */
    private static HashMap<Integer, Collator> collatorCache = new HashMap<Integer, Collator>();
    private static final Object cacheLock = new Object();

	private CompareInfo() {
	}

	CompareInfo(CultureInfo cultureInfo) {
        culture = cultureInfo;
        localeId = culture.getLcid();
	}

	
	/**
	 * Looks up the cache under the lock, creates a collator outside the lock on a miss, then
	 * stores it under the lock. On a cache hit the put just writes the same value back, and later
	 * calls return the field directly.
	 */
	private Collator getCollator() {
		if (collator == null) {

            synchronized (cacheLock){
                collator = collatorCache.get(localeId);
            }

            if (collator == null) {
                collator = Collator.getInstance(CultureInfo.toJavaLocale(culture));
            }

            synchronized (cacheLock){
                collatorCache.put(localeId, collator);
            }
        } 
		return collator;
	}

	/**
	 * The substrings are taken first, so offsets and lengths must already be in range; the public
	 * overloads check this before calling.
	 */
	private int compareInternal(String string1, int offset1, int length1,
			String string2, int offset2, int length2, long options) {

		String substring1 = string1.substring(offset1, offset1 + length1);
		String substring2 = string2.substring(offset2, offset2 + length2);
		     // ordinal
		if (options == 0x40000000L 
				|| options == 0x10000000L) {
			return compareStrings(substring1, substring2, options == 0x10000000L);
		}

        // Bit 1 (or 0x10000000) gives SECONDARY strength, and adding bit 2 lowers it to PRIMARY.
        // Otherwise TERTIARY is used: options 3 gives PRIMARY, 1 gives SECONDARY, 0 gives
        // TERTIARY.
        int strength ;
        if((options & 1L) == 1L || (options & 0x10000000L) == 0x10000000L)
        {
            if((options & 2L) == 2L)
            {
                strength = java.text.Collator.PRIMARY;
            }
            else{
                strength =java.text.Collator.SECONDARY;
            }
            
        }
        else
        {
            strength =java.text.Collator.TERTIARY;
        }


		// Any of bits 4, 8 or 0x10 selects full decomposition, and otherwise bit 2 selects
		// canonical. For example options 2 gives TERTIARY strength with CANONICAL decomposition.
		int decomposition;

		if ((options & 4L) == 4L 
				|| (options & 0x10L) == 0x10L
				|| (options & 8L) == 8L) {
            decomposition = java.text.Collator.FULL_DECOMPOSITION;
        } 
		else if ((options & 2L) == 2L) {
            decomposition = java.text.Collator.CANONICAL_DECOMPOSITION;
        } 
        else {
            decomposition = java.text.Collator.NO_DECOMPOSITION;
        }

        // Strength and decomposition are written onto the cached collator just before each
        // comparison, so every call reconfigures the shared object.
        Collator collator = getCollator();
        collator.setStrength(strength);
        collator.setDecomposition(decomposition);
        return collator.compare(substring1, substring2);
	}

    /**
     * When ignoring case, both strings are upper-cased with the current culture, not with this
     * instance's culture.
     */
    private int compareStrings(String string1, String string2, boolean ignoreCase) 
    {
        if (ignoreCase) 
        {
            string1 = StringHelper.toUpper(string1, CultureInfo.getCurrentCulture());
            string2 = StringHelper.toUpper(string2, CultureInfo.getCurrentCulture());
        }

        int result = 0;
        // Returns the difference of the first unequal chars, so the magnitude can exceed 1: "abc"
        // vs "abd" gives 'c' - 'd' = -1, and "a" vs "c" gives -2.
        for (int i = 0; i < string1.length() && i < string2.length(); i++) {
            if (string1.charAt(i) != string2.charAt(i)) {
                result = string1.charAt(i) - string2.charAt(i);
                break;
            }
        }
        // When one string is a prefix of the other, the shorter sorts first, so "ab" vs "abc"
        // gives -1.
        if (result == 0 && string1.length() != string2.length()) {

            if ((string1.length() - string2.length()) > 0)
                result = 1;
            else
                result = -1;
            
        }

        return result;
    }

    /**
     * Compares the given strings using a case sensitive, culture sensitive option
     * as default.
     */
    public int compare(String string1, String string2) {
        return compare(string1, string2, 0L);
    }

    /**
     * Compares the given strings using the given option.
     */
    public int compare(String string1, String string2, long options) {
        // Any bit outside 0x7000001f is rejected.
        if ((options & 0x7000001fL) != options) {
            throw new ArgumentException(StringDecoder.decode(""));
        }
        // string1/2 was null.
        if (string1 == null) {
            if (string2 == null) {
                return 0;
            }
            return -1;
        }

        if (string2 == null) {
            return 1;
        }
        // both string1/2 was empty.
        if (string1.length() == 0 && string2.length() == 0) {
            return 0;
        }
        return compareInternal(string1, 0, string1.length(), string2, 0, string2.length(), options);
    }

    /**
     * Compares the given strings using the given option.
     */
    public int compare(String string1, int offset1, int length1, 
                    String string2, int offset2, int length2, long options) {
        if ((options & 0x7000001fL) != options) {
            throw new ArgumentException(StringDecoder.decode(""));
        }
        // string1/2 was null.
        if (string1 == null) {
            if (string2 == null) {
                return 0;
            }
            return -1;
        }

        if (string2 == null) {
            return 1;
        }
        // both string1/2 was empty.
        if ((string1.length() == 0 || (offset1 == string1.length()) || length1 == 0) 
            && (string2.length() == 0 || offset2 == string2.length() || length2 == 0)) {
            return 0;
        }

        if ((offset1 < 0) || (length1 < 0) || (offset2 < 0) || (length2 < 0)) {
            throw new ArgumentException(StringDecoder.decode(""));
        }
        if (offset1 > string1.length()) {
            throw new ArgumentException(StringDecoder.decode(""));
        }
        if (offset2 > string2.length()) {
            throw new ArgumentException(StringDecoder.decode(""));
        }
        // The span must fit inside the string: with length 5 and offset 3, length may be at most
        // 2.
        if (length1 > (string1.length() - offset1)) {
            throw new ArgumentException(StringDecoder.decode(""));
        }
        if (length2 > (string2.length() - offset2)) {
            throw new ArgumentException(StringDecoder.decode(""));
        }
        return compareInternal(string1, offset1, length1, string2, offset2, length2, options);
    }

    @Override
    public boolean equals(Object obj) {
        // Only the locale id is compared, so two instances built from different CultureInfo
        // objects with the same lcid are equal; hashCode returns that same id to stay consistent.
        CompareInfo info = (obj instanceof CompareInfo) ? ((CompareInfo) obj) : null;
        if (info == null) {
            return false;
        }
        return (info.localeId == this.localeId);
    }

    @Override
    public int hashCode() {
        return this.getLcid();
    }

    /**
     * Maps options to strength and decomposition like compareInternal, except that the strength
     * branch tests only bit 1 and there is no ordinal path or mask check.
     */
    public CollationKey getSortKey(String string, long options) {
    	
        int strength ;
        if((options & 1L) == 1L)
        {
            if((options & 2L) == 2L)
            {
                strength = java.text.Collator.PRIMARY;
            }
            else{
                strength =java.text.Collator.SECONDARY;
            }
            
        }
        else
        {
            strength =java.text.Collator.TERTIARY;
        }

		int decomposition;

		if ((options & 4L) == 4L 
				|| (options & 0x10L) == 0x10L
				|| (options & 8L) == 8L) {
            decomposition = java.text.Collator.FULL_DECOMPOSITION;
        } 
		else if ((options & 2L) == 2L) {
            decomposition = java.text.Collator.CANONICAL_DECOMPOSITION;
        } 
        else {
            decomposition = java.text.Collator.NO_DECOMPOSITION;
        }

        Collator collator = getCollator();
        collator.setStrength(strength);
        collator.setDecomposition(decomposition);
        return collator.getCollationKey(string);
    }

    
    public boolean isPrefix(String source, String prefix, long options) {
        if (source == null) {
            throw new ArgumentNullException(TextDecoder.decode(""));
        }
        if (prefix == null) {
            throw new ArgumentNullException(TextDecoder.decode(""));
        }
        // This mask is narrower than the compare overloads' mask and excludes the 0x20000000 bit.
        if ((options & 0x5000001fL) != options) {
            throw new ArgumentException(TextDecoder.decode(""));
        }
        if (source.length() < prefix.length()) {
            return false;
        }
        // Compares the first prefix.length() chars of source with the whole prefix, so for
        // "abcdef" and "abc" it compares "abc" with "abc".
        return (0 == compare(source, 0, prefix.length(), prefix, 0, prefix.length(), options));
    }

    
    public boolean isSuffix(String source, String suffix, long options) {
        if (source == null) {
            throw new ArgumentNullException(TextDecoder.decode(""));
        }
        if (suffix == null) {
            throw new ArgumentNullException(TextDecoder.decode(""));
        }
        if ((options & 0x5000001fL) != options) {
            throw new ArgumentException(TextDecoder.decode(""));
        }
        if (source.length() < suffix.length()) {
            return false;
        }
        // The source span starts where the suffix would begin: for a source of length 6 and a
        // suffix of length 2 it compares chars 4 and 5.
        return 0 == compare(source, (source.length() - suffix.length()), suffix.length(), suffix, 0, suffix.length(), options);
    }

    public int indexOf(String source, String value) {
        // source.length() is evaluated here, so a null source throws NullPointerException before
        // the overload's null check runs.
        return indexOf(source, value, 0, source.length(), 0L);
    }

    public int indexOf(String source, String value, int startIndex, int count) {
        return indexOf(source, value, startIndex, count, 0L);
    }

    public int indexOf(String source, String value, int startIndex, int count, long options) {
        if (source == null) {
            throw new ArgumentNullException(TextDecoder.decode(""));
        }
        if (value == null) {
            throw new ArgumentNullException(TextDecoder.decode(""));
        }
        if (startIndex < 0) {
            throw new ArgumentOutOfRangeException(TextDecoder.decode(""));
        }
        // count may not run past the end of source: with length 10 and startIndex 7, count is at
        // most 3.
        if (((count < 0) || (source.length() - startIndex) < count)) {
            throw new ArgumentOutOfRangeException(TextDecoder.decode(""));
        }
        if ((options & 0x5000001fL) != options) {
            throw new ArgumentException(TextDecoder.decode(""));
        }
        // An empty value matches at startIndex even when count is 0.
        if (value.length() == 0) {
            return startIndex;
        }
        if (count == 0) {
            return -1;
        }

        // Slides a window of value's length from each start position, shortened near the end of
        // source. A match is accepted only if it lies wholly inside startIndex to startIndex +
        // count. For "hello", "ll", 0, 5: at i = 2 the window "ll" matches and 2 + 2 <= 5, so it
        // returns 2.
        if (source.length() != value.length()) {
            // search per char to avoid search whole chars length
            for (int i = startIndex; i < startIndex + count; i++) {
                int searchLen = value.length();
                String substring = StringHelper.substring(source, i, Math.min(searchLen, source.length() - i));
                if (0 == compare(substring, value, options)) {
                    if (i >= startIndex && (i + searchLen) <= (count + startIndex)) {
                        return i;
                    }
                }
            }
            return -1;
        }
 else {
            // With equal lengths, the count chars from startIndex are compared with the whole
            // value, and the result is startIndex or -1.
            return 0 == compare(source, startIndex, count, value, 0, value.length(), options) ? startIndex : -1;
        }
    }	
    
    public int lastIndexOf(String source, String value, int startIndex, int count) {
        return lastIndexOf(source, value, startIndex, count, 0L);
    }

    public int lastIndexOf(String source, String value, int startIndex, int count, long options) {
        if (source == null) {
            throw new ArgumentNullException(TextDecoder.decode(""));
        }
        if (value == null) {
            throw new ArgumentNullException(TextDecoder.decode(""));
        }
        if ((startIndex < 0)) {
            throw new ArgumentOutOfRangeException(TextDecoder.decode(""));
        }
        // count may span at most startIndex + 1 positions back to index 0; startIndex itself is
        // not checked against source's length.
        if (((count < 0) || (startIndex - count) < -1)) {
            throw new ArgumentOutOfRangeException(TextDecoder.decode(""));
        }
        if ((options & 0x5000001fL) != options) {
            throw new ArgumentException(TextDecoder.decode(""));
        }
        // The zero-count test comes before the empty-value test, so unlike indexOf an empty value
        // with count 0 returns -1.
        if (count == 0) {
            return -1;
        }

        int searchLen = value.length();
        if (searchLen == 0) {
            return startIndex;
        }
        
        if (source.length() != value.length()) {
            // search per char to avoid search whole chars length
            for (int i = startIndex; i > startIndex - count; i--) {
                int len = value.length();
                String substring = StringHelper.substring(source, i, Math.min(len, source.length() - i));
                if (0 == compare(substring, value, options)) {
                    if ((i <= startIndex && i >= (startIndex - count)) && 
                            ((i + len) - 1) <= startIndex && (searchLen <= count)) {
                        return i;
                    }
                }          
            }
            return -1;
        }
        else {
            // With equal lengths the whole strings are compared, ignoring startIndex and count,
            // and a match returns 0.
            return 0 == compare(source, value, options) ? 0 : -1;
        }
    }

    @Override
    public String toString() {
        return TextDecoder.decode("") + localeId;
    }

    public int getLcid() {
        return localeId;
    }
}
