/*
 * Turns a tree of Cursor3 nodes into a token stream written through a TextWriter, with one
 * canOpcodeN/onOpcodeN handler pair per node type. canOpcode3 has to run before the other
 * handlers. It picks the output encoding, fills two lookup tables by scanning the whole subtree
 * (names in names/nameIndexes, packed values in colors/objectIndexes), and writes both tables into
 * the header. Later handlers refer to those table slots through lookupObjectIndex and
 * resolveNameIndex. Shared state follows the walk: inBlock marks an open block, the can/on
 * handlers of types 15 and 7 raise and lower depth and tableLevel, levels keeps a counter for each
 * list level, and outputLength is a running count passed to tagFilter. canProcess copies raw
 * records from the context, and restart clears the tables so the writer can be reused.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.Stream;

class FormatWriter extends FormatOutput implements RecordSink
{
    /**
     * Starts at 0x2412, and distributeWidths sets it back to that value outside nested tables.
     * Nested tables (tableLevel > 2) narrow it by the first column width. collectWidths scales
     * percent widths by the value left here by the previous table.
     */
    private int pageWidth = 0x2412;

    /**
     * Maps a packed value's getValue() key to its slot in colors. lookupObjectIndex adds
     * objectBase to the slot, so 0 can mean "not registered".
     */
    private Dictionary<Long, Integer> objectIndexes = new Dictionary<Long, Integer>();
    /**
     * Maps a name string to its slot in names. Lookups use the comparer from FloatInfChecker, so
     * key equality follows that comparer.
     */
    private Dictionary<String, Integer> nameIndexes = new Dictionary<String, Integer>(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());
    private TextWriter writer;
    /**
     * Number of filled slots in colors. registerObject stops adding once this reaches
     * colors.length.
     */
    private int colorCount;
    /**
     * Number of filled slots in names. registerName stops adding once this reaches names.length.
     */
    private int nameCount;
    /**
     * Set to 1 in canOpcode3 and added to every colors slot that lookupObjectIndex returns. The
     * first slot therefore prints as 1.
     */
    private int objectBase;
    /**
     * Offset added to a names slot wherever a name index is written: writeNameEntries,
     * resolveNameIndex and writeListItem.
     */
    private int nameBase;
    /**
     * Slot of the second name seeded by canOpcode3, which is marked special. writeListItem prints
     * nameBase + styleIndex for unnumbered list labels.
     */
    private int styleIndex;
    /**
     * Count of open type-7 nodes: canOpcode7 raises it and onOpcode7 lowers it. At 1 a table
     * definition is written before its children (canOpcode13), above 1 after them (onOpcode13).
     * Above 2, distributeWidths treats the table as nested.
     */
    private int tableLevel;
    /**
     * Column widths of the last table handled by writeTable. distributeWidths reads this before it
     * is replaced, so a nested table with a zero first column borrows the enclosing table's first
     * width.
     */
    private Dictionary<Integer, Integer> widths;
    /**
     * Starts as the constructor's mainDoc flag, and canAccept needs it. flushBuffer and restart
     * clear it.
     */
    private boolean active;
    private ProgressListener listener;
    /**
     * List nesting count: canOpcode15 fills levels[depth] and then increments it, and onOpcode15
     * decrements it. canOpcode16 sets it to -1 when it is 0, and onOpcode16 sets that back to 0.
     */
    private int depth;
    /**
     * Highest use count reached by any non-special name in registerName.
     */
    private int maxCount;
    /**
     * Optional. When present, onOpcode20 asks it whether a file name should be written inline,
     * passing the current outputLength.
     */
    private TagFilter tagFilter;
    /**
     * Optional output for a dump of the context. canOpcode3 writes the dump before the header when
     * this is non-null.
     */
    private Stream stream;
    /**
     * Set by canOpcode19 and cleared by onOpcode19. While it is set, descend skips its closing
     * token.
     */
    private boolean afterBreak;
    /**
     * Running count raised by fixed amounts per construct, plus lengths of names and records. Its
     * only reader here is tagFilter.matches in onOpcode20.
     */
    private int outputLength;

    /**
     * The first stream goes to the TextWriter, while output is kept only for the context dump in
     * canOpcode3. A writer built with mainDoc false reports false from canAccept.
     */
    FormatWriter(Stream stream, boolean deexpand, boolean mainDoc, ProgressListener listener, WriterOptions options, TagFilter tagFilter, Stream output)
    {
        this.stream = output;
        writer = new TextWriter(stream, deexpand, mainDoc, options);
        this.listener = listener;
        active = mainDoc;
        this.tagFilter = tagFilter;
    }

    /**
     * Adds each packed value at most once. Only date operands qualify, keys already in
     * objectIndexes are skipped, and nothing is added once all 100 colors slots are used. The
     * value is copied into the existing colors[colorCount] object, and its key maps to that slot.
     */
    private void registerObject(Operand op)
    {
        if (op.isDate() && !objectIndexes.containsKey(op.toPackedValue().getValue()) && colorCount < colors.length)
        {
            op.toPackedValue().copyTo(colors[colorCount]);
            objectIndexes.addItem(op.toPackedValue().getValue(), colorCount);
            ++colorCount;
        }
    }

    /**
     * Resolves the operand to one string. Text goes through nameFor, and binary uses the first
     * entry of frameFor's list. A binary operand with an empty list, or an operand of another
     * kind, adds nothing.
     */
    private void registerName(Operand op)
    {
        if (!op.isNull() && nameCount < names.length)
        {
            String str = null;
            if (op.isText())
            {
                str = getContext().nameFor(op.copy()).getName();
            }
            else if (op.isBinary())
            {
                StringList2 strings = getContext().frameFor(op.copy());
                if (strings.getEntryCount() > 0)
                {
                    str = strings.getValueAt(0).getName();
                }
            }
            if (str != null)
            {
                // One-element array used as the out parameter of tryGetValue. On a miss, index is
                // replaced with the next free slot.
                Integer[] tempVar = new Integer[] { 0 };
                boolean tempVar2 = !nameIndexes.tryGetValue(str, tempVar);
                int index = tempVar[0];
                if (tempVar2)
                {
                    index = nameCount;
                    names[index].name = str;
                    nameIndexes.addItem(str, nameCount);
                    // A new name matching any entry in stopWords under comparison option 5 is
                    // marked special. The loop stops at the first match.
                    for (String name : stopWords)
                    {
                        if (com.aspose.email.internal.arrays.StringUtil.equalsOptions(str, name, (short) 5))
                        {
                            names[nameCount].special = true;
                            break;
                        }
                    }
                    ++nameCount;
                }
                // Every resolved occurrence, first or repeated, adds one to the slot's count. For
                // example, three occurrences of one string give count 3 in a single slot.
                names[index].count++;
                if (names[index].count > maxCount)
                {
                    // Special names never raise maxCount, so it reflects only ordinary names.
                    if (!names[index].special)
                    {
                        maxCount = names[index].count;
                    }
                }
            }
        }
    }

    /**
     * Writes every context record from the cursor's start position to its end position and always
     * reports success.
     */
    @Override
    protected boolean canProcess(Cursor3 cursor, int bytes)
    {
        writeRecords(cursor.getStart(), cursor.getEnd());
        return true;
    }

    /**
     * Tags 10, 12, 13 and 14 give getValue() / 8 / 10 in integer steps, so 960 becomes 120 and
     * then 12. Tag 15 divides the size looked up by ordinal by 10. Every other tag gives 0, which
     * writeRunProperties treats as "write nothing".
     */
    private static int valueSize(Operand operand)
    {
        switch (operand.getTag())
        {
            case 9:
                return 0;
            case 10:
                return operand.getValue() / 8 / 10;
            case 11:
                return 0;
            case 12:
                return operand.getValue() / 8 / 10;
            case 13:
                return operand.getValue() / 8 / 10;
            case 14:
                return operand.getValue() / 8 / 10;
            case 15:
                return Operand.lookupSize(operand.getOrdinal()) / 10;
            case 16:
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Disposes the writer only when it implements IDisposable. It then drops both tables and both
     * maps before the base class runs. Any later call that reaches writer would fail with a
     * NullPointerException.
     */
    @Override
    protected void release(boolean disposing)
    {
        if (writer != null && (com.aspose.email.internal.types.TypeCasts.isInstance(writer, IDisposable.class)))
        {
            writer.dispose();
        }
        names = null;
        nameIndexes = null;
        colors = null;
        objectIndexes = null;
        writer = null;
        super.release(disposing);
    }

    /**
     * A childless node gets beginBlock, so even an empty node opens a block. An open block is
     * closed by descend unless this node is its parent's last child; that last block stays open
     * for the enclosing handler to close. Types 8 and 26 reuse this, as do 19 and 20 when followed
     * by a block-level sibling.
     */
    @Override
    protected void onOpcode6(Cursor3 cursor, int address)
    {
        if (cursor.firstChild().isEmpty())
        {
            beginBlock(cursor.copy());
        }
        if (inBlock && Cursor3.areNotEqual(cursor, cursor.parent().lastChild()))
        {
            descend();
        }
    }

    /**
     * Closes the document output, then forces a line break and a flush so that everything buffered
     * reaches the stream.
     */
    @Override
    protected void onOpcode3(Cursor3 cursor, int address)
    {
        writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
        writer.writeLineBreak(0);
        writer.flush();
    }

    @Override
    protected void onOpcode4(Cursor3 cursor, int address)
    {
        writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
    }

    @Override
    protected void onOpcode26(Cursor3 cursor, int address)
    {
        onOpcode6(cursor.copy(), address);
    }

    @Override
    protected void onOpcode2(Cursor3 cursor, int address)
    {
    }

    /**
     * Property 46 writes only a token here, and outputLength grows by the name's length plus 2. A
     * property-48 name is written escaped between two tokens unless it equals one fixed string.
     */
    @Override
    protected void onOpcode19(Cursor3 cursor, int address)
    {
        Operand op = cursor.getProperty(46).copy();
        if (!op.isNull())
        {
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            String str = getContext().nameFor(op.copy()).getName();
            outputLength += str.length() + 2;
        }
        // op is reused: copyTo overwrites it with property 48 before the second check.
        cursor.getProperty(48).copyTo(op);
        if (!op.isNull())
        {
            String str = getContext().nameFor(op.copy()).getName();
            if (!ResourceDecoder.decodeString(new byte[] {}).equals(str))
            {
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                writeEscaped(str);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            }
        }
        // If the next sibling is of type 6, 15, 7 or 22, the open block is closed now through
        // onOpcode6's rules rather than left for that sibling.
        Cursor3 cwt = cursor.nextSibling().copy();
        if (!cwt.isEmpty() && (cwt.getType() == 6 || cwt.getType() == 15 || cwt.getType() == 7 || cwt.getType() == 22))
        {
            onOpcode6(cursor.copy(), address);
        }
        afterBreak = false;
    }

    @Override
    protected void onOpcode18(Cursor3 cursor, int address)
    {
    }

    /**
     * Ends the list level opened by canOpcode15.
     */
    @Override
    protected void onOpcode15(Cursor3 cursor, int address)
    {
        --depth;
    }

    /**
     * Opens a block for a childless node and closes any open block. It then moves the innermost
     * level's counter on, so items under a level reset to 1 print 1, 2, 3 in turn. A depth of 0,
     * or the -1 set by canOpcode16, becomes 0.
     */
    @Override
    protected void onOpcode16(Cursor3 cursor, int address)
    {
        if (cursor.firstChild().isEmpty())
        {
            beginBlock(cursor.copy());
        }
        if (inBlock)
        {
            descend();
        }
        if (depth > 0)
        {
            levels[depth - 1].count++;
        }
        else
        {
            depth = 0;
        }
    }

    @Override
    protected void onOpcode24(Cursor3 cursor, int address)
    {
    }

    @Override
    protected void onOpcode28(Cursor3 cursor, int address)
    {
    }

    @Override
    protected void onOpcode1(Cursor3 cursor, int address)
    {
    }

    @Override
    protected void onOpcode27(Cursor3 cursor, int address)
    {
    }

    /**
     * Ends the table nesting level opened by canOpcode7.
     */
    @Override
    protected void onOpcode7(Cursor3 cursor, int address)
    {
        --tableLevel;
    }

    @Override
    protected void onOpcode8(Cursor3 cursor, int address)
    {
        onOpcode6(cursor.copy(), address);
    }

    /**
     * Without an open block, a fresh one is started using this node's own entries. The closing
     * token differs between nested (tableLevel > 1) and outer tables. inBlock is cleared so that
     * the next node opens its own block.
     */
    @Override
    protected void onOpcode14(Cursor3 cursor, int address)
    {
        if (!inBlock)
        {
            advanceToNext();
            pushEntry(cursor.copy());
        }
        if (tableLevel > 1)
        {
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
        }
        else
        {
            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
        }
        ++outputLength;
        inBlock = false;
    }

    /**
     * Nested tables (tableLevel > 1) get their definition from writeTable here, after their
     * content, because canOpcode13 only writes it at level 1.
     */
    @Override
    protected void onOpcode13(Cursor3 cursor, int address)
    {
        advanceToNext();
        if (tableLevel > 1)
        {
            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
            writeTable(cursor.copy(), address);
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            outputLength += 2;
            writer.writeLineBreak(0);
        }
        else
        {
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            outputLength += 2;
            writer.writeLineBreak(0);
        }
    }

    /**
     * Nodes whose parent is of type 4 write nothing here, matching canOpcode30.
     */
    @Override
    protected void onOpcode30(Cursor3 cursor, int address)
    {
        if (cursor.parent().getType() != 4)
        {
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
        }
    }

    /**
     * Only a date operand whose packed value is set and registered gives a result: its slot plus
     * objectBase. Anything else gives 0. For example, the 192,192,192 value seeded first in
     * canOpcode3 sits in slot 0 and prints as 1.
     */
    private int lookupObjectIndex(Operand operand)
    {
        Integer[] tempVar = new Integer[] { 0 };
        int tempVar2 = (operand.isDate() && !operand.toPackedValue().isUnset() && objectIndexes.tryGetValue(operand.toPackedValue().getValue(), tempVar)) ? 1 : 0;
        int position = tempVar[0];
        return (tempVar2 != 0 ? position + objectBase : 0);
    }

    /**
     * Resolves the operand exactly as registerName does but never adds. A registered name returns
     * slot + nameBase and reports the slot's special flag. Null, unresolvable or unknown names
     * return 0 with the flag false.
     */
    private int resolveNameIndex(Operand operand, boolean[] specialFlag)
    {
        int position = 0;
        specialFlag[0] = false;
        if (!operand.isNull())
        {
            String str = null;
            if (operand.isText())
            {
                str = getContext().nameFor(operand.copy()).getName();
            }
            else if (operand.isBinary())
            {
                StringList2 strings = getContext().frameFor(operand.copy());
                if (strings.getEntryCount() > 0)
                {
                    str = strings.getValueAt(0).getName();
                }
            }
            Integer[] tempVar = new Integer[] { position };
            int tempVar2 = (str != null && nameIndexes.tryGetValue(str, tempVar) ? 1 : 0);
            int index = tempVar[0];
            if (tempVar2 != 0)
            {
                specialFlag[0] = names[index].special;
                return index + nameBase;
            }
        }
        return 0;
    }

    /**
     * After the base setup, the buffer is told to ensure its sink exists before any writing
     * starts.
     */
    @Override
    void initialize(TextTreeStore buffer, int dataTypes, String value)
    {
        super.initialize(buffer, dataTypes, value);
        buffer.ensureSink();
    }

    /**
     * Six fixed strings that matchPrefix tests as endings of a name.
     */
    private static final String[] prefixes = new String[] { ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}) };

    /**
     * Tests whether str ends with one of the six strings under option 5, taking the first match
     * that is strictly shorter than str. outLen receives the length with that ending removed: a
     * 10-character name ending in a 4-character entry gives 6. With no match, outLen keeps the
     * full length and the result is false.
     */
    private static boolean matchPrefix(String str, int[] outLen)
    {
        outLen[0] = str.length();
        for (int i = 0; i < prefixes.length; ++i)
        {
            if (prefixes[i].length() < str.length() && com.aspose.email.internal.arrays.StringUtil.endsWith(str, prefixes[i], (short) 5))
            {
                outLen[0] -= prefixes[i].length();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canAccept()
    {
        // Writing is possible only while the writer is active and its TextWriter still accepts
        // output.
        return active && writer.canWrite();
    }

    @Override
    public void flushBuffer()
    {
        // Finishes the TextWriter and marks the writer inactive, so canAccept then returns false.
        writer.finish();
        active = false;
    }

    /**
     * Resets the TextWriter, the traversal and the nesting counters, and empties both lookup maps.
     * Used names slots are replaced with new SymbolEntry objects so counts and special flags do
     * not carry over. colors slots stay in place and are written over by copyTo when reused.
     */
    @Override
    public void restart()
    {
        writer.reset();
        super.startFromRoot();
        tableLevel = depth = 0;
        inBlock = false;
        nameIndexes.clear();
        objectIndexes.clear();
        for (int i = 0; i < nameCount; ++i)
            names[i] = new SymbolEntry();
        nameCount = colorCount = 0;
        active = false;
    }

    /**
     * Writes block-level properties from the node's entries. Code 23 chooses one of four tokens by
     * payload value (1, 2, 3 or any other). Codes 24, 28, 29 and 31 write numbers from ratio
     * payloads, and all but 24 must be under 10000. Code 25 writes a colors index. Without a
     * code-23 entry, a default token is written at the end.
     */
    private void pushEntry(Cursor3 cursor)
    {
        boolean hasDefaults = false;
        for (EntryRecord entry : cursor.getEntries())
        {
            switch (entry.getCode())
            {
                case 23:
                    hasDefaults = true;
                    switch (entry.getPayload().getUnsignedInt())
                    {
                        case 1:
                            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                            break;
                        case 2:
                            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                            break;
                        case 3:
                            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                            break;
                        default:
                            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                            break;
                    }
                    break;
                case 24:
                    if (entry.getPayload().isRatio())
                    {
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), entry.getPayload().getBytes());
                    }
                    break;
                case 25:
                    writeTextAt(ResourceDecoder.decodeString(new byte[] {}), lookupObjectIndex(entry.getPayload().copy()));
                    break;
                case 28:
                    if (entry.getPayload().isRatio() && entry.getPayload().getBytes() < 10000)
                    {
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), entry.getPayload().getBytes());
                    }
                    break;
                case 29:
                    if (entry.getPayload().isRatio() && entry.getPayload().getBytes() < 10000)
                    {
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), entry.getPayload().getBytes());
                    }
                    break;
                case 30:
                    // A code-30 value is written only for a node without a parent or one that is
                    // not its parent's first child.
                    if (entry.getPayload().isRatio() && entry.getPayload().getBytes() < 10000 && (cursor.parent().isEmpty() || Cursor3.areNotEqual(cursor.parent().firstChild(), cursor)))
                    {
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), entry.getPayload().getBytes());
                    }
                    break;
                case 31:
                    if (entry.getPayload().isRatio() && entry.getPayload().getBytes() < 10000)
                    {
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), entry.getPayload().getBytes());
                    }
                    break;
            }
        }
        if (!hasDefaults)
        {
            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
        }
    }

    // Writes the cell format and returns the cell's width (36) and height (37) operands through the arrays.
    private void writeFormat(Cursor3 cursor, Operand[] backgroundColor, Operand[] foregroundColor)
    {
        // Codes 32 to 35 write a ratio value under 4000 followed by a token, and code 26 writes a
        // token only for payload value 2. wroteWidth records whether a code-25 index was written;
        // when none was, the fallback below looks at the parent's property 25, then the
        // grandparent's.
        boolean wroteWidth = false;
        Operand.DEFAULT.copyTo(backgroundColor[0]);
        Operand.DEFAULT.copyTo(foregroundColor[0]);
        for (EntryRecord entry : cursor.getEntries())
        {
            switch (entry.getCode())
            {
                case 33:
                    if (entry.getPayload().isRatio() && entry.getPayload().getBytes() < 4000)
                    {
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), entry.getPayload().getBytes());
                        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                    }
                    break;
                case 32:
                    if (entry.getPayload().isRatio() && entry.getPayload().getBytes() < 4000)
                    {
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), entry.getPayload().getBytes());
                        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                    }
                    break;
                case 34:
                    if (entry.getPayload().isRatio() && entry.getPayload().getBytes() < 4000)
                    {
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), entry.getPayload().getBytes());
                        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                    }
                    break;
                case 35:
                    if (entry.getPayload().isRatio() && entry.getPayload().getBytes() < 4000)
                    {
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), entry.getPayload().getBytes());
                        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                    }
                    break;
                case 36:
                    entry.getPayload().copyTo(backgroundColor[0]);
                    break;
                case 25:
                    writeTextAt(ResourceDecoder.decodeString(new byte[] {}), lookupObjectIndex(entry.getPayload().copy()));
                    wroteWidth = true;
                    break;
                case 26:
                    if (entry.getPayload().getUnsignedInt() == 2)
                    {
                        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                    }
                    break;
                case 37:
                    entry.getPayload().copyTo(foregroundColor[0]);
                    break;
            }
        }
        if (!wroteWidth)
        {
            Operand op = cursor.parent().getProperty(25).copy();
            if (!op.isNull())
            {
                writeTextAt(ResourceDecoder.decodeString(new byte[] {}), lookupObjectIndex(op.copy()));
            }
            else
            {
                cursor.parent().parent().getProperty(25).copyTo(op);
                if (!op.isNull())
                {
                    writeTextAt(ResourceDecoder.decodeString(new byte[] {}), lookupObjectIndex(op.copy()));
                }
            }
        }
    }

    /**
     * Writes the colors table in slot order, so its position i matches index i + objectBase from
     * lookupObjectIndex. Each entry is its third, second and first byte, then a closing token.
     */
    private void popEntry()
    {
        for (int i = 0; i < colorCount; ++i)
        {
            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), (int) (colors[i].getThirdByte() & 0xffffffffL));
            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), (int) (colors[i].getSecondByte() & 0xffffffffL));
            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), (int) (colors[i].getFirstByte() & 0xffffffffL));
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
        }
    }

    /**
     * Writes one entry per names slot, in slot order. Each entry has the index slot + nameBase,
     * then rootClass, or 2 for special names. A name containing '&' is rewritten with replaceAll
     * first.
     */
    private void writeNameEntries(int rootClass)
    {
        for (int i = 0; i < nameCount; ++i)
        {
            int prefixLen = 0;
            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), i + nameBase);
            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
            if (!names[i].special)
            {
                writeTextAt(ResourceDecoder.decodeString(new byte[] {}), rootClass);
            }
            else
            {
                writeTextAt(ResourceDecoder.decodeString(new byte[] {}), 2);
            }
            String symbol = names[i].name;
            if (com.aspose.email.internal.arrays.StringUtil.indexOf(symbol, '&') >= 0)
            {
                symbol = com.aspose.email.internal.arrays.StringUtil.replaceAll(symbol, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            }
            boolean hidden = false;
            int[] tempVar = new int[] { prefixLen };
            boolean tempVar2 = (matchPrefix(symbol, tempVar));
            prefixLen = tempVar[0];
            // When the name ends in one of the prefixes strings, the full name is written inside a
            // group, then its shortened form. For example, a 12-character name ending in a
            // 5-character entry writes all 12 characters, then the first 7.
            if (hidden = tempVar2)
            {
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                writeEscaped(symbol);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
                writeEscapedRange(symbol, 0, prefixLen);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            }
            else
            {
                writeEscaped(symbol);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            }
        }
    }

    /**
     * Climbs from the cursor, including itself, to the nearest type-16 ancestor. Any type-6 node
     * on the way that has a previous sibling sets genNumLabel, and then no label text is written.
     * If that ancestor is its parent's first or last child, the parent's property 30 or 31 ratio
     * is written.
     */
    private void writeListItem(Cursor3 cursor)
    {
        boolean genNumLabel = false;
        while (!cursor.isEmpty() && cursor.getType() != 16)
        {
            if (cursor.getType() == 6)
            {
                if (!cursor.previousSibling().isEmpty())
                {
                    genNumLabel = true;
                }
            }
            cursor.parent().copyTo(cursor);
        }
        if (!cursor.isEmpty())
        {
            boolean isFirst = Cursor3.areEqual(cursor, cursor.parent().firstChild());
            boolean isLast = Cursor3.areEqual(cursor, cursor.parent().lastChild());
            cursor.parent().copyTo(cursor);
            if (!cursor.isEmpty())
            {
                if (isFirst)
                {
                    Operand op = cursor.getProperty(30).copy();
                    if (op.isRatio())
                    {
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), op.getBytes());
                    }
                }
                if (isLast)
                {
                    Operand op = cursor.getProperty(31).copy();
                    if (op.isRatio())
                    {
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), op.getBytes());
                    }
                }
            }
        }
        // A first-level list whose level type is 2 gets a numbered label. The indent is depth *
        // 600 with offset -360, and the count is written both as text and as a value. For example,
        // count 3 writes the text "3", and as a one-digit number it also gets the extra padding
        // token.
        if (depth == 1 && levels[depth - 1].type == 2)
        {
            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), depth * 600);
            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), -360);
            if (genNumLabel)
            {
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
            }
            else
            {
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                String numStr = com.aspose.email.internal.arrays.Int16Parser.format(levels[depth - 1].count);
                writeEscaped(numStr);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
                if (numStr.length() == 1)
                {
                    writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
                }
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                writeTextAt(ResourceDecoder.decodeString(new byte[] {}), levels[depth - 1].count);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            }
        }
        else
        {
            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), depth * 600);
            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), -240);
            if (genNumLabel)
            {
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
            }
            else
            {
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                writeTextAt(ResourceDecoder.decodeString(new byte[] {}), nameBase + styleIndex);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            }
        }
    }

    /**
     * Walks the cursor and its following siblings, one column each, and keeps the last code-36
     * entry whose raw value is under 10000. Percent widths scale pageWidth: with pageWidth 8000
     * and getValue 250000, 250000 / 100 = 2500 and 8000 * 2500 / 100 / 100 = 2000. Length or ratio
     * widths use getBytes, and anything else stays 0, meaning auto.
     */
    private Dictionary<Integer, Integer> collectWidths(Cursor3 cursor)
    {
        Dictionary<Integer, Integer> widths = new Dictionary<Integer, Integer>();
        int columnIndex = 0;
        while (!cursor.isEmpty())
        {
            Operand op = Operand.DEFAULT.copy();
            for (EntryRecord entry : cursor.getEntries())
            {
                switch (entry.getCode())
                {
                    case 36:
                        if (entry.getPayload().getRawValue() < 10000)
                        {
                            entry.getPayload().copyTo(op);
                        }
                        break;
                }
            }
            int width = 0;
            if (!op.isNull())
            {
                if (op.isPercent())
                {
                    width = pageWidth * (op.getValue() / 100) / 100 / 100;
                }
                else if (op.isLengthOrPercent() || op.isRatio())
                {
                    width = op.getBytes();
                }
            }
            widths.addItem(columnIndex, width);
            ++columnIndex;
            cursor.nextSibling().copyTo(cursor);
        }
        // A single column with no width takes the whole pageWidth.
        if (widths.size() == 1 && widths.get_Item(0) == 0)
        {
            widths.set_Item(0, pageWidth);
        }
        return widths;
    }

    /**
     * Resets pageWidth except for nested tables (tableLevel > 2). Columns with width 0 then share
     * the space left by the fixed ones in equal integer parts. For example, pageWidth 9000 with
     * widths 3000, 0, 0 gives (9000 - 3000) / 2 = 3000 to each auto column. If the fixed widths
     * exceed pageWidth, the share is negative.
     */
    private Dictionary<Integer, Integer> distributeWidths(Dictionary<Integer, Integer> widths)
    {
        if (tableLevel > 2)
        {
            if (widths.size() > 1)
            {
                if (widths.get_Item(0) > 0)
                {
                    pageWidth = 0x2412 - widths.get_Item(0);
                }
                else
                {
                    pageWidth = 0x2412;
                }
            }
            if (widths.size() == 1)
            {
                pageWidth = widths.get_Item(0) > 0 ? widths.get_Item(0) : 0x2412;
            }
            // This copy happens after pageWidth has been chosen, so the borrowed first width
            // counts in sum but does not narrow pageWidth.
            if (widths.size() > 1 && widths.get_Item(0) == 0)
            {
                widths.set_Item(0, this.widths.get_Item(0));
            }
        }
        else
        {
            pageWidth = 0x2412;
        }
        int sum = 0;
        Dictionary<Integer, Integer> autoWidths = new Dictionary<Integer, Integer>();
        for (KeyValuePair<Integer, Integer> item : widths)
        {
            if (item.getValue() == 0)
            {
                autoWidths.addItem(item.getKey(), item.getValue());
            }
            else
            {
                sum += item.getValue();
            }
        }
        if (autoWidths.size() > 0)
        {
            int average = (pageWidth - sum) / autoWidths.size();
            for (KeyValuePair<Integer, Integer> item : autoWidths)
            {
                widths.set_Item(item.getKey(), average);
            }
        }
        return widths;
    }

    /**
     * Writes the row header with address twice. It then writes the parent's properties (code 25
     * colour index, code 11 flag, code 36 percent value / 200) and the node's own (code 25, code
     * 37 length). Widths are gathered from the children and distributed before the per-column
     * loop, because each column's value is a running right edge.
     */
    private void writeTable(Cursor3 cursor, int address)
    {
        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), address);
        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), address);
        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
        for (EntryRecord entry : cursor.parent().getEntries())
        {
            switch (entry.getCode())
            {
                case 25:
                    writeTextAt(ResourceDecoder.decodeString(new byte[] {}), lookupObjectIndex(entry.getPayload().copy()));
                    break;
                case 11:
                    if (entry.getPayload().hasValue())
                    {
                        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                    }
                    break;
                case 36:
                    if (entry.getPayload().isPercent())
                    {
                        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), entry.getPayload().getValue() / 200);
                    }
                    break;
            }
        }
        for (EntryRecord entry : cursor.getEntries())
        {
            switch (entry.getCode())
            {
                case 25:
                    writeTextAt(ResourceDecoder.decodeString(new byte[] {}), lookupObjectIndex(entry.getPayload().copy()));
                    break;
                case 37:
                    if (entry.getPayload().isLengthOrPercent() || entry.getPayload().isRatio())
                    {
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), entry.getPayload().getBytes());
                    }
                    break;
            }
        }
        Cursor3 cwt = cursor.firstChild().copy();
        widths = distributeWidths(collectWidths(cwt.copy()));
        if (!cwt.isEmpty())
        {
            int columnNum = 0;
            int width = 0;
            while (!cwt.isEmpty())
            {
                Operand bg = Operand.DEFAULT.copy();
                Operand fg = Operand.DEFAULT.copy();
                Operand[] bgs = new Operand[] { bg };
                Operand[] fgs = new Operand[] { fg };
                writeFormat(cwt.copy(), bgs, fgs);
                bgs[0].copyTo(bg);
                fgs[0].copyTo(fg);
                // A single childless column with a code-37 value writes 4 and then that value.
                if (widths.size() == 1 && !fg.isNull() && cwt.firstChild().isEmpty())
                {
                    writeTextAt(ResourceDecoder.decodeString(new byte[] {}), 4);
                    if (fg.isRatio())
                    {
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), fg.getBytes());
                    }
                    else if (fg.isLengthOrPercent() || fg.isRatio())
                    {
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), fg.getValue());
                    }
                }
                // Each column prints the running total of widths, so 3000, 3000, 3000 print as
                // 3000, 6000, 9000.
                width += widths.get_Item(columnNum);
                writeTextAt(ResourceDecoder.decodeString(new byte[] {}), width);
                cwt.nextSibling().copyTo(cwt);
                ++columnNum;
            }
        }
        else
        {
            // A row without children gets one full-width column of 0x2412.
            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), 0x2412);
            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
        }
    }

    /**
     * Every new block starts with a reset token. Inside a table an extra token follows, and nested
     * tables (tableLevel > 1) also write their level.
     */
    private void advanceToNext()
    {
        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
        if (tableLevel > 0)
        {
            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
            if (tableLevel > 1)
            {
                writeTextAt(ResourceDecoder.decodeString(new byte[] {}), tableLevel);
            }
        }
    }

    /**
     * Codes 2 to 7 and 11 write one of two tokens depending on hasValue. Code 17 writes the raw
     * value, and codes 18 and 20 write colors indexes. Code 21 writes valueSize only when it is
     * not 0. Code 22 writes the name index, and special names get an additional index and token
     * before it.
     */
    private void writeRunProperties(Cursor3 cursor)
    {
        for (EntryRecord entry : cursor.getEntries())
        {
            switch (entry.getCode())
            {
                case 2:
                    writeToken(entry.getPayload().hasValue() ? ResourceDecoder.decodeString(new byte[] {}) : ResourceDecoder.decodeString(new byte[] {}), true);
                    break;
                case 3:
                    writeToken(entry.getPayload().hasValue() ? ResourceDecoder.decodeString(new byte[] {}) : ResourceDecoder.decodeString(new byte[] {}), true);
                    break;
                case 4:
                    writeToken(entry.getPayload().hasValue() ? ResourceDecoder.decodeString(new byte[] {}) : ResourceDecoder.decodeString(new byte[] {}), true);
                    break;
                case 5:
                    writeToken(entry.getPayload().hasValue() ? ResourceDecoder.decodeString(new byte[] {}) : ResourceDecoder.decodeString(new byte[] {}), true);
                    break;
                case 6:
                    writeToken(entry.getPayload().hasValue() ? ResourceDecoder.decodeString(new byte[] {}) : ResourceDecoder.decodeString(new byte[] {}), true);
                    break;
                case 7:
                    writeToken(entry.getPayload().hasValue() ? ResourceDecoder.decodeString(new byte[] {}) : ResourceDecoder.decodeString(new byte[] {}), true);
                    break;
                case 11:
                    writeToken(entry.getPayload().hasValue() ? ResourceDecoder.decodeString(new byte[] {}) : ResourceDecoder.decodeString(new byte[] {}), true);
                    break;
                case 17:
                    writeTextAt(ResourceDecoder.decodeString(new byte[] {}), entry.getPayload().getValue());
                    break;
                case 18:
                    writeTextAt(ResourceDecoder.decodeString(new byte[] {}), lookupObjectIndex(entry.getPayload().copy()));
                    break;
                case 20:
                    writeTextAt(ResourceDecoder.decodeString(new byte[] {}), lookupObjectIndex(entry.getPayload().copy()));
                    break;
                case 21:
                    {
                        int size = valueSize(entry.getPayload().copy());
                        if (size != 0)
                        {
                            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), size);
                        }
                        break;
                    }
                case 22:
                    {
                        boolean[] special = new boolean[] { false };
                        int index = resolveNameIndex(entry.getPayload().copy(), special);
                        if (special[0])
                        {
                            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), index);
                            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                        }
                        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), index);
                    }
                    break;
            }
        }
    }

    // The record type decides whether the count stands for repeated tokens, escaped text or raw characters.
    private void writeRecords(long m, long n)
    {
        // Each record moves m on by its own length, so n must be reached exactly by adding record
        // lengths. Record kinds 0x2000 and 0x4000 repeat a token value times, the first followed
        // by a line break. 0x6000 and 0x8000 repeat an escaped string, and 0xA000 copies the
        // record's characters. Other kinds write nothing but still advance m.
        while (m != n)
        {
            TextTreeStore.Cursor2 cursor = getContext().entryAt(m);
            int value = cursor.getLength();
            switch (cursor.getKind())
            {
                case 0x2000:
                    {
                        outputLength += value;
                        int i = 0;
                        do
                        {
                            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
                        }
                        while (++i != value);
                        writer.writeLineBreak(0);
                        break;
                    }
                case 0x4000:
                    {
                        outputLength += value;
                        int i = 0;
                        do
                        {
                            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                        }
                        while (++i != value);
                        break;
                    }
                case 0x6000:
                    outputLength += value;
                    do
                    {
                        writeEscaped(ResourceDecoder.decodeString(new byte[] {}));
                    }
                    while (--value != 0);
                    break;
                case 0x8000:
                    {
                        outputLength += value;
                        int i = 0;
                        do
                        {
                            writeEscaped(ResourceDecoder.decodeString(new byte[] {}));
                        }
                        while (++i != value);
                        break;
                    }
                case 0xA000:
                    {
                        outputLength += value;
                        int index = 0;
                        do
                        {
                            char[][] buffer = new char[][] { null };
                            int[] offset = new int[] { 0 };
                            int[] length = new int[] { 0 };
                            // readChunks returns the chunk starting at index through the three out
                            // arrays. The loop keeps copying until index equals the record length.
                            cursor.readChunks(index, buffer, offset, length);
                            writeChars(buffer[0], offset[0], length[0]);
                            index += length[0];
                        }
                        while (index != value);
                        break;
                    }
                default:
                    break;
            }
            // m and the length are both cut to their low 32 bits before adding, so position 10
            // plus length 4 gives 14 and a sum never exceeds 2^32 + 2^32.
            m = (m & 0xFFFFFFFFL) + (cursor.getLength() & 0xFFFFFFFFL);
        }
    }

    /**
     * Closes the open block. The closing token is skipped after canOpcode19 set afterBreak, and
     * for a current type-6 entry that has no children. The line break and the outputLength step of
     * 2 happen in every case.
     */
    private void descend()
    {
        if (!afterBreak && (getCurrentEntry().cursor.getType() != 6 || !getCurrentEntry().cursor.lastChild().isEmpty()))
        {
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
        }
        outputLength += 2;
        writer.writeLineBreak(0);
        inBlock = false;
    }

    /**
     * Order matters here: the reset token, then the list label (only while depth is not 0), then
     * block properties (unless the parent is of type 3), then run properties of the parent. A
     * parent without a property-22 name gets an extra token. inBlock is set so later handlers do
     * not open a second block.
     */
    private void beginBlock(Cursor3 cursor)
    {
        advanceToNext();
        if (depth != 0)
        {
            writeListItem(cursor.copy());
        }
        if (cursor.parent().getType() != 3)
        {
            pushEntry(cursor.parent().copy());
        }
        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
        writeRunProperties(cursor.parent().copy());
        if (cursor.parent().getProperty(22).isNull())
        {
            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
        }
        inBlock = true;
    }

    /**
     * Pre-order walk of the whole subtree, recursing once per level of nesting. It registers the
     * property-22 name and the packed values in properties 20, 18, 25 and 40 of every node, so
     * both tables are complete before canOpcode3 writes them.
     */
    private void scanStyles(Cursor3 cursor)
    {
        registerName(cursor.getProperty(22).copy());
        registerObject(cursor.getProperty(20).copy());
        registerObject(cursor.getProperty(18).copy());
        registerObject(cursor.getProperty(25).copy());
        registerObject(cursor.getProperty(40).copy());
        Cursor3 cwt = cursor.firstChild().copy();
        while (!cwt.isEmpty())
        {
            scanStyles(cwt.copy());
            cwt.nextSibling().copyTo(cwt);
        }
    }

    @Override
    protected boolean canOpcode6(Cursor3 cursor, int address)
    {
        if (inBlock)
        {
            descend();
        }
        return true;
    }

    @Override
    protected boolean canOpcode3(Cursor3 cursor, int address)
    {
        Encoding enc = null;
        if (stream != null)
        {
            getContext().dump(stream);
        }
        int code = getContext().sinkState();
        Encoding[] encs = new Encoding[] { enc };
        boolean tempVar = !CharsetInfo.tryGetEncodingByCodePage(code, encs);
        enc = encs[0];
        if (tempVar)
        {
            enc = com.aspose.email.internal.encoding.Encoding.getDefault();
        }
        writer.setEncoding(enc);
        if (listener != null)
        {
            listener.report(1, enc);
        }
        int rootClass = SizeUtil.toCharset(code);
        // Two names are seeded before scanning. Slot 0 is the one whose index id goes into the
        // header; slot 1 is special and becomes styleIndex. Scanned names therefore start at slot
        // 2.
        names[nameCount].name = ResourceDecoder.decodeString(new byte[] {});
        nameIndexes.addItem(names[nameCount].name, nameCount);
        int id = nameCount++;
        names[nameCount].name = ResourceDecoder.decodeString(new byte[] {});
        names[nameCount].special = true;
        nameIndexes.addItem(names[nameCount].name, nameCount);
        styleIndex = nameCount++;
        // objectBase is set before the fixed 192,192,192 value is registered, so that value takes
        // slot 0 and prints as index 1.
        objectBase = 1;
        registerObject(new Operand(new PackedValue(192L, 192L, 192L)));
        scanStyles(cursor.copy());
        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), code);
        writeTextAt(ResourceDecoder.decodeString(new byte[] {}), id);
        if (getFlags() == 0)
        {
            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
        }
        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
        writeNameEntries(rootClass);
        writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
        writer.writeLineBreak(0);
        writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
        // The header order is fixed: code page and id, optional flag token, names table, colors
        // table (popEntry), then the optional document name.
        popEntry();
        writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
        writer.writeLineBreak(0);
        writer.writeLineBreak(0);
        if (getName() != null)
        {
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            writeToken(getName(), false);
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            writer.writeLineBreak(0);
        }
        writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
        writer.writeLineBreak(0);
        writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
        return true;
    }

    @Override
    protected boolean canOpcode4(Cursor3 cursor, int address)
    {
        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
        return true;
    }

    @Override
    protected void onOpcode23(Cursor3 cursor, int address)
    {
    }

    @Override
    protected void onOpcode25(Cursor3 cursor, int address)
    {
    }

    @Override
    protected void onOpcode22(Cursor3 cursor, int address)
    {
        if (inBlock)
        {
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            outputLength += 2;
            writer.writeLineBreak(0);
            inBlock = false;
        }
        advanceToNext();
        writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
        writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
        outputLength += 36;
        writer.writeLineBreak(0);
    }

    @Override
    protected void onOpcode20(Cursor3 cursor, int address)
    {
        if (!inBlock)
        {
            beginBlock(cursor.copy());
        }
        Operand width = Operand.DEFAULT.copy();
        Operand height = Operand.DEFAULT.copy();
        Operand fileNameRef = Operand.DEFAULT.copy();
        for (EntryRecord entry : cursor.getEntries())
        {
            switch (entry.getCode())
            {
                case 36:
                    entry.getPayload().copyTo(width);
                    break;
                case 37:
                    entry.getPayload().copyTo(height);
                    break;
                case 49:
                    entry.getPayload().copyTo(fileNameRef);
                    break;
            }
        }
        String fileName = null;
        if (!fileNameRef.isNull())
        {
            fileName = getContext().nameFor(fileNameRef.copy()).getName();
        }
        boolean inlined = false;
        if (tagFilter != null && fileName != null)
        {
            // The filter sees the file name and current outputLength. A match writes one token and
            // counts 1 instead of the full form.
            inlined = tagFilter.matches(fileName, outputLength);
        }
        if (inlined)
        {
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            ++outputLength;
        }
        else
        {
            // Only length or ratio sizes are kept. A zero size is set through
            // setFloatValue((short) 8, 1.0F) so that a zero value is never written, and any other
            // kind is dropped to DEFAULT.
            if (!width.isNull() && (width.isLengthOrPercent() || width.isRatio()))
            {
                if (width.getBytes() == 0)
                {
                    width.setFloatValue((short) 8, 1.0F);
                }
            }
            else
            {
                Operand.DEFAULT.copyTo(width);
            }
            if (!height.isNull() && (height.isLengthOrPercent() || height.isRatio()))
            {
                if (height.getBytes() == 0)
                {
                    height.setFloatValue((short) 8, 1.0F);
                }
            }
            else
            {
                Operand.DEFAULT.copyTo(height);
            }
            if (fileName != null)
            {
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
                writeText(fileName);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
            }
            // Without a file name, the alternate text falls back to a fixed string.
            String altName = fileName == null ? ResourceDecoder.decodeString(new byte[0]) : fileName;
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), objectBase);
            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), objectBase);
            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), objectBase);
            writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
            writeTextAt(ResourceDecoder.decodeString(new byte[] {}), objectBase);
            if (!width.isNull())
            {
                writeTextAt(ResourceDecoder.decodeString(new byte[] {}), width.getBytes());
            }
            if (!height.isNull())
            {
                writeTextAt(ResourceDecoder.decodeString(new byte[] {}), height.getBytes());
            }
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            writeText(altName);
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            if (fileName != null)
            {
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            }
            // The name length plus 2 is counted only when each size is absent or has a raw value
            // of at least 8.
            if ((height.isNull() || height.getRawValue() >= 8) && (width.isNull() || width.getRawValue() >= 8) && fileName != null)
            {
                outputLength += 2 + fileName.length();
            }
        }
        // Uses the same next-sibling rule as onOpcode19 to close the block before a block-level
        // sibling.
        Cursor3 cwt = cursor.nextSibling().copy();
        if (!cwt.isEmpty() && (cwt.getType() == 6 || cwt.getType() == 15 || cwt.getType() == 7 || cwt.getType() == 22))
        {
            onOpcode6(cursor.copy(), address);
        }
    }

    @Override
    protected boolean canOpcode26(Cursor3 cursor, int address)
    {
        // Type 26 starts like type 6, closing any open block.
        canOpcode6(cursor.copy(), address);
        return true;
    }

    @Override
    protected boolean canOpcode2(Cursor3 cursor, int address)
    {
        return true;
    }

    @Override
    protected boolean canOpcode19(Cursor3 cursor, int address)
    {
        afterBreak = true;
        Operand op = cursor.getProperty(48).copy();
        if (!op.isNull())
        {
            String str = getContext().nameFor(op.copy()).getName();
            if (!ResourceDecoder.decodeString(new byte[] {}).equals(str))
            {
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
                if (!com.aspose.email.internal.arrays.CharUtil.isLetter(str.charAt(0)))
                {
                    writeEscaped(ResourceDecoder.decodeString(new byte[] {}));
                }
                writeEscaped(str);
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            }
        }
        cursor.getProperty(46).copyTo(op);
        if (!op.isNull())
        {
            if (!inBlock)
            {
                beginBlock(cursor.copy());
            }
            if (!cursor.firstChild().isEmpty() && cursor.firstChild().getType() == 6 && !cursor.firstChild().firstChild().isEmpty())
            {
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            }
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            String str = getContext().nameFor(op.copy()).getName();
            boolean isBookmark = false;
            // A target starting with '#' is treated as a local one. The '#' is dropped, a
            // non-letter second character gets a fixed prefix, and a lone "#" becomes empty.
            if (str.charAt(0) == '#')
            {
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
                if (str.length() > 1)
                {
                    if (!com.aspose.email.internal.arrays.CharUtil.isLetter(str.charAt(1)))
                    {
                        str = com.aspose.email.internal.arrays.StringUtil.concatAll(new String[] { ResourceDecoder.decodeString(new byte[] {}), com.aspose.email.internal.arrays.StringUtil.substring(str, 1) });
                    }
                    else
                    {
                        str = com.aspose.email.internal.arrays.StringUtil.substring(str, 1);
                    }
                }
                else
                {
                    str = com.aspose.email.internal.arrays.StringUtil.EMPTY;
                }
                isBookmark = true;
            }
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            // The target text is chosen in this order: a fixed empty token when a non-'#' target
            // has a type-7 first child, the rewritten string when it is not empty, then one of two
            // fixed tokens.
            if (!isBookmark && !cursor.firstChild().isEmpty() && cursor.firstChild().getType() == 7)
            {
                writeToken(com.aspose.email.internal.arrays.StringUtil.EMPTY, false);
            }
            else if (str.length() != 0)
            {
                writeText(com.aspose.email.internal.arrays.StringUtil.replaceAll(str, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})));
            }
            else if (isBookmark)
            {
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            }
            else
            {
                writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            }
            if (!cursor.firstChild().isEmpty() && cursor.firstChild().getType() != 7)
            {
                writeToken(ResourceDecoder.decodeString(new byte[] {}), true);
            }
            writeRunProperties(cursor.copy());
        }
        return true;
    }

    @Override
    protected boolean canOpcode18(Cursor3 cursor, int address)
    {
        return true;
    }

    @Override
    protected boolean canOpcode15(Cursor3 cursor, int address)
    {
        if (inBlock)
        {
            descend();
        }
        if (levels == null)
        {
            levels = (ListLevel[]) Array.unboxing(Array.createInstance(com.aspose.email.internal.types.TypeCasts.typeOf(ListLevel.class), 8));
        }
        else if (levels.length == depth)
        {
            ListLevel[] buffer = (ListLevel[]) Array.unboxing(Array.createInstance(com.aspose.email.internal.types.TypeCasts.typeOf(ListLevel.class), Array.boxing(levels).getLength() * 2));
            Array.copy(Array.boxing(levels), 0, Array.boxing(buffer), 0, depth);
            levels = buffer;
        }
        if (depth == -1)
        {
            depth = 0;
        }
        // A new level starts as type 1 with count 1. Properties 42 and 43 then override the type
        // and starting count.
        levels[depth].reset();
        Operand op = cursor.getProperty(42).copy();
        if (!op.isNull())
        {
            levels[depth].type = (byte) op.getUnsignedInt();
        }
        cursor.getProperty(43).copyTo(op);
        if (!op.isNull())
        {
            levels[depth].count = (short) op.getValue();
        }
        ++depth;
        return true;
    }

    @Override
    protected boolean canOpcode16(Cursor3 cursor, int address)
    {
        if (inBlock)
        {
            descend();
        }
        if (depth == 0)
        {
            depth = -1;
        }
        return true;
    }

    @Override
    protected boolean canOpcode24(Cursor3 cursor, int address)
    {
        return true;
    }

    @Override
    protected boolean canOpcode28(Cursor3 cursor, int address)
    {
        return true;
    }

    @Override
    protected boolean canOpcode1(Cursor3 cursor, int address)
    {
        return true;
    }

    @Override
    protected boolean canOpcode27(Cursor3 cursor, int address)
    {
        return true;
    }

    @Override
    protected boolean canOpcode7(Cursor3 cursor, int address)
    {
        if (inBlock)
        {
            descend();
        }
        ++tableLevel;
        return true;
    }

    @Override
    protected boolean canOpcode8(Cursor3 cursor, int address)
    {
        canOpcode6(cursor.copy(), address);
        return true;
    }

    @Override
    protected boolean canOpcode14(Cursor3 cursor, int address)
    {
        outputLength += 5;
        return true;
    }

    @Override
    protected boolean canOpcode13(Cursor3 cursor, int address)
    {
        if (tableLevel == 1)
        {
            writeTable(cursor.copy(), address);
        }
        return true;
    }

    @Override
    protected boolean canOpcode30(Cursor3 cursor, int address)
    {
        if (cursor.parent().getType() != 4)
        {
            if (!inBlock)
            {
                beginBlock(cursor.copy());
            }
            writeToken(ResourceDecoder.decodeString(new byte[] {}), false);
            writeRunProperties(cursor.copy());
        }
        return true;
    }

    /**
     * All output goes through the TextWriter. isNewToken is passed on unchanged, and the wrappers
     * below differ only in which writer method they call.
     */
    private void writeToken(String str, boolean isNewToken)
    {
        writer.writeToken(str, isNewToken);
    }

    void writeText(String str)
    {
        writeTextRange(str, 0, str.length());
    }

    void writeTextRange(String str, int index, int length)
    {
        writer.writeText(str, index, length);
    }

    /**
     * Writes a string together with an int value through writer.writeValue. The handlers use it
     * for every numeric property.
     */
    private void writeTextAt(String str, int value)
    {
        writer.writeValue(str, value);
    }

    void writeEscaped(String str)
    {
        writeEscapedRange(str, 0, str.length());
    }

    void writeEscapedRange(String str, int index, int length)
    {
        writer.writeEscaped(str, index, length);
    }

    void writeChars(char[] str, int index, int length)
    {
        writer.writeChars(str, index, length);
    }

    @Override
    boolean isOpen()
    {
        return writer.isOpen();
    }

    /**
     * Fixed 100-slot table of packed values. registerObject fills it in first-seen order, and
     * popEntry prints it.
     */
    private PackedValue[] colors = (PackedValue[]) Array.unboxing(Array.createInstance(com.aspose.email.internal.types.TypeCasts.typeOf(PackedValue.class), 100));

    /**
     * Fixed 100-slot name table, filled in first-seen order after the two seeded in canOpcode3.
     * writeNameEntries prints it.
     */
    private SymbolEntry[] names = (SymbolEntry[]) Array.unboxing(Array.createInstance(com.aspose.email.internal.types.TypeCasts.typeOf(SymbolEntry.class), 100));

    /**
     * Names matching any entry here under option 5 are marked special when registerName first adds
     * them.
     */
    private static String[] stopWords = new String[] {};

    /**
     * True from beginBlock until descend, onOpcode14, onOpcode22 or restart clears it. Handlers
     * check it so that a block is neither opened twice nor left open.
     */
    boolean inBlock;

    /**
     * Created lazily by canOpcode15. levels[depth - 1] is the innermost open list level.
     */
    private ListLevel[] levels;
}
