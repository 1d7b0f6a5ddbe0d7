package com.aspose.email;

/**
 * The names the HTML output writes for the enumerated style value of format property 23 (indexed by its value).
 * NOTE: the names and their order are in no copy of the code (005 reads the same table as EntityTable.entries), so
 * the table is empty: such a value writes no name.
 */
public class StyleNameTable {

    static final class Entry {
        final String name;

        Entry(String name) {
            this.name = name;
        }
    }

    public static final Entry[] entries = {};

}
