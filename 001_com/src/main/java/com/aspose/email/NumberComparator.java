/*
 * Sorts NumberedLabel objects by ascending number: for 3 and 7 the difference is -4, so 3 comes
 * first.
 */
package com.aspose.email;

import com.aspose.email.internal.convert.TypeCasts;

import java.util.Comparator;

class NumberComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return TypeCasts.toInt(((NumberedLabel) a).getNumber(), 8) - TypeCasts.toInt(((NumberedLabel) b).getNumber(), 8);
    }
}
