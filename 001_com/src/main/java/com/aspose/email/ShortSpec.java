package com.aspose.email;

public class ShortSpec {
    // An entry of the HTML name table (GroupTable.emptyShortSpecs = HtmlNameTables.names): the name
    // (StreamEncoder.writeTerm, HtmlTagWriter) and the index of the tag it names (HtmlTagWriter).
    String name;
    /**
     * This is a byte, so tag indexes above 127 read back negative unless masked with 0xff.
     */
    byte tagIndex;


}
