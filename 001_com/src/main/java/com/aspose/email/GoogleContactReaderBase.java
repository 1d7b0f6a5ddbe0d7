package com.aspose.email;

public class GoogleContactReaderBase {

    /** The text of the named child element of a Google data entry, or an empty string when the entry has none. */
    protected String getElementValue(com.aspose.email.internal.parsing.ExDateValue node, String name) {
        com.aspose.email.internal.parsing.ExDateValue element = node.find(name);
        // A missing element gives an empty string rather than null.
        return element == null ? com.aspose.email.internal.arrays.StringUtil.EMPTY : element.getValue();
    }


}
