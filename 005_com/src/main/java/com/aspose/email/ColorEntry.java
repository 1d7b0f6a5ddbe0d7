/*
 * Builds a fixed table of named colours, each holding a name and one byte for each of the red,
 * green and blue channels, and lets callers read that table or create their own entries to check
 * against it. A static initializer fills the single shared list once, when the class is first
 * initialized, so the table is complete before any call to getEntries can return. An entry can be
 * built with or without a name. compareTo works as an equality test: two entries match when all
 * three channel bytes agree, or when both have non-empty names that agree after
 * StringHelper.normalize.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.generic.List;

/**
 * The class implements the raw Comparable, so compareTo receives a plain Object and has to check
 * the argument's type itself before casting it.
 */
class ColorEntry implements Comparable {
    /**
     * One list is shared by all callers. The initializer below fills it in insertion order and
     * getEntries hands it out directly; nothing in this class reassigns it after initialization.
     */
    private static List<ColorEntry> entries = new com.aspose.email.system.collections.generic.List<ColorEntry>();

    // Named colors with their red, green and blue components.
    static {
        // Each entry is added as name, red, green, blue, in the constructor's parameter order, and
        // each name comes from ByteArrayStrings.decodeString. Java bytes are signed, so (byte)
        // 0xF0 is stored as -16, and any channel above 0x7F reads back negative from the getters.
        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xF0, (byte) 0xF8,
                (byte) 0xFF));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFA,
                (byte) 0xEB, (byte) 0xD7));

        // The triple 0x00, 0xFF, 0xFF is added again further down. compareTo matches by bytes
        // before names, so a candidate with these channels gives 0 against both entries, whatever
        // their names.
        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x00, (byte) 0xFF, (byte) 0xFF));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x7F, (byte) 0xFF,
                (byte) 0xD4));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xF0, (byte) 0xFF, (byte) 0xFF));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xF5, (byte) 0xF5, (byte) 0xDC));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0xE4, (byte) 0xC4));

        // All three channels are zero, so every getter returns 0 and no sign handling is needed
        // for this entry.
        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x00, (byte) 0x00, (byte) 0x00));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xFF, (byte) 0xEB, (byte) 0xCD));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x00, (byte) 0x00, (byte) 0xFF));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x8A,
                (byte) 0x2B, (byte) 0xE2));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xA5, (byte) 0x2A, (byte) 0x2A));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xDE, (byte) 0xB8,
                (byte) 0x87));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0x5F, (byte) 0x9E, (byte) 0xA0));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x7F, (byte) 0xFF, (byte) 0x00));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xD2, (byte) 0x69, (byte) 0x1E));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0x7F,
                (byte) 0x50));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0x64, (byte) 0x95, (byte) 0xED));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0xF8,
                (byte) 0xDC));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xDC, (byte) 0x14, (byte) 0x3C));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x00, (byte) 0xFF, (byte) 0xFF));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x00, (byte) 0x00, (byte) 0x8B));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0x00, (byte) 0x8B, (byte) 0x8B));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xB8, (byte) 0x86, (byte) 0x0B));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xA9, (byte) 0xA9,
                (byte) 0xA9));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x00, (byte) 0x64, (byte) 0x00));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xBD, (byte) 0xB7,
                (byte) 0x6B));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x8B, (byte) 0x00, (byte) 0x8B));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x55, (byte) 0x6B,
                (byte) 0x2F));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0x8C, (byte) 0x00));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x99, (byte) 0x32, (byte) 0xCC));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x8B, (byte) 0x00, (byte) 0x00));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xE9, (byte) 0x96,
                (byte) 0x7A));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x8F, (byte) 0xBC, (byte) 0x8B));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x48, (byte) 0x3D,
                (byte) 0x8B));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x2F, (byte) 0x4F,
                (byte) 0x4F));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0x00, (byte) 0xCE, (byte) 0xD1));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0x94, (byte) 0x00, (byte) 0xD3));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0x14, (byte) 0x93));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x00, (byte) 0xBF, (byte) 0xFF));

        // Each channel is 0x69, which is 105 and below 0x80, so the value stays positive and reads
        // back unchanged without masking.
        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x69, (byte) 0x69, (byte) 0x69));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x1E, (byte) 0x90,
                (byte) 0xFF));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xB2, (byte) 0x22, (byte) 0x22));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0xFA,
                (byte) 0xF0));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x22, (byte) 0x8B, (byte) 0x22));

        // The same triple, 0xFF, 0x00, 0xFF, appears again later in the table, so byte matching
        // treats the two entries as one colour.
        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0x00, (byte) 0xFF));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xDC, (byte) 0xDC, (byte) 0xDC));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xF8, (byte) 0xF8, (byte) 0xFF));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xFF, (byte) 0xD7, (byte) 0x00));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xDA, (byte) 0xA5, (byte) 0x20));

        // Each channel is 0x80, which is stored as -128, the lowest byte value; masking with &
        // 0xFF gives back 128.
        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x80, (byte) 0x80, (byte) 0x80));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x00, (byte) 0x80, (byte) 0x00));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xAD, (byte) 0xFF, (byte) 0x2F));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xF0, (byte) 0xFF, (byte) 0xF0));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0x69, (byte) 0xB4));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xCD, (byte) 0x5C, (byte) 0x5C));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x4B, (byte) 0x00, (byte) 0x82));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0xFF, (byte) 0xF0));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xF0, (byte) 0xE6, (byte) 0x8C));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xE6, (byte) 0xE6, (byte) 0xFA));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0xF0, (byte) 0xF5));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0x7C, (byte) 0xFC, (byte) 0x00));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0xFA, (byte) 0xCD));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xAD, (byte) 0xD8,
                (byte) 0xE6));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xF0, (byte) 0x80, (byte) 0x80));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xE0, (byte) 0xFF, (byte) 0xFF));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xFA, (byte) 0xFA, (byte) 0xD2));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xD3, (byte) 0xD3, (byte) 0xD3));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0x90, (byte) 0xEE, (byte) 0x90));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xFF, (byte) 0xB6, (byte) 0xC1));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xFF, (byte) 0xA0, (byte) 0x7A));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0x20, (byte) 0xB2, (byte) 0xAA));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0x87, (byte) 0xCE, (byte) 0xFA));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0x77, (byte) 0x88, (byte) 0x99));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xB0, (byte) 0xC4, (byte) 0xDE));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xFF, (byte) 0xFF, (byte) 0xE0));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x00, (byte) 0xFF, (byte) 0x00));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0x32, (byte) 0xCD, (byte) 0x32));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFA, (byte) 0xF0, (byte) 0xE6));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0x00, (byte) 0xFF));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x80, (byte) 0x00, (byte) 0x00));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x66, (byte) 0xCD, (byte) 0xAA));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x00, (byte) 0x00, (byte) 0xCD));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xBA, (byte) 0x55, (byte) 0xD3));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x93, (byte) 0x70, (byte) 0xDB));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x3C, (byte) 0xB3, (byte) 0x71));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x7B, (byte) 0x68, (byte) 0xEE));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x00, (byte) 0xFA, (byte) 0x9A));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x48, (byte) 0xD1, (byte) 0xCC));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xC7, (byte) 0x15, (byte) 0x85));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x19, (byte) 0x19, (byte) 0x70));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xF5, (byte) 0xFF, (byte) 0xFA));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xFF, (byte) 0xE4, (byte) 0xE1));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xFF, (byte) 0xE4, (byte) 0xB5));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0xDE, (byte) 0xAD));

        // Only blue is set here: 0x80 is stored as -128 while red and green stay 0.
        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x00, (byte) 0x00, (byte) 0x80));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFD, (byte) 0xF5, (byte) 0xE6));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x80, (byte) 0x80, (byte) 0x00));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x6B, (byte) 0x8E, (byte) 0x23));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0xA5, (byte) 0x00));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0x45, (byte) 0x00));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xDA, (byte) 0x70, (byte) 0xD6));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xEE, (byte) 0xE8, (byte) 0xAA));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x98, (byte) 0xFB, (byte) 0x98));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xAF, (byte) 0xEE, (byte) 0xEE));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xDB, (byte) 0x70, (byte) 0x93));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xFF, (byte) 0xEF, (byte) 0xD5));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xFF, (byte) 0xDA, (byte) 0xB9));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xCD, (byte) 0x85, (byte) 0x3F));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xFF, (byte) 0xC0, (byte) 0xCB));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xDD, (byte) 0xA0, (byte) 0xDD));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xB0, (byte) 0xE0, (byte) 0xE6));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x80, (byte) 0x00, (byte) 0x80));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0x00, (byte) 0x00));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xBC, (byte) 0x8F, (byte) 0x8F));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x41, (byte) 0x69, (byte) 0xE1));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x8B, (byte) 0x45, (byte) 0x13));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFA, (byte) 0x80, (byte) 0x72));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xF4, (byte) 0xA4, (byte) 0x60));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x2E, (byte) 0x8B, (byte) 0x57));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xFF, (byte) 0xF5, (byte) 0xEE));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xA0, (byte) 0x52, (byte) 0x2D));

        // Each 0xC0 channel is held as -64; a caller that needs the 0–255 range gets 192 from &
        // 0xFF.
        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xC0, (byte) 0xC0, (byte) 0xC0));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x87, (byte) 0xCE, (byte) 0xEB));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x6A, (byte) 0x5A, (byte) 0xCD));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x70, (byte) 0x80, (byte) 0x90));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0xFA, (byte) 0xFA));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x00, (byte) 0xFF, (byte) 0x7F));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x46, (byte) 0x82, (byte) 0xB4));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xD2, (byte) 0xB4, (byte) 0x8C));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0x00, (byte) 0x80, (byte) 0x80));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xD8, (byte) 0xBF, (byte) 0xD8));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0x63, (byte) 0x47));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0x40, (byte) 0xE0, (byte) 0xD0));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xEE, (byte) 0x82, (byte) 0xEE));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0xF5, (byte) 0xDE, (byte) 0xB3));

        // All channels are 0xFF, each stored as -1, so masking with & 0xFF is needed to read 255
        // rather than -1.
        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0xFF, (byte) 0xFF));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xF5, (byte) 0xF5, (byte) 0xF5));

        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}), (byte) 0xFF, (byte) 0xFF, (byte) 0x00));

        // This is the last entry added. Once it is in, the list holds every entry in the order
        // added, and that is the order callers see when they walk getEntries.
        entries.addItem(new ColorEntry(ByteArrayStrings.decodeString(new byte[]{}),
                (byte) 0x9A, (byte) 0xCD, (byte) 0x32));
    }

    /**
     * Returns the shared list itself rather than a copy, so any item added or removed through the
     * result changes the table for every later caller.
     */
    public static List<ColorEntry> getEntries() {
        return entries;
    }

    /**
     * May stay null: the three-byte constructor never sets it, and compareTo then matches such an
     * entry by its channel bytes only.
     */
    private String name;
    /**
     * The fields are declared red, blue, green, but every constructor and getter pairs each field
     * by name, so the declaration order has no effect on results.
     */
    private byte red;
    private byte blue;
    private byte green;

    /**
     * The name goes through setName while the channels are assigned directly. No range check is
     * needed, since every byte value is a valid channel.
     */
    public ColorEntry(String name, byte red, byte green, byte blue) {
        setName(name);
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Leaves name null, so this entry can equal another only when all three channel bytes match.
     */
    public ColorEntry(byte red, byte green, byte blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public String getName() {
        return name;
    }

    /**
     * Accepts null or empty text; either one makes compareTo skip the name test for this entry.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the signed byte. For example, (byte) 0xDC comes back as -36, and & 0xFF turns it
     * back into 220.
     */
    public byte getRed() {
        return red;
    }

    /**
     * Signed like the other channels, so a stored 0xFF reads as -1.
     */
    public byte getBlue() {
        return blue;
    }

    /**
     * Signed as well. For example, a green of 0x8B is stored as -117, because 139 - 256 = -117.
     */
    public byte getGreen() {
        return green;
    }

    // Equal (0) when all components match, or when both names are set and match; otherwise -1.
    @Override
    public int compareTo(Object o) {
        // A null argument returns 1, the only positive result this method gives.
        if (o == null)
            return 1;
        // Because of the raw Comparable, any object can arrive here. A non-ColorEntry is rejected
        // with AsposeArgumentException before the cast below is reached.
        if (!TypeCasts.isInstance(o, ColorEntry.class)) {
            throw new AsposeArgumentException(ExceptionMessages.getMessage(
                    ""));
        }

        // The instance check above guarantees this cast succeeds.
        ColorEntry other = (ColorEntry) o;
        // Each channel of both entries is boxed and converted by TypeCasts.castTo with the same
        // target code on both sides, and the converted values are compared. If any of red, blue or
        // green differs, control falls through to the name test.
        if ((TypeCasts.castTo(Byte.valueOf(this.getRed()), 6) == TypeCasts.castTo(Byte.valueOf(other.getRed()),
                6))
                && (TypeCasts.castTo(Byte.valueOf(this.getBlue()), 6) == TypeCasts.castTo(Byte.valueOf(other.getBlue()),
                6))
                && (TypeCasts.castTo(Byte.valueOf(this.getGreen()), 6) == TypeCasts.castTo(Byte.valueOf(other.getGreen()),
                6))) {
            // Names play no part in this branch. An unnamed entry built from 0x00, 0x80, 0x80
            // returns 0 against the named table entry with those same bytes.
            return 0;
        }

        // Reached only when some channel differs. Both names must be non-null and non-empty, so an
        // unnamed entry never passes this test. The names are compared in their normalized forms,
        // not as given.
        if (!StringHelper.isNullOrEmpty(this.getName()) && !StringHelper.isNullOrEmpty(other.getName())
                && StringHelper.areEqual(StringHelper.normalize(this.getName()),
                StringHelper.normalize(other.getName()))) {
            // Entries whose channels differ, such as 0xFF, 0x00, 0x00 and 0x80, 0x00, 0x00, still
            // return 0 here when their normalized names are equal.
            return 0;
        }

        // Any other non-null ColorEntry gets -1, whichever entry has the larger channels. The
        // result therefore means only match or no match, and when a and b differ, a.compareTo(b)
        // and b.compareTo(a) are both -1.
        return -1;
    }
}
