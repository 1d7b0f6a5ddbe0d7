/*
 * Builds a fixed, process-wide table of colors once, when the class loads; each entry is an
 * optional name plus three signed byte components. The static block fills the one shared list that
 * getColors hands out, so every caller sees the entries in the order the block adds them.
 * Instances can also be made without a name through the three-byte constructor, and such colors
 * then rely only on their components. compareTo first tests the three components for equality and
 * only falls back to a case-insensitive name test when they differ. It returns 0 for either kind
 * of match, 1 for a null argument and -1 for any other NamedColor.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.collections.generic.List;

/**
 * Implements the raw Comparable type, so compareTo receives an Object and has to check the runtime
 * type itself before it can read any color fields.
 */
class NamedColor implements Comparable {
    /**
     * Shared by every caller and filled only by the static block below. This initializer must stay
     * above that block: static initializers run in textual order, and the block reads this field
     * by its simple name.
     */
    private static List<NamedColor> colors = new List<NamedColor>();

    /**
     * Returns the same list object on every call rather than a copy. Anything a caller adds to or
     * removes from it therefore changes the table for every other caller for the rest of the
     * process.
     */
    public static List<NamedColor> getColors() {
        return colors;
    }

    static {
        // Each entry pairs a name produced by EncodedStrings.decode with three components passed
        // in red, green, blue order. Values above 127 cannot be written as Java byte literals, so
        // they appear as negative numbers with the same low eight bits; for example, (byte) -1
        // holds 0xFF, which reads as 255 once masked.
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -16, (byte) -8, (byte) -1));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -6, (byte) -21, (byte) -41));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) -1, (byte) -1));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 127, (byte) -1, (byte) -44));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -16, (byte) -1, (byte) -1));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -11, (byte) -11, (byte) -36));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -28, (byte) -60));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) 0, (byte) 0));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -21, (byte) -51));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) 0, (byte) -1));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -118, (byte) 43, (byte) -30));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -91, (byte) 42, (byte) 42));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -34, (byte) -72, (byte) -121));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 95, (byte) -98, (byte) -96));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 127, (byte) -1, (byte) 0));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -46, (byte) 105, (byte) 30));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) 127, (byte) 80));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 100, (byte) -107, (byte) -19));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -8, (byte) -36));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -36, (byte) 20, (byte) 60));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) -1, (byte) -1));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) 0, (byte) -117));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) -117, (byte) -117));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -72, (byte) -122, (byte) 11));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -87, (byte) -87, (byte) -87));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) 100, (byte) 0));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -67, (byte) -73, (byte) 107));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -117, (byte) 0, (byte) -117));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 85, (byte) 107, (byte) 47));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -116, (byte) 0));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -103, (byte) 50, (byte) -52));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -117, (byte) 0, (byte) 0));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -23, (byte) -106, (byte) 122));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -113, (byte) -68, (byte) -117));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 72, (byte) 61, (byte) -117));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 47, (byte) 79, (byte) 79));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) -50, (byte) -47));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -108, (byte) 0, (byte) -45));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) 20, (byte) -109));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) -65, (byte) -1));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 105, (byte) 105, (byte) 105));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 30, (byte) -112, (byte) -1));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -78, (byte) 34, (byte) 34));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -6, (byte) -16));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 34, (byte) -117, (byte) 34));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) 0, (byte) -1));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -36, (byte) -36, (byte) -36));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -8, (byte) -8, (byte) -1));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -41, (byte) 0));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -38, (byte) -91, (byte) 32));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -128, (byte) -128, (byte) -128));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) -128, (byte) 0));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -83, (byte) -1, (byte) 47));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -16, (byte) -1, (byte) -16));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) 105, (byte) -76));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -51, (byte) 92, (byte) 92));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 75, (byte) 0, (byte) -126));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -1, (byte) -16));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -16, (byte) -26, (byte) -116));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -26, (byte) -26, (byte) -6));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -16, (byte) -11));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 124, (byte) -4, (byte) 0));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -6, (byte) -51));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -83, (byte) -40, (byte) -26));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -16, (byte) -128, (byte) -128));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -32, (byte) -1, (byte) -1));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -6, (byte) -6, (byte) -46));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -45, (byte) -45, (byte) -45));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -112, (byte) -18, (byte) -112));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -74, (byte) -63));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -96, (byte) 122));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 32, (byte) -78, (byte) -86));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -121, (byte) -50, (byte) -6));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 119, (byte) -120, (byte) -103));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -80, (byte) -60, (byte) -34));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -1, (byte) -32));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) -1, (byte) 0));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 50, (byte) -51, (byte) 50));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -6, (byte) -16, (byte) -26));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) 0, (byte) -1));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -128, (byte) 0, (byte) 0));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 102, (byte) -51, (byte) -86));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) 0, (byte) -51));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -70, (byte) 85, (byte) -45));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -109, (byte) 112, (byte) -37));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 60, (byte) -77, (byte) 113));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 123, (byte) 104, (byte) -18));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) -6, (byte) -102));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 72, (byte) -47, (byte) -52));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -57, (byte) 21, (byte) -123));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 25, (byte) 25, (byte) 112));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -11, (byte) -1, (byte) -6));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -28, (byte) -31));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -28, (byte) -75));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -34, (byte) -83));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) 0, (byte) -128));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -3, (byte) -11, (byte) -26));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -128, (byte) -128, (byte) 0));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 107, (byte) -114, (byte) 35));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -91, (byte) 0));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) 69, (byte) 0));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -38, (byte) 112, (byte) -42));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -18, (byte) -24, (byte) -86));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -104, (byte) -5, (byte) -104));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -81, (byte) -18, (byte) -18));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -37, (byte) 112, (byte) -109));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -17, (byte) -43));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -38, (byte) -71));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -51, (byte) -123, (byte) 63));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -64, (byte) -53));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -35, (byte) -96, (byte) -35));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -80, (byte) -32, (byte) -26));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -128, (byte) 0, (byte) -128));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) 0, (byte) 0));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -68, (byte) -113, (byte) -113));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 65, (byte) 105, (byte) -31));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -117, (byte) 69, (byte) 19));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -6, (byte) -128, (byte) 114));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -12, (byte) -92, (byte) 96));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 46, (byte) -117, (byte) 87));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -11, (byte) -18));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -96, (byte) 82, (byte) 45));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -64, (byte) -64, (byte) -64));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -121, (byte) -50, (byte) -21));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 106, (byte) 90, (byte) -51));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 112, (byte) -128, (byte) -112));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -6, (byte) -6));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) -1, (byte) 127));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 70, (byte) -126, (byte) -76));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -46, (byte) -76, (byte) -116));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 0, (byte) -128, (byte) -128));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -40, (byte) -65, (byte) -40));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) 99, (byte) 71));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) 64, (byte) -32, (byte) -48));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -18, (byte) -126, (byte) -18));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -11, (byte) -34, (byte) -77));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -1, (byte) -1));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -11, (byte) -11, (byte) -11));
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -1, (byte) -1, (byte) 0));
        // The list keeps insertion order, and nothing here sorts it or removes repeated component
        // triples. An index into getColors therefore maps directly to the position of the entry in
        // this block, and reordering these lines changes what such an index returns.
        colors.addItem(new NamedColor(EncodedStrings.decode(new byte[] {}), (byte) -102, (byte) -51, (byte) 50));
    }

    /**
     * Stays null for instances built with the three-byte constructor. compareTo treats null and
     * empty alike, so a color without a usable name can only match another color on its
     * components.
     */
    private String name;

    /**
     * Routes the name through setName but assigns the components directly. The byte type itself
     * bounds each component to 256 possible values, so the constructor has no range to check and
     * accepts any name, including null.
     */
    public NamedColor(String name, byte red, byte green, byte blue) {
        setName(name);
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Declared in red, blue, green order, unlike the red, green, blue parameter order of both
     * constructors. The constructors assign each field by name, so this declaration order has no
     * effect on the stored values.
     */
    private byte red;
    private byte blue;
    private byte green;

    /**
     * Leaves name at its default of null. A color made this way never passes the name branch of
     * compareTo, so it matches another color only when all three components are equal.
     */
    public NamedColor(byte red, byte green, byte blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * May return null or an empty string, and callers that display or key on the name have to
     * allow for both cases.
     */
    public String getName() {
        return name;
    }

    /**
     * Accepts null or empty without complaint, and either value turns off name matching in
     * compareTo for this color. Changing a name after the color is in the shared list changes how
     * that list entry compares from then on.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Components come back as signed bytes. A caller that wants the 0 to 255 range has to mask
     * with 0xFF; for example, (byte) -16 & 0xFF gives 240, while widening to int without the mask
     * gives -16.
     */
    public byte getRed() {
        return red;
    }


    public byte getBlue() {
        return blue;
    }

    /**
     * compareTo reads this getter and the other two from both operands rather than the fields
     * directly, so any change to what the getters return also changes matching.
     */
    public byte getGreen() {
        return green;
    }

    // Two colors are equal when their components match or when both have matching names.
    @Override
    public int compareTo(Object obj) {
        // A null argument returns 1, ordering this color after null, and this happens before any
        // field of either object is read.
        if (obj == null) {
            return 1;
        }

        // Any other runtime type is rejected with AsposeArgumentException before the cast below.
        // Because of this check, the cast that follows cannot raise ClassCastException.
        if (!TypeCasts.isInstance(obj, NamedColor.class)) {
            throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
        }

        NamedColor c = (NamedColor) obj;

        // The component test runs first. When red, blue and green all compare equal through
        // TypeCasts.unbox, applied with the same second argument on both sides, the method returns
        // 0 whatever the names hold. For example, two entries with identical components but
        // different names, or with no names at all, still return 0 here.
        if (TypeCasts.unbox(getRed(), 6) == TypeCasts.unbox(
                c.getRed(), 6) &&
                TypeCasts.unbox(getBlue(), 6) == TypeCasts.unbox(
                        c.getBlue(), 6) &&
                TypeCasts.unbox(getGreen(), 6) == TypeCasts.unbox(
                        c.
                                getGreen(),
                        6)) {
            // A component match ends the method here, so the name test below is never consulted
            // for such a pair.
            return 0;
        }

        // This test is reached only when at least one component differs. Both names must be
        // non-empty and equal after toLowerInvariant. Lowering with invariant rules keeps the
        // result independent of the current locale, so two names that differ only in letter case
        // still count as equal.
        if (StringUtil.isNullOrEmpty(getName()) ||
                StringUtil.isNullOrEmpty(c.getName()) ||
                !StringUtil.equals(
                        StringUtil
                                .toLowerInvariant(getName()), StringUtil.toLowerInvariant(c
                                .getName()))) {
            // This branch covers a missing or empty name on either side as well as names that
            // truly differ. A color built without a name that differs from the other color in any
            // component always ends up here.
            return -1;
        }

        // Returns 0 because the names matched ignoring case even though the components differ, so
        // the two colors count as the same named color.
        return 0;
    }
}
