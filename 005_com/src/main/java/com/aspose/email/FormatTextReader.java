/*
 * Turns the token stream of a TokenSource into formatted text calls on a TextFormatWriter,
 * registering itself as the reader's sink. Each process() call pulls one token, and handleState
 * dispatches on its state byte: 1 ends the output, 2 writes character records, 3 sets an encoding,
 * and 4 routes an opcode entry to the handleEnd/handleText or handleOpcode paths. Flags shared
 * across calls (textOpen, pendingBreak, pendingParagraph, depth and the FlagState space fields)
 * carry whether a run is open and whether a line end or space is still owed. restart() resets them
 * after new input is loaded. In non-simple mode it also drives the writer's flush and block calls
 * and writes listState items at the start and end.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.GcHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.IDisposable;

class FormatTextReader extends StreamTransform implements IDisposable, RecordSink
{
    /**
     * In simple mode the writer's onFlush, restart, flushBuffer, endBlock and dispose calls are
     * skipped, listState stays null, and canAccept always returns true.
     */
    private boolean simple;
    private TokenSource reader;
    private TextFormatWriter writer;
    /**
     * True only when the reader is a TextSource; it selects processTextRuns and the shorter opcode
     * routing in handleState case 4.
     */
    protected boolean isHtml;
    private TemplateProcessorBase listState;
    /**
     * Passed with every writeChars, writeCodePoint and writeString call; set by opcode 42's
     * attribute 43 and reset to 0 by handleOpcode case 42 and by restart.
     */
    private byte alignment;
    private RecordTable context;
    /**
     * When true, gap records go to markBreak (breakable) instead of writeGap; all three text loops
     * and writeCode use this choice.
     */
    private boolean reversed;
    /**
     * Created lazily in handleText case 8. flushText and the case-2 copy run only while
     * pendingParagraph is true, which is set right after this is created.
     */
    private WordMatcher textBuffer;
    /**
     * Set by the first beginRun after a restart. Until then an owed pendingBreak is dropped
     * instead of ending a line, and updateFlags queues no space.
     */
    private boolean inField;
    private boolean finished;
    /**
     * Set by handleEnd for opcodes 108, 91, 75, 74, 31 and 97, and cleared by handleOpcode for the
     * same ids; while it is set, state-2 character records are dropped.
     */
    private boolean inBlock;
    private ChunkBuffer buffer = new ChunkBuffer();
    private ChunkBuffer altBuffer = new ChunkBuffer();
    /**
     * Set after writer.setText in handleText case 8, so the following text is also matched by
     * textBuffer until flushText settles it.
     */
    private boolean pendingParagraph;
    /**
     * A line end owed before the next run; flushWith ORs into it, so flushWith(true) followed by
     * flushWith(false) still leaves it true.
     */
    private boolean pendingBreak;
    private boolean textOpen;
    /**
     * Set from attribute 201 (spaceAfter from 47), passed to writeAddress, then reset to 0; a
     * parsed value of 0 is stored as 1 so it stays distinct from "unset".
     */
    private int spaceBefore;
    private FlagState state = new FlagState();
    /**
     * Set only after handleEnd of opcode 65 and cleared by every other handleEnd or handleOpcode
     * call, so the handleEnd of opcode 81 right after a marker skips its forced break.
     */
    private boolean suppressed;
    private boolean includeText = true;
    private boolean includeNotes = true;
    /**
     * When true, character records go through processListItems and the four spacing handlers do
     * nothing. handleEnd sets it for opcodes 67, 83, 84 and 115, and handleOpcode clears it.
     */
    private boolean skipStyles;
    /**
     * Decides whether handleOpcode case 81 forces a break; handleText case 81 and handleEnd of the
     * depth opcodes clear it.
     */
    private boolean lastFlag = true;
    private int spaceAfter;
    /**
     * Nesting level of opcodes 35, 70, 78 and 112, kept in 0..10; counter and numbered apply only
     * at level 1.
     */
    private int depth;
    private boolean numbered;
    private int counter;

    /**
     * skipStyles is taken from the argument only in simple mode, and restart() sets it back to
     * false.
     */
    FormatTextReader(TokenSource reader, TextFormatWriter writer, TemplateProcessorBase list, boolean simple, boolean skipStyles, boolean reversed)
    {
        isHtml = reader instanceof TextSource ? true : false;
        this.reversed = reversed;
        this.simple = simple;
        this.writer = writer;
        this.reader = reader;
        // From here on the reader calls back into this object's RecordSink methods.
        this.reader.setSink(this);
        if (!simple)
        {
            listState = list;
            // onFlush runs before the listState item, so the item is written into freshly flushed
            // output; hasName gates the leading item, and hasKey gates the trailing one in
            // handleState case 1.
            this.writer.onFlush();
            if (listState != null && listState.hasName())
                listState.processItem(true, textSink());
        }
        else
        {
            this.skipStyles = skipStyles;
        }
    }

    /**
     * Precondition: textBuffer is non-null. If the matcher has not completed, the pending text is
     * flushed into an open run; otherwise it is cleared. In both cases the paragraph state is
     * dropped.
     */
    private void flushText()
    {
        if (!textBuffer.isComplete())
        {
            if (!textOpen)
            {
                beginRun();
            }
            writer.flushText();
        }
        else
        {
            writer.clearText();
        }
        pendingParagraph = false;
        textBuffer.markMismatch();
    }

    private void closeRun()
    {
        writer.endLine(false);
        textOpen = false;
        pendingBreak = false;
    }

    /**
     * Writes any pending paragraph, closes an open run without the final flag, then records a
     * break if forced; an unforced call never clears a break already owed.
     */
    private void flushWith(boolean force)
    {
        if (pendingParagraph)
        {
            flushText();
        }
        if (textOpen)
        {
            writer.endLine(false);
            textOpen = false;
        }
        pendingBreak = pendingBreak || force;
    }

    /**
     * Handles at most one token per call, so callers repeat until it returns true.
     */
    @Override
    public boolean tryFlush()
    {
        if (!finished)
        {
            process();
        }
        return finished;
    }

    /**
     * Masking with 0xFF maps negative bytes to 128..255, so byte -1 reads entries[255]; code 0
     * yields null.
     */
    private static TagTable.TagInfo opcodeFor(byte code)
    {
        if (code == 0)
        {
            return null;
        }
        return (TagTable.TagInfo) TagTable.entries[code & 0xFF];
    }

    /**
     * restart() must follow load so flags from the previous input do not leak into the new one.
     */
    public void emitText(String s, boolean spaced)
    {
        if (isHtml)
        {
            ((TextSource)reader).load(s, spaced);
        }
        else
        {
            reader.load(s, spaced);
        }
        restart();
    }

    /**
     * Always clears lastChar so the next word cannot join the previous one. A pending space is
     * written now as one breakable space when flag is 1, stays pending when flag is 0, and is
     * dropped for any other value.
     */
    private void handleFlag(byte flag)
    {
        state.lastChar = (char)0;
        if (state.spacePending)
        {
            if (flag == 1)
            {
                if (!textOpen)
                {
                    beginRun();
                }
                writer.markBreak(1);
                state.spaceSuppressed = true;
            }
            state.spacePending = flag == 0;
        }
    }

    /**
     * Used on the non-text path for unmarked full-mode tokens; handleStartStyle uses beforeEnd for
     * marked ones.
     */
    private void handleStart(TagTable.TagInfo opcode)
    {
        if (!skipStyles)
        {
            handleFlag(opcode.spacing.beforeStart());
        }
    }

    private void handleStartStyle(TagTable.TagInfo opcode)
    {
        if (!skipStyles)
        {
            handleFlag(opcode.spacing.beforeEnd());
        }
    }

    @Override
    public boolean canAccept()
    {
        if (!simple)
        {
            return writer.canAccept();
        }
        return true;
    }

    @Override
    public void flushBuffer()
    {
        if (!simple)
        {
            writer.flushBuffer();
        }
    }

    /**
     * Returns every per-document flag to its start value, clears depth and numbering, and in
     * non-simple mode writes the leading listState item again as the constructor does.
     */
    @Override
    public void restart()
    {
        if (!simple)
        {
            writer.restart();
        }
        finished = false;
        state.spacePending = false;
        state.spaceSuppressed = false;
        state.singleSpace = false;
        state.lastChar = (char)0;
        textOpen = false;
        pendingBreak = false;
        lastFlag = true;
        inField = false;
        suppressed = false;
        inBlock = false;
        skipStyles = false;
        pendingParagraph = false;
        if (textBuffer != null)
        {
            textBuffer.markMismatch();
        }
        depth = 0;
        counter = 0;
        numbered = false;
        if (!simple)
        {
            writer.onFlush();
            if (listState != null && listState.hasName())
                listState.processItem(true, textSink());
        }
        alignment = 0;
    }

    /**
     * A pending space is first written as one breakable space; lastChar becomes 160 (no-break
     * space) so a later single space can still be tested by CharRules.canJoin.
     */
    private void writeCode(int code)
    {
        if (!textOpen)
        {
            beginRun();
        }
        if (state.spacePending)
        {
            state.spacePending = false;
            writer.markBreak(1);
        }
        if (reversed)
        {
            writer.markBreak(code);
        }
        else
        {
            writer.writeGap(code);
        }
        state.spaceSuppressed = false;
        state.lastChar = (char)160;
        state.singleSpace = false;
    }

    /**
     * A pending space is dropped only when a previous character exists, exactly one single space
     * run was seen, and CharRules.canJoin accepts the previous and next characters; otherwise one
     * breakable space is written first.
     */
    private void writeNode(ArrayCursor prop)
    {
        if (!textOpen)
        {
            beginRun();
        }
        if (state.spacePending)
        {
            state.spacePending = false;
            if (state.lastChar == 0 || !state.singleSpace || !CharRules.canJoin(state.lastChar, prop.getFirstChar()))
            {
                writer.markBreak(1);
            }
        }
        if (prop.isFlagTwo())
        {
            writer.writeCodePoint(prop.getCurrentIndex(), alignment);
        }
        else
        {
            writer.writeChars(prop.getChars(), prop.getOffset(), prop.getLength(), alignment);
        }
        state.spaceSuppressed = false;
        state.lastChar = prop.getLastChar();
        state.singleSpace = false;
    }

    /**
     * Called once per merged whitespace group. The first single-space group keeps lastChar and
     * sets singleSpace; a wider group or a second group clears lastChar, so writeNode will always
     * emit the space. Example: "a b" keeps 'a'; "a  b" clears it.
     */
    private void updateFlags(boolean single)
    {
        if (!state.spaceSuppressed && inField)
        {
            state.spacePending = true;
        }
        if (state.lastChar != 0)
        {
            if (single && !state.singleSpace)
            {
                state.singleSpace = true;
            }
            else
            {
                state.lastChar = (char)0;
            }
        }
    }

    private void processFields()
    {
        NodeIterator fc = new NodeIterator(context);
        fc.moveNext(true);
        while (fc.hasCurrent())
        {
            ArrayCursor prop = fc.current();
            if (prop.isSmall())
            {
                // Consecutive space runs are merged; only a lone single space counts as 1
                int count = 0;
                // The inner loop has already advanced the iterator past the group, so this branch
                // must not call moveNext again; it stops at the first value above 536870912 or at
                // the end.
                do
                {
                    count += fc.current().getValue() == 268435456L ? 1 : 2;
                }
                while (fc.moveNext(true) && fc.current().getValue() <= 536870912L);
                updateFlags(count == 1);
            }
            else
            {
                // Records of value 671088640 are gaps of getCharCount characters; everything else
                // is word text.
                if (prop.getValue() == 671088640L)
                {
                    writeCode(prop.getCharCount());
                    fc.moveNext(true);
                }
                else
                {
                    writeNode(prop);
                    fc.moveNext(true);
                }
            }
        }
    }

    private void writeString(String s)
    {
        if (!textOpen)
        {
            beginRun();
        }
        writer.writeString(s, alignment);
    }

    /**
     * Runs for marked full-mode tokens; every call clears suppressed at the end.
     */
    private void handleOpcode(TagTable.TagInfo opcode)
    {
        switch (opcode.id)
        {
        case 8:
            if (pendingParagraph)
            {
                flushText();
            }
            break;
        case 23:
        case 80:
            closeRun();
            break;

        case 38:
        case 32:
        case 58:
        case 57:
            break;

        // depth never goes below 0; a break is forced only when the outermost level closes, e.g.
        // depth 2 goes to 1 with flushWith(false), and depth 1 goes to 0 with flushWith(true).
        case 35:
        case 78:
        case 70:
        case 112:
            if (depth != 0)
            {
                depth--;
            }
            flushWith(depth == 0);
            break;

        case 103:
        case 106:
            textOpen = true;
            break;

        case 108:
        case 91:
        case 75:
        case 74:
        case 31:
        case 97:
            inBlock = false;
            break;

        case 42:
            alignment = 0;
            break;

        // The string is written between two unforced flushes, so it forms its own run.
        case 53:
            flushWith(false);
            writeString(com.aspose.email.StringTable.decode(""));
            flushWith(false);
            break;

        case 67:
        case 83:
        case 84:
        case 115:
            flushWith(true);
            skipStyles = false;
            break;

        case 81:
            flushWith(lastFlag);
            lastFlag = true;
            break;

        default:
            if (opcode.isBlock)
            {
                flushWith(false);
            }
            break;
        }
        suppressed = false;
    }

    /**
     * context is refreshed from the reader on every token before any case reads it.
     */
    private void handleState(byte state)
    {
        context = reader.getRecords();
        switch (state)
        {
        // Closes the open run with endLine(true). In non-simple mode an owed break is written
        // before the trailing listState item, then the block and line are ended; finished stops
        // all later process calls.
        case 1:
            if (textOpen)
            {
                writer.endLine(true);
                textOpen = false;
            }
            if (!simple)
            {
                if (listState != null && listState.hasKey())
                {
                    if (pendingBreak)
                    {
                        writer.endLine(false);
                        pendingBreak = false;
                    }
                    listState.processItem(false, textSink());
                }
                writer.endBlock();
                writer.flushLine();
            }
            finished = true;
            break;
        case 2:
            if (inBlock)
            {
                break;
            }
            // textBuffer is non-null here because pendingParagraph implies it was created.
            if (pendingParagraph && textBuffer.isMatching())
            {
                context.content().writeTo(textBuffer);
            }
            if (skipStyles)
            {
                processListItems();
            }
            else if (isHtml)
            {
                processTextRuns();
            }
            else
            {
                processFields();
            }
            break;

        case 5:
        case 6:
        case 7:
            break;

        case 3:
            // The code page is only applied when the writer reports formatting.
            if (!writer.hasFormatting())
            {
                break;
            }
            int encoding = context.getCodePage();
            writer.setListener(CharsetInfo.getEncodingForCodePage(encoding));
            break;

        case 4:
            // Kinds 0..7 carry no opcode entry and are ignored.
            if ((context.getKind() & 0xFF) > 7)
            {
                TagTable.TagInfo opcode = opcodeFor(context.getKind());
                // The text path uses handleEnd and handleText for unmarked tokens and handleOpcode
                // for marked ones; the non-text path wraps these in the spacing handlers.
                if (isHtml)
                {
                    if (!context.hasMarked())
                    {
                        if (context.hasFullMode())
                        {
                            handleEnd(opcode);
                        }
                        handleText(opcode);
                    }
                    else if (context.hasFullMode())
                    {
                        handleOpcode(opcode);
                    }
                }
                else if (!context.hasMarked())
                {
                    if (context.hasFullMode())
                    {
                        handleStart(opcode);
                        handleEnd(opcode);
                        handleEndStyle(opcode);
                    }
                    handleText(opcode);
                }
                else if (context.hasFullMode())
                {
                    handleStartStyle(opcode);
                    handleOpcode(opcode);
                    handleEndStyleAlt(opcode);
                }
            }
            break;
        }
    }

    /**
     * Used while skipStyles is set: no space merging or joining. Small records of value 268435456
     * end the line, 402653184 writes tabs, and 134217728 or any other small value becomes a gap of
     * getCharCount.
     */
    private void processListItems()
    {
        if (!textOpen)
        {
            beginRun();
        }
        NodeIterator it = new NodeIterator(context);
        while (it.moveNext())
        {
            ArrayCursor prop = it.current();
            if (!prop.isSmall())
            {
                if (prop.getValue() == 671088640L)
                {
                    if (reversed)
                    {
                        writer.markBreak(prop.getCharCount());
                    }
                    else
                    {
                        writer.writeGap(prop.getCharCount());
                    }
                }
                else if (prop.isFlagTwo())
                {
                    writer.writeCodePoint(prop.getCurrentIndex(), alignment);
                }
                else
                {
                    writer.writeChars(prop.getChars(), prop.getOffset(), prop.getLength(), alignment);
                }
                continue;
            }
            long kind = prop.getValue();
            if (kind != 134217728L)
            {
                if (kind == 268435456L)
                {
                    writer.endLine(false);
                    continue;
                }
                if (kind == 402653184L)
                {
                    writer.writeTab(prop.getCharCount());
                    continue;
                }
            }
            if (reversed)
            {
                writer.markBreak(prop.getCharCount());
            }
            else
            {
                writer.writeGap(prop.getCharCount());
            }
        }
    }

    /**
     * Only opcodes 57 and 58 (when includeNotes is true) leave the switch normally and reach the
     * attribute loop below; every other case exits the labelled block.
     */
    private void handleText(TagTable.TagInfo opcode)
    {
label0:
        {
            switch (opcode.id)
            {
            default:
                break label0;

            case 8:
                if (!includeText)
                {
                    break label0;
                }
                // Copies at most 4096 characters of the first attribute with name code 139 into
                // altBuffer.
                RecordCursor pit = enumerateAttributes();
                do
                {
                    if (!pit.moveNext())
                    {
                        break;
                    }
                    RecordView node = pit.view();
                    if (node.nameCode() == 139)
                    {
                        altBuffer.append(node.copy(), 4096);
                        break;
                    }
                }
                while (true);
                if (context.hasWideMode())
                {
                    String br = altBuffer.getText().getContent();
                    br = br.trim();
                    // Empty text, or text starting with '#', '?' or ';', is not written, but
                    // altBuffer is still cleared.
                    if (br.length() != 0 && br.charAt(0) != '#' && br.charAt(0) != '?' && br.charAt(0) != ';')
                    {
                        if (!textOpen)
                        {
                            beginRun();
                        }
                        String text = br.toString();
                        if (StringHelper.indexOf(text, ' ') != -1)
                        {
                            text = StringHelper.replace(text, com.aspose.email.ExceptionMessages.get(""), com.aspose.email.ExceptionMessages.get(""));
                        }
                        // The text is set on the writer, and pendingParagraph makes the following
                        // character records feed textBuffer; flushText later keeps or clears the
                        // text depending on whether the match completes.
                        writer.setText(text);
                        pendingParagraph = true;
                        if (textBuffer == null)
                        {
                            textBuffer = new WordMatcher();
                        }
                        textBuffer.setPattern(text);
                    }
                    altBuffer.clear();
                }
                break label0;

            case 81:
                // When attribute 24 matches, the owed break is dropped and lastFlag cleared, so
                // handleOpcode case 81 then calls flushWith(false).
                if (context.cursor().findByKey((short)24) && context.cursor().view().value().matches(com.aspose.email.ExceptionMessages.get("")))
                {
                    pendingBreak = false;
                    lastFlag = false;
                }
                break label0;

            case 42:
                pit = enumerateAttributes();
                do
                {
                    if (!pit.moveNext())
                    {
                        break label0;
                    }
                    RecordView desc = pit.view();
                    if (desc.nameCode() == 43)
                    {
                        // buffer is shared scratch, so it is cleared before each use;
                        // AlignmentParser consumes characters until it reports done or the array
                        // ends.
                        buffer.clear();
                        buffer.append(desc.copy(), 4096);
                        AlignmentParser rtl = new AlignmentParser();
                        char[] face = buffer.getText().getBuffer();
                        for (int i = 0; i < face.length && !rtl.isDone(); i++)
                        {
                            rtl.feed(face[i]);
                        }

                        alignment = rtl.getResult();
                        break label0;
                    }
                } while (true);

            case 57:
            case 58:
                if (!includeNotes)
                {
                    break label0;
                }
                break;
            }
            // Attribute 50 adds text to altBuffer, and 201 and 47 give spaceBefore and spaceAfter.
            // Contiguous values are parsed directly; others are first copied into buffer, up to
            // 4096 characters.
            for (RecordCursor pit = enumerateAttributes(); pit.moveNext();)
            {
                RecordView desc = pit.view();
                if (desc.nameCode() == 50)
                {
                    altBuffer.append(desc.copy(), 4096);
                } else
                if (desc.nameCode() == 201)
                {
                    Operand pfbl = new Operand();
                    if (desc.hasValue() && desc.value().isContiguous())
                    {
                        FontTable.parseWithCode(desc.value().getText().getContent(), 28).copyTo(pfbl);
                    } else
                    {
                        buffer.clear();
                        buffer.append(desc.copy(), 4096);
                        FontTable.parseWithCode(buffer.getText().getContent(), 28).copyTo(pfbl);
                    }
                    if (!pfbl.isNull())
                    {
                        spaceBefore = pfbl.getPixelCount();
                        if (spaceBefore == 0)
                        {
                            spaceBefore = 1;
                        }
                    }
                } else
                if (desc.nameCode() == 47)
                {
                    Operand pfba = new Operand();
                    if (desc.hasValue() && desc.value().isContiguous())
                    {
                        FontTable.parseWithCode(desc.value().getText().getContent(), 28).copyTo(pfba);
                    } else
                    {
                        buffer.clear();
                        buffer.append(desc.copy(), 4096);
                        FontTable.parseWithCode(buffer.getText().getContent(), 28).copyTo(pfba);
                    }
                    if (!pfba.isNull())
                    {
                        spaceAfter = pfba.getPixelCount();
                        if (spaceAfter == 0)
                        {
                            spaceAfter = 1;
                        }
                    }
                }
            }

            if (context.hasWideMode())
            {
                String br = altBuffer.getText().getContent();
                br = br.trim();
                if (br.length() != 0)
                {
                    if (!textOpen)
                    {
                        beginRun();
                    }
                    String text = br.toString();
                    if (StringHelper.indexOf(text, ' ') != -1)
                    {
                        text = StringHelper.replace(text, com.aspose.email.ExceptionMessages.get(""), com.aspose.email.ExceptionMessages.get(""));
                    }
                    // The two spacing values apply to this write only and are reset to 0 right
                    // after.
                    writer.writeAddress(text, null, spaceAfter, spaceBefore);
                }
                altBuffer.clear();
                spaceBefore = 0;
                spaceAfter = 0;
            }
        }
    }

    /**
     * Text-source path: every small record becomes exactly one breakable space, with no merging or
     * joining.
     */
    private void processTextRuns()
    {
        if (!textOpen)
        {
            beginRun();
        }
        NodeIterator it = new NodeIterator(context);
        do
        {
            if (!it.moveNext())
            {
                break;
            }
            ArrayCursor prop = it.current();
            if (prop.isSmall())
            {
                writer.markBreak(1);
            }
            else if (prop.getValue() == 671088640L)
            {
                if (reversed)
                {
                    writer.markBreak(prop.getCharCount());
                }
                else
                {
                    writer.writeGap(prop.getCharCount());
                }
            }
            else if (prop.isFlagTwo())
            {
                writer.writeCodePoint(prop.getCurrentIndex(), alignment);
            }
            else
            {
                writer.writeChars(prop.getChars(), prop.getOffset(), prop.getLength(), alignment);
            }
        } while (true);
    }

    /**
     * Runs for unmarked tokens and sets suppressed afterwards only for opcode 65.
     */
    private void handleEnd(TagTable.TagInfo opcode)
    {
        switch (opcode.id)
        {
        case 8:
            if (pendingParagraph)
            {
                flushText();
            }
            break;
        case 23:
        case 80:
            closeRun();
            break;

        case 58:
        case 57:
            break;

        case 32:
        case 38:
            if (textOpen)
            {
                closeRun();
            }
            break;

        // Writes one leading string plus one more per nesting level above 1. At level 1 of a
        // numbered list, the counter is followed by a gap that is 2 spaces for one-digit numbers
        // and 1 otherwise, e.g. 7 gets 2 and 12 gets 1.
        case 65:
            flushWith(false);
            writeString(com.aspose.email.StringTable.decode(""));
            for (int i = 0; i < depth - 1; i++)
            {
                writeString(com.aspose.email.StringTable.decode(""));
            }

            if (depth <= 1 && numbered)
            {
                String n = Int32Parser.toString(counter);
                writeString(n);
                writeString(com.aspose.email.StringTable.decode(""));
                writer.markBreak(n.length() != 1 ? 1 : 2);
                counter++;
            } else
            {
                writeString(com.aspose.email.StringTable.decode(""));
                writer.markBreak(3);
            }
            break;

        // A break is forced only when entering from depth 0, and nesting stops growing at 10.
        // Entering level 1 restarts counter at 1 and sets numbered when the context kind is 78.
        case 35:
        case 70:
        case 78:
        case 112:
            flushWith(depth == 0);
            if (depth < 10)
            {
                depth++;
                if (depth == 1)
                {
                    counter = 1;
                    numbered = context.getKind() == 78;
                }
            }
            lastFlag = false;
            break;

        case 108:
        case 91:
        case 75:
        case 74:
        case 31:
        case 97:
            inBlock = true;
            break;

        case 37:
            flushWith(true);
            break;

        // A tab is written only inside an open run, so nothing is emitted at a line start.
        case 103:
        case 106:
            if (textOpen)
            {
                writer.writeTab(1);
            }
            break;

        case 53:
            flushWith(false);
            writeString(com.aspose.email.StringTable.decode(""));
            flushWith(false);
            break;

        case 67:
        case 83:
        case 84:
        case 115:
            flushWith(true);
            skipStyles = true;
            break;

        case 81:
            if (!suppressed)
            {
                flushWith(true);
            }
            lastFlag = true;
            break;

        case 42:
            break;

        default:
            if (opcode.isBlock)
            {
                flushWith(false);
            }
            break;
        }
        suppressed = false;
        if (opcode.id == 65)
        {
            suppressed = true;
        }
    }

    /**
     * Marker 2 drops a pending space and blocks new ones, 1 allows them again, and any other value
     * changes nothing.
     */
    private void handleMarker(byte marker)
    {
        if (marker == 2)
        {
            state.spacePending = false;
            state.spaceSuppressed = true;
        }
        else if (marker == 1)
        {
            state.spaceSuppressed = false;
        }
    }

    private void handleEndStyle(TagTable.TagInfo opcode)
    {
        if (!skipStyles)
        {
            handleMarker(opcode.spacing.afterStart());
        }
    }

    private void handleEndStyleAlt(TagTable.TagInfo opcode)
    {
        if (!skipStyles)
        {
            handleMarker(opcode.spacing.afterEnd());
        }
    }

    /**
     * State 0 means no token, and the call returns without effect.
     */
    @Override
    public void process()
    {
        if (!finished)
        {
            byte state = reader.nextToken();
            if (state != 0)
            {
                handleState(state);
            }
        }
    }

    // The current tag's attributes, before the first one.
    private RecordCursor enumerateAttributes()
    {
        RecordCursor attributes = context.cursor();
        attributes.resetPosition();
        return attributes;
    }

    // The text output as the sink the header/footer text (listState) is written to: white space as spaces that may
    // break the line, non-breaking spaces as spaces that don't, words as text.
    private OutputSink textSink()
    {
        return new OutputSink()
        {
            public void writeChars(char[] buffer, int offset, int count, byte nbspFlag)
            {
                writer.writeChars(buffer, offset, count, nbspFlag);
            }

            public void writeSpace(int count)
            {
                writer.markBreak(count);
            }

            public void writeNbsp(int count)
            {
                writer.writeGap(count);
            }
        };
    }

    /**
     * An owed break ends a line only once a run has been opened since the last restart; otherwise
     * it is discarded.
     */
    private void beginRun()
    {
        if (pendingBreak)
        {
            if (inField)
            {
                writer.endLine(false);
            }
            pendingBreak = false;
        }
        textOpen = true;
        inField = true;
    }

    /**
     * The reader is always disposed, but the writer only in non-simple mode. Fields are nulled
     * afterwards, so a second call disposes nothing.
     */
    @Override
    public void dispose()
    {
        if (reader != null)
        {
            ((IDisposable)reader).dispose();
        }
        if (!simple && writer != null && writer instanceof IDisposable)
        {
            writer.dispose();
        }
        reader = null;
        writer = null;
        context = null;
        GcHelper.suppressFinalize(this);
    }
}
