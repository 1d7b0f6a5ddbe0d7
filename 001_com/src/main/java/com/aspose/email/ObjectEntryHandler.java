/*
 * Callback that readObjectKeys invokes for each key once its colon is read; it parses the string
 * value that follows from the shared reader and stores the key and value in the dictionary.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class ObjectEntryHandler extends Predicate {
final StreamReader reader;
final Dictionary dictionary;
final JsonParser parser;

    ObjectEntryHandler(JsonParser parser, StreamReader reader, Dictionary dictionary) {
        this.parser = parser;
        this.reader = reader;
        this.dictionary = dictionary;
    }

    @Override
    public boolean invoke(Object key) {
        return putEntry((String) key);
    }

public boolean putEntry(String k) {

    String[] v = {null};

    parser.readString(reader, v);

    // A JSON null value is stored as a null entry.
    dictionary.addItem(k, v[0]);
    // True makes readObjectKeys go on to the separator.
    return true; // Continue reading remaining object entries
}
}
