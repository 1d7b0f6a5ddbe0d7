package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class StreamLinePredicate extends Predicate {

    final StreamReader reader;
    final String[] firstLines;
    final String[] secondLines;

    final PropertyReader owner;

    StreamLinePredicate(PropertyReader owner, StreamReader reader, String[] firstLines, String[] secondLines) {
        super();
        this.owner = owner;
        this.reader = reader;
        this.firstLines = firstLines;
        this.secondLines = secondLines;
    }

    public boolean processLine(String first) {
        String[] second = {null};
        owner.readValues(this.reader, second);
        switch (PropertyReader.lookupTable.indexOf(first)) {
            case 3: {
                owner.readValues(reader, secondLines);
                break;
            }
            case 4: {
                owner.readValues(reader, firstLines);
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
