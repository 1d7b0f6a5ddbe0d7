package com.aspose.email;

/**
 * The names the HTML output writes for the enumerated style value of format property 23 (indexed by its value).
 * The table is empty: such a value writes no name.
 */
public class StyleNameTable {

    static final class Entry {
        final String name;

        Entry(String name) {
            this.name = name;
        }
    }

    /**
     * No index is in range, so any lookup must check the length first.
     */
    public static final Entry[] entries = {};

}
