/*
 * Orders strings by length first and breaks ties by comparing their StringHash values, so
 * equal-length strings follow hash order rather than alphabetical order; for example "ab" sorts
 * before "abc" because 2 < 3.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.NumberComparer;
import com.aspose.email.internal.arrays.StringHash;
import com.aspose.email.internal.util.Operators;

import java.util.Comparator;

class LengthThenHashComparator implements Comparator
{

    private LengthThenHashComparator() {
    }

    @Override
    public int compare(Object first, Object second)
    {
        String xstr = Operators.as(first,String.class);
        String ystr = Operators.as(second,String.class);
        int result = NumberComparer.compare(xstr.length(), ystr.length());
        if (result == 0)
        {
            result = StringHash.compare(StringHash.hash(xstr), StringHash.hash(ystr));
        }
        return result;
    }
}
