/*
 * Compares strings that carry a five-digit number at indexes 1 to 5, followed by text from index
 * 6, ordering them by the number and then by the text.
 */
package com.aspose.email;

import java.util.Comparator;
import java.util.Objects;

class SequenceComparator implements Comparator
{
    private SequenceComparator()
    {
    }

    // Orders by the number after the first character, then by the text from index 6 on.
    @Override
    public int compare(Object x, Object y)
    {
        String xs = com.aspose.email.internal.conversion.TypeCasts.asType(x, String.class);
        String ys = com.aspose.email.internal.conversion.TypeCasts.asType(y, String.class);

        // For example, "A00012abc" gives 12 and "B00003zzz" gives 3, so the first sorts after the
        // second; the leading character never takes part.
        Integer xi = Integer.valueOf(com.aspose.email.internal.arrays.Int32Parser.parse(com.aspose.email.internal.arrays.StringUtil.substringLength(xs, 1, 5)));
        Integer yi = Integer.valueOf(com.aspose.email.internal.arrays.Int32Parser.parse(com.aspose.email.internal.arrays.StringUtil.substringLength(ys, 1, 5)));

        if (!Objects.equals(xi, yi))
            return xi.intValue() > yi.intValue() ? 1 : -1;

        // Reached only when both numbers are equal.
        return com.aspose.email.internal.arrays.StringUtil.compare(com.aspose.email.internal.arrays.StringUtil.substring(xs, 6), com.aspose.email.internal.arrays.StringUtil.substring(ys, 6));
    }


}
