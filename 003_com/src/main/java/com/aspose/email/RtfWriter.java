/*
 * Turns a visited document tree into a rich-text stream of control words and text: a base visitor
 * calls the can-enter, on-start and on-end hooks, and each hook writes through one
 * RtfStreamWriter. When the root node is entered, canEnterNode walks the whole subtree to fill the
 * font and color tables and writes them as a header; later property writers look up their indexes
 * in those same tables. The hooks share state: whether a paragraph is open (pendingParagraph),
 * list nesting with a format and counter per level, table nesting with the last row's cell widths,
 * and a running character count handed to the link checker. restoreEnd clears this state so the
 * writer can start again.
 */
package com.aspose.email;

import com.aspose.email.internal.parsing.Context;
import com.aspose.email.internal.arrays.Cursor2;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.Stream;
class RtfWriter extends FormatOutput implements FlushableWriter {
    /**
     * Width shared among table cells by collectWidths and distributeWidths. distributeWidths
     * resets it to 9240, or derives it from the first cell for tables nested more than two deep,
     * so its value carries over from one row to the next.
     */
    private int pageWidth = 9240;

    /**
     * Maps a color key to its slot in colors, so each distinct color enters the table only once.
     */
    private Dictionary<Long, Integer> objectIndexes = new Dictionary<Long, Integer>();

    /**
     * Color table in slot order, capped at 100 entries; registerColor ignores colors once it is
     * full.
     */
    private PackedAddress[] colors = (PackedAddress[]) Array.unboxing(
            Array.createInstance(TypeCasts.toType(PackedAddress.class), 100));

    /**
     * Number of used slots in colors; writeColorTable emits exactly this many entries.
     */
    private int colorCount;

    /**
     * Offset added to a color slot to get the written color index. canEnterNode sets it to 1,
     * which leaves 0 for the "no color" answer of colorIndexOf.
     */
    private int baseIndex;

    /**
     * Offset between a font slot and its written font number. writeFontTable and fontIndexFor both
     * add it, so references in the body match the numbering of the table.
     */
    private int styleBase;

    /**
     * Maps a font name to its slot in fonts; lookups use the comparer passed here rather than
     * plain string equality.
     */
    private Dictionary<String, Integer> fontIndexes = new Dictionary<String, Integer>(
            com.aspose.email.internal.arrays.FloatInfChecker.getComparer());

    /**
     * Font table in slot order, capped at 100 entries; each entry holds the name, a use count and
     * the special flag.
     */
    private FontInfo[] fonts = (FontInfo[]) Array.unboxing(
            Array.createInstance(TypeCasts.toType(FontInfo.class), 100));

    /**
     * Number of used font slots; a new font name always takes slot fontCount.
     */
    private int fontCount;

