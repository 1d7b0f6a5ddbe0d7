package com.aspose.email;

import com.aspose.email.internal.arrays.IntComparer;
import com.aspose.email.internal.arrays.StringHelper;

import java.util.Comparator;

class LengthThenOrdinalComparator implements Comparator
{

    /**
         * Compares to strings by length and than compares they string representation
         * 
         * @param first :String
         * @param second :String
         * @return int
    */
    @Override
    public int compare(Object first, Object second)
    {
        String xStr = (String)first;
        String yStr = (String)second;
        int result = IntComparer.compare(xStr.length(), yStr.length());
        if (result == 0)
        {
            result = StringHelper.compare(xStr, yStr, (short)5);
        }
        return result;
    }

}
