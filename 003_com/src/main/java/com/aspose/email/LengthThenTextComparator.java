/*
 * Supplies the key order for MessageStreamSource, which passes a new instance to its sorted base
 * list.
 */
package com.aspose.email;

import java.util.Comparator;

// Orders names by length first, then by their normalized text.
class LengthThenTextComparator implements Comparator {
    @Override
    public int compare(Object x, Object y){
        String xName = com.aspose.email.internal.types.TypeCasts.as(x, String.class);
        String yName = com.aspose.email.internal.types.TypeCasts.as(y, String.class);

        // A shorter name always sorts first whatever its text, e.g. "zz" before "aaa"; normalized
        // text decides only when the lengths tie.
        int lenDiff = Integer.compare(xName.length(), yName.length());
        if (lenDiff == 0)
        {
            return com.aspose.email.internal.arrays.StringUtil.compare(com.aspose.email.internal.arrays.StringUtil.normalize(xName), com.aspose.email.internal.arrays.StringUtil.normalize(yName));
        }

        return lenDiff;
    }
}