    /**
     * Name prefixes tested in order by stripPrefix; the first one that matches wins.
     */
    private static final String[] prefixes = {StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{})};

    /**
     * When not null, it is attached to the source in canEnterNode before the source's code page is
     * read.
     */
    private Stream auxStream;

    /**
     * When set, onSkipTag asks it, with the tag text and charCount, whether to write the short
     * form of a tag.
     */
    private LinkChecker linkChecker;

    /**
     * Number of open list levels. canLeaveMap sets it to -1 when it is 0, and canEnterMap turns -1
     * back into 0 before using it as an index.
     */
    private int listDepth;

    /**
     * Format and counter for each list level. canEnterMap creates it with 8 slots on first use and
     * doubles it when it is full.
     */
    private ListLevel[] listLevels;

    /**
     * Highest use count among non-special fonts, kept up to date by registerFont.
     */
    private int maxUsage;

    /**
     * Every write of this class goes through this stream writer.
     */
    private RtfStreamWriter writer;

    /**
     * Starts as the isRtf constructor argument; dispatchCurrent and restoreEnd clear it, and
     * testCondition requires it to be true.
     */
    private boolean active;

    /**
     * When not null, it is told which encoding canEnterNode chose.
     */
    private IEncodingObserver listener;

    /**
     * True from openParagraph until enterChild, onSkipNode or onStringStart clears it. Hooks check
     * it so that a paragraph is neither opened twice nor closed when none is open.
     */
    boolean pendingParagraph;

    /**
     * Slot of the special font added by canEnterNode; writeSectionProps writes this value plus
     * styleBase for unnumbered items.
     */
    private int defaultFontIndex;

    /**
     * Font names that registerFont compares against a newly added name, marking a match as
     * special.
     */
    private static String[] symbolFonts = {};

    /**
     * Table nesting level, raised in canEnterMapEnd and lowered in onListStart. At depth 1 row
     * properties are written when a row is entered, above 1 they are written at the string end,
     * and above 2 the width sharing changes.
     */
    private int tableDepth;

    /**
     * Running count of written characters. Each hook adds the amount its output stands for, and
     * onSkipTag passes the count to linkChecker.check as the current position.
     */
    private int charCount;

    /**
     * Cell widths of the last row written, keyed by cell position. A row nested more than two deep
     * borrows entry 0 when its own first cell has no width.
     */
    private Dictionary<Integer, Integer> cellWidths;

    /**
     * The stream, closeStream, isRtf and progress go into a new RtfStreamWriter; isRtf also sets
     * active.
     */
    RtfWriter(Stream stream, boolean closeStream, boolean isRtf, IEncodingObserver listener, IProgressListener progress,
              LinkChecker linkChecker, Stream auxStream) {
        this.auxStream = auxStream;
        this.writer = new RtfStreamWriter(stream, closeStream, isRtf, progress);
        this.listener = listener;
        this.active = isRtf;
        this.linkChecker = linkChecker;
    }

    // Adds the color of the property to the color table, if there is room.
    private void registerColor(Operand property) {
        // A color is added only if it is present, not yet keyed and a slot is free; it takes slot
        // colorCount, and that slot number is stored under the color's key.
        if (property.hasColor() && !objectIndexes.containsKey(property.getColor().getKey()) && colorCount < colors.length) {
            property.getColor().copyTo(colors[colorCount]);
            objectIndexes.addItem(property.getColor().getKey(), colorCount);
            colorCount++;
        }
    }

    // Adds the font name of the property to the font table and counts its uses.
    private void registerFont(Operand property) {
        // The font name comes directly from a string reference, or from the first item of a list
        // reference. An empty list leaves text null, so nothing is registered or counted, and the
        // same happens once the table holds 100 fonts.
        if (!property.isEmpty() && fontCount < fonts.length) {
            String text = null;
            if (property.isStringRef())
                text = super.getSource().getTextEntry(property.copy()).getText();
            else if (property.isListRef()) {
                TextList fieldProperties = super.getSource().getListEntry(property.copy()).getItems();

                if (fieldProperties.size() > 0)
                    text = fieldProperties.get(0).getText();
            }

            if (text != null) {
                Integer[] found = {0};
                // Each use increments the count, the first use included. Example: the same name
                // seen three times gives one slot with count 3.
                boolean isNew = !fontIndexes.tryGetValue(text, found);
                int ptr = found[0];
                if (isNew) {
                    ptr = fontCount;
                    fonts[ptr].text = text;
                    fontIndexes.addItem(text, ptr);

                    for (String name : symbolFonts) {
                        if (StringUtil.equalsOptions(text, name, (short) 5)) {
                            fonts[ptr].special = true;
                            break;
                        }
                    }

                    fontCount++;
                }

                fonts[ptr].count++;
                // Special fonts are left out of maxUsage.
                if (fonts[ptr].count > maxUsage && !fonts[ptr].special)
                    maxUsage = fonts[ptr].count;
            }
        }
    }

    /**
     * Writes the source segments between the cursor's start and end before the visit goes on; it
     * always returns true.
     */
    @Override
    protected boolean shouldEnter(Cursor2 cursor, int index) {
        writeRange(cursor.getStart(), cursor.getEnd());
        return true;
    }

    /**
     * Converts a size property by its type. Types 12, 13 and 14 divide the measure by 8 and then
     * by 10 (1600 gives 20), type 10 does the same with the integer value, type 15 converts the
     * size and divides by 10, and every other type gives 0, which writeTextProps takes to mean
     * "write nothing".
     */
    private static int measureWidth(Operand property) {
        switch (property.getType()) {
            case 12: {
                return property.getMeasure() / 8 / 10;
            }
            case 13: {
                return property.getMeasure() / 8 / 10;
            }
            case 14: {
                return property.getMeasure() / 8 / 10;
            }
            case 11: {
                return 0;
            }
            case 10: {
                return property.getIntegerValue() / 8 / 10;
            }
            case 15: {
                return Operand.convertLength(property.getSize()) / 10;
            }
            case 9:
            case 16: {
                return 0;
            }
            default: {
                return 0;
            }

        }
    }

    /**
     * Disposes the stream writer when it is disposable, then drops both tables, both index maps
     * and the writer before the base class releases. The object cannot write anything afterwards.
     */
    @Override
    protected void release(boolean disposing) {
        if (writer != null && TypeCasts.isInstance(writer, IDisposable.class))
            writer.dispose();

        fonts = null;
        fontIndexes = null;
        colors = null;
        objectIndexes = null;
        writer = null;

        super.release(disposing);
    }

    /**
     * A block with no children gets its paragraph opened here, since no child hook would open one.
     * A pending paragraph is closed when the cursor lies within the last child of its parent, so
     * the final block of a parent ends its paragraph.
     */
    @Override
    protected void onBlockStart(Cursor2 cursor, int index) {
        if (cursor.firstChild().isEnd())
            openParagraph(cursor.duplicate());

        if (pendingParagraph)
            if (Cursor2.isNestedIn(cursor, cursor.parent().lastChild()))
                enterChild();
    }

    /**
     * Writes a fixed control, ends the control and flushes the stream writer so the output so far
     * reaches the stream.
     */
    @Override
    protected void onNodeStart(Cursor2 cursor, int index) {
        writeString(StringDecoder.decodeString(new byte[]{}), false);
        writer.endControl(0);

        writer.flush();
    }

    @Override
    protected void onNodeEnd(Cursor2 cursor, int index) {
        writeString(StringDecoder.decodeString(new byte[]{}), false);
    }

    /**
     * A text run is handled exactly like a block start, on a duplicate of the cursor.
     */
    @Override
    protected void onTextRun(Cursor2 cursor, int index) {
        onBlockStart(cursor.duplicate(), index);
    }

    @Override
    protected void onArrayStart(Cursor2 cursor, int index) {
    }

    /**
     * If property 46 is present, a fixed control is written, and its text length plus 2 is added
     * to charCount although the text itself is not written here.
     */
    @Override
    protected void onRecordStart(Cursor2 cursor, int index) {
        Operand property = cursor.findProperty(46).copy();

        if (!property.isEmpty()) {
            writeString(StringDecoder.decodeString(new byte[]{}), false);

            String value = super.getSource().getTextEntry(property.copy()).getText();

            charCount += value.length() + 2;
        }

        // The same Operand is reused for property 48. Its text is written escaped between fixed
        // controls, unless it equals a fixed string.
        cursor.findProperty(48).copyTo(property);

        if (!property.isEmpty()) {
            String value = super.getSource().getTextEntry(property.copy()).getText();

            if (!StringDecoder.decodeString(new byte[]{}).equals(value)) {
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                writeEscaped(value);
                writeString(StringDecoder.decodeString(new byte[]{}), false);
            }
        }

        // When the next sibling has kind 6, 15, 7 or 22, a block start is run so that the content
        // that follows begins in an open paragraph.
        Cursor2 parent = cursor.nextSibling().duplicate();
        if (!parent.isEnd())
            if (parent.getKind() == 6 || parent.getKind() == 15 || parent.getKind() == 7 ||
                    parent.getKind() == 22)
                onBlockStart(cursor.duplicate(), index);
    }

    @Override
    protected void onFieldStart(Cursor2 cursor, int index) {
    }

    /**
     * Lowers the table level that canEnterMapEnd raised.
     */
    @Override
    protected void onListStart(Cursor2 cursor, int index) {
        tableDepth--;
    }

    @Override
    protected void onLabelStart(Cursor2 cursor, int index) {
    }

    /**
     * Lowers listDepth by one before onPairEnd handles the end of the pair.
     */
    @Override
    protected void onPairStart(Cursor2 cursor, int index) {
        listDepth--;
    }

    /**
     * A pair with no children gets a paragraph opened, and a pending paragraph is closed. The
     * counter of the innermost level is then advanced, so a start of 1 becomes 2 for the next
     * item; a depth of 0 or less is set to 0.
     */
    @Override
    protected void onPairEnd(Cursor2 cursor, int index) {
        if (cursor.firstChild().isEnd())
            openParagraph(cursor.duplicate());

        if (pendingParagraph)
            enterChild();

        if (listDepth > 0)
            listLevels[listDepth - 1].start++;
        else
            listDepth = 0;
    }

    @Override
    protected void onSpanStart(Cursor2 cursor, int index) {
    }

    @Override
    protected void onStepEnd(Cursor2 cursor, int index) {
    }

    @Override
    protected void onMapStart(Cursor2 cursor, int index) {
    }

    /**
     * The end of a map is handled like a block start.
     */
    @Override
    protected void onMapEnd(Cursor2 cursor, int index) {
        onBlockStart(cursor.duplicate(), index);
    }

    /**
     * Without a pending paragraph, a new one is begun with stepForward and shading. Tables nested
     * more than one level deep write a different control than the top level. One character is
     * counted, and the flag is cleared so later hooks do not close this paragraph again.
     */
    @Override
    protected void onStringStart(Cursor2 cursor, int index) {
        if (!pendingParagraph) {
            stepForward();
            writeShadingProps(cursor.duplicate());
        }

        if (tableDepth > 1)
            writeString(StringDecoder.decodeString(new byte[]{}), false);
        else
            writeString(StringDecoder.decodeString(new byte[]{}), true);

        charCount++;
        pendingParagraph = false;
    }

    /**
     * In nested tables (depth above 1) the row properties are written here, between fixed
     * controls, with this cursor and index. Both branches count 2 characters and end the control.
     */
    @Override
    protected void onStringEnd(Cursor2 cursor, int index) {
        stepForward();

        if (tableDepth > 1) {
            writeString(StringDecoder.decodeString(new byte[]{}), true);
            writeTableRowProps(cursor.duplicate(), index);
            writeString(StringDecoder.decodeString(new byte[]{}), false);

            charCount += 2;
            writer.endControl(0);
        } else {
            writeString(StringDecoder.decodeString(new byte[]{}), false);

            charCount += 2;
            writer.endControl(0);
        }
    }

    /**
     * Nothing is written when the parent has kind 4, the same test canValueBreak makes.
     */
    @Override
    protected void onValueBreak(Cursor2 cursor, int index) {
        if (cursor.parent().getKind() != 4)
            writeString(StringDecoder.decodeString(new byte[]{}), false);
    }

    // Returns the color table index of the property's color, or 0 if it has none.
    private int colorIndexOf(Operand property) {
        // The written index is the slot plus baseIndex; a missing, auto or unregistered color
        // gives 0. Example: the first registered color sits in slot 0 and is written as 1 once
        // baseIndex is 1.
        Integer[] found = {0};
        boolean exists = property.hasColor() && !property.getColor().isAuto()
                && objectIndexes.tryGetValue(property.getColor().getKey(), found);
        int ptr = found[0];
        if (exists) {
            int temp = ptr + baseIndex;

            return temp;
        }

        return 0;
    }

    // Returns the font table index of the property's font, or 0 if it is unknown.
    private int fontIndexFor(Operand property, boolean[] symbol) {
        // Derives the font name the same way registerFont does, and reports through symbol[0]
        // whether that font is special. An empty or unknown property gives 0 and false.
        symbol[0] = false;
        if (!property.isEmpty()) {
            String text = null;
            if (property.isStringRef())
                text = super.getSource().getTextEntry(property.copy()).getText();
            else if (property.isListRef()) {
                TextList fieldProperties = super.getSource().getListEntry(property.copy()).getItems();

                if (fieldProperties.size() > 0)
                    text = fieldProperties.get(0).getText();
            }

            Integer[] found = {0};
            boolean exists = text != null && fontIndexes.tryGetValue(text, found);
            int ptr = found[0];
            if (exists) {
                symbol[0] = fonts[ptr].special;
                return ptr + styleBase;
            }
        }

        return 0;
    }

    @Override
    void open(Context baseline, int offset, String algorithm) {
        // The baseline context is completed after the base class has opened.
        super.open(baseline, offset, algorithm);
        baseline.complete();
    }

    // Checks the known prefixes; on a match, offset receives the length without the prefix.
    private static boolean stripPrefix(String value, int[] offset) {
        // A prefix counts only when it is strictly shorter than the value. Example: a 10-character
        // value with a 3-character prefix leaves 7 in offset; with no match, offset holds the full
        // length and the result is false.
        offset[0] = value.length();

        for (int k = 0; k < prefixes.length; k++)
            if (prefixes[k].length() < value.length())
                if (StringUtil.startsWith(value, prefixes[k], (short) 5)) {
                    offset[0] -= prefixes[k].length();
                    return true;
                }

        return false;
    }

    @Override
    public boolean testCondition() {
        return active && writer.testCondition();
    }

    /**
     * Forwards the call, then clears active, so testCondition returns false from then on.
     */
    @Override
    public void dispatchCurrent() {
        writer.dispatchCurrent();

        active = false;
    }

    /**
     * The stream writer and the base class are reset first, then the nesting and paragraph state
     * and both tables. Used font slots get new FontInfo objects so that old names, counts and
     * special flags do not carry into the next run; used color slots are later overwritten by the
     * copyTo in registerColor.
     */
    @Override
    public void restoreEnd() {
        writer.restoreEnd();

        super.restoreEnd();

        tableDepth = 0;
        listDepth = 0;
        pendingParagraph = false;
        fontIndexes.clear();
        objectIndexes.clear();
        for (int k = 0; k < fontCount; k++)
            fonts[k] = new FontInfo();
        fontCount = colorCount = 0;
        active = false;
    }

    /**
     * Writes one control for each recognised property of the cursor. Property 31 is written only
     * when below 1000, property 30 only when the parent is at its end or its first child is nested
     * in the cursor, and property 25 as a color index. When no property 23 picks one of its four
     * controls, a fallback control is written at the end.
     */
    private void writeShadingProps(Cursor2 cursor) {
        boolean found = false;

        for (PropertyItem item : cursor.properties()) {
            switch (item.getId()) {
                case 31: {
                    if (item.getValue().isInteger())
                        if (item.getValue().getInt() < 1000)
                            writeString(StringDecoder.decodeString(new byte[]{}), item.getValue().getInt());

                    break;
                }
                case 30: {
                    if (item.getValue().isInteger())
                        if (cursor.parent().isEnd() || Cursor2.isNestedIn(cursor.parent().firstChild(), cursor))
                            writeString(StringDecoder.decodeString(new byte[]{}), item.getValue().getInt());

                    break;
                }
                case 29: {
                    if (item.getValue().isInteger())
                        writeString(StringDecoder.decodeString(new byte[]{}), item.getValue().getInt());

                    break;
                }
                case 28: {
                    if (item.getValue().isInteger())
                        writeString(StringDecoder.decodeString(new byte[]{}), item.getValue().getInt());

                    break;
                }
                case 24: {
                    if (item.getValue().isInteger())
                        writeString(StringDecoder.decodeString(new byte[]{}), item.getValue().getInt());

                    break;
                }
                case 23: {
                    found = true;

                    switch (item.getValue().getEnum()) {
                        case 1: {
                            writeString(StringDecoder.decodeString(new byte[]{}), true);

                            break;
                        }
                        case 2: {
                            writeString(StringDecoder.decodeString(new byte[]{}), true);

                            break;
                        }
                        case 3: {
                            writeString(StringDecoder.decodeString(new byte[]{}), true);

                            break;
                        }
                        default: {
                            writeString(StringDecoder.decodeString(new byte[]{}), true);

                            break;
                        }
                    }

                    break;
                }
                case 25: {
                    writeString(StringDecoder.decodeString(new byte[]{}),
                            colorIndexOf(item.getValue().copy()));
                    break;
                }
            }
        }

        if (!found)
            writeString(StringDecoder.decodeString(new byte[]{}), true);
    }

    /**
     * Resets both outputs to empty, then hands property 36 back through layout and property 37
     * through fill, for the caller to use, while writing the other properties itself. Properties
     * 32 to 35 each write a value control followed by a flag control, 32 only when below 1000;
     * property 26 writes only for enum value 2.
     */
    private void writeParagraphProps(Cursor2 cursor, Operand[] layout, Operand[] fill) {
        boolean found = false;

        Operand.empty.copyTo(layout[0]);
        Operand.empty.copyTo(fill[0]);

        for (PropertyItem item : cursor.properties()) {
            switch (item.getId()) {
                case 37: {
                    item.getValue().copyTo(fill[0]);

                    break;
                }
                case 36: {
                    item.getValue().copyTo(layout[0]);

                    break;
                }
                case 35: {
                    if (item.getValue().isInteger()) {
                        writeString(StringDecoder.decodeString(new byte[]{}),
                                item.getValue().getInt());
                        writeString(StringDecoder.decodeString(new byte[]{}), true);
                    }

                    break;
                }
                case 34: {
                    if (item.getValue().isInteger()) {
                        writeString(StringDecoder.decodeString(new byte[]{}),
                                item.getValue().getInt());
                        writeString(StringDecoder.decodeString(new byte[]{}), true);
                    }

                    break;
                }
                case 33: {
                    if (item.getValue().isInteger()) {
                        writeString(StringDecoder.decodeString(new byte[]{}),
                                item.getValue().getInt());
                        writeString(StringDecoder.decodeString(new byte[]{}), true);
                    }

                    break;
                }
                case 32: {
                    if (item.getValue().isInteger())
                        if (item.getValue().getInt() < 1000) {
                            writeString(StringDecoder.decodeString(new byte[]{}),
                                    item.getValue().getInt());
                            writeString(StringDecoder.decodeString(new byte[]{}), true);
                        }

                    break;
                }
                case 26: {
                    if (item.getValue().getEnum() == 2)
                        writeString(StringDecoder.decodeString(new byte[]{}), true);

                    break;
                }
                case 25: {
                    writeString(StringDecoder.decodeString(new byte[]{}),
                            colorIndexOf(item.getValue().copy()));

                    found = true;
                    break;
                }
            }
        }

        // Without its own property 25, the color comes from the parent and then from the
        // grandparent; if neither has one, no color control is written.
        if (!found) {
            Operand property = cursor.parent().findProperty(25).copy();

            if (!property.isEmpty())
                writeString(StringDecoder.decodeString(new byte[]{}), colorIndexOf(
                        property.copy()));
            else {
                cursor.parent().parent().findProperty(25).copyTo(property);

                if (!property.isEmpty())
                    writeString(StringDecoder.decodeString(new byte[]{}),
                            colorIndexOf(property.copy()));
            }
        }
    }

    /**
     * Writes one entry per used slot in slot order, so the position of an entry matches the index
     * colorIndexOf returns. Each component is masked to its low 32 bits before being narrowed to
     * int.
     */
    private void writeColorTable() {
        for (int k = 0; k < colorCount; k++) {
            writeString(StringDecoder.decodeString(new byte[]{}), (int) (colors[k].getFirst() & 0xffffffffL));
            writeString(StringDecoder.decodeString(new byte[]{}), (int) (colors[k].getSecond() & 0xffffffffL));
            writeString(StringDecoder.decodeString(new byte[]{}), (int) (colors[k].getThird() & 0xffffffffL));
            writeString(StringDecoder.decodeString(new byte[]{}), false);
        }
    }

    /**
     * Writes one entry per font in slot order, numbered slot plus styleBase. Special fonts get 2
     * in place of codePage, and names that contain '&' have it replaced before they are escaped.
     */
    private void writeFontTable(int codePage) {
        for (int k = 0; k < fontCount; k++) {
            writeString(StringDecoder.decodeString(new byte[]{}), k + styleBase);
            writeString(StringDecoder.decodeString(new byte[]{}), true);

            if (!fonts[k].special)
                writeString(StringDecoder.decodeString(new byte[]{}), codePage);
            else
                writeString(StringDecoder.decodeString(new byte[]{}), 2);

            String text = fonts[k].text;
            if (StringUtil.indexOf(text, '&') >= 0)
                text = StringUtil.replaceAll(text,
                        StringDecoder.decodeString(new byte[]{}),
                        StringDecoder.decodeString(new byte[]{}));

            int[] offset = {0};

            int temp;

            // When a prefix matches, both the full name and a range of it are written. Example: a
            // 10-character name with a 3-character prefix writes the whole name and then the range
            // from 0 to 7.
            boolean stripped = stripPrefix(text, offset);
            temp = offset[0];
            if (stripped) {
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                writeEscaped(text);
                writeString(StringDecoder.decodeString(new byte[]{}), false);

                writeEscapedRange(text, 0, temp);
                writeString(StringDecoder.decodeString(new byte[]{}), false);
            } else {
                writeEscaped(text);
                writeString(StringDecoder.decodeString(new byte[]{}), false);
            }
        }
    }

    /**
     * Moves node over its siblings until one of kind 16, noting whether a kind-6 node with a
     * predecessor came before it. For the kind-16 node, being nested in the first or in the last
     * child of its parent decides whether property 30 or 31 of its next sibling is written. List
     * indentation is then listDepth times 600, with -360 for a first-level list of format 2 and
     * -240 otherwise; depth 2 gives 1200 and -240.
     */
    private void writeSectionProps(Cursor2 node) {
        boolean hasTable = false;
        boolean hasLeft = false;
        boolean hasRight = false;

        while (!node.isEnd())
            if (node.getKind() != 16) {
                if (node.getKind() == 6)
                    if (!node.previous().isEnd())
                        hasTable = true;

                node.parent().step(node);
            } else
                break;

        if (!node.isEnd()) {
            hasLeft = Cursor2.isNested(node, node.parent().firstChild());
            hasRight = Cursor2.isNested(node, node.parent().lastChild());

            node.parent().step(node);

            if (!node.isEnd()) {
                if (hasLeft) {
                    Operand property = node.findProperty(30).copy();

                    if (property.isInteger())
                        writeString(StringDecoder.decodeString(new byte[]{}), property.getInt());
                }

                if (hasRight) {
                    Operand property = node.findProperty(31).copy();

                    if (property.isInteger())
                        writeString(StringDecoder.decodeString(new byte[]{}),
                                property.getInt());
                }
            }
        }

        if (listDepth == 1 && listLevels[listDepth - 1].format == 2) {
            writeString(StringDecoder.decodeString(new byte[]{}), listDepth * 600);
            writeString(StringDecoder.decodeString(new byte[]{}), (int) (-360));

            if (hasTable) {
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                writeString(StringDecoder.decodeString(new byte[]{}),
                        true);
            } else {
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                // The number text is formatted from the counter of the current level. A one-digit
                // number gets an extra control, and the counter is written once more as a value.
                String text = com.aspose.email.internal.core.NumberFormatter.format(listLevels[listDepth - 1].start);

                writeEscaped(text);
                writeString(StringDecoder.decodeString(new byte[]{}), false);

                if (text.length() == 1)
                    writeString(StringDecoder.decodeString(new byte[]{}), false);

                writeString(StringDecoder.decodeString(new byte[]{}), false);
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                writeString(StringDecoder.decodeString(new byte[]{}),
                        listLevels[listDepth - 1].start);
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                writeString(StringDecoder.decodeString(new byte[]{}), false);
            }
        } else {
            writeString(StringDecoder.decodeString(new byte[]{}), listDepth * 600);
            writeString(StringDecoder.decodeString(new byte[]{}), (int) (-240));

            if (hasTable) {
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                writeString(StringDecoder.decodeString(new byte[]{}),
                        true);
            } else {
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                writeString(StringDecoder.decodeString(new byte[]{}), false);
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                // Unnumbered items point to the special font that canEnterNode added.
                writeString(StringDecoder.decodeString(new byte[]{}), styleBase + defaultFontIndex);
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                writeString(StringDecoder.decodeString(new byte[]{}), true);
                writeString(StringDecoder.decodeString(new byte[]{}), false);
            }
        }
    }

    // Collects the width of each cell, keyed by cell position.
    private Dictionary<Integer, Integer> collectWidths(Cursor2 node) {
        // Walks the cursor and its next siblings, keyed 0, 1, 2 and so on. Property 36 gives the
        // width: a percent is scaled against pageWidth (getPercent of 500000 with 9240 gives 9240
        // * 5000 / 100 / 100 = 4620), a length or number is used as it is, and anything else
        // counts as 0. A lone cell with width 0 takes the whole pageWidth.
        Dictionary<Integer, Integer> value = new Dictionary<Integer, Integer>();
        int temp;

        int ptr = 0;
        while (!node.isEnd()) {
            Operand property = Operand.empty.copy();

            for (PropertyItem i : node.properties()) {

                switch (i.getId()) {
                    case 36: {
                        i.getValue().copyTo(property);

                        break;
                    }
                }
            }

            temp = 0;
            if (!property.isEmpty()) {
                if (property.isPercent())
                    temp = pageWidth * (property.getPercent() / 100) / 100 / 100;
                else if (property.isLength() || property.isNumber())
                    temp = property.getInt();
            }

            value.addItem(ptr, temp);
            ptr++;

            node.nextSibling().step(node);
        }

        if (value.size() == 1 && value.get_Item(0) == 0)
            value.set_Item(0, pageWidth);

        return value;
    }

    // Shares the remaining width among the cells that have no width.
    private Dictionary<Integer, Integer> distributeWidths(Dictionary<Integer, Integer> value) {
        // In tables nested more than two deep, pageWidth becomes 9240 minus the first width, or
        // that width alone for a single cell, and a zero first width borrows entry 0 of
        // cellWidths; elsewhere pageWidth is 9240. The width left over is split evenly among
        // zero-width cells: {3000, 0, 0} with 9240 becomes {3000, 3120, 3120}.
        if (tableDepth > 2) {
            if (value.size() > 1) {
                if (value.get_Item(0) > 0)
                    pageWidth = 9240 - value.get_Item(0);
                else
                    pageWidth = 9240;
            }

            if (value.size() == 1) {
                if (value.get_Item(0) > 0)
                    pageWidth = value.get_Item(0);
                else
                    pageWidth = 9240;
            }

            if (value.size() > 1)
                if (value.get_Item(0) == 0)
                    value.set_Item(0, cellWidths.get_Item(0));
        } else
            pageWidth = 9240;

        int ptr = 0;
        Dictionary<Integer, Integer> temp2 = new Dictionary<Integer, Integer>();

        for (KeyValuePair<Integer, Integer> keyValuePair : value) {
            if (keyValuePair.getValue() == 0)
                temp2.addItem(keyValuePair.getKey(), keyValuePair.getValue());
            else
                ptr += keyValuePair.getValue();
        }

        if (temp2.size() > 0) {
            // Integer division drops the remainder, so the cells can fall a few units short of
            // pageWidth; 9241 - 3000 still gives 3120 for each of the two cells.
            int cellWidth = (pageWidth - ptr) / temp2.size();

            for (KeyValuePair<Integer, Integer> keyValuePair : temp2)
                value.set_Item(keyValuePair.getKey(), cellWidth);
        }

        return value;
    }

    /**
     * Writes row controls with offset twice, then the parent's color, boolean 11 and percent width
     * (divided by 200, so 10000 gives 50), then the row's own color and property 37. Each cell
     * then gets paragraph properties and a right edge equal to the running sum of the shared
     * widths: {3000, 3120, 3120} gives edges 3000, 6120 and 9240. A row without cells writes a
     * single edge at 9240.
     */
    private void writeTableRowProps(Cursor2 node, int offset) {
        writeString(StringDecoder.decodeString(new byte[]{}), true);
        writeString(StringDecoder.decodeString(new byte[]{}), offset);
        writeString(StringDecoder.decodeString(new byte[]{}), offset);
        writeString(StringDecoder.decodeString(new byte[]{}), true);

        for (PropertyItem i : node.parent().properties()) {
            switch (i.getId()) {
                case 25: {
                    writeString(StringDecoder.decodeString(new byte[]{}),
                            colorIndexOf(i.getValue().copy()));
                    break;
                }
                case 11: {
                    if (i.getValue().getBoolean()) {
                        writeString(StringDecoder.decodeString(new byte[]{}), true);
                    }

                    break;
                }
                case 36: {
                    if (i.getValue().isPercent()) {
                        writeString(StringDecoder.decodeString(new byte[]{}), true);

                        writeString(StringDecoder.decodeString(new byte[]{}),
                                i.getValue().getPercent() / 200);
                    }

                    break;
                }
            }
        }

        for (PropertyItem i : node.properties()) {
            switch (i.getId()) {
                case 25: {
                    writeString(StringDecoder.decodeString(new byte[]{}),
                            colorIndexOf(i.getValue().copy()));
                    break;
                }
                case 37: {
                    if (i.getValue().isLength() || i.getValue().isNumber()) {
                        writeString(StringDecoder.decodeString(new byte[]{}),
                                i.getValue().getInt());
                    }

                    break;
                }
            }
        }

        Cursor2 cell = node.firstChild().duplicate();
        // cellWidths is replaced for this row; the next row nested more than two deep reads it in
        // distributeWidths.
        cellWidths = distributeWidths(collectWidths(cell.duplicate()));

        if (!cell.isEnd()) {
            int index = 0;
            int pos = 0;
            boolean[] flag = {true};

            do {
                Operand layout = Operand.empty.copy();
                Operand background = Operand.empty.copy();

                Operand[] temp1 = {layout};
                Operand[] temp2 = {background};
                writeParagraphProps(cell.duplicate(), temp1, temp2);
                layout = temp1[0];

                layout.copyTo(layout);

                background = temp2[0];

                background.copyTo(background);

                // An extra control with 4 and the background value is written only for a lone cell
                // with no children and a background.
                flag[0] = cellWidths.size() == 1 && !background.isEmpty() && cell.firstChild().isEnd();

                if (flag[0]) {
                    writeString(StringDecoder.decodeString(new byte[]{}), 4);
                    if (background.isNumber())
                        writeString(StringDecoder.decodeString(new byte[]{}),
                                background.getInt());
                    else if (background.isLength() || background.isNumber())
                        writeString(StringDecoder.decodeString(new byte[]{}),
                                background.getLengthValue());
                }

                pos += cellWidths.get_Item(index);
                writeString(StringDecoder.decodeString(new byte[]{}), pos);
                cell.nextSibling().step(cell);

                index++;
            } while (!cell.isEnd());
        } else {
            writeString(StringDecoder.decodeString(new byte[]{}), 9240);
            writeString(StringDecoder.decodeString(new byte[]{}), true);
        }
    }

    /**
     * Writes a fixed control, another one inside a table, and the nesting level when it is deeper
     * than 1.
     */
    private void stepForward() {
        writeString(StringDecoder.decodeString(new byte[]{}), true);

        if (tableDepth > 0) {
            writeString(StringDecoder.decodeString(new byte[]{}), true);

            if (tableDepth > 1)
                writeString(StringDecoder.decodeString(new byte[]{}), tableDepth);
        }
    }

    /**
     * Maps each character property of the node to a control. Colors 20 and 18 go through
     * colorIndexOf; a font (22) goes through fontIndexFor and is written a second time, with a
     * flag, when it is special. Each boolean property chooses between two controls, and 21 is
     * written only when measureWidth gives a non-zero value.
     */
    private void writeTextProps(Cursor2 node) {
        for (PropertyItem i : node.properties()) {
            switch (i.getId()) {
                case 20: {
                    writeString(StringDecoder.decodeString(new byte[]{}), colorIndexOf(i.getValue().copy()));

                    break;
                }
                case 22: {
                    boolean[] flag = {false};
                    int ptr = fontIndexFor(i.getValue().copy(), flag);
                    if (flag[0]) {
                        writeString(StringDecoder.decodeString(new byte[]{}), ptr);
                        writeString(StringDecoder.decodeString(new byte[]{}), true);
                    }

                    writeString(StringDecoder.decodeString(new byte[]{}), ptr);
                    break;
                }
                case 18: {
                    writeString(StringDecoder.decodeString(new byte[]{}),
                            colorIndexOf(i.getValue().copy()));
                    break;
                }
                case 17: {
                    writeString(StringDecoder.decodeString(new byte[]{}), i.getValue()
                            .getShort());
                    break;
                }
                case 11: {
                    writeString(i.getValue().getBoolean() ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}), true);
                    break;
                }
                case 7: {
                    writeString(i.getValue().getBoolean() ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}), true);
                    break;
                }
                case 6: {
                    writeString(i.getValue().getBoolean() ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}), true);
                    break;
                }
                case 5: {
                    writeString(i.getValue().getBoolean() ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}), true);
                    break;
                }
                case 4: {
                    writeString(i.getValue().getBoolean() ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}), true);
                    break;
                }
                case 3: {
                    writeString(i.getValue().getBoolean() ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}), true);
                    break;
                }
                case 2: {
                    writeString(i.getValue().getBoolean() ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{}), true);
                    break;
                }
                case 21: {
                    int temp = measureWidth(i.getValue().copy());
                    if (temp != 0)
                        writeString(StringDecoder.decodeString(new byte[]{}), temp);
                    break;
                }
            }
        }
    }

    // Writes the content segments between the two positions.
    private void writeRange(long current, long end) {
        // Steps through source entries from current to end, advancing by each segment's length,
        // with both values taken as unsigned 32-bit numbers. Kinds 8192 to 32768 repeat a fixed
        // output count times, and kind 40960 copies characters from the segment in chunks until
        // count of them are written; every case adds count to charCount. The loop stops only when
        // current equals end exactly.
        Context.Entry entity;
        char[][] temp3;
        int[] temp4, temp5;

        while (current != end) {
            entity = super.getSource().getEntry(current).getSegment();
            int repl = entity.getCount();

            switch (entity.getKind()) {
                case 8192: {
                    charCount += repl;

                    int index = 0;

                    do {
                        writeString(StringDecoder.decodeString(new byte[]{}), false);
                    } while (++index != repl);

                    writer.endControl(0);

                    break;
                }
                case 16384: {
                    charCount += repl;

                    int index = 0;

                    do {
                        writeString(StringDecoder.decodeString(new byte[]{}), true);
                    } while (++index != repl);

                    break;
                }
                case 24576: {
                    charCount += repl;

                    // Counts down rather than up, and so also runs repl times.
                    do {
                        writeEscaped(StringDecoder.decodeString(new byte[]{}));
                    } while (--repl != 0);

                    break;
                }
                case 32768: {
                    charCount += repl;

                    int index = 0;

                    do {
                        writeEscaped(StringDecoder.decodeString(new byte[]{}));
                    } while (++index != repl);

                    break;
                }
                case 40960: {
                    charCount += repl;

                    int index = 0;

                    do {
                        char[] temp1 = null;
                        int temp2 = 0;

                        temp3 = new char[][]{temp1};
                        temp4 = new int[]{temp2};
                        temp5 = new int[]{0};

                        // readChars hands back a buffer, a start and a length for the chunk that
                        // begins at index; index then moves on by that length.
                        entity.readChars(index, temp3, temp4, temp5);

                        temp1 = temp3[0];
                        temp2 = temp4[0];
                        int length = temp5[0];

                        writeChars(temp1, temp2, length);

                        index += length;
                    } while (index != repl);

                    break;
                }
            }

            current = (current & 0xFFFFFFFFL) + (entity.getLength() &
                                                     0xFFFFFFFFL);
        }
    }

    // Closes the pending paragraph.
    private void enterChild() {
        // The closing control is skipped when the current state node has kind 6 and still has a
        // last child. In every case 2 characters are counted, the control is ended and the flag is
        // cleared.
        if (getState().cursor.getKind() != 6 || !getState().cursor.lastChild().isEnd())
            writeString(StringDecoder.decodeString(new byte[]{}), false);

        charCount += 2;
        writer.endControl(0);
        pendingParagraph = false;
    }

    /**
     * Writes list indentation only inside a list, shading unless the parent has kind 3, and then
     * the parent's character properties, with a fallback font control when the parent has no
     * property 22. Sets pendingParagraph, which a later enterChild or a similar hook must clear.
     */
    private void openParagraph(Cursor2 context) {
        stepForward();

        if (listDepth != 0)
            writeSectionProps(context.duplicate());

        if (context.parent().getKind() != 3)
            writeShadingProps(context.parent().duplicate());

        writeString(StringDecoder.decodeString(new byte[]{}), true);
        writeTextProps(context.parent().duplicate());

        if (context.parent().findProperty(22).isEmpty())
            writeString(StringDecoder.decodeString(new byte[]{}), true);

        pendingParagraph = true;
    }

    // Registers fonts and colors used by the node and all of its children.
    private void writeLinkTargets(Cursor2 child) {
        // Recurses depth-first over the subtree, so every font and color that later hooks refer to
        // is already in the tables when canEnterNode writes them.
        registerFont(child.findProperty(22).copy());
        registerColor(child.findProperty(20).copy());
        registerColor(child.findProperty(18).copy());
        registerColor(child.findProperty(25).copy());
        registerColor(child.findProperty(40).copy());

        Cursor2 temp = child.firstChild().duplicate();

        while (!temp.isEnd()) {
            writeLinkTargets(temp.duplicate());
            temp.nextSibling().step(temp);
        }
    }

    /**
     * Any pending paragraph is closed before a block begins; it always returns true.
     */
    @Override
    protected boolean canEnterBlock(Cursor2 cursor, int index) {
        if (pendingParagraph)
            enterChild();

        return true;
    }

    /**
     * Chooses the encoding from the source's code page, falls back to the default when none
     * matches, and reports the choice to listener. Two fonts are then added ahead of all others, a
     * base font and a special one, a gray color (192, 192, 192) takes the first color slot, and
     * writeLinkTargets registers the rest. The header written next holds the code page, the base
     * font number, the font table, the color table and the optional label; it must come before any
     * body output, because later hooks use these indexes.
     */
    @Override
    protected boolean canEnterNode(Cursor2 cursor, int index) {
        Encoding[] encoding = new Encoding[]{null};

        if (auxStream != null)
            super.getSource().attach(auxStream);

        int codePage = super.getSource().getCodePage();

        int temp = !CodePageInfo.tryGetEncodingByCodePage(codePage, encoding) ? 1 : 0;

        encoding[0] = temp != 0 ? Encoding.getDefault() : encoding[0];

        Encoding encoding1 = encoding[0];
        writer.setEncoding(encoding1);

        if (listener != null)
            listener.onEncodingSelected(1, encoding1);

        int defaultCodePage = CodePageMapper.toCharset(codePage);

        // The base font's slot is kept and written in the header as the default font.
        fonts[fontCount].text = StringDecoder.decodeString(new byte[]{});
        fontIndexes.addItem(fonts[fontCount].text, fontCount);
        int baseFontIndexSaved = fontCount;
        fontCount++;

        fonts[fontCount].text = StringDecoder.decodeString(new byte[]{});
        fonts[fontCount].special = true;
        fontIndexes.addItem(fonts[fontCount].text, fontCount);

        defaultFontIndex = fontCount;
        fontCount++;

        baseIndex = 1;
        registerColor(new Operand(new PackedAddress(192L, 192L, 192L)));
        writeLinkTargets(cursor.duplicate());

        writeString(StringDecoder.decodeString(new byte[]{}), true);
        writeString(StringDecoder.decodeString(new byte[]{}), true);
        writeString(StringDecoder.decodeString(new byte[]{}), codePage);
        writeString(StringDecoder.decodeString(new byte[]{}), baseFontIndexSaved);

        // This extra control is written only at level 0.
        if (super.getLevel() == 0)
            writeString(StringDecoder.decodeString(new byte[]{}), true);

        writeString(StringDecoder.decodeString(new byte[]{}), true);

        writeFontTable(defaultCodePage);

        writeString(StringDecoder.decodeString(new byte[]{}), false);
        writer.endControl(0);
        writeString(StringDecoder.decodeString(new byte[]{}), false);
        writeColorTable();
        writeString(StringDecoder.decodeString(new byte[]{}), false);
        writer.endControl(0);
        writer.endControl(0);

        if (super.getLabel() != null) {
            writeString(StringDecoder.decodeString(new byte[]{}), false);
            writeString(super.getLabel(), false);
            writeString(StringDecoder.decodeString(new byte[]{}), false);
            writer.endControl(0);
        }

        writeString(StringDecoder.decodeString(new byte[]{}), false);
        writer.endControl(0);
        writeString(StringDecoder.decodeString(new byte[]{}), false);

        return true;
    }

    /**
     * Writes a fixed control and always reports the node as skipped.
     */
    @Override
    protected boolean isNodeSkipped(Cursor2 cursor, int index) {
        writeString(StringDecoder.decodeString(new byte[]{}), true);
        return true;
    }

    @Override
    protected void onRecordEnd(Cursor2 cursor, int index) {
    }

    @Override
    protected void onNodeCloseVisit(Cursor2 cursor, int index) {
    }

    /**
     * Closes a pending paragraph the same way enterChild does, then writes a fixed block that
     * counts as 36 characters.
     */
    @Override
    protected void onSkipNode(Cursor2 cursor, int index) {
        if (pendingParagraph) {
            writeString(StringDecoder.decodeString(new byte[]{}), false);

            charCount += 2;
            writer.endControl(0);
            pendingParagraph = false;
        }

        stepForward();

        writeString(StringDecoder.decodeString(new byte[]{}), true);
        writeString(StringDecoder.decodeString(new byte[]{}), false);

        charCount += 36;
        writer.endControl(0);
    }

    /**
     * Collects width 36, height 37 and text 49. When linkChecker accepts the text at charCount,
     * only a short control is written and one character counted. Otherwise zero sizes become 1 in
     * unit 8, sizes that are neither length nor number are dropped, and the tag is written with
     * baseIndex as the color index in four places, which is the index of the gray color registered
     * first.
     */
    @Override
    protected void onSkipTag(Cursor2 cursor, int index) {
        if (!pendingParagraph)
            openParagraph(cursor.duplicate());

        Operand width = Operand.empty.copy();
        Operand height = Operand.empty.copy();
        Operand textHeight = Operand.empty.copy();

        for (PropertyItem i : cursor.properties()) {
            switch (i.getId()) {
                case 37: {
                    i.getValue().copyTo(height);

                    break;
                }
                case 36: {
                    i.getValue().copyTo(width);

                    break;
                }
                case 49: {
                    i.getValue().copyTo(textHeight);

                    break;
                }
            }
        }

        String tagName = null;

        if (!textHeight.isEmpty())
            tagName = super.getSource().getTextEntry(textHeight.copy()).getText();

        boolean[] flag = {false};

        if (linkChecker != null)
            flag[0] = tagName != null ? linkChecker.check(tagName, charCount) : false;

        if (flag[0]) {
            writeString(StringDecoder.decodeString(new byte[]{}), false);

            charCount++;
        } else {
            if (!width.isEmpty() && (width.isLength() || width.isNumber())) {
                if (width.getInt() == 0)
                    width.set((short) 8, 1f);
            } else
                Operand.empty.copyTo(width);

            if (!height.isEmpty() && (height.isLength() || height.isNumber())) {
                if (height.getInt() == 0)
                    height.set((short) 8, 1f);
            } else
                Operand.empty.copyTo(height);

            if (tagName != null) {
                writeString(StringDecoder.decodeString(new byte[]{}), false);
                writeTextPlain(tagName);
                writeString(StringDecoder.decodeString(new byte[]{}), true);
            }

            writeString(StringDecoder.decodeString(new byte[]{}), false);
            writeString(StringDecoder.decodeString(new byte[]{}), false);
            writeString(StringDecoder.decodeString(new byte[]{}), true);

            writeString(StringDecoder.decodeString(new byte[]{}), baseIndex);

            writeString(StringDecoder.decodeString(new byte[]{}), true);

            writeString(StringDecoder.decodeString(new byte[]{}), baseIndex);

            writeString(StringDecoder.decodeString(new byte[]{}), true);

            writeString(StringDecoder.decodeString(new byte[]{}), baseIndex);

            writeString(StringDecoder.decodeString(new byte[]{}), true);

            writeString(StringDecoder.decodeString(new byte[]{}), baseIndex);

            if (!width.isEmpty())
                writeString(StringDecoder.decodeString(new byte[]{}), width.getInt());

            if (!height.isEmpty())
                writeString(StringDecoder.decodeString(new byte[]{}),
                        height.getInt());

            writeString(StringDecoder.decodeString(new byte[]{}), false);
            writeTextPlain(tagName == null ? StringDecoder.decodeString(new byte[0]) : tagName);
            writeString(StringDecoder.decodeString(new byte[]{}), false);

            if (tagName != null)
                writeString(StringDecoder.decodeString(new byte[]{}), false);

            // The text length plus 2 is counted only when both sizes are empty or use a unit code
            // of 8 or more, and a text is present.
            if ((height.isEmpty() || height.getUnitCode() >= 8) &&
                        (width.isEmpty() || width.getUnitCode() >= 8) &&
                    tagName != null)
                charCount = charCount + tagName.length() + 2;
        }

        Cursor2 parent = cursor.nextSibling().duplicate();
        if (!parent.isEnd())
            if (parent.getKind() == 6 || parent.getKind() == 15 || parent.getKind() == 7 ||
                    parent.getKind() == 22)
                onBlockStart(cursor.duplicate(), index);
    }

    /**
     * A record is entered like a block, so any pending paragraph is closed first.
     */
    @Override
    protected boolean canEnterRecord(Cursor2 cursor, int index) {
        canEnterBlock(cursor.duplicate(), index);
        return true;
    }

    @Override
    protected boolean canEnterField(Cursor2 cursor, int index) {
        return true;
    }

    /**
     * The text of property 48, unless it equals a fixed string, is written escaped, with an extra
     * escaped string in front when it does not start with whitespace. Property 46 opens a
     * paragraph if none is pending and writes the item marker followed by the pair's text
     * properties.
     */
    @Override
    protected boolean canEnterPair(Cursor2 cursor, int index) {
        Operand property = cursor.findProperty(48).copy();

        if (!property.isEmpty()) {
            String prefix = super.getSource().getTextEntry(property.copy()).getText();

            if (!StringDecoder.decodeString(new byte[]{}).equals(prefix)) {
                writeString(StringDecoder.decodeString(new byte[]{}), true);

                char temp = prefix.charAt(0);
                if (!com.aspose.email.internal.core.CharClass.isWhiteSpace(temp))
                    writeEscaped(StringDecoder.decodeString(new byte[]{}));

                writeEscaped(prefix);
                writeString(StringDecoder.decodeString(new byte[]{}), false);
            }
        }

        cursor.findProperty(46).copyTo(property);

        if (!property.isEmpty()) {
            if (!pendingParagraph)
                openParagraph(cursor.duplicate());

            writeString(StringDecoder.decodeString(new byte[]{}), false);

            String value = super.getSource().getTextEntry(property.copy()).getText();

            boolean symbol = false;

            // A leading '#' marks a symbol: it is removed, and a fixed string is put in front when
            // the next character is not whitespace; a '#' on its own becomes empty.
            if (value.charAt(0) == '#') {
                writeString(StringDecoder.decodeString(new byte[]{}), false);

                if (value.length() > 1) {
                    char temp = value.charAt(1);
                    if (!com.aspose.email.internal.core.CharClass.isWhiteSpace(temp))
                        value = StringUtil.concatAll(
                                new String[]{StringDecoder.decodeString(new byte[]{}),
                                        StringUtil.substring(value, 1)});
                    else
                        value = StringUtil.substring(value, 1);
                } else
                    value = StringUtil.EMPTY;

                symbol = true;
            }

            writeString(StringDecoder.decodeString(new byte[]{}), false);

            // A pair that is not a symbol and whose first child has kind 7 gets an empty string;
            // otherwise non-empty text is written as it is, or else a fallback control chosen by
            // whether it is a symbol.
            if (!(symbol || cursor.firstChild().isEnd()) && cursor.firstChild().getKind() == 7)
                writeString(StringUtil.EMPTY, false);
            else if (value.length() != 0)
                writeTextPlain(value);
            else if (symbol)
                writeString(StringDecoder.decodeString(new byte[]{}), false);
            else
                writeString(StringDecoder.decodeString(new byte[]{}), false);

            if (!(cursor.firstChild().isEnd() || cursor.firstChild().getKind() == 7))
                writeString(StringDecoder.decodeString(new byte[]{}), true);

            writeTextProps(cursor.duplicate());
        }

        return true;
    }

    @Override
    protected boolean canEnterLabel(Cursor2 cursor, int index) {
        return true;
    }

    /**
     * Closes a pending paragraph and pushes a list level with format 1 and start 1, which
     * properties 42 and 43 may override. When listLevels is full it doubles: with depth 8 in 8
     * slots, a new array of 16 slots receives the first 8.
     */
    @Override
    protected boolean canEnterMap(Cursor2 cursor, int index) {
        if (pendingParagraph)
            enterChild();

        if (listLevels == null)
            listLevels = (ListLevel[]) Array.unboxing(
                    Array.createInstance(TypeCasts.toType(ListLevel.class), 8));
        else if (listLevels.length == listDepth) {
            ListLevel[] value = (ListLevel[]) Array.unboxing(Array.createInstance(
                    TypeCasts.toType(ListLevel.class), Array.boxing(listLevels).getLength() * 2));

            Array.copy(Array.boxing(listLevels), 0, Array.boxing(value), 0, listDepth);
            listLevels = value;
        }

        if (listDepth == -1)
            listDepth = 0;

        listLevels[listDepth].setDefaults();

        Operand property = cursor.findProperty(42).copy();

        if (!property.isEmpty())
            listLevels[listDepth].format = (byte) property.getEnum();

        cursor.findProperty(43).copyTo(property);
        if (!property.isEmpty())
            listLevels[listDepth].start = (short) property.getShort();

        listDepth++;

        return true;
    }

    /**
     * Closes a pending paragraph, and sets listDepth to -1 when no level is open; canEnterMap
     * turns it back into 0.
     */
    @Override
    protected boolean canLeaveMap(Cursor2 cursor, int index) {
        if (pendingParagraph)
            enterChild();

        if (listDepth == 0)
            listDepth = -1;

        return true;
    }

    @Override
    protected boolean canEnterList(Cursor2 cursor, int index) {
        return true;
    }

    @Override
    protected boolean canEnterSpan(Cursor2 cursor, int index) {
        return true;
    }

    @Override
    protected boolean canStepEnd(Cursor2 cursor, int index) {
        return true;
    }

    @Override
    protected boolean canLeavePair(Cursor2 cursor, int index) {
        return true;
    }

    /**
     * Closes a pending paragraph and raises tableDepth, which onListStart lowers again.
     */
    @Override
    protected boolean canEnterMapEnd(Cursor2 cursor, int index) {
        if (pendingParagraph)
            enterChild();

        tableDepth++;
        return true;
    }

    @Override
    protected boolean canEnterItem(Cursor2 cursor, int index) {
        canEnterBlock(cursor.duplicate(), index);
        return true;
    }

    /**
     * Counts 5 characters for the string before its content is visited.
     */
    @Override
    protected boolean canEnterString(Cursor2 cursor, int index) {
        charCount += 5;
        return true;
    }

    /**
     * Only rows at table depth 1 write their properties here; deeper rows write them in
     * onStringEnd.
     */
    @Override
    protected boolean canEnterTableRow(Cursor2 cursor, int index) {
        if (tableDepth == 1)
            writeTableRowProps(cursor.duplicate(), index);

        return true;
    }

    /**
     * Unless the parent has kind 4, it opens a paragraph when none is pending, writes a break
     * control and then the node's text properties.
     */
    @Override
    protected boolean canValueBreak(Cursor2 cursor, int index) {
        if (cursor.parent().getKind() != 4) {
            if (!pendingParagraph)
                openParagraph(cursor.duplicate());

            writeString(StringDecoder.decodeString(new byte[]{}), false);
            writeTextProps(cursor.duplicate());
        }

        return true;
    }

    /**
     * The boolean is passed unchanged to the stream writer together with the text.
     */
    private void writeString(String value, boolean flag) {
        writer.writeString(value, flag);
    }

    /**
     * Writes the whole text unescaped, from 0 to its length.
     */
    void writeTextPlain(String text) {
        writeTextRange(text, 0, text.length());
    }

    void writeTextRange(String text, int offset, int bound) {
        writer.writeRaw(text, offset, bound);
    }

    /**
     * Writes the text as a control followed by its numeric value, through writeControl.
     */
    private void writeString(String text, int value) {
        writer.writeControl(text, value);
    }

    /**
     * Writes the whole text escaped, from 0 to its length.
     */
    void writeEscaped(String text) {
        writeEscapedRange(text, 0, text.length());
    }

    void writeEscapedRange(String text, int offset, int bound) {
        writer.writeEscapedRange(text, offset, bound);
    }

    void writeChars(char[] buffer, int offset, int length) {
        writer.writeChars(buffer, offset, length);
    }

    /**
     * Ready only while the stream writer reports that it is open.
     */
    @Override
    boolean isReady() {
        return writer.isOpen();
    }
}
