/*
 * Callback that readStringArray passes to readArray, which invokes it once per item with the
 * item's index; each call parses one string through the parser from the shared reader and appends
 * it to list[0].
 */
package com.aspose.email;

import com.aspose.email.system.Action;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

class ArrayElementHandler extends Action {
final StreamReader reader;
final ArrayList[] list;
final JsonParser parser;

    ArrayElementHandler(JsonParser parser, StreamReader reader, ArrayList[] list) {
        this.parser = parser;
        this.reader = reader;
        this.list = list;
    }

    @Override
    public void invoke(Object index) {
        addElement((Integer) index);
    }

    public void addElement(Integer i) {
        String[] s = {null};
        parser.readString(reader, s);
        // A JSON null or end of stream leaves s[0] null, so nothing is added.
        if (s[0] != null) {
            list[0].addItem(s[0]);
        }
    }
}
