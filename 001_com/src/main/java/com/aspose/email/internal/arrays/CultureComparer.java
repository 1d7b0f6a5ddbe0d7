/*
 * Compares, equates and hashes strings through a culture's CompareInfo, optionally ignoring case,
 * and exposes the same operations for Object arguments by casting them to String. Equality is
 * defined as compare returning 0, and the hash comes from a sort key built with the same flag, so
 * both follow one case rule.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.internal.culture.CompareInfo;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class CultureComparer extends FloatInfChecker {
    private boolean ignoreCase;
    private CompareInfo compareInfo;

    public CultureComparer(CultureInfo cultureInfo, boolean ignoreCase) {
        // cultureInfo is dereferenced here, so a null culture fails with NullPointerException at
        // construction.
        compareInfo = cultureInfo.getNameInfo();
        this.ignoreCase = ignoreCase;
    }

    @Override
    public int compareStrings(String str1, String str2) {
        // Flag 1 is passed only when ignoreCase is set; 0 requests a plain culture compare.
        long flags = this.ignoreCase ? 1L : 0L;
        return compareInfo.compare(str1, str2, flags);
    }

    @Override
    public boolean equalStrings(String str1, String str2) {
        return compareStrings(str1, str2) == 0;
    }

    @Override
    public int hashString(String str) {
        if (str == null) throw new ArgumentNullException(StringTableB.get(""));
        long flags = this.ignoreCase ? 1L : 0L;
        return compareInfo.getSortKey(str, flags).hashCode();
    }

    /**
     * A non-String argument fails the cast with ClassCastException; the same holds for the
     * hashCode and equals overloads below.
     */
    @Override
    public int compare(Object x, Object y) {
        return compareStrings((String) x, (String) y);
    }

    @Override
    public int hashCode(Object obj) {
        return hashString((String) obj);
    }

    @Override
    public boolean equals(Object objectA, Object objectB) {
        return equalStrings((String) objectA, (String) objectB);
    }
}
