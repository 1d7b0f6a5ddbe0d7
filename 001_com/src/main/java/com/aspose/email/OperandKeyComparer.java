/*
 * Orders and equates OperandKeys by which parts they hold, for the key map in
 * ExpressionInterpreter. Keys with different flagBits differ by the difference of those values.
 * Keys with the same bits compare only the parts present, alias first, then name, then kind, with
 * strings compared by StringUtil.compareOptions under option 5.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.generic.IGenericEqualityComparer;

import java.util.Comparator;

class OperandKeyComparer implements IGenericEqualityComparer, Comparator {
    public int compareKeys(OperandKey a, OperandKey b) {
        int flags = a.flagBits();

        // Example: a key with only a name (2) against one with a name and a kind other than 6 (3)
        // returns -1 without reading any string.
        if (flags != b.flagBits())
            return flags - b.flagBits();

        switch (flags) {
            case 1:
                return a.kind - b.kind;
            case 2:
                return StringUtil.compareOptions(a.name, b.name, (short) 5);
            case 3: {
                int result = StringUtil.compareOptions(a.name, b.name, (short) 5);

                if (result == 0)
                    return a.kind - b.kind;

                return result;
            }
            case 4:
                return StringUtil.compareOptions(a.alias, b.alias, (short) 5);

            case 5: {
                int result = StringUtil.compareOptions(a.alias, b.alias, (short) 5);

                if (result == 0)
                    return a.kind - b.kind;

                return result;
            }
            case 6: {
                int result = StringUtil.compareOptions(a.alias, b.alias, (short) 5);

                if (result != 0)
                    return result;
                else
                    return StringUtil.compareOptions(a.name, b.name, (short) 5);
            }
            case 7: {
                int result = StringUtil.compareOptions(a.alias, b.alias, (short) 5);

                if (result != 0)
                    return result;

                result = StringUtil.compareOptions(a.name, b.name, (short) 5);

                if (result != 0)
                    return result;
                else
                    return a.kind - b.kind;
            }
            // Flag value 0 means kind 6 with no name or alias, so all such keys are equal.
            default:
                return 0;
        }
    }

    public boolean keysEqual(OperandKey a, OperandKey b) {
        // Compares copies of both keys.
        return this.compareKeys(a.copy(), b.copy()) == 0;
    }

    public int hashKey(OperandKey a) {
        int flags = a.flagBits();

        // A string is hashed only when its bit is set, which also keeps null parts from being
        // dereferenced.
        return a.kind ^ ((flags & 4) == 0 ? 0 : a.alias.hashCode()) ^ ((flags & 2) == 0 ? 0 : a.name.hashCode());
    }

    @Override
    public int hashCode(Object a) {
        return hashKey((OperandKey) a);
    }

    @Override
    public boolean equals(Object a, Object b) {
        return keysEqual((OperandKey) a, (OperandKey) b);
    }

    @Override
    public int compare(Object a, Object b) {
        return compareKeys((OperandKey) a, (OperandKey) b);
    }
}
