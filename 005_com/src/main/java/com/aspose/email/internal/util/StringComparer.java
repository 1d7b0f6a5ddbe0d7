/*
 * String comparison, equality and hashing, either case-sensitive or ignoring case as chosen at
 * construction. The Object overloads cast their arguments to String and delegate.
 */
package com.aspose.email.internal.util;

import com.aspose.email.internal.arrays.FloatInfChecker;
import com.aspose.email.system.exceptions.ArgumentNullException;

final class StringComparer extends FloatInfChecker
{
    private boolean __ignoreCase;

    public StringComparer(boolean ignoreCase)
    {
        this.__ignoreCase = ignoreCase;
    }

    @Override
    public int compareStrings(String x, String y)
    {
        if (this.__ignoreCase)
        {
            // A null x throws NullPointerException here, in both branches.
            return (x).compareToIgnoreCase(y);
        }

        return (x).compareTo(y);
    }

    @Override
    public boolean equalStrings(String x, String y)
    {
        if (this.__ignoreCase)
        {
            return compareStrings(x, y) == 0;
        }

        // Only the case-sensitive path delegates to StringHelper.equalsNullSafe; the ignore-case
        // path goes through compareStrings.
        return StringHelper.equalsNullSafe(x, y);
    }

    @Override
    public int hashString(String s)
    {
        if (s == null)
            throw new ArgumentNullException(AesCipher.decryptString(""));

        if (this.__ignoreCase)
        {
            // Lowercasing first gives "ABC" and "abc" the same hash, matching the ignore-case
            // comparison.
            return (s).toLowerCase().hashCode();
        }

        return s.hashCode();
    }

    @Override
    public int compare(Object x, Object y)
    {
        // A non-String argument throws ClassCastException.
        return compareStrings((String)x, (String)y);
    }

    @Override
    public int hashCode(Object obj)
    {
        return hashString((String)obj);
    }

    @Override
    public boolean equals(Object x, Object y)
    {
        return equalStrings((String)x, (String)y);
    }
}
