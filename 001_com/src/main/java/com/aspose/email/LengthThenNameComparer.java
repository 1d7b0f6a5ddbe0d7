/*
 * Orders strings by length first; strings of equal length are compared by their invariant
 * lower-case forms. StorageNode uses it to sort children.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import java.util.Comparator;

class LengthThenNameComparer implements Comparator {
    public static Comparator getInstance() {
        return new LengthThenNameComparer();
    }

    @Override
    public int compare(Object a, Object b) {
        final String x = (String) a;
        final String y = (String) b;

        // A shorter string always sorts first, so "b" precedes "aa", while "Ab" and "aB" compare
        // equal. Both arguments must be non-null Strings.
        int result = Int32Parser.compare(x.length(), y.length());

        if (result == 0) {
            result = StringUtil.compare(StringUtil.toLowerInvariant(x), StringUtil.toLowerInvariant(y));
        }

        return result;
    }
}
