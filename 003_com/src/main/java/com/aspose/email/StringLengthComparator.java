package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.Int32Parser;
import java.util.Comparator;

/**
 * Compares strings by their length, then by value
 */
class StringLengthComparator implements Comparator
{
    /**
     * Creates the instance of StringLengthComparator
     */
    public static Comparator createComparator()
    {
        return new StringLengthComparator();
    }

    /**
     * String length compare implementation
     */
    @Override
    public int compare(Object x, Object y)
    {
    	String first = (String) x;
    	String second = (String) y;
        int result = Int32Parser.compare(first.length(), second.length());
        return result == 0 ? StringUtil.compare(StringUtil.toLower(first), StringUtil.toLower(second)) : result;
    }
}
