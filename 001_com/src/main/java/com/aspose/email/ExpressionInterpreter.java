/*
 * Pulls control codes one at a time from a TokenReader and turns each into writes on the inherited
 * ReaderBase output. Text records become chars, spaces, tabs and line breaks. Records of kinds
 * above 7 either open a scope and apply their attributes as properties or, when marked, end a
 * scope. Tag 97 switches on a deferred mode in which record text collects in outputBuffer; when
 * that scope ends, buildSubstitutionTable parses the text into rows keyed by OperandKey, and
 * emitIndexed later applies those rows to matching scopes. The flags inBlock, inTextRun, depth and
 * hasDeferredCheck are set in emitEntry, cleared in handleOpcodeAt, and all reset by resetState.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.GcHelper;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;

class ExpressionInterpreter extends ReaderBase implements IDisposable, RecordSink {
    protected boolean finished;
    /**
     * Receives the output context at construction; its process, isOpen and isBlocked results
     * decide when buffered output is flushed and when an encoding change is reported.
     */
    private FormatOutput formatOutput;
    /**
     * Supplies control codes through nextToken and the current records through getRecords; dispose
     * releases it.
     */
    TokenReader source;
    private TokenStream symbolReader;
    /**
     * Resolver and property offset picked by resolveCallSite for the attribute being read; they
     * persist between calls so that an unnamed continuation piece is resolved with the handler
     * found for the named piece before it.
     */
    private ResolverDelegate activeOperator;
    private int activeFlags;
    /**
     * Created lazily together with symbolReader, with room for 32768 chars when emitEntryOperand
     * needs it first or 524288 when tag 97 needs it first; symbolReader parses whatever text is
     * appended here.
     */
    private StringStream outputBuffer;
    /**
     * Set by control code 1; once true, advance stops pulling tokens from source.
     */
    boolean endReached;
    /**
     * Nesting count of open scopes tagged 37, 78 or 112.
     */
    int depth;
    boolean inBlock;
    boolean inTextRun;
    /**
     * While true, text records are appended to outputBuffer instead of being written, until the
     * tag 97 scope ends.
     */
    boolean hasDeferredCheck;
    /**
     * Records of the control code being dispatched, refreshed at each dispatchControl call.
     */
    RecordTable currentToken;
    /**
     * When true, records with value 0x28000000 are written with appendSpace; otherwise with
     * appendAltSpace.
     */
    boolean useAltWrite;
    /**
     * Joins the pieces of one attribute value, at most 0x1000 chars, until the last piece arrives.
     */
    private ChunkBuffer tempState = new ChunkBuffer();
    /**
     * Maps each key from buildSubstitutionTable to a slot of indexTable; a later entry that
     * repeats a key takes the key over.
     */
    private Dictionary<OperandKey, Integer> keyIndexMap;
    /**
     * Row index per substitution entry, 0 where the entry produced no properties; starts with 32
     * slots and doubles when full, with at most 128 entries used.
     */
    private int[] indexTable;
    private int indexCount;
    /**
     * Scope distance below the top used when a marked record ends a scope; set by control 6 and
     * reset to 0 by control 7.
     */
    int pendingOffset;
    /**
     * Receives the up to two chars read from a flag-two cursor in writeRecord.
     */
    char[] charBuffer = new char[2];

    ExpressionInterpreter(TokenReader reader, FormatOutput letterhead, boolean useAltWrite) {
        this.source = reader;
        // Registers this object as the reader's RecordSink before the output is initialized and
        // the writer reset.
        this.source.setSink(this);
        this.formatOutput = letterhead;
        letterhead.initialize(this.getOutputContext(), 1, null);
        this.useAltWrite = useAltWrite;
        this.resetWriter();
    }

    // Applies the row index recorded for this key, if there is one.
    private void emitIndexed(OperandKey key) {
        Integer[] index = new Integer[]{0};
        // When the map is null or has no entry, index[0] stays 0 and nothing is applied; a stored
        // row index of 0 marks an entry whose row was empty.
        boolean hasKey = keyIndexMap != null && keyIndexMap.tryGetValue(key.copy(), index) && indexTable[index[0]] != 0;
        int idx = index[0];
        if (hasKey) {
            // More specific keys use lower slots: a key with only a kind other than 6 uses 9-1=8,
            // kind 6 with a name uses 9-2=7, and a key with all three parts uses 9-7=2.
            super.getState().setIndexedProperty(9 - key.flagBits(), indexTable[idx]);
        }
    }

    @Override
    public boolean hasMoreOutput() {
        // Takes one step first, so polling this method also drives the interpreter.
        advance();

        // True only once control code 1 has been seen and the base writer has nothing left
        // pending.
        return endReached && !super.hasPendingOutput();
    }

    /**
     * Returns true and flushes the base writer when formatOutput.process reports true.
     */
    private boolean finishIfOutputFull() {
        if (formatOutput.process()) {
            super.flush(false);

            return true;
        } else
            return false;
    }

    /**
     * Opcode 0 has no entry; any other byte is read unsigned, so (byte) -1 indexes entry 255.
     */
    private static OpcodeInfo lookupOpcodeInfo(byte opcode) {
        if (opcode == 0)
            return null;

        return (OpcodeInfo) OpcodeTable.entries[(int) opcode & 0xff];
    }

    private void resetState() {
        this.endReached = false;
        this.inBlock = false;
        this.inTextRun = false;
        this.hasDeferredCheck = false;
        this.depth = 0;
        this.pendingOffset = 0;
        this.indexCount = 0;

        // The map is emptied but indexTable keeps its size; with indexCount at 0, new entries
        // overwrite the old slots.
        if (keyIndexMap != null)
            keyIndexMap.clear();

        // outputBuffer and symbolReader are always created together, so checking one covers both.
        if (outputBuffer != null) {
            outputBuffer.clear();
            symbolReader.reset();
        }
    }

    @Override
    public boolean canAccept() {
        // False while no output is attached.
        return formatOutput != null && ((RecordSink) formatOutput).canAccept();
    }

    @Override
    public void flushBuffer() {
        if (formatOutput != null)
            ((RecordSink) formatOutput).flushBuffer();
    }

    /**
     * Restarts the output first, then clears the text buffer, the writer and the interpreter
     * state, so the next token starts a fresh run.
     */
    @Override
    public void restart() {
        ((RecordSink) formatOutput).restart();

        textBuffer.clear();
        super.resetWriter();
        resetState();
    }

    private void writeRecord(ArrayCursor cursor) {
        // A flag-two cursor is read into charBuffer, and only as many chars as
        // CharBuffer2.charCount gives for its current index are written; other cursors write their
        // own char range directly.
        if (cursor.isFlagTwo()) {
            cursor.read(charBuffer, 0, charBuffer.length);
            super.writeChars(charBuffer, 0, CharBuffer2.charCount(cursor.getCurrentIndex()));
        } else {
            super.writeChars(cursor.getChars(), cursor.getOffset(), cursor.getLength());
        }
    }

    /**
     * The create methods share one (span, writer) shape; only createRelativeOperand and
     * createTypedOperand pass the writer on to FontTable.
     */
    static Operand createPlainOperand(SpanText span, ReaderBase writer) {
        return FontTable.parseFlagged(span.getContent(), false, false);
    }

    static Operand createFlaggedOperand(SpanText span, ReaderBase writer) {
        return FontTable.parseFlagged(span.getContent(), false, true);
    }

    static Operand createSingleOperand(SpanText span, ReaderBase writer) {
        return FontTable.parse(span.getContent());
    }

    static Operand createRelativeOperand(SpanText span, ReaderBase writer) {
        return FontTable.parseRelative(span.getContent(), writer);
    }

    static Operand createOperand92(SpanText span, ReaderBase writer) {
        return FontTable.parseWithCode(span.getContent(), 92);
    }

    static Operand createOperandOne(SpanText span, ReaderBase writer) {
        return FontTable.parseWithCode(span.getContent(), 1);
    }

    static Operand createBytesOperand(SpanText span, ReaderBase writer) {
        return FontTable.parseBytes(span.getContent());
    }

    static Operand createOperand28(SpanText span, ReaderBase writer) {
        return FontTable.parseWithCode(span.getContent(), 28);
    }

    static Operand createCodeOperand(SpanText span, ReaderBase writer) {
        return FontTable.parseCode(span.getContent());
    }

    static Operand createDataOperand(SpanText span, ReaderBase writer) {
        return FontTable.parseData(span.getContent());
    }

    static Operand createTypedOperand(SpanText span, ReaderBase writer) {
        return FontTable.parseTyped(span.getContent(), writer);
    }

    static Operand createTailOperand(SpanText span, ReaderBase writer) {
        return FontTable.parseTail(span.getContent());
    }

    // The text of a CSS value as the span the value handlers read (at most 4096 chars, as the handlers are given).
    private static SpanText spanOf(CssText text) {
        String value = text.text(0x1000);
        return new SpanText(value.toCharArray(), 0, value.length());
    }

    /**
     * Undoes the flag that emitEntry set for the scope's tag, then ends the scopes from the top
     * down to depthOffset.
     */
    private void handleOpcodeAt(int depthOffset) {
        // Only the tag of the scope at depthOffset is examined.
        switch (scopes[depthOffset].tag) {
            case 31:
            case 91:
            case 116:
                this.inBlock = false;
                break;
            case 37:
            case 78:
            case 112:
                --this.depth;
                break;
            case 67:
            case 83:
            case 84:
            case 115:
                this.inTextRun = false;
                break;
            case 97:
                // Closing the tag 97 scope turns the collected text into substitution rows and
                // ends deferred collection.
                if (this.hasDeferredCheck) {
                    this.buildSubstitutionTable();
                    this.hasDeferredCheck = false;
                    break;
                } else
                    break;
        }

        // Example: with scopeCount 5 and pendingOffset 0, depthOffset is 4 and endScope runs; with
        // pendingOffset 2, depthOffset is 2 and endScopes(2) runs.
        if (depthOffset == this.scopeCount - 1)
            super.endScope();
        else
            super.endScopes((this.scopeCount - 1) - depthOffset);
    }

    void dispatchControl(byte control) {
        // Fetched for every control code, including those that do not read it.
        currentToken = this.source.getRecords();

        switch (control) {
            // Text: while collecting, it goes to outputBuffer; inside a block it is dropped; in a
            // text run emitRecordsDirect keeps spaces, tabs and breaks; otherwise emitRecordsPlain
            // writes each small record as one space.
            case (byte) 0x02: // 2
                if (!this.hasDeferredCheck) {
                    if (!this.inBlock) {
                        if (this.inTextRun)
                            this.emitRecordsDirect();
                        else
                            this.emitRecordsPlain();
                    }

                    break;
                } else {
                    this.outputBuffer.append(this.currentToken.content().getText());
                    break;
                }
            case (byte) 0x04: // 4
                // The kind is taken unsigned; kinds up to 7 have no opcode entry.
                int ops = currentToken.getKind() & (short) 0xff;

                if (ops > 0x07) {
                    OpcodeInfo opcodeInfo = lookupOpcodeInfo(currentToken.getKind());

                    // An unmarked record opens a scope when in full mode, with the signed flag
                    // making it conditional, and then applies its attributes; a marked record in
                    // full mode ends the scope pendingOffset below the top.
                    if (!currentToken.hasMarked()) {
                        if (currentToken.hasFullMode())
                            this.emitEntry(opcodeInfo, currentToken.hasSigned());

                        this.emitRecordEntries(opcodeInfo);
                        break;
                    } else if (currentToken.hasFullMode()) {
                        this.handleOpcodeAt(this.scopeCount - 1 - this.pendingOffset);
                    }
                } else if (this.hasDeferredCheck && currentToken.getKind() == (byte) 0x02) {
                    this.outputBuffer.append(this.currentToken.content().getText());
                    break;
                }

                break;
            case (byte) 0x05: // 5
                break;
            case (byte) 0x01: // 1
                // Finishes the writer; endReached then stops advance from reading.
                super.finish();
                this.endReached = true;
                break;
            case (byte) 0x07: // 7
                pendingOffset = 0;
                break;
            case (byte) 0x06: // 6
                pendingOffset = this.currentToken.count;
                break;
            case (byte) 0x03: // 3
                // Only while the output is blocked: the record count is taken as a code page and
                // its encoding is handed to handleInvalid.
                if (formatOutput.isBlocked()) {
                    int codePage = this.currentToken.count;
                    formatOutput.handleInvalid(CharsetInfo.getEncodingForCodePage(codePage));
                    break;
                } else
                    break;
        }
    }

    /**
     * Finds the attribute of the current tag whose code matches the call site, then stores the
     * resolved value as a property of group 9 at that attribute's offset.
     */
    private void resolveCallSite(RecordView callSite) {
        if (callSite.hasName()) {
            // A named call site starts a new attribute; when no attribute of the tag matches,
            // activeOperator stays null and the pieces are dropped.
            this.activeOperator = null;

            if (PropertyTables.tags[(int) this.currentToken.getKind() & 0xff].getAttributes() != null) {
                for (int i = 0; i < PropertyTables.tags[TypeCasts.convert(Byte.valueOf(this.currentToken.getKind()), 6)].getAttributes().length; ++i) {
                    if (callSite.nameCode() == PropertyTables.tags[(int) this.currentToken.getKind() & 0xff].getAttributes()[i].getCode()) {
                        this.activeOperator = PropertyTables.tags[(int) this.currentToken.getKind() & 0xff].getAttributes()[i].getOwner();
                        this.activeFlags = PropertyTables.tags[(int) this.currentToken.getKind() & 0xff].getAttributes()[i].getOffset();

                        // A value that is complete and contiguous in its first piece is resolved
                        // straight away, bypassing tempState.
                        if (callSite.isComplete() && callSite.value().isContiguous()) {
                            Operand value = this.activeOperator.resolve(callSite.value().getText(), this).copy();
                            if (!value.isNull())
                                super.getState().setProperty((byte) 9, this.activeFlags, value.copy());

                            return;
                        }

                        break;
                    }
                }
            }

            ResolverDelegate handler = this.activeOperator;
        }

        // Unnamed pieces arrive here with the resolver of the last named piece and are joined in
        // tempState until the call site is complete.
        if (this.activeOperator != null) {
            tempState.append(callSite.copy(), 0x1000);

            if (callSite.isComplete()) {
                Operand value = this.activeOperator.resolve(tempState.getText(), this).copy();
                if (!value.isNull())
                    super.getState().setProperty((byte) 9, this.activeFlags, value.copy());

                // Cleared after resolving so the next attribute starts empty.
                tempState.clear();
            }
        }
    }

    private void emitRecordsDirect() {
        for (NodeIterator iter = new NodeIterator(currentToken); iter.moveNext(); ) {
            ArrayCursor cursor = iter.current().duplicate();

            // Small records hold a control code rather than text.
            if (cursor.isSmall()) {
                long typeCode = cursor.getValue();

                // Code 0x08000000 gives spaces, 0x10000000 one line break, 0x18000000 tabs, and
                // any other code spaces, each using the record's char count.
                if (typeCode == 0x08000000L)
                    super.appendSpace(cursor.getCharCount());
                else if (typeCode == 0x10000000L)
                    super.appendLineBreak(1);
                else if (typeCode == 0x18000000L)
                    super.appendTab(cursor.getCharCount());
                else
                    super.appendSpace(cursor.getCharCount());
            } else {
                // A text record with value 0x28000000 becomes spaces of its char count rather than
                // its chars.
                if (cursor.getValue() == 0x28000000L) {
                    if (useAltWrite)
                        super.appendSpace(cursor.getCharCount());
                    else
                        super.appendAltSpace(cursor.getCharCount());
                } else
                    this.writeRecord(cursor.duplicate());
            }
        }
    }

    private void emitRecordEntries(OpcodeInfo opcodeInfo) {
        // Attributes are applied only for tags with a scope type; the line break at the end is
        // checked for every tag.
        if (PropertyTables.tags[currentToken.getKind() & 0xff].getScopeType() != 0) {
            RecordCursor table = currentToken.cursor();
            table.resetPosition();

            while (table.moveNext()) {
                RecordView callsite = table.view();

                // Code 0xC0 carries inline property text, which emitEntryOperand parses.
                if (callsite.nameCode() == 0xC0) {
                    this.emitEntryOperand(opcodeInfo, callsite.copy());
                    continue;
                }

                // Code 0x16 gives an alias (its first 0x3c chars); rows are applied for this
                // token's code and for kind 6, e.g. slot 9-5=4 for a code other than 6 and slot
                // 9-4=5 for kind 6.
                if (callsite.nameCode() == 0x16) {
                    String propName = callsite.value().getStringAt(0x3c);

                    this.emitIndexed(new OperandKey(currentToken.getCode(), null, propName));
                    this.emitIndexed(new OperandKey((short) 0x06, null, propName));
                    continue;
                }

                // Code 0x18 gives a name: slot 9-3=6 for this token's code and 9-2=7 for kind 6.
                if (callsite.nameCode() == 0x18) {
                    String name = callsite.value().getStringAt(0x3c);

                    this.emitIndexed(new OperandKey(currentToken.getCode(), name, null));
                    this.emitIndexed(new OperandKey((short) 0x06, name, null));
                    continue;
                }

                // On opcode kind 54, a value equal to the first decoded string sets property 0x17
                // of group 0 to (5, 1), and one equal to the second sets it to (5, 2); the call
                // site then also goes through resolveCallSite.
                if (callsite.nameCode() == 0xA0 && opcodeInfo.kind == 54) {
                    String text = StringDecoder.decodeString(new byte[]{});

                    if (text.equals(callsite.value().getStringAt(callsite.value().length())))
                        this.getState().setProperty((byte) 0, 0x17, new Operand((byte) 0x05, 0x01));

                    text = StringDecoder.decodeString(new byte[]{});
                    if (text.equals(callsite.value().getStringAt(callsite.value().length())))
                        this.getState().setProperty((byte) 0, 0x17, new Operand((byte) 0x05, 0x02));
                }

                // Every other code except 6 is resolved as an attribute.
                if (callsite.nameCode() != 0x06)
                    this.resolveCallSite(callsite.copy());
            }
        }

        // Kind 0x17 in wide mode adds one line break after its attributes.
        if (currentToken.hasWideMode() && currentToken.getKind() == (byte) 0x17)
            super.appendLineBreak(1);
    }

    /**
     * The first, named piece starts symbolReader in mode 0; every piece is appended to
     * outputBuffer, and the text is parsed only once the call site is complete.
     */
    private void emitEntryOperand(OpcodeInfo opcodeInfo, RecordView callsite) {
        if (callsite.hasName()) {
            if (outputBuffer == null) {
                outputBuffer = new StringStream(32768);
                symbolReader = new TokenStream(this.outputBuffer, 1024, false);
            }

            symbolReader.start(0);
        }

        callsite.value().markValue();
        // Integer.MAX_VALUE takes the whole piece.
        this.outputBuffer.append(callsite.value().getStringAt(Integer.MAX_VALUE));

        if (callsite.isComplete()) {
            // Reads events until event 1; each event 5 that has items applies them as group 0
            // properties.
            for (byte evt; ; ) {
                evt = symbolReader.next();

                if (5 == evt && symbolReader.current().items().count() != 0) {
                    symbolReader.current().items().resetPosition();

                    NodeCursor iter = symbolReader.current().items();

                    while (iter.moveNext()) {
                        Element span = iter.view();

                        if (span.code() != 0 && PropertyTables.properties[span.code() & 0xFFFF].getHandler() != null) {
                            Operand value = new Operand();

                            if (span.hasValue())
                                PropertyTables.properties[span.code() & 0xFFFF].getHandler().resolve(spanOf(span.value()), this).copyTo(value);
                            else {
                                // a value in several pieces: copied whole (at most 4096 chars) into one span
                                PropertyTables.properties[span.code() & 0xFFFF].getHandler().resolve(spanOf(span.value()), this).copyTo(value);
                            }

                            if (!value.isNull()) {
                                // Property type 25 is stored as 18 unless the opcode retains its
                                // modifier.
                                int opcodeModifer = PropertyTables.properties[span.code() & 0xFFFF].getType();
                                if (opcodeModifer == 25 && !opcodeInfo.retainsModifier)
                                    opcodeModifer = 18;

                                super.getState().setProperty((byte) 0, opcodeModifer, value.copy());
                            }
                        }
                    }
                }

                if (1 == evt) {
                    break;
                }
            }

            // Clearing here lets the next inline value start with an empty buffer.
            this.outputBuffer.clear();
            this.symbolReader.reset();
        }
    }

    // Collects keys from the group entries and stores the span properties as a new row.
    private void buildSubstitutionTable() {
        // Mode 1 parses the text collected while tag 97 was open.
        symbolReader.start(1);

        for (; ; ) {
            byte type = this.symbolReader.next();

            // An event 6 with both groups and items is one entry: its groups give the keys and its
            // items give the row.
            if (6 == type) {
                if (symbolReader.current().groups().count() != 0 && symbolReader.current().items().count() != 0) {
                    // indexed tells whether this entry already has a slot; match records whether
                    // any name-kind value equals the decoded string under StringUtil.equalsOptions
                    // with option 5.
                    boolean indexed = false, match = false;
                    symbolReader.current().groups().resetPosition();

                    GroupCursor iter2 = symbolReader.current().groups();
                    while (iter2.moveNext()) {
                        Operand2 name = iter2.view();

                        if (!name.isEmpty()) {
                            OperandKey key = new OperandKey();
                            boolean success = false;
                            if (name.hasValue()) {
                                // Value kind 0 fills the name and kind 2 the alias; other kinds
                                // give no key. A group without a value gives a kind-only key
                                // unless its code is 6.
                                if (name.valueKind() == 0 || name.valueKind() == 2) {
                                    String text = name.value().text(0x3c);
                                    if (name.valueKind() == 0) {
                                        key = new OperandKey(name.nameCode(), text, null);
                                        success = true;
                                        match = match || StringUtil.equalsOptions(text, StringDecoder.decodeString(new byte[]{}), (short) 5);
                                    } else {
                                        key = new OperandKey(name.nameCode(), null, text);
                                        success = true;
                                    }
                                }
                            } else {
                                if (name.nameCode() != 0x06) {
                                    key = new OperandKey(name.nameCode(), null, null);
                                    success = true;
                                }
                            }

                            // Only the first 128 entries get a slot; once an entry has one, all
                            // its keys share it. The table starts at 128/4 = 32 slots and grows
                            // from 32 to 64 to 128.
                            if (success && (indexed || indexCount < 128)) {
                                if (!indexed) {
                                    if (indexTable == null)
                                        indexTable = new int[128 / 4];
                                    else if (indexCount == indexTable.length) {
                                        int grown[] = new int[indexCount * 2];
                                        Array.copy(Array.boxing(indexTable), 0, Array.boxing(grown), 0, indexCount);
                                        indexTable = grown;
                                    }

                                    ++indexCount;
                                    indexed = true;
                                }

                                if (keyIndexMap == null)
                                    keyIndexMap = new Dictionary<OperandKey, Integer>(new OperandKeyComparer());

                                // A key seen in an earlier entry is pointed at this one, so the
                                // last entry wins.
                                if (!keyIndexMap.containsKey(key.copy()))
                                    keyIndexMap.addItem(key.copy(), (indexCount - 1));
                                else
                                    keyIndexMap.set_Item(key.copy(), (indexCount - 1));
                            }
                        }
                    }

                    if (indexed) {
                        ColumnWriter column = new ColumnWriter();
                        ColumnWriter[] columns = new ColumnWriter[]{column};
                        // beginRow leaves its writer in columns[0], which is copied into column
                        // for the puts below.
                        SlotHandle row = super.beginRow(false, columns).clone();

                        columns[0].copyTo(column);
                        symbolReader.current().items().resetPosition();

                        NodeCursor iter3 = symbolReader.current().items();
                        while (iter3.moveNext()) {
                            Element span = iter3.view();

                            if (span.code() != 0 && PropertyTables.properties[span.code() & 0xFFFF].getHandler() != null) {
                                // With match set, code 0x0a writes zero operands to 0x1e and 0x1f
                                // instead of its own value.
                                if (span.code() == 0x0a && match) {
                                    column.put(0x1e, new Operand((short) 0, 0));
                                    column.put(0x1f, new Operand((short) 0, 0));
                                } else {
                                    Operand value = new Operand();

                                    if (span.hasValue())
                                        PropertyTables.properties[span.code() & 0xFFFF].getHandler().resolve(spanOf(span.value()), this).copyTo(value);
                                    else {
                                        // a value in several pieces: copied whole (at most 4096 chars) into one span
                                        PropertyTables.properties[span.code() & 0xFFFF].getHandler().resolve(spanOf(span.value()), this).copyTo(value);
                                    }

                                    if (!value.isNull())
                                        column.put(PropertyTables.properties[span.code() & 0xFFFF].getType(), value.copy());
                                }
                            }
                        }

                        column.sync();

                        // An empty row is released and its slot set to 0, which emitIndexed treats
                        // as no row.
                        if (row.isEmpty()) {
                            row.release();
                            indexTable[indexCount - 1] = 0;
                        } else {
                            indexTable[indexCount - 1] = row.getIndex();
                        }
                    }
                }
            }

            if (1 == type)
                break;
        }

        // Clears the collected text so that later inline values and collections start empty.
        outputBuffer.clear();
        symbolReader.reset();
    }

    /**
     * Works like emitRecordsDirect, but each small record becomes a single space whatever its code
     * or count.
     */
    private void emitRecordsPlain() {
        for (NodeIterator iter = new NodeIterator(currentToken); iter.moveNext(); ) {
            ArrayCursor node = iter.current().duplicate();

            if (node.isSmall())
                super.appendSpace(1);
            else {
                if (node.getValue() == 0x28000000L) {
                    if (useAltWrite)
                        super.appendSpace(node.getCharCount());
                    else
                        super.appendAltSpace(node.getCharCount());
                } else
                    this.writeRecord(node.duplicate());
            }
        }
    }

    /**
     * Opens the scope for an opcode, sets the tag's state flags, and returns scopeCount as it was
     * before opening.
     */
    private int emitEntry(OpcodeInfo opcodeInfo, boolean conditional) {
        int depth = this.scopeCount;

        // A tag with a scope type opens that scope with its style; any other tag opens a plain
        // 0x1f scope unless conditional. Both branches apply the row for the kind-only key: slot 8
        // for kinds other than 6, slot 9 for kind 6.
        if (PropertyTables.tags[opcodeInfo.tag & 0xff].getScopeType() != 0) {
            super.openScope(PropertyTables.tags[opcodeInfo.tag & 0xff].getScopeType(), conditional, null, super.getStyle(PropertyTables.tags[opcodeInfo.tag & 0xff].getStyleIndex()).clone(), opcodeInfo.tag);
            this.emitIndexed(new OperandKey((short) opcodeInfo.kind, null, null));
        } else if (!conditional) {
            super.openScope((byte) 0x1f, false, null, SlotHandle.EMPTY.clone(), opcodeInfo.tag);
            this.emitIndexed(new OperandKey((short) opcodeInfo.kind, null, null));
        }

        switch (opcodeInfo.tag) {
            case 31:
            case 91:
            case 116:
                this.inBlock = true;
                break;
            case 37:
            case 78:
            case 112:
                // Only the outermost of tags 37, 78 and 112 sets properties 0x1e and 0x1f to (2,
                // 0xe); nested ones only raise depth.
                if (this.depth == 0) {
                    super.getState().setProperty((byte) 0, 0x1e, new Operand((short) 0x02, 0xe));
                    super.getState().setProperty((byte) 0, 0x1f, new Operand((short) 0x02, 0xe));
                }

                ++this.depth;
                break;
            case 67:
            case 83:
            case 84:
            case 115:
                this.inTextRun = true;
                break;
            case 97:
                // Tag 97 starts collecting text; the buffer gets 524288 chars when this call
                // creates it.
                if (this.outputBuffer == null) {
                    this.outputBuffer = new StringStream(524288);
                    this.symbolReader = new TokenStream(this.outputBuffer, 1024, false);
                }

                this.hasDeferredCheck = true;
                break;
        }

        // After opening, a current node whose parent has type 7 or 13 is moved by
        // patchStackOperands, and a current node of type 4 is detached.
        Cursor3 grouping = super.getState().getCursor().copy();
        Cursor3 grouping2 = grouping.getParent().copy();

        if (!grouping.isNull() && !grouping2.isNull()) {
            if (grouping2.getType() == 0x07 || grouping2.getType() == 0x0d) {
                patchStackOperands(grouping.copy(), grouping2.copy());
                return depth;
            } else if (grouping.getType() == (byte) 0x04) {
                grouping.detach();
                boolean stop = finished;
            }
        }

        return depth;
    }

    /**
     * Operators of type 13 or 14 stay in place. Others are detached and reinserted around
     * operatorFormat (grouping3, or its parent when grouping3 has type 13): appended to rightGroup
     * when operatorFormat is root or has no previous sibling under a root, prepended when it has
     * no previous sibling, and otherwise placed after leftGroup.
     */
    private static void patchStackOperands(Cursor3 operator, Cursor3 grouping3) {
        switch (operator.getType()) {
            case (byte) 0x0d: // 13
            case (byte) 0x0e: // 14
                break;
            default:
                Cursor3 operatorFormat = grouping3.getType() == (byte) 0x0d ? grouping3.getParent() : grouping3.copy();
                Cursor3 rightGroup = operatorFormat.getParent().copy();
                Cursor3 leftGroup = operatorFormat.getPrevious().copy();

                operator.detach();

                if (operatorFormat.isRoot() || (leftGroup.isNull() && rightGroup.isRoot()))
                    rightGroup.appendChild(operator.copy());
                else if (leftGroup.isNull())
                    rightGroup.prependChild(operator.copy());
                else
                    leftGroup.insertAfter(operator.copy());

                // Releases the handle once the copy has been inserted.
                operator.release();
                break;
        }
    }

    @Override
    public void advance() {
        // Pending output is flushed only while formatOutput is open; no new token is read until
        // that output is gone.
        if (this.hasPendingOutput()) {
            if (this.hasOutputSpace())
                this.finishIfOutputFull();
        } else if (!this.endReached) {
            byte control = this.source.nextToken();

            // Control code 0 is skipped.
            if (control != (byte) 0x00)
                this.dispatchControl(control);
        }
    }

    @Override
    public void dispose() {
        // Disposes the reader and buffers and drops every reference used for processing,
        // charBuffer included, so no further tokens can be handled.
        if (source != null)
            ((IDisposable) source).dispose();

        if (symbolReader != null)
            symbolReader.dispose();

        if (outputBuffer != null)
            outputBuffer.dispose();

        source = null;
        symbolReader = null;
        outputBuffer = null;
        currentToken = null;
        charBuffer = null;
        GcHelper.suppressFinalize(this);
    }

    private boolean hasOutputSpace() {
        return formatOutput.isOpen();
    }
}
