package com.aspose.email;

/**
 * The CSS property table of the HTML encoder (StreamEncoder): per property index its name and what the encoder
 * does with it (category: 2 keep, 3 keep unless its value hides the element, others drop). Index 0 stands for a
 * property whose name is not in the table.
 * The table holds only entry 0 (the encoder names only index 2, the property that can hide an element): every
 * property reads as unknown.
 */
public class CharTables {

    static final class Category {
        final byte category;

        Category(byte category) {
            this.category = category;
        }
    }

    static final class Entry {
        final String name;

        Entry(String name) {
            this.name = name;
        }
    }

    /**
     * One shared table serves every caller.
     */
    static final CharTables instance = new CharTables();

    /**
     * Categories and entries are parallel arrays, read by the same property index.
     */
    private final Category[] categories = { new Category((byte) 0) };

    private final Entry[] entries = { new Entry("") };

    /**
     * Both getters return the arrays themselves, so a caller's changes alter the shared table.
     */
    Category[] getCategories() {
        return categories;
    }

    Entry[] getEntries() {
        return entries;
    }

    /** The index of a property name (case ignored), 0 when it is not in the table. */
    short codeOf(String name) {
        // The search starts at 1, so index 0 never matches a name. With only entry 0 present,
        // every name gives 0.
        for (int i = 1; i < entries.length; i++)
            if (entries[i].name.equalsIgnoreCase(name))
                return (short) i;
        return 0;
    }
}
