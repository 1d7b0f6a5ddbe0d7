/*
 * Adapts a line callback to Predicate. invoke passes each item, as a String, to processLine, which
 * reads further strings through the owner and always returns true.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class StreamLinePredicate extends Predicate {

    final StreamReader reader;
    final String[] firstLines;
    final String[] secondLines;

    final PropertyStreamReader owner;

    StreamLinePredicate(PropertyStreamReader owner, StreamReader reader, String[] firstLines, String[] secondLines) {
        super();
        this.owner = owner;
        this.reader = reader;
        this.firstLines = firstLines;
        this.secondLines = secondLines;
    }

    public boolean processLine(String first) {
        String[] second = {null};
        // One string is always read first and then discarded, whatever the key is.
        owner.readString(this.reader, second);
        // Key index 3 reads one more string into secondLines and index 4 reads one into
        // firstLines; any other key reads nothing more.
        switch (PropertyStreamReader.keyIndex.indexOf(first)) {
            case 3: {
                owner.readString(reader, secondLines);
                break;
            }
            case 4: {
                owner.readString(reader, firstLines);
                break;
            }
        }
        return true;
    }

    @Override
    public boolean invoke(Object item) {
        return processLine((String) item);
    }
}
