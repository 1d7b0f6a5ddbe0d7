/*
 * A list of WeekdayRule items, built by splitting a string on a decoded delimiter and rendered
 * back as a comma-separated string.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;

class MeasureList extends ArrayList {
    public MeasureList() {
    }

    public MeasureList(String value) {
        int j = 1;
        // Each token has every occurrence of a decoded string removed before WeekdayRule parses it
        // into a count and a unit.
        Tokenizer toker = new Tokenizer(value, ResourceDecoder.decodeString(new byte[]{-99}));

        while (toker.hasMoreTokens()) {
            if ((j != 0))
                addMeasure(new WeekdayRule(StringUtil.replaceAll(toker.nextToken(), ResourceDecoder.decodeString(new byte[]{-111})
                        , ResourceDecoder.decodeString(new byte[]{}))));
            else
                addMeasure(new WeekdayRule(toker
                        .nextToken()));
        }
    }

    /**
     * Returns true whenever the base addItem reports a non-negative index.
     */
    public boolean addMeasure(WeekdayRule value) {
        return super.addItem(value) >= 0;
    }

    /**
     * The cast makes adding any non-null object that is not a WeekdayRule fail with
     * ClassCastException.
     */
    @Override
    public int addItem(Object item) {
        return super.addItem((WeekdayRule) item);
    }

    /**
     * Appends each item followed by a comma, then drops the last comma. For example, rules
     * printing 2AB and CD give "2AB,CD", and an empty list gives an empty string.
     */
    @Override
    public String toString() {
        AccessControlTarget compoundBuf = new AccessControlTarget();
        for (IEnumerator oe = this.iterator(); oe.hasNext(); ) {
            Object o = oe.next();
            compoundBuf.append(o).append(',');
        }
        if ((compoundBuf.length() > 0))
            return compoundBuf.substring(0, (compoundBuf.length() - 1));
        else
            return compoundBuf.toString();
    }
}
