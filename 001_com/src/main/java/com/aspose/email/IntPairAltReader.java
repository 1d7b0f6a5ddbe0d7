/*
 * Serves as a per-element callback. Each invoke reads one integer pair with readIntPairAlt from
 * the shared reader and appends it to the shared list. A caller driving it over an array collects
 * the pairs in stream order. The Integer argument is not used.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.system.Action;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.StreamReader;

/**
 * Reads one pair of integers with the alternate pair reader and appends it to the list.
 */
class IntPairAltReader extends Action {
    final StreamReader reader;
    final ArrayList list;
    final PropertyStreamReader parser;
    IntPairAltReader(final PropertyStreamReader ntp,
        final com.aspose.email.system.io.StreamReader sr,
        final ArrayList l) {
        super();
        this.parser = ntp;
        this.reader = sr;
        this.list = l;
    }
    @Override
    public void invoke(Object s) {
        readPair((Integer) s);
    }
    public void readPair(Integer s) {
        int i = 0;
        int j = 0;
        // The int arrays are out-parameters for readIntPairAlt. The assignments before the call
        // change nothing, and i and j get the read values only after it returns.
        int[] keyHolder = new int[] {i};
        i = keyHolder[0];
        int[] valueHolder = new int[] {j};
        j = valueHolder[0];
        parser.readIntPairAlt(this.reader, keyHolder, valueHolder);
        i = keyHolder[0];
        j = valueHolder[0];
        // The pair keeps read order: a read of 1 and 30 appends a pair with key 1 and value 30.
        this.list.addItem(TypeCasts.boxPair(new KeyValuePair<Integer, Integer>(
            i, j)));
    }
}
